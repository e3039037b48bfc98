/*
 * Shows a three-page swipeable screen of wait, current and last guard fragments, each page paired
 * with a tab title and an indicator bar. initView runs once from onCreate, after super.onCreate.
 * It looks up the views, fills the pager through BaseFragmentAdapter and keeps tabs and pages in
 * step both ways. Swiping fires onPageSelected, which restyles the tabs. Tapping a title moves the
 * pager, which fires that same listener. The page index 0, 1, 2 is the key shared by the fragment
 * order, the tab views and the click targets.
 */
package com.evvovia.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.money.R;
import com.evvovia.money.fragment.ManCurrentGuardFragment;
import com.evvovia.money.fragment.ManLastGuardFragment;
import com.evvovia.money.fragment.ManWaitGuardFragment;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open the screen by its path string
 * instead of a class reference.
 */
@Route(path = "/YLMoney/ManGuardActivity")
public class ManGuardActivity extends BaseActivity {

    private ViewPager guardPager;
    /**
     * Title and indicator pairs, one per page; onPageSelected leaves exactly one title black and
     * bold and exactly one indicator visible.
     */
    private TextView waitGuardTitle;
    private View waitGuardIndicator;
    private TextView currentGuardTitle;
    private View currentGuardIndicator;
    private TextView lastGuardTitle;
    private View lastGuardIndicator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must contain every id looked up in initView, otherwise findViewById returns
        // null and the later calls on those views throw.
        return R.layout.activity_man_guard;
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

    private void initView() {
        setTitle("守护中心");
        waitGuardTitle = findViewById(R.id.tvWaitGuardTitle);
        waitGuardIndicator = findViewById(R.id.viewWaitGuardIndicator);
        currentGuardTitle = findViewById(R.id.tvCurrentGuardTitle);
        currentGuardIndicator = findViewById(R.id.viewCurrentGuardIndicator);
        lastGuardTitle = findViewById(R.id.tvLastGuardTitle);
        lastGuardIndicator = findViewById(R.id.viewLastGuardIndicator);
        // All views must be assigned before the listeners below are attached, because every
        // listener touches them.
        guardPager = findViewById(R.id.vpGuard);


        // 初始状态：第一个标题加粗
        waitGuardTitle.getPaint().setFakeBoldText(true);
        // 1. 初始化Fragment
        List<Fragment> fragments = new ArrayList<>();
        // List order fixes the page indices: 0 wait, 1 current, 2 last, which onPageSelected and
        // the title click handlers depend on.
        fragments.add(new ManWaitGuardFragment());
        fragments.add(new ManCurrentGuardFragment());
        fragments.add(new ManLastGuardFragment());

        // 2. 创建适配器
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(
                getSupportFragmentManager(),
                fragments
        );
        guardPager.setAdapter(adapter);
        // The listener is not registered yet, so onPageSelected does not style the first page. Its
        // bold title is set by hand above, and its colour and indicator must come from the layout.
        guardPager.setCurrentItem(0);
        // A limit equal to the page count (3) keeps every fragment alive off-screen, so jumping
        // from tab 0 to tab 2 does not recreate pages or lose their state.
        guardPager.setOffscreenPageLimit(fragments.size());

        // 3. 监听ViewPager滑动
        guardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            // Each branch sets all three titles and all three indicators, so the result does not
            // depend on which page was shown before.
            @Override
            public void onPageSelected(int i) {
                // 根据选中页切换标题样式和指示器
                if (i == 0) {
                    waitGuardTitle.setTextColor(Color.parseColor("#000000"));
                    waitGuardTitle.getPaint().setFakeBoldText(true);
                    currentGuardTitle.setTextColor(Color.parseColor("#999999"));
                    currentGuardTitle.getPaint().setFakeBoldText(false);
                    lastGuardTitle.setTextColor(Color.parseColor("#999999"));
                    lastGuardTitle.getPaint().setFakeBoldText(false);

                    waitGuardIndicator.setVisibility(View.VISIBLE);
                    currentGuardIndicator.setVisibility(View.GONE);
                    lastGuardIndicator.setVisibility(View.GONE);
                } else if (i == 1) {
                    waitGuardTitle.setTextColor(Color.parseColor("#999999"));
                    waitGuardTitle.getPaint().setFakeBoldText(false);

                    currentGuardTitle.setTextColor(Color.parseColor("#000000"));
                    currentGuardTitle.getPaint().setFakeBoldText(true);

                    lastGuardTitle.setTextColor(Color.parseColor("#999999"));
                    lastGuardTitle.getPaint().setFakeBoldText(false);

                    waitGuardIndicator.setVisibility(View.GONE);
                    currentGuardIndicator.setVisibility(View.VISIBLE);
                    lastGuardIndicator.setVisibility(View.GONE);
                } else {
                    // Any index other than 0 or 1 lands here, for example swiping left from page 1
                    // to page 2.
                    waitGuardTitle.setTextColor(Color.parseColor("#999999"));
                    waitGuardTitle.getPaint().setFakeBoldText(false);

                    currentGuardTitle.setTextColor(Color.parseColor("#999999"));
                    currentGuardTitle.getPaint().setFakeBoldText(false);

                    lastGuardTitle.setTextColor(Color.parseColor("#000000"));
                    lastGuardTitle.getPaint().setFakeBoldText(true);

                    waitGuardIndicator.setVisibility(View.GONE);
                    currentGuardIndicator.setVisibility(View.GONE);
                    lastGuardIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });

        // 4. 标题点击切换
        waitGuardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when FastClickUtil reports a rapid repeat tap, so a double tap
                // does not request the same page twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Only the pager is moved here; the resulting onPageSelected call does the tab
                // restyling.
                guardPager.setCurrentItem(0);
            }
        });
        currentGuardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                guardPager.setCurrentItem(1);
            }
        });
        lastGuardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 matches the position of ManLastGuardFragment in the fragment list.
                guardPager.setCurrentItem(2);
            }
        });

    }


}
