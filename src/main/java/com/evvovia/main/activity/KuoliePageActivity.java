/*
 * Shows one 交友扩列 entry in detail: the id passed on the route becomes pageId, and onCreate hands it
 * to a new KuolieDetailFragment placed in layoutContain.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.KuolieDetailFragment;

/**
 * 交友扩列详情
 */

@Route(path = "/YLMain/KuoliePageActivity")
public class KuoliePageActivity extends BaseActivity {
    /**
     * Written from the "id" intent extra; it stays 0 when the extra is absent, and the fragment is
     * built with that value either way.
     */
    @Autowired(name = "id")
    public long pageId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kuolie_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("交友扩列");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // pageId is read only here, so it must already be injected at this point for the fragment
        // to get the real id.
        KuolieDetailFragment fragment = new KuolieDetailFragment(pageId);
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
