/*
 * Shows one topic's trend list: the topic title is set as the screen title between '#' marks, and
 * a TrendListFragment built with topicId as its second argument is placed in R.id.frame.
 */
package com.evvovia.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.trend.R;
import com.evvovia.trend.fragment.TrendListFragment;

@Route(path = "/YLTrend/TrendTopicActivity") public class TrendTopicActivity
    extends BaseActivity {

  @Autowired(name = "id") public int topicId;
  @Autowired(name = "title") public String topicTitle;

  TrendListFragment topicFragment;

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_trend_topic;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the "title" extra was missing, string concatenation makes this read "#null#".
    setTitle("#" + topicTitle + "#");
    topicFragment = new TrendListFragment(0, topicId, 0L);
    showFragment(topicFragment, R.id.frame);
  }

  @Override protected boolean isStatusBarWhite() {
    return false;
  }
}
