/*
 * Shows the real-person verification screen by hosting a single RealPeopleAuthFragment in the
 * fl_fragment container. onCreate sets the title, hides the tvOther view and adds the fragment
 * unless the container already holds one, as it does when the fragment manager restores state
 * after recreation. The fragment is marked as shown right after the transaction is committed.
 */
package com.evvovia.anchorcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.FragmentRealPeopleAuthBinding;
import com.evvovia.anchorcenter.fragment.RealPeopleAuthFragment;
import com.evvovia.anchorcenter.viewmodel.RealPeopleAuthViewModel;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.util.utils.FastClickUtil;

// 真人认证页面

@Route(path = "/YLAnchorCenter/RealPeopleAuthActivity")
public class RealPeopleAuthActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_real_people_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("真人认证");
        ((TextView) findViewById(R.id.tvOther)).setVisibility(View.GONE);
        // Skipping the add avoids stacking a second fragment on top of one restored from saved
        // state.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BaseMVVMFragment<FragmentRealPeopleAuthBinding, RealPeopleAuthViewModel> fragment = new RealPeopleAuthFragment(mContext);
        fragmentTransaction.add(R.id.fl_fragment, fragment);
        fragmentTransaction.commit();
        // commit is asynchronous, so this flag is set on the fragment object before it is
        // attached.
        fragment.setShowed(true);
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil flags as too quick are ignored; the switch below has no cases,
        // so no view id leads to any further action.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {}
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
