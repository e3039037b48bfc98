/*
 * Builds a four-column grid backed by a GoldenGiftWallAdapter and fills it from one asynchronous
 * request for the gifts of userId. The adapter is attached to the grid before the request starts,
 * so the callback only has to hand over the data.
 */
package com.evvovia.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.home.R;
import com.evvovia.home.adapter.GoldenGiftWallAdapter;

import java.util.List;

/**
 * A user's gift wall in the golden cells, four to a row, as the server lists the user's gifts.
 */
@Route(path = "/YLHome/GiftActivity")
public class GiftActivity extends BaseActivity {
    /**
     * Filled from the "userId" extra by GiftActivity$$ARouter$$Autowired.inject, and it stays 0 if
     * nothing was passed.
     */
    @Autowired(name = "userId")
    public long userId;

    private GoldenGiftWallAdapter giftAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_gift_title));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        giftAdapter = new GoldenGiftWallAdapter(this);
        recyclerView.setAdapter(giftAdapter);
        HttpApiNobLiveGift.getUserGift(userId, new ListCallback<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> list) {
                // Only code 1 updates the list. Any other code leaves the grid empty, and msg is
                // not shown.
                if (code == 1) {
                    giftAdapter.setList(list);
                }
            }
        });
    }
}
