/*
 * Shows a bottom-anchored ranking dialog with two pages, today's profit and accumulated profit, in
 * a ViewPager driven by an indicator. The style is set in onCreate, the pages and indicator are
 * built in onCreateView, and the window's size and position are applied in onStart, once the
 * dialog window is available.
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
import com.evvovia.livecommon.fragment.TodayProfitFragment;
import com.evvovia.livecommon.fragment.TotalProfitFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门榜
 */
public class LiveHotDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment only honours setStyle when it is called before the dialog is created,
        // hence onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A tap outside the content closes the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        View mRootView = inflater.inflate(R.layout.live_hot_dialog, null, false);
        ViewPager viewPager = mRootView.findViewById(R.id.livehot_viewpager);
        List<Fragment> mFragments = new ArrayList<>();
        ViewPagerIndicator mIndicator = mRootView.findViewById(R.id.indicator);
        mFragments.add(new TodayProfitFragment());
        mFragments.add(new TotalProfitFragment());
        // The title order must match the order the fragments were added: today first, accumulated
        // second.
        mIndicator.setTitles(new String[]{"今日收益榜", "累计收益榜"});
        mIndicator.setViewPager(viewPager);
        // The child fragment manager is used because the pages live inside this dialog fragment.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), mFragments));
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart because the dialog's window is set up by then; height wraps the
        // content and the window sits at the bottom.
        Window window = getDialog().getWindow();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
