/*
 * Hosts one MeetSingleFragment in layoutContain. The title comes from the routed title extra, with
 * a fixed fallback, and the routed pay-call config is passed to the fragment when it is present.
 * The fragment is kept in a field so that pause, resume and destroy can be forwarded to its own
 * hooks.
 */
package com.evvovia.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne;
import com.evvovia.main.R;
import com.evvovia.main.fragment.MeetSingleFragment;

@Route(path = "/YLMain/MeetAudienceSingleActivity")
public class MeetAudienceSingleActivity extends BaseActivity {

    @Autowired(name = "beans")
    public ApiCfgPayCallOneVsOne payCallInfo;
    @Autowired(name = "title")
    public String title;

    private MeetSingleFragment fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_single_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TextUtils.isEmpty treats a missing extra (null) and an empty string the same way, so
        // both fall back to the fixed title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("遇见");
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        fragment = new MeetSingleFragment();

        // If the "beans" extra is missing, the fragment is created without ever receiving a config
        // call.
        if (payCallInfo != null) {
            fragment.setApiCfgPayCallOneVsOne(payCallInfo);
        }

        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        if (fragment != null) {
            fragment.clear();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // The fragment pauses before the activity's own pause runs. onResume uses the mirror
        // order: the fragment resumes only after super.onResume.
        if (fragment != null) {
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
