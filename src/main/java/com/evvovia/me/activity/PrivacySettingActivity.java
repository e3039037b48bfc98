/*
 * Shows a privacy settings screen with three switches: position display, global gift broadcast and
 * personality. Each switch's selected state is the only local copy of its server setting. initData
 * sets the title and reveals the position row only when resource flags allow it. It then attaches
 * the click listeners and requests the stored settings. A tap sends the inverse of the switch's
 * current state and changes the view only after the server accepts it.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.UserSettingInfoVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ActivityPrivacySettingBinding;
import com.evvovia.me.viewmodel.PrivacySettingViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 隐私设置
 */
@Route(path = "/YLMe/PrivacySettingActivity")
public class PrivacySettingActivity extends BaseMVVMActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel> {

    /**
     * 加载用户配置信息
     */
    private void loadUserSettings() {
        // On success (ret 1 with non-null data), each switch is selected only when its field
        // equals 1, so 0 or any other value shows it as off. On failure the switches keep their
        // current state and the server message is toasted.
        HttpApiUserController.getUserSettingInfo(new ObjectCallback<UserSettingInfoVO>() {
            @Override
            public void onHttpRet(int ret, String msg, final UserSettingInfoVO data) {
                if (ret == 1 && data != null) {
                    binding.ivPosition.setSelected(data.whetherEnablePositioningShow == 1);
                    binding.ivGiftBroadcast.setSelected(data.giftGlobalBroadcast == 1);
                    binding.ivPersonality.setSelected(data.personality == 1);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * All three listeners follow the same pattern; they differ only in the view they read and the
     * update call they make.
     */
    private void initListeners() {
        binding.ivPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil flags as too quick are dropped, which limits repeated
                // requests from rapid tapping.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The value sent is the opposite of the shown state: a selected switch sends 0 and
                // an unselected one sends 1. Because the view changes only when the reply arrives,
                // it keeps showing the old state while the request is in flight.
                final int positioningShow = binding.ivPosition.isSelected() ? 0 : 1;
                HttpApiUserController.upPositioningShow(positioningShow, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone data) {
                        if (ret == 1) {
                            // Apply the sent value only after the server accepts, so a failed request leaves the
                            // switch matching the stored value.
                            binding.ivPosition.setSelected(positioningShow == 1);
                        }
                        // The server message is toasted whether or not the update succeeded.
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        binding.ivGiftBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Same toggle rule as the position switch: selected sends 0, unselected sends 1.
                final int giftGlobalBroadcast = binding.ivGiftBroadcast.isSelected() ? 0 : 1;
                HttpApiUserController.upGiftGlobalBroadcast(giftGlobalBroadcast, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone data) {
                        if (ret == 1) {
                            binding.ivGiftBroadcast.setSelected(giftGlobalBroadcast == 1);
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        binding.ivPersonality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Same toggle rule: the inverse of the current selection is sent, and the view is
                // updated only when ret is 1.
                final int personality = binding.ivPersonality.isSelected() ? 0 : 1;
                HttpApiUserController.upPersonality(personality, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone data) {
                        if (ret == 1) {
                            binding.ivPersonality.setSelected(personality == 1);
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {

        setTitle("隐私设置");
        //只有不隐藏地址,并且显示定位开关时才显示
        boolean bHideAddress = ResourceUtil.getResBoolean(R.bool.appHideAddress);
        boolean showPositioningCb = ResourceUtil.getResBoolean(R.bool.showPositioningCb);
        // The row is only ever made visible here, never hidden, so in every other case it keeps
        // the visibility set in the layout.
        if (!bHideAddress&&showPositioningCb) {
            binding.layoutPosition.setVisibility(View.VISIBLE);
        }
        // Listeners are attached before the settings load, so a tap that arrives before the reply
        // toggles from whatever state the layout gave the view.
        initListeners();
        loadUserSettings();
    }

}
