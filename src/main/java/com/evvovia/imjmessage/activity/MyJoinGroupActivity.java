/*
 * Shows the groups the user has joined as a vertical list backed by a JoinGroupAdapter. initData
 * sets the title, builds the adapter and attaches it to the RecyclerView with a vertical layout
 * manager.
 */
package com.evvovia.imjmessage.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.adapter.JoinGroupAdapter;
import com.evvovia.imjmessage.databinding.ActivityMyJoinGroupBinding;
import com.evvovia.imjmessage.viewmodel.MyJoinGroupViewModel;

/**
 * des   我加入的群组
 */
@Route(path = "/YLImJmessage/MyJoinGroupActivity")
public class MyJoinGroupActivity extends BaseMVVMActivity<ActivityMyJoinGroupBinding, MyJoinGroupViewModel> {

    /**
     * Built in initData, and the RecyclerView keeps this same instance afterwards.
     */
    private JoinGroupAdapter adapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_join_group;
    }

    @Override
    public void initData() {
        setTitle("我加入的群组");

        adapter = new JoinGroupAdapter();
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip a full relayout when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }
}
