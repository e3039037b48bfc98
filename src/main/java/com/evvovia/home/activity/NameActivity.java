/*
 * Single-line text editor for one profile field, chosen by editType, that sends its result to one
 * of two places chosen by fromType. initData sets the EditText's title, length limit, hint and
 * allowed characters from editType. onClick on the complete button trims and checks the text. It
 * then either sends a userUpdate request (fromType 0) or writes the text into anchorAuth and sends
 * it through submitAuth (fromType 1). A successful reply returns the new value with RESULT_OK and
 * finishes; any other reply only shows the server message and keeps the screen open.
 */
package com.evvovia.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ActivityNameBinding;
import com.evvovia.home.viewmodel.NameViewModel;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 设置名字界面
 */
@Route(path = "/YLHome/NameActivity")
public class NameActivity extends BaseMVVMActivity<ActivityNameBinding, NameViewModel> implements View.OnClickListener {
    /**
     * Picks where the edited value goes: 0 sends a userUpdate request, 1 writes into anchorAuth.
     * With any other value, a valid entry reaches neither branch and nothing is sent.
     */
    @Autowired(name = "fromType")
    public int fromType;
    /**
     * Picks the field being edited: 0 nickname, 3 profession, 5 WeChat ID, 6 real name, 7 ID card
     * number, 8 school, 9 hometown. initData leaves the editor unconfigured for any other value.
     */
    @Autowired(name = "TYPE")
    public int editType;
    /**
     * Starting text for the editor. onClick overwrites it with the trimmed input, and the success
     * callbacks return that value.
     */
    @Autowired(name = "title")
    public String content;
    /**
     * Record edited when fromType is 1. onClick sets one of its fields, and submitAuth sends the
     * whole object and returns it to the caller.
     */
    @Autowired(name = "beans")
    public AnchorAuthVO anchorAuth;

    /**
     * Sends the modified anchorAuth to the server. The server message is shown whatever the
     * result, and only ret 1 counts as success.
     */
    private void submitAuth() {
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new ObjectCallback<HttpNone>() {

            @Override
            public void onHttpRet(int ret, String msg, HttpNone response) {
                ToastUtil.showToast(msg);
                // On success the updated record goes back under the key AnchorModel. Any other ret
                // leaves the screen open so the user can try again.
                if (ret == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", anchorAuth);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Turns the toolbar's tvOther view into a visible complete button and sends its taps and the
     * clear icon's taps to onClick.
     */
    private void initListeners() {
        TextView other = findViewById(R.id.tvOther);
        other.setText(TextUtil.getString(R.string.common_complete));
        other.setVisibility(View.VISIBLE);
        other.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_name;
    }

    @Override
    public void initData() {
        // The starting value is set before the filters below. Length filters act on later edits,
        // so a longer incoming value is shown as given.
        binding.etName.setText(content);
        // Each branch sets the title, a LengthFilter maximum and a hint. For example, the nickname
        // editor stops accepting characters at 15, profession at 8, WeChat ID and real name at 20,
        // and school and hometown at 12.
        if (editType == 0) {
            setTitle("昵称");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            binding.etName.setHint("请输入您的昵称");
            // The extra tip line is shown only for nicknames.
            binding.tvNameTip.setVisibility(View.VISIBLE);
        } else if (editType == 3) {
            setTitle("职业");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            binding.etName.setHint("请填写您的职业");
        } else if (editType == 5) {
            setTitle("微信号");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etName.setHint("请填写您的微信号");
        } else if (editType == 6) {
            setTitle("真实姓名");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etName.setHint("请填写您的真实姓名");
        } else if (editType == 7) {
            setTitle("身份证号");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            // Set after setInputType because a key listener replaces the input type. This limits
            // typing to digits and X or x, and the filter above caps the entry at 18 characters.
            binding.etName.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            binding.etName.setHint("请填写您的身份证号");
        } else if (editType == 8) {
            setTitle("毕业院校");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.etName.setHint("请填写您的毕业院校");
        } else if (editType == 9) {
            setTitle("家乡");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.etName.setHint("请填写您的家乡");
        }
    }

    @Override
    public void onClick(View v) {
        // While FastClickUtil reports a fast click the tap is ignored, so a quick second tap on
        // complete does not start another request.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivClear) {
            binding.etName.setText("");
        } else if (v.getId() == R.id.tvOther) {
            // Trimming first means input made only of spaces counts as empty and is rejected
            // below. The trimmed text is also the value that gets saved.
            content = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                if (editType == 0) {
                    ToastUtil.showToast("昵称不能为空");
                } else if (editType == 3) {
                    ToastUtil.showToast("职业不能为空");
                } else if (editType == 5) {
                    ToastUtil.showToast("微信号不能为空");
                } else if (editType == 6) {
                    ToastUtil.showToast("真实姓名不能为空");
                } else if (editType == 7) {
                    ToastUtil.showToast("身份证号不能为空");
                } else if (editType == 8) {
                    ToastUtil.showToast("毕业院校不能为空");
                } else if (editType == 9) {
                    ToastUtil.showToast("家乡不能为空");
                }
                return;
            }
            // ID numbers must have exactly 18 characters, since the length filter already blocks a
            // 19th. For example, 17 characters stop here with a toast, while 18 go on.
            if (editType == 7) {
                if (content.length() < 18) {
                    ToastUtil.showToast("请填写正确的身份证号");
                    return;
                }
            }
            // For fromType 0 each editType calls userUpdate with content in its own argument
            // position, and every other argument is null or -1.
            if (fromType == 0) {
                // Nickname: content is the eighth argument of userUpdate.
                if (editType == 0) {
                    //修改昵称
                    HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, content
                            , null, null, -1, null, null
                            , null, null, null, null, null, null, new ObjectCallback<HttpNone>() {

                        @Override
                        public void onHttpRet(int ret, String msg, HttpNone response) {
                            ToastUtil.showToast(msg);
                            // Only ret 1 counts as success; the new nickname is then returned
                            // under the key name.
                            if (ret == 1) {
                                // Passes the current user's id from HttpManager to ImMessageUtil
                                // after the server accepts the nickname.
                                ImMessageUtil.getInstance().onChatIdChanged(HttpManager.getUid());
                                Intent intent = new Intent();
                                intent.putExtra("name", content);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                } else if (editType == 3) {
                    //修改职业
                    HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null
                            , content, null, -1, null, null
                            , null, null, null, null, null, null, new ObjectCallback<HttpNone>() {
                        // Profession: content is the ninth argument, and on success it is returned
                        // under the key profession.
                        @Override
                        public void onHttpRet(int ret, String msg, HttpNone response) {
                            ToastUtil.showToast(msg);
                            if (ret == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("profession", content);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                } else if (editType == 5) {
                    //修改微信号
                    HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null
                            , null, content, -1, null, null
                            , null, null, null, null, null, null, new ObjectCallback<HttpNone>() {
                        // WeChat ID: content is the tenth argument, and on success it is returned
                        // under the key wx.
                        @Override
                        public void onHttpRet(int ret, String msg, HttpNone response) {
                            ToastUtil.showToast(msg);
                            if (ret == 1) {
                                ApiUserInfo apiUserInfo = CacheManager.getInstance().get("UserInfo",ApiUserInfo.class);
                                if(null!=apiUserInfo){
                                    CacheManager.getInstance().put("UserInfo",apiUserInfo);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("wx", content);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                } else if (editType == 8) {
                    //修改毕业院校
                    HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null
                            , null, null, -1, null, null
                            , null, content, null, null, null, null, new ObjectCallback<HttpNone>() {
                        // School: content is the fifteenth argument, returned under the key
                        // school.
                        @Override
                        public void onHttpRet(int ret, String msg, HttpNone response) {
                            ToastUtil.showToast(msg);
                            if (ret == 1) {
                                ApiUserInfo apiUserInfo = CacheManager.getInstance().get("UserInfo",ApiUserInfo.class);
                                if(null!=apiUserInfo){
                                    CacheManager.getInstance().put("UserInfo",apiUserInfo);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("school", content);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                } else if (editType == 9) {
                    //修改家乡
                    HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null
                            , null, null, -1, null, null
                            , null, null, content, null, null, null, new ObjectCallback<HttpNone>() {
                        // Hometown: content is the sixteenth argument, returned under the key
                        // hometown.
                        @Override
                        public void onHttpRet(int ret, String msg, HttpNone response) {
                            ToastUtil.showToast(msg);
                            if (ret == 1) {
                                ApiUserInfo apiUserInfo = CacheManager.getInstance().get("UserInfo",ApiUserInfo.class);
                                if(null!=apiUserInfo){
                                    CacheManager.getInstance().put("UserInfo",apiUserInfo);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("hometown", content);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }
            } else if (fromType == 1) {
                // For fromType 1 the text goes into the matching anchorAuth field. Here real name
                // (6) and ID number (7) are also handled, and nothing is sent until submitAuth.
                if (editType == 0) {
                    anchorAuth.nickName = content;
                } else if (editType == 3) {
                    anchorAuth.vocation = content;
                } else if (editType == 5) {
                    anchorAuth.wechat = content;
                } else if (editType == 6) {
                    anchorAuth.realName = content;
                } else if (editType == 7) {
                    anchorAuth.cerNo = content;
                } else if (editType == 8) {
                    anchorAuth.school = content;
                } else if (editType == 9) {
                    anchorAuth.hometown = content;
                }
                // Runs for every editType. If no branch above matched, anchorAuth is sent without
                // changes.
                submitAuth();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are set up once, after the base class onCreate has run.
        initListeners();
    }
}
