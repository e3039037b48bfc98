/*
 * Hosts the 交友扩列 list screen: onCreate titles the page and installs a KuolieInfoFragment, built
 * with this activity's context, into layoutContain of activity_kuolie_info.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.KuolieInfoFragment;

/**
 * 交友扩列
 */

@Route(path = "/YLMain/KuolieInfoActivity")
public class KuolieInfoActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kuolie_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("交友扩列");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // mContext is passed at construction time, before the commit below attaches the fragment.
        KuolieInfoFragment fragment = new KuolieInfoFragment(mContext);
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
