package com.evvovia.trend.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.trend.R;
import com.evvovia.trend.fragment.TrendListFragment;

/**
 * Shows one user's trend list: the passed title as heading, with the list fragment in
 * layoutContain.
 */
@Route(path = "/YLTrend/TrendListActivity") public class TrendListActivity
    extends BaseActivity {

  @Autowired(name = "id") public long trendId;
  @Autowired(name = "title") public String title;

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_trend_list;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The heading is the passed title followed by a fixed suffix.
    setTitle(title + "的动态");
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // trendId is the only value the list fragment gets from this screen. replace drops a list
    // fragment restored from saved state, which has lost trendId.
    TrendListFragment listFragment = new TrendListFragment(trendId);
    transaction.replace(R.id.layoutContain, listFragment);
    transaction.commit();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected boolean isStatusBarWhite() {
    return false;
  }
}
