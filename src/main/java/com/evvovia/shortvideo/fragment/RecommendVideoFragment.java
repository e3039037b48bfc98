/*
 * Hosts a full-screen short video feed from the DP SDK draw widget inside a BaseFragment page.
 * initView registers an event bus listener and calls init at once when DPSdk already reports
 * success; otherwise an enabled FlagEvent, or the delayed task in setShowed, starts it later. init
 * builds the widget once through DrawWidgetProvider and places its fragment into
 * draw_style1_frame; on later calls it only updates the widget's visible hint. Visibility, hidden
 * state, resume and pause are forwarded to the widget fragment. onDestroy destroys the widget,
 * unregisters the listener and clears isInited.
 */
package com.evvovia.shortvideo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.bus.BusEventListener;
import com.evvovia.base.bus.core.EventBus;
import com.evvovia.base.bus.QueuedEvent;
import com.evvovia.base.bus.event.FlagEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.DrawWidgetProvider;
import com.evvovia.shortvideo.R;

import java.util.List;
import java.util.Map;

//推荐页面fragment
public class RecommendVideoFragment extends BaseFragment {

    /**
     * Stays null until initDrawWidget runs, which is why the lifecycle forwards check it before
     * use.
     */
    private IDPWidget mIDPWidget;
    /**
     * Channel type, follow button and channel name settings are read once, when initDrawWidget
     * builds the widget params; changing them afterwards does not affect an existing widget.
     */
    private int mChannelType = 2;
    private boolean mIsHideFollow = false;
    private boolean mIsHideChannelName = true;
    /**
     * When false, setShowed leaves the window's keep-screen-on flag alone; only the one-argument
     * constructor can set it to false.
     */
    private boolean mControlScreenOn = true;
    Context mContext;

    /**
     * Guards init so the widget is created and committed only once; onDestroy resets it so a later
     * init would build a new widget.
     */
    private boolean isInited = false;
    /**
     * Last value passed to setShowed; initView and the bus listener pass it to init so the widget
     * starts with the page's current visibility.
     */
    private boolean userVisible = false;
    private int videoType;


    private long mLastBackTime = -1;

    public RecommendVideoFragment() {
    }
    public RecommendVideoFragment(boolean control) {
        mControlScreenOn = control;
    }
    public RecommendVideoFragment(Context context, ViewGroup dramaContainer) {
        mContext=context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_short_video_bottom_tab;
    }

    @Override
    protected void initView() {
        // Registered before the SDK check so an enabled FlagEvent arriving later can still start
        // the widget; onDestroy unregisters it.
        EventBus.getInstance().register(busListener);
        // If the SDK has not finished initializing, nothing is built here and the widget waits for
        // the bus event or the delayed call in setShowed.
        if (DPSdk.isInitSuccess()) {
            init(userVisible);
        }
    }

    /**
     * 收到开启的标志事件后初始化
     */
    private BusEventListener busListener = new BusEventListener() {
        @Override
        public void onBusEvent(QueuedEvent event) {
            // Any other event type, or a FlagEvent with enabled false, is ignored. Repeated
            // enabled events do not build a second widget, because once isInited is set init only
            // updates the visible hint.
            if (event instanceof FlagEvent && ((FlagEvent) event).enabled) {
                init(userVisible);
            }
        }
    };

    /**
     * 初始化小视频组件并同步可见状态
     * @param visible 可视
     */
    private void init(boolean visible) {
        // Example: initView calls init(false) and builds the widget hidden; 300 ms after
        // setShowed(true), init(true) lands here and only flips the hint to true.
        if (isInited) {
            mIDPWidget.getFragment().setUserVisibleHint(visible);
            return;
        }
        initDrawWidget();
        // The hint is set before the commit so the widget fragment is attached already knowing
        // whether it is on screen.
        mIDPWidget.getFragment().setUserVisibleHint(visible);
        // Uses the activity's fragment manager, not a child manager, so the widget fragment lives
        // at activity level in draw_style1_frame; commitAllowingStateLoss avoids an exception if
        // this runs after the activity saved its state.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.draw_style1_frame, mIDPWidget.getFragment())
                .commitAllowingStateLoss();
        // Set only after the commit, so the early return above is reached only once a widget
        // exists.
        isInited = true;
    }

    // 创建实例并绑定监听
    private void initDrawWidget() {
        // Builds the widget with zero ad and bottom offsets, content type 3, the close button
        // hidden with no close callback, and the channel and label settings taken from the fields.
        mIDPWidget = DrawWidgetProvider.getInstance().createDrawWidget(DPWidgetDrawParams.obtain()
                .liveAdCodeId("947474066")           // 直播流广告代码位
                .liveNativeAdCodeId("947474068")     // 原生样式广告代码位
                .adOffset(0)                                // 广告数据偏移量
                .drawContentType(3)                         // 内容类型
                .drawChannelType(mChannelType)              // 小视频播放列表频道类型
                .hideFollow(mIsHideFollow)                  // 是否隐藏关注按钮
                .hideChannelName(mIsHideChannelName)        // 是否隐藏频道名称
                .bottomOffset(0)                                    // 底部占位高度
                .hideClose(true, null)              // 隐藏关闭按钮
                .listener(new IDPDrawListener() {
                    // Every callback in this listener only logs, except onDPVideoContinue.
                    @Override
                    public void onDPClose() {
                        log("————————————————onDPClose");
                    }

                    @Override
                    public void onDPPageChange(int position) {
                        log("————————————————onDPPageChange: " + position);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        log("————————————————onDPVideoCompletion: ");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("————————————————onDPVideoPlay");
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("————————————————onDPVideoPause");
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("————————————————onDPVideoContinue");
                        // Re-marks the widget fragment as visible whenever playback continues.
                        mIDPWidget.getFragment().setUserVisibleHint(true);
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log("————————————————onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        log("————————————————onDPRequestSuccess");
                    }

                    @Override
                    public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> extraInfo) {
                        log("————————————————onDPRequestFail");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("————————————————onDPVideoOver");
                    }

                    @Override
                    public void onDPPageStateChanged(DPPageState pageState) {
                        log("————————————————onDPPageStateChanged pageState = " + pageState.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        log("————————————————onDPClickAuthorName");
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        log("————————————————onDPClickAvatar");
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        log("————————————————onDPClickLike");
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        log("————————————————onDPClickComment");
                    }

                    @Override
                    public void onDPClickShare(Map<String, Object> map) {
                        log("————————————————onDPClickShare " + map.toString());
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("————————————————onDPRefreshFinish");
                    }
                }));
    }

    /**
     * String.valueOf turns a null argument into the text null before it reaches Log.d.
     */
    private static void log(String s){
        Log.d(TAG,String.valueOf(s));
    }

    private static final String TAG = RecommendVideoFragment.class.getSimpleName();

    @Override
    public void setShowed(boolean show) {
        // super runs first so mShowed, checked by the delayed runnable, already holds the new
        // value.
        super.setShowed(show);
        userVisible = show;

        if (show) {
            Activity activity = getActivity();
            if (mControlScreenOn && activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // Runs 300 ms later and only if the page is still shown and added and the user is
            // logged in, so hiding or leaving within that window skips init. init(true) also marks
            // an existing widget visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mShowed && isAdded()) {
                        if (HttpManager.isLoggedIn()) {
                            init(true);
                        }
                    }
                }
            },300);

        } else {
            // Hiding clears keep-screen-on, then pauses the widget and marks its fragment
            // invisible; before init has run there is no widget and only the flag is cleared.
            Activity activity = getActivity();
            if (mControlScreenOn && activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (mIDPWidget != null) {
                mIDPWidget.pause();
                mIDPWidget.getFragment().setUserVisibleHint(false);
            }
        }
    }

    /**
     * Left empty: all setup happens in initView, setShowed and the bus listener.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * This and the following forwarding overrides skip the widget until it exists and has a
     * fragment, so calls made before init only reach BaseFragment.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mIDPWidget != null&&mIDPWidget.getFragment()!=null) {
            mIDPWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mIDPWidget != null&&mIDPWidget.getFragment()!=null) {
            mIDPWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIDPWidget != null&&mIDPWidget.getFragment()!=null) {
            Log.i("test","——————————————————VideoFragment 短视频 onResume 进入2");
            mIDPWidget.getFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIDPWidget != null&&mIDPWidget.getFragment()!=null) {
            mIDPWidget.getFragment().onPause();
        }
    }



    /**
     * Destroys the widget and unregisters the listener; isInited goes back to false so init would
     * build a fresh widget if called again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIDPWidget != null) {
            mIDPWidget.destroy();
        }
        EventBus.getInstance().unregister(busListener);

        isInited = false;
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces whatever super stored under this key with null, so no state saved under that
        // key is carried into a restore.
        outState.putParcelable("android:support:fragments", null);
    }


    /**
     * These two overrides only delegate to BaseFragment and add nothing.
     */
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

    }
}
