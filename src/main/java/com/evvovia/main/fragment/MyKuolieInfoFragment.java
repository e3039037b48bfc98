/*
 * Shows three "my" list tabs in a ViewPager with an indicator, but only when a cached ApiUserInfo
 * exists; otherwise the pager gets no adapter. Selecting a page marks that child BaseFragment as
 * shown and calls its loadData. Visibility, pause and resume calls on this fragment are passed on
 * to whichever child is current. The publish button runs a storage-permission flow, showing an
 * explanation dialog until a permission result has been cached, and opens the publish route only
 * when all requested permissions are granted. initListener needs viewPager and mParentView already
 * set, as initView sets them.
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

public class MyKuolieInfoFragment extends BaseFragment implements View.OnClickListener {
    Context mContext;

    private RecyclerView recyclerViewValue;
    private One2OneAdapter one2OneHomeAdapter;
    private HomeRewardLayout layoutHomeReward;
    private List beanList;

    List<List<CityBean>> list = new ArrayList<>();

    private int pageIndex = 0;

    private int sex = -1;

    private RefreshLayout refreshLayout;

    private PermissionHelper mProcessResultUtil;

    private boolean isOne2OneBig;

    private One2OneNewFragment.FragmentHandler myHandler;

    private ApiUserInfo apiUserInfo;

    private String tabId = "";

    private String address = "";

    private int showType = -1;

    private String cityName;

    private ViewPagerIndicator2 indicator2;
    private ViewPager viewPager;
    private Class[] classes;
    private String[] titleString;
    private List<Fragment> mFragments = new ArrayList<>();
    private KuolieInfoAdapter mainKuolieAdapter;

    /**
     * The given context must be a FragmentActivity because it is cast for the PermissionHelper;
     * any other Context type throws ClassCastException here.
     */
    public MyKuolieInfoFragment(Context mContext) {
        this.mContext = mContext;
        mProcessResultUtil = new PermissionHelper((FragmentActivity) mContext);
    }

    /**
     * No-argument form for framework re-creation; mContext and the helper are then filled in by
     * onAttach.
     */
    public MyKuolieInfoFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes precedence. onAttach fills in the context and
        // helper only when none was given, and it also casts to FragmentActivity.
        if (mContext == null) {
            mContext = context;
            mProcessResultUtil = new PermissionHelper((FragmentActivity) context);
        }
    }


    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Children that are not BaseFragment are skipped, so only BaseFragment pages take
                // part in the shown/hidden state and loadData.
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


        mParentView.findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The cached flag records that a permission result has been received before. Until
                // then the explanation dialog is shown first; afterwards the system request is
                // made directly.
                Boolean permissionStorage = CacheManager.getInstance().get("permissionStorage", false);
                if (!permissionStorage) {
                    showPermissionDialog();
                } else {
                    requestPartPermission();
                }

            }
        });

    }


    /**
     * The flag is stored on every result, granted or not, so after the first answer later clicks
     * skip the dialog. Navigation to the publish screen happens only when both storage permissions
     * are granted; partial or permanent denial just returns.
     */
    private void requestPartPermission() {
        mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allGranted, List<String> granted, List<String> denied, List<String> deniedForever) {
                CacheManager.getInstance().put("permissionStorage", true);
                if (allGranted) {
                    ARouter.getInstance().build("/YLMain/KuoliePublishActivity").navigation();
                }
            }
        });
    }

    private void showPermissionDialog() {
        // If both permissions are already held, the dialog is skipped and the flag cached. The
        // request path then runs so the same navigation check applies.
        if (mProcessResultUtil.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE})) {
            CacheManager.getInstance().put("permissionStorage", true);
            requestPartPermission();
            return;
        }
        PermissionAppDialog dialog = new PermissionAppDialog();
        Bundle args = new Bundle();
        args.putString("content", "需要开启存储权限，以便保存你在同城心\n人交友中的照片、视频等内容。");
        dialog.setArguments(args);
        // Only the onSuccess callback is handled here, so unless a request runs the flag stays
        // unset and the next click shows the dialog again.
        dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
            @Override
            public void onSuccess() {
                requestPartPermission();

            }
        });
        // Shown via the host activity's fragment manager, which again requires mContext to be a
        // FragmentActivity.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionAppDialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_kuolie_info;
    }

    @Override
    protected void initData() {

        mParentView.findViewById(R.id.btn_publish).setVisibility(View.VISIBLE);
        initListener();
    }

    @Override
    protected void initView() {

        View statusBar = mParentView.findViewById(R.id.viewStatusBar);
        // The height is set only when the status-bar view exists inside a LinearLayout; otherwise
        // the layout's own height stays.
        if (statusBar != null && statusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
            params.height = DensityUtils.getStatusBarHeight();
            statusBar.setLayoutParams(params);
        }
        layoutHomeReward = mParentView.findViewById(R.id.layoutHomeReward);
        apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);

        indicator2 = mParentView.findViewById(R.id.indicator2);
        viewPager = mParentView.findViewById(R.id.viewpager);

        // Without a cached user the method returns here. titleString and classes stay null,
        // mFragments stays empty and no adapter is set, so the forwarding methods below see an
        // empty list.
        if (apiUserInfo != null) {
            titleString = new String[]{TextUtil.getString(R.string.kuolie_wd), TextUtil.getString(R.string.kuolie_people), TextUtil.getString(R.string.kuolie_group)};
            classes = new Class[]{MyKuolieNewFragment.class, MyKuoliePeopleFragment.class, MyKuolieGroupFragment.class};
        } else {
            return;
        }
        indicator2.setTitles(titleString);
        if (classes.length > 5) {
            ((FrameLayout.LayoutParams) indicator2.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        // Each class is created by its no-argument constructor through reflection. A failure is
        // printed and skipped, so mFragments can hold fewer pages than there are titles.
        for (int i = 0; i < classes.length; i++) {
            Class aClass = classes[i];
            Fragment fragment = null;
            try {
                fragment = (Fragment) aClass.newInstance();
                mFragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps every child page alive instead of recreating it
        // when swiped away; with three classes all three stay in memory.
        viewPager.setOffscreenPageLimit(classes.length);
        indicator2.setViewPager(viewPager);
        indicator2.setSelect(0);

        // After starting at page 0, the pager moves to the position configured in the integer
        // resource; for example, a value of 1 opens the second of the three tabs.
        int resInteger = ResourceUtil.getResInteger(R.integer.firstLoveMainPosition);
        viewPager.setCurrentItem(resInteger);
    }


    @Override
    public void onClick(View v) {
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014FirstLoveMainFragment \u70b9\u51fb\u8fdb\u5165");
        if (FastClickUtil.isFastClick()) {
            return;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

        // Forwarding happens only while this fragment is shown and the current index is inside
        // mFragments. With no cached user the list is empty, size 0 is not greater than index 0,
        // and nothing is forwarded.
        if (mShowed && viewPager != null && mFragments.size() > viewPager.getCurrentItem() &&
                mFragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            (((BaseFragment) mFragments.get(viewPager.getCurrentItem()))).onPauseFragment();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

        // Same guard as onPauseFragment, so only the current child is resumed.
        if (mShowed && viewPager != null && mFragments.size() > viewPager.getCurrentItem() &&
                mFragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            (((BaseFragment) mFragments.get(viewPager.getCurrentItem()))).onResumeFragment();
        }
    }

    @Override
    public void setShowed(boolean mShowed) {
        super.setShowed(mShowed);
        // When shown, the hosting BaseActivity gets setStatusBarWhite(false); hiding makes no
        // status bar call.
        if (mShowed) {
            if (mContext != null && mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).setStatusBarWhite(false);
            }

        }
        // Both shown and hidden states go to the current child only, using the same bounds check
        // as pause and resume. Other children keep the state set by onPageSelected.
        if (viewPager != null && mFragments.size() > viewPager.getCurrentItem() &&
                mFragments.get(viewPager.getCurrentItem()) instanceof BaseFragment) {
            (((BaseFragment) mFragments.get(viewPager.getCurrentItem()))).setShowed(mShowed);
        }
    }

}
