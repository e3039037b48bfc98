/*
 * Screen that hosts a single MyTimeAxisFragment, reachable through the router path on the class.
 * initContentView supplies the layout, and onCreate sets the title and places the fragment into
 * it.
 */
package com.evvovia.me.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.me.R;
import com.evvovia.me.fragment.MyTimeAxisFragment;

@Route(path = "/YLMe/MyTimeAxisActivity")
public class MyTimeAxisActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_time_axis;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView(){
        setTitle("我的时间轴");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MyTimeAxisFragment fragment = new MyTimeAxisFragment();
        // replace rather than add leaves only this fragment in layoutAnchorCenter, and a new
        // fragment is built on every onCreate, including re-creation after a configuration change.
        transaction.replace(R.id.layoutAnchorCenter, fragment);
        transaction.commit();
    }
}
