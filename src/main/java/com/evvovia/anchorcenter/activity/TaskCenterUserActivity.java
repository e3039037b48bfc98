/*
 * Hosts the user task list fragment on its own in a single container under the task-center title.
 * initView adds a new fragment only when the container is empty, so when the activity is recreated
 * the fragment restored by the FragmentManager is kept and no second copy is stacked on top.
 */
package com.evvovia.anchorcenter.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.fragment.TaskCenterUserFragment;
import com.evvovia.base.activty.BaseActivity;

@Route(path = "/YLAnchorCenter/TaskCenterUserActivity")
public class TaskCenterUserActivity extends BaseActivity {

    private void initView() {
        setTitle("任务中心");
        if (getSupportFragmentManager().findFragmentById(R.id.layoutTaskCenterContain) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        TaskCenterUserFragment fragment = new TaskCenterUserFragment();
        transaction.add(R.id.layoutTaskCenterContain, fragment);
        transaction.commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_center_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
