/*
 * Shows a paged list of user posts (ApiUserVideo) fetched 30 at a time from getDynamicList,
 * filtered by hotId, uid and type, with like, comment, share, delete and report actions on each
 * item. Loading can start from pull-to-refresh, the refresh layout's load-more, a scroll listener
 * that prefetches near the end, or refreshData. All of these share the page counter and the
 * isLoadingMore flag, and each response compares the page it asked for with the current page
 * before touching the adapter. EventBus is registered in initView and unregistered in onDestroy,
 * so delete, comment-count and like events from other screens reach the adapter.
 */
package com.evvovia.trend.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.data.ScaleModeHolder;
import com.evvovia.base.data.TotalFlagsHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.busfinance.httpApi.HttpApiSupport;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.InviteDto;
import com.evvovia.mob.ShareManager;
import com.evvovia.mob.bean.ShareDialogBean;
import com.evvovia.mob.dialog.ShareDialog;
import com.evvovia.trend.R;
import com.evvovia.trend.adapter.TrendAdapter;
import com.evvovia.trend.dialog.TrendCommentDialog;
import com.evvovia.trend.event.VideoWrapper;
import com.evvovia.util.utils.LogUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendListFragment extends BaseFragment {
    private static String TAG = TrendListFragment.class.getSimpleName();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView Community_NoData;
    private TrendAdapter adapter;
    /**
     * Passed to refreshLayout.setEnableRefresh; false turns off pull-to-refresh only, and
     * load-more stays wired.
     */
    private boolean enableRefresh = true;
    /**
     * Zero-based page last requested: refresh paths set it to 0, load-more paths add 1, and a
     * failed response can take 1 back off.
     */
    int page = 0;
    /**
     * Sent to the server as a filter and also picks the empty-state text (0, 1 and 2 have
     * messages; any other value clears it).
     */
    private int type = 0;
    private int hotId = 0;
    private long uid = 0;
    /**
     * Set before a load-more request and cleared at the end of its response, so scrolling and the
     * load-more listener don't stack requests.
     */
    private boolean isLoadingMore=false;
    private boolean isHomePage;
    /**
     * Stays null until getInviteCodeInfo succeeds; copy-link does nothing before that.
     */
    private InviteDto inviteDto;

    public TrendListFragment() {
    }

    public TrendListFragment(int type, long uid) {
        this.type = type;
        this.uid = uid;
    }

    public TrendListFragment(int type, long uid,boolean enableRefresh) {
        this.type = type;
        this.uid = uid;
        this.enableRefresh=enableRefresh;
    }

    /**
     * 首页动态
     */
    public TrendListFragment( Long id) {
        // Home-page mode: type 0 with the given uid, pull-to-refresh off, and isHomePage later
        // switches the adapter's date mode.
        this.type =0;
        this.uid = id;
        this.enableRefresh=false;
        this.isHomePage=true;
    }

    public TrendListFragment(int type, int hotId, long uid) {
        this.type = type;
        this.hotId = hotId;
        this.uid = uid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_list;
    }

    @Override
    protected void initData() {
        getDynamicListData();
        getInviteCodeInfo();
    }


    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new ObjectCallback<InviteDto>() {
            @Override
            public void onHttpRet(int errCode, String msg, InviteDto inviteDto) {
                // errCode 1 means success in every callback here; on failure the field keeps its
                // earlier value.
                if(errCode == 1 && inviteDto!=null) {
                    TrendListFragment.this.inviteDto=inviteDto;
                }
            }
        });
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);

        adapter = new TrendAdapter(getContext());
        adapter.setDateMode(isHomePage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnTrendListener(new TrendAdapter.TrendListener() {

            @Override
            public void onShareClick(int position, ApiUserVideo item) {
                ShareDialog dialog = new ShareDialog();
                Bundle bundle = new Bundle();
                ArrayList<ShareDialogBean> beans=new ArrayList<>();
                ShareDialogBean bean = new ShareDialogBean();
                // Copy-link is always the first extra item, followed by delete for the current
                // user's own post or report for anyone else's. The ids 1001 to 1003 stay clear of
                // the share-channel ids 1 to 4 that onItemClick also receives.
                bean.id=1002l;
                bean.icon=R.mipmap.icon_invitation_url_copy;
                bean.text="复制链接";
                beans.add(bean);
                if(item.uid==HttpManager.getUid()){
                    bean = new ShareDialogBean();
                       bean.id=1001l;
                    bean.icon=R.mipmap.icon_share_delete;
                    bean.text="删除";
                    beans.add(bean);
                }else{
                    bean = new ShareDialogBean();
                       bean.id=1003l;
                    bean.icon=R.mipmap.icon_share_report;
                    bean.text="举报";
                    beans.add(bean);
                }
                bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS",beans);
                dialog.setArguments(bundle);
                dialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(long id) {
                        // Ids 1 to 4 pick a share channel and pass the post id to ShareManager
                        // along with the fixed value 1.
                        if(id==3) {
                            ShareManager.getInstance().share(item.id, 1, "wx");
                        }else if(id==4){
                            ShareManager.getInstance().share(item.id, 1, "wchat");
                        }else if(id==1){
                            ShareManager.getInstance().share(item.id, 1, "qq");
                        }else if(id==2){
                            ShareManager.getInstance().share(item.id, 1, "qzone");
                        }else if(id==1002){
                            // Copies the invite URL from getInviteCodeInfo rather than anything
                            // taken from the post itself.
                            if(inviteDto==null)return;
                            TextUtil.copyToClipboard(inviteDto.inviteUrl);
                        }else if(id==1001){
                            HttpApiDynamicController.delDynamic(item.id, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int errCode, String msg, HttpNone httpNone) {
                                    // The post is removed locally only after the server confirms;
                                    // the server's message is shown as a toast either way.
                                    if(errCode==1){
                                        adapter.removeVideo(item.id);
                                    }
                                    ToastUtil.showToast(msg);
                                }
                            });
                        }else if(id==1003){
                            // Opens the report screen by its ARouter path, passing the post id as
                            // the "id" extra.
                            ARouter.getInstance().build("/YLTrend/TrendReportActivity").withLong("id", item.id).navigation();

                        }
                    }
                });
                dialog.show(getChildFragmentManager(),"ShareDialog");
            }

            @Override
            public void onLikeClick(int position, ApiUserVideo item) {
                setLike(position);
            }

            @Override
            public void onCommentClick(int position, ApiUserVideo item) {
                TrendCommentDialog dialog = new TrendCommentDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("beans",item);
                dialog.setArguments(bundle);
                dialog.setOnCommentNumChangeListener(new TrendCommentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int total) {
                        // Writes to whatever item sits at the position captured when the dialog
                        // opened. The "comment" payload lets the adapter rebind only part of the
                        // row.
                        adapter.getItem(position).comments=total;
                        adapter.notifyItemChanged(position,"comment");
                    }
                });
                // Shown on the activity's fragment manager, unlike the share dialog, which uses
                // the child fragment manager.
                dialog.show(getActivity().getSupportFragmentManager(),"TrendCommentDialog");
            }
        });

        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 0 makes the response replace the list through setList instead
                // of appending to it.
                page = 0;
                getDynamicListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more request is already in flight, so this trigger is ignored and page
                // stays unchanged.
                if(isLoadingMore) return;
                isLoadingMore=true;
                page++;
                getDynamicListData();
            }
        });

        recyclerView .addOnScrollListener(new RecyclerView.OnScrollListener() {  //添加滚动监听
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItem = layoutManager.findLastVisibleItemPosition();//获取最后一个可见Item位置
                int totalItemCount = layoutManager.getItemCount();//获取整个列表ltem数量
                // Counts the items that come after the last visible one. Example: 100 items with
                // the last visible at 88 gives 12, which is at most 15, so scrolling down (dy > 0)
                // starts the next page early.
                int lastVisibleItem = totalItemCount - lastItem;//统计未显示Item数
                if (lastVisibleItem <= 15 && dy > 0) {
                    if(!isLoadingMore){
                        // Always sets the flag to true here, because the check above has already
                        // seen it false.
                        isLoadingMore=!isLoadingMore;
                        onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Does not set isLoadingMore itself; the caller must set it so the response can clear it.
     */
    private void onLoadMore() {
        page++;
        getDynamicListData();
    }

    public void getDynamicListData() {
        Log.i("test","——————————————————————getDynamicListData 进入");
        // Records which page this request is for, since page may change before the response
        // arrives.
        final int reqPage = page;
        HttpApiDynamicController.getDynamicList(hotId, page, 30, uid, type, new PageListCallback<ApiUserVideo>() {
            @Override
            public void onHttpRet(int errCode, String msg, PageInfo pageInfo, List<ApiUserVideo> beans) {
                // A refresh reset page below the page this request asked for, so the late result
                // is dropped. Example: page 2 is requested, a refresh sets page to 0, and the
                // response for page 2 is discarded instead of being appended to the new list.
                if(reqPage > page) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if(errCode==1 && beans != null) {
                    // Page 0 replaces the whole list; any later page is appended.
                    if(reqPage == 0) {
                        adapter.setList(beans);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(beans);
                        refreshLayout.finishLoadMore();
                    }
                }else {
                    // Rolls page back so the next load-more asks for the same page again (a failed
                    // page 3 leaves page at 2). It does this only when no newer request has moved
                    // page in the meantime. A success code with null beans also ends up here.
                    if(reqPage == page && page > 0) page--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The empty view follows the adapter's total count after this response, not the
                // size of this page.
                if(adapter.getItemCount()>0) {
                    Community_NoData.setVisibility(View.GONE);
                }else {
                    Community_NoData.setVisibility(View.VISIBLE);
                }
                switch (type) {
                    case 2:
                        Community_NoData.setText("你还没有关注任何人\n去其他页面看看吧！");
                        break;
                    case 1:
                        Community_NoData.setText("暂时没有推荐动态\n去其他页面看看吧！");
                        break;
                    case 0:
                        Community_NoData.setText("暂时没有动态\n去其他页面看看吧！");
                        break;
                    default:
                        Community_NoData.setText("");
                        break;
                }
                // Cleared on both success and failure, so a failed page does not block later
                // load-more triggers.
                isLoadingMore=false;
            }
        });
    }

    //===================视频删除刷新列表===================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(VideoWrapper wrapper) {
        // Falls back to id 0 when the event or its video is null, and still passes that id to
        // removeVideo.
        int id = wrapper==null? 0 : (wrapper.video==null?0:wrapper.video.id);
        LogUtil.debug(TAG, "onDeleteVideoItemEvent  瀑布流");
        LogUtil.debug(TAG, "onDeleteVideoItemEvent  type " + type + "  hotId  " + hotId);
        LogUtil.debug(TAG, "onDeleteVideoItemEvent  " + id);
        adapter.removeVideo(id);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        // Restarts at page 0, the same way pull-to-refresh does.
        super.refreshData();
        page = 0;
        getDynamicListData();
    }

    /**
     * 点赞
     */
    public void setLike(final int position) {
        // The item is taken before the request, so the toggle below changes that object even if
        // the list shifts before the response.
        final ApiUserVideo item = adapter.getItem(position);
        HttpApiDynamicController.dynamicZan(item.id, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int errCode, String msg, HttpNone httpNone) {
                if (errCode == 1) {
                    // Flips the like state and adjusts the count locally only after success.
                    // Example: isLike 1 with 5 likes becomes isLike 0 with 4 likes.
                    if (item.isLike == 1) {
                        item.isLike = 0;
                        item.likes = item.likes-1;
                    } else {
                        item.isLike = 1;
                        item.likes = item.likes+1;
                    }
                    // If the same item is still at that position, only its "like" part is rebound;
                    // otherwise the list has changed and everything is rebound.
                    if (position < adapter.getItemCount() && adapter.getItem(position) == item) {
                        adapter.notifyItemChanged(position,"like");
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtil.showToast(msg);
                }

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTrendCommentEvent(TotalFlagsHolder msg) {
        // Comment totals changed elsewhere are handed to the adapter to update its matching items.
        adapter.updateComments(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTrendZanEvent(ScaleModeHolder scaleMode) {
        // Like changes made elsewhere reach the adapter through this event.
        adapter.updateLike(scaleMode);
    }
}
