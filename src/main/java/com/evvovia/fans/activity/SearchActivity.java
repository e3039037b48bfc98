/*
 * Searches on the text typed in etSearch when tvSearch is tapped, with surrounding spaces trimmed.
 * A blank entry stops with a prompt before any request. Otherwise the results from
 * HttpApiUserController.lobby replace the list, and the tip shows when that result is empty. There
 * is no paging or refresh, so each search shows one response only.
 */
package com.evvovia.fans.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.buscommon.model.LiveBean;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.fans.R;
import com.evvovia.fans.adapter.SearchAdapter;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * 搜索: finds users by the word typed (a nickname or an id) and lists them.
 */
@Route(path = "/YLFans/SearchActivity")
public class SearchActivity extends BaseActivity {
    /**
     * The number of rows asked for in each search.
     */
    private static final int PAGE_SIZE = 20;

    private EditText etSearch;
    private TextView tvTip;
    private SearchAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("搜索");
        etSearch = findViewById(R.id.etSearch);
        tvTip = findViewById(R.id.tvTip);
        RecyclerView rvSearch = findViewById(R.id.rvSearch);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this);
        rvSearch.setAdapter(adapter);
        findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a query of only spaces counts as empty.
                search(etSearch.getText().toString().trim());
            }
        });
    }

    private void search(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        // The response carries page information as well, but only the row list is used.
        HttpApiUserController.lobby(keyWord, 0, PAGE_SIZE, 0, new PageListCallback<LiveBean>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<LiveBean> rets) {
                // On failure the previous results stay on screen and only the message is shown.
                if (code != 1 || rets == null) {
                    ToastUtil.showToast(msg);
                    return;
                }
                adapter.setList(rets);
                // Based on this response alone, since setList replaces the rows.
                tvTip.setVisibility(rets.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
