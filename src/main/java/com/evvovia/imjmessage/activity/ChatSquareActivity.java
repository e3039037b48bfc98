/*
 * Shows the chat plaza as a vertical list of families fetched from the server, with
 * pull-to-refresh. initData attaches a SquareAdapter to the RecyclerView, installs the refresh
 * listener and starts the first load. Each later pull calls the same loadPlaza, so the first load
 * and every refresh share one request path. The adapter is created once, and each successful
 * response replaces its whole list.
 */
package com.evvovia.imjmessage.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiChatFamilyController;
import com.evvovia.buschatroom.modelvo.AppHomeChatPlazaVO;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.adapter.SquareAdapter;
import com.evvovia.imjmessage.databinding.ActivityChatSquareBinding;
import com.evvovia.imjmessage.viewmodel.ChatSquareViewModel;

import java.util.List;

/**
 * des   聊天广场
 */
@Route(path = "/YLImJmessage/ChatSquareActivity")
public class ChatSquareActivity extends BaseMVVMActivity<ActivityChatSquareBinding, ChatSquareViewModel> {

    /**
     * Created in initData before the first load starts, so the response callback can reach it.
     */
    private SquareAdapter adapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_square;
    }

    @Override
    public void initData() {
        setTitle("聊天广场");
        binding.rvSquare.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new SquareAdapter(mContext);
        binding.rvSquare.setAdapter(adapter);
        // The listener is installed before the first request, so a pull that starts while that
        // request is in flight simply issues another load.
        initListeners();
        loadPlaza();
    }

    private void initListeners() {
        binding.refreshSquare.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPlaza();
            }
        });
    }

    private void loadPlaza() {
        HttpApiChatFamilyController.getAppHomeChatPlazaVO(new ListCallback<AppHomeChatPlazaVO>() {
            @Override
            public void onHttpRet(int retType, String msg, List<AppHomeChatPlazaVO> listObj) {
                // The refresh indicator is stopped before the result is checked, so a failed
                // request still ends the spinner. For any retType other than 1, the list already
                // shown stays unchanged.
                binding.refreshSquare.finishRefresh();
                if (retType == 1) {
                    adapter.setList(listObj);
                }
            }
        });
    }
}
