/*
 * Hosts a two-tab pager whose page 0 is the user task list and page 1 the anchor task list, with
 * two title views acting as tabs. initView puts both fragments into one adapter and attaches a
 * page-change listener that restyles the titles and swaps the indicator views whenever the
 * selected page changes, whether by swipe or by a title tap calling setCurrentItem.
 */
package com.evvovia.anchorcenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.fragment.TaskCenterAnchorFragment;
import com.evvovia.anchorcenter.fragment.TaskCenterUserFragment;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/YLAnchorCenter/TaskCenterActivity")
public class TaskCenterActivity extends BaseActivity {
    private TextView userTitleView;
    private View userIndicatorView;
    private TextView anchorTitleView;
    private View anchorIndicatorView;
    private ViewPager taskViewPager;

    private void initView() {
        userTitleView = findViewById(R.id.tvTitleUser);
        userIndicatorView = findViewById(R.id.viewTitleUserIndicator);
        anchorTitleView = findViewById(R.id.tvTitleAnchor);
        anchorIndicatorView = findViewById(R.id.viewTitleAnchorIndicator);
        taskViewPager = findViewById(R.id.vpTask);

        // The listener is attached only after setCurrentItem(0), so it never styles page 0 at
        // startup; bolding the user title here, plus the layout's colors and indicator visibility,
        // supply that first state.
        userTitleView.getPaint().setFakeBoldText(true);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TaskCenterUserFragment());
        fragmentList.add(new TaskCenterAnchorFragment());
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        taskViewPager.setAdapter(adapter);
        taskViewPager.setCurrentItem(0);
        // An offscreen limit equal to the page count (2) keeps both fragments alive, so switching
        // tabs does not rebuild either one.
        taskViewPager.setOffscreenPageLimit(fragmentList.size());

        taskViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 gives the user title the active color, 16sp and bold while the anchor
                // title drops to grey, 14sp and regular; any other position (only 1 exists) does
                // the reverse with a different active color, and the matching indicator is shown
                // while the other is hidden.
                if (position == 0){
                    userTitleView.setTextColor(Color.parseColor("#FF5EC6"));
                    userTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    userTitleView.getPaint().setFakeBoldText(true);
                    anchorTitleView.setTextColor(Color.parseColor("#666666"));
                    anchorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    anchorTitleView.getPaint().setFakeBoldText(false);
                    userIndicatorView.setVisibility(View.VISIBLE);
                    anchorIndicatorView.setVisibility(View.GONE);
                }else {
                    userTitleView.setTextColor(Color.parseColor("#666666"));
                    userTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    userTitleView.getPaint().setFakeBoldText(false);
                    anchorTitleView.setTextColor(Color.parseColor("#FDAE5E"));
                    anchorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    anchorTitleView.getPaint().setFakeBoldText(true);
                    userIndicatorView.setVisibility(View.GONE);
                    anchorIndicatorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        userTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title tap selects its page, which in turn fires onPageSelected to restyle the
                // tabs; tapping the already-selected title does not refire it.
                taskViewPager.setCurrentItem(0);
            }
        });

        anchorTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskViewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_center;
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
