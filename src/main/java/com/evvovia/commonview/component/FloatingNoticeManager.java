/*
 * Shows five kinds of short-lived overlay banners (noble VIP openings, public-screen broadcasts,
 * recharges, gifts and lucky-draw wins) as system overlay dialogs, one banner per kind at a time.
 * Each kind has its own queue, busy flag, dialog and pair of slide animators. An enqueue call
 * stores the caller's context, appends the item and, if that kind is idle, builds a dialog for the
 * queue head. The enter slide ends by posting a delayed handler message whose what code picks the
 * kind; five seconds later the handler starts the exit slide, and the exit's end dismisses the
 * dialog, drops the head and shows the next queued item. Gifts also merge entries for the same
 * sender and gift, and reset() tears down the VIP, recharge and gift state.
 */
package com.evvovia.commonview.component;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modeldo.ApiElasticFrame;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.commonview.R;
import com.evvovia.libuser.model.GameUserWinAwardsDTO;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.view.MagicTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮窗管理类
 */
public class FloatingNoticeManager {
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile FloatingNoticeManager instance = null; // 单例的实例
    /**
     * Overwritten by every enqueue call, so new dialogs and image loads use the context from the
     * most recent call, whichever kind that call was for.
     */
    private Context context;    // 上下文：需要传递的Context
    /**
     * 贵族vip的数据
     */
    private Dialog vipDialog;                // 贵族VIP的浮窗
    /**
     * Both VIP animators are created per banner in showVip and set to null once the exit ends or
     * reset runs, so the handler's null check skips a banner that is already torn down.
     */
    private ObjectAnimator vipEnterAnimator; //进入页面的动画
    private ObjectAnimator vipExitAnimator;  //退出页面的动画
    /**
     * Set when a VIP banner is requested and cleared in the exit listener before the next head is
     * shown; while true, enqueueVip only appends.
     */
    private boolean vipBusy = false;         //这个页面是否正在被使用
    /**
     * The head is the item on screen: it stays in the list while shown and is removed only when
     * its exit animation ends.
     */
    private List<ApiElasticFrame> vipQueue = new ArrayList<>(); // 贵族VIP队列


    /**
     * 广播的数据
     */
    private Dialog broadcastDialog;            // 广播浮窗
    private ObjectAnimator broadcastEnterAnimator; //进入页面的动画
    private ObjectAnimator broadcastExitAnimator;  //退出页面的动画
    /**
     * Same life cycle as the VIP flag: set in enqueueBroadcast or after showing the next head,
     * cleared when an exit finishes.
     */
    private boolean broadcastBusy = false;         //这个页面是否正在被使用
    /**
     * Drained head first by the broadcast exit listener; not cleared by reset().
     */
    private List<ApiSimpleMsgRoom> broadcastQueue = new ArrayList<>(); // 广播队列


    /**
     * 充值的数据
     */
    private Dialog rechargeDialog;               // 充值浮窗
    private ObjectAnimator rechargeEnterAnimator; //进入页面的动画
    private ObjectAnimator rechargeExitAnimator;  //退出页面的动画
    private boolean rechargeBusy = false;         //这个页面是否正在被使用
    /**
     * Kept in step with rechargeMoneyQueue: both are appended together and both lose index 0
     * together, so index i of one belongs to index i of the other.
     */
    private List<ApiUserInfo> rechargeInfoQueue = new ArrayList<>(); // 充值用户队列
    private List<Double> rechargeMoneyQueue = new ArrayList<>();     // 充值金额队列


    /**
     * 礼物的数据
     */
    private Dialog giftDialog;                //礼物显示
    private ObjectAnimator giftEnterAnimator; //进入页面的动画
    private ObjectAnimator giftExitAnimator;  //退出页面的动画
    /**
     * Points at the count view inside the current gift dialog; showGift replaces it for every new
     * banner, and addGiftCount writes to it.
     */
    private MagicTextView giftCountView;      //礼物的数量
    /**
     * True from the start of the gift enter slide until the start of its exit slide; while true,
     * enqueueGift can add to the count on screen instead of queueing.
     */
    private boolean giftShowing = false;      //这个页面是否正在被使用
    /**
     * False from the moment showGift is called until the gift exit animation ends, so only one
     * gift dialog exists at a time.
     */
    private boolean giftIdle = true;          //礼物是是否为空闲状态
    /**
     * Unlike the other queues, the head is removed when the exit slide starts, not when it ends.
     */
    private List<ApiGiftSender> giftQueue = new ArrayList<>();   // 赠品的队列
    /**
     * Running count shown by giftCountView; reset to 0 for each gift banner and raised by
     * addGiftCount.
     */
    private int giftTotal = 0;                                   //礼物的总次数


    /**
     * 抽奖的数据
     */
    private Dialog luckDrawDialog;               //抽奖显示
    private ObjectAnimator luckDrawEnterAnimator; //进入页面的动画
    private ObjectAnimator luckDrawExitAnimator;  //退出页面的动画
    private boolean luckDrawBusy = false;         //这个页面是否正在被使用
    /**
     * Drained head first by the luck-draw exit listener; reset() leaves it untouched.
     */
    private List<GameUserWinAwardsDTO> luckDrawQueue = new ArrayList<>();   // 抽奖的队列

    /**
     * The suppression covers lint's warning about a non-static Handler holding the enclosing
     * manager. The no-argument Handler binds to the looper of the thread that first calls
     * getInstance, so the delayed exit messages run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each what code is posted 5000 ms after an enter slide ends: 1 VIP, 2 gift, 3
            // recharge, 4 luck draw, 5 broadcast. A message that arrives after the animator was
            // set to null does nothing.
            switch (msg.what) {
                case 1:
                    if (vipExitAnimator != null) {
                        vipExitAnimator.start();
                    }
                    break;
                case 2:
                    if (giftExitAnimator != null) {
                        giftExitAnimator.start();
                    }
                    break;
                case 3:
                    if (rechargeExitAnimator != null) {
                        rechargeExitAnimator.start();
                    }
                    break;
                case 4:
                    if (luckDrawExitAnimator != null){
                        luckDrawExitAnimator.start();
                    }
                    break;
                case 5:
                    if(broadcastExitAnimator != null){
                        broadcastExitAnimator.start();
                    }
                    break;
            }
        }
    };

    /**
     * Private, so getInstance is the only way to reach the shared queues and flags.
     */
    private FloatingNoticeManager() {
    }

    /**
     * Double-checked locking: only creation is synchronized, and no other member takes a lock, so
     * queues and flags are not guarded against concurrent callers.
     */
    public static FloatingNoticeManager getInstance() {
        if (instance == null) {
            synchronized (FloatingNoticeManager.class) {
                if (instance == null) {
                    instance = new FloatingNoticeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 公屏广播
     */
    private void showBroadcast(ApiSimpleMsgRoom item) {
        // A fresh dialog is built for every banner and the field is replaced; the exit listener
        // dismisses the current one before the next call.
        broadcastDialog = new Dialog(context, R.style.dialog2);
        // From API 26 on, apps must use TYPE_APPLICATION_OVERLAY for windows over other apps;
        // older releases use TYPE_PHONE. Both need the overlay permission to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            broadcastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            broadcastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        broadcastDialog.setContentView(R.layout.broadcast_floating_screen);
        broadcastDialog.setCancelable(false);
        broadcastDialog.setCanceledOnTouchOutside(true);

        Window broadcastWindow = broadcastDialog.getWindow();
        WindowManager.LayoutParams broadcastLayoutParams = broadcastWindow.getAttributes();
        // Assigning with = replaces every flag the dialog had set. Not focusable and not touchable
        // together let touches and keys pass through to the screen underneath.
        broadcastLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        broadcastLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        broadcastLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        broadcastLayoutParams.gravity = Gravity.BOTTOM;
        // With BOTTOM gravity y is measured up from the bottom edge, e.g. screen height 2000 and
        // dp2px(100) of 300 give y = 1700, placing the banner near the top.
        broadcastLayoutParams.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(100);
        broadcastWindow.setAttributes(broadcastLayoutParams);

        RelativeLayout relativeLayout = broadcastDialog.findViewById(R.id.rl_broadcast);
        RoundedImageView avatar = broadcastDialog.findViewById(R.id.rl_broadcast_userImage);
        ImageView tag = broadcastDialog.findViewById(R.id.iv_broadcast_tag);
        TextView userName = broadcastDialog.findViewById(R.id.rl_broadcast_userName);
        TextView content = broadcastDialog.findViewById(R.id.rl_broadcast_content);

        // The noble grade badge is loaded through the same Glide helper as the avatar, into a
        // plain ImageView.
        loadAvatar(item.avatar, avatar);
        loadAvatar(item.nobleGradeImg, tag);
        userName.setText(item.userName + "：");
        // Appending an empty string turns the value into a String before setText, so a null
        // content shows as the text null.
        content.setText(item.content + "");

        // Starts one screen width to the right and slides to its laid-out position in 800 ms at
        // constant speed.
        broadcastEnterAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", DensityUtils.getScreenWidth(), 0);
        broadcastEnterAnimator.setDuration(800);
        broadcastEnterAnimator.setInterpolator(new LinearInterpolator());
        // With a single value, ObjectAnimator starts from the property's current value, so the
        // exit slides from wherever the enter left the layout (normally 0) off the left edge.
        broadcastExitAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX",  - DensityUtils.getScreenWidth());
        broadcastExitAnimator.setDuration(800);
        broadcastExitAnimator.setInterpolator(new LinearInterpolator());

        broadcastEnterAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps the banner still for 5000 ms; the handler then starts the exit slide
                // through what code 5.
                handler.sendEmptyMessageDelayed(5, 5000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        broadcastExitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The fields are cleared before showBroadcast runs, because that call assigns new
                // animators to the same fields; clearing afterwards would leave the next banner
                // without an exit animator.
                if (broadcastEnterAnimator != null) {
                    broadcastEnterAnimator.cancel();
                }
                broadcastEnterAnimator = null;

                if (broadcastExitAnimator != null) {
                    broadcastExitAnimator.cancel();
                }
                broadcastExitAnimator = null;

                if (broadcastDialog != null) {
                    broadcastDialog.dismiss();
                }
                // Returns at once when the queue was emptied elsewhere, leaving broadcastBusy as
                // it is.
                if (broadcastQueue.size() == 0) {
                    return;
                }
                // The finished head is dropped only now, so an enqueue during the display just
                // appends behind it.
                broadcastQueue.remove(0);
                broadcastBusy = false;
                if (broadcastQueue.size() == 0) {
                    return;
                }
                // The next banner is built straight from the exit callback, giving back-to-back
                // display with no gap beyond the two slides.
                showBroadcast(broadcastQueue.get(0));
                broadcastBusy = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The enter slide is started before the dialog is shown, so the first animation frame
        // already places the layout off screen.
        broadcastEnterAnimator.start();
        broadcastDialog.show();
    }

    /**
     * 展示抽奖
     */
    private void showLuckDraw(GameUserWinAwardsDTO dto) {
        // Same pipeline as the broadcast banner, with what code 4 and a 150 dp offset.
        luckDrawDialog = new Dialog(context, R.style.dialog2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            luckDrawDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            luckDrawDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        luckDrawDialog.setContentView(R.layout.luckdraw_floating_screen);
        luckDrawDialog.setCancelable(false);
        luckDrawDialog.setCanceledOnTouchOutside(true);
        // 设置窗口大小
        Window rechargeWindow = luckDrawDialog.getWindow();
        // Despite their names, these locals hold the luck-draw window and its attributes.
        WindowManager.LayoutParams rechargeLayoutParams = rechargeWindow.getAttributes();
        rechargeLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        rechargeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rechargeLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rechargeLayoutParams.gravity = Gravity.BOTTOM;
        // A 150 dp offset from the screen height sets this banner lower than the 100 dp ones, e.g.
        // 2000 - 450 = 1550 at a density of 3.
        rechargeLayoutParams.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(150);
        rechargeWindow.setAttributes(rechargeLayoutParams);

        RelativeLayout relativeLayout = luckDrawDialog.findViewById(R.id.LuckDraw_Re);
        TextView UserName = luckDrawDialog.findViewById(R.id.LuckDraw_Name);
        TextView GameName = luckDrawDialog.findViewById(R.id.LuckDraw_GameName);
        TextView GiftName = luckDrawDialog.findViewById(R.id.LuckDraw_GiftName);
        MagicTextView GiftNumber = luckDrawDialog.findViewById(R.id.LuckDraw_Giftnumber);

        UserName.setText(dto.userName);
        GameName.setText(dto.gameName);
        GiftName.setText(dto.awardsName);
        // Shown as a count label, e.g. awardsNum 3 becomes x3.
        GiftNumber.setText("x"+dto.awardsNum);

        luckDrawEnterAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", DensityUtils.getScreenWidth(), 0);
        luckDrawEnterAnimator.setDuration(800);
        luckDrawEnterAnimator.setInterpolator(new LinearInterpolator());
        luckDrawExitAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", -DensityUtils.getScreenWidth());
        luckDrawExitAnimator.setDuration(800);
        luckDrawExitAnimator.setInterpolator(new LinearInterpolator());

        luckDrawEnterAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the 5000 ms hold; what code 4 makes the handler run luckDrawExitAnimator.
                handler.sendEmptyMessageDelayed(4, 5000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        luckDrawExitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (luckDrawEnterAnimator != null) {
                    luckDrawEnterAnimator.cancel();
                }
                luckDrawEnterAnimator = null;

                if (luckDrawExitAnimator != null) {
                    luckDrawExitAnimator.cancel();
                }
                luckDrawExitAnimator = null;

                if (luckDrawDialog != null) {
                    luckDrawDialog.dismiss();
                }
                // Empty only if the queue was cleared during the display; the busy flag then stays
                // set.
                if (luckDrawQueue.size() == 0) {
                    return;
                }
                luckDrawQueue.remove(0);
                luckDrawBusy = false;
                if (luckDrawQueue.size() == 0) {
                    return;
                }
                // Shows the next win right after this one leaves; luckDrawBusy is set again so
                // enqueue calls keep appending.
                showLuckDraw(luckDrawQueue.get(0));
                luckDrawBusy = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        luckDrawEnterAnimator.start();
        luckDrawDialog.show();

    }

    /**
     * 充值显示
     */
    private void showRecharge(ApiUserInfo user, double money) {
        // Same pipeline for a user's recharge, taking the user and amount as separate arguments
        // from the two parallel queues.
        rechargeDialog = new Dialog(context, R.style.dialog2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rechargeDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            rechargeDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        rechargeDialog.setContentView(R.layout.recharge_floating_screen);
        rechargeDialog.setCancelable(false);
        rechargeDialog.setCanceledOnTouchOutside(true);
        // 设置窗口大小
        Window rechargeWindow = rechargeDialog.getWindow();
        WindowManager.LayoutParams rechargeLayoutParams = rechargeWindow.getAttributes();
        rechargeLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        rechargeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rechargeLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rechargeLayoutParams.gravity = Gravity.BOTTOM;
        // The 180 dp offset places recharge banners lower still than the gift and luck-draw ones.
        rechargeLayoutParams.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(180);
        rechargeWindow.setAttributes(rechargeLayoutParams);

        RelativeLayout relativeLayout = rechargeDialog.findViewById(R.id.Re_Recharge);
        RoundedImageView avatar = rechargeDialog.findViewById(R.id.Recharge_userImage);
        TextView userName = rechargeDialog.findViewById(R.id.Recharge_userName);
        MagicTextView rechargeMoney = rechargeDialog.findViewById(R.id.Recharge_Money);


        userName.setText(user.username);
        loadAvatar(user.avatar, avatar);
        // The formatted amount is followed by the yuan unit character.
        rechargeMoney.setText(StringUtil.formatNumber(money)+"元");

        rechargeEnterAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", DensityUtils.getScreenWidth(), 0);
        rechargeEnterAnimator.setDuration(800);
        rechargeEnterAnimator.setInterpolator(new LinearInterpolator());
        rechargeExitAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", -DensityUtils.getScreenWidth());
        rechargeExitAnimator.setDuration(800);
        rechargeExitAnimator.setInterpolator(new LinearInterpolator());

        rechargeEnterAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the 5000 ms hold; what code 3 triggers rechargeExitAnimator.
                handler.sendEmptyMessageDelayed(3, 5000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        rechargeExitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (rechargeEnterAnimator != null) {
                    rechargeEnterAnimator.cancel();
                }
                rechargeEnterAnimator = null;

                if (rechargeExitAnimator != null) {
                    rechargeExitAnimator.cancel();
                }
                rechargeExitAnimator = null;

                if (rechargeDialog != null) {
                    rechargeDialog.dismiss();
                }
                // Both lists are checked because they are read in pairs; reset() clears both.
                if (rechargeInfoQueue.size() == 0 || rechargeMoneyQueue.size() == 0) {
                    return;
                }
                // Index 0 is removed from both lists together so user and amount stay paired.
                rechargeInfoQueue.remove(0);
                rechargeMoneyQueue.remove(0);
                rechargeBusy = false;
                if (rechargeInfoQueue.size() == 0 || rechargeMoneyQueue.size() == 0) {
                    return;
                }
                // The next pair is shown at once and the busy flag set again.
                showRecharge(rechargeInfoQueue.get(0), rechargeMoneyQueue.get(0));
                rechargeBusy = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        rechargeEnterAnimator.start();
        rechargeDialog.show();
    }

    /**
     * Builds one gift banner for the queue head; the sender's count on screen can keep growing
     * while it is shown, through addGiftCount.
     */
    private void showGift(ApiGiftSender item) {
        giftDialog = new Dialog(context, R.style.dialog2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            giftDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            giftDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        giftDialog.setContentView(R.layout.all_floating_screen);
        giftDialog.setCancelable(false);
        // Unlike the other kinds, outside touches are not set to cancel this dialog.
        giftDialog.setCanceledOnTouchOutside(false);
        // 设置窗口大小

        Window giftWindow = giftDialog.getWindow();
        WindowManager.LayoutParams giftLayoutParams = giftWindow.getAttributes();
        giftLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        giftLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        giftLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        giftLayoutParams.gravity = Gravity.BOTTOM;
        // A 140 dp offset, between the luck-draw and recharge positions.
        giftLayoutParams.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(140);
        giftWindow.setAttributes(giftLayoutParams);

        RelativeLayout relativeLayout = giftDialog.findViewById(R.id.Re_OverallSituationGift);
        RoundedImageView userImage = giftDialog.findViewById(R.id.OverallSituationGift_userImage);
        ImageView ivUserNobleFrame = giftDialog.findViewById(R.id.ivNobleAvatarFrameThree);
        RoundedImageView anchorImage = giftDialog.findViewById(R.id.OverallSituationGift_anchorImage);
        ImageView giftImage = giftDialog.findViewById(R.id.OverallSituationGift_giftImage);
        // Must be assigned before addGiftCount below, which writes to this view.
        giftCountView = giftDialog.findViewById(R.id.OverallSituationGift_number);
        // Each banner starts counting from zero, then is seeded with the item's own number.
        giftTotal = 0;

        loadAvatar(item.userAvatar, userImage);
        loadAvatar(item.anchorAvatar, anchorImage);
        loadAvatar(item.gifticon, giftImage);
        TextView userName = giftDialog.findViewById(R.id.OverallSituationGiftUserName);
        TextView anchorName = giftDialog.findViewById(R.id.OverallSituationGiftAnchorName);

        userName.setText(item.userName);
        anchorName.setText(item.anchorName);
        // With no frame URL the frame view gets resource 0, which leaves it with no image.
        if (!TextUtils.isEmpty(item.nobleAvatarFrame)) {
            loadAvatar(item.nobleAvatarFrame, ivUserNobleFrame);
        } else {
            ivUserNobleFrame.setImageResource(0);
        }

        // Seeds the counter, e.g. giftNumber 3 shows x3.
        addGiftCount(item.giftNumber);

        giftEnterAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", DensityUtils.getScreenWidth(), 0);
        giftEnterAnimator.setDuration(800);
        giftEnterAnimator.setInterpolator(new LinearInterpolator());
        giftExitAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", -DensityUtils.getScreenWidth());
        giftExitAnimator.setDuration(800);
        giftExitAnimator.setInterpolator(new LinearInterpolator());
        giftEnterAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // From here enqueueGift may fold matching gifts into this banner's count.
                giftShowing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler != null) {
                    // Starts the 5000 ms hold; what code 2 triggers giftExitAnimator.
                    handler.sendEmptyMessageDelayed(2, 5 * 1000);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        giftExitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clearing the flag and dropping the head as the slide starts makes gifts arriving
                // during the exit join the queue instead of the departing banner.
                giftShowing = false;
                // Throws if the queue is empty, e.g. if it was cleared while the banner was on
                // screen.
                giftQueue.remove(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (giftEnterAnimator != null) {
                    giftEnterAnimator.cancel();
                }
                if (giftExitAnimator != null) {
                    giftExitAnimator.cancel();
                }
                giftEnterAnimator = null;
                giftExitAnimator = null;

                if (giftDialog != null) {
                    giftDialog.dismiss();
                }
                // Marks the slot free before looking at the queue, so an enqueue after an empty
                // queue shows immediately.
                giftIdle = true;
                if (giftQueue.size() == 0) {
                    return;
                }
                if (giftIdle) {
                    // The head is already the next gift, because the departing one was removed
                    // when the exit started.
                    showGift(giftQueue.get(0));
                    giftIdle = false;
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        giftEnterAnimator.start();

        giftDialog.show();

    }

    /**
     * Adds to the running total and redraws it, e.g. total 3 plus 2 shows x5.
     */
    private void addGiftCount(int num) {
        giftTotal += num;
        giftCountView.setText("x" + giftTotal);
    }

    /**
     * Same pipeline for a noble VIP opening, with what code 1 and the same 100 dp offset as
     * broadcasts.
     */
    private void showVip(ApiElasticFrame item) {
        vipDialog = new Dialog(context, R.style.dialog2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vipDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            vipDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        vipDialog.setContentView(R.layout.vip_floating_screen);
        vipDialog.setCancelable(false);
        vipDialog.setCanceledOnTouchOutside(true);
        // 设置窗口大小
        Window vipWindow = vipDialog.getWindow();
        WindowManager.LayoutParams vipLayoutParams = vipWindow.getAttributes();
        vipLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        vipLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vipLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        vipLayoutParams.gravity = Gravity.BOTTOM;
        vipLayoutParams.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(100);
        vipWindow.setAttributes(vipLayoutParams);

        RelativeLayout relativeLayout = vipDialog.findViewById(R.id.Re_OpenNobleGift);
        RoundedImageView avatar = vipDialog.findViewById(R.id.OpenNoble_userImage);
        TextView userName = vipDialog.findViewById(R.id.OpenNobleGift_userName);
        TextView type = vipDialog.findViewById(R.id.OpenNobleGift_Type);


        loadAvatar(item.avatar, avatar);
        // Wraps the name in corner brackets, e.g. Ann becomes 【Ann】, and the next line adds the
        // opened VIP name.
        userName.setText("【"+item.userName+"】");
        type.setText("开通了 【"+item.vipName+"】");

        vipEnterAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", DensityUtils.getScreenWidth(), 0);
        vipEnterAnimator.setDuration(800);
        vipEnterAnimator.setInterpolator(new LinearInterpolator());
        vipExitAnimator = ObjectAnimator.ofFloat(relativeLayout, "translationX", -DensityUtils.getScreenWidth());
        vipExitAnimator.setDuration(800);
        vipExitAnimator.setInterpolator(new LinearInterpolator());

        vipEnterAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the 5000 ms hold; what code 1 triggers vipExitAnimator.
                handler.sendEmptyMessageDelayed(1, 5000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        vipExitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before showVip reassigns the fields, so the next banner keeps its own
                // animators.
                if (vipEnterAnimator != null) {
                    vipEnterAnimator.cancel();
                }
                vipEnterAnimator = null;

                if (vipExitAnimator != null) {
                    vipExitAnimator.cancel();
                }
                vipExitAnimator = null;

                if (vipDialog != null) {
                    vipDialog.dismiss();
                }
                // Empty only after reset(), whose cancel calls land here; returning leaves the new
                // banner unshown.
                if (vipQueue.size() == 0) {
                    return;
                }
                vipQueue.remove(0);
                vipBusy = false;
                if (vipQueue.size() == 0) {
                    return;
                }
                // Shows the next opening and keeps vipBusy set so later calls only append.
                showVip(vipQueue.get(0));
                vipBusy = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        vipEnterAnimator.start();
        vipDialog.show();


    }

    /**
     * 重置浮窗
     */
    public void reset() {
        // 这里要根据页面清理对应的页面
        vipQueue.clear();
        rechargeInfoQueue.clear();
        rechargeMoneyQueue.clear();
        giftQueue.clear();
        // Only VIP, recharge and gift state is reset here; broadcast and luck-draw queues, dialogs
        // and animators are left as they are, and their delayed handler messages are not removed.
        // The VIP, recharge and gift queues are emptied above before the animators below are
        // cancelled. cancel() on a running exit animator still calls its onAnimationEnd, which
        // then stops at the empty-queue check instead of showing the next banner.
        if (vipDialog != null) {
            // Dialogs go first; a running exit animator's cancel below reaches its listener, which
            // dismisses the same dialog again.
            vipDialog.dismiss();
        }
        if (rechargeDialog != null) {
            rechargeDialog.dismiss();
        }
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        // Each field is set to null after cancelling so any handler message that still arrives
        // finds null and does nothing.
        if (vipEnterAnimator != null) {
            vipEnterAnimator.cancel();
            vipEnterAnimator = null;
        }
        if (vipExitAnimator != null) {
            vipExitAnimator.cancel();
            vipExitAnimator = null;
        }
        if (rechargeEnterAnimator != null) {
            rechargeEnterAnimator.cancel();
            rechargeEnterAnimator = null;
        }
        if (rechargeExitAnimator != null) {
            rechargeExitAnimator.cancel();
            rechargeExitAnimator = null;
        }

        if (giftEnterAnimator != null) {
            giftEnterAnimator.cancel();
            giftEnterAnimator = null;
        }
        if (giftExitAnimator != null) {
            giftExitAnimator.cancel();
            giftExitAnimator = null;
        }
        // Removed after the cancels, since cancelling an enter animator posts its exit message.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);

        // The cancel-triggered exit listeners return at the empty-queue check before touching
        // vipBusy or rechargeBusy, so without these lines those kinds would never show again.
        vipBusy = false;
        vipQueue.clear();
        rechargeBusy = false;
        rechargeInfoQueue.clear();
        rechargeMoneyQueue.clear();
        giftShowing = false;
        giftIdle = true;
        giftQueue.clear();
    }


    /**
     * Adds a gift event. Entries with the same userId and giftId, compared with ==, are merged by
     * adding giftNumber, e.g. queued count 2 plus incoming 3 becomes 5 with nothing appended.
     */
    public void enqueueGift(Context context, ApiGiftSender item) {
        this.context = context;
        // Not in the enter-to-exit window: merge or append, then show the head if no gift dialog
        // exists.
        if (!giftShowing) {
            boolean isExist = false;
            if (giftQueue.size() > 0) {
                for (int i = 0; i < giftQueue.size(); i++) {
                    if (giftQueue.get(i).userId == item.userId
                            && giftQueue.get(i).giftId == item.giftId) {
                        isExist = true;
                        // Mutates the queued object, so a merge into the head before it is shown
                        // is included when showGift seeds the count.
                        giftQueue.get(i).giftNumber += item.giftNumber;
                        break;
                    }
                }
                if (!isExist) {
                    giftQueue.add(item);
                }
            } else {
                giftQueue.add(item);
            }
            // Idle is false from the moment a dialog is built until its exit ends, so this only
            // shows the head when nothing is on screen.
            if (giftIdle) {
                showGift(giftQueue.get(0));
                giftIdle = false;
            }
        } else {
            // While a banner is showing, the head is the item on screen; a matching gift only
            // raises the displayed count, leaving the queued giftNumber and the running 5 s hold
            // unchanged.
            if (giftQueue.get(0).userId == item.userId && giftQueue.get(0).giftId == item.giftId) {
                giftShowing = true;
                addGiftCount(item.giftNumber);
            } else {
                // A non-matching gift is merged into a later entry or appended, to be shown after
                // the current banner leaves.
                if (giftQueue.size() > 0) {
                    boolean isExist = false;
                    for (int i = 0; i < giftQueue.size(); i++) {
                        if (giftQueue.get(i).userId == item.userId
                                && giftQueue.get(i).giftId == item.giftId) {
                            isExist = true;
                            giftQueue.get(i).giftNumber += item.giftNumber;
                            break;
                        }
                    }
                    if (!isExist) {
                        giftQueue.add(item);
                    }
                    return;
                }
            }
        }
    }

    /**
     * The item is appended and, when nothing is showing, the head is shown; otherwise it waits for
     * the exit listener to reach it.
     */
    public void enqueueVip(Context context, ApiElasticFrame item) {
        this.context = context;
        vipQueue.add(item);
        if (vipQueue.size() == 0) {
            return;
        }
        if (!vipBusy) {
            vipBusy = true;
            showVip(vipQueue.get(0));
        }
    }

    /**
     * Appends user and amount as a pair to the parallel queues, then shows the head pair if no
     * recharge banner is active.
     */
    public void enqueueRecharge(Context context, ApiUserInfo user, double money) {
        this.context = context;
        rechargeInfoQueue.add(user);
        rechargeMoneyQueue.add(money);
        if (rechargeInfoQueue.size() == 0 || rechargeMoneyQueue.size() == 0) {
            return;
        }
        if (!rechargeBusy) {
            rechargeBusy = true;
            showRecharge(rechargeInfoQueue.get(0), rechargeMoneyQueue.get(0));
        }
    }

    /**
     * Appends the win and shows the head if no luck-draw banner is active; reset() does not clear
     * this queue or its busy flag.
     */
    public void enqueueLuckDraw(Context context, GameUserWinAwardsDTO dto) {
        this.context = context;
        luckDrawQueue.add(dto);
        if (luckDrawQueue.size() == 0) {
            return;
        }
        if (!luckDrawBusy) {
            luckDrawBusy = true;
            showLuckDraw(luckDrawQueue.get(0));
        }
    }


    /**
     * Appends the broadcast and shows the head if idle; later items wait for the exit listener to
     * pop the current one.
     */
    public void enqueueBroadcast(Context context, ApiSimpleMsgRoom item) {
        this.context = context;
        broadcastQueue.add(item);
        if (broadcastQueue.size() == 0) {
            return;
        }
        if (!broadcastBusy) {
            broadcastBusy = true;
            showBroadcast(broadcastQueue.get(0));
        }
    }


    //加载图片
    private void loadAvatar(String url, ImageView imageView) {
        // Loads with the most recently stored context; the launcher icon shows while loading and
        // on failure, and DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
