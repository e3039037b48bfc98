/*
 * Shows the ranking screen by inflating activity_rank and placing a single RankFragment in its fl
 * container. The fragment gets the two ranking type indices that arrive as the route extras
 * rankSuperIndex and rankSecondIndex.
 */
package com.evvovia.ranking.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.ranking.R;
import com.evvovia.ranking.fragment.RankFragment;

//排行榜启动
@Route(path = "/YLRanking/RankActivity")
public class RankActivity extends BaseActivity {
    @Autowired(name = "rankSuperIndex")
    public int superIndex;//一级排行榜类型
    @Autowired(name = "rankSecondIndex")
    public int secondIndex;//二级排行榜类型

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout fl = findViewById(R.id.fl);
        // The indices are read here, so they must already be injected when onCreate runs; a
        // missing extra leaves them at 0.
        RankFragment rankFragment = new RankFragment(this, fl, superIndex, secondIndex);
        showFragment(rankFragment, R.id.fl);
    }
}
