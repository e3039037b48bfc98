/*
 * Shows a four-column MedalWallAdapter grid filled from the medalWall list returned by one profile
 * request for userId. No other part of the returned UserInfo2VO is used.
 */
package com.evvovia.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.home.R;
import com.evvovia.home.adapter.MedalWallAdapter;

/**
 * A user's honours: the medal wall of the user's profile, four to a row.
 */
@Route(path = "/YLHome/HonorActivity")
public class HonorActivity extends BaseActivity {
    @Autowired(name = "userId")
    public long userId;

    private MedalWallAdapter medalAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Reuses the gift wall layout, which supplies the R.id.recyclerView looked up in onCreate.
        return R.layout.activity_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_honor_title));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // This is an empty anonymous subclass that adds no members to MedalWallAdapter.
        medalAdapter = new MedalWallAdapter() {
        };
        recyclerView.setAdapter(medalAdapter);
        HttpApiUserController.getUserInfo2(userId, new ObjectCallback<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO info) {
                // Both checks are needed, because code 1 alone does not rule out a null body, and
                // reading medalWall from null would throw.
                if (code == 1 && info != null) {
                    medalAdapter.setList(info.medalWall);
                }
            }
        });
    }
}
