/*
 * Previews a 扩列 entry under the title 扩列演示: the AppKuolieDTO passed on the route as "beans" goes
 * to a new KuoliePreviewFragment shown in layoutContain.
 */
package com.evvovia.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.main.R;
import com.evvovia.main.fragment.KuoliePreviewFragment;

/**
 * 扩列演示
 */

@Route(path = "/YLMain/KuoliePreviewActivity")
public class KuoliePreviewActivity extends BaseActivity {

    /**
     * Filled from the "beans" Parcelable extra; null when the caller passed none.
     */
    @Autowired(name = "beans")
    public AppKuolieDTO kuolieDto;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kuolie_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扩列演示");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // The DTO reaches the fragment exactly as injected, including null; nothing here checks
        // it.
        KuoliePreviewFragment fragment = new KuoliePreviewFragment(kuolieDto);
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
