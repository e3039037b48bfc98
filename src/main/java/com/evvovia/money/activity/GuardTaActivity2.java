/*
 * Shows a user's guards by embedding GuardTaListFragment for userId, with views reached through
 * findViewById rather than a binding. onCreate registers on EventBus and commits the fragment into
 * layoutGuardTaList. It then loads the info card when userId differs from the logged-in uid and
 * routes the confirm button to GuardOpenActivity. A TimestampHolder event matching userId reloads
 * only the info card; nothing here tells the fragment to refresh.
 */
package com.evvovia.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.data.TimestampHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.busgraderight.httpApi.HttpApiGuard;
import com.evvovia.money.R;
import com.evvovia.money.fragment.GuardTaListFragment;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/YLMoney/GuardTaActivity2")
public class GuardTaActivity2 extends BaseActivity {

    @Autowired(name = "userId")
    public long userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per onCreate and removed in onDestroy; a second registration on the same
        // instance would throw.
        EventBus.getDefault().register(this);

        setTitle("Ta\u7684\u5b88\u62a4");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment gets userId through its constructor; replace swaps out any fragment already
        // in layoutGuardTaList.
        GuardTaListFragment fragment = new GuardTaListFragment(userId);
        ft.replace(R.id.layoutGuardTaList, fragment);
        ft.commit();

        if (userId != HttpManager.getUid()) {
            loadGuardInfo();
        }


        //开通守护
        findViewById(R.id.tvGuardTaConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                ARouter.getInstance()
                        .build("/YLMoney/GuardOpenActivity")
                        .withLong("userId", userId)
                        .navigation();
            }
        });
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

    private void loadGuardInfo() {
        HttpApiGuard.getMyGuardInfo(userId, new ObjectCallback<GuardUserVO>() {
            @Override
            public void onHttpRet(int errCode, String errMsg, GuardUserVO item) {
                if (errCode == 1 && item != null) {

                    // Each view is looked up again by id; the casts below require those ids to be
                    // an ImageView and TextViews.
                    findViewById(R.id.layoutGuardTaInfo).setVisibility(View.VISIBLE);

                    GlideImageLoader.displayUrl(item.anchorIdImg, (ImageView) findViewById(R.id.ivGuardTaAvatar));

                    // Only isOverdue 0 and 1 set the tag, text and button label; other values
                    // leave only the avatar and the visible card changed.
                    if (item.isOverdue == 0) {
                        findViewById(R.id.ivGuardTaTag).setVisibility(View.VISIBLE);
                        ((ImageView) findViewById(R.id.ivGuardTaTag)).setImageResource(R.mipmap.icon_guard_tag);

                        ((TextView)findViewById(R.id.tvGuardTaInfo)).setText(TextUtil.fromHtml("\u7b2c " + TextUtil.colorText(item.guardDay + "", "#FF5EC6")
                                + " \u5929\u5b88\u62a4Ta"));

                        ((TextView)findViewById(R.id.tvGuardTaConfirm)).setText("\u7ee7\u7eed\u5b88\u62a4");

                    } else if (item.isOverdue == 1) {

                        findViewById(R.id.ivGuardTaTag).setVisibility(View.VISIBLE);
                        ((ImageView) findViewById(R.id.ivGuardTaTag)).setImageResource(R.mipmap.icon_guard_tag_gray);

                        ((TextView)findViewById(R.id.tvGuardTaInfo)).setText(TextUtil.fromHtml("\u5df2\u5b88\u62a4Ta " + TextUtil.colorText(item.guardDay + "", "#FF5EC6") + " \u5929"));

                        ((TextView)findViewById(R.id.tvGuardTaConfirm)).setText("\u6211\u8981\u5b88\u62a4");
                    }

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(TimestampHolder event) {
        // Events for other users' ids are ignored.
        if (event == null || event.timestamp != userId) return;

        // The own-user page has no info card to reload, so a matching event does nothing there.
        if (userId != HttpManager.getUid()) {
            loadGuardInfo();
        }
    }
}
