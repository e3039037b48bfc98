/*
 * Shows a fixed-title screen whose only content is one MyKuolieInfoFragment, placed into
 * layoutContain on creation. It also asks the base activity for a non-white status bar.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.MyKuolieInfoFragment;

@Route(path = "/YLMain/MyKuolieInfoActivity")
public class MyKuolieInfoActivity  extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_kuolie_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("我的扩列");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        MyKuolieInfoFragment fragment = new MyKuolieInfoFragment(mContext);

        // replace removes any fragment already in layoutContain before adding this one. commit
        // schedules the transaction rather than running it immediately.
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
