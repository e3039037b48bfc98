/*
 * Shows the about page. onCreate sets the title, then puts the app name and the version into the
 * layout's two text views, with "V" before the version (a version name 1.2 reads "V1.2").
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.me.R;
import com.evvovia.util.utils.AppInfoUtil;

/**
 * 关于我们: the app's name and version.
 */
@Route(path = "/YLMe/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the view lookups below, which read views of the layout given by
        // initContentView.
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tvAppName)).setText(AppInfoUtil.getAppName());
        ((TextView) findViewById(R.id.tvVersion)).setText("V" + AppInfoUtil.getVersionName());
    }
}
