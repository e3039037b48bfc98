package com.evvovia.mainpage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.main.ReflectionTables;
import com.evvovia.main.activity.BaseMainActivity;
import com.evvovia.mainpage.R;

/**
 * The main screen: the tabs of ReflectionTables.mainTabFragments (home, trends, messages, me)
 * over a bottom bar whose middle button publishes. Tabs are made on first selection and then
 * shown and hidden.
 */
@Route(path = "/YLMainPage/MainActivity")
public class MainActivity extends BaseMainActivity implements View.OnClickListener {
    private static final int[] TAB_IDS = {R.id.tabMainHome, R.id.tabMainTrend, R.id.tabMainMsg, R.id.tabMainMe};

    private Fragment[] fragments;
    private int current = -1;
    private TextView tvMsgUnread;

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tabs);
        tvMsgUnread = findViewById(R.id.tvMainMsgUnread);
        Class[] classes = ReflectionTables.mainTabFragments;
        fragments = new Fragment[classes == null ? 0 : Math.min(classes.length, TAB_IDS.length)];
        for (int i = 0; i < TAB_IDS.length; i++) {
            View tab = findViewById(TAB_IDS[i]);
            tab.setOnClickListener(this);
            tab.setVisibility(i < fragments.length ? View.VISIBLE : View.GONE);
        }
        findViewById(R.id.tabMainPublish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOnClick(v);
            }
        });
        if (fragments.length > 0) {
            selectTab(0);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < fragments.length; i++) {
            if (v.getId() == TAB_IDS[i]) {
                selectTab(i);
            }
        }
    }

    /**
     * Shows tab index, making its fragment on first use, and marks it shown and loaded.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= fragments.length || index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            ft.hide(fragments[current]);
            if (fragments[current] instanceof BaseFragment) {
                ((BaseFragment) fragments[current]).setShowed(false);
            }
        }
        if (fragments[index] == null) {
            try {
                fragments[index] = (Fragment) ReflectionTables.mainTabFragments[index].newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("tab " + index + " cannot be made", e);
            }
            ft.add(R.id.layoutMainContent, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitNowAllowingStateLoss();
        for (int i = 0; i < fragments.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        current = index;
        if (fragments[index] instanceof BaseFragment) {
            BaseFragment page = (BaseFragment) fragments[index];
            page.setShowed(true);
            page.loadData();
        }
    }

    public int getCurrentTab() {
        return current;
    }

    @Override
    protected void jumpToTab(int type) {
        selectTab(type);
    }

    @Override
    protected void refreshUnreadBadge() {
        long count = unReadCount + imUnReadCount;
        tvMsgUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvMsgUnread.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
