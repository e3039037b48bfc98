/*
 * Settings screen with four display toggles backed by a PrivilegeShowInfo fetched from the server.
 * loadPrivilegeInfo stores the result in privilegeInfo and binds it to the layout. onClick reads
 * that field to decide what to send. updatePrivilegeShowInfo sends all four flags together and, on
 * success, reloads so that the field and the view match the server. Clicks on the toggles do
 * nothing until a first load has succeeded.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busgraderight.httpApi.HttpApiNobleController;
import com.evvovia.busgraderight.modelvo.PrivilegeShowInfo;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ActivityPowerSettingLayoutBinding;
import com.evvovia.me.viewmodel.PowerSettingViewModel;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

@Route(path = "/YLMe/PowerSettingActivity")
public class PowerSettingActivity extends BaseMVVMActivity<ActivityPowerSettingLayoutBinding, PowerSettingViewModel> implements View.OnClickListener {

	/**
	 * Last successful snapshot from the server: null until the first load and replaced on each
	 * reload. Dialog confirm callbacks read it when the user confirms, not when the dialog opens.
	 */
	private PrivilegeShowInfo privilegeInfo;

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_power_setting_layout;
	}

	@Override
	public void initData() {
		setTitle(getResources().getString(R.string.mine_power_setting_title));

		// When the powerSettingLive resource flag is true, the ll section of the layout is hidden.
		if (ResourceUtil.getResBoolean(R.bool.powerSettingLive)){
			binding.ll.setVisibility(View.GONE);
		}
		initListeners();
		loadPrivilegeInfo();
	}

	@Override
	protected boolean isStatusBarWhite() {
		return false;
	}

	private void initListeners() {
		binding.ivDevote.setOnClickListener(this);
		binding.ivJoinRoom.setOnClickListener(this);
		binding.ivCharge.setOnClickListener(this);
		binding.ivBroadCast.setOnClickListener(this);
	}

	private void loadPrivilegeInfo() {
		HttpApiNobleController.getPrivilegeShowInfo(new ObjectCallback<PrivilegeShowInfo>() {
			@Override
			public void onHttpRet(int code, String msg, PrivilegeShowInfo data) {
				if (code == 1 && data != null) {
					// The same object goes to the binding and to privilegeInfo, so the view and
					// the click logic see the same values.
					binding.setBean(data);
					privilegeInfo = data;
				} else {
					ToastUtil.showToast(msg);
				}
			}
		});
	}

	/**
	 * The server takes all four flags in one call, so callers pass the current values for the
	 * three they are not changing. Nothing changes locally until the reload triggered by code 1
	 * completes.
	 */
	private void updatePrivilegeShowInfo(int broadCast, int chargeShow, int devoteShow, int joinRoomShow) {
		HttpApiNobleController.upPrivilegeShowInfo(broadCast, chargeShow, devoteShow, joinRoomShow, new ObjectCallback<HttpNone>() {
			@Override
			public void onHttpRet(int code, String msg, HttpNone data) {
				if (code == 1) {
					loadPrivilegeInfo();
				} else {
					ToastUtil.showToast(msg);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Fast repeat taps are dropped before any toggle is examined.
		if (FastClickUtil.isFastClick()) {
			return;
		}
		if (v.getId() == R.id.ivDevote) {
			if (privilegeInfo != null) {
				// A stealthPrivileges value of 1 blocks this toggle and the next two, and
				// stealthLowesGradeName is shown instead.
				if (privilegeInfo.stealthPrivileges == 1) {
					ToastUtil.showToast(privilegeInfo.stealthLowesGradeName);
					return;
				}
				// Worked case: devoteShow 0 opens a confirm dialog and, if the user confirms,
				// sends (broadCast, chargeShow, 1, joinRoomShow); any nonzero devoteShow sends 0
				// at once without a dialog.
				if (privilegeInfo.devoteShow == 0) {
					DialogUtils.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_contribute_tips),
							"", "开启", new DialogUtils.ConfirmDialogListener() {
								@Override
								public void onConfirm() {
									updatePrivilegeShowInfo(privilegeInfo.broadCast, privilegeInfo.chargeShow, 1, privilegeInfo.joinRoomShow);
								}

								@Override
								public void onCancel() {

								}
							});
				} else {
					updatePrivilegeShowInfo(privilegeInfo.broadCast, privilegeInfo.chargeShow, 0, privilegeInfo.joinRoomShow);
				}
			}
		} else if (v.getId() == R.id.ivJoinRoom) {
			if (privilegeInfo != null) {
                if (privilegeInfo.stealthPrivileges == 1) {
                    ToastUtil.showToast(privilegeInfo.stealthLowesGradeName);
                    return;
                }
				// Same pattern for joinRoomShow, which is the fourth argument: turning it on needs
				// confirmation, turning it off does not.
				if (privilegeInfo.joinRoomShow == 0) {
					DialogUtils.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_live_tips),
							"", "开启", new DialogUtils.ConfirmDialogListener() {
								@Override
								public void onConfirm() {
									updatePrivilegeShowInfo(privilegeInfo.broadCast, privilegeInfo.chargeShow, privilegeInfo.devoteShow, 1);
								}

								@Override
								public void onCancel() {

								}
							});
				} else {
					updatePrivilegeShowInfo(privilegeInfo.broadCast, privilegeInfo.chargeShow, privilegeInfo.devoteShow, 0);
				}
			}
		} else if (v.getId() == R.id.ivCharge) {
			if (privilegeInfo != null) {
                if (privilegeInfo.stealthPrivileges == 1) {
                    ToastUtil.showToast(privilegeInfo.stealthLowesGradeName);
                    return;
                }
				// Same pattern for chargeShow, passed as the second argument.
				if (privilegeInfo.chargeShow == 0) {
					DialogUtils.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_recharge_tips),
							"", "开启", new DialogUtils.ConfirmDialogListener() {
								@Override
								public void onConfirm() {
									updatePrivilegeShowInfo(privilegeInfo.broadCast, 1, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
								}

								@Override
								public void onCancel() {

								}
							});
				} else {
					updatePrivilegeShowInfo(privilegeInfo.broadCast, 0, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
				}
			}
		} else if (v.getId() == R.id.ivBroadCast) {
			if (privilegeInfo != null) {
                // Broadcast has its own gate: a totalStation value of 1 blocks it and shows
                // stationLowesGradeName.
                if (privilegeInfo.totalStation == 1) {
                    ToastUtil.showToast(privilegeInfo.stationLowesGradeName);
                    return;
                }
				// Inverted from the other three toggles: turning broadcast off needs confirmation,
				// while any value other than 1 is switched on directly; it is the first argument.
				if (privilegeInfo.broadCast == 1) {
					DialogUtils.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_all_broadcast_close),
							"", "关闭", new DialogUtils.ConfirmDialogListener() {
								@Override
								public void onConfirm() {
									updatePrivilegeShowInfo(0, privilegeInfo.chargeShow, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
								}

								@Override
								public void onCancel() {

								}
							});
				} else {
					updatePrivilegeShowInfo(1, privilegeInfo.chargeShow, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
				}
			}
		}
	}
}
