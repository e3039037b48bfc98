/*
 * Shows the videos of one category. The category id, sort and title arrive as routed extras, and
 * the id and sort are handed to a VideoClassifyFragment placed in layoutContent. The activity
 * listens on EventBus between onCreate and onDestroy, and each TitleHolder posted there replaces
 * the screen title.
 */
package com.evvovia.shortvideo.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.data.TitleHolder;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.fragment.VideoClassifyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频分类
 */
@Route(path = "/YLShortVideo/VideoClassifyActivity")
public class VideoClassifyActivity extends BaseActivity {

    @Autowired(name = "classifyId")
    public long classifyId;    //分类ID
    @Autowired(name = "videoSort")
    public int sort;           //视频排序
    @Autowired(name = "title")
    public String name;        //分类名称

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_classify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // This shows the routed title first, and a later TitleHolder event can overwrite it.
        setTitle(name);

        // The category id and sort are passed to the fragment unchanged.
        showFragment(new VideoClassifyFragment(classifyId,sort,false,false,true), R.id.layoutContent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops title events from being delivered while the
        // activity tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode delivers on the UI thread, so setTitle may touch views even when the event is
     * posted from a background thread. A null holder is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setVideoClassifyNameEvent(TitleHolder mTitleHolder) {
        if (mTitleHolder != null) {
            setTitle(mTitleHolder.title);
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
