/*
 * Shows anchor tasks or, for users not yet authenticated as anchors, their authentication status
 * and an apply button. Every onResume refetches the user's anchor record. Role 1 reveals the task
 * layout and starts two independent requests, one for the level header and progress bar and one
 * for the task list and completed count. Otherwise the status layout is filled from the audit
 * status, and tvConfirm, wired once in initData, opens the authentication screen subject to a
 * cached sex restriction.
 */
package com.evvovia.anchorcenter.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.AnchorTaskAdapter;
import com.evvovia.anchorcenter.databinding.FragmentTaskCenterAnchorBinding;
import com.evvovia.anchorcenter.viewmodel.TaskCenterAnchorViewModel;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.TaskDto;
import com.evvovia.buscommon.modelvo.ApiGradeReWarRe;
import com.evvovia.busgraderight.apicontroller.httpApi.HttpApiGradeController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO;
import com.evvovia.util.dialog.DialogUtil;
import com.evvovia.util.utils.FastClickUtil;

import java.util.List;

/***
 * 任务中心-主播任务
 */
public class TaskCenterAnchorFragment extends BaseMVVMFragment<FragmentTaskCenterAnchorBinding, TaskCenterAnchorViewModel> {

    /**
     * Created in initData and refilled on each successful task list load.
     */
    private AnchorTaskAdapter anchorTaskAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_center_anchor;
    }

    @Override
    public void initData() {
        anchorTaskAdapter = new AnchorTaskAdapter(getContext());
        binding.rvAnchorTaskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvAnchorTaskList.setAdapter(anchorTaskAdapter);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks on every return to the screen, so a change in anchor or audit status shows
        // without recreating the fragment.
        checkIsAuth();
    }

    private void checkIsAuth() {
        HttpApiUserController.getMyAnchor(new ObjectCallback<MyAnchorVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyAnchorVO mRe) {
                // A failed request or a null body leaves both layouts as they were.
                if (code == 1 && mRe != null) {
                    if (mRe.role == 1) { // 已认证
                        binding.layoutNotAuth.setVisibility(View.GONE);
                        binding.layoutAnchorTask.setVisibility(View.VISIBLE);
                        getAnchorInformation();    // 主播成为等级信息
                        getAnchorTaskList(); // 获取主播任务列表
                    } else {
                        binding.layoutNotAuth.setVisibility(View.VISIBLE);
                        binding.layoutAnchorTask.setVisibility(View.GONE);
                        // Audit status 1 shows the pending state with no button. Status 2 shows
                        // the failure, the reason when present, and a retry label on the button.
                        // Any other value only reveals the apply button.
                        if (mRe.anchorAuditStatus == 1) { //认证审核中
                            binding.ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                            binding.tvTitle.setText(getResources().getString(R.string.anchor_verity_ing));
                            binding.tvInfo.setVisibility(View.VISIBLE);
                            binding.tvInfo.setText(getResources().getString(R.string.anchor_verify_tip));

                            binding.tvConfirm.setVisibility(View.GONE);
                        } else if (mRe.anchorAuditStatus == 2) {//认证失败
                            binding.tvTitle.setText(getResources().getString(R.string.anchor_verify_failed));
                            if (!TextUtils.isEmpty(mRe.anchorAuditReason)) {
                                binding.tvInfo.setVisibility(View.VISIBLE);
                                binding.tvInfo.setText(mRe.anchorAuditReason);
                            }
                            binding.tvConfirm.setVisibility(View.VISIBLE);
                            binding.tvConfirm.setText(getResources().getString(R.string.anchor_verify_again));
                        } else { // 申请认证按钮
                            binding.tvConfirm.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * http 主播等级信息
     */
    private void getAnchorInformation() {
        HttpApiGradeController.userLevelInfo(2, new ObjectCallback<ApiGradeReWarRe>() {
            @Override
            public void onHttpRet(int code, String msg, ApiGradeReWarRe mRe) {
                if (code == 1 && mRe != null) {
                    binding.tvAnchorTaskNowGrade.setText("LV" + mRe.currLevel); //主播成为当前等级
                    // When currLevel equals nextLevel the hint text is cleared instead of showing
                    // the experience still needed.
                    if (mRe.currLevel != mRe.nextLevel) {
                        binding.tvAnchorTaskNextGradeValue.setText("升级LV" + mRe.nextLevel + "还差" + mRe.nextLevelEmpirical);
                    } else {
                        binding.tvAnchorTaskNextGradeValue.setText("");
                    }
                    // 设置升级进度
                    int progressTotalWidth = binding.layoutAnchorTaskProgress.getWidth();
                    // Bar width is the earned share of the next level times the container width: a
                    // total of 100 with 30 remaining in a 300 px container gives (100 - 30) / 100
                    // * 300 = 210.
                    int progressWidth = (int) (((double) (mRe.nextLevelTotalEmpirical - mRe.nextLevelEmpirical) / (double) mRe.nextLevelTotalEmpirical) * progressTotalWidth);
                    // The cast requires the progress view's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.viewAnchorTaskProgress.getLayoutParams(); //取控件当前的布局参数
                    linearParams.width = progressWidth;
                    binding.viewAnchorTaskProgress.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                }
            }
        });
    }

    /**
     * 获取主播任务列表及完成进度
     */
    private void getAnchorTaskList() {
        HttpApiUserController.anchorTaskList(new ListCallback<TaskDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TaskDto> dataList) {
                if (code == 1 && dataList != null) {
                    // A task counts as finished only when its status is 1; an empty list shows
                    // 0/0.
                    int finishNum = 0;//已完成任务数
                    for (TaskDto taskDto : dataList) {
                        if (taskDto.status == 1) {
                            finishNum = finishNum + 1;
                        }
                    }

                    //已完成 3/6
                    binding.tvCompleteNum.setText("已完成 " + finishNum + "/" + dataList.size());
                    anchorTaskAdapter.setList(dataList);
                }
            }
        });
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The cached flag auth_is_sex defaults to 1, which sends everyone to the
                // authentication screen. A value of 0 admits only users whose cached UserInfo has
                // sex 2; everyone else, including when no UserInfo is cached, gets a tip dialog.
                int isSex = (int) CacheManager.getInstance().get("auth_is_sex", 1);
                if (isSex == 0) {//女性限制
                    ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    if (userInfo != null && userInfo.sex == 2) {
                        // The route path must match the path the authentication activity is
                        // registered under with ARouter.
                        ARouter.getInstance()
                                .build("/YLAnchorCenter/AnchorAuthActivity")
                                .navigation();
                    } else {
                        DialogUtil.showTipDialog(getContext(),"暂时只支持小姐姐认证哦~", null);
                    }
                } else {
                    ARouter.getInstance()
                            .build("/YLAnchorCenter/AnchorAuthActivity")
                            .navigation();
                }
            }
        });
    }
}
