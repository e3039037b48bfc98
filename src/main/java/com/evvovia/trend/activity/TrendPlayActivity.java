/*
 * Plays a list of user videos by hosting one TrendPlayFragment, which onCreate builds from the
 * launch fields and shows in R.id.fl. Right after being added, the fragment is marked shown and
 * loads its data. It closes this screen through the finish callback, which arrives in isFinish.
 * Pause and resume are passed on to the fragment, and item actions are rebroadcast on the default
 * EventBus as VideoWrapper events.
 */
package com.evvovia.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.trend.R;
import com.evvovia.trend.callback.VideoActionListener;
import com.evvovia.trend.event.VideoWrapper;
import com.evvovia.trend.fragment.TrendPlayFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/YLTrend/TrendPlayActivity") public class TrendPlayActivity
    extends BaseActivity implements VideoActionListener {

  @Autowired(name = "videoType") public int videoType;
  @Autowired(name = "position") public int position;
  @Autowired(name = "beans") public ArrayList<ApiUserVideo> beans;
  @Autowired(name = "videoPage") public int videoPage;
  @Autowired(name = "communityType") public int communityType;
  @Autowired(name = "communityHotId") public int communityHotId;
  @Autowired(name = "communityUid") public long communityUid;

  private TrendPlayFragment playFragment;

  /**
   * type is ignored; every action posts the wrapped bean for other subscribers.
   */
  @Override public void onItemAction(ApiUserVideo bean, int type) {
    EventBus.getDefault().post(VideoWrapper.of(bean));
  }

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.layout_empty_framelayout;
  }

  /**
   * Reads the launch fields, so they must already hold the extras when onCreate calls this.
   */
  public void initData() {
    playFragment =
        new TrendPlayFragment(videoType, position, beans, videoPage, communityType, communityHotId,
            communityUid);
    showFragment(playFragment, R.id.fl);
    playFragment.setShowed(true);
    playFragment.loadData();
    playFragment.setFinishCallBack(this);
  }

  @Override public void isFinish() {
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    playFragment.onDestroy();
  }

  @Override protected void onPause() {
    // The fragment is paused before the activity, and in onResume it is resumed after it; the null
    // checks cover a call before initData has built it.
    if (playFragment != null) {
      playFragment.onPauseFragment();
    }
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    if (playFragment != null) {
      playFragment.onResumeFragment();
    }
  }
}
