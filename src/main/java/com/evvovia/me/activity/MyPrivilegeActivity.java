/*
 * Shows the privileges of the user's grade in a three-column grid. The adapter is set only when
 * getMyMember answers.
 */
package com.evvovia.me.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyMemberVO;
import com.evvovia.me.R;
import com.evvovia.me.adapter.GradePrivilegeAdapter;
import com.evvovia.util.utils.ToastUtil;

/**
 * 我的特权: the privileges of the user's grade, from getMyMember.
 */
@Route(path = "/YLMe/MyPrivilegeActivity")
public class MyPrivilegeActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_privilege;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的特权");
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three privileges per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        HttpApiUserController.getMyMember(new ObjectCallback<MyMemberVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyMemberVO data) {
                // Both a success code and a body are needed. A code of 1 with no data also falls
                // to the toast, and the grid then stays empty.
                if (code == 1 && data != null) {
                    // The whole adapter is created on each reply from the privilege list, so the
                    // grid shows nothing until the server answers.
                    recyclerView.setAdapter(new GradePrivilegeAdapter(data.userGradePrivilegeList));
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
