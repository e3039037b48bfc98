/*
 * Hosts GuardTaListFragment for the user given by the "userId" route extra, under a list title;
 * GuardTaActivity's title tap routes here. onCreate reads userId after super.onCreate and commits
 * the fragment into layoutGuardTaList.
 */
package com.evvovia.money.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.money.R;
import com.evvovia.money.fragment.GuardTaListFragment;

@Route(path = "/YLMoney/GuardTaListActivity")
public class GuardTaListActivity extends BaseActivity {

    @Autowired(name = "userId")
    public long userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("\u5b88\u62a4\u5217\u8868");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A new fragment with the current userId replaces any restored one, which lost its userId.
        GuardTaListFragment fragment = new GuardTaListFragment(userId);
        ft.replace(R.id.layoutGuardTaList, fragment);
        // commit schedules the transaction, so the fragment attaches after onCreate returns rather
        // than inside this call.
        ft.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


}
