/*
 * Shows a tab strip over a ViewPager with three child list fragments, built only when a cached
 * "UserInfo" object exists, and forwards its own shown, paused and resumed state to whichever
 * child page is current. Children are created by reflection, so each needs a public no-argument
 * constructor. Switching pages marks the new child as shown and tells it to load, while every
 * other child is marked hidden. The publish button runs a storage-permission flow before routing
 * to the publish screen. A cached "permissionStorage" flag decides whether the explanation dialog
 * comes first or the system request is made directly.
 */
package com.evvovia.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.commonview.bean.CityBean;
import com.evvovia.commonview.dialog.PermissionAppDialog;
import com.evvovia.commonview.view.ViewPagerIndicator2;
import com.evvovia.main.R;
import com.evvovia.main.adapter.KuolieInfoAdapter;
import com.evvovia.main.adapter.One2OneAdapter;
import com.evvovia.main.view.HomeRewardLayout;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩列 详情
 */

public class KuolieInfoFragment extends BaseFragment implements View.OnClickListener {
    private One2OneNewFragment.FragmentHandler myHandler;
    private boolean isOne2OneBig;

    private ViewPagerIndicator2 indicator2;
    private ViewPager viewPager;
    private ApiUserInfo apiUserInfo;
    private String[] titleString;
    List<List<CityBean>> list = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private Class[] classes;
    Context mContext;
    private int pageIndex = 0;//页码
    private RefreshLayout refreshLayout;
    private int sex = -1;
    private String tabId = "";//tab的id
    private String address = "";//地址
    private int showType = -1;
    private RecyclerView recyclerViewValue;
    private One2OneAdapter one2OneHomeAdapter;
    private KuolieInfoAdapter mainKuolieAdapter;
    private List beanList;
    private HomeRewardLayout layoutHomeReward;
    private String cityName;
    private PermissionHelper mProcessResultUtil;

    public KuolieInfoFragment() {
    }

    /**
     * mContext is set here only when the context constructor has not already set it. The host must
     * be a FragmentActivity, because both the permission helper and the dialog cast it to one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
            mProcessResultUtil = new PermissionHelper((FragmentActivity) context);
        }
    }

    /**
     * Takes the host context up front, so onAttach keeps this context instead of replacing it.
     */
    public KuolieInfoFragment(Context context
    ) {
        mContext = context;
        mProcessResultUtil = new PermissionHelper((FragmentActivity)
                context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kuolie_info;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar height, and only when it sits in a LinearLayout
        // whose params can be edited in place.
        View viewStatusBar = mParentView.findViewById(R.id.viewStatusBar);
        if (viewStatusBar != null && viewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            layoutParams.height = DensityUtils.getStatusBarHeight();
            viewStatusBar.setLayoutParams(layoutParams);
        }

        layoutHomeReward = mParentView.findViewById(R.id.layoutHomeReward);
        // Without cached user info, titles and classes stay null, so initView returns early and
        // the pager never gets an adapter or pages.
        apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        indicator2 = mParentView.findViewById(R.id.indicator2);
        viewPager = mParentView.findViewById(R.id.viewpager);

        if (apiUserInfo != null) {
            titleString = new String[]{TextUtil.getString(R.string.kuolie_new),
                    TextUtil.getString(R.string.kuolie_people),
                    TextUtil.getString(R.string.kuolie_group)};

            classes = new Class[]{KuolieNewFragment.class,
                    KuoliePeopleFragment.class,
                    KuolieGroupFragment.class
            };
        }

        if (classes == null) {
            return;
        }
        indicator2.setTitles(titleString);
        // Margins are cleared only when there are more than five tabs; with the three tabs set
        // above, the indicator keeps its layout margins.
        if (classes.length > 5) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator2.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }

        // A class that fails to instantiate is logged and skipped, so mFragments can end up
        // shorter than the title list. This is why the lifecycle forwarders below check the
        // current index against mFragments.size().
        for (int i = 0; i < classes.length; i++) {
            Class aClass = classes[i];
            try {
                mFragments.add((Fragment) aClass.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(0);
        //初始化viewpager
        viewPager.setOffscreenPageLimit(classes.length);
        indicator2.setViewPager(viewPager);
        indicator2.setSelect(0);
        //加载即查看位置
        viewPager.setCurrentItem(ResourceUtil.getInteger(R.integer.firstLoveMainPosition));
    }

    @Override
    protected void initData() {
        // The button is made visible and its listener is attached only after initView has found
        // viewPager, which initListener relies on.
        mParentView.findViewById(R.id.btn_publish).setVisibility(View.VISIBLE);
        initListener();
    }

    private void initListener() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Only the selected child gets setShowed(true) followed by loadData(); every other
            // BaseFragment child gets setShowed(false), so exactly one page counts as shown after
            // each swipe.
            @Override
            public void onPageSelected(int position) {
                //滑动回调
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i == position) {
                        if (mFragments.get(i) instanceof BaseFragment) {
                            ((BaseFragment) mFragments.get(i)).setShowed(true);
                            ((BaseFragment) mFragments.get(i)).loadData();
                        }
                    } else {
                        if (mFragments.get(i) instanceof BaseFragment) {
                            ((BaseFragment) mFragments.get(i)).setShowed(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //发布
        mParentView.findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The flag defaults to false, so the first tap shows the explanation dialog and
                // later taps request the permissions directly.
                boolean permission = (boolean) CacheManager.getInstance().get("permissionStorage", false);
                if (!permission) {

                    showPermissionDialog();
                } else {

                    requestPartPermission();
                }

            }
        });
    }

    /**
     * The flag is stored as true on any result, including a denial, so later taps skip the dialog.
     * Navigation to the publish route happens only when every requested permission was granted.
     */
    private void requestPartPermission() {
        mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE

        }, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> granted, List<String> denied, List<String> deniedForever) {
                CacheManager.getInstance().put("permissionStorage", true);
                if (allGranted) {
                    // 已获取到权限，即所有权限都同意了
                    ARouter.getInstance().build("/YLMain/KuoliePublishActivity").navigation();
                }
            }
        });
    }

    /**
     * When both storage permissions are already held, the flag is set and the request still runs,
     * so that navigation comes from the shared result callback. Otherwise a dialog explains why
     * storage is needed, and its onSuccess starts the request.
     */
    private void showPermissionDialog() {
        if (mProcessResultUtil.hasPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE

        })) {
            CacheManager.getInstance().put("permissionStorage", true);

            requestPartPermission();
            return;
        } else {
            PermissionAppDialog permissionAppDialog = new PermissionAppDialog();
            Bundle args = new Bundle();
            args.putString("content", "需要开启存储权限，以便保存你在同城心\n" +
                    "人交友中的照片、视频等内容。");
            permissionAppDialog.setArguments(args);
            permissionAppDialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {

                @Override
                public void onSuccess() {
                    requestPartPermission();
                }
            });
            // The dialog is shown on the activity's fragment manager, not the child manager, which
            // again requires mContext to be a FragmentActivity.
            permissionAppDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionAppDialog");
        }

    }

    /**
     * Apart from logging and the fast-click check, taps on this fragment do nothing.
     */
    @Override
    public void onClick(View v) {
        Log.i("test", "————————————————————FirstLoveMainFragment 点击进入");
        if (FastClickUtil.isFastClick()) {
            return;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The pause is forwarded only while this fragment is shown, and only to the current page. The
     * size check covers a pager index past the end of mFragments.
     */
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        if (mShowed && viewPager != null && mFragments.size() > viewPager.getCurrentItem() && mFragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            ((BaseFragment) mFragments.get(viewPager.getCurrentItem())).onPauseFragment();
        }
    }

    /**
     * Mirrors onPauseFragment: a resume reaches only the current child, and only while this
     * fragment is shown.
     */
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (mShowed && viewPager != null && mFragments.size() > viewPager.getCurrentItem() && mFragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            ((BaseFragment) mFragments.get(viewPager.getCurrentItem())).onResumeFragment();
        }
    }

    /**
     * The host status bar is switched with setStatusBarWhite(false) only when showing. The showed
     * value itself is always passed to the current child, so hiding this fragment also hides its
     * visible tab.
     */
    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        if (showed && mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).setStatusBarWhite(false);
        }
        if (viewPager != null && mFragments.size() > viewPager.getCurrentItem() && mFragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            ((BaseFragment) mFragments.get(viewPager.getCurrentItem())).setShowed(showed);
        }
    }
}
