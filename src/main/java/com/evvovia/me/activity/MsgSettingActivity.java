/*
 * Message settings screen with two switches, message tone and message notice, whose selected
 * states are mirrored in CacheManager under userMsgBeep and userMsgNotice. On open it shows the
 * cached states, which default to on, then asks the server for the tone switch and overwrites the
 * cached tone with it. Each tap sends a tone value to the server and flips the view and cache only
 * after a reply with code 1.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.evvovia.bususer.model.MsgNotifySwitchVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ActivityMsgSettingBinding;
import com.evvovia.me.viewmodel.MsgSettingViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

@Route(path = "/YLMe/MsgSettingActivity")
public class MsgSettingActivity extends BaseMVVMActivity<ActivityMsgSettingBinding, MsgSettingViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_setting;
    }

    @Override
    public void  initData() {
        setTitle("消息设置");
        // The cached values are shown first so the switches have a state before the server
        // replies; true is used when nothing is stored.
        binding.ivCloseMsgBeep.setSelected((boolean)CacheManager.getInstance().get("userMsgBeep",true));
        binding.ivMsgNotice.setSelected((boolean) CacheManager.getInstance().get("userMsgNotice",true));

        // Listeners are attached before the server load, so a tap can arrive while the tone is
        // still the cached value.
        initListeners();
        loadMsgNotifySwitch();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void  initListeners(){
        binding.ivCloseMsgBeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that FastClickUtil reports as too fast is ignored, so it sends no request.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // Sends the tone value to set: 0 when the switch is currently on, 1 when it is
                // off. The view is flipped only after code 1, so it and the cache follow the
                // server; the server message is shown for any code.
                HttpApiUserManagerController.upMsgNotifySwitch(binding.ivCloseMsgBeep.isSelected()?0:1, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if(code == 1){
                            if(binding.ivCloseMsgBeep.isSelected()){
                                binding.ivCloseMsgBeep.setSelected(false);
                                CacheManager.getInstance().put("userMsgBeep",false);
                            }else{
                                binding.ivCloseMsgBeep.setSelected(true);
                                CacheManager.getInstance().put("userMsgBeep",true);
                            }
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        binding.ivMsgNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // The server keeps only the tone switch: the notice tap sends the tone as shown, so
                // the server's tone stays, and flips the local notice flag on the reply.
                HttpApiUserManagerController.upMsgNotifySwitch(binding.ivCloseMsgBeep.isSelected()?1:0, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if(code == 1){
                            if(binding.ivMsgNotice.isSelected()){
                                binding.ivMsgNotice.setSelected(false);
                                CacheManager.getInstance().put("userMsgNotice",false);
                            }else{
                                binding.ivMsgNotice.setSelected(true);
                                CacheManager.getInstance().put("userMsgNotice",true);
                            }
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
    }


    private void loadMsgNotifySwitch(){
        HttpApiUserManagerController.getMsgNotifySwitch(new ObjectCallback<MsgNotifySwitchVO>() {
            @Override
            public void onHttpRet(int code, String msg, MsgNotifySwitchVO data) {
                // A failed call or an empty body leaves the cached tone as it was. The reply
                // carries only toneSwitch, so the notice switch stays local. toneSwitch 1 means on
                // and any other value means off.
                if(code == 1 && data != null){
                    if(data.toneSwitch == 1){
                        CacheManager.getInstance().put("userMsgBeep",true);
                        binding.ivCloseMsgBeep.setSelected(true);
                    }else{
                        CacheManager.getInstance().put("userMsgBeep",false);
                        binding.ivCloseMsgBeep.setSelected(false);
                    }
                }
            }
        });
    }




}
