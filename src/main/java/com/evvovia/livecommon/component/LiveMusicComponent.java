/*
 * Hosts a draggable container for the music views of the live page and connects it to message bus
 * events. init adds the component to its parent, looks up the container and gives it a touch
 * listener that moves it by rewriting its margins, then registers seven bus listeners whose
 * references are kept in fields. The close, exit and end events all call clear, which unregisters
 * those listeners and detaches the component. The attach and reset events move the view held by
 * MusicViewManager into or out of the container. The two show events open a dialog, first
 * dismissing any earlier one of that kind, and both need mContext to be a FragmentActivity.
 */
package com.evvovia.livecommon.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseComponent2;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.commonview.manager.MusicViewManager;
import com.evvovia.commonview.music.dialog.LiveMusicDialog;
import com.evvovia.commonview.music.dialog.MusicVoiceDialog;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.DensityUtils;

public class LiveMusicComponent extends BaseComponent2 {

    /** 抬起时的X坐标 */
    private int endX1;
    /** 抬起时的Y坐标 */
    private int endY1;
    /** 歌词，音效容器 */
    private RelativeLayout layoutMusicContain;
    /** 最后一次滑动的X坐标 */
    private int lastX;
    /** 最后一次滑动的Y坐标 */
    private int lastY;
    /** 直播页面音乐 */
    private LiveMusicDialog liveMusicDialog;
    /** 音乐音效 */
    private MusicVoiceDialog musicVoiceDialog;

    /** 屏幕高度 */
    private int screenHeight;
    /** 屏幕宽度 */
    private int screenWidth;
    /** Bus listeners registered in init; clear() removes them with the component. */
    private DataCallback liveCloseListener;
    /**
     * Each field keeps the exact instance passed to addListener, because removeListener in clear
     * is given the same reference to find it.
     */
    private DataCallback liveExitListener;
    private DataCallback liveEndListener;
    private DataCallback musicViewAttachListener;
    private DataCallback musicViewResetListener;
    private DataCallback showLiveMusicListener;
    private DataCallback showMusicVoiceListener;

    public LiveMusicComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Shared by the close, exit and end listeners. It unregisters every listener before detaching,
     * so a later attach or show event can no longer act on a container that is off screen.
     */
    private void clear() {
        MessageBus.getInstance().removeListener(AppConstants.EVENT_LIVE_CLOSE, liveCloseListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_LIVE_EXIT, liveExitListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_LIVE_END, liveEndListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_MUSIC_VIEW_ATTACH, musicViewAttachListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_MUSIC_VIEW_RESET, musicViewResetListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_SHOW_LIVE_MUSIC, showLiveMusicListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_SHOW_MUSIC_VOICE, showMusicVoiceListener);
        removeFromParent();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Read once here; every drag step clamps against these cached values, not against the
        // parent's bounds.
        screenWidth = DensityUtils.getScreenWidth();
        screenHeight = DensityUtils.getScreenHeight();
        layoutMusicContain = (RelativeLayout) findViewById(R.id.layoutMusicContain);
        //这个方法里面完成的是音效容器随手滑动
        layoutMusicContain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Raw coordinates are screen based, so the deltas stay correct while the view
                // itself moves under the finger, which would shift view-relative coordinates.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int ldx = (int) event.getRawX() - lastX;
                        int ldy = (int) event.getRawY() - lastY;
                        // getTop()获取 view顶边到父布局的距离
                        // getLeft()获取 view左边到父布局的距离
                        int top = view.getTop() + ldy;
                        int left = view.getLeft() + ldx;
                        // The clamps keep the whole container on screen. Example: screen width
                        // 1080, container width 200, getLeft 900, a drag of +100 gives left 1000,
                        // and since 1000 >= 880 left becomes 880.
                        if (top <= 0) {
                            top = 0;
                        }
                        if (top >= (screenHeight - layoutMusicContain.getHeight())) {
                            top = screenHeight - layoutMusicContain.getHeight();
                        }
                        if (left >= (screenWidth - layoutMusicContain.getWidth())) {
                            left = screenWidth - layoutMusicContain.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }
                        // Fresh FrameLayout params hold the container's current size fixed and
                        // place it only through the margins, so any earlier layout rules on it are
                        // replaced.
                        FrameLayout.LayoutParams mLayout = new
                                FrameLayout.LayoutParams(view.getWidth(),
                                view.getHeight());
                        mLayout.leftMargin = left;
                        mLayout.topMargin = top;
                        view.setLayoutParams(mLayout);
                        view.postInvalidate();
                        // 将当前的位置信息进行保存
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX1 = (int) event.getX();
                        endY1 = (int) event.getRawY();
                        break;
                }
                // Consuming every event, DOWN included, is what makes the later MOVE and UP events
                // of the same gesture reach this listener.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_live_music;
    }

    @Override
    protected void init() {
        addToParent();
        initView();

        //以下事件触发时移除本组件
        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_CLOSE, liveCloseListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                clear();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_EXIT, liveExitListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                clear();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_END, liveEndListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                clear();
            }
        });
        //把音乐视图添加到容器
        MessageBus.getInstance().addListener(AppConstants.EVENT_MUSIC_VIEW_ATTACH, musicViewAttachListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                // A view that already has a parent cannot be added to another one, so its old
                // parent is emptied first. This removes every child of that parent, not only this
                // view. If the old parent is this container, attaching again just replaces the
                // view instead of adding it twice.
                LinearLayout view = MusicViewManager.getInstance().getContainerView();
                if (view != null) {
                    ViewGroup mViewGroup = (ViewGroup) view.getParent();
                    if (mViewGroup != null) {
                        mViewGroup.removeAllViews();
                    }
                    // The null check covers a bus event that arrives before initView has found the
                    // container.
                    if (layoutMusicContain != null) {
                        layoutMusicContain.addView(view);
                    }
                }
            }
        });

        //移除音乐视图并重置容器位置
        MessageBus.getInstance().addListener(AppConstants.EVENT_MUSIC_VIEW_RESET, musicViewResetListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                // Detaches the shared view the same way attach does, then lets the manager reset
                // before the container is moved back.
                LinearLayout view = MusicViewManager.getInstance().getContainerView();
                if (view != null) {
                    ViewGroup mViewGroup = (ViewGroup) view.getParent();
                    if (mViewGroup != null) {
                        mViewGroup.removeAllViews();
                    }
                }
                MusicViewManager.getInstance().reset();
                if (layoutMusicContain != null) {
                    // Puts the container back at its start position: wrap-content size, flush
                    // left, 160dp from the top, which undoes any drag.
                    FrameLayout.LayoutParams mLayout = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    mLayout.leftMargin = 0;
                    mLayout.topMargin = DensityUtils.dp2px(160);
                    layoutMusicContain.setLayoutParams(mLayout);
                    layoutMusicContain.postInvalidate();
                }
            }
        });
        //打开点歌列表弹窗
        MessageBus.getInstance().addListener(AppConstants.EVENT_SHOW_LIVE_MUSIC, showLiveMusicListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                // Keeps at most one list dialog open: repeated events close the old one before
                // showing a new one under the same tag.
                if (liveMusicDialog != null) {
                    liveMusicDialog.dismiss();
                    liveMusicDialog = null;
                }
                // The cast throws if the component was built with a context that is not a
                // FragmentActivity.
                liveMusicDialog = new LiveMusicDialog((FragmentActivity) mContext);
                liveMusicDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveMusicDialog");
            }
        });

        //打开音效弹窗
        MessageBus.getInstance().addListener(AppConstants.EVENT_SHOW_MUSIC_VOICE, showMusicVoiceListener = new DataCallback() {
            @Override
            public void onData(Object o) {
                // Same one-dialog rule as the music list dialog above.
                if (musicVoiceDialog != null) {
                    musicVoiceDialog.dismiss();
                    musicVoiceDialog = null;
                }
                musicVoiceDialog = new MusicVoiceDialog();
                musicVoiceDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "MusicVoiceDialog");
                // The callback is set right after show, and each progress value goes unchanged to
                // the controller's audio mixing volume.
                musicVoiceDialog.setOnVoiceChangeListener(new MusicVoiceDialog.OnVoiceChangeListener() {
                    @Override
                    public void onVoiceChange(int progress) {
                        LiveController.getInstance().setAudioMixingVolume(progress);
                    }
                });
            }
        });
    }
}
