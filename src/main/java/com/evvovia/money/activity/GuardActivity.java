/*
 * Titles the page and hosts a single GuardMyFragment in the layoutGuardTaList container; the
 * fragment does the loading and listing.
 */
package com.evvovia.money.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.money.R;
import com.evvovia.money.fragment.GuardMyFragment;

/**
 * 我的守护: the anchors the user guards, in GuardMyFragment.
 */
@Route(path = "/YLMoney/GuardActivity")
public class GuardActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的守护");
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layoutGuardTaList, new GuardMyFragment()).commit();
        }
    }
}
