/*
 * Builds the home tab: a view pager of the page fragments listed in
 * ReflectionTables.homeTabFragments under a title indicator, plus buttons that route to search and
 * the matching, dating, short-video and authentication screens. The pages are created once in
 * initView. showPage marks only the current page as shown and loads it. It runs on every page
 * change, in initData, and whenever this fragment's own shown state changes, so a page counts as
 * shown only while it is current and this fragment is shown.
 */
package com.evvovia.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.main.R;
import com.evvovia.main.ReflectionTables;
import com.evvovia.main.databinding.FragmentFristloveMainBinding;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: a pager over ReflectionTables.homeTabFragments (the one-to-one list and the
 * square), with search and the shortcuts to matching, video dating and short videos above it.
 */
public class FirstLoveMainFragment extends BaseFragment implements View.OnClickListener {
    private FragmentFristloveMainBinding binding;
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fristlove_main;
    }

    @Override
    protected void initView() {
        binding = FragmentFristloveMainBinding.bind(mParentView);
        Class[] classes = ReflectionTables.homeTabFragments;
        // With no table set, the pager falls back to the one-to-one list followed by the square.
        if (classes == null) {
            classes = new Class[]{One2OneNewFragment.class, SquareFragment.class};
        }
        List<String> titles = new ArrayList<>();
        for (Class clazz : classes) {
            try {
                // Each class is built through its no-argument constructor; one that fails is
                // logged and skipped, adding neither a page nor a title, so titles stays aligned
                // with fragmentList.
                fragmentList.add((Fragment) clazz.newInstance());
                // Only SquareFragment gets the square title; every other class is titled as the
                // one-to-one list.
                titles.add(TextUtil.getString(clazz == SquareFragment.class ? R.string.main_home_square : R.string.main_home_one2one));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.viewpager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragmentList));
        // An offscreen limit equal to the page count keeps every page alive, so switching pages
        // does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.indicator2.setTitles(titles.toArray(new String[0]));
        binding.indicator2.setViewPager(binding.viewpager);
        binding.indicator2.setSelect(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });

        binding.btnSearch.setOnClickListener(this);
        binding.ivOneScreen.setOnClickListener(this);
        binding.videoMatching.setOnClickListener(this);
        binding.speechMatching.setOnClickListener(this);
        binding.videoDating.setOnClickListener(this);
        binding.shortVideo.setOnClickListener(this);
        binding.tvRealPeopleAuth.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (!fragmentList.isEmpty()) {
            showPage(binding.viewpager.getCurrentItem());
        }
    }

    /**
     * Marks the page at position as shown (loading it) and the others as hidden.
     */
    private void showPage(int position) {
        for (int i = 0; i < fragmentList.size(); i++) {
            // Pages that are not BaseFragment are left alone.
            if (fragmentList.get(i) instanceof BaseFragment) {
                BaseFragment page = (BaseFragment) fragmentList.get(i);
                page.setShowed(i == position && mShowed);
                if (i == position) {
                    // The current page is loaded even while this fragment is hidden; only its
                    // shown flag depends on mShowed.
                    page.loadData();
                }
            }
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // binding is null until initView runs, so a call before that only updates this fragment's
        // own state through super.
        if (binding != null && !fragmentList.isEmpty()) {
            showPage(binding.viewpager.getCurrentItem());
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so a screen is not opened twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_search) {
            ARouter.getInstance().build("/YLFans/SearchActivity").navigation();
        } else if (id == R.id.ivOneScreen) {
            // The recommend screen gets the uid held by HttpManager as userId.
            ARouter.getInstance().build("/YLMain/LiveRecommendActivity").withLong("userId", HttpManager.getUid()).navigation();
        } else if (id == R.id.videoMatching) {
            // Men grab women's chats and women grab men's.
            ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
            // Sex 2 opens the women's screen; any other value, or no cached user info, opens the
            // men's screen.
            if (userInfo != null && userInfo.sex == 2) {
                ARouter.getInstance().build("/YLMain/FirstLoveRobWomanActivity").navigation();
            } else {
                ARouter.getInstance().build("/YLMain/FirstLoveRobManActivity").navigation();
            }
        } else if (id == R.id.speechMatching) {
            ARouter.getInstance().build("/YLMain/FirstLoveSeekChatActivity").navigation();
        } else if (id == R.id.videoDating) {
            ARouter.getInstance().build("/YLMain/VideoDatingActivity").navigation();
        } else if (id == R.id.shortVideo) {
            ARouter.getInstance().build("/YLMain/ShortVideoActivity").navigation();
        } else if (id == R.id.tvRealPeopleAuth) {
            ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
        }
    }
}
