/*
 * Shows the user's invitation records in a list loaded thirty at a time, with pull-to-refresh and
 * load-more. pageIndex is the shared page counter: refresh resets it to 0, load-more advances it
 * before calling loadRecords, and a failed load-more moves it back. loadRecords replaces the list
 * on refresh and appends otherwise, and it shows tvTip only when a refresh returns no records.
 */
package com.evvovia.invitation.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.UserInvitationVO;
import com.evvovia.bususer.httpApi.HttpApiUserInvitation;
import com.evvovia.invitation.R;
import com.evvovia.invitation.adapter.InvitationRecordAdapter;
import com.evvovia.invitation.databinding.ActivityInvitationRecordBinding;
import com.evvovia.invitation.viewmodel.InvitationRecordViewModel;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

@Route(path = "/YLInvitation/InvitationRecordActivity")
public class InvitationRecordActivity extends BaseMVVMActivity<ActivityInvitationRecordBinding, InvitationRecordViewModel> {

    private InvitationRecordAdapter recordAdapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_record;
    }

    /**
     * Zero-based index of the page most recently requested; loadRecords reads it when it builds
     * the request.
     */
    private int pageIndex = 0;

    private void loadRecords(final boolean refresh) {
        HttpApiUserInvitation.userInvitationList(pageIndex, 30, new ListCallback<UserInvitationVO>() {

            @Override
            public void onHttpRet(int code, String msg, List<UserInvitationVO> data) {
                // Both indicators are stopped on every response, whichever gesture started the
                // load, so neither one is left spinning.
                binding.smartInvitationRecord.finishRefresh();
                binding.smartInvitationRecord.finishLoadMore();

                if (code == 1 && data != null) {
                    if (refresh) {
                        recordAdapter.setList(data);
                        if (data.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recordAdapter.insertList(data);
                    }
                } else {
                    // On failure the message is shown, the list stays as it was, and a failed
                    // next page is requested again on the next load.
                    if (!refresh) {
                        pageIndex--;
                    }
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("邀请记录");
        recordAdapter = new InvitationRecordAdapter(this);
        binding.rvInvitationRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvInvitationRecord.setAdapter(recordAdapter);
        binding.smartInvitationRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadRecords(true);
            }
        });
        binding.smartInvitationRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so that loadRecords asks for the next page; after
                // the first load of page 0, this requests page 1.
                pageIndex++;
                loadRecords(false);
            }
        });
        // The first load counts as a refresh, so an empty result shows tvTip.
        loadRecords(true);
    }
}
