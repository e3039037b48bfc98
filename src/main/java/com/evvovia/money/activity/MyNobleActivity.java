/*
 * Noble center screen with three pages, marquis, duke and king, each a fragment in a ViewPager
 * under a row of tab titles. initView builds the pager and keeps the tabs in sync both ways:
 * swiping a page restyles the titles and indicators, and tapping a title moves the pager. Page
 * indices 0, 1 and 2 stand for the three tiers in both the page listener and the title click
 * handlers.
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
import com.evvovia.money.fragment.DukeFragment;
import com.evvovia.money.fragment.KingFragment;
import com.evvovia.money.fragment.MarquisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的贵族
 */
@Route(path = "/YLMoney/MyNobleActivity")
public class MyNobleActivity extends BaseActivity {

    /**
     * Each tier has a title and an indicator, and the selected tier shows its indicator with a
     * highlighted bold title.
     */
    private TextView marquisTitle;
    private View marquisIndicator;
    private TextView dukeTitle;
    private View dukeIndicator;
    private TextView kingTitle;
    private View kingIndicator;
    private ViewPager noblePager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_noble;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs after super.onCreate returns, and it looks up the views from the layout
        // returned by initContentView.
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView()
    {
        setTitle("贵族中心");

        marquisTitle = (TextView) findViewById(R.id.tvMarquisTitle);
        marquisIndicator = findViewById(R.id.viewMarquisIndicator);
        dukeTitle = (TextView) findViewById(R.id.tvDukeTitle);
        dukeIndicator = findViewById(R.id.viewDukeIndicator);
        kingTitle = (TextView) findViewById(R.id.tvKingTitle);
        kingIndicator = findViewById(R.id.viewKingIndicator);

        noblePager = (ViewPager) findViewById(R.id.vpNoble);

        // The first tab starts bold, matching the position-0 branch below, so the initial style is
        // right before any page change.
        marquisTitle.getPaint().setFakeBoldText(true);

        // The list order sets the page index: 0 marquis, 1 duke, 2 king.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MarquisFragment());
        fragmentList.add(new DukeFragment());
        fragmentList.add(new KingFragment());
        BaseFragmentAdapter nobleFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        noblePager.setAdapter(nobleFragmentAdapter);
        noblePager.setCurrentItem(0);
        // An offscreen limit equal to the page count keeps all three fragments alive, so switching
        // tabs does not rebuild them.
        noblePager.setOffscreenPageLimit(fragmentList.size());
        noblePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every branch sets all three titles and indicators, so the old selection is
                // cleared whatever page it was on.
                if(position == 0){
                    marquisTitle.setTextColor(Color.parseColor("#FF5EC6"));
                    marquisTitle.getPaint().setFakeBoldText(true);
                    dukeTitle.setTextColor(Color.parseColor("#666666"));
                    dukeTitle.getPaint().setFakeBoldText(false);
                    kingTitle.setTextColor(Color.parseColor("#666666"));
                    kingTitle.getPaint().setFakeBoldText(false);
                    marquisIndicator.setVisibility(View.VISIBLE);
                    dukeIndicator.setVisibility(View.GONE);
                    kingIndicator.setVisibility(View.GONE);
                }else if(position == 1){
                    marquisTitle.setTextColor(Color.parseColor("#666666"));
                    marquisTitle.getPaint().setFakeBoldText(false);
                    dukeTitle.setTextColor(Color.parseColor("#FF5EC6"));
                    dukeTitle.getPaint().setFakeBoldText(true);
                    kingTitle.setTextColor(Color.parseColor("#666666"));
                    kingTitle.getPaint().setFakeBoldText(false);
                    marquisIndicator.setVisibility(View.GONE);
                    dukeIndicator.setVisibility(View.VISIBLE);
                    kingIndicator.setVisibility(View.GONE);
                }else {
                    marquisTitle.setTextColor(Color.parseColor("#666666"));
                    marquisTitle.getPaint().setFakeBoldText(false);
                    dukeTitle.setTextColor(Color.parseColor("#666666"));
                    dukeTitle.getPaint().setFakeBoldText(false);
                    kingTitle.setTextColor(Color.parseColor("#FF5EC6"));
                    kingTitle.getPaint().setFakeBoldText(true);
                    marquisIndicator.setVisibility(View.GONE);
                    dukeIndicator.setVisibility(View.GONE);
                    kingIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Title taps move the pager, and onPageSelected then restyles the tabs, so the styling
        // code lives in one place.
        marquisTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noblePager.setCurrentItem(0);
            }
        });
        dukeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noblePager.setCurrentItem(1);
            }
        });
        kingTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noblePager.setCurrentItem(2);
            }
        });
    }

    /**
     * Returning false selects the base class's non-white status bar style.
     */
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
