/*
 * Login screen offering QQ and phone icons plus a WeChat button, all gated on one agreement
 * checkbox. If the box is unselected, the chosen login is parked in pendingLoginType and a privacy
 * dialog resumes it on consent; otherwise the login starts at once. Third-party login authorizes
 * through MobLoginManager, sends the profile to ChartLogin, caches the returned session in
 * CacheManager, attempts an agent or IP binding, and then routes to the bind-phone, required-info
 * or main page. EventBus subscriptions let a finish event close this screen or an account-disabled
 * notice interrupt it.
 */
package com.evvovia.loginpage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mob.MobSDK;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.SimpleImageAdapter;
import com.evvovia.base.bean.SimpleImgBean;
import com.evvovia.base.data.ActivityFinishEvent;
import com.evvovia.base.data.LoginSuccessEvent;
import com.evvovia.base.data.TextHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.model.CustomerVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.dialog.AccountDisableDialog;
import com.evvovia.commonview.dialog.AppUpdateDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.model.ApiVersion;
import com.evvovia.login.callbacks.LoginCallback;
import com.evvovia.login.callbacks.RegisterCallback;
import com.evvovia.login.dialog.PrivacyDialogLast;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.databinding.ActivityLoginBinding;
import com.evvovia.loginpage.viewmodel.LoginViewModel;
import com.evvovia.mob.MobLoginCallback;
import com.evvovia.mob.MobLoginManager;
import com.evvovia.mob.bean.MobUserInfo;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.OaidHelper;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.CustomLinkMovementMethod;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under /loginpage/LoginActivity; as a click listener it handles only the
 * tvSure button.
 */
@Route(path = "/loginpage/LoginActivity")
public class LoginActivity extends BaseMVVMActivity<ActivityLoginBinding, LoginViewModel>
        implements View.OnClickListener {

    private Disposable disposable;
    private SimpleImageAdapter adapter;

    /**
     * Built once in initData with the login_ing text; in this class it is only dismissed, in
     * onAccountDisableEvent and onDestroy.
     */
    private Dialog loadingDialog;

    // 待处理的登录操作 1=微信, 2=QQ, 3=手机
    private int pendingLoginType;

    /**
     * Filled by the OaidHelper callback in initData. loginWithThirdParty sends it when non-empty
     * and otherwise falls back to the cached device ID, so a login made before the callback fires
     * uses the device ID.
     */
    private String inviteCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; the two @Subscribe handlers below receive
        // events only while registered.
        EventBus.getDefault().register(this);

        loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, R.style.dialog2, R.layout.dialog_loading, false, false
                , getString(R.string.login_ing));

        // Login options form one horizontal row of 50x50 icons centred inside their cells and
        // spaced by SpaceItemDecoration.
        binding.rvLoginType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvLoginType.setHasFixedSize(true);
        binding.rvLoginType.setNestedScrollingEnabled(false);

        adapter = new SimpleImageAdapter();
        adapter.setSize(50, 50);
        adapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.rvLoginType.setAdapter(adapter);
        binding.rvLoginType.addItemDecoration(new SpaceItemDecoration(this, 0, 50f, 0f));

        String loginType = CacheManager.getInstance().get("loginType", "");
        // Item ids are what the click listener dispatches on: 1 starts QQ and 3 opens the phone
        // code page.
        List<SimpleImgBean> list = new ArrayList<>();
        list.add(new SimpleImgBean(1L, R.mipmap.icon_login_qq2));
        list.add(new SimpleImgBean(3L, R.mipmap.icon_login_phone2));

        if (list.size() > 0) {
            adapter.setData(list);
        }

        // The identifier delivered to this callback is kept in inviteCode for the third-party
        // login request.
        new OaidHelper(new OaidHelper.OaidCallback() {
            @Override
            public void onOaidResult(@NonNull String oaidInfo) {
                inviteCode = oaidInfo;
            }
        }).fetchOaid(mContext);

        initListeners();

        checkAppUpdate();
    }

    /**
     * Wires each login entry to the same consent rule: with layoutTipAgreement unselected, the
     * intended login is stored and showPrivacyDialog replays it after consent; with it selected,
     * the login starts immediately.
     */
    private void initListeners() {
        binding.tvSure.setOnClickListener(this);

        adapter.setOnItemClickListener(new ItemClickCallback<SimpleImgBean>() {
            @Override
            public void onClick(SimpleImgBean simpleImgBean) {
                // Clicks for which FastClickUtil.isFastClick() returns true are dropped, so a
                // double tap cannot start two authorizations.
                if (FastClickUtil.isFastClick()) return;

            	if (simpleImgBean.id == 2) {//微信
                    if (!binding.layoutTipAgreement.isSelected()) {
                        pendingLoginType = 1;
                        showPrivacyDialog();
                    } else {
                        authorizeThirdParty("wx");
                    }
                } else if (simpleImgBean.id == 1) {//qq
                    if (!binding.layoutTipAgreement.isSelected()) {
                        pendingLoginType = 2;
                        showPrivacyDialog();
                    } else {
                        authorizeThirdParty("qq");
                    }
                } else if (simpleImgBean.id == 3) {//手机
                    if (!binding.layoutTipAgreement.isSelected()) {
                        pendingLoginType = 3;
                        showPrivacyDialog();
                    } else {
                        // Phone login is handed off to PhoneCodeActivity; this screen keeps no
                        // state for it.
                        ARouter.getInstance().build("/YLLoginPage/PhoneCodeActivity").navigation();
                    }
                }
            }
        });

        // One CustomLinkMovementMethod instance serves as both link touch handler and movement
        // method, so taps on the clickable spans built by buildAgreementText reach their onClick.
        CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod();
        binding.tvTipAgreement.setLinkTouchMovementMethod(customLinkMovementMethod);
        binding.tvTipAgreement.setMovementMethod(customLinkMovementMethod);
        // buildAgreementText calls onCancel for the user agreement link and onConfirm for the
        // privacy policy link, so onConfirm opens the appSite page with type=2 and onCancel the
        // one with type=10, both under the current base URL.
        binding.tvTipAgreement.setText(buildAgreementText(new LoginCallback() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }

            @Override
            public void onCancel() {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=10")
                        .navigation();
            }
        }));

        // The selected flag of layoutTipAgreement is the only consent record: the login entries,
        // tvSure and showPrivacyDialog all read or set it, and the icon is swapped to match on
        // each toggle.
        binding.layoutTipAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.layoutTipAgreement.isSelected()) {
                    binding.layoutTipAgreement.setSelected(false);
                    binding.ivTipAgreement.setImageResource(com.evvovia.login.R.mipmap.icon_account_unselect);
                } else {
                    binding.layoutTipAgreement.setSelected(true);
                    binding.ivTipAgreement.setImageResource(com.evvovia.login.R.mipmap.icon_account_select);
                }
            }
        });
    }

    /**
     * Sends the version name, the literal 1 and the version code. A dialog appears only when the
     * reply has code 1, a non-null body and isConstraint of 0 or 1; any other isConstraint value,
     * or a failed call, shows nothing.
     */
    private void checkAppUpdate() {
        HttpApiAppLogin.getAppUpdateInfoNew(
                AppInfoUtil.getVersionName(), 1, AppInfoUtil.getVersionCode(), new ObjectCallback<ApiVersion>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiVersion ret) {
                        if (code == 1 && ret != null && (ret.isConstraint == 0 || ret.isConstraint == 1)) {
                            AppUpdateDialog dia = new AppUpdateDialog();
                            Bundle bundle = new Bundle();
                            // The response is passed to the dialog as a Parcelable argument under
                            // the key ApiVersion.
                            bundle.putParcelable("ApiVersion", ret);
                            dia.setArguments(bundle);
                            dia.show(LoginActivity.this.getSupportFragmentManager(), "AppUpdateDialog");
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 第三方授权
     */
    private void authorizeThirdParty(String target) {
        // The Mob privacy grant is submitted as accepted before every authorization; this method
        // is reached only while the agreement box is selected or right after showPrivacyDialog
        // selects it.
        MobSDK.submitPolicyGrantResult(true,null);
        // target is the platform key passed to MobLoginManager, wx or qq. Errors and cancellations
        // do nothing and leave the user here; only a non-null success result continues, cast to
        // MobUserInfo.
        MobLoginManager.getInstance().authorize(target, new MobLoginCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object ret) {
                if (ret != null) {
                    loginWithThirdParty((MobUserInfo) ret);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Posts the authorized profile to ChartLogin. The login type argument is 1 when the
     * MobUserInfo type equals qq and 2 for anything else, so a wx authorization sends 2.
     */
    private void loginWithThirdParty(MobUserInfo info) {
        HttpApiAppLogin.ChartLogin(AppInfoUtil.getVersionName(), "" + AppInfoUtil.getVersionCode()
                , info.getOpenId(), info.getNickname(), AppInfoUtil.getDeviceBrand(), AppInfoUtil.getDeviceModel()
                , !TextUtils.isEmpty(inviteCode) ? inviteCode : CacheManager.getInstance().getDeviceId()
                , info.getAvatar(), 0, info.getType().equals("qq") ? 1 : 2, new ObjectCallback<ApiUserInfoLogin>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiUserInfoLogin ret) {
                        // Success needs code 1 and a body with user info. Otherwise the server message is toasted
                        // and the user stays on this page.
                        if (code == 1 && ret != null && ret.userInfo != null) {
                            saveUserInfoAndBind(ret, true);

                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }

    /**
     * Writes the login response to CacheManager under fixed keys, then starts a binding call whose
     * callback continues to navigateAfterLogin. userInfo must be non-null; loginWithThirdParty
     * checks this before calling.
     */
    private void saveUserInfoAndBind(ApiUserInfoLogin apiUserInfoLogin, boolean isThirdPart) {
        CacheManager.getInstance().putObject("UserInfo", apiUserInfoLogin.userInfo);
        CacheManager.getInstance().put("uid", apiUserInfoLogin.userInfo.userId);
        CacheManager.getInstance().put("token", apiUserInfoLogin.user_token);

        CacheManager.getInstance().put("isFirstLogin", apiUserInfoLogin.isFirstLogin);
        CacheManager.getInstance().put("isPid", apiUserInfoLogin.userInfo.isPid);
        CacheManager.getInstance().putObject("firstPackList", apiUserInfoLogin.packList);

        CacheManager.getInstance().put("isFirstRecharge", apiUserInfoLogin.isFirstRecharge);
        CacheManager.getInstance().put("userSig", apiUserInfoLogin.userSig);
        CacheManager.getInstance().put("imAppid", apiUserInfoLogin.imAppid);
        CacheManager.getInstance().putObject("customer", apiUserInfoLogin.customer);

        CacheManager.getInstance().put("isYouthModel", apiUserInfoLogin.userInfo.isYouthModel);
        // Only non-null customers with a nonzero userid are kept. For example, ids 12, 0 and 34
        // store the JSON string [12,34] under customerList, while a null or empty customerList
        // leaves that key unwritten by this call.
        List<CustomerVO> customerVOS = apiUserInfoLogin.customerList;
        if (customerVOS != null && customerVOS.size() > 0) {
            List<Long> ids = new ArrayList<>();

            for (CustomerVO vo : customerVOS) {
                if (vo != null && vo.userid != 0) {
                    ids.add(vo.userid);
                }
            }
            String ret = com.alibaba.fastjson.JSON.toJSONString(ids);
            CacheManager.getInstance().put("customerList", ret);
        }

        // Server flags become booleans: 0 maps to false and any other value, negatives included,
        // to true. isVideo and isVoice below follow the same rule.
        if (apiUserInfoLogin.mateInfoSwitch == 0) {
            CacheManager.getInstance().put("staticGrabChat", false);
        } else {
            CacheManager.getInstance().put("staticGrabChat", true);
        }

        if (apiUserInfoLogin.userInfo.isVideo == 0) {
            CacheManager.getInstance().put("staticIsVideo", false);
        } else {
            CacheManager.getInstance().put("staticIsVideo", true);
        }

        if (apiUserInfoLogin.userInfo.isVoice == 0) {
            CacheManager.getInstance().put("staticIsVoice", false);
        } else {
            CacheManager.getInstance().put("staticIsVoice", true);
        }
            
        Log.e("test","————三方登录，通过IP进行绑定，进入1");

        //绑定 无论是否绑定成功都要跳过
        if (ResourceUtil.getResInteger(com.evvovia.login.R.integer.customizedAPK) == 1) {
            Log.e("test","————三方登录，通过IP进行绑定，进入2");

            String code = ResourceUtil.getResString(com.evvovia.login.R.string.agentInvitationCode);
            if (!TextUtils.isEmpty(code)) {
                Log.e("test","————三方登录，通过IP进行绑定，进入3");

                HttpApiUserController.binding(code, 2, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone ret) {
                        if (code == 1) {
                            CacheManager.getInstance().put("isPid", 2);
                        }

                        // Navigation happens inside the callback, so the screen stays in place
                        // until the binding call answers.
                        navigateAfterLogin(apiUserInfoLogin, isThirdPart);
                    }
                });
            } else {
                Log.e("test","————三方登录，通过IP进行绑定，进入4");

                HttpApiUserController.bindingByIp(new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone ret) {
                        if (code == 1) {
                            CacheManager.getInstance().put("isPid", 2);
                        }

                        navigateAfterLogin(apiUserInfoLogin, isThirdPart);
                    }
                });
            }
        } else {
            Log.e("test","————三方登录，通过IP进行绑定，进入5");

            HttpApiUserController.bindingByIp(new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone ret) {
                    if (code == 1) {
                        CacheManager.getInstance().put("isPid", 2);
                    }

                    navigateAfterLogin(apiUserInfoLogin, isThirdPart);
                }
            });
        }
    }

    /**
     * Chooses the next screen after IMUtil.checkSocket(). A profile counts as incomplete when
     * username or birthday is empty or sex is 0; incomplete profiles go to RequiredInfoActivity,
     * with TYPE carrying isThirdPart.
     */
    private void navigateAfterLogin(ApiUserInfoLogin apiUserInfoLogin, boolean isThirdPart) {
        IMUtil.checkSocket();

        // In tourist mode the phone check is skipped: RequiredInfoActivity may open, but
        // LoginSuccessEvent is posted and this screen finishes either way.
        if (HttpManager.isTouristMode()) {
            if (TextUtils.isEmpty(apiUserInfoLogin.userInfo.username)
                    || apiUserInfoLogin.userInfo.sex == 0
                    || TextUtils.isEmpty(apiUserInfoLogin.userInfo.birthday)) {
                ARouter.getInstance().build("/YLLogin/RequiredInfoActivity")
                        .withBoolean("TYPE", isThirdPart)
                        .navigation();
            }
            EventBus.getDefault().post(new LoginSuccessEvent());
            finish();
            return;
        }

        // A mobileLength below 10 counts as no bound phone. For example, 0 takes this branch,
        // while an 11-digit number takes the else branch.
        if (apiUserInfoLogin.userInfo.mobileLength < 10) {
            // 未绑定手机
            // 绑定手机配置
            int configBindPhoneNumber = (int) CacheManager.getInstance().get("configBindPhone", 0);
            // With configBindPhone at its default of 0, the bind-phone page opens for result 1004
            // and this screen stays open; onActivityResult finishes it when that page returns
            // RESULT_OK.
            if (configBindPhoneNumber == 0) {
                // 1、跳转绑定手机
                ARouter.getInstance().build("/YLLogin/RegisterActivity")
                        .withInt("TYPE", 5)//绑定手机
                        .navigation(this, 1004);
            } else {
                // 2、根据是否完善信息，dispatch完善信息页 or MainActivity
                if (TextUtils.isEmpty(apiUserInfoLogin.userInfo.username)
                        || apiUserInfoLogin.userInfo.sex == 0
                        || TextUtils.isEmpty(apiUserInfoLogin.userInfo.birthday)) {
                    ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", isThirdPart).navigation();
                    finish();
                } else {// 跳入主页
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    finish();
                }
            }
        } else {
            // 已绑定手机
            if (TextUtils.isEmpty(apiUserInfoLogin.userInfo.username)
                    || apiUserInfoLogin.userInfo.sex == 0
                    || TextUtils.isEmpty(apiUserInfoLogin.userInfo.birthday)) {
                ARouter.getInstance().build("/YLLogin/RequiredInfoActivity")
                        .withBoolean("TYPE", isThirdPart)
                        .navigation();
                finish();
            } else {// 跳入主页
                ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                finish();
            }
        }
    }

    /**
     * Its onSendCode callback counts as consent: it ticks the agreement box and replays the login
     * stored in pendingLoginType. onReset changes nothing, so the box stays as it was and no login
     * starts.
     */
    private void showPrivacyDialog() {
        PrivacyDialogLast dialog = new PrivacyDialogLast();
        dialog.setOnPrivacyListener(new RegisterCallback() {
            @Override
            public void onSendCode() {
                //同意成功后，再拉起登录事件
                binding.layoutTipAgreement.setSelected(true);
                binding.ivTipAgreement.setImageResource(com.evvovia.login.R.mipmap.icon_account_select);

                if (pendingLoginType == 0) {

                } else if (pendingLoginType == 1) {
                    authorizeThirdParty("wx");

                } else if (pendingLoginType == 2) {
                    authorizeThirdParty("qq");

                } else if (pendingLoginType == 3) {
                    ARouter.getInstance().build("/YLLoginPage/PhoneCodeActivity").navigation();

                }
            }

            @Override
            public void onReset() {
            }
        });
        dialog.show(getSupportFragmentManager(), "PrivacyDialogLast");
    }

    /**
     * Index ranges are tied to the literal text. Seven characters come before 《用户协议》, which spans
     * 7 to 13; 及 sits at 13; and 《隐私政策》 spans 14 to 20, end exclusive. Any edit to the text needs
     * new offsets, or the colour and click spans cover the wrong characters.
     */
    private CharSequence buildAgreementText(final LoginCallback callback) {
        String str = "我已阅读并同意" + "《用户协议》" + "及" + "《隐私政策》" + " ";

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
        int startUserProtocol = 7;
        int endUserProtocol = 13;
        spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)),
                startUserProtocol, endUserProtocol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (FastClickUtil.isFastClick()) return;

                // The user agreement link reports onCancel and the privacy policy link below
                // reports onConfirm; a null callback makes both links inert.
                if (callback != null) callback.onCancel();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Underlining is switched off, so the links stand out only by the textColorDefault
                // colour.
                ds.setUnderlineText(false);
            }
        }, startUserProtocol, endUserProtocol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startPrivatePolicy = 14;
        int endPrivatePolicy = 20;
        spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)),
                startPrivatePolicy, endPrivatePolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (FastClickUtil.isFastClick()) return;

                if (callback != null) callback.onConfirm();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startPrivatePolicy, endPrivatePolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * Any ActivityFinishEvent posted on the default bus finishes this screen, delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinishEvent(ActivityFinishEvent event) {
        Log.i("test", "——————————LoginActivity onActivityFinishEvent 进入");
        finish();
    }

    /**
     * A TextHolder event is treated as an account-disabled notice: the loading dialog is dismissed
     * and an AccountDisableDialog is constructed with the event text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(TextHolder event) {
        if (event != null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            new AccountDisableDialog(this, event.text);
        }
    }

    /**
     * tvSure is the only view routed here. It behaves like the WeChat entry, either deferring to
     * the privacy dialog or authorizing wx directly.
     */
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        
        if (v.getId() == R.id.tvSure) {
            if (!binding.layoutTipAgreement.isSelected()) {
                pendingLoginType = 1;
                showPrivacyDialog();
            } else {
                authorizeThirdParty("wx");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy matches the register in initData, so bus events
        // stop reaching this activity once it is destroyed.
        if (disposable != null) disposable.dispose();

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any child returning RESULT_OK closes this screen, whatever the request code; the
        // bind-phone page started with 1004 is the only one launched for result here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
