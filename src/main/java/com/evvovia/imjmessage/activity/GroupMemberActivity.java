/*
 * Lists the members of one group. The id arrives in userId as a route extra, initData attaches a
 * GroupMemberAdapter to a vertical list, and loadFans then fetches the members by that id. A
 * successful, non-null result replaces the adapter's list; any other outcome shows the server
 * message as a toast.
 */
package com.evvovia.imjmessage.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.adapter.GroupMemberAdapter;
import com.evvovia.imjmessage.databinding.ActivityGroupMemberBinding;
import com.evvovia.imjmessage.viewmodel.GroupMemberViewModel;
import com.evvovia.libuser.model.FansInfo;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * des 群成员
 */

@Route(path = "/YLImJmessage/GroupMemberActivity")
public class GroupMemberActivity extends BaseMVVMActivity<ActivityGroupMemberBinding, GroupMemberViewModel> {

    /**
     * Passed to getFansByGroupId as the group id. If the launching intent carries no such extra,
     * it keeps its default of 0.
     */
    @Autowired(name = "userId")
    public long userId;

    private GroupMemberAdapter adapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }

    @Override
    public void initData() {
        setTitle("群成员");
        adapter = new GroupMemberAdapter(mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Called last, so the adapter is already attached when the response arrives.
        loadFans();
    }

    private void loadFans() {
        HttpApiAnchorController.getFansByGroupId(userId, new ListCallback<FansInfo>() {
            @Override
            public void onHttpRet(int type, String msg, List<FansInfo> list) {
                // Both conditions must hold. A type of 1 with a null list also falls through to
                // the toast branch, and the previous list is kept.
                if (type == 1 && list != null) {
                    adapter.setList(list);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
