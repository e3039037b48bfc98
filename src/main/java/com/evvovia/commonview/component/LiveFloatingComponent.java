/*
 * Shows a room's floating banners: gift combos, entry welcomes, purchase banners, a scrolling
 * notice and full-screen GIF or SVGA mount effects. initSocket registers IM receivers that filter
 * each message by room, type or user pair and hand it to a lane, which keeps a list as its queue
 * and a flag saying whether it is free. A lane's enter animator posts a delayed message to
 * mHandler, which starts the exit animator, and the exit's end listener clears both animators and
 * shows the next queued item. init must run before any message arrives, and clean stops
 * animations, drops pending messages and detaches the view.
 */
package com.evvovia.commonview.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.data.UserNickname;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.evvovia.buschatroom.socketmsg.IMRcvChatFamilyMsg;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.buscommon.modelvo.AppJoinChatRoomMsgVO;
import com.evvovia.buscommon.socketmsg.IMRcvPublicLiveSend;
import com.evvovia.buslivebas.socketmsg.IMRcvLiveSend;
import com.evvovia.busnobility.socketmsg.IMRcvLiveGiftSend;
import com.evvovia.buspersonalcenter.socketmsg.IMRcvUserMsgSender;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.FloatingScreenBinding;
import com.evvovia.commonview.dialog.VipGiftDialog;
import com.evvovia.commonview.helper.FileDownloader;
import com.evvovia.commonview.util.BeautifulNumberHelper;
import com.evvovia.commonview.viewmodel.FloatingScreenViewModel;
import com.evvovia.libuser.model.ApiBeautifulNumber;
import com.evvovia.libuser.model.ApiCloseLive;
import com.evvovia.libuser.model.ApiJoinRoomAnchor;
import com.evvovia.libuser.model.ApiKickLive;
import com.evvovia.libuser.model.ApiLeaveRoom;
import com.evvovia.libuser.model.ApiLeaveRoomAnchor;
import com.evvovia.libuser.model.ApiShopLiveGoods;
import com.evvovia.libuser.model.ApiUsersVoiceAssistan;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.libuser.model.UserBuyDTO;
import com.evvovia.shop.socketmsg.IMRcvShopMsgSend;
import com.evvovia.util.callback.DownloadCallback;
import com.evvovia.util.permission.system.SystemPermissionChecker;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.EllipsisUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.view.MarqueeView;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The binding gives access to every banner view in the floating_screen layout, and all lanes run
 * on the thread that delivers the IM callbacks and animator events, so the plain lists and flags
 * below are shared without locking.
 */
public class LiveFloatingComponent extends BaseComponent<FloatingScreenBinding, FloatingScreenViewModel> {

    private final static String TAG = LiveFloatingComponent.class.getSimpleName();
    /**
     * Message codes for mHandler, one per lane that waits between its enter and exit slides; clean
     * removes them by the same numbers, 1, 2 and 4 to 10.
     */
    private final static int HANDLER_MESSAGE_ORDINARY_GIFT_1 = 1;
    private final static int HANDLER_MESSAGE_ORDINARY_GIFT_2 = 2;
    private final static int HANDLER_MESSAGE_FANS_GIFT = 4;
    private final static int HANDLER_MESSAGE_GUARD_GIFT = 5;
    private final static int HANDLER_MESSAGE_NOBLE_GIFT = 6;
    private final static int HANDLER_MESSAGE_VULGAR_WELCOME = 7;
    private final static int HANDLER_MESSAGE_VIP_WELCOME = 8;
    private final static int HANDLER_MESSAGE_MOUNTS_WELCOME = 9;
    private final static int HANDLER_MESSAGE_BUY_GOODS = 10;

    /**
     * Notice banner animators: the first slides the notice in, the second slides it out once the
     * marquee text has scrolled through.
     */
    private ObjectAnimator mNoticeAnimator;
    private ObjectAnimator mNoticeAnimatorEnd;


    /**
     * Ordinary gift lane 1; lane 2 below mirrors it field for field and both lanes draw from the
     * one shared mOrdinaryGiftList.
     */
    private ObjectAnimator mOrdinaryGiftAnimator1;
    private ObjectAnimator mOrdinaryGiftAnimatorEnd1;
    private ScaleAnimation mOrdinaryScaleAnimation1;
    /**
     * Combo key of the gift shown in lane 1, built from userId, anchorId and giftId; a new gift
     * with the same key adds to this lane's count instead of being queued.
     */
    private String mOrdinaryGiftID1;
    /**
     * True while lane 1 is free; showGiveGift fills lane 1 before lane 2, so lane 2 only gets a
     * gift while lane 1 is busy.
     */
    private boolean mOrdinaryGiftShowEnd1 = true;
    /**
     * Waiting ordinary gifts for both lanes; a gift is removed from it as soon as a lane starts
     * showing it, so it never holds the gifts on screen.
     */
    List<ApiGiftSender> mOrdinaryGiftList = new ArrayList<>();
    /**
     * Running total printed as "x" plus the number in lane 1; reset to 0 for each new gift and
     * raised by every combo that matches mOrdinaryGiftID1.
     */
    private int mOrdinaryGiftNumber1 = 0;
    /**
     * Set by each matching combo; mHandler consumes it by postponing the exit by 3000 ms once, so
     * a steady stream of combos keeps the banner up.
     */
    private boolean mOrdinaryNoStopGive1 = false;

    private ObjectAnimator mOrdinaryGiftAnimator2;
    private ObjectAnimator mOrdinaryGiftAnimatorEnd2;
    private ScaleAnimation mOrdinaryScaleAnimation2;
    private String mOrdinaryGiftID2;
    private boolean mOrdinaryGiftShowEnd2 = true;
    private int mOrdinaryGiftNumber2 = 0;
    private boolean mOrdinaryNoStopGive2 = false;

    /**
     * Fans gift lane; unlike the ordinary lanes, the gift on screen stays at the head of
     * mFansGiftList until its exit slide starts. The guard and noble lanes follow the same
     * pattern.
     */
    private ObjectAnimator mFansGiftAnimator;
    private ObjectAnimator mFansGiftAnimatorEnd;
    private boolean mFansGiftShowEnd = true;
    /**
     * True from the start of the enter slide until the start of the exit slide; while true, a gift
     * matching the list head is merged into the banner as a combo.
     */
    private boolean mFansGiftShow = false;
    List<ApiGiftSender> mFansGiftList = new ArrayList<>();
    private int mFansGiftNumber = 0;
    private boolean mFansNoStopGive = false;
    private ScaleAnimation mFansScaleAnimation;

    private ObjectAnimator mGuardGiftAnimator;
    private ObjectAnimator mGuardGiftAnimatorEnd;
    private boolean mGuardGiftShowEnd = true;
    private boolean mGuardGiftShow = false;
    List<ApiGiftSender> mGuardGiftList = new ArrayList<>();
    private int mGuardGiftNumber = 0;
    private boolean mGuardNoStopGive = false;
    private ScaleAnimation mGuardScaleAnimation;

    private ObjectAnimator mNobleGiftAnimator;
    private ObjectAnimator mNobleGiftAnimatorEnd;
    private boolean mNobleGiftShowEnd = true;
    private boolean mNobleGiftShow = false;
    List<ApiGiftSender> mNobleGiftList = new ArrayList<>();
    private int mNobleGiftNumber = 0;
    private boolean mNobleNoStopGive = false;
    private ScaleAnimation mNobleScaleAnimation;

    /**
     * Entry banner for users with no noble grade, guard type or fans flag; one AnimatorSet plays
     * the whole slide, hold and fade, so no handler message is needed.
     */
    private AnimatorSet mBaseUserWelcomeAnimator;
    /**
     * True while no ordinary welcome is playing; when true the list is empty, so the item just
     * added is the one shown.
     */
    private boolean mBaseUserWelcomeShow = true;
    List<ApiSimpleMsgRoom> mBaseUserWelcomeList = new ArrayList<>();

    /**
     * Welcome lane fed by onJoinRoomMsgRoom and by family local-tyrant join messages; shows avatar
     * and bracketed name.
     */
    private ObjectAnimator mVulgarWelcomeAnimator;
    private ObjectAnimator mVulgarWelcomeAnimatorEnd;
    private boolean mVulgarWelcomeShow = true;
    List<ApiSimpleMsgRoom> mVulgarWelcomeList = new ArrayList<>();

    /**
     * Welcome lane for nobles, guards and fans, also fed by family join messages.
     */
    private ObjectAnimator mVipWelcomeAnimator;
    private ObjectAnimator mVipWelcomeAnimatorEnd;
    private boolean mVipWelcomeShow = true;
    List<ApiSimpleMsgRoom> mVipWelcomeList = new ArrayList<>();

    /**
     * Banner lane for users entering with a car; the full-screen mount effect is handled
     * separately by mountsEnterAnim.
     */
    private ObjectAnimator mMountsWelcomeAnimator;
    private ObjectAnimator mMountsWelcomeAnimatorEnd;
    private boolean mMountsWelcomeShow = true;
    List<AppJoinRoomVO> mMountsWelcomeList = new ArrayList<>();
    /**
     * Screen width in pixels, set in init; the notice banner enters from half of it and leaves to
     * minus half of it.
     */
    private int mDp500;

    /**
     * Created hidden on first GIF playback and only used to drive the GifDrawable for its
     * duration; hidden again by mMountsHandler and clean.
     */
    private MediaController mMediaController;
    /**
     * The mount GIF currently loaded; recycled by mMountsHandler after playback and by clean.
     */
    private GifDrawable mGifDrawable;

    private ObjectAnimator mBuyGoodsAnimator;
    private ObjectAnimator mBuyGoodsAnimatorEnd;
    /**
     * True while a purchase banner is on screen; onBuyGoodsRoom queues new purchases instead of
     * showing them while it is set.
     */
    private boolean mBuyGoodsShow = false;
    List<UserBuyDTO> mBuyGoodsList = new ArrayList<>();

    private ApiGiftSender apiGiftSender;
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<>();
    private boolean isDownOrShowGift = false;

    // 每种飘屏在展示结束后收到对应消息；连续送礼时先推迟一次再收起
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the thread whose Looper the handler was created on; each case either postpones
        // once or starts that lane's exit animator, whose listener then advances the queue.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MESSAGE_ORDINARY_GIFT_1:
                    // Consuming the flag before rescheduling means one combo buys exactly one 3000
                    // ms extension. Example: enter ends at t=1000, message due at 6000; a combo at
                    // 4000 sets the flag, so at 6000 the exit is moved to 9000, and with no
                    // further combo the banner leaves at 9000.
                    if (mOrdinaryNoStopGive1) {
                        mOrdinaryNoStopGive1 = false;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_ORDINARY_GIFT_1, 3000);
                        break;
                    }
                    if (mOrdinaryGiftAnimatorEnd1 != null) {
                        mOrdinaryGiftAnimatorEnd1.start();
                    }
                    break;
                case HANDLER_MESSAGE_ORDINARY_GIFT_2:
                    if (mOrdinaryNoStopGive2) {
                        mOrdinaryNoStopGive2 = false;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_ORDINARY_GIFT_2, 3000);
                        break;
                    }
                    if (mOrdinaryGiftAnimatorEnd2 != null) {
                        mOrdinaryGiftAnimatorEnd2.start();
                    }
                    break;
                case HANDLER_MESSAGE_FANS_GIFT:
                    if (mFansNoStopGive) {
                        mFansNoStopGive = false;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_FANS_GIFT, 3000);
                        break;
                    }
                    if (mFansGiftAnimatorEnd != null) {
                        mFansGiftAnimatorEnd.start();
                    }
                    break;
                case HANDLER_MESSAGE_GUARD_GIFT:
                    if (mGuardNoStopGive) {
                        mGuardNoStopGive = false;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_GUARD_GIFT, 3000);
                        break;
                    }
                    if (mGuardGiftAnimatorEnd != null) {
                        mGuardGiftAnimatorEnd.start();
                    }
                    break;
                case HANDLER_MESSAGE_NOBLE_GIFT:
                    if (mNobleNoStopGive) {
                        mNobleNoStopGive = false;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_NOBLE_GIFT, 3000);
                        break;
                    }
                    mNobleGiftAnimatorEnd.start();
                    break;
                // Welcome lanes have no combo flag, so the exit always starts on the first
                // message.
                case HANDLER_MESSAGE_VULGAR_WELCOME:
                    if (mVulgarWelcomeAnimatorEnd != null) {
                        mVulgarWelcomeAnimatorEnd.start();
                    }
                    break;
                case HANDLER_MESSAGE_VIP_WELCOME:
                    if (mVipWelcomeAnimatorEnd != null) {
                        mVipWelcomeAnimatorEnd.start();
                    }
                    break;
                case HANDLER_MESSAGE_MOUNTS_WELCOME:
                    mMountsWelcomeAnimatorEnd.start();
                    break;
                case HANDLER_MESSAGE_BUY_GOODS:
                    // mBuyGoodsShow is still true from onBuyGoodsRoom on the first message, so the
                    // exit is postponed by 1000 ms and clearing the flag here makes the second
                    // message start it; a purchase banner therefore stays about 2000 ms after
                    // sliding in.
                    if (mBuyGoodsShow) {
                        mBuyGoodsShow = false;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_BUY_GOODS, 1000);
                        break;
                    }
                    if (mBuyGoodsAnimatorEnd != null) {
                        mBuyGoodsAnimatorEnd.start();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * WeakComponentHandler set in init; any message it gets hides and releases the mount GIF, so
     * GIF and SVGA paths post to it when playback ends or fails.
     */
    private Handler mMountsHandler;
    private SVGAImageView mSVGAImageView;
    private GifImageView mGifImageView;
    private SVGAVideoEntity mSVGAEntity;
    private SVGAParser mSVGAParser;
    private long m_SVGAId;
    /**
     * Set by clean; playGif checks it so a download finishing after cleanup does not start a new
     * GIF.
     */
    private boolean mEnd;
    /**
     * Kept so a second VIP gift while the dialog is still showing updates it instead of opening
     * another.
     */
    private VipGiftDialog vipGiftDialog;
    private long mRoomId = -1;
    /**
     * Peer for type 2 (the other user of a private chat) and family or room id for type 3; used to
     * filter gift and family messages.
     */
    private long mToUid;
    /**
     * Selects which gift and family messages pass: 1 takes all user gifts, 2 only gifts between
     * the current user and mToUid, 3 group gifts and family messages for mToUid.
     */
    private int mType;

    /**
     * With this constructor mType stays 0, so onGiveGiftUser and onGroupGiveGift show nothing and
     * the family receiver is not registered.
     */
    public LiveFloatingComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public LiveFloatingComponent(Context context, ViewGroup parent, int type, long toUid) {
        super(context, parent);
        mType = type;
        mToUid = toUid;
        mRoomId = toUid;
    }

    /**
     * 普通用户进入房间欢迎
     *
     * @param apiSimpleMsgRoom
     */
    private void baseUserWelcome(ApiSimpleMsgRoom apiSimpleMsgRoom) {
        // The ordinary welcome view may start out GONE; it is made visible on first use and never
        // hidden again, since the animation itself moves it off screen.
        if (binding.rlBaseUserWelcome.getVisibility() == View.GONE) {
            binding.rlBaseUserWelcome.setVisibility(View.VISIBLE);
        }
        // role 1 marks an anchor entering, who gets the anchor grade image instead of the user
        // grade image.
        if (apiSimpleMsgRoom.role == 1) {
            loadImage(apiSimpleMsgRoom.anchorGradeImg, binding.rlBaseUserWelcomeNobleGrade);
        } else {
            loadImage(apiSimpleMsgRoom.userGradeImg, binding.rlBaseUserWelcomeNobleGrade);
        }
        binding.rlBaseUserWelcomeUserName.setText(EllipsisUtil.truncate(apiSimpleMsgRoom.userName));

        // A new set is built for each entry. Timeline: slide in from -1000 px over 1000 ms, hold
        // for 1100 ms (alpha 1 to 1 only waits), fade out over 800 ms, then jump back to -1000 and
        // restore alpha in 10 ms each, ready for the next entry; 2920 ms in total.
        mBaseUserWelcomeAnimator = new AnimatorSet();
        mBaseUserWelcomeAnimator.playSequentially(
                ObjectAnimator.ofFloat(binding.rlBaseUserWelcome, "translationX", -1000f, 0f).setDuration(1000),
                ObjectAnimator.ofFloat(binding.rlBaseUserWelcome, "alpha", 1f, 1f).setDuration(1100),
                ObjectAnimator.ofFloat(binding.rlBaseUserWelcome, "alpha", 1f, 0f).setDuration(800),
                ObjectAnimator.ofFloat(binding.rlBaseUserWelcome, "translationX", 0f, -1000f).setDuration(10),
                ObjectAnimator.ofFloat(binding.rlBaseUserWelcome, "alpha", 0f, 1f).setDuration(10)
        );
        mBaseUserWelcomeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropping the listeners and the reference lets the finished set be collected; the
                // next entry builds its own.
                if (mBaseUserWelcomeAnimator != null) {
                    mBaseUserWelcomeAnimator.removeAllListeners();
                    mBaseUserWelcomeAnimator = null;
                }

                // The head is the entry that just finished, so removing it exposes the next
                // waiting entry.
                if (mBaseUserWelcomeList != null && mBaseUserWelcomeList.size() != 0) {
                    mBaseUserWelcomeList.remove(0);
                }

                // Marking the lane free and then immediately taking it again when the list is
                // non-empty chains entries one after another without waiting for another message.
                mBaseUserWelcomeShow = true;
                if (mBaseUserWelcomeList != null && mBaseUserWelcomeList.size() > 0 && mBaseUserWelcomeShow) {
                    baseUserWelcome(mBaseUserWelcomeList.get(0));
                    mBaseUserWelcomeShow = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mBaseUserWelcomeAnimator.start();
    }

    /**
     * Adds to the running total rather than setting it. Example: first gift of 3 shows "x3", a
     * combo of 2 then shows "x5".
     */
    private void changeFansGiftNumber(int num) {
        mFansGiftNumber += num;
        binding.FansGiftNumber.setText("x" + mFansGiftNumber);
    }

    private void changeGuardGiftNumber(int num) {
        mGuardGiftNumber += num;
        binding.GuardGiftNumber.setText("x" + mGuardGiftNumber);
    }

    private void changeNobleGiftNumber(int num) {
        mNobleGiftNumber += num;
        binding.NobleGiftNumber.setText("x" + mNobleGiftNumber);
    }

    /**
     * Besides the count, a positive winCoin shows the win badge with the formatted amount and
     * replays the win animation; zero or negative leaves the badge as it was, which
     * showOrdinaryGiftAnimator1 sets INVISIBLE for each new gift.
     */
    private void changeOrdinaryGiftNumber1(int num, double winCoin) {
        mOrdinaryGiftNumber1 += num;
        binding.GiftNumber.setText("x" + mOrdinaryGiftNumber1);
        if (winCoin > 0) {
            binding.layoutWinCoinOne.setVisibility(View.VISIBLE);
            binding.tvWinCoinOne.setText(StringUtil.formatNumber(winCoin));
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_gift_win_coin);
            animation.setInterpolator(new LinearInterpolator());
            binding.layoutWinCoinOne.startAnimation(animation);
        }
    }

    private void changeOrdinaryGiftNumber2(int num, double winCoin) {
        mOrdinaryGiftNumber2 += num;
        binding.GiftNumberTwo.setText("x" + mOrdinaryGiftNumber2);
        if (winCoin > 0) {
            binding.layoutWinCoinTwo.setVisibility(View.VISIBLE);
            binding.tvWinCoinTwo.setText(StringUtil.formatNumber(winCoin));
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_gift_win_coin);
            animation.setInterpolator(new LinearInterpolator());
            binding.layoutWinCoinTwo.startAnimation(animation);
        }
    }

    /**
     * 座驾入场 SVGA 解析
     *
     * @param file
     */
    private void decodeSVGA(final File file) {
        // Any exception while opening the file or starting the parse is only printed, so no mount
        // effect plays and mMountsHandler gets no message from this path.
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            // One parser is created lazily and reused for later files.
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            SVGAParser.ParseCompletion parsecallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    // A file that fails to parse is deleted from disk.
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            };
            // The absolute path serves as the parser's cache key, so the same downloaded file maps
            // to the same decoded entity.
            mSVGAParser.decodeFromInputStream(bufferedInputStream, file.getAbsolutePath(), parsecallback, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the placeholder and the error image are the launcher icon, and results are cached on
     * disk for both source and transformed data.
     */
    private void loadImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    private void mountsEnterAnim(final AppJoinRoomVO vo) {
        // Only .svga and .gif URLs produce an effect; an empty carSwf or another extension is
        // ignored silently.
        if (!TextUtils.isEmpty(vo.carSwf)) {
            if (vo.carSwf.endsWith(".svga") || vo.carSwf.endsWith(".gif")) {
                // The MD5 of the URL names the download, so the same car asset is fetched under
                // the same name each time.
                FileDownloader.downloadGif(
                        StringUtil.md5(vo.carSwf),
                        vo.carSwf, new DownloadCallback<File>() {
                            @Override
                            public void onResult(File file) {
                                // The callback picks the player by the URL's extension, not by the
                                // file's contents.
                                if (vo.carSwf.endsWith(".gif")) {
                                    playGif(file);
                                } else {
                                    decodeSVGA(file);
                                }
                            }
                        });
            }
        }
    }

    /**
     * The banner text and images are set before the slide, so the view enters already showing this
     * user.
     */
    private void mountsWelcome(AppJoinRoomVO vo) {
        loadImage(vo.userAvatar, binding.MountsGiftUserImage);
        loadImage(vo.userGradeImg, binding.MountsGiftGarde);
        binding.MountsGiftUserName.setText(vo.userName);
        binding.MountsGiftMountsName.setText(vo.carName);

        // With a single value the animator runs from the view's current translationX to 12 px;
        // after an earlier exit that current value is -1000, so the banner slides in from the left
        // edge.
        mMountsWelcomeAnimator = ObjectAnimator.ofFloat(binding.ReMountsGift, "translationX", 12f);
        mMountsWelcomeAnimator.setDuration(1000);
        mMountsWelcomeAnimator.setInterpolator(new LinearInterpolator());
        mMountsWelcomeAnimatorEnd = ObjectAnimator.ofFloat(binding.ReMountsGift, "translationX", 0f, -1000f);
        mMountsWelcomeAnimatorEnd.setDuration(1000);
        mMountsWelcomeAnimatorEnd.setInterpolator(new LinearInterpolator());
        // Entering takes 1000 ms, then the banner holds for 1000 ms until message 9 starts the
        // exit.
        mMountsWelcomeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_MOUNTS_WELCOME, 1000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mMountsWelcomeAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mMountsWelcomeAnimator != null) {
                    mMountsWelcomeAnimator.removeAllListeners();
                    mMountsWelcomeAnimator = null;
                }

                if (mMountsWelcomeAnimatorEnd != null) {
                    mMountsWelcomeAnimatorEnd.removeAllListeners();
                    mMountsWelcomeAnimatorEnd = null;
                }

                // The head is the user just shown; onUserJoinRoom only starts this lane when the
                // list was empty before adding, so head and screen always match.
                if (mMountsWelcomeList.size() != 0) {
                    mMountsWelcomeList.remove(0);
                }

                // Freed and retaken in one step so queued mounted users follow each other
                // directly.
                mMountsWelcomeShow = true;
                if (mMountsWelcomeList.size() != 0 && mMountsWelcomeShow) {
                    mountsWelcome(mMountsWelcomeList.get(0));
                    mMountsWelcomeShow = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mMountsWelcomeAnimator.start();
    }

    /**
     * Gif 进场动画
     *
     * @param file
     */
    private void playGif(File file) {
        // After clean the GIF is not loaded at all and no cleanup message is posted.
        if (mEnd) {
            return;
        }
        try {
            mGifDrawable = new GifDrawable(file);
            // Plays the GIF once; the banner keeps the last frame until mMountsHandler clears the
            // view.
            mGifDrawable.setLoopCount(1);
            binding.viewLiveRoomEnterGif.setImageDrawable(mGifDrawable);
            // The controller stays invisible and is reused across GIFs; it only serves as the
            // media-player wrapper that starts playback.
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            mMediaController.setMediaPlayer((GifDrawable) binding.viewLiveRoomEnterGif.getDrawable());
            mMediaController.setAnchorView(binding.viewLiveRoomEnterGif);
            // Playback time in ms, used both for the controller and, with a floor, for the cleanup
            // delay.
            int d = mGifDrawable.getDuration();
            mMediaController.show(d);
            // Keeps short GIFs on screen for at least 4 s. Example: a 2500 ms GIF is cleared after
            // 4000 ms, a 6000 ms GIF after 6000 ms.
            if (d < 4000) {
                d = 4000;
            }
            if (mMountsHandler != null) {
                mMountsHandler.sendEmptyMessageDelayed(0, d);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // A GIF that fails to load still posts the cleanup after 4000 ms so any earlier
            // drawable is released.
            if (mMountsHandler != null) {
                mMountsHandler.sendEmptyMessageDelayed(0, 4000);
            }
        }
    }

    private void playSVGA(SVGAVideoEntity videoItem) {
        try {
            // A missing view or entity posts cleanup at once; the what value does not matter
            // because WeakComponentHandler ignores it.
            if (binding.viewLiveRoomEnterSvga == null || videoItem == null) {
                if (mMountsHandler != null) {
                    mMountsHandler.sendEmptyMessage(1);
                }
                return;
            }
            // The entity is set both as a drawable and as the view's video item before starting,
            // and the view is shown only for the duration of playback.
            SVGADrawable drawable = new SVGADrawable(videoItem);
            binding.viewLiveRoomEnterSvga.setImageDrawable(drawable);
            binding.viewLiveRoomEnterSvga.setVideoItem(videoItem);
            binding.viewLiveRoomEnterSvga.setVisibility(View.VISIBLE);
            binding.viewLiveRoomEnterSvga.startAnimation();
            // The callback is set after startAnimation; onFinished hides the SVGA view and
            // schedules the shared cleanup 1000 ms later.
            binding.viewLiveRoomEnterSvga.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    binding.viewLiveRoomEnterSvga.setVisibility(View.GONE);
                    mMountsHandler.sendEmptyMessageDelayed(2, 1000);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        } catch (Exception e) {
            // Any failure while starting playback also triggers cleanup immediately.
            if (mMountsHandler != null) {
                mMountsHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    /**
     * Purchase banner: avatar, buyer name and the text "购买了" plus the goods name.
     */
    private void showBuyGoods(UserBuyDTO dto) {
        loadImage(dto.avatar, binding.LiveBuyUserImage);
        binding.LiveBuyUserName.setText(dto.username);
        binding.LiveBuyBuyGoods.setText("购买了" + dto.goodsName);

        // Enters from half the screen width to 0. Example: a 360 dp screen at density 3 is 1080
        // px, so the banner slides from 540 px to 0 over 1000 ms.
        mBuyGoodsAnimator = ObjectAnimator.ofFloat(binding.ReLiveBuy, "translationX", (DensityUtils.dp2px(DensityUtils.getScreenWidthDp()) / 2), 0);
        mBuyGoodsAnimator.setDuration(1000);
        mBuyGoodsAnimator.setInterpolator(new LinearInterpolator());
        // Exits from wherever it stands to minus half the screen width, e.g. -540 px on that
        // screen.
        mBuyGoodsAnimatorEnd = ObjectAnimator.ofFloat(binding.ReLiveBuy, "translationX", -(DensityUtils.dp2px(DensityUtils.getScreenWidthDp()) / 2));
        mBuyGoodsAnimatorEnd.setDuration(1000);
        mBuyGoodsAnimatorEnd.setInterpolator(new LinearInterpolator());
        mBuyGoodsAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Message 10 arrives 1000 ms after the enter; mHandler then postpones once because
                // mBuyGoodsShow is still true.
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_BUY_GOODS, 1000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mBuyGoodsAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both animators are dropped after the exit so the next purchase builds fresh
                // ones.
                if (mBuyGoodsAnimator != null) {
                    mBuyGoodsAnimator.removeAllListeners();
                    mBuyGoodsAnimator = null;
                }

                if (mBuyGoodsAnimatorEnd != null) {
                    mBuyGoodsAnimatorEnd.removeAllListeners();
                    mBuyGoodsAnimatorEnd = null;
                }

                // Removes the oldest queued purchase and marks the purchase banner free again.
                if (mBuyGoodsList.size() != 0) {
                    mBuyGoodsList.remove(0);
                }

                mBuyGoodsShow = false;
                if (mBuyGoodsList.size() != 0 && mBuyGoodsShow) {
                    showBuyGoods(mBuyGoodsList.get(0));
                    mBuyGoodsShow = true;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mBuyGoodsAnimator.start();
    }

    /**
     * Shows the head of mFansGiftList; the item stays in the list until the exit slide starts, so
     * combo checks compare against list index 0.
     */
    private void showFansGiftAnimator(ApiGiftSender apiGiftSender) {
        // Resetting before changeFansGiftNumber makes the first display show exactly this gift's
        // giftNumber.
        mFansGiftNumber = 0;
        loadImage(apiGiftSender.userAvatar, binding.FansGiftUserImage);
        // A missing noble frame clears the frame image so the previous sender's frame does not
        // remain.
        if (!TextUtils.isEmpty(apiGiftSender.nobleAvatarFrame)) {
            loadImage(apiGiftSender.nobleAvatarFrame, binding.ivNobleAvatarFrameFans);
        } else {
            binding.ivNobleAvatarFrameFans.setImageResource(0);
        }
        loadImage(apiGiftSender.gifticon, binding.FansGiftGiftImage);
        binding.FansGiftUserName.setText(apiGiftSender.userName);
        binding.FansGiftAnchorName.setText(apiGiftSender.anchorName);

        changeFansGiftNumber(apiGiftSender.giftNumber);

        mFansGiftAnimator = ObjectAnimator.ofFloat(binding.ReFansGift, "translationX", 12f);
        mFansGiftAnimator.setDuration(1000);
        mFansGiftAnimator.setInterpolator(new LinearInterpolator());
        // Exit from 0 to -1000 px; the next enter slides from there back to 12 px.
        mFansGiftAnimatorEnd = ObjectAnimator.ofFloat(binding.ReFansGift, "translationX", 0f, -1000f);
        mFansGiftAnimatorEnd.setDuration(1000);
        mFansGiftAnimatorEnd.setInterpolator(new LinearInterpolator());
        mFansGiftAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Set at the start of the enter so combos are merged even while the banner is
                // still sliding in.
                mFansGiftShow = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The number pulses when the banner arrives; the scale animation is created right
                // after start(), so it exists by the time this runs 1000 ms later.
                if (mFansScaleAnimation != null) {
                    binding.FansGiftNumber.startAnimation(mFansScaleAnimation);
                }
                if (mHandler != null) {
                    // Banner holds 5000 ms after arriving, plus 3000 ms for each consumed combo
                    // flag.
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_FANS_GIFT, 5000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mFansGiftAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // From here on the banner is leaving, so new gifts are queued instead of merged,
                // and the shown item is popped from the list.
                mFansGiftShow = false;
                if (mFansGiftList.size() != 0) {
                    mFansGiftList.remove(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mFansGiftAnimator != null) {
                    mFansGiftAnimator.removeAllListeners();
                    mFansGiftAnimator = null;
                }

                if (mFansGiftAnimatorEnd != null) {
                    mFansGiftAnimatorEnd.removeAllListeners();
                    mFansGiftAnimatorEnd = null;
                }

                // After the exit ends the lane is free again; if gifts queued up during the show,
                // the next one starts at once and keeps the lane busy.
                mFansGiftShowEnd = true;
                if (mFansGiftList.size() != 0 && mFansGiftShowEnd) {
                    showFansGiftAnimator(mFansGiftList.get(0));
                    mFansGiftShowEnd = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mFansGiftAnimator.start();
        // Scales the number from 1.5x to 1x about its centre over 500 ms; built once and reused
        // for every pulse.
        if (mFansScaleAnimation == null) {
            mFansScaleAnimation = new ScaleAnimation(
                    1.5f, 1.0f, 1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mFansScaleAnimation.setDuration(500);
            mFansScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        }
    }

    private void showGiveGift(ApiGiftSender apiGiftSender) {
        // Shared by all branches below: stays true unless a queued entry with the same user and
        // gift was found and topped up.
        boolean notFound = true;
        // A privileged gift opens the VIP dialog when the permission check passes, and then still
        // goes through the banner lanes below.
        if (apiGiftSender.sendGiftPrivilege == 1) {
            Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift sendGiftPrivilege=1");
            if (SystemPermissionChecker.getInstance().checkPermission(mContext)) {
                Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift showVipGiftDialog 进入");
                showVipGiftDialog(apiGiftSender);
            }
        }

        // Types 0, 4 and 5 use the two ordinary lanes, 1 fans, 2 guard, 3 noble; other types get
        // no banner.
        switch (apiGiftSender.type) {
            case 0:
            case 4:
            case 5:
                // Combo key: the three ids as decimal strings joined without separators, matching
                // the key stored when a lane starts a gift.
                String id = String.valueOf(apiGiftSender.userId) + String.valueOf(apiGiftSender.anchorId) + String.valueOf(apiGiftSender.giftId);
                Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift type进入, type=" + id);
                // A gift matching lane 1's key becomes a combo there: the count grows, the number
                // pulses and the exit is postponed once.
                if (id.equals(mOrdinaryGiftID1)) {
                    Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift type进入, mOrdinaryGiftID1=" + mOrdinaryGiftID1);
                    mOrdinaryNoStopGive1 = true;
                    changeOrdinaryGiftNumber1(apiGiftSender.giftNumber, apiGiftSender.winCoin);
                    if (mOrdinaryScaleAnimation1 != null) {
                        binding.GiftNumber.startAnimation(mOrdinaryScaleAnimation1);
                    }
                } else if (id.equals(mOrdinaryGiftID2)) {
                    Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift type进入, mOrdinaryGiftID2=" + mOrdinaryGiftID2);
                    mOrdinaryNoStopGive2 = true;
                    changeOrdinaryGiftNumber2(apiGiftSender.giftNumber, apiGiftSender.winCoin);
                    if (mOrdinaryScaleAnimation2 != null) {
                        binding.GiftNumberTwo.startAnimation(mOrdinaryScaleAnimation2);
                    }
                } else {
                    Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift type进入, mOrdinaryGiftID3");
                    if (mOrdinaryGiftList.size() > 0) {
                        for (int j = 0; j < mOrdinaryGiftList.size(); j++) {
                            if (mOrdinaryGiftList.get(j).userId == apiGiftSender.userId && mOrdinaryGiftList.get(j).giftId == apiGiftSender.giftId) {
                                mOrdinaryGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                notFound = false;
                                break;
                            }
                        }
                        if (notFound) {
                            mOrdinaryGiftList.add(apiGiftSender);
                        }
                    } else {
                        mOrdinaryGiftList.add(apiGiftSender);
                    }
                }
                // Runs after every ordinary gift, including combos, so a free lane always picks up
                // a queued gift. Example: lane 1 shows A and gift B arrives; B is queued, lane 1
                // is busy, so lane 2 starts B and B leaves the queue.
                if (mOrdinaryGiftShowEnd1) {
                    Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift mOrdinaryGiftShowEnd1 进入");
                    if (mOrdinaryGiftList.size() > 0) {
                        showOrdinaryGiftAnimator1(mOrdinaryGiftList.get(0));
                        mOrdinaryGiftList.remove(0);
                        mOrdinaryGiftShowEnd1 = false;
                    }
                } else if (mOrdinaryGiftShowEnd2) {
                    Log.i(TAG, "——————————————————LiveFloatingComponent showGiveGift mOrdinaryGiftShowEnd2 进入");
                    if (mOrdinaryGiftList.size() > 0) {
                        showOrdinaryGiftAnimator2(mOrdinaryGiftList.get(0));
                        mOrdinaryGiftList.remove(0);
                        mOrdinaryGiftShowEnd2 = false;
                    }
                }
                break;
            case 1:
                // While a fans banner is showing, index 0 is the gift on screen, so a match there
                // is a combo.
                if (mFansGiftShow) {
                    if (mFansGiftList.get(0).userId == apiGiftSender.userId && mFansGiftList.get(0).giftId == apiGiftSender.giftId) {
                        mFansNoStopGive = true;
                        changeFansGiftNumber(apiGiftSender.giftNumber);
                        if (mFansScaleAnimation != null) {
                            binding.FansGiftNumber.startAnimation(mFansScaleAnimation);
                        }
                    } else {
                        // A different gift during a show only joins the queue; the exit listener
                        // of the current banner will start it later.
                        if (mFansGiftList.size() > 0) {
                            for (int j = 0; j < mFansGiftList.size(); j++) {
                                if (mFansGiftList.get(j).userId == apiGiftSender.userId && mFansGiftList.get(j).giftId == apiGiftSender.giftId) {
                                    mFansGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                    notFound = false;
                                    break;
                                }
                            }
                            if (notFound) {
                                mFansGiftList.add(apiGiftSender);
                            }
                            return;
                        }
                    }
                } else {
                    // With no banner entering or holding, the gift is merged or queued and the
                    // lane is started only if free; during an exit slide mFansGiftShowEnd is still
                    // false, so the gift waits for that exit to finish.
                    if (mFansGiftList.size() > 0) {
                        for (int j = 0; j < mFansGiftList.size(); j++) {
                            if (mFansGiftList.get(j).userId == apiGiftSender.userId && mFansGiftList.get(j).giftId == apiGiftSender.giftId) {
                                mFansGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                notFound = false;
                                break;
                            }
                        }
                        if (notFound) {
                            mFansGiftList.add(apiGiftSender);
                        }
                    } else {
                        mFansGiftList.add(apiGiftSender);
                    }

                    if (mFansGiftShowEnd) {
                        showFansGiftAnimator(mFansGiftList.get(0));
                        mFansGiftShowEnd = false;
                    }
                }
                break;
            // Guard gifts follow exactly the fans rules above, with their own list, flags and
            // counter.
            case 2:
                if (mGuardGiftShow) {
                    if (mGuardGiftList.get(0).userId == apiGiftSender.userId && mGuardGiftList.get(0).giftId == apiGiftSender.giftId) {
                        mGuardNoStopGive = true;
                        changeGuardGiftNumber(apiGiftSender.giftNumber);
                        if (mGuardScaleAnimation != null) {
                            binding.GuardGiftNumber.startAnimation(mGuardScaleAnimation);
                        }
                    } else {
                        if (mGuardGiftList.size() > 0) {
                            for (int j = 0; j < mGuardGiftList.size(); j++) {
                                if (mGuardGiftList.get(j).userId == apiGiftSender.userId && mGuardGiftList.get(j).giftId == apiGiftSender.giftId) {
                                    mGuardGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                    notFound = false;
                                    break;
                                }
                            }
                            if (notFound) {
                                mGuardGiftList.add(apiGiftSender);
                            }
                            return;
                        }
                    }
                } else {
                    if (mGuardGiftList.size() > 0) {
                        for (int j = 0; j < mGuardGiftList.size(); j++) {
                            if (mGuardGiftList.get(j).userId == apiGiftSender.userId && mGuardGiftList.get(j).giftId == apiGiftSender.giftId) {
                                mGuardGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                notFound = false;
                                break;
                            }
                        }
                        if (notFound) {
                            mGuardGiftList.add(apiGiftSender);
                        }
                    } else {
                        mGuardGiftList.add(apiGiftSender);
                    }

                    if (mGuardGiftShowEnd) {
                        showGuardGiftAnimator(mGuardGiftList.get(0));
                        mGuardGiftShowEnd = false;
                    }
                }
                break;
            // Noble gifts follow the same rules again on the noble lane.
            case 3:
                if (mNobleGiftShow) {
                    if (mNobleGiftList.get(0).userId == apiGiftSender.userId && mNobleGiftList.get(0).giftId == apiGiftSender.giftId) {
                        mNobleNoStopGive = true;
                        changeNobleGiftNumber(apiGiftSender.giftNumber);
                        if (mNobleScaleAnimation != null) {
                            binding.NobleGiftNumber.startAnimation(mNobleScaleAnimation);
                        }
                    } else {
                        if (mNobleGiftList.size() > 0) {
                            for (int j = 0; j < mNobleGiftList.size(); j++) {
                                if (mNobleGiftList.get(j).userId == apiGiftSender.userId && mNobleGiftList.get(j).giftId == apiGiftSender.giftId) {
                                    mNobleGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                    notFound = false;
                                    break;
                                }
                            }
                            if (notFound) {
                                mNobleGiftList.add(apiGiftSender);
                            }
                            return;
                        }
                    }
                } else {
                    if (mNobleGiftList.size() > 0) {
                        for (int j = 0; j < mNobleGiftList.size(); j++) {
                            if (mNobleGiftList.get(j).userId == apiGiftSender.userId && mNobleGiftList.get(j).giftId == apiGiftSender.giftId) {
                                mNobleGiftList.get(j).giftNumber += apiGiftSender.giftNumber;
                                notFound = false;
                                break;
                            }
                        }
                        if (notFound) {
                            mNobleGiftList.add(apiGiftSender);
                        }
                    } else {
                        mNobleGiftList.add(apiGiftSender);
                    }
                    if (mNobleGiftShowEnd) {
                        showNobleGiftAnimator(mNobleGiftList.get(0));
                        mNobleGiftShowEnd = false;
                    }
                }
                break;
        }
    }

    /**
     * Same flow as showFansGiftAnimator on the guard views: reset count, fill views, enter to 12
     * px, hold 5000 ms via message 5, exit to -1000 px, pop and chain.
     */
    private void showGuardGiftAnimator(ApiGiftSender apiGiftSender) {
        mGuardGiftNumber = 0;
        loadImage(apiGiftSender.userAvatar, binding.GuardGiftUserImage);
        if (!TextUtils.isEmpty(apiGiftSender.nobleAvatarFrame)) {
            loadImage(apiGiftSender.nobleAvatarFrame, binding.ivNobleAvatarFrameGuard);
        } else {
            binding.ivNobleAvatarFrameGuard.setImageResource(0);
        }
        loadImage(apiGiftSender.gifticon, binding.GuardGiftGiftImage);

        binding.GuardGiftUserName.setText(apiGiftSender.userName);
        binding.GuardGiftAnchorName.setText(apiGiftSender.anchorName);

        changeGuardGiftNumber(apiGiftSender.giftNumber);

        mGuardGiftAnimator = ObjectAnimator.ofFloat(binding.ReGuardGift, "translationX", 12f);
        mGuardGiftAnimator.setDuration(1000);
        mGuardGiftAnimator.setInterpolator(new LinearInterpolator());
        mGuardGiftAnimatorEnd = ObjectAnimator.ofFloat(binding.ReGuardGift, "translationX", 0f, -1000f);
        mGuardGiftAnimatorEnd.setDuration(1000);
        mGuardGiftAnimatorEnd.setInterpolator(new LinearInterpolator());
        mGuardGiftAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mGuardGiftShow = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mGuardScaleAnimation != null) {
                    binding.GuardGiftNumber.startAnimation(mGuardScaleAnimation);
                }

                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_GUARD_GIFT, 5000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mGuardGiftAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mGuardGiftShow = false;
                if (mGuardGiftList.size() != 0) {
                    mGuardGiftList.remove(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mGuardGiftAnimator != null) {
                    mGuardGiftAnimator.removeAllListeners();
                    mGuardGiftAnimator = null;
                }

                if (mGuardGiftAnimatorEnd != null) {
                    mGuardGiftAnimatorEnd.removeAllListeners();
                    mGuardGiftAnimatorEnd = null;
                }

                mGuardGiftShowEnd = true;
                if (mGuardGiftList.size() != 0 && mGuardGiftShowEnd) {
                    showGuardGiftAnimator(mGuardGiftList.get(0));
                    mGuardGiftShowEnd = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mGuardGiftAnimator.start();
        if (mGuardScaleAnimation == null) {
            mGuardScaleAnimation = new ScaleAnimation(
                    1.5f, 1.0f, 1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mGuardScaleAnimation.setDuration(500);
            mGuardScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        }
    }

    /**
     * Same flow as showFansGiftAnimator on the noble views, with message 6 driving the exit.
     */
    private void showNobleGiftAnimator(ApiGiftSender apiGiftSender) {
        mNobleGiftNumber = 0;
        loadImage(apiGiftSender.userAvatar, binding.NobleGiftUserImage);
        if (!TextUtils.isEmpty(apiGiftSender.nobleAvatarFrame)) {
            loadImage(apiGiftSender.nobleAvatarFrame, binding.ivNobleAvatarFrameNoble);
        } else {
            binding.ivNobleAvatarFrameNoble.setImageResource(0);
        }
        binding.NobleGiftUserName.setText(apiGiftSender.userName);
        binding.NobleGiftAnchorName.setText(apiGiftSender.anchorName);
        loadImage(apiGiftSender.gifticon, binding.NobleGiftGiftImage);

        changeNobleGiftNumber(apiGiftSender.giftNumber);

        mNobleGiftAnimator = ObjectAnimator.ofFloat(binding.ReNobleGift, "translationX", 12f);
        mNobleGiftAnimator.setDuration(1000);
        mNobleGiftAnimator.setInterpolator(new LinearInterpolator());
        mNobleGiftAnimatorEnd = ObjectAnimator.ofFloat(binding.ReNobleGift, "translationX", 0f, -1000f);
        mNobleGiftAnimatorEnd.setDuration(1000);
        mNobleGiftAnimatorEnd.setInterpolator(new LinearInterpolator());
        mNobleGiftAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mNobleGiftShow = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mNobleScaleAnimation != null) {
                    binding.NobleGiftNumber.startAnimation(mNobleScaleAnimation);
                }
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_NOBLE_GIFT, 5000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mNobleGiftAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mNobleGiftShow = false;
                if (mNobleGiftList.size() != 0) {
                    mNobleGiftList.remove(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mNobleGiftAnimator != null) {
                    mNobleGiftAnimator.removeAllListeners();
                    mNobleGiftAnimator = null;
                }

                if (mNobleGiftAnimatorEnd != null) {
                    mNobleGiftAnimatorEnd.removeAllListeners();
                    mNobleGiftAnimatorEnd = null;
                }

                mNobleGiftShowEnd = true;
                if (mNobleGiftList.size() != 0 && mNobleGiftShowEnd) {
                    showNobleGiftAnimator(mNobleGiftList.get(0));
                    mNobleGiftShowEnd = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mNobleGiftAnimator.start();
        if (mNobleScaleAnimation == null) {
            mNobleScaleAnimation = new ScaleAnimation(
                    1.5f, 1.0f, 1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mNobleScaleAnimation.setDuration(500);
            mNobleScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        }
    }

    /**
     * 滚动公告
     */
    private void showNoticeAnimator() {
        // The panel is made visible each time; the content and marquee are set by onSimpleMsgAll
        // right after this call.
        binding.noticeRe.setVisibility(View.VISIBLE);
        // Starts half a screen width to the right and slides to 0. Example: mDp500 of 1080 starts
        // the panel at 540 px.
        mNoticeAnimator = ObjectAnimator.ofFloat(binding.noticeRe, "translationX", mDp500 / 2, 0);
        mNoticeAnimator.setDuration(1000);
        mNoticeAnimator.setInterpolator(new LinearInterpolator());
        mNoticeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // One value only, so the exit runs from the current position to minus half the width; both
        // operands are ints, so 1081 px gives -540.
        mNoticeAnimatorEnd = ObjectAnimator.ofFloat(binding.noticeRe, "translationX", -mDp500 / 2);
        mNoticeAnimatorEnd.setDuration(1000);
        mNoticeAnimatorEnd.setInterpolator(new LinearInterpolator());
        mNoticeAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                binding.noticeRe.setVisibility(View.GONE);
                mNoticeAnimatorEnd.cancel();
                mNoticeAnimatorEnd = null;
                mNoticeAnimator.cancel();
                mNoticeAnimator = null;
            }
        });
        mNoticeAnimator.start();
    }

    /**
     * Lane 1 takes a gift already removed from mOrdinaryGiftList by the caller, so the list never
     * contains what is on screen.
     */
    private void showOrdinaryGiftAnimator1(ApiGiftSender apiGiftSender) {
        Log.i(TAG, "——————————————————LiveFloatingComponent showOrdinaryGiftAnimator1  进入1");
        // Stored so showGiveGift can route later gifts with the same sender, anchor and gift into
        // this lane as combos.
        mOrdinaryGiftID1 = String.valueOf(apiGiftSender.userId) + String.valueOf(apiGiftSender.anchorId) + String.valueOf(apiGiftSender.giftId);
        mOrdinaryGiftNumber1 = 0;
        // The win badge is hidden for a new gift and reappears only when changeOrdinaryGiftNumber1
        // gets a positive winCoin.
        binding.layoutWinCoinOne.setVisibility(View.INVISIBLE);
        loadImage(apiGiftSender.userAvatar, binding.GiftUserImage);


        Log.i(TAG, "——————————————————LiveFloatingComponent showOrdinaryGiftAnimator1  进入2");
        if (!TextUtils.isEmpty(apiGiftSender.nobleAvatarFrame)) {
            loadImage(apiGiftSender.nobleAvatarFrame, binding.ivNobleAvatarFrameOne);
        } else {
            binding.ivNobleAvatarFrameOne.setImageResource(0);
        }
        Log.i(TAG, "——————————————————LiveFloatingComponent showOrdinaryGiftAnimator1  进入3");
        loadImage(apiGiftSender.gifticon, binding.GiftGiftImage);
        binding.GiftUserName.setText(apiGiftSender.userName);
        binding.GiftAnchorName.setText(apiGiftSender.anchorName);

        changeOrdinaryGiftNumber1(apiGiftSender.giftNumber, apiGiftSender.winCoin);
        // Enter slide to 12 px from the current position, which is -1000 after a previous exit.
        mOrdinaryGiftAnimator1 = ObjectAnimator.ofFloat(binding.layoutGiftOne, "translationX", 12f);
        mOrdinaryGiftAnimator1.setDuration(1000);
        mOrdinaryGiftAnimator1.setInterpolator(new LinearInterpolator());
        Log.i(TAG, "——————————————————LiveFloatingComponent showOrdinaryGiftAnimator1  进入4");
        mOrdinaryGiftAnimatorEnd1 = ObjectAnimator.ofFloat(binding.layoutGiftOne, "translationX", 0f, -1000f);
        mOrdinaryGiftAnimatorEnd1.setDuration(1000);
        mOrdinaryGiftAnimatorEnd1.setInterpolator(new LinearInterpolator());
        mOrdinaryGiftAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOrdinaryScaleAnimation1 != null) {
                    binding.GiftNumber.startAnimation(mOrdinaryScaleAnimation1);
                }
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_ORDINARY_GIFT_1, 5000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mOrdinaryGiftAnimatorEnd1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clearing the key when the exit starts makes later gifts of the same combo go to
                // the queue instead of updating a banner that is leaving.
                mOrdinaryGiftID1 = "";
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOrdinaryGiftAnimator1 != null) {
                    mOrdinaryGiftAnimator1.removeAllListeners();
                    mOrdinaryGiftAnimator1 = null;
                }

                if (mOrdinaryGiftAnimatorEnd1 != null) {
                    mOrdinaryGiftAnimatorEnd1.removeAllListeners();
                    mOrdinaryGiftAnimatorEnd1 = null;
                }

                // The lane is freed and, if gifts are waiting, refilled from the shared queue
                // right away; the gift is removed only after the new show has been set up.
                mOrdinaryGiftShowEnd1 = true;
                if (mOrdinaryGiftList.size() > 0) {
                    showOrdinaryGiftAnimator1(mOrdinaryGiftList.get(0));
                    mOrdinaryGiftList.remove(0);
                    mOrdinaryGiftShowEnd1 = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mOrdinaryGiftAnimator1.start();
        // Same 1.5x to 1x, 500 ms pulse as the other lanes, built once on first use.
        if (mOrdinaryScaleAnimation1 == null) {
            mOrdinaryScaleAnimation1 = new ScaleAnimation(
                    1.5f, 1.0f, 1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mOrdinaryScaleAnimation1.setDuration(500);
            mOrdinaryScaleAnimation1.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        Log.i(TAG, "——————————————————LiveFloatingComponent showOrdinaryGiftAnimator1  进入5");
    }

    /**
     * Mirror of lane 1 on the second set of views, driven by message 2 and mOrdinaryGiftID2.
     */
    private void showOrdinaryGiftAnimator2(ApiGiftSender apiGiftSender) {
        mOrdinaryGiftID2 = String.valueOf(apiGiftSender.userId) + String.valueOf(apiGiftSender.anchorId) + String.valueOf(apiGiftSender.giftId);
        mOrdinaryGiftNumber2 = 0;
        binding.layoutWinCoinTwo.setVisibility(View.INVISIBLE);
        loadImage(apiGiftSender.userAvatar, binding.GiftUserImageTwo);

        if (!TextUtils.isEmpty(apiGiftSender.nobleAvatarFrame)) {
            loadImage(apiGiftSender.nobleAvatarFrame, binding.ivNobleAvatarFrameTwo);
        } else {
            binding.ivNobleAvatarFrameTwo.setImageResource(0);
        }
        loadImage(apiGiftSender.gifticon, binding.GiftGiftImageTwo);
        binding.GiftUserNameTwo.setText(apiGiftSender.userName);
        binding.GiftAnchorNameTwo.setText(apiGiftSender.anchorName);

        changeOrdinaryGiftNumber2(apiGiftSender.giftNumber, apiGiftSender.winCoin);
        mOrdinaryGiftAnimator2 = ObjectAnimator.ofFloat(binding.layoutGiftTwo, "translationX", 12f);
        mOrdinaryGiftAnimator2.setDuration(1000);
        mOrdinaryGiftAnimator2.setInterpolator(new LinearInterpolator());
        mOrdinaryGiftAnimatorEnd2 = ObjectAnimator.ofFloat(binding.layoutGiftTwo, "translationX", 0f, -1000f);
        mOrdinaryGiftAnimatorEnd2.setDuration(1000);
        mOrdinaryGiftAnimatorEnd2.setInterpolator(new LinearInterpolator());
        mOrdinaryGiftAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOrdinaryScaleAnimation2 != null) {
                    binding.GiftNumberTwo.startAnimation(mOrdinaryScaleAnimation2);
                }
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_ORDINARY_GIFT_2, 5000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mOrdinaryGiftAnimatorEnd2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mOrdinaryGiftID2 = "";
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOrdinaryGiftAnimator2 != null) {
                    mOrdinaryGiftAnimator2.removeAllListeners();
                    mOrdinaryGiftAnimator2 = null;
                }

                if (mOrdinaryGiftAnimatorEnd2 != null) {
                    mOrdinaryGiftAnimatorEnd2.removeAllListeners();
                    mOrdinaryGiftAnimatorEnd2 = null;
                }

                mOrdinaryGiftShowEnd2 = true;
                if (mOrdinaryGiftList.size() > 0) {
                    showOrdinaryGiftAnimator2(mOrdinaryGiftList.get(0));
                    mOrdinaryGiftList.remove(0);
                    mOrdinaryGiftShowEnd2 = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mOrdinaryGiftAnimator2.start();
        if (mOrdinaryScaleAnimation2 == null) {
            mOrdinaryScaleAnimation2 = new ScaleAnimation(
                    1.5f, 1.0f, 1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mOrdinaryScaleAnimation2.setDuration(500);
            mOrdinaryScaleAnimation2.setInterpolator(new AccelerateDecelerateInterpolator());
        }
    }

    /**
     * 显示 VIP 礼物弹窗
     *
     * @param apiGiftSender
     */
    private void showVipGiftDialog(ApiGiftSender apiGiftSender) {
        // An open dialog is updated in place with the new sender; otherwise a new one is created.
        if (vipGiftDialog != null && vipGiftDialog.getDialog() != null && vipGiftDialog.getDialog().isShowing()) {
            Log.i(TAG, "——————————————————LiveFloatingComponent showVipGiftDialog  进入2");
            vipGiftDialog.updateGiftSender(apiGiftSender);
        } else {
            Log.i(TAG, "——————————————————LiveFloatingComponent showVipGiftDialog  进入1");
            // The sender travels as a Parcelable under the key "apiGiftSender", and the dialog is
            // shown with the tag "VipGiftDialog".
            vipGiftDialog = new VipGiftDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("apiGiftSender", apiGiftSender);
            vipGiftDialog.setArguments(bundle);
            // mContext must be an AppCompatActivity here, since the dialog is shown through its
            // support fragment manager.
            vipGiftDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "VipGiftDialog");
        }
    }

    /**
     * Chooses one of three layouts with noble grade first, then guard type, then fans; an entry
     * with none of these keeps whatever layout was visible before.
     */
    private void vipWelcome(ApiSimpleMsgRoom apiSimpleMsgRoom) {
        if (apiSimpleMsgRoom.nobleGrade > 0) {
            binding.ReVip1.setVisibility(View.VISIBLE);
            binding.ReFans.setVisibility(View.GONE);
            binding.ReGuardianEntry1.setVisibility(View.GONE);
            loadImage(apiSimpleMsgRoom.nobleMedal, binding.ivNobleMedal);
            loadImage(apiSimpleMsgRoom.wealthGradeImg,binding.ivVipWealthGradeImg);
            binding.tvVipName.setText(apiSimpleMsgRoom.userName);
            binding.tvNobleName.setText("欢迎贵族 " + apiSimpleMsgRoom.nobleName + " 进入");
        } else if (apiSimpleMsgRoom.guardType > 0) {
            binding.ReVip1.setVisibility(View.GONE);
            binding.ReFans.setVisibility(View.GONE);
            binding.ReGuardianEntry1.setVisibility(View.VISIBLE);
            loadImage(apiSimpleMsgRoom.avatar, binding.GuardianEntryUserImage);
            binding.GuardianEntryName.setText(apiSimpleMsgRoom.userName);
        } else if (apiSimpleMsgRoom.isFans == 1) {
            binding.ReVip1.setVisibility(View.GONE);
            binding.ReFans.setVisibility(View.VISIBLE);
            binding.ReGuardianEntry1.setVisibility(View.GONE);
            binding.FansName.setText(apiSimpleMsgRoom.userName);
        }

        // All three layouts share one container, ReGuardianEntry, which slides in to 12 px, holds
        // 1500 ms, then slides out to -1000 px.
        mVipWelcomeAnimator = ObjectAnimator.ofFloat(binding.ReGuardianEntry, "translationX", 12f);
        mVipWelcomeAnimator.setDuration(1000);
        mVipWelcomeAnimator.setInterpolator(new LinearInterpolator());
        mVipWelcomeAnimatorEnd = ObjectAnimator.ofFloat(binding.ReGuardianEntry, "translationX", 0f, -1000f);
        mVipWelcomeAnimatorEnd.setDuration(1000);
        mVipWelcomeAnimatorEnd.setInterpolator(new LinearInterpolator());
        mVipWelcomeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_VIP_WELCOME, 1500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mVipWelcomeAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mVipWelcomeAnimator != null) {
                    mVipWelcomeAnimator.removeAllListeners();
                    mVipWelcomeAnimator = null;
                }

                if (mVipWelcomeAnimatorEnd != null) {
                    mVipWelcomeAnimatorEnd.removeAllListeners();
                    mVipWelcomeAnimatorEnd = null;
                }

                // Pops the entry just shown; vipWelcome is only started from an empty queue, so
                // the head is always the one on screen.
                if (mVipWelcomeList.size() != 0) {
                    mVipWelcomeList.remove(0);
                }

                mVipWelcomeShow = true;
                if (mVipWelcomeList.size() != 0 && mVipWelcomeShow) {
                    vipWelcome(mVipWelcomeList.get(0));
                    mVipWelcomeShow = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mVipWelcomeAnimator.start();
    }


    /**
     * Stops this component for good: later GIF downloads are ignored, animators and messages are
     * dropped, the VIP dialog closes and the view leaves its parent. Also triggered by the
     * EVENT_FLOATING_CLEAN bus event.
     */
    public void clean() {
        mEnd = true;
        // Each animator is cancelled and its field cleared so handler code that checks for null
        // finds nothing to start.
        if (mFansGiftAnimatorEnd != null) {
            mFansGiftAnimatorEnd.cancel();
            mFansGiftAnimatorEnd = null;
        }

        if (mFansGiftAnimator != null) {
            mFansGiftAnimator.cancel();
            mFansGiftAnimator = null;
        }

        if (mOrdinaryGiftAnimatorEnd1 != null) {
            mOrdinaryGiftAnimatorEnd1.cancel();
            mOrdinaryGiftAnimatorEnd1 = null;
        }

        if (mOrdinaryGiftAnimator1 != null) {
            mOrdinaryGiftAnimator1.cancel();
            mOrdinaryGiftAnimator1 = null;
        }

        if (mOrdinaryGiftAnimatorEnd2 != null) {
            mOrdinaryGiftAnimatorEnd2.cancel();
            mOrdinaryGiftAnimatorEnd2 = null;
        }

        if (mOrdinaryGiftAnimator2 != null) {
            mOrdinaryGiftAnimator2.cancel();
            mOrdinaryGiftAnimator2 = null;
        }

        if (mVipWelcomeAnimatorEnd != null) {
            mVipWelcomeAnimatorEnd.cancel();
            mVipWelcomeAnimatorEnd = null;
        }

        if (mNobleGiftAnimatorEnd != null) {
            mNobleGiftAnimatorEnd.cancel();
            mNobleGiftAnimatorEnd = null;
        }

        if (mNobleGiftAnimator != null) {
            mNobleGiftAnimator.cancel();
            mNobleGiftAnimator = null;
        }

        if (mMountsWelcomeAnimatorEnd != null) {
            mMountsWelcomeAnimatorEnd.cancel();
            mMountsWelcomeAnimatorEnd = null;
        }

        if (mMountsWelcomeAnimator != null) {
            mMountsWelcomeAnimator.cancel();
            mMountsWelcomeAnimator = null;
        }

        if (mNoticeAnimator != null) {
            mNoticeAnimator.cancel();
            mNoticeAnimator = null;
        }

        // The controller is hidden and detached from the GIF view but the instance is kept.
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        // mGifDrawable is only recycled and cleared if it is still live; WeakComponentHandler may
        // already have recycled it.
        if (mGifDrawable != null) {
            if (!mGifDrawable.isRecycled()) {
                mGifDrawable.stop();
                mGifDrawable.recycle();
                mGifDrawable = null;
            }
        }
        if (binding.viewLiveRoomEnterGif != null) {
            binding.viewLiveRoomEnterGif.setImageDrawable(null);
        }
        if (binding.viewLiveRoomEnterSvga != null) {
            binding.viewLiveRoomEnterSvga.stopAnimation(true);
        }

        // Removes every delayed lane message by code, so no exit animator is started after
        // cleanup.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        mHandler.removeMessages(4);
        mHandler.removeMessages(5);
        mHandler.removeMessages(6);
        mHandler.removeMessages(7);
        mHandler.removeMessages(8);
        mHandler.removeMessages(9);
        mHandler.removeMessages(10);
        if (vipGiftDialog != null) {
            vipGiftDialog.dismiss();
            vipGiftDialog = null;
        }
        // Detaching last means the views are already reset when they leave the parent.
        removeFromParent();
    }


    /**
     * Layout holding every banner view used by the lanes.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.floating_screen;
    }

    @Override
    protected void init() {
        // Socket receivers are registered only for a non-empty group name that is not a chat room
        // activity, under the group name plus "_liveFloating".
        if (!TextUtils.isEmpty(mGroupName) && !mGroupName.contains("ChatRoomActivity")) {
            initSocket(mGroupName + "_liveFloating");
        }
        addToParent();
        // Screen width in pixels; read by showNoticeAnimator for the notice slide distance.
        mDp500 = DensityUtils.dp2px(DensityUtils.getScreenWidthDp());

        // Must be created here before any mount effect plays, since playGif and playSVGA post to
        // it.
        mMountsHandler = new WeakComponentHandler(this);


        // Any component in the app can clear all floating banners by posting this event.
        MessageBus.getInstance().addListener(AppConstants.EVENT_FLOATING_CLEAN, new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });

    }
    /**
     * Holds the component weakly so delayed cleanup messages do not keep it alive; a message that
     * arrives after collection does nothing.
     */
    static class WeakComponentHandler extends Handler {
        WeakReference<LiveFloatingComponent> componentRef;
        WeakComponentHandler(LiveFloatingComponent component) {
            componentRef = new WeakReference<>(component);
        }

        /**
         * Ignores msg.what: 0, 1 and 2 all mean the mount effect is done. The GIF view is cleared
         * and the drawable recycled, but the field is left set.
         */
        @Override
        public void handleMessage(Message msg) {
            LiveFloatingComponent component = componentRef.get();
            if (component != null) {
                if (component.mMediaController != null) {
                    component.mMediaController.hide();
                }
                if (component.binding.viewLiveRoomEnterGif != null) {
                    component.binding.viewLiveRoomEnterGif.setImageDrawable(null);
                }
                if (component.mGifDrawable != null) {
                    if (!component.mGifDrawable.isRecycled()) {
                        component.mGifDrawable.stop();
                        component.mGifDrawable.recycle();
                    }
                }
            }
        }
    }

    /**
     * Adds receivers for public notices and welcomes, room joins, purchases, special numbers and
     * gifts, plus family messages for types 2 and 3; every callback feeds one of the lanes.
     */
    public void initSocket(String groupName) {
        Log.i(TAG, "————————————————LiveFloatingComponent initSocket groupName=" + groupName);
        IMUtil.addReceiver(groupName, new IMRcvPublicLiveSend() {
            @Override
            public void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                // roomId 0 marks a notice for every room; otherwise only the current room's notice
                // is shown.
                if (apiSimpleMsgRoom.roomId == 0 || AppConstants.currentRoomId == apiSimpleMsgRoom.roomId) {
                    showNoticeAnimator();
                    binding.noticeContent.setFocusable(true);
                    binding.noticeContent.requestFocus();
                    binding.noticeContent.setText(apiSimpleMsgRoom.content);
                    binding.noticeContent.startScroll();
                    // When the marquee has scrolled the whole text, the notice slides out.
                    binding.noticeContent.setOnMargueeListener(new MarqueeView.OnMargueeListener() {
                        @Override
                        public void onScrollFinish() {
                            if (mNoticeAnimatorEnd != null) {
                                mNoticeAnimatorEnd.start();
                            }
                        }
                    });
                }
            }

            @Override
            public void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                Log.i(TAG, "——————————————————LiveFloatingComponent onSimpleMsgRoom apiSimpleMsgRoom=" + com.alibaba.fastjson.JSON.toJSONString(apiSimpleMsgRoom));
                try {
                    // Only type 1 messages are handled. Noble, guard and fans entries go to the
                    // VIP lane, all others to the ordinary welcome lane, each started only when
                    // its lane is free.
                    if (apiSimpleMsgRoom.type != 13 && apiSimpleMsgRoom.type == 1) {
                        if (apiSimpleMsgRoom.nobleGrade > 0) {
                            mVipWelcomeList.add(apiSimpleMsgRoom);
                            if (mVipWelcomeShow) {
                                vipWelcome(mVipWelcomeList.get(0));
                                mVipWelcomeShow = false;
                            }
                        } else if (apiSimpleMsgRoom.guardType > 0) {
                            mVipWelcomeList.add(apiSimpleMsgRoom);
                            if (mVipWelcomeShow) {
                                vipWelcome(mVipWelcomeList.get(0));
                                mVipWelcomeShow = false;
                            }
                        } else if (apiSimpleMsgRoom.isFans == 1) {
                            mVipWelcomeList.add(apiSimpleMsgRoom);
                            if (mVipWelcomeShow) {
                                vipWelcome(mVipWelcomeList.get(0));
                                mVipWelcomeShow = false;
                            }
                        } else {
                            // When the lane is free its list was empty, so the entry just added is
                            // the one shown at index 0.
                            mBaseUserWelcomeList.add(apiSimpleMsgRoom);
                            if (mBaseUserWelcomeShow) {
                                baseUserWelcome(mBaseUserWelcomeList.get(0));
                                mBaseUserWelcomeShow = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMonitoringTip(int code, String message) {

            }

            @Override
            public void onRoomBan(long roomId, String content) {

            }

            @Override
            public void onUserBan(long userId, String content) {

            }

            @Override
            public void onOtherMsg(Object msg) {

            }

            @Override
            public void onMsgAll(ApiGiftSender msg) {

            }

            @Override
            public void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom msg) {

            }

            @Override
            public void onRoomVipSeats(String userId, int status) {

            }
        });
        IMUtil.addReceiver(groupName, new IMRcvLiveSend() {
            @Override
            public void onRoomAdministrator(int managecarte) {

            }

            @Override
            public void onAnchorLeaveRoom(ApiLeaveRoomAnchor apiLeaveRoomAnchor) {

            }

            @Override
            public void onAnchorJoinRoom(ApiJoinRoomAnchor apiJoinRoomAnchor) {

            }

            // Two effects per join: a banner for users with a car thumbnail, then mountsEnterAnim
            // for the full-screen asset.
            @Override
            public void onUserJoinRoom(AppJoinRoomVO apiJoinRoom) {

                if (apiJoinRoom != null) {
                    if (apiJoinRoom.carThumb != null) {
                        mMountsWelcomeList.add(apiJoinRoom);
                        // Showing apiJoinRoom directly is the same as showing the list head, since
                        // the lane is free only when its list was empty.
                        if (mMountsWelcomeShow) {
                            mountsWelcome(apiJoinRoom);
                            mMountsWelcomeShow = false;
                        }
                    }
                }

                // Runs for every join, car or not; mountsEnterAnim skips entries without a .svga
                // or .gif asset.
                mountsEnterAnim(apiJoinRoom);
            }

            @Override
            public void onJoinRoomMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                // Ordinary join welcomes; vulgarWelcome is called with the message itself, which
                // equals the head because the lane is free only with an empty list.
                mVulgarWelcomeList.add(apiSimpleMsgRoom);
                if (mVulgarWelcomeShow) {
                    vulgarWelcome(apiSimpleMsgRoom);
                    mVulgarWelcomeShow = false;
                }
            }

            @Override
            public void onUserLeaveRoom(ApiLeaveRoom leaveRoom) {

            }

            @Override
            public void onCloseLive(ApiCloseLive closeLive) {

            }

            @Override
            public void onRoomAssistan(AppJoinRoomVO userId) {

            }

            @Override
            public void onDownVoiceAssistan(ApiUsersVoiceAssistan closeVoice) {

            }

            @Override
            public void onManageLeaveRoom(ApiCloseLive closeLive) {

            }

            @Override
            public void onLiveTitleMsg(String msg) {

            }

            @Override
            public void onUserBackground(String msg) {

            }

            @Override
            public void onManageKickRoom(ApiKickLive kickLive) {

            }

            @Override
            public void onBuyGuardListRoom(List<GuardUserVO> list) {

            }

            @Override
            public void onLiveLockStatusMsg(int type) {

            }

            @Override
            public void onOtherMsg(Object msg) {

            }
        });
        IMUtil.addReceiver(groupName, new IMRcvShopMsgSend() {
            @Override
            public void onMsg(String userId, String roomId) {

            }

            @Override
            public void onUsersLiveGoodsStatus(ApiShopLiveGoods status) {

            }

            @Override
            public void onUsersShopBanner(String status) {

            }

            @Override
            public void onBuyGoodsRoom(UserBuyDTO userBuyDTO) {
                // A purchase arriving while a banner is on screen waits in mBuyGoodsList.
                if (mBuyGoodsShow) {
                    mBuyGoodsList.add(userBuyDTO);
                } else {
                    showBuyGoods(userBuyDTO);
                    mBuyGoodsShow = true;
                }
            }

            @Override
            public void onOtherMsg(Object msg) {

            }
        });
        // Special-number announcements are handed straight to BeautifulNumberHelper with the
        // context.
        IMUtil.addReceiver(groupName, new IMRcvUserMsgSender() {
            @Override
            public void onUsersBeautifulNumber(ApiBeautifulNumber apiBeautifulNumber) {
                BeautifulNumberHelper.show(mContext, apiBeautifulNumber);
            }

            @Override
            public void onOtherMsg(Object msg) {

            }
        });
        IMUtil.addReceiver(groupName, new IMRcvLiveGiftSend() {

            @Override
            public void onGiveGift(ApiGiftSender apiGiftSender) {
                // Room gifts are shown only when they belong to the current room.
                if (apiGiftSender.roomId == AppConstants.currentRoomId) {
                    showGiveGift(apiGiftSender);
                }
            }

            @Override
            public void onGiveGiftUser(ApiGiftSender apiGiftSender) {
                Log.i(TAG, "——————————————————LiveFloatingComponent initSocket onGiveGiftUser=" + com.alibaba.fastjson.JSON.toJSONString(apiGiftSender));
                // Type 1 shows every user-to-user gift, type 2 only gifts exchanged between the
                // current user and mToUid.
                if (mType == 1) {
                    showGiveGift(apiGiftSender);
                } else if (mType == 2) {
                    // Either direction passes. Example: current uid 100, mToUid 200; anchor 100
                    // with user 200 passes, anchor 200 with user 100 passes, anchor 200 with user
                    // 300 is dropped.
                    if (((apiGiftSender.anchorId == HttpManager.getUid())
                            && (apiGiftSender.userId == mToUid)) || (
                            (apiGiftSender.anchorId == mToUid)
                                    && (apiGiftSender.userId == HttpManager.getUid()))) {
                        showGiveGift(apiGiftSender);
                    }
                }

            }

            @Override
            public void onGroupGiveGift(ApiGiftSender apiGiftSender) {
                // Group gifts count only on a type 3 component whose mToUid equals the gift's
                // roomId.
                if (mType == 3 && apiGiftSender.roomId == mToUid) {
                    showGiveGift(apiGiftSender);
                }
            }

            @Override
            public void onGiftMsgAll(ApiGiftSender apiGiftSender) {
                // Broadcast gifts get no banner; a privileged one only opens the VIP dialog when
                // the permission check passes.
                if (apiGiftSender.sendGiftPrivilege == 1) {
                    if (SystemPermissionChecker.getInstance().checkPermission(mContext)) {
                        showVipGiftDialog(apiGiftSender);
                    }
                }
            }

            @Override
            public void onSimpleGiftMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                Log.i(TAG, "——————————————————LiveFloatingComponent onSimpleGiftMsgRoom apiSimpleMsgRoom=" + com.alibaba.fastjson.JSON.toJSONString(apiSimpleMsgRoom));
            }

            @Override
            public void onOtherMsg(Object msg) {

            }
        });


        // Family messages are only received for private (2) and group (3) components.
        if (mType == 2 || mType == 3) {
            IMUtil.addReceiver(groupName, new IMRcvChatFamilyMsg() {
                @Override
                public void sendTopMsgToFamily(AppChatFamilyMsgTopVO msg) {
                    // Pinned family messages are forwarded on the default EventBus for both types.
                    EventBus.getDefault().post(msg);
                }

                @Override
                public void sendFamilyFirstUser(long userId, String nickname) {//团
                    if (mType == 3) {
                        EventBus.getDefault().post(new UserNickname(userId, nickname));
                    }
                }

                @Override
                public void sendJoinRoomMsg(AppJoinChatRoomMsgVO joinChatRoomMsgVO) {//团
                    if (mType == 3) {
                        // Only joins to this family are shown; the message is copied into an
                        // ApiSimpleMsgRoom carrying the noble fields and queued on the VIP lane.
                        if (joinChatRoomMsgVO != null && joinChatRoomMsgVO.familyId == mToUid) {
                            ApiSimpleMsgRoom simpleMsgRoom = new ApiSimpleMsgRoom();
                            simpleMsgRoom.nobleGrade = joinChatRoomMsgVO.nobleGrade;
                            simpleMsgRoom.nobleMedal = joinChatRoomMsgVO.nobleMedal;
                            simpleMsgRoom.userName = joinChatRoomMsgVO.userName;
                            simpleMsgRoom.wealthGradeImg = joinChatRoomMsgVO.wealthGradeImg;
                            simpleMsgRoom.nobleName = joinChatRoomMsgVO.nobleName;

                            mVipWelcomeList.add(simpleMsgRoom);
                            if (mVipWelcomeShow) {
                                vipWelcome(mVipWelcomeList.get(0));
                                mVipWelcomeShow = false;
                            }
                        }
                    }

                }

                @Override
                public void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO joinChatRoomMsgVO) {
                    // Local-tyrant joins to this family become ordinary join welcomes with avatar
                    // and name only.
                    if (mType == 3) {
                        if (joinChatRoomMsgVO != null && joinChatRoomMsgVO.familyId == mToUid) {
                            ApiSimpleMsgRoom simpleMsgRoom = new ApiSimpleMsgRoom();
                            simpleMsgRoom.avatar = joinChatRoomMsgVO.userAvatar;
                            simpleMsgRoom.userName = joinChatRoomMsgVO.userName;

                            mVulgarWelcomeList.add(simpleMsgRoom);
                            if (mVulgarWelcomeShow) {
                                vulgarWelcome(simpleMsgRoom);
                                mVulgarWelcomeShow = false;
                            }
                        }
                    }

                }

                @Override
                public void onOtherMsg(Object msg) {

                }
            });
        }
    }

    /**
     * Shows the avatar and the truncated name in 【】 brackets, slides in to 12 px, holds 1500 ms
     * via message 7, then slides out to -1000 px.
     */
    public void vulgarWelcome(ApiSimpleMsgRoom simpleMsgRoom) {
        loadImage(simpleMsgRoom.avatar, binding.rlWelcomeUserImage);
        binding.rlWelcomeUserName.setText("【" + EllipsisUtil.truncate(simpleMsgRoom.userName) + "】");

        mVulgarWelcomeAnimator = ObjectAnimator.ofFloat(binding.rlWelcome, "translationX", 12f);
        mVulgarWelcomeAnimator.setDuration(1000);
        mVulgarWelcomeAnimator.setInterpolator(new LinearInterpolator());
        mVulgarWelcomeAnimatorEnd = ObjectAnimator.ofFloat(binding.rlWelcome, "translationX", 0f, -1000f);
        mVulgarWelcomeAnimatorEnd.setDuration(1000);
        mVulgarWelcomeAnimatorEnd.setInterpolator(new LinearInterpolator());
        mVulgarWelcomeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_VULGAR_WELCOME, 1500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mVulgarWelcomeAnimatorEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mVulgarWelcomeAnimator != null) {
                    mVulgarWelcomeAnimator.removeAllListeners();
                    mVulgarWelcomeAnimator = null;
                }

                if (mVulgarWelcomeAnimatorEnd != null) {
                    mVulgarWelcomeAnimatorEnd.removeAllListeners();
                    mVulgarWelcomeAnimatorEnd = null;
                }

                // Pops the entry just shown, then frees the lane and starts the next queued
                // welcome at once if there is one.
                if (mVulgarWelcomeList.size() != 0) {
                    mVulgarWelcomeList.remove(0);
                }

                mVulgarWelcomeShow = true;
                if (mVulgarWelcomeList.size() != 0 && mVulgarWelcomeShow) {
                    vulgarWelcome(mVulgarWelcomeList.get(0));
                    mVulgarWelcomeShow = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mVulgarWelcomeAnimator.start();
    }
}
