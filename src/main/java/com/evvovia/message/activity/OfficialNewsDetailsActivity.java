/*
 * Opens through the ARouter path on the class and shows one news item. The "content" extra is
 * parsed as HTML into a TextView, and the screen title comes from a string resource.
 */
package com.evvovia.message.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.message.R;

/**
 * One official news item: its content (HTML) from the "content" extra, which the news list passes.
 */
@Route(path = "/YLMessage/OfficialNewsDetailsActivity")
public class OfficialNewsDetailsActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_official_news_details;
    }

    @Override
    protected boolean isStatusBarWhite() {
        // Returns false for the base class's white status bar option.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.message_official_news_details));
        String content = getIntent().getStringExtra("content");
        TextView tvContent = findViewById(R.id.tvOfficialNewsDetails);
        // A missing extra shows empty text instead of passing null to Html.fromHtml.
        tvContent.setText(content == null ? "" : Html.fromHtml(content));
    }
}
