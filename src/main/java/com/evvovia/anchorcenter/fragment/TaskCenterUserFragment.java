/*
 * Shows the task list from HttpApiUserController.userTaskList in a vertical RecyclerView. initData
 * builds the adapter and attaches it to the list once the view exists. onResume then asks the
 * server again and passes whatever arrives to that adapter.
 */
package com.evvovia.anchorcenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.UserTaskAdapter;
import com.evvovia.anchorcenter.databinding.FragmentTaskCenterUserBinding;
import com.evvovia.anchorcenter.viewmodel.TaskCenterUserViewModel;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.TaskDto;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/***
 * 任务中心-用户任务
 */
public class TaskCenterUserFragment extends BaseMVVMFragment<FragmentTaskCenterUserBinding, TaskCenterUserViewModel> {

    private UserTaskAdapter userTaskAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_center_user;
    }

    @Override
    public void initData() {
        // BaseMVVMFragment calls initData from onViewCreated, which comes before onResume, so the
        // adapter exists when the request's callback passes it rows.
        userTaskAdapter = new UserTaskAdapter(getContext());
        binding.rvUserTaskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvUserTaskList.setAdapter(userTaskAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tasks are read again each time the page comes back, so finished ones show as done.
        HttpApiUserController.userTaskList(new ListCallback<TaskDto>() {
            @Override
            public void onHttpRet(int code, String message, List<TaskDto> data) {
                // Code 1 with a non-null list goes to the adapter. Any other code, or a null list,
                // only shows the server's message, and the rows already on screen are left as they
                // were.
                if (code == 1 && data != null) {
                    userTaskAdapter.setList(data);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
