/*
 * Shows one user's avatar, name and follow button above a two-column grid of recommended live
 * rooms. initData registers with EventBus, builds the grid, requests the rooms and wires the
 * clicks. onResume reloads the user's relation info each time the page returns to the front, so
 * the follow button shows changes made on other screens. Any LookRoomEvent closes the page, and
 * onDestroy unregisters from the bus.
 */
package com.evvovia.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.event.LookRoomEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.main.R;
import com.evvovia.main.adapter.HomeHallAdapter;
import com.evvovia.main.databinding.ActivityLiveRecommendBinding;
import com.evvovia.main.viewmodel.LiveRecommendViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐直播间页面
 */

@Route(path = "/YLMain/LiveRecommendActivity")
public class LiveRecommendActivity extends BaseMVVMActivity<ActivityLiveRecommendBinding, LiveRecommendViewModel> {


    /**
     * The user this page shows and follows; the relation request, the follow request and the
     * avatar click all use it.
     */
    @Autowired(name = "userId")
    public long userId;

    private HomeHallAdapter adapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_recommend;
    }

    @Override
    public void initData() {
        //注册
        EventBus.getDefault().register(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HomeHallAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0, 5, 5));
        // The room list is requested once here; unlike the relation info, onResume does not
        // refresh it.
        loadRecommendList();
        bindClickListeners();
    }

    /**
     * 加载推荐列表
     */
    private void loadRecommendList() {
        HttpApiHome.getHomeDataList("", -1, -1, 1, -1, -1, 1, 0, 6, 0, "", -1, new ListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppHomeHallDTO> bean) {
                // Only ret == 1 with a non-empty list reveals tvTip and the grid; failures and
                // empty results leave both in their layout state and the adapter untouched.
                if (ret == 1) {
                    if (bean == null || bean.size() <= 0) {
                        return;
                    }
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.replaceHallList(bean);
                }
            }
        });
    }

    /**
     * 绑定监听
     */
    private void bindClickListeners() {
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FastClickUtil drops taps that come too close together, so one burst gives one
                // navigation.
                if (FastClickUtil.isFastClick())
                    return;
                // Opens the user's home page, passing the same userId.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", userId)
                        .navigation();
            }
        });
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick())
                    return;
                followUser();
            }
        });
    }

    /**
     * 关注
     */
    private void followUser() {
        // On success only the button is hidden; the rest of the header is reloaded at the next
        // onResume.
        HttpApiUserController.setAtten(1, userId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone bean) {
                if (ret == 1) {
                    binding.tvFollow.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 加载用户基本信息
     */
    private void loadRelationInfo() {
        // Runs on every onResume, so avatar, name and follow state are fetched again after
        // returning from another screen.
        HttpApiUserController.getUserInfoRelation(userId, new ObjectCallback<UserInfoRelationVO2>() {
            @Override
            public void onHttpRet(int ret, String msg, UserInfoRelationVO2 bean) {
                if (ret == 1) {
                    if (bean == null) {
                        return;
                    }
                    // The same avatar url feeds both the large masked image and the small avatar.
                    GlideImageLoader.displayMasked(bean.userInfo.avatar, binding.ivAvatarBig);
                    GlideImageLoader.displayUrl(bean.userInfo.avatar, binding.ivAvatar);
                    binding.tvName.setText(bean.userInfo.username);
                    // On the viewer's own profile the follow button is left in whatever state the
                    // layout or an earlier call gave it.
                    if (bean.userInfo.userId != HttpManager.getUid()) { // 非自己
                        // Zero shows the follow button; any other value hides it.
                        if (bean.isAttentionUser == 0) {
                            binding.tvFollow.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvFollow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        //取消注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 进入直播间事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookRoomEvent(LookRoomEvent event) {
        // Any LookRoomEvent delivered on the main thread closes this page.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRelationInfo();
    }
}
