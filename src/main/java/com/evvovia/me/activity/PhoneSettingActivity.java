/*
 * Settings screen with three on/off switches whose selected state mirrors flags stored on the
 * server. initData sets the title, attaches the click handlers and then fetches the current flags
 * to set each switch. A click sends the opposite of the switch's current state, and only when the
 * server answers with code 1 does the switch flip and its new value get cached under its key in
 * CacheManager. Until the fetch returns, clicks work from whatever selected state the views
 * already have.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.PhoneSettingInfoVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ActivityPhoneSettingBinding;
import com.evvovia.me.viewmodel.PhoneSettingViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

@Route(path = "/YLMe/PhoneSettingActivity")
public class PhoneSettingActivity extends BaseMVVMActivity<ActivityPhoneSettingBinding, PhoneSettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_setting;
    }

    @Override
    public void initData() {
        setTitle("设置来电");
        initListeners();
        loadPhoneSettingInfo();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void loadPhoneSettingInfo(){
        HttpApiUserController.getPhoneSettingInfo(new ObjectCallback<PhoneSettingInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, PhoneSettingInfoVO data) {
                // Code 1 with a body counts as success: each flag equal to 1 marks its switch
                // selected, and any other value leaves it unselected. On failure the server
                // message is shown and the switches keep their current state.
                if (code == 1 && data != null){
                    binding.ivVoice.setSelected(data.isVoice == 1);
                    binding.ivVideo.setSelected(data.isVideo == 1);
                    binding.ivMateInfo.setSelected(data.mateInfoSwitch == 1);
                }else{
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    private void initListeners(){
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside FastClickUtil's window are dropped, so a burst of taps does
                // not send a request for each one.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                // The requested value is the inverse of the current state: a selected switch sends
                // 0 and an unselected one sends 1.
                int result = 0;
                if (binding.ivVoice.isSelected()){
                    result = 0;
                }else{
                    result = 1;
                }
                HttpApiUserController.setIsVoice(result, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1){
                            // The cached value is computed before the flip on the next line, so
                            // negating the old state stores the new one; swapping the two lines
                            // would cache the old value.
                            CacheManager.getInstance().putBoolean("staticIsVoice", !binding.ivVoice.isSelected());
                            binding.ivVoice.setSelected(!binding.ivVoice.isSelected());
                        }
                        // The server message is shown on success and on failure alike.
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()){
                    return;
                }
                int result = 0;
                if (binding.ivVideo.isSelected()){
                    result = 0;
                }else{
                    result = 1;
                }
                HttpApiUserController.setIsVideo(result, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1){
                            // Same order as the voice switch: cache the negated old state first,
                            // then flip the view.
                            CacheManager.getInstance().putBoolean("staticIsVideo", !binding.ivVideo.isSelected());
                            binding.ivVideo.setSelected(!binding.ivVideo.isSelected());
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        binding.ivMateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()){
                    return;
                }
                int result = 0;
                if (binding.ivMateInfo.isSelected()){
                    result = 0;
                }else{
                    result = 1;
                }
                HttpApiUserController.setMateInfoSwitch(result, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1){
                            // Cached under the key staticGrabChat, which differs from the switch's
                            // name; the value is again the new state, taken before the flip.
                            CacheManager.getInstance().putBoolean("staticGrabChat", !binding.ivMateInfo.isSelected());
                            binding.ivMateInfo.setSelected(!binding.ivMateInfo.isSelected());
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
    }
}
