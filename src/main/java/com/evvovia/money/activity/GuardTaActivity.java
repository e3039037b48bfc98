/*
 * Shows the guards of the user in userId and, when that user is not the logged-in one, an info
 * card from getMyGuardInfo. initData registers on EventBus, sets up a horizontal GuardAdapter and
 * binds two buttons. One button routes to GuardTaListActivity and the other to GuardOpenActivity.
 * It then loads the guard list and, for another user, the info card. A TimestampHolder event whose
 * timestamp equals userId, as GuardOpenActivity posts after a purchase, repeats both loads.
 * Registration in initData is paired with unregistration in onDestroy.
 */
package com.evvovia.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.data.TimestampHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.busgraderight.httpApi.HttpApiGuard;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GuardAdapter;
import com.evvovia.money.databinding.ActivityGuardTaBinding;
import com.evvovia.money.viewmodel.GuardTaViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/YLMoney/GuardTaActivity")
public class GuardTaActivity extends BaseMVVMActivity<ActivityGuardTaBinding, GuardTaViewModel> {

    @Autowired(name = "userId")
    public long userId;

    private GuardAdapter guardAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta;
    }

    @Override
    public void initData() {
        // Registering an object that EventBus already holds throws, so initData must run only once
        // per instance; onDestroy undoes this.
        EventBus.getDefault().register(this);

        setTitle("Ta\u7684\u5b88\u62a4");

        guardAdapter = new GuardAdapter(this);
        binding.rvGuardTa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGuardTa.setAdapter(guardAdapter);

        bindClickListeners();

        loadMyGuards(); //我的守护

        // The info card is requested only when the page belongs to someone other than the uid from
        // HttpManager.
        if (userId != HttpManager.getUid()) {
            loadGuardInfo();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void loadMyGuards() {
        HttpApiGuard.getMyGuardList(0, 10, 1, 2, userId, new ListCallback<GuardUserVO>() {
            @Override
            public void onHttpRet(int errCode, String errMsg, List<GuardUserVO> list) {
                if (errCode == 1 && list != null) {

                    // A non-empty list gives a 252dp header with the image background, the title
                    // and the list. An empty list gives a 180dp header, a flat #f6f6f6 background
                    // and the empty view. Each branch sets every toggled view, so a reload after a
                    // purchase can switch either way.
                    if (list.size() > 0) {
                        // The cast requires the header's layout params to be LinearLayout params;
                        // dp heights are converted to pixels by DensityUtils.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutGuardTaTitle.getLayoutParams();
                        params.height = DensityUtils.dpToPx(252);
                        binding.layoutGuardTaTitle.setLayoutParams(params);

                        binding.layoutGuardTaTitle.setBackgroundResource(R.mipmap.icon_guard_ta_bg);
                        binding.tvGuardTaTitle.setVisibility(View.VISIBLE);
                        binding.rvGuardTa.setVisibility(View.VISIBLE);
                        binding.layoutGuardTaNone.setVisibility(View.GONE);

                        guardAdapter.setList(list);
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutGuardTaTitle.getLayoutParams();
                        params.height = DensityUtils.dpToPx(180);
                        binding.layoutGuardTaTitle.setLayoutParams(params);
                        binding.layoutGuardTaTitle.setBackgroundColor(Color.parseColor("#f6f6f6"));
                        binding.tvGuardTaTitle.setVisibility(View.GONE);
                        binding.rvGuardTa.setVisibility(View.GONE);
                        binding.layoutGuardTaNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure only a toast appears; the header keeps its previous state.
                    ToastUtil.showToast(errMsg);
                }
            }
        });
    }

    private void loadGuardInfo() {
        HttpApiGuard.getMyGuardInfo(userId, new ObjectCallback<GuardUserVO>() {
            @Override
            public void onHttpRet(int errCode, String errMsg, GuardUserVO item) {
                // Any success shows the card and avatar. Only isOverdue 0 and 1 set the tag, text
                // and button label; any other value leaves those as they were. The guard day is
                // coloured #FF5EC6 inside HTML built by TextUtil.
                if (errCode == 1 && item != null) {

                    binding.layoutGuardTaInfo.setVisibility(View.VISIBLE);

                    GlideImageLoader.displayUrl(item.anchorIdImg, binding.ivGuardTaAvatar);

                    if (item.isOverdue == 0) {
                        binding.ivGuardTaTag.setVisibility(View.VISIBLE);
                        binding.ivGuardTaTag.setImageResource(R.mipmap.icon_guard_tag);

                        binding.tvGuardTaInfo.setText(TextUtil.fromHtml("\u7b2c " + TextUtil.colorText(item.guardDay + "", "#FF5EC6")
                                + " \u5929\u5b88\u62a4Ta"));

                        binding.tvGuardTaConfirm.setText("\u7ee7\u7eed\u5b88\u62a4");

                    } else if (item.isOverdue == 1) {

                        binding.ivGuardTaTag.setVisibility(View.VISIBLE);
                        binding.ivGuardTaTag.setImageResource(R.mipmap.icon_guard_tag_gray);

                        binding.tvGuardTaInfo.setText(TextUtil.fromHtml("\u5df2\u5b88\u62a4Ta " + TextUtil.colorText(item.guardDay + "", "#FF5EC6") + " \u5929"));

                        binding.tvGuardTaConfirm.setText("\u6211\u8981\u5b88\u62a4");
                    }

                }
            }
        });
    }

    private void bindClickListeners() {
        //查看全部守护
        binding.tvGuardTaTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                // Passes the same userId on, so the full list belongs to the user shown here.
                ARouter.getInstance()
                        .build("/YLMoney/GuardTaListActivity")
                        .withLong("userId", userId)
                        .navigation();
            }
        });

        //开通守护
        binding.tvGuardTaConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                // GuardOpenActivity buys for this userId and posts the event handled in
                // onGuardBuySuccessEvent.
                ARouter.getInstance()
                        .build("/YLMoney/GuardOpenActivity")
                        .withLong("userId", userId)
                        .navigation();
            }
        });
    }

    /**
     * MAIN delivery lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(TimestampHolder event) {
        // Events carrying another user's id are ignored, so only purchases for this page's user
        // trigger a reload.
        if (event == null || event.timestamp != userId) return;

        loadMyGuards();

        // Same condition as in initData, so the own-user page never requests the info card.
        if (userId != HttpManager.getUid()) {
            loadGuardInfo();
        }
    }
}
