/*
 * Shows a screen with a fixed title that holds one MyViewFragment built for the current
 * HttpManager uid. Before adding it, initView checks whether a fragment already occupies
 * layoutContain, so a recreated activity keeps the one the FragmentManager restored.
 */
package com.evvovia.shortvideo.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.shortvideo.R;

@Route(path = "/YLShortVideo/MyViewActivity")
public class MyViewActivity  extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  R.layout.activity_my_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private  void  initView(){
        setTitle("\u6211\u7684\u89c6\u56fe");
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragment by itself, and adding
        // again would stack a second copy.
        if (fm.findFragmentById(R.id.layoutContain) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment gets the uid read at this moment, not one passed in by the caller.
        MyViewFragment myViewFragment = new MyViewFragment(HttpManager.getUid(), true);
        ft.add(R.id.layoutContain, myViewFragment);
        ft.commit();
    }
}
