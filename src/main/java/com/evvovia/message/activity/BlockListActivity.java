/*
 * Shows the current user's block list as a paged, pull-to-refresh list, and a tap on an entry
 * unblocks that user. onCreate builds the RecyclerView and its adapter, fetches the first page and
 * then wires the listeners. Refresh resets the shared page counter to 0 and load-more advances it;
 * both go through loadBlockList, which replaces the list for page 0 and appends for later pages. A
 * successful unblock starts a refresh, so the list is rebuilt from page 0.
 */
package com.evvovia.message.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.modelvo.ApiUserBlackInfoVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.message.R;
import com.evvovia.message.adapter.BlockListAdapter;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

@Route(path = "/YLMessage/BlockListActivity")
public class BlockListActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based index of the page last requested; refresh, load-more and the response handler all
     * share it, and the handler reads it to choose between replacing and appending.
     */
    private int page = 0;
    private BlockListAdapter adapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_block_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("黑名单管理");
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.smartRefresh);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(),RecyclerView.VERTICAL,false));
        // The adapter must exist before initListeners runs, because that method registers the item
        // click listener on it.
        recyclerView.setAdapter( adapter = new BlockListAdapter(mContext));

        loadBlockList();
        initListeners();
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                loadBlockList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadBlockList();
            }
        });

        adapter.setOnItemClickListener(new ItemClickListener<ApiUserBlackInfoVO>() {
            @Override
            public void onItemClick(int pos, ApiUserBlackInfoVO blackInfoVO) {
                // operation 0 removes the user from the block list
                HttpApiUserController.blockOperation(0, blackInfoVO.userId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if(code == 1){
                            // autoRefresh fires the OnRefreshListener above, so page returns to 0
                            // and the whole list is reloaded without the removed user.
                            refreshLayout.autoRefresh();
                        }else{
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


    private void loadBlockList(){
        // Page size is fixed at 30 and only page changes between calls.
        HttpApiUserController.getBlockList(page, 30, new ListCallback<ApiUserBlackInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserBlackInfoVO> list) {
                // Both spinners are stopped on every response, success or failure, because the
                // same handler serves both refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if(code == 1){
                    // page is read when the response arrives, so a page-0 result replaces the
                    // adapter's contents and any later page is appended after them.
                    if(page == 0){
                        adapter.setList(list);
                    }else {
                        adapter.insertList(list);
                    }
                }else if(page > 0){
                    // A failed load-more steps back so the same page is requested next time.
                    page--;
                }
            }
        });
    }
}
