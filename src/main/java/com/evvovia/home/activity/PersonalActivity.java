/*
 * Signature editor. initView loads the incoming signature and a length counter, initListeners
 * keeps the counter current and wires the complete button, and onClick saves the trimmed text.
 * With fromType 0 it updates the user's profile through userUpdate; with fromType 1 it stores the
 * text in anchorAuth and sends it through submitAuth. A successful reply returns the value with
 * RESULT_OK and closes the screen.
 */
package com.evvovia.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.home.R;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 设置个性签名界面
 */
@Route(path = "/YLHome/PersonalActivity")
public class PersonalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 0 saves through userUpdate and 1 through anchorAuth. With any other value, a non-empty
     * signature is not sent anywhere.
     */
    @Autowired(name = "fromType")
    public int fromType;
    @Autowired(name = "content")
    public String signature;
    @Autowired(name = "beans")
    public AnchorAuthVO anchorAuth;

    /**
     * Assigned in initView. initListeners attaches a watcher to it, so initView must run first, as
     * onCreate does.
     */
    private EditText editText;
    private TextView countView;

    private void initView() {
        setTitle("个性签名");
        editText = findViewById(R.id.et_name);
        countView = findViewById(R.id.tvNum);
        // Set by hand because the text watcher is attached only later and does not see this first
        // setText. A null or empty signature shows 0/25, and a 10-character one shows 10/25.
        countView.setText(TextUtils.isEmpty(signature) ? "0/25" : signature.length() + "/25");
        editText.setText(signature);
    }

    /**
     * Sends the whole anchorAuth. On ret 1 it returns the record under AnchorModel and finishes;
     * otherwise it only shows the server message.
     */
    private void submitAuth() {
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new ObjectCallback<HttpNone>() {

            @Override
            public void onHttpRet(int ret, String msg, HttpNone response) {
                ToastUtil.showToast(msg);
                if (ret == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", anchorAuth);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initListeners() {
        TextView other = findViewById(R.id.tvOther);
        other.setText(TextUtil.getString(R.string.common_complete));
        other.setVisibility(View.VISIBLE);
        other.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so leading and trailing spaces are included even
                // though onClick trims before saving.
                countView.setText(s.toString().length() + "/25");
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_personal;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            // Input made only of whitespace trims to empty and is rejected with a toast.
            signature = editText.getText().toString().trim();
            if (TextUtils.isEmpty(signature)) {
                ToastUtil.showToast("个性签名不能为空");
                return;
            }
            // The signature is the seventh argument of userUpdate, and every other argument is
            // null or -1.
            if (fromType == 0) {
                //修改个性签名
                HttpApiUserController.userUpdate(null, null, -1, null
                        , null, -1, signature, null
                        , null, null, -1, null
                        , null, null, null, null
                        , null, null, null, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone response) {
                        // Only ret 1 is success, and the result goes back under the key personal.
                        // The server message is shown in both cases.
                        if (ret == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("personal", signature);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }else if (fromType == 1) {
                // Only the signature field of anchorAuth changes before the whole record is sent.
                anchorAuth.signature = signature;
                submitAuth();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListeners();
    }
}
