/*
 * Shows a guard screen with two swipeable pages, a "wait guard" fragment and a "last guard"
 * fragment, in a ViewPager. Two title labels act as tabs, and the selected page decides which
 * label is black and bold and which indicator is visible. Setup also requests the top guard
 * contribution for the cached "uid" and loads the returned avatar, and a week layout opens the
 * last-week contribution screen for that same uid. All wiring happens in initView, which onCreate
 * calls after the base class is created.
 */
package com.evvovia.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.busfinance.httpApi.HttpApiAPPGuard;
import com.evvovia.money.R;
import com.evvovia.money.fragment.WomanLastGuardFragment;
import com.evvovia.money.fragment.WomanWaitGuardFragment;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/YLMoney/WomanGuardActivity")
public class WomanGuardActivity extends BaseActivity {

    /**
     * Index 0 of the pager pairs with the wait views and index 1 with the last views; the tab code
     * relies on this order.
     */
    private TextView waitGuardTitle, lastGuardTitle;
    private View waitGuardIndicator, lastGuardIndicator;
    private ViewPager guardPager;
    private RoundedImageView guardAvatar;

    private void initView() {
        setTitle("守护中心");
        waitGuardTitle = findViewById(R.id.tvWaitGuardTitle);
        waitGuardIndicator = findViewById(R.id.viewWaitGuardIndicator);
        lastGuardTitle = findViewById(R.id.tvLastGuardTitle);
        lastGuardIndicator = findViewById(R.id.viewLastGuardIndicator);
        guardPager = findViewById(R.id.vpGuard);
        guardAvatar = findViewById(R.id.ivGuardAvatar);

        // The pager starts on page 0 and the change listener is registered only afterwards, so
        // this first bold state is set by hand rather than through onPageSelected.
        waitGuardTitle.getPaint().setFakeBoldText(true);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new WomanWaitGuardFragment());
        fragmentList.add(new WomanLastGuardFragment());
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        guardPager.setAdapter(fragmentAdapter);
        guardPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps the page that is not shown alive, so neither fragment
        // is rebuilt when the user switches tabs.
        guardPager.setOffscreenPageLimit(fragmentList.size());
        guardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is styled as the last-guard tab, which is correct only
                // while the list holds exactly two fragments.
                if (position == 0) {
                    waitGuardTitle.setTextColor(Color.parseColor("#000000"));
                    waitGuardTitle.getPaint().setFakeBoldText(true);
                    lastGuardTitle.setTextColor(Color.parseColor("#999999"));
                    lastGuardTitle.getPaint().setFakeBoldText(false);
                    waitGuardIndicator.setVisibility(View.VISIBLE);
                    lastGuardIndicator.setVisibility(View.GONE);
                } else {
                    waitGuardTitle.setTextColor(Color.parseColor("#999999"));
                    waitGuardTitle.getPaint().setFakeBoldText(false);
                    lastGuardTitle.setTextColor(Color.parseColor("#000000"));
                    lastGuardTitle.getPaint().setFakeBoldText(true);
                    waitGuardIndicator.setVisibility(View.GONE);
                    lastGuardIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        waitGuardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the click when FastClickUtil.isFastClick() returns true, so repeated taps
                // do not trigger another page switch.
                if (FastClickUtil.isFastClick()) return;
                guardPager.setCurrentItem(0);
            }
        });

        lastGuardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                guardPager.setCurrentItem(1);
            }
        });

        loadGuardRank(true);

        findViewById(R.id.layoutWeek).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // The uid is read from the cache at click time with 0L as the fallback, so a uid
                // stored after setup is still the one passed on.
                long userId = CacheManager.getInstance().get("uid", 0L);
                ARouter.getInstance().build("/YLRanking/GuardLastWeekContributionActivity")
                        .withLong("userId", userId).navigation();
            }
        });
    }

    /**
     * The only call passes true, so the isRefresh check inside the callback never drops a response
     * here.
     */
    private void loadGuardRank(final boolean isRefresh) {
        long userId = CacheManager.getInstance().get("uid", 0L);
        // The call passes the cached uid (0L when absent) together with the fixed argument 1, and
        // the answer arrives through onHttpRet.
        HttpApiAPPGuard.guardContributionTop(userId, 1, new ObjectCallback<GuardRankVO>() {
            @Override
            public void onHttpRet(int result, String RetMsg, GuardRankVO guardRankVO) {
                // 1 means the request succeeded
                if (result != 1 || null == guardRankVO
                        || !isRefresh)
                    return;
                // Control reaches this line only with a non-null guardRankVO, so the avatar URL
                // branch is the one that runs, with icon_guard_ta given as both fallback images.
                if (null != guardRankVO) {
                    String avatar = guardRankVO.avatar;
                    GlideImageLoader.displayUrlWithSize(avatar, guardAvatar, R.mipmap.icon_guard_ta, R.mipmap.icon_guard_ta);
                } else guardAvatar.setImageResource(R.mipmap.icon_guard_ta);
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        // Returning false tells BaseActivity this screen does not use the white status bar style.
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_woman_guard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the findViewById calls in initView come after it.
        super.onCreate(savedInstanceState);
        initView();
    }
}
