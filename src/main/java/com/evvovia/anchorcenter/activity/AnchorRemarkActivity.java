/*
 * Edits the remarks text of an anchor authentication record and saves it. content and authInfo
 * come from the "content" and "beans" intent extras, and onCreate fills the edit box and a length
 * counter from them. The complete button trims the text, rejects empty input, writes the text into
 * authInfo.remarks and posts the update. On success the updated record goes back to the caller
 * under "AnchorModel" and the screen closes; on failure it stays open and shows the server
 * message.
 */
package com.evvovia.anchorcenter.activity;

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
import com.evvovia.anchorcenter.R;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

@Route(path = "/YLAnchorCenter/AnchorRemarkActivity")
public class AnchorRemarkActivity extends BaseActivity {

    @Autowired(name = "content")
    public String content;
    @Autowired(name = "beans")
    public AnchorAuthVO authInfo;
    private EditText nameEdit;
    private TextView countView;

    private void initView() {
        setTitle("附加信息");
        nameEdit = findViewById(R.id.et_name);
        countView = findViewById(R.id.tvNum);
        // The counter shows length over 25, so a five-character starting remark shows "5/25"; null
        // or empty content shows "0/25".
        countView.setText(TextUtils.isEmpty(content) ? "0/25" : content.length() + "/25");
        nameEdit.setText(content);
    }

    /**
     * Sends the whole record with its new remarks; the result code -1 equals Activity.RESULT_OK.
     */
    private void submitAuthUpdate() {
        HttpApiAnchorAuthenticationController.authUpdate(authInfo, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                ToastUtil.showToast(retMsg);
                if (retCode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", authInfo);
                    setResult(-1, intent);
                    finish();
                }
            }
        });
    }

    private void bindListeners() {

        TextView textView = findViewById(R.id.tvOther);
        textView.setText(TextUtil.getString(R.string.common_complete));
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The trimmed text is written back to content before the empty check, so
                // whitespace-only input is rejected.
                content = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("附加信息不能为空");
                    return;
                }
                // The record is changed in place, so this same object is the one returned to the
                // caller on success.
                authInfo.remarks = content;
                submitAuthUpdate();
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, including surrounding spaces that the complete button later
                // trims away.
                countView.setText(s.toString().length() + "/25");
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindListeners();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
