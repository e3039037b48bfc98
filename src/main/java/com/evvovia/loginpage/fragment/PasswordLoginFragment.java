/*
 * Handles phone-and-password login. The login button validates the phone field, checks the
 * password, and sends both, with app and device details, to the login API. On a success reply the
 * user record, token, messaging credentials, customer ids and feature switches are written to
 * CacheManager and the socket check runs. The next screen is then chosen from tourist mode, the
 * phone-length field and whether the profile is complete. Validation stores the trimmed phone and
 * password in fields that login then reads, so verificationPhone must run first; two text watchers
 * show or hide a clear button beside each field.
 */
package com.evvovia.loginpage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.config.AppConfig;
import com.evvovia.base.data.LoginEvent;
import com.evvovia.base.data.TouristLoginEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.model.CustomerVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.databinding.FragmentPasswordLoginBinding;
import com.evvovia.loginpage.viewmodel.PasswordLoginViewModel;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.LogUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

//密码登录
public class PasswordLoginFragment extends BaseMVVMFragment<FragmentPasswordLoginBinding, PasswordLoginViewModel> {
    /**
     * Text of whichever field changed last. Both watchers write it in onTextChanged and read it in
     * afterTextChanged, relying on the framework calling those two in that order for the same
     * edit.
     */
    private CharSequence temp;
    /**
     * Field that gets focus and the soft keyboard; it is set in initData before the delayed
     * keyboard request runs.
     */
    private EditText mEditText;
    /**
     * Trimmed input captured by verificationPhone; login reads password from here, so the value is
     * only current right after validation.
     */
    private String phone,password, code;
    /**
     * Device identifier sent with the login request; when it is empty, the value from
     * CacheManager.getString() is sent instead.
     */
    private String mOAID;
    public double androidCoin = 198d;
    public long orderId = 2;
    private boolean isAccountLogin = true;

    public PasswordLoginFragment() {
    }

    /**
     * Keeps the given context for showSoftKeyBoard, which skips the keyboard when mContext is
     * null.
     */
    public PasswordLoginFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_password_login;
    }

    @Override
    public void initData() {
        // Listeners are wired first. The keyboard request is deferred 200 ms through the phone
        // field's message queue, and the watchers are attached after it, so later typing or
        // clearing toggles the clear buttons.
        initListener();

        mEditText = binding.tvPhone3;
        mEditText.postDelayed(() -> showSoftKeyBoard(), 200);

        binding.tvPhone3.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher2);
    }

    private void initListener() {
        //登录
        binding.tvCode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too close together are ignored here, before
                // any keyboard or network work.
                if (FastClickUtil.isFastClick()) return;
                // Hides the keyboard opened from the password field before the request is sent.
                DeviceUtil.hideKeyboard(binding.etPassword);
                login();
            }
        });
        binding.tvTextDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;
                // Clearing fires the phone watcher, which then hides this button because the text
                // length becomes 0.
                binding.tvPhone3.setText("");
            }
        });
        binding.tvTextDel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;
                binding.etPassword.setText("");
            }
        });

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Length 0 hides the clear button and any character shows it; typing "1" makes it
            // visible, and deleting that character hides it again.
            if (temp.length() > 0) {
                binding.tvTextDel.setVisibility(View.VISIBLE);
            } else {
                binding.tvTextDel.setVisibility(View.GONE);
            }
        }
    };
    TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule for the password field's clear button.
            if (temp.length() > 0) {
                binding.tvTextDel2.setVisibility(View.VISIBLE);
            } else {
                binding.tvTextDel2.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Reads a manifest meta-data value and drops its last two characters, so "abcd12" gives
     * "abcd". Null stays null, while one specific literal and any value under two characters give
     * an empty string. A two-character value also ends empty through substring(0, 0).
     */
    private String getManifestData(String keyName) {
        String valueName = AppInfoUtil.getMetaData(keyName);
        if (valueName == null) return null;
        if (valueName.equals(".袁")) return "";
        if (valueName.length() < 2) return "";
        return valueName.substring(0, valueName.length() - 2);

    }

    /**
     * The whole input must match: an optional "+" followed by digits, then 1, a second digit from
     * 3 to 9, and nine more digits. "13812345678" passes and "12812345678" fails on its second
     * digit; a twelve-digit number without "+" fails because Pattern.matches needs the full
     * string.
     */
    public static boolean isValidTelNumber(String mobiles) {
        if (!TextUtils.isEmpty(mobiles)) {
            return Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", mobiles);
        } else {
            return false;
        }
    }

    /**
     * Checks run in order: empty, then numeric with at least the phoneNumLength resource's length,
     * then the mobile pattern. The first failure shows its message, focuses the phone field with
     * the cursor at the end, and returns false. As a side effect it refreshes the phone and
     * password fields.
     */
    public boolean verificationPhone() {
        phone = binding.tvPhone3.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空");
            binding.tvPhone3.requestFocus();
            ViewUtils.moveCursorToEnd(binding.tvPhone3);
            return false;
        }

        if (!StringUtil.isNumericWithMinLength(phone,ResourceUtil.getResInteger(com.evvovia.login.R.integer.phoneNumLength))) {
            ToastUtil.showToast(TextUtil.getString(R.string.login_phone_error));
            binding.tvPhone3.requestFocus();
            ViewUtils.moveCursorToEnd(binding.tvPhone3);
            return false;
        }

        if (!isValidTelNumber(phone)) {
            ToastUtil.showToast(TextUtil.getString(R.string.login_phone_error2));
            binding.tvPhone3.requestFocus();
            ViewUtils.moveCursorToEnd(binding.tvPhone3);
            return false;
        }
        return true;
    }

    private void login() {
        Log.i("test","————————————login 进入");
        if (!verificationPhone()) {
            Log.i("test","————————————login !verificationPhone()");
            return;
        }
        Log.i("test","————————————login 进入2");
        // The password is only checked for emptiness after trimming, so a password made only of
        // spaces counts as empty.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("密码不能为空");
            ViewUtils.moveCursorToEnd(binding.etPassword);
            return;
        }
        Log.i("test","————————————login 进入3");
        // The version code is sent as a string, and the device id falls back to the cached value
        // when mOAID is empty.
        HttpApiAppLogin.login(AppInfoUtil.getAppName(), "" + AppInfoUtil.getVersionCode(),
                phone, password,AppInfoUtil.getDeviceBrand(), AppInfoUtil.getDeviceModel(),
                        (!TextUtils.isEmpty(mOAID) ? mOAID : CacheManager.getInstance().getString()),
                new ObjectCallback<ApiUserInfoLogin>() {
                    @Override
                    public void onHttpRet(int ret, String msg, ApiUserInfoLogin obj) {
                        // Only ret == 1 with a non-null body and user info counts as success.
                        // Anything else shows the server's message.
                        if (ret == 1 && obj != null && obj.userInfo != null) {
                            Log.i("test","————————————login HttpApiAppLogin.login = 1");
                            // false marks a password login rather than a third-party one; the flag
                            // reaches RequiredInfoActivity as its TYPE extra.
                            handleLoginInfo(obj, false);
                        } else {
                            Log.i("test","————————————login HttpApiAppLogin.login != 1");
                            ToastUtil.showToast(msg);
                        }
                    }
                });

    }

    private void handleLoginInfo(ApiUserInfoLogin obj, boolean byThird) {
        Log.i("test","——————————————————handleLoginInfo 进入");
        // Every value is written before goNext runs, so the next screen reads the new session.
        // userInfo is non-null here because the caller's success check requires it.
        CacheManager.getInstance().putObject("UserInfo", obj.userInfo);//用户信息
        CacheManager.getInstance().put("uid", obj.userInfo.userId);//用户id
        CacheManager.getInstance().put("token", obj.user_token);//TOKEN
        CacheManager.getInstance().put("isFirstLogin", obj.isFirstLogin);
        CacheManager.getInstance().put("isPid", obj.userInfo.isPid);
        CacheManager.getInstance().putObject("firstPackList", obj.packList);
        CacheManager.getInstance().put("isFirstRecharge", obj.isFirstRecharge);//是否首充
        CacheManager.getInstance().put("userSig", obj.userSig);
        CacheManager.getInstance().put("imAppid", obj.imAppid);
        CacheManager.getInstance().putObject("customer", obj.customer);
        CacheManager.getInstance().put("isYouthModel",obj.userInfo.isYouthModel);
        List<CustomerVO> customers = obj.customerList;
        // When the list is null or empty, the customerList key is not written and keeps any
        // earlier value. Null entries and userid 0 are skipped, so ids 5, 0, 7 are stored as the
        // JSON text [5,7].
        if(customers!=null&&customers.size()>0){
            List<Long> list =new ArrayList<>();
            for (CustomerVO customer:customers) {
                if(customer==null||customer.userid==0){
                    continue;
                }
                list.add(customer.userid);
            }
           String customerList= JSON.toJSONString(list);
            CacheManager.getInstance().put("customerList",customerList);
        }
        if(obj.userInfo != null){
            // Each switch maps 0 to false and any other value to true; mateInfoSwitch 2, for
            // example, stores staticGrabChat as true.
            if(obj.userInfo.mateInfoSwitch.intValue() == 0){
                Log.i("test","——————————————————PasswordLoginFragment mateInfoSwitch ==0");
                CacheManager.getInstance().put("staticGrabChat", false);
            }else {
                Log.i("test","——————————————————PasswordLoginFragment mateInfoSwitch ==1");
                CacheManager.getInstance().put("staticGrabChat", true);
            }
            if(obj.userInfo.isVideo.intValue() == 0){
                CacheManager.getInstance().put("staticIsVideo", false);
            }else {
                CacheManager.getInstance().put("staticIsVideo", true);
            }
            if(obj.userInfo.isVoice.intValue() == 0){
                CacheManager.getInstance().put("staticIsVoice", false);
            }else {
                CacheManager.getInstance().put("staticIsVoice", true);
            }
        }
        goNext(obj, byThird);
    }

    /**
     * 登陆成功后，跳转下一个页面
     */
    private void goNext(ApiUserInfoLogin obj, boolean byThird) {
        Log.i("test","——————————————————goNext 进入，byThird="+byThird);
        boolean isTourist = AppConfig.isTourist;
        //登陆成功后 重新链接im
        IMUtil.checkSocket();
        // In tourist mode the required-info screen opens only for an incomplete profile (empty
        // username, sex 0 or empty birthday). Both events are then posted and the host activity
        // finishes either way.
        if (HttpManager.isTouristMode()) {
            Log.i("test","——————————————————goNext 进入，HttpClient.appCanJumpLogin()进入");
            if (TextUtils.isEmpty(obj.userInfo.username) || obj.userInfo.sex == 0 || TextUtils.isEmpty(obj.userInfo.birthday)) {
                //填写资料
                ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", byThird).navigation();
            }
            EventBus.getDefault().post(new TouristLoginEvent());
            EventBus.getDefault().post(new LoginEvent(1));
            getActivity().finish();
            return;
        }else{
            Log.i("test","——————————————————goNext 进入，HttpClient.appCanJumpLogin()未进入");
        }
        // A mobileLength below 10 (for example 0) goes through the configBindPhone switch, while
        // 10 or more goes straight to the profile check.
        if (obj.userInfo.mobileLength < 10) {
            Log.i("test","——————————————————goNext 进入1 ");
            int bindSwitch = (int) CacheManager.getInstance().get("configBindPhone", 0);
            //是否开启强制绑定手机号开关
            if (bindSwitch == 0) {
                Log.i("test","——————————————————goNext 进入1.1 ");
                ARouter.getInstance().build("/YLLogin/RegisterActivity").withInt("TYPE", 5).navigation(getActivity(), 1004);
                return;
            } else {
                // Otherwise an incomplete profile opens RequiredInfoActivity and a complete one
                // opens MainActivity. LoginEvent(1) is posted and the activity finishes after
                // navigation starts.
                if (TextUtils.isEmpty(obj.userInfo.username) || obj.userInfo.sex == 0 || TextUtils.isEmpty(obj.userInfo.birthday)) {
                    Log.i("test","——————————————————goNext 进入1.2 ");
                    //填写资料
                    ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", byThird).navigation();
                } else {
                    Log.i("test","——————————————————goNext 进入1.3 ");
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                }
                EventBus.getDefault().post(new LoginEvent(1));
                getActivity().finish();
            }
        } else {
            // Same profile check, event and finish as the switch-on branch above.
            if (TextUtils.isEmpty(obj.userInfo.username) || obj.userInfo.sex == 0 || TextUtils.isEmpty(obj.userInfo.birthday)) {
                Log.i("test","——————————————————goNext 进入2 ");
                //填写资料
                ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", byThird).navigation();
            } else {
                Log.i("test","——————————————————goNext 进入3 ");
                ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
            }
            EventBus.getDefault().post(new LoginEvent(1));
            getActivity().finish();
        }
    }

    /**
     * 推送注册
     */
    private void pushRegister(int sys_code, String push_id) {
        // Sends the push id with an empty third argument. The reply is only logged when ret is 1,
        // and other codes do nothing.
        HttpApiUserController.upUserPushInfo(sys_code, push_id, "", new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone obj) {
                if (ret == 1) {

                    LogUtil.print("TPush", "-----------------------------------------------------------------------------------------------");
                    LogUtil.print("TPush", "自己服务器  upUserPushInfo   提交参数  push_id  " + push_id);
                    LogUtil.print("TPush", "自己服务器  upUserPushInfo   code  " + ret + "  msg  " + msg);
                    LogUtil.print("TPush", "-----------------------------------------------------------------------------------------------");
                }

            }
        });
    }

    /**
     * 唤起软件盘
     */
    private void showSoftKeyBoard() {
        // 需要显示的View,一定要设置可获取焦点
        if (mContext == null) {
            Log.i("test","—————————————————— showSoftKeyBoard mContext is null");
            return;
        }
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        mEditText.requestFocus();
        //弹出键盘
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputManager.showSoftInput(mEditText, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only forwards to the superclass; no result is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base resume.
        super.onResume();
    }

}
