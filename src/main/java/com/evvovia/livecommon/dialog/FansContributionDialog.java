/*
 * Shows a bottom sheet with two swipeable tabs: the contribution board for one room, and the
 * online audience list. onCreate sets the style and reads the room id. onCreateView builds the
 * pager, its indicator and the two child fragments. onStart sizes and anchors the window once the
 * dialog exists. Closing always goes through the state-loss-tolerant path.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.commonview.view.ViewPagerIndicator;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.fragment.UserContributionFragment;
import com.evvovia.livecommon.fragment.WatchNumberFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献总榜和在线观众窗口
 */

public class FansContributionDialog extends DialogFragment {

    /**
     * The show whose contribution board is listed, from the "roomId" argument.
     */
    private String roomId;

    @Override
    public void dismiss() {
        // Routes every dismiss through dismissAllowingStateLoss, so closing after the host has
        // saved its state does not throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it lives in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog2);
        if (getArguments() != null) {
            // Without arguments roomId stays null and is passed to the contribution tab as null.
            roomId = getArguments().getString("roomId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fans_contribution, null, false);
        List<Fragment> list = new ArrayList<>();
        ViewPager viewPager = view.findViewById(R.id.fan_contribution_viewpager);
        ViewPagerIndicator indicator = view.findViewById(R.id.Indicator);

        // List order must match the indicator titles: index 0 is the contribution board, index 1
        // is the audience list.
        list.add(new UserContributionFragment(roomId));
        list.add(new WatchNumberFragment());

        indicator.setTitles(new String[]{"本场贡献榜", "在线观众席"});
        indicator.setViewPager(viewPager);
        // The child fragment manager ties the tab fragments' lifecycle to this dialog instead of
        // the host activity.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), list));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, when the dialog window exists, so width and
        // bottom gravity take effect for every showing.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
