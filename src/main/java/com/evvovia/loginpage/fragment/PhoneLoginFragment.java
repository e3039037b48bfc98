/*
 * Drives the code-entry step of a phone login: it shows the masked number, requests an SMS code,
 * runs a resend countdown and logs in with the typed code. A send time cached under
 * "phoneCodeTimeLock" lets initData either request a code at once or resume the countdown, so the
 * 60-second lock survives leaving and reopening the screen. A completed code entry calls login,
 * and a successful response goes to handleLoginInfo, which caches the user data, makes a binding
 * request and then calls goNext to pick the next screen and close the activity. The disposable
 * field holds the current countdown and onDestroy disposes it.
 */
package com.evvovia.loginpage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.data.LoginFinishEvent;
import com.evvovia.base.data.LoginSuccessEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.config.AppConfig;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.model.CustomerVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.dialog.SelectPhoneCodeWayDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.databinding.FragmentPhoneLoginBinding;
import com.evvovia.loginpage.util.VerifyEditText;
import com.evvovia.loginpage.viewmodel.PhoneLoginViewModel;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.LogUtil;
import com.evvovia.util.utils.OaidHelper;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhoneLoginFragment extends BaseMVVMFragment<FragmentPhoneLoginBinding,PhoneLoginViewModel> {
    /**
     * Length of the resend lock in seconds; it is both the countdown length after a fresh request
     * and the window that a cached send time is compared against.
     */
    private static final int TOTAL = 60;
    public String code;
    /**
     * Holds the running countdown subscription; each new countdown replaces it, and onDestroy
     * disposes whichever one is current.
     */
    private Disposable disposable;

    public String phone;  // 手机号

    public double androidCoin = 198;
    public long orderId = 2;
    public int time = 0;

    /**
     * The context set here is used later to fetch the OAID and, cast to FragmentActivity, to show
     * the send-way dialog; the other two constructors do not set it.
     */
    public PhoneLoginFragment(Context mContext, String phone) {
        this.mContext = mContext;
        this.phone = phone;
    }

    public PhoneLoginFragment() {
    }

    public PhoneLoginFragment(String phone) {
        this.phone = phone;
    }

    /**
     * Filled asynchronously by the OaidHelper callback in initData; until that runs it is null and
     * login falls back to the cached device id.
     */
    private String mOAID;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void initData() {
        Log.i("test", "————————PhoneLoginFragment initData 进入");
        // Masks characters 4 to 7 when the number has at least 11 characters, so "13812345678"
        // shows as "138****5678"; anything after the 11th character is dropped, shorter numbers
        // are shown unmasked and null shows as empty text.
        binding.etPhoneInfo.setText("已发送至" + (phone != null && phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7, 11) : (phone == null ? "" : phone)));

        initListener();

        // A value of 0 means no send time has been cached, so no countdown can be running.
        long lockTime = CacheManager.getInstance().get("phoneCodeTimeLock", (long) 0);
        if (lockTime == 0) { //没有进行倒计时，可以立马请求验证码
            getCode(1);
        } else {  //进行倒计时
            // Example: a code sent 25 s ago gives diffSecond 25, and timeLock(35) resumes the
            // remaining countdown. A difference over 60, or zero or negative (the clock read
            // earlier than the saved time), requests a new code instead.
            int diffSecond = getDiffSecond(System.currentTimeMillis(), lockTime);   //这里判断是否还需要继续倒计时
            Log.i("test", "——————————————————PhoneLoginFragment diffSecond=" + diffSecond);

            if (diffSecond > TOTAL || diffSecond <= 0) { //已过去一分钟，可以立马重新请求验证码
                getCode(1);
            } else {
                timeLock(TOTAL - diffSecond);  //剩余时间倒计时
            }
        }

        // The OAID arrives through the callback, possibly after initData has returned and even
        // after the user starts typing.
        OaidHelper helper = new OaidHelper((oaid) -> this.mOAID = oaid);
        helper.fetchOaid(mContext);
    }

    /**
     * Whole seconds from l to now, truncated toward zero: a gap of 59,999 ms gives 59, and a
     * negative gap gives a negative count.
     */
    public static int getDiffSecond(long now, long l) {
        long diffs = now - l;
        return (int) (diffs / 1000L);
    }

    //读取 meta-data，并去掉末尾两个字符
    private String getManifestData(String key) {
        // Returns null when the key has no value, an empty string for that one literal value or
        // for values shorter than two characters, and otherwise the value without its last two
        // characters, so "abcde" gives "abc".
        String value = AppInfoUtil.getMetaData(key);
        return value != null ? !value.equals(".\u8881") && value.length() >= 2 ? value.substring(0, value.length() - 2) : "" : null;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks no longer write to the binding after the fragment is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initListener() {
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so one tap cannot send several code requests.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // A resource flag of 1 lets the user choose the delivery way in a dialog, whose
                // choice goes straight to getCode; any other value sends with way 1. The cast
                // requires mContext to be a FragmentActivity.
                if (ResourceUtil.getResInteger(R.integer.getPhoneCodeWay) == 1) {   //选择验证码发送方式
                    SelectPhoneCodeWayDialog dialog = new SelectPhoneCodeWayDialog();
                    dialog.setOnSelectWayListener((int way) -> {
                        getCode(way);
                    });
                    dialog.show(((FragmentActivity) PhoneLoginFragment.this.mContext).getSupportFragmentManager(), "SelectPhoneCodeWayDialog");
                } else {    //默认方式发送验证码
                    getCode(1);
                }
            }
        });

        binding.vet3.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
            @Override
            public void onInputComplete(String content) {
                Log.i("test", "———————————————— addInputCompleteListener 输入完成");
                // Entering the final digit starts the login at once; the completed content is the
                // code sent to the server.
                login(content);
            }
        });
    }

    private void getCode(int way) {
        DateUtils dateUtils = new DateUtils();
        // One timestamp string is both signed and sent with the request, so the signature and the
        // time parameter match.
        String nowTime = dateUtils.getNowTime("yyyy-MM-dd HH:mm:ss");

        // MD5 of the phone, a fixed salt string and the timestamp, joined in that order.
        String sign = StringUtil.md5(phone + "_YOUR_SIGN_SALT_" + nowTime);

        HttpApiAppLogin.getSMSCode(way, sign, 3, phone, nowTime, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Only a success code with a non-null body saves the send time and starts the
                // lock; the server message is toasted in every case.
                if (code == 1 && data != null) {
                    // This saved time is what initData reads to resume the countdown when the
                    // screen is opened again.
                    CacheManager.getInstance().put("phoneCodeTimeLock", System.currentTimeMillis());

                    //发送倒计时，发送后，按钮不可点击
                    binding.tvCode.setEnabled(false);
                    // Emits 0 to 59, one per second, so the label reads 60s, 59s … 1s; the first
                    // update comes after one second. After the 60th tick, completion restores the
                    // plain label and re-enables the button. This matches timeLock(TOTAL).
                    disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .take(TOTAL)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    binding.tvCode.setText(TextUtil.getString(R.string.reg_get_code_again) + "(" + (TOTAL - aLong) + "s)");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    binding.tvCode.setText(TextUtil.getString(R.string.reg_get_code_again));
                                    binding.tvCode.setEnabled(true);
                                }
                            })
                            .subscribe();
                }

                ToastUtil.showToast(msg);
            }
        });
    }

    private void login(String code) {
        // Prefers the OAID; the cached device id is used when the OAID is empty or has not arrived
        // yet.
        String equipment = TextUtils.isEmpty(mOAID) ? CacheManager.getInstance().getDeviceId() : mOAID;   // 优先使用 OAID
        // The version code is turned into a string by concatenation before sending.
        HttpApiAppLogin.phoneCodeLogin(AppInfoUtil.getVersionName(), AppInfoUtil.getVersionCode() + "", code, phone,
                AppInfoUtil.getDeviceBrand(), AppInfoUtil.getDeviceModel(), equipment,
                new ObjectCallback<ApiUserInfoLogin>() {
                    @Override
                    public void onHttpRet(int i, String s, ApiUserInfoLogin data) {
                        // A non-null userInfo is required here because handleLoginInfo reads its
                        // fields right away.
                        if (i == 1 && data != null && data.userInfo != null) {
                            DeviceUtil.hideKeyboard(binding.etPhoneInfo);

                            handleLoginInfo(data, false);
                        } else {
                            ToastUtil.showToast(s);
                        }
                    }
                });
    }

    //推送注册
    private void pushRegister(int source, String push_id) {
        // Only a success code is logged; a failure is silent and does not affect the login flow.
        HttpApiUserController.upUserPushInfo(source, push_id, "", new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    LogUtil.log("TPush", "-----------------------------------------------------------------------------------------------");
                    LogUtil.log("TPush", "自己服务器  upUserPushInfo   提交参数  push_id  " + push_id);
                    LogUtil.log("TPush", "自己服务器  upUserPushInfo   code  " + code + "  msg  " + msg);
                    LogUtil.log("TPush", "-----------------------------------------------------------------------------------------------");
                }
            }
        });
    }

    /**
     * 验证码时间锁
     *
     * @param second 倒计时秒数
     */
    public void timeLock(int second) {
        // The label counts down from second to 1: with second 35, tick aLong 0 shows 35s and the
        // last tick shows 1s, after which the button is enabled again.
        binding.tvCode.setEnabled(false);
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(second)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.tvCode.setText(TextUtil.getString(R.string.reg_get_code_again) + "(" + (second - aLong) + "s)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.tvCode.setText(TextUtil.getString(R.string.reg_get_code_again));
                        binding.tvCode.setEnabled(true);
                    }
                })
                .subscribe();
    }

    private void handleLoginInfo(ApiUserInfoLogin login, boolean hasChatTip) {
        // Each login value is written under a fixed cache key so that other screens can read it
        // after this activity finishes.
        CacheManager.getInstance().putObject("UserInfo", login.userInfo);
        CacheManager.getInstance().put("uid", login.userInfo.userId);
        CacheManager.getInstance().put("token", login.user_token);
        CacheManager.getInstance().put("isFirstLogin", login.isFirstLogin);
        // This value may later be overwritten with 2 if a binding request below succeeds.
        CacheManager.getInstance().put("isPid", login.userInfo.isPid);
        CacheManager.getInstance().putObject("firstPackList", login.packList);    //充值礼包列表
        CacheManager.getInstance().put("isFirstRecharge", login.isFirstRecharge);

        CacheManager.getInstance().put("userSig", login.userSig);
        CacheManager.getInstance().put("imAppid", login.imAppid);
        CacheManager.getInstance().putObject("customer", login.customer);

        CacheManager.getInstance().put("isYouthModel", login.userInfo.isYouthModel);

        List<CustomerVO> customerList = login.customerList;
        //存储客服 userid 列表
        if (customerList != null && customerList.size() > 0) {
            List<Long> cList = new ArrayList<>();
            for (CustomerVO customerVO : customerList) {
                if (customerVO != null && customerVO.userid != 0) {
                    cList.add(customerVO.userid);
                }
            }

            String value = com.alibaba.fastjson.JSON.toJSONString(cList);
            CacheManager.getInstance().put("customerList", value);
        }

        // Each of the three switches maps 0 to false and any other value to true.
        if (login.userInfo != null) {
            Boolean staticGrabChat;
            if (login.userInfo.mateInfoSwitch == 0) {
                staticGrabChat = false;
            } else {
                staticGrabChat = true;
            }

            CacheManager.getInstance().put("staticGrabChat", staticGrabChat);

            Boolean staticVideo;
            if (login.userInfo.isVideo == 0) {
                staticVideo = false;
            } else {
                staticVideo = true;
            }

            CacheManager.getInstance().put("staticIsVideo", staticVideo);

            Boolean staticIsVoice;
            if (login.userInfo.isVoice == 0) {
                staticIsVoice = false;
            } else {
                staticIsVoice = true;
            }

            CacheManager.getInstance().put("staticIsVoice", staticIsVoice);
        }

        Log.e("test", "————手机验证码，通过IP进行绑定，进入1");
        // A customized build (flag 1) binds with the invitation code from resources when one is
        // set, and by IP otherwise; other builds always bind by IP. In every branch goNext runs
        // inside the callback whatever the result, so navigation waits for the binding reply but
        // not for its success.
        if (ResourceUtil.getResInteger(com.evvovia.login.R.integer.customizedAPK) == 1) {
            Log.e("test", "————手机验证码，通过IP进行绑定，进入2");
            //自动绑定
            String invitationCode = ResourceUtil.getResString(com.evvovia.login.R.string.agentInvitationCode);
            if (!TextUtils.isEmpty(invitationCode)) {
                Log.e("test", "————手机验证码，通过IP进行绑定，进入3");
                HttpApiUserController.binding(invitationCode, 2, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            CacheManager.getInstance().put("isPid", 2);
                        }

                        goNext(login, hasChatTip);
                    }
                });
            } else {
                Log.e("test", "————手机验证码，通过IP进行绑定，进入4");
                HttpApiUserController.bindingByIp(new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            CacheManager.getInstance().put("isPid", 2);
                        }
                        goNext(login, hasChatTip);
                    }
                });
            }
        } else {
            Log.e("test", "————手机验证码，通过IP进行绑定，进入5");
            HttpApiUserController.bindingByIp(new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1) {
                        CacheManager.getInstance().put("isPid", 2);
                    }

                    goNext(login, hasChatTip);
                }
            });
        }
    }

    //登录后，进行跳转
    private void goNext(ApiUserInfoLogin login, boolean hasChatTip) {
        // The binding reply can arrive after the fragment has been detached; with no activity,
        // nothing is navigated or finished.
        if (getActivity() == null) {
            return;
        }
        boolean isDebug =  AppConfig.isDebug;
        // The socket check runs before routing, on every path that reaches this point.
        IMUtil.checkSocket();
        // In tourist mode an incomplete profile (empty username, sex 0 or empty birthday) also
        // opens the required-info screen, and both events are posted and the activity finished
        // whatever the profile state.
        if (HttpManager.isTouristMode()) {
            if (TextUtils.isEmpty(login.userInfo.username) || login.userInfo.sex == 0 || TextUtils.isEmpty(login.userInfo.birthday)) {    //如果信息尚未填写完整，就跳转到信息完善界面
                ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", hasChatTip).navigation();
            }
            EventBus.getDefault().post(new LoginSuccessEvent());
            EventBus.getDefault().post(new LoginFinishEvent(1));
            getActivity().finish();
        } else {
            // A mobileLength below 10 is treated as no bound phone. When configBindPhone is 0,
            // RegisterActivity opens with TYPE 5 for request code 1004, and this activity stays
            // open with no events posted.
            if (login.userInfo.mobileLength < 10) {    //未绑定手机
                int configBindPhone = (int) CacheManager.getInstance().get("configBindPhone", 0);

                if (configBindPhone == 0) {
                    ARouter.getInstance().build("/YLLogin/RegisterActivity").withInt("TYPE", 5).navigation(getActivity(), 1004);
                } else {
                    // A complete profile goes to the main page; otherwise the required-info screen
                    // opens. Either way the finish event is posted and the activity closed.
                    if (!TextUtils.isEmpty(login.userInfo.username) && login.userInfo.sex != 0 && !TextUtils.isEmpty(login.userInfo.birthday)) {
                        ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                        EventBus.getDefault().post(new LoginFinishEvent(1));
                        getActivity().finish();
                    } else {    //如果信息尚未填写完整，就跳转到信息完善界面
                        ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", hasChatTip).navigation();
                        EventBus.getDefault().post(new LoginFinishEvent(1));
                        getActivity().finish();
                    }
                }
            } else {    //已经绑定手机
                // With a bound phone, the same profile-completeness test picks between the
                // required-info screen and the main page, and each choice posts the finish event
                // and closes the activity.
                if (TextUtils.isEmpty(login.userInfo.username) || login.userInfo.sex == 0 || TextUtils.isEmpty(login.userInfo.birthday)) {    //如果信息尚未填写完整，就跳转到信息完善界面
                    ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", hasChatTip).navigation();
                    EventBus.getDefault().post(new LoginFinishEvent(1));
                    getActivity().finish();
                } else {
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    EventBus.getDefault().post(new LoginFinishEvent(1));
                    getActivity().finish();
                }
            }
        }
    }
}
