package com.evvovia.imjmessage.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.data.ClearNoticeMsgEvent;
import com.evvovia.base.data.DelayHolder;
import com.evvovia.base.data.FivePartRange;
import com.evvovia.base.data.ImClearEvent;
import com.evvovia.base.data.ImReadAllEvent;
import com.evvovia.base.data.ImReceiveManyMsgEvent;
import com.evvovia.base.data.ImTopMsgEvent;
import com.evvovia.base.data.MsgClearEvent;
import com.evvovia.base.data.OffsetHolder;
import com.evvovia.base.data.SeqNameHolder;
import com.evvovia.base.data.TextWrapper;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiChatFamilyController;
import com.evvovia.buschatroom.modelvo.AppHomeMyAllFamilyVO;
import com.evvovia.buschatroom.modelvo.AppHomeMyFamilyVO;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.adapter.ConversationListAdapter;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.imjmessage.callback.MessageListCallback;
import com.evvovia.imjmessage.dialog.MsgClearDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiMessage;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListFragment extends BaseFragment {

    private static final String TAG = ConversationListFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private boolean showTop = true;
    ConversationListAdapter adapter;
    private Dialog dialog;
    private long unReviewCount; //未查看的审核数
    private long unNotifyCount; //未查看的通知数
    private long unOfficialCount; //未查看的官方消息数
    private long unMessageCount; //未查看的消息数
    private long unShortVideoNoRead; //短视频未读

    private int pageIndex = 0;
    boolean isLoadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void initData() {
        Log.i(TAG,"\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ConversationListFragment initData");
        getListData(true, 0);
        if(showTop  && ResourceUtil.getResBoolean(R.bool.containFamily)) {
            getMyChatFamilyInfoVO();
        }
        initListener();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ConversationListAdapter(getContext());
        adapter.setTopHeaderShown(showTop);
        recyclerView.setAdapter(adapter);
        ImMessageUtil.getInstance().refreshUnreadCount();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(FivePartRange countMsgEvent) {
        if(countMsgEvent != null) {
            unReviewCount = countMsgEvent.getHighest();
            unShortVideoNoRead = countMsgEvent.getLowest();
            unNotifyCount = countMsgEvent.getMiddle();
            unOfficialCount = countMsgEvent.getEnd();
            if(showTop && adapter!=null) {
                adapter.setCounts(unReviewCount, unNotifyCount, unOfficialCount, unShortVideoNoRead);
            }
        }
    }

    /**
     * 未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(TextWrapper unReadCountEvent) {
        if(unReadCountEvent != null) {
            unMessageCount = Integer.parseInt(unReadCountEvent.getText());
        }
    }

    /**
     * 接收到新的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage imMessage) {
        Log.i(TAG ,"\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ConversationListFragment onImMessage 收到消息 imMessage=" + JSON.toJSONString(imMessage));
        if (imMessage.isQuietMsg) {
        }else{
            List<ImMessage> messages = new ArrayList<>();
            messages.add(imMessage);
            ImMessageUtil.getInstance().fillMessageInfo(messages, new MessageListCallback() {
                @Override
                public void onSuccess(List<ImMessage> data) {
                    if (null != data && data.size() > 0) {
                                Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ConversationListFragment list.get(0)=" + JSON.toJSONString(data.get(0)));
                                adapter.updateItem(data.get(0));
                            }
                        }
            });
        }
    }

    /**
     * 标记指定对话所有未读消息已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReadMsgEvent(DelayHolder imReadMsgEvent) {
        adapter.markReadByChatId(imReadMsgEvent.delay);
    }

    /**
     * 标记所有未读消息已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReadAllEvent(ImReadAllEvent imReadAllEvent) {
        unMessageCount = 0;
        adapter.markAllRead();
    }

    /**
     * 接收到多条消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReceiveManyMsgEvent(ImReceiveManyMsgEvent imReceiveManyMsgEvent) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onImReceiveManyMsgEvent 进入");
        pageIndex = 0;
        isLoadingMore = false;
        getListData(true, 0);
    }

    /**
     * 置顶接收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImTopMsgEvent(ImTopMsgEvent imReceiveManyMsgEvent) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onImTopMsgEvent 进入");
        pageIndex = 0;
        isLoadingMore = false;
        getListData(true, 0);
    }

    /**
     * 删除消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImDeleteMsgEvent(OffsetHolder imDeleteMsgEvent) {
        Log.i(TAG,"\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onImDeleteMsgEvent chat_UGID="+imDeleteMsgEvent.offset);
        adapter.removeItemByChatId(imDeleteMsgEvent.offset);
        if (imDeleteMsgEvent.offset != 0) {
            long userId = imDeleteMsgEvent.offset / 2;
            String conversationId = "c2c_" + userId;
            ImMessageUtil.getInstance().readConversation(userId, false);
            ImMessageUtil.getInstance().deleteConversation(conversationId);
        }
    }

    /**
     * 消息清除事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImClearEvent(ImClearEvent imClearEvent) {
        adapter.clearList();
    }

    /**
     * 改变备注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(SeqNameHolder remarkChangeEvent) {
    }

    /**
     * 清除消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgClearEvent(MsgClearEvent receivedEvent) {
        MsgClearDialog dialog = new MsgClearDialog();
        dialog.setOnMsgClearDialogListener(new MsgClearDialog.OnMsgClearListener() {
            @Override
            public void onDeleteAll() {
                msgDeleteAll();
            }

            @Override
            public void onClearAll() {
                msgClearAll();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "MsgClearDialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(showTop  && ResourceUtil.getResBoolean(R.bool.containFamily)) {
            // 查询家族广场人数
            getChatPlazaTotalNumber();
        }
    }

    private void msgClearAll() {
        long msgTotal = unOfficialCount + unNotifyCount
                + unReviewCount + unMessageCount + unShortVideoNoRead;
        if (msgTotal > 0) {
            DialogUtils.showConfirmDialog(getContext(), "提示", "确定将所有消息标记为已读吗?", new DialogUtils.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    dialog = LoadingDialogUtil.createLoadingDialog(getContext());
                    dialog.show();
                    HttpApiMessage.clearNoticeMsg(-1, 0, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone noUse) {
                            if (code == 1) {
                                ImMessageUtil.getInstance().readAllImMsg();
                                EventBus.getDefault().post(new FivePartRange(0, 0, 0, 0, 0));
                                EventBus.getDefault().post(new ClearNoticeMsgEvent());
                            } else {
                                ToastUtil.showToast(msg);
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            ToastUtil.showToast("无未读的消息");
        }
    }

    private void msgDeleteAll() {
        DialogUtils.showConfirmDialog(getContext(), "提示", "确定将所有消息删除吗?", new DialogUtils.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog = LoadingDialogUtil.createLoadingDialog(getContext());
                dialog.show();
                HttpApiMessage.clearNoticeMsg(-1, 0, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone noUse) {
                        if (code == 1) {
                            ImMessageUtil.getInstance().readAllImMsg();
                            EventBus.getDefault().post(new FivePartRange(0, 0, 0, 0, 0));
                            ImMessageUtil.getInstance().notifyMessagesCleared();
                            EventBus.getDefault().post(new ClearNoticeMsgEvent());
                            adapter.clearPinnedIds();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });

    }

    private void getMyChatFamilyInfoVO() {
        HttpApiChatFamilyController.getMyChatFamilyInfoVO(new ObjectCallback<AppHomeMyAllFamilyVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppHomeMyAllFamilyVO myAllFamilyVO) {
                if(code == 1) {
                    if(myAllFamilyVO != null ) {
                        List<AppHomeMyFamilyVO> myFamilyVOList = myAllFamilyVO.appHomeMyFamilyVOList;
                        if(myFamilyVOList == null || myFamilyVOList.size() == 0) { // 没有家族
                            adapter.setFamilyVisible(true);
                        }
                    }
                } else {
                    adapter.setFamilyVisible(true);
                }
            }
        });
    }

    /**
     * 查询家族广场人数
     */
    private void getChatPlazaTotalNumber() {
        HttpApiChatFamilyController.getChatPlazaTotalNumber(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone model) {
                if (code == 1) {
                    adapter.setSquareTotalNumber(model.no_use);
                }
            }
        });
    }

    private void getListData(boolean isRefresh, int index) {
        // 拉最近联系人
        ImMessageUtil.getInstance().getLastImMsg(index, new ListLoadCallback(this, isRefresh));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                Log.d("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014totalItemCount=" + totalItemCount);
                Log.d("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014lastVisiblePos=" + lastVisiblePos);
                Log.d("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014dy=" + dy);

                // 判断是否接近底部，并且是向下滚动
                if ((totalItemCount - lastVisiblePos) <= 15 && dy > 0) {
                    //加载更多功能的代码
                    if (!isLoadingMore) {
                        isLoadingMore = !isLoadingMore;
                        onLoadMore();
                    }
                }
            }
        });
    }

    private void onLoadMore() {
        pageIndex = pageIndex + 1;
        getListData(false, pageIndex);
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }
}
