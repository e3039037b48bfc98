/*
 * Collects a phone number for code login: the button validates the number and, when it passes,
 * opens PhoneLoginActivity with the trimmed number as the phone extra. A text watcher shows a
 * clear button while the field holds text. The soft keyboard is requested 200 ms after setup when
 * a context was supplied. verificationPhone writes the phone field that the button then passes on,
 * so it must run before navigation.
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

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.databinding.FragmentPhoneCodeBinding;
import com.evvovia.loginpage.viewmodel.PhoneCodeViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ViewUtils;

import java.util.regex.Pattern;

public class PhoneCodeFragment extends BaseMVVMFragment<FragmentPhoneCodeBinding, PhoneCodeViewModel> {
    /**
     * Last text seen by the watcher; onTextChanged sets it before afterTextChanged reads it.
     */
    private CharSequence temp;
    private EditText mEditText;
    private String phone,password, code;
    public double androidCoin = 198d;
    public long orderId = 2;

    public PhoneCodeFragment() {
    }

    public PhoneCodeFragment(Context mContext) {
        // Context used only to reach the input method service; without it the keyboard is not
        // shown.
        this.mContext = mContext;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phone_code;
    }

    @Override
    public void initData() {
        initListener();

        mEditText = binding.tvPhone2;
        mEditText.postDelayed(() -> showSoftKeyBoard(), 200);

        binding.tvPhone2.addTextChangedListener(textWatcher);
    }

    private void initListener() {
        //登录
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are ignored.
                if (FastClickUtil.isFastClick()) return;
                if (!verificationPhone()) {
                    return ;
                }
                // phone was just set by verificationPhone, so the extra holds the validated,
                // trimmed number.
                ARouter.getInstance().build("/YLLoginPage/PhoneLoginActivity").withString("phone",phone).navigation();
            }
        });
        binding.tvTextDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;
                // Emptying the field fires the watcher, which hides this button.
                binding.tvPhone2.setText("");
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
            if (temp.length() > 0) {
                binding.tvTextDel.setVisibility(View.VISIBLE);
            } else {
                binding.tvTextDel.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Full-string match of an 11-digit mobile number that starts with 1 and a digit from 3 to 9,
     * optionally after "+" and digits. "15900001111" passes and "10900001111" fails.
     */
    public static boolean isValidTelNumber(String mobiles) {
        if (!TextUtils.isEmpty(mobiles)) {
            return Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", mobiles);
        } else {
            return false;
        }
    }

    /**
     * Same three checks in order as the password screen: empty, then numeric minimum length, then
     * the pattern. Each failure shows a toast, refocuses the field with the cursor at the end and
     * returns false.
     */
    public boolean verificationPhone() {
        phone = binding.tvPhone2.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空");
            binding.tvPhone2.requestFocus();
            ViewUtils.moveCursorToEnd(binding.tvPhone2);
            return false;
        }

        if (!StringUtil.isNumericWithMinLength(phone, ResourceUtil.getResInteger(com.evvovia.login.R.integer.phoneNumLength))) {
            ToastUtil.showToast(TextUtil.getString(R.string.login_phone_error));
            binding.tvPhone2.requestFocus();
            ViewUtils.moveCursorToEnd(binding.tvPhone2);
            return false;
        }

        if (!isValidTelNumber(phone)) {
            ToastUtil.showToast(TextUtil.getString(R.string.login_phone_error2));
            binding.tvPhone2.requestFocus();
            ViewUtils.moveCursorToEnd(binding.tvPhone2);
            return false;
        }
        return true;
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
        mEditText.requestFocus();
        //弹出键盘
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 1 is SHOW_IMPLICIT, requested after focus so the keyboard targets this field.
        inputManager.showSoftInput(mEditText, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
