/*
 * Lists three fixed notices about the mode through YoungPatternAdapter and shows one button whose
 * label and target both come from the "isOpenYoung" extra read in onCreate. When the extra is 1
 * the button opens the password-confirm screen; any other value opens the set-password screen with
 * "isforget" 0. This screen finishes after routing in both cases, so Back from the next screen
 * does not return here.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.me.R;
import com.evvovia.me.adapter.YoungPatternAdapter;

import java.util.Arrays;

/**
 * 青少年模式: what the mode limits, and the way to turn it on (set a password) or off (enter the
 * password). "isOpenYoung" is 1 while the mode is on.
 */
@Route(path = "/YLMe/YoungPatternActivity")
public class YoungPatternActivity extends BaseActivity {

    /**
     * Read once from the launching intent and 0 when the extra is absent; only the exact value 1
     * counts as on, so 2 or -1 behave like 0.
     */
    private int isOpenYoung;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_young_pattern;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("青少年模式");
        isOpenYoung = getIntent().getIntExtra("isOpenYoung", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new YoungPatternAdapter(this, Arrays.asList(
                "开启青少年模式后，将无法使用视频、直播等功能",
                "开启青少年模式后，将无法进行充值、打赏等操作",
                "关闭青少年模式需要输入设置的密码")));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        // Uses the same test as the click handler, so the label always matches the screen the tap
        // opens.
        tvConfirm.setText(isOpenYoung == 1 ? "关闭青少年模式" : "开启青少年模式");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpenYoung == 1) {
                    ARouter.getInstance().build("/YLMe/YoungPatternConfirmPassWordActivity").navigation();
                } else {
                    // In this branch isOpenYoung is never 1, so the target receives 0 or some
                    // other value that is not 1.
                    ARouter.getInstance().build("/YLMe/YoungPatternSetPassWordActivity")
                            .withInt("isOpenYoung", isOpenYoung)
                            .withInt("isforget", 0)
                            .navigation();
                }
                finish();
            }
        });
    }
}
