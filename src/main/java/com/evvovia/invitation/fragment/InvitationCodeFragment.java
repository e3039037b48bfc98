/*
 * Shows the user's invitation code and amount and sends taps on four entries to other screens.
 * initView wires the record, rank, extraction and share views to this listener. initData asks
 * getInviteCodeInfo for an InviteDto and, on success, keeps it in invite and fills in the code and
 * the formatted amount. onClick routes each tap by view id through ARouter; the share route needs
 * the saved invite, so it works only after initData has its answer.
 */
package com.evvovia.invitation.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busfinance.httpApi.HttpApiSupport;
import com.evvovia.invitation.R;
import com.evvovia.libuser.model.InviteDto;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * The invitation code page: the user's code and what it has earned (getInviteCodeInfo), with the
 * ways on to the records, the rank, the extraction and the share picture.
 */
public class InvitationCodeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until getInviteCodeInfo answers with code 1 and data; only the share click reads it.
     */
    private InviteDto invite;

    public InvitationCodeFragment() {
    }

    public InvitationCodeFragment(Context context, ViewGroup container) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_code;
    }

    @Override
    protected void initView() {
        // Each of the four entries uses this fragment as its listener, so onClick tells them apart
        // by view id.
        mParentView.findViewById(R.id.tvInvitationRecord).setOnClickListener(this);
        mParentView.findViewById(R.id.tvInvitationRank).setOnClickListener(this);
        mParentView.findViewById(R.id.tvInvitationExtract).setOnClickListener(this);
        mParentView.findViewById(R.id.tvInvitationShare).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        HttpApiSupport.getInviteCodeInfo(new ObjectCallback<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto data) {
                // Success needs both code 1 and non-null data; code 1 with null data falls through
                // and shows msg as a toast.
                if (code == 1 && data != null) {
                    invite = data;
                    ((TextView) mParentView.findViewById(R.id.tvInvitationCode)).setText(data.code);
                    ((TextView) mParentView.findViewById(R.id.tvAmount)).setText(com.evvovia.util.utils.StringUtil.formatNumber(data.amount));
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops the tap whenever FastClickUtil.isFastClick() returns true, before any route is
        // chosen.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvInvitationRecord) {
            ARouter.getInstance().build("/YLInvitation/InvitationRecordActivity").navigation();
        } else if (v.getId() == R.id.tvInvitationRank) {
            ARouter.getInstance().build("/YLInvitation/InvitationSortActivity").navigation();
        } else if (v.getId() == R.id.tvInvitationExtract) {
            ARouter.getInstance().build("/YLInvitation/InvitationExtractActivity").navigation();
        } else if (v.getId() == R.id.tvInvitationShare && invite != null) {
            ARouter.getInstance().build("/YLInvitation/InvitationSharePictureActivity")
                    .withParcelable("beans", invite)
                    .navigation();
        }
    }
}
