/*
 * Edits the remark name shown for another user, identified by userId. initData wires the buttons
 * and asks the server for the current remark, which fills the editor. The complete button sends
 * the trimmed text through setUserNameRemarks. On success it notifies ImMessageUtil, posts a
 * SeqNameHolder event with userId and the name on EventBus, and closes.
 */
package com.evvovia.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.data.SeqNameHolder;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.modeldo.AppUserAvatar;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ActivityRemarksBinding;
import com.evvovia.home.viewmodel.RemarksViewModel;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置备注界面
 */
@Route(path = "/YLHome/RemarksActivity")
public class RemarksActivity extends BaseMVVMActivity<ActivityRemarksBinding, RemarksViewModel> implements View.OnClickListener {
    @Autowired(name = "userId")
    public long userId;

    private void loadRemarks() {
        // The id is sent as a decimal string. Only the first entry's userName is used, and a
        // failed call or empty list leaves the editor as it was.
        HttpApiUserController.getUserNameRemarks(userId + "", new ListCallback<AppUserAvatar>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppUserAvatar> vos) {
                if (ret == 1 && vos != null && vos.size() > 0) {
                    binding.etName.setText(vos.get(0).userName);
                }
            }
        });
    }

    private void initListeners() {
        TextView other = findViewById(R.id.tvOther);
        other.setText(TextUtil.getString(R.string.common_complete));
        other.setVisibility(View.VISIBLE);
        other.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
    }

    /**
     * Nothing checks for empty text before this call, so an empty trimmed string is sent as the
     * remark too.
     */
    private void saveRemarks(final String remarks) {
        HttpApiUserController.setUserNameRemarks(remarks, userId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone response) {
                if (ret == 1) {
                    ImMessageUtil.getInstance().onChatIdChanged(userId);
                    // The event carries response.no_use when the server returned a body, and the
                    // locally typed remarks when the response is null.
                    EventBus.getDefault().post(new SeqNameHolder(userId, response != null ? response.no_use : remarks));
                    finish();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_remarks;
    }

    @Override
    public void initData() {
        setTitle("设置备注");
        initListeners();
        // The remark arrives asynchronously and replaces whatever text is in the editor at that
        // moment.
        loadRemarks();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivClear) {
            binding.etName.setText("");
        } else if (v.getId() == R.id.tvOther) {
            // The text is trimmed before saving, so surrounding spaces are never stored.
            saveRemarks(binding.etName.getText().toString().trim());
        }
    }
}
