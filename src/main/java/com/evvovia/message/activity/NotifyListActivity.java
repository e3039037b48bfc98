/*
 * Opens a screen with a fixed title and a non-white status bar, whose only content is a
 * NotifyListFragment placed in the fl container of an otherwise empty layout.
 */
package com.evvovia.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.message.R;
import com.evvovia.message.fragment.NotifyListFragment;

@Route(path = "/YLMessage/NotifyListActivity")
public class NotifyListActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_empty_activity;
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

    private void initView() {
        setTitle("通知");
        // A new fragment instance is created on each call, which happens once per onCreate.
        showFragment(new NotifyListFragment(),R.id.fl);
    }
}
