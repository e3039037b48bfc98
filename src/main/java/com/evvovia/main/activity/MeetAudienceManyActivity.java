/*
 * Hosts the 视频速配 screen around a MeetAudienceManyFragment and passes lifecycle steps on to it.
 * onCreate installs the fragment and schedules its first loadData 300 ms later. onPause and
 * onResume call its pause and resume hooks, and onDestroy cancels the pending load and clears the
 * fragment. The fragment is kept in a field because each later callback needs it.
 */
package com.evvovia.main.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.MeetAudienceManyFragment;

/**
 * 视频速配
 */

@Route(path = "/YLMain/MeetAudienceManyActivity")
public class MeetAudienceManyActivity extends BaseActivity {

    private MeetAudienceManyFragment fragment;

    private final Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_many_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频速配");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        fragment = new MeetAudienceManyFragment(true);
        // replace, not add: after a recreate the restored fragment is swapped for this one.
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
        // The 300 ms delay lets the pending commit normally run first, so the fragment is attached
        // when loadData is called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.loadData();
                }
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        // Removing every callback stops a still-pending loadData from running after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (fragment != null) {
            fragment.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (fragment != null) {
            // Called before super.onPause, while onResume calls its hook after super.onResume, so
            // the fragment pauses first and resumes last.
            fragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null) {
            fragment.onResumeFragment();
        }
    }
}
