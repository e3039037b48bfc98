/*
 * Builds the information bar of a one-to-one live room and keeps it in step with room events
 * passed over MessageBus. Nothing is filled in until EVENT_ROOM_INFO arrives: that handler
 * attaches the view, stores the room data in the view model, lays out anchor and viewer details by
 * room role, starts a one-second timer, and fetches follow state and the anchor's wish list. Later
 * bus events update balance, gift votes and the timer, answer requests for the elapsed time, and
 * tear the bar down on EVENT_CLEAN. Wish updates arriving over the socket group and the HTTP wish
 * list both redraw the same marquee, and taps either dispatch bus events or open routed pages.
 */
package com.evvovia.one2onelive.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;
import com.evvovia.busgraderight.httpApi.HttpApiNobleController;
import com.evvovia.busliveplugin.socketmsg.IMRcvLiveWishSend;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.AnchorRelatedInfoVO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.manager.CommonViewManager;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAnchorWishList;
import com.evvovia.livecommon.event.UserCardEvent;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.One2oneSvipInformationBinding;
import com.evvovia.one2onelive.viewmodel.One2OneInformationViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一对一直播信息组件
 */
public class One2OneInformationComponent extends BaseComponent<One2oneSvipInformationBinding, One2OneInformationViewModel> implements View.OnClickListener {

    /**
     * Counts timer ticks but stops at 11; the free-call banner is hidden on the tick that brings
     * it to 10.
     */
    private long isFree = 0;
    /**
     * Subscription for the one-second live timer, created in initView and disposed by
     * EVENT_STOP_TIMER or clean.
     */
    private Disposable timeDisposable;
    /**
     * Tick index at which the gift tip is shown; it is hidden again five ticks later.
     */
    private long giftTipsTime = 5;

    public One2OneInformationComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_svip_information;
    }

    @Override
    protected void init() {
        // The wish socket receiver is registered only when a group name is present.
        if (!TextUtils.isEmpty(mGroupName)) {
            initSocket(mGroupName);
        }
        //初始化房间数据
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Order matters: the view is attached and roomData set before initView and the two
                // requests, since all of them read roomData, for example its hostId.
                addToParent();
                viewModel.roomData.set((OOOReturn) data);
                initView();
                getAnchorRelatedInfo();
                getWishList();
            }
        });
        //销毁资源
        MessageBus.getInstance().addListener(AppConstants.EVENT_CLEAN, new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });

        MessageBus.getInstance().addListener(AppConstants.EVENT_WISH_LIST, new DataCallback() {
            @Override
            public void onData(Object data) {
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_REQUEST_LIVE_TIME, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Replies to the request with the timer text as it is currently displayed, not a
                // recomputed duration.
                MessageBus.getInstance().dispatch(AppConstants.EVENT_LIVE_TIME, binding.liveTime.getText().toString());

            }
        });
        //销毁计时监听
        MessageBus.getInstance().addListener(AppConstants.EVENT_STOP_TIMER, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Null until initView has run, so a stop request that arrives before room data is
                // ignored.
                if (timeDisposable != null) {
                    timeDisposable.dispose();
                }
            }
        });
        //用户余额刷新
        MessageBus.getInstance().addListener(AppConstants.EVENT_USER_BALANCE, new DataCallback() {
            @Override
            public void onData(Object data) {
                // The payload must be a Double, as it is unboxed through a cast before formatting.
                binding.liveUserGold.setText("Ta的余额 " + StringUtil.formatNumber((double) data));
            }
        });
        //收到礼物
        MessageBus.getInstance().addListener(AppConstants.EVENT_GIFT_RECEIVED, new DataCallback<ApiGiftSender>() {
            @Override
            public void onData(ApiGiftSender giftInfo) {
                // Shows the vote total carried by the gift event, replacing the previous value
                // rather than adding to it.
                binding.tvAnchorVoiceHot.setText(StringUtil.formatNumber(giftInfo.votes));
            }
        });
        // layoutUserInfo is not registered here; initView adds it only when the viewer panel is
        // shown.
        binding.ivAnchorFollow.setOnClickListener(this);
        binding.tvAnchorName.setOnClickListener(this);
        binding.tvAnchorVoiceHot.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivMinBt.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
        binding.tvOne2OneGuard.setOnClickListener(this);
        binding.tvOne2OnePhone.setOnClickListener(this);
        // Runs once at init, independent of room data.
        getNobleBarrage();
    }


    @Override
    public void onClick(View view) {
        // Taps that FastClickUtil treats as too quick after the previous one are dropped before
        // any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivAnchorFollow) {//关注
            setFollow();
        } else if (view.getId() == R.id.tvAnchorName) {//主播信息
            MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_USER_CARD, new UserCardEvent(AppConstants.anchorId, false));
        } else if (view.getId() == R.id.tvAnchorVoiceHot) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_ANCHOR_HOT_CLICK, null);
        } else if (view.getId() == R.id.ivMore) {//更多
            MessageBus.getInstance().dispatch(AppConstants.EVENT_MORE_CLICK, null);
        } else if (view.getId() == R.id.ivMinBt) {
            // 无操作
        } else if (view.getId() == R.id.tvRecharge) {//再去充值
            ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
        } else if (view.getId() == R.id.tvOne2OneGuard) {
            // A resource integer selects which of two guard page routes opens; both receive the
            // anchor id as userId.
            if (ResourceUtil.getResInteger(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity")
                        .withLong("userId", AppConstants.anchorId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity2")
                        .withLong("userId", AppConstants.anchorId)
                        .navigation();
            }
        } else if (view.getId() == R.id.tvOne2OnePhone) {
            // The anchor opens their own pay settings, while any other role only announces the tap
            // on the bus.
            if (AppConstants.roomRole == AppConstants.RoomRole.ANCHOR) {
                ARouter.getInstance().build("/YLAnchorCenter/PaySettingActivity").navigation();
            } else {
                MessageBus.getInstance().dispatch(AppConstants.EVENT_PHONE_CLICK, null);
            }
        } else if (view.getId() == R.id.layoutUserInfo) {
            // The tag is the viewer's userId stored by initView; with no tag set the tap does
            // nothing.
            if (binding.layoutUserInfo.getTag() != null) {
                MessageBus.getInstance().dispatch(AppConstants.EVENT_SHOW_USER_CARD, new UserCardEvent((long) binding.layoutUserInfo.getTag(), false));
            }
        }

    }

    private void initView() {

        IconLoader.showVcUnitIcon(binding.ivCoin);
        //主播名称与用户信息
        for (int i = 0; i < viewModel.roomData.get().otmAssisRetList.size(); i++) {
            // Role 1 supplies the anchor name and role 0 the viewer's tag, avatar and name; if
            // several entries share a role, the last one wins.
            if (viewModel.roomData.get().otmAssisRetList.get(i).userToRoomRole == 1) {
                binding.tvAnchorName.setText(viewModel.roomData.get().otmAssisRetList.get(i).userName);
            } else if (viewModel.roomData.get().otmAssisRetList.get(i).userToRoomRole == 0) {
                binding.layoutUserInfo.setTag(viewModel.roomData.get().otmAssisRetList.get(i).userId);
                GlideImageLoader.displayUrlWithSize(viewModel.roomData.get().otmAssisRetList.get(i).userAvatar, binding.ivUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.ivUserName.setText(viewModel.roomData.get().otmAssisRetList.get(i).userName);
            }
        }
        //主播外景地
        if ((AppConstants.roomRole == AppConstants.RoomRole.ANCHOR
                || AppConstants.roomRole == AppConstants.RoomRole.BROADCAST)
                && !TextUtils.isEmpty(viewModel.roomData.get().anchorShowCity)) {
            // The city line is shown only to the anchor and broadcast roles, and only when the
            // room has a city.
            binding.tvAnchorShowCity.setVisibility(View.VISIBLE);
            binding.tvAnchorShowCity.setText(viewModel.roomData.get().anchorShowCity);
        }
        // Audience roles never see the balance row and get a recharge button instead; other roles
        // see the balance only when the cached isShowCoin flag is 1.
        if (AppConstants.roomRole == AppConstants.RoomRole.AUDIENCE_ONE2ONE || AppConstants.roomRole == AppConstants.RoomRole.AUDIENCE) {
            //用户金币
            binding.liveUserGoldLin.setVisibility(View.GONE);
            binding.tvRecharge.setVisibility(View.VISIBLE);
        } else if ((int) CacheManager.getInstance().get("isShowCoin", 0) == 1) {
            binding.liveUserGoldLin.setVisibility(View.VISIBLE);
        } else {
            binding.liveUserGoldLin.setVisibility(View.GONE);
        }
        // The guard button is shown only to the AUDIENCE role and only when the hideGuardAll
        // resource is false.
        if (!ResourceUtil.getResBoolean(R.bool.hideGuardAll)) {
            if (AppConstants.roomRole == AppConstants.RoomRole.AUDIENCE) {
                binding.tvOne2OneGuard.setVisibility(View.VISIBLE);
            }
        }
        if (AppConstants.roomRole == AppConstants.RoomRole.ANCHOR || AppConstants.roomRole == AppConstants.RoomRole.AUDIENCE || AppConstants.roomRole == AppConstants.RoomRole.BROADCAST) {
            // The contact button is hidden for these three roles when takeAnchorContact is cached
            // as 0; AUDIENCE_ONE2ONE keeps its layout setting.
            if ((int) CacheManager.getInstance().get("takeAnchorContact", 0) == 0) {
                binding.tvOne2OnePhone.setVisibility(View.GONE);
            }
        }
        // The viewer panel, and its tap to open a user card, appear only for anchor and broadcast
        // roles when One2OneLiveShowUser is true.
        if (ResourceUtil.getResBoolean(R.bool.One2OneLiveShowUser)) {
            if (AppConstants.roomRole == AppConstants.RoomRole.ANCHOR || AppConstants.roomRole == AppConstants.RoomRole.BROADCAST) {
                binding.layoutUserInfo.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.setOnClickListener(this);
            }
        }

        if (ResourceUtil.getResBoolean(R.bool.O2OHideHot)) {
            binding.tvAnchorVoiceHot.setVisibility(View.GONE);
        }

        // The free-call banner needs a non-empty freeCallMsg; anchor and broadcast get the same
        // text addressed to the host, AUDIENCE gets its own notice, and every other role hides it.
        if (TextUtils.isEmpty(viewModel.roomData.get().freeCallMsg)) {
            binding.vipFree.setVisibility(View.GONE);
        } else if (AppConstants.roomRole == AppConstants.RoomRole.ANCHOR) {
            binding.vipFree.setText("该用户正在使用" + viewModel.roomData.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
            binding.vipFree.setVisibility(View.VISIBLE);
        } else if (AppConstants.roomRole == AppConstants.RoomRole.BROADCAST) {
            binding.vipFree.setVisibility(View.VISIBLE);
            binding.vipFree.setText("该用户正在使用" + viewModel.roomData.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
        } else if (AppConstants.roomRole == AppConstants.RoomRole.AUDIENCE) {
            binding.vipFree.setText("您正在使用" + viewModel.roomData.get().freeCallMsg + ",免费时段后将开始正常收费哦～");
            binding.vipFree.setVisibility(View.VISIBLE);
        } else {
            binding.vipFree.setVisibility(View.GONE);
        }


        //开始直播计时
        timeDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval emits 0 after the first second, so tick n shows n seconds; tick
                        // 65 is formatted from 65000 ms.
                        binding.liveTime.setText(StringUtil.formatDurationWithHours(aLong * 1000));
                        // With isFree starting at 0, the tenth tick brings it to 10 and hides the
                        // banner if still visible; the cap at 11 keeps later ticks from counting
                        // further.
                        if (isFree < 11) {
                            isFree++;
                            if (isFree == 10) {
                                if (binding.vipFree.getVisibility() == View.VISIBLE) {
                                    binding.vipFree.setVisibility(View.GONE);
                                }
                            }
                        }
                        // With giftTipsTime at 5, tick 5 dispatches EVENT_GIFT_TIPS true and tick
                        // 10 dispatches false; ticks past 10 skip both checks.
                        if (aLong <= giftTipsTime + 5) {
                            if (aLong == giftTipsTime) {
                                MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT_TIPS, true);
                            } else if (aLong == giftTipsTime + 5) {
                                MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT_TIPS, false);
                            }
                        }
                    }
                });
    }

    //移除组件
    public void clean() {
        // Disposes the timer before detaching so no tick writes to views that have been removed,
        // then releases CommonViewManager.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        removeFromParent();
        CommonViewManager.getInstance().release();
    }

    private void initSocket(String groupName) {
        // Only the wish-send and add-wish-message callbacks redraw the marquee; the user-specific
        // and other callbacks do nothing.
        IMUtil.addReceiver(groupName, new IMRcvLiveWishSend() {
            @Override
            public void onSendWish(List<ApiUsersLiveWish> apiUsersLiveWishList) {
                getMarquee(apiUsersLiveWishList);
            }

            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> apiUsersLiveWishList) {
                getMarquee(apiUsersLiveWishList);
            }

            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> apiUsersLiveWishList) {

            }

            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> apiUsersLiveWishList) {

            }

            @Override
            public void onOtherMsg(Object data) {

            }
        });
    }


    private void getAnchorRelatedInfo() {
        // Skipped when the current user is the host, so the follow button stays as laid out in
        // one's own room.
        if (viewModel.roomData.get().hostId != HttpManager.getUid()) {
            HttpApiAnchorController.getAnchorRelatedInfoVO(
                    viewModel.roomData.get().hostId, 0, 0L,
                    new ObjectCallback<AnchorRelatedInfoVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, AnchorRelatedInfoVO data) {
                            if (code == 1) {
                                // The follow button is shown only on code 1 with isAtten equal to
                                // 0; any other reply leaves it unchanged.
                                if (data != null && data.isAtten == 0) {
                                    binding.ivAnchorFollow.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 显示心愿礼物跑马灯
     */
    public void getMarquee(List<ApiUsersLiveWish> data) {
        // Existing items are cleared first, so each call replaces the whole marquee; a null or
        // empty list hides it.
        binding.VoiceLiveMarquee.removeAllViews();
        if (data != null && data.size() > 0) {
            binding.VoiceLiveMarquee.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.will_roll_item, null);
                TextView tv = view.findViewById(R.id.gift_name);
                // Each item reads gift name, sent count and target count, so a wish with giftname
                // Rose, sendNum 3 and num 10 shows Rose 3/10.
                tv.setText(data.get(i).giftname + " " + data.get(i).sendNum + "/" + data.get(i).num);
                RoundedImageView img = view.findViewById(R.id.gift_image);
                GlideImageLoader.displayUrlWithSize(data.get(i).gifticon, img, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.VoiceLiveMarquee.addView(view);
            }
        } else {
            binding.VoiceLiveMarquee.setVisibility(View.GONE);
        }
    }

    public void getWishList() {
        // On code 1 the reply, possibly null or empty, goes to getMarquee; otherwise the server
        // message is shown as a toast and the marquee is left as it was.
        HttpApiAnchorWishList.getWishList(viewModel.roomData.get().hostId, new ListCallback<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> data) {
                if (code == 1) {
                    getMarquee(data);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }


    private void setFollow() {
        // On code 1 the follow button is hidden and a confirmation toast shown; on failure the
        // server message is toasted and the button stays.
        HttpApiUserController.setAtten(1, viewModel.roomData.get().hostId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    binding.ivAnchorFollow.setVisibility(View.GONE);
                    ToastUtil.showToast("已关注");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    private void getNobleBarrage() {
        HttpApiNobleController.getIsOwnerPrivilege(4005, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The no_use string is parsed as an int and cached under NobleBarrage only on code
                // 1 with a non-empty value; other replies leave the cache untouched.
                if (code == 1 && data != null && !TextUtils.isEmpty(data.no_use)) {
                    CacheManager.getInstance().put("NobleBarrage", Integer.parseInt(data.no_use));
                }
            }
        });
    }

}
