/*
 * Shows a user's profile page. It loads the profile and review photos over HTTP, then fills the
 * header, the follow controls, a bottom call and chat bar, and a photo banner, and it hosts one or
 * two reflectively built fragments in a ViewPager. The routed userId is compared with
 * HttpManager.getUid() to decide whether the viewer sees the edit entry (own page) or the more
 * menu, follow, gift, guard and call controls (another user's page). userInfo and userHomeInfo are
 * filled only in loadUserInfo's callback, and several click branches read them. An edit result
 * with code 2001 or a SeqNameHolder event re-runs both loads, and onDestroy disposes the timer,
 * unregisters EventBus, and releases the voice player and audio focus.
 */
package com.evvovia.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import player.media.BufferingUpdateListener;
import player.media.CompletionListener;
import player.media.ErrorListener;
import player.media.InfoListener;
import player.media.PlayerWrapper;
import player.media.PreparedListener;
import player.media.TypedMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.data.ReservedH;
import com.evvovia.base.data.SeqNameHolder;
import com.evvovia.base.data.SizeHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.dialog.SendGiftDialog;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.home.dialog.HomeTipDialog;
import com.evvovia.home.fragment.BasicInfoFragment;
import com.evvovia.home.viewmodel.HomePageViewModel;
import com.evvovia.homepage.R;
import com.evvovia.homepage.databinding.ActivityHomePageBinding;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.mob.ShareManager;
import com.evvovia.mob.bean.ShareDialogBean;
import com.evvovia.mob.dialog.ShareDialog;
import com.evvovia.shortvideo.activity.MyViewFragment;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/YLHomePage/HomePageActivity")
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel> implements View.OnClickListener {
    private final static String TAG = HomePageActivity.class.getSimpleName();
    // 通过路由启动的，用户id
    @Autowired(name = "userId")
    public long userId;
    //导航栏是否透明
    private boolean titleTransparent = true;
    /**
     * Profile part of userHomeInfo; stays null until the first successful loadUserInfo response,
     * which is why several click branches check it before use.
     */
    private ApiUserInfo userInfo;
    /**
     * Whole home-page response, kept for the follow flag isAttentionUser and the voice intro URL
     * oooVoice; toggleAttention flips that flag locally after a successful request.
     */
    UserInfoHomeVO userHomeInfo;
    //用户技能列表
    private ArrayList<AppUserSkillVO> skillList = new ArrayList<>();
    //状态栏高度
    private int statusBarHeight;

    /**
     * Drives the one-time tip dialog on another user's page; it is disposed by its own callback
     * after the fifth tick or by onDestroy, whichever comes first.
     */
    private Disposable timerDisposable;

    //语音播放
    private TypedMap playerOptions;
    /**
     * Created on a play tap when null and set back to null whenever it is stopped and released, so
     * the next play after that builds a fresh instance from playerOptions.
     */
    private PlayerWrapper voicePlayer;
    private String voiceUrl;
    private boolean voicePrepared;
    
    // 手机来电监听
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    
    /**
     * Playback starts here, only once the prepareAsync call made in onClick has finished
     * preparing.
     */
    private PreparedListener preparedListener = new PreparedListener() {
        @Override
        public void onPrepared(int status) {
            voicePlayer.start();
            voicePrepared = false;
        }
    };
    private InfoListener infoListener = new InfoListener() {
        @Override
        public void onInfo(int what, int extra, Object handle) {
        
        }
    };
    private BufferingUpdateListener bufferingListener = new BufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
        
        }
    };
    /**
     * On natural end the button goes back to unselected with the play icon and the player is
     * released, so replaying builds a new one.
     */
    private CompletionListener completionListener = new CompletionListener() {
        @Override
        public void onCompletion() {
            binding.layoutO2OVoice.setSelected(false);
            GlideImageLoader.displayResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
            resetVoicePlayer();
        }
    };
    /**
     * Every error is logged; for code -3 it returns false and leaves the player as it is, for any
     * other code it releases the player and returns true.
     */
    private ErrorListener errorListener = new ErrorListener() {
        @Override
        public boolean onError(int errCode, Object reserved) {
            Log.e(TAG, "Error happened, errorCode = " + errCode);
            if (errCode == -3) {
                return false;
            } else {
                resetVoicePlayer();
                return true;
            }
        }
    };
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }
    
    @Override
    public void initData() {
        // Registers for the ReservedH and SeqNameHolder handlers below; onDestroy unregisters, so
        // the two calls must stay paired.
        EventBus.getDefault().register(this);
        
        // Read once here and used in the app-bar collapse threshold in initListeners.
        statusBarHeight = DensityUtils.getStatusBarHeight();
        List<String> titles = new ArrayList<>();
        List<Class> fragmentList = new ArrayList<>();
        // The isVideo resource flag picks the page set: profile plus short-video page, or the
        // profile page alone; titles is filled only in the two-page case.
        if (ResourceUtil.getResBoolean(R.bool.isVideo)) {
            //有短视频
            titles.add("资料");
            titles.add("视频");

            fragmentList.add(BasicInfoFragment.class);
            fragmentList.add(MyViewFragment.class);
        } else {
            fragmentList.add(BasicInfoFragment.class);
        }
        
        List<Fragment> fragments = new ArrayList<>();
        // Each page class must expose a public constructor taking a boxed Long (not the primitive
        // long); it receives the routed userId.
        for (int i = 0; i < fragmentList.size(); i++) {
            Class fragmentClass = fragmentList.get(i);
            try {
                Constructor constructor = fragmentClass.getConstructor(Long.class);
                Object object = constructor.newInstance(Long.valueOf(userId));
                fragments.add((Fragment) object);
            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }
        
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 is above the page count here (at most two), so every page stays alive once
        // created and is not rebuilt on swipes.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);

        
        initListeners();
        
        // Both requests are asynchronous and independent; neither waits for the other, and each
        // callback updates its own views.
        loadUserInfo();
        loadUserDataReviews();

        // The tip timer runs only when viewing another user's page.
        if (userId != HttpManager.getUid()) {
            // interval emits 0, 1, 2 and so on once per second, the first value one second after
            // subscribing, and observeOn moves each value to the main thread because the callback
            // shows a dialog.
            timerDisposable = io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long timeCount) throws Exception {
                    // Value 2 arrives about three seconds in; the tip shows then only if userInfo
                    // has already loaded, and no later value retries, so a slower profile response
                    // means no tip.
                    if (timeCount == 2 && userInfo != null) {
                        //显示提示弹窗
                        HomeTipDialog dialog = new HomeTipDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("avatar", userInfo.avatar);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "HomeTipDialog");
                    }
                    // At value 5, about six seconds in, the timer disposes itself; values 0, 1, 3
                    // and 4 do nothing.
                    if (timeCount >= 5) {
                        //销毁
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                    }
                }
            });
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //用户资料修改了
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            loadUserInfo();
            loadUserDataReviews();
            EventBus.getDefault().post(new SizeHolder(0));
        }
    }
    
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs, as decided by FastClickUtil.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        
        if (v.getId() == R.id.tvOther) {
            //编辑资料
            ARouter.getInstance().build("/YLHome/EditInformationActivity").withParcelable("UserInfoDto", userInfo).navigation(HomePageActivity.this, 2001);
        } else if (v.getId() == R.id.ivRight) {

            // Menu items: report always, unfollow only when userHomeInfo says the user is
            // followed, remarks always; their ids 1001 to 1003 are matched in onItemClick below.
            // userHomeInfo must already be loaded here.
            ArrayList<ShareDialogBean> dialogOtherBeans = new ArrayList<>();
            ShareDialogBean shareDialogBean1 = new ShareDialogBean();
            shareDialogBean1.id = 1001;
            shareDialogBean1.iconRes = R.mipmap.icon_home_report;
            shareDialogBean1.title = "举报";
            dialogOtherBeans.add(shareDialogBean1);
            if (userHomeInfo.isAttentionUser == 1) {
                ShareDialogBean shareDialogBean2 = new ShareDialogBean();
                shareDialogBean2.id = 1002;
                shareDialogBean2.iconRes = R.mipmap.icon_home_un_follow;
                shareDialogBean2.title = "取消关注";
                dialogOtherBeans.add(shareDialogBean2);
            }
            ShareDialogBean shareDialogBean3 = new ShareDialogBean();
            shareDialogBean3.id = 1003;
            shareDialogBean3.iconRes = R.mipmap.icon_home_remarks;
            shareDialogBean3.title = "备注";
            dialogOtherBeans.add(shareDialogBean3);

            ShareDialog shareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", dialogOtherBeans);
            shareDialog.setArguments(bundle);
            shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                @Override
                public void onItemClick(long id) {
                    // Ids 1001 to 1003 are the menu items built above; ids 1 to 4 each call
                    // ShareManager with fixed arguments 0L and 3 and a different channel name
                    // string.
                    if (id == 1001) {
                         ARouter.getInstance().build("/YLHome/UserReportActivity").withLong("userId", userId).navigation();
                    } else if (id == 1002) {
                        toggleAttention();

                    } else if (id == 1003) {
                        // Remarks uses userInfo.userId rather than the routed userId, so it needs
                        // both a login and a loaded profile.
                        if (HttpManager.requireLogin() && userInfo != null) {
                            ARouter.getInstance().build("/YLHome/RemarksActivity").withLong("userId", userInfo.userId).navigation();
                        }
                    } else if (id == 3) {
                        ShareManager.getInstance().share(0L, 3, "wx");
                    } else if (id == 4) {
                        ShareManager.getInstance().share(0L, 3, "wchat");
                    } else if (id == 1) {
                        ShareManager.getInstance().share(0L, 3, "qq");
                    } else if (id == 2) {
                        ShareManager.getInstance().share(0L, 3, "qzone");
                    }
                }
            });
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");

        } else if (v.getId() == R.id.ivTopFollow || v.getId() == R.id.tvFollowTip) {
            //关注、取消关注
            Log.i("test", "————————————————————HomePageActivity setAttention tvFollowTip");
            // Following needs a logged-in viewer; a false result from requireLogin ends the tap
            // here.
            if (!HttpManager.requireLogin()){
                return;
            }
            toggleAttention();

        } else if (v.getId() == R.id.ivBottomLetter || v.getId() == R.id.tvBottomMessage) {
            // Chat, video call and voice call all need a login and a loaded userInfo, because they
            // pass its userId, username or role.
            if (!HttpManager.requireLogin() || userInfo == null) {
                return;
            }

            //私信
            ChatNavigator.openChatRoom(userInfo.userId, userInfo.username, true, 0);
        } else if (v.getId() == R.id.tvBottomVideo) {
            if (!HttpManager.requireLogin() || userInfo == null) {
                return;
            }

            // The last argument, 1 here and 0 for the voice button below, is the only difference
            // between the two call launches.
            LiveCallHelper.getInstance().launchCallForAnchor(mContext, userInfo.userId, userInfo.role, 1);
        } else if (v.getId() == R.id.tvBottomVoice) {
            if (!HttpManager.requireLogin() || userInfo == null) {
                return;
            }

            LiveCallHelper.getInstance().launchCallForAnchor(mContext, userInfo.userId, userInfo.role, 0);
        } else if (v.getId() == R.id.voiceOrLiveIv) {
            // A missing profile or a roomId of zero or less means there is no room to enter, so
            // the tap is ignored.
            if (userInfo == null || userInfo.roomId <= 0) {
                return;
            }
            //进入直播间
            RoomJoinManager.getInstance().enterHomeRoom(mContext, userInfo.liveType, userInfo.roomId, 1, -1, "", -1, -1, -1, 0);

        } else if (v.getId() == R.id.tvAppoint) {
            //选择技能
            ARouter.getInstance().build("/YLSeek/SeekOrderSelectSkillActivity").withParcelableArrayList("userSkillList", skillList).navigation();
        } else if (v.getId() == R.id.tvSkillEvaluate) {
            //技能评价
            ARouter.getInstance().build("/YLSeek/SeekOrderEvaluateListActivity").withLong("userId", userId).navigation();
        } else if (v.getId() == R.id.layoutO2OVoice) {
            //播放语音介绍
            if (TextUtils.isEmpty(userHomeInfo.oooVoice)) {
                // No voice intro URL means nothing to play; loadUserInfo also shows the button
                // only when oooVoice is non-empty.
                return;
            }
            // The selected state acts as the is-playing flag: an unselected tap starts playback, a
            // selected tap stops it.
            if (!binding.layoutO2OVoice.isSelected()) {
                binding.layoutO2OVoice.setSelected(true);
                // The player is built with the options from onCreate, audio only; looping follows
                // an optional "loop" intent extra, default false.
                if (voicePlayer == null) {
                    voicePlayer = new PlayerWrapper(getApplicationContext(), playerOptions);
                    voicePlayer.setVideoEnabled(false);
                    // Set some optional parameters
                    voicePlayer.setLooping(getIntent().getBooleanExtra("loop", false));
                    voicePlayer.setOnPreparedListener(preparedListener);
                    voicePlayer.setOnCompletionListener(completionListener);
                    voicePlayer.setOnErrorListener(errorListener);
                    voicePlayer.setOnInfoListener(infoListener);
                    voicePlayer.setOnBufferingUpdateListener(bufferingListener);
                    voicePlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                }
                try {
                    voiceUrl = userHomeInfo.oooVoice;
                    // Audio begins later in preparedListener once prepareAsync completes, not in
                    // this block.
                    voicePlayer.setDataSource(voiceUrl);
                    voicePlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    binding.layoutO2OVoice.setSelected(false);
                    resetVoicePlayer();
                    GlideImageLoader.displayResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
                    return;
                }
                // The playing icon is shown as soon as preparation is requested, before audio
                // actually starts.
                GlideImageLoader.displayResource(R.mipmap.gift_voice_w, binding.ivO2OVoice);
            } else {
                binding.layoutO2OVoice.setSelected(false);
                resetVoicePlayer();
                GlideImageLoader.displayResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
            }
        } else if (v.getId() == com.evvovia.home.R.id.layoutGuard) {
            // The guardTaActivityStyle integer picks between two guard screens: 1 opens
            // GuardTaActivity, any other value GuardTaActivity2; ivBottomGuard repeats the same
            // choice after a login check.
            if (ResourceUtil.getResInteger(com.evvovia.home.R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity").withLong("userId", userId).navigation();
            } else {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity2").withLong("userId", userId).navigation();
            }
        } else if (v.getId() == R.id.ivBottomGuard) {
            if (!HttpManager.requireLogin()) {
                return;
            }

            //守护他
            if (ResourceUtil.getResInteger(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity").withLong("userId", userId).navigation();
            } else {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity2").withLong("userId", userId).navigation();
            }
        } else if (v.getId() == R.id.ivBottomGift) {
            // The gift dialog needs a login, and showSendGiftDialog reads userInfo, so the profile
            // must be loaded by then.
            if (!HttpManager.requireLogin()) {
                return;
            }

            //显示礼物对话框
            showSendGiftDialog();
        }
    }

    /**
     * 获取用户资料点评
     */
    private void loadUserDataReviews() {
        //获取用户资料点评
        HttpApiUserController.getAppUserDataReviewList(userId, new ListCallback<AppUserDataReviewVO>() {
            @Override
            public void onHttpRet(int httpRet, String msg, List<AppUserDataReviewVO> data) {
                // Only httpRet 1 with a non-empty list builds the banner; other results and empty
                // lists leave it unchanged and show no toast.
                if (httpRet == 1) {
                    if (data != null && data.size() > 0) {
                        // Each review's oldUserContent is joined with commas and no trailing
                        // comma, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", which setupBanner
                        // splits back into two pages.
                        String urls = "";
                        for (int i = 0; i < data.size(); i++) {
                            if (i == data.size() - 1) {
                                urls = urls + data.get(i).oldUserContent;
                            } else {
                                urls = urls + data.get(i).oldUserContent + ",";
                            }
                        }

                        if (!TextUtils.isEmpty(urls)) setupBanner(urls);

                    }
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // Stores both userHomeInfo and userInfo, then draws the header; it runs again after an
        // edit result or a SeqNameHolder event.
        HttpApiUserController.getUserInfoHome(userId, new ObjectCallback<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int httpRet, String msg, UserInfoHomeVO data) {
                // Any other outcome, including success with a null body, only shows msg as a
                // toast.
                if (httpRet == 1 && data != null) {

                        userHomeInfo = data;
                        userInfo = data.userInfo;
                        // Own page shows only the edit entry; another user's page shows the more
                        // menu, placeholder, bottom bar and follow area.
                        if (HttpManager.getUid() == userId) {
                            binding.tvOther.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivRight.setVisibility(View.VISIBLE);
                            binding.viewPlaceholder.setVisibility(View.VISIBLE);
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);

                            // Followed state: with hideFanGroup the icon is hidden in favour of
                            // the follow tip text, otherwise the icon switches to its followed
                            // image; toggleAttention applies the same rule after a change.
                            if (data.isAttentionUser == 1) {
                                //已关注
                                if (ResourceUtil.getResBoolean(R.bool.hideFanGroup)) {
                                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setImageResource(R.mipmap.icon_followed);
                                }
                            }
                            //是否显示发信息按钮
                            if (!ResourceUtil.getResBoolean(R.bool.containChat)) {
                                binding.ivBottomLetter.setVisibility(View.GONE);
                            }

                            // Per-minute prices come from videoCoin and voiceCoin, formatted by
                            // StringUtil.
                            binding.tvVideoMoney.setText(StringUtil.formatNumber(userInfo.videoCoin) + "金币/分钟");
                            binding.tvVoiceMoney.setText(StringUtil.formatNumber(userInfo.voiceCoin) + "金币/分钟");

                            //是否是视频聊天
                            if (userInfo.isVideo.intValue() == 1) {
                                binding.tvBottomVideo.setVisibility(View.VISIBLE);
                                binding.ivBottomLetter.setVisibility(View.VISIBLE);
                                binding.tvBottomVoice.setVisibility(View.GONE);
                                binding.tvBottomMessage.setVisibility(View.GONE);
                            } else if (userInfo.isVoice.intValue() == 1) {
                                binding.tvBottomVideo.setVisibility(View.GONE);
                                binding.ivBottomLetter.setVisibility(View.VISIBLE);
                                binding.tvBottomVoice.setVisibility(View.VISIBLE);
                                binding.tvBottomMessage.setVisibility(View.GONE);
                            } else {
                                binding.tvBottomVideo.setVisibility(View.GONE);
                                binding.ivBottomLetter.setVisibility(View.GONE);
                                binding.tvBottomVoice.setVisibility(View.GONE);
                                binding.tvBottomMessage.setVisibility(View.VISIBLE);
                            }
                        }

                        // The voice intro shows only when the one-to-one flag is on, the
                        // small-voice hide flag is off, and a URL exists; oooVoiceTime is in
                        // seconds and gets a trailing double quote, e.g. 15 is shown as 15".
                        if (ResourceUtil.getResBoolean(R.bool.containOne2One) && !ResourceUtil.getResBoolean(R.bool.O2OSmallHideVoice)) {
                            //是否需要O2O小语音
                            if (!TextUtils.isEmpty(data.oooVoice)) {
                                binding.layoutO2OVoice.setVisibility(View.VISIBLE);
                                //单位：秒
                                binding.tvO2OVoiceTime.setText(data.oooVoiceTime + "\"");
                            }
                        }

                        // Avatar and name are set for both own and other users' pages, with
                        // ic_launcher passed for both fallback image slots.
                        GlideImageLoader.displayUrlWithSize(userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        if (!TextUtils.isEmpty(userInfo.nobleAvatarFrame)) {
                            GlideImageLoader.displayUrl(userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                        }
                        binding.tvName.setText(userInfo.username);
                        //真人
                        if (userInfo.role == 1) {
                            binding.ivZhenrenImg.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivZhenrenImg.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(userInfo.nobleGradeImg)) {
                            //贵族等级
                            binding.ivNobleGrade.setVisibility(View.VISIBLE);
                            GlideImageLoader.displayUrl(userInfo.nobleGradeImg, binding.ivNobleGrade);
                        } else {
                            binding.ivNobleGrade.setVisibility(View.GONE);
                        }
                        // An empty signature falls back to a fixed placeholder sentence.
                        binding.tvSign.setText(!TextUtils.isEmpty(userInfo.signature) ? userInfo.signature : "这个家伙很懒,什么也没说...");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
    /**
     * Splits the comma-joined URLs into banner pages, one PortraitHolder per URL; tapping a page
     * opens a full-screen preview of the same list at that page's index.
     */
    private void setupBanner(String urls) {
        List<String> banners = Arrays.asList(urls.split(","));

        binding.convenientBanner.setPages(new CBViewHolderCreator<PortraitHolder>() {
            @Override
            public PortraitHolder createHolder() {
                return new PortraitHolder();
            }
        }, banners);
        binding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                imagePreview.setContext(HomePageActivity.this);
                imagePreview.setIndex(position);
                // The list is split again from the same urls string, so preview order matches the
                // banner and position is a valid index.
                imagePreview.setImageList(Arrays.asList(urls.split(",")));
                imagePreview.setShowDownButton(false);
                imagePreview.start();
            }
        });
        ((ViewGroup) binding.convenientBanner.findViewById(R.id.loPageTurningPoint)).setPadding(0, 0, 0, DensityUtils.dp2px(5));
        //设置指示器图标
        binding.convenientBanner.setPageIndicator(new int[]{com.evvovia.trend.R.drawable.banner_indicator_white, com.evvovia.trend.R.drawable.banner_indicator_red});
        //设置指示器对齐方式
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // 打开轮播
        binding.convenientBanner.startTurning(3 * 1000);
        // Manual swiping stays enabled alongside the three-second auto-turn started above.
        binding.convenientBanner.setManualPageable(true);
        // Turning off clipping on the pager and its parent lets neighbouring pages draw outside
        // the pager's bounds; the parent cast to RelativeLayout is inside try because any other
        // parent type throws ClassCastException, which is caught and printed.
        if (binding.convenientBanner.getViewPager() != null) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            // 设置父类的剪切子 View 属性
            try {
                ((RelativeLayout) binding.convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to three pages on each side of the current one alive.
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Banner page holder: createView inflates one portrait layout and keeps its ImageView, and
     * UpdateUI loads a URL into it, so createView must run before UpdateUI because portraitView is
     * null until then.
     */
    public class PortraitHolder implements Holder<String> {
        private ImageView portraitView;

        public PortraitHolder() {
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);
            portraitView = (ImageView) view.findViewById(R.id.ivHomePagePortrait);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // URLs already carrying a query string are used as given; others get the fixed
            // imageView2 query appended, e.g. x.jpg becomes x.jpg?imageView2/1/w/500/h/700/q/90,
            // so a second "?" is never added.
            if (data.contains("?")){
                GlideImageLoader.displayUrl(data, portraitView);
            }else {
                GlideImageLoader.displayUrl(data + "?imageView2/1/w/" + 500 + "/h/" + 700 + "/q/90", portraitView);
            }
        }
    }

    private void initListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 with the bar fully expanded and grows more negative as it
            // collapses, so its negation is the collapsed distance; e.g. at 3 px per dp and a 75
            // px status bar the threshold is 795 - 75 = 720, so the white title appears beyond 720
            // px.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //判断是否需要改变标题背景
                if (-1 * verticalOffset > DensityUtils.dp2px(265) - statusBarHeight) {
                    // titleTransparent makes each style swap run once per threshold crossing
                    // rather than on every offset callback.
                    if (titleTransparent) {
                        titleTransparent = false;
                        //透明转换成白色
                        setStatusBarWhite(false);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                } else {
                    if (!titleTransparent) {
                        titleTransparent = true;
                        setStatusBarWhite(true);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top_8);
                    }
                }
            }

        });

        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.viewPager.setOnPageChangeListener(pageListener);

        //按钮点击
        binding.tvOther.setOnClickListener(this);
        // Each of these views is dispatched by id in onClick, which handles every registered view.
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.tvBottomVideo.setOnClickListener(this);
        binding.tvBottomVoice.setOnClickListener(this);
        binding.tvBottomMessage.setOnClickListener(this);
        binding.layoutO2OVoice.setOnClickListener(this);
        binding.tvFollowTip.setOnClickListener(this);
        binding.ivBottomGuard.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
    }

    /**
     * Sends a single recipient, the viewed user, to the gift dialog with type 10 and the room,
     * video, show and anchor fields set to -1; reads userInfo, so the profile must already be
     * loaded.
     */
    private void showSendGiftDialog() {
        ArrayList<SendGiftPeopleBean> sendList = new ArrayList<>();
        SendGiftPeopleBean people = new SendGiftPeopleBean();
        people.taggerUserId = userId;
        people.name = userInfo.username;
        people.headImage = userInfo.avatar;
        people.shortVideoId = -1L;
        people.type = 10;
        people.roomId = -1L;
        people.showId = "-1";
        people.anchorId = -1L;//主播id
        sendList.add(people);

        //显示礼物对话框
        SendGiftDialog sendGiftDialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", sendList);
        sendGiftDialog.setArguments(bundle);
        sendGiftDialog.show(getSupportFragmentManager(), "SendGiftDialog");
    }
    
    /**
     * Moves the pager to index 1, the second page in the two-page setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(ReservedH event) {
        //切换到动态
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * After a remark change both requests run again so the header shows the updated data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(SeqNameHolder event) {
        //备注修改了
        loadUserInfo();
        loadUserDataReviews();
    }


    @Override
    protected void onPause() {
        // Playback is paused, not released, and the button is reset to unselected with the play
        // icon, so the next tap takes the start branch again with the existing player object.
        if (voicePlayer != null) {
            voicePlayer.pause();
        }
        binding.layoutO2OVoice.setSelected(false);
        GlideImageLoader.displayResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Player options come from launch-intent extras before any play tap: a 10000 timeout, the
        // mediaCodec extra (default 0), and start-pos in seconds converted to milliseconds, e.g. 3
        // becomes 3000.
        playerOptions = new TypedMap();
        playerOptions.putInt("timeout", 10000);

        int decoder = getIntent().getIntExtra("mediaCodec", 0);
        playerOptions.putInt("mediacodec", decoder);

        int startPos = getIntent().getIntExtra("start-pos", 0);
        playerOptions.putInt("start-position", startPos * 1000);

        //申请音频焦点
        AudioManager mLocalAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is held with a null listener for the activity's whole life; onDestroy
        // abandons it with the same null listener.
        mLocalAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onDestroy() {
        // The timer may still be running if the page closes within its first six seconds.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();

        releasePhoneListener();
        // releaseVoicePlayer does nothing when no player exists.
        releaseVoicePlayer();

        AudioManager mLocalAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mLocalAudioManager.abandonAudioFocus(null);
    }

    private void releasePhoneListener() {
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
        }
    }

    /**
     * Stops and releases any player and clears the field; used after completion, errors, failed
     * setup and user stops, with the same end state as releaseVoicePlayer.
     */
    public void resetVoicePlayer() {
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
        }
        voicePlayer = null;
    }

    public void releaseVoicePlayer() {
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    private void toggleAttention() {
        Log.i("test", "————————————————————HomePageActivity setAttention 进入");
        // Sends the opposite of the current follow flag: flag 1 gives type 0 (unfollow), anything
        // else gives type 1 (follow); userHomeInfo must already be loaded.
        int type = userHomeInfo.isAttentionUser == 1 ? 0 : 1;
        HttpApiUserController.setAtten(type, userId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Only code 1 flips the local flag and icons; any other code shows msg as a toast
                // and leaves follow state unchanged.
                if (code == 1) {
                    // The flag read here is the same one that chose type, so the UI flip matches
                    // the request that was sent.
                    if (userHomeInfo.isAttentionUser == 1) {
                        //取消关注
                        userHomeInfo.isAttentionUser = 0;
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_un_follow);
                        binding.tvFollowTip.setVisibility(View.GONE);
                    } else {
                        //关注
                        userHomeInfo.isAttentionUser = 1;
                        if (ResourceUtil.getResBoolean(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_followed);
                        }
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
