/*
 * Hosts an OfficialNewsFragment under a fixed title with a non-white status bar. onCreate calls
 * showOfficialNews, which creates the fragment, places it in the fl container and only then marks
 * it as shown through setShowed(true), so the flag is set on an instance that is already attached
 * through showFragment.
 */
package com.evvovia.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.message.R;
import com.evvovia.message.fragment.OfficialNewsFragment;

/**
 * 官方消息
 */
@Route(path = "/YLMessage/OfficialNewsActivity")
public class OfficialNewsActivity extends BaseActivity
{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_official_news;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showOfficialNews();
    }

    public void showOfficialNews()
    {
        setTitle("官方消息");
        OfficialNewsFragment fragment = new OfficialNewsFragment();
        showFragment(fragment,R.id.fl);
        fragment.setShowed(true);
    }
}
