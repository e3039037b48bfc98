/*
 * Screen listing two authentication steps and their progress, with links to complete each step and
 * a button to submit the anchor application. initData sets the title, requests the completion data
 * and then attaches the click listeners. Views are updated in the HTTP callback, and the data is
 * requested again whenever a StatusEvent arrives on EventBus; the activity subscribes in onCreate
 * and unsubscribes in onDestroy. A successful application updates the cached user info, announces
 * the change and leaves the screen in one of two ways chosen by fromType.
 */
package com.evvovia.anchorcenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ActivityAnchorAuthBinding;
import com.evvovia.anchorcenter.viewmodel.AnchorAuthViewModel;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.data.StatusEvent;
import com.evvovia.base.data.UserInfoChangedEvent;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.model.AuthCompletionVO;
import com.evvovia.buspersonalcenter.model.PersonalDataVO;
import com.evvovia.buspersonalcenter.model.RealPersonAuthVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/YLAnchorCenter/AnchorAuthActivity")
public class AnchorAuthActivity extends BaseMVVMActivity<ActivityAnchorAuthBinding, AnchorAuthViewModel> implements View.OnClickListener {

    /**
     * Assigned by AnchorAuthActivity$$ARouter$$Autowired.inject from the "fromType" extra.
     * applyAuth reads it on success: 1 opens the main page, and any other value returns RESULT_OK
     * to the caller.
     */
    @Autowired(name = "fromType")
    public int fromType;
    @Autowired(name = "title")
    public String title;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_auth;
    }

    @Override
    public void initData() {
        setTitle("认证中心");
        loadAuthCompletion();
        bindClickListeners();
    }

    /**
     * Every listener first asks FastClickUtil whether the click came too soon and drops it if so,
     * so a quick double tap opens only one screen or sends only one application.
     */
    private void bindClickListeners() {
        binding.tvJumpOne1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLAnchorCenter/ApplyAnchorActivity").navigation();
            }
        });
        binding.tvJumpTwo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLAnchorCenter/RealPeopleAuthActivity").navigation();
            }
        });
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                applyAuth();
            }
        });
    }

    /**
     * When data is null the views keep whatever they showed before. For personal data, a null
     * section or a flag other than 1 shows the blue #0099FF link text, and flag 1 shows the grey
     * #AAAAAA done text. When the section exists, its degree is appended to the name label; a
     * degree of 80, for example, is shown directly after the label text.
     */
    private void loadAuthCompletion() {
        HttpApiAnchorAuthenticationController.getAuthCompletion(new ObjectCallback<AuthCompletionVO>() {
            @Override
            public void onHttpRet(int errcode, String msg, AuthCompletionVO data) {
                if (data == null) {
                    return;
                }
                PersonalDataVO personalDataVO = data.personalData;
                if (personalDataVO == null) {
                    binding.tvName1.setText("个人资料");
                    binding.tvJumpOne1.setText("去完成");
                    binding.tvJumpOne1.setTextColor(Color.parseColor("#0099FF"));
                } else {
                    binding.tvName1.setText("个人资料" + personalDataVO.degree);
                    if (personalDataVO.flag == 1) {
                        binding.tvJumpOne1.setText("已完成");
                        binding.tvJumpOne1.setTextColor(Color.parseColor("#AAAAAA"));
                    } else {
                        binding.tvJumpOne1.setText("去完成");
                        binding.tvJumpOne1.setTextColor(Color.parseColor("#0099FF"));
                    }
                }
                // Real-person auth follows the same flag rule (1 means done and grey, anything
                // else or null means blue), but its name label is left unchanged.
                RealPersonAuthVO authVO = data.realPersonAuth;
                if (authVO == null) {
                    binding.tvJumpTwo1.setText("去完成");
                    binding.tvJumpTwo1.setTextColor(Color.parseColor("#0099FF"));
                } else {
                    if (authVO.flag == 1) {
                        binding.tvJumpTwo1.setText("已完成");
                        binding.tvJumpTwo1.setTextColor(Color.parseColor("#AAAAAA"));
                    } else {
                        binding.tvJumpTwo1.setText("去完成");
                        binding.tvJumpTwo1.setTextColor(Color.parseColor("#0099FF"));
                    }
                }
            }
        });
    }

    /**
     * The server message is shown as a toast on every reply, and only errcode 1 counts as success.
     * On success the cached "UserInfo" is updated to anchorAuditStatus 1 and written back before
     * UserInfoChangedEvent is posted, so subscribers that read the cache see the new status.
     */
    private void applyAuth() {
        HttpApiAnchorAuthenticationController.applyAuth2(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int errcode, String msg, HttpNone data) {
                ToastUtil.showToast(msg);
                if (errcode == 1) {
                    ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    userInfo.anchorAuditStatus = 1;
                    CacheManager.getInstance().putObject("UserInfo", userInfo);
                    EventBus.getDefault().post(new UserInfoChangedEvent());
                    // fromType 1 goes to the main page; otherwise the activity hands RESULT_OK
                    // with an empty Intent back to whoever started it for a result. Both paths
                    // then finish this screen.
                    if (fromType == 1) {
                        ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Registering after super.onCreate, and unregistering before super.onDestroy, keeps
     * StatusEvent delivery within the activity's lifetime, so the handler never touches the views
     * of a destroyed screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any StatusEvent triggers a fresh completion request. It is delivered on the main thread
     * because the response handling changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthCompletionEvent(StatusEvent event){
        loadAuthCompletion();
    }




    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {

        }
    }
}
