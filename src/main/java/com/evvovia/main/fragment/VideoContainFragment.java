/*
 * Builds a feed screen: a ViewPager of child fragments, one per title in INDICATOR, with a
 * MagicIndicator tab strip bound to it. initView creates each fragment by reflection from
 * COMPONENT, which config may replace along with INDICATOR. initView must run before initData,
 * because initMagicIndicator uses the viewPager that initView assigns. The page chosen by the
 * shortVideoPosition resource opens first. On each page change only the selected child is marked
 * shown and asked to load, and the colours of titles, icons and status bar follow the selected
 * title. Visibility and pause/resume from the host are passed down to the current child and also
 * toggle keep-screen-on.
 */
package com.evvovia.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.data.VideoAddEvent;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.ShortVideoFragmentConfig;
import com.evvovia.shortvideo.fragment.FollowVideoFragment;
import com.evvovia.shortvideo.fragment.RecommendVideoFragment;
import com.evvovia.shortvideo.fragment.ShortVideoFragment;
import com.evvovia.shortvideo.fragment.ShortVideoPointFragment;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.view.ScaleTransitionPagerTitleView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class VideoContainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled in initView in COMPONENT order; position i here lines up with INDICATOR[i] and with
     * ViewPager page i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager viewPager;

    /**
     * Tab titles, static and public, so replacing them in initView affects every instance. Entries
     * are compared with the short_point string and a literal to choose the colour scheme.
     */
    public static String[] INDICATOR = {"\u5e7f\u573a","\u77ed\u89c6\u9891"};
    /**
     * Every title view created is collected here, and every indicator in the list below, so the
     * style methods can recolour them all later.
     */
    private List<SimplePagerTitleView> listTitleView = new ArrayList<>();
    private List<LinePagerIndicator> listIndicator = new ArrayList<>();
    /**
     * Fragment classes per tab; each needs a public constructor matching one branch in initView.
     */
    public static Class[] COMPONENT = {One2OneNewFragment2.class, RecommendVideoFragment.class};

    public VideoContainFragment() {
    }

    /**
     * Both arguments are ignored; the fragment behaves like one built with the no-argument
     * constructor.
     */
    public VideoContainFragment(Context context, ViewGroup parent) {

    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) mParentView.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return INDICATOR.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of fixed width (10dp) rather than one sized to the
                // title; it is 3dp tall and lifted 5dp off the bottom.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                // Kept so the style methods can later recolour it between white and pink.
                listIndicator.add(indicator);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(INDICATOR[position]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab already shown refreshes that child, with fast repeat
                        // taps ignored; tapping another tab only switches pages.
                        if (viewPager.getCurrentItem() == position) {
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            //点击TAB刷新
                            ((BaseFragment) fragmentList.get(position)).refreshData();
                        } else {
                            viewPager.setCurrentItem(position);
                        }
                    }
                });
                listTitleView.add(simplePagerTitleView);

                // Each title view creation re-applies the scheme for the start tab to everything
                // collected so far, so after the last call every title shares the same colours.
                if (INDICATOR[ResourceUtil.getInteger(R.integer.shortVideoPosition)].equals(TextUtil.getString(R.string.short_point)) ||
                        INDICATOR[ResourceUtil.getInteger(R.integer.shortVideoPosition)].equals("\u5e7f\u573a")) {
                    setWhiteStyle();
                } else {
                    setBlackStyle();
                }

                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks position 0 selected in the strip. From binding on, ViewPager selection and scroll
        // events drive the indicator.
        magicIndicator.onPageSelected(0);

        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Light-on-dark scheme: white search and add icons, white status-bar icons, and every title
     * and indicator in white whether selected or not.
     */
    private void setBlackStyle() {

        ((ImageView) mParentView.findViewById(R.id.btn_search)).setImageResource(R.mipmap.icon_main_search_white);
        ((ImageView) mParentView.findViewById(R.id.ivVideoAdd)).setImageResource(R.mipmap.icon_short_video_add_white);

        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            //设置状态栏字体图标为白色
            baseActivity.setStatusBarWhite(true);
        }
        for (SimplePagerTitleView simplePagerTitleView : listTitleView) {
            simplePagerTitleView.setTextColor(Color.parseColor("#FFFFFF"));
            simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        }
        for (LinePagerIndicator indicator : listIndicator) {
            indicator.setColors(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Dark-on-light scheme: dark icons and status-bar icons and pink indicators. Titles are
     * #333333 when the start tab is short_point, otherwise #666666, with the same colour for
     * selected and normal titles.
     */
    private void setWhiteStyle() {
        ((ImageView) mParentView.findViewById(R.id.btn_search)).setImageResource(R.mipmap.icon_main_search);
        ((ImageView) mParentView.findViewById(R.id.ivVideoAdd)).setImageResource(R.mipmap.icon_short_video_add);

        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            //设置状态栏字体图标为黑色
            baseActivity.setStatusBarWhite(false);
        }
        for (int i = 0; i < listTitleView.size(); i++) {
            if(INDICATOR[ResourceUtil.getInteger(R.integer.shortVideoPosition)].equals(TextUtil.getString(R.string.short_point))) {
                listTitleView.get(i).setTextColor(Color.parseColor("#333333"));
                listTitleView.get(i).setNormalColor(Color.parseColor("#333333"));
                listTitleView.get(i).setSelectedColor(Color.parseColor("#333333"));
            }else {
                listTitleView.get(i).setTextColor(Color.parseColor("#666666"));
                listTitleView.get(i).setNormalColor(Color.parseColor("#666666"));
                listTitleView.get(i).setSelectedColor(Color.parseColor("#666666"));
            }

        }
        for (LinePagerIndicator indicator : listIndicator) {
            indicator.setColors(Color.parseColor("#FF54A0"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video_contain;
    }

    @Override
    protected void initData() {
        initMagicIndicator();
    }

    @Override
    protected void initView() {
        // When set, config values replace the static defaults for all later instances; the two
        // arrays must keep the same length and order.
        if (ShortVideoFragmentConfig.FRAGMENTINDICATOR != null) {
            INDICATOR = ShortVideoFragmentConfig.FRAGMENTINDICATOR;
        }

        if (ShortVideoFragmentConfig.FRAGMENTCOMPONENT != null) {
            COMPONENT = ShortVideoFragmentConfig.FRAGMENTCOMPONENT;
        }

        // Each class maps to a constructor: ShortVideoPointFragment gets (true),
        // ShortVideoFragment gets (false, int), and the other listed classes get (false).
        for (int i = 0; i < COMPONENT.length; i++) {
            Class clazz = COMPONENT[i];
            try {
                Object[] initargs = new Object[]{};
                Constructor constructor = null;
                if (clazz == ShortVideoPointFragment.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(true)};
                }else if (clazz == ShortVideoFragment.class) {
                    // The int argument comes from the tab title. The first literal gives type 0
                    // and is built with 1; the second gives type 1 and is built with 0.
                    constructor = clazz.getConstructor(Boolean.TYPE, int.class);
                    int type = -1;
                    switch (INDICATOR[i]) {
                        case "\u5173\u6ce8":
                            type = 0;
                            break;
                        case "\u63a8\u8350":
                            type = 1;
                            break;
                    }
                    // A title matching neither literal leaves type at -1 and initargs empty, so
                    // newInstance gets the wrong argument count and throws.
                    switch (type) {
                        case 0:
                            initargs = new Object[]{Boolean.valueOf(false), 1};
                            break;
                        case 1:
                            initargs = new Object[]{Boolean.valueOf(false), 0};
                            break;
                    }
                } else if (clazz == RecommendVideoFragment.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(false)};
                } else if (clazz == FollowVideoFragment.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(false)};
                }else if (clazz == MainFragment.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(false)};
                }else if (clazz == One2OneNewFragment.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(false)};
                }else if (clazz == One2OneNewFragment2.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(false)};
                }else if (clazz == FirstLoveRobManChatFragment2.class) {
                    constructor = clazz.getConstructor(Boolean.TYPE);
                    initargs = new Object[]{Boolean.valueOf(false)};
                }
                // A class with no branch leaves constructor null, so this call throws. Every such
                // exception is logged and that tab gets no fragment, so fragmentList can end up
                // shorter than INDICATOR.
                Fragment fragment = (Fragment) constructor.newInstance(initargs);
                fragmentList.add(fragment);

            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }

        viewPager = (ViewPager) mParentView.findViewById(R.id.viewPager);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side alive, so with the two default tabs neither
        // fragment is destroyed on swiping; visibility is tracked through setShowed instead.
        viewPager.setOffscreenPageLimit(3);
        // The start page comes from a resource integer that must be a valid index into both
        // INDICATOR and fragmentList. The page-change listener is added later and is not called
        // for this first page, so that child is marked shown and loaded explicitly below.
        viewPager.setCurrentItem(ResourceUtil.getInteger(R.integer.shortVideoPosition));

        ((BaseFragment) fragmentList.get(ResourceUtil.getInteger(R.integer.shortVideoPosition))).setShowed(true);
        ((BaseFragment) fragmentList.get(ResourceUtil.getInteger(R.integer.shortVideoPosition))).loadData();

        // Only the dark-on-light scheme is applied here; the other scheme comes from title-view
        // creation or from later page changes.
        if (INDICATOR[ResourceUtil.getInteger(R.integer.shortVideoPosition)].equals(TextUtil.getString(R.string.short_point)) ||
                INDICATOR[ResourceUtil.getInteger(R.integer.shortVideoPosition)].equals("\u5e7f\u573a")) {
            setWhiteStyle();
        }

        if (ResourceUtil.getInteger(R.integer.videoFragmentRightTopType) == 0) {
            mParentView.findViewById(R.id.btn_search).setVisibility(View.GONE);
            mParentView.findViewById(R.id.ivVideoAdd).setVisibility(View.GONE);
        } else {
            mParentView.findViewById(R.id.btn_search).setVisibility(View.GONE);
            mParentView.findViewById(R.id.ivVideoAdd).setVisibility(View.GONE);
        }

        mParentView.findViewById(R.id.btn_search).setOnClickListener(this);
        mParentView.findViewById(R.id.ivVideoAdd).setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override

            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                //可见加载数据
                for (int i = 0; i < fragmentList.size(); i++) {
                    // Exactly one child is shown at a time: the selected one is marked shown and
                    // loaded, and all others are marked hidden. Example: selecting page 1 of two
                    // shows and loads fragment 1 and hides fragment 0.
                    if (i == arg0) {
                        ((BaseFragment) fragmentList.get(i)).setShowed(true);
                        ((BaseFragment) fragmentList.get(i)).loadData();
                    } else {
                        ((BaseFragment) fragmentList.get(i)).setShowed(false);
                    }
                }
                // The scheme follows the newly selected title, using the same test as at start-up.
                if (INDICATOR[arg0].equals(TextUtil.getString(R.string.short_point)) || INDICATOR[arg0].equals("\u5e7f\u573a")) {
                    setWhiteStyle();
                } else {
                    setBlackStyle();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Fast repeated clicks are dropped before either action.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_search) {
            ARouter.getInstance().build("/YLFans/SearchActivity").navigation();
        } else if (v.getId() == R.id.ivVideoAdd) {
            // The add button does not navigate itself; it posts an event for whatever subscriber
            // handles adding a video.
            EventBus.getDefault().post(new VideoAddEvent());
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // mShowed comes from BaseFragment. viewPager is null until initView, so a pause before
        // then forwards nothing.
        if (mShowed && viewPager != null) {
            ((BaseFragment) fragmentList.get(viewPager.getCurrentItem())).onPauseFragment();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (mShowed && viewPager != null) {
            ((BaseFragment) fragmentList.get(viewPager.getCurrentItem())).onResumeFragment();
        }
        // Keeps the screen on while this screen is shown; setShowed(false) clears the flag.
        if (mShowed) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Only the current child receives the new visibility; the others keep whatever
        // onPageSelected last set.
        if (viewPager != null) {
            ((BaseFragment) fragmentList.get(viewPager.getCurrentItem())).setShowed(showed);
        }
        if (showed) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            if (viewPager != null) {
                // The short_point title and the literal title get dark status icons here, as in
                // onPageSelected. All other tabs get light icons.
                if (INDICATOR[viewPager.getCurrentItem()].equals(TextUtil.getString(R.string.short_point)) ||
                        INDICATOR[viewPager.getCurrentItem()].equals("\u5e7f\u573a")) {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        //设置状态栏字体图标为黑色
                        baseActivity.setStatusBarWhite(false);
                    }
                } else {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        //设置状态栏字体图标为白色
                        baseActivity.setStatusBarWhite(true);
                    }
                }
            }
        } else {
            // Hiding clears the keep-screen-on flag that showing and resuming add.
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }
}
