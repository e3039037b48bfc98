/*
 * Bottom sheet that shows an amount to pay and the cached payment channels. Picking a channel
 * starts a payment through PayUtils, using a kind code mapped from the "shop" argument, and then
 * dismisses the sheet. The payment callback opens PaySuccessOrFailDialog, whose callbacks can show
 * this same instance again, close it, or report success to the PayMethodListener. onCreateDialog
 * must run first, because it sets context, rootView and self, which onActivityCreated and the
 * click handler use. payType and orderId are read from the arguments once and shared with the item
 * click handler.
 */
package com.evvovia.money.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.money.R;
import com.evvovia.money.adapter.PayMethodAdapter;
import com.evvovia.money.pay.PayCallback;
import com.evvovia.money.pay.PayUtils;
import com.evvovia.shop.entity.ShopParentOrder;

import java.util.List;

public class PayMethodSelectDialog extends DialogFragment {
	protected Context context;
	protected View rootView;
	private TextView moneyText;
	private RecyclerView recyclerView;
	private TextView noneText;
	private int payType;
	private long orderId;
	private PayMethodListener listener;
	/**
	 * Keeps this instance so the retry callback can show it again after it has been dismissed.
	 */
	private PayMethodSelectDialog self;

	/**
	 * type is 1 for success and 2 for failure, as the pay callbacks pass it. The host must be a
	 * FragmentActivity, because its fragment manager is used while this dialog may already be
	 * dismissed.
	 */
	private void showPayResult(int type) {
		PaySuccessOrFailDialog dialog = new PaySuccessOrFailDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		dialog.setArguments(bundle);
		dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "PaySuccessOrFailDialog");
		dialog.setResultCallback(new PaySuccessOrFailDialog.ResultCallback() {
			@Override
			public void onRetry() {
				if (self != null) {
					self.show(((FragmentActivity) context).getSupportFragmentManager(), "PayMethodSelectDialog");
				}
			}

			@Override
			public void close() {
				// Dismisses this sheet, which may already be closed after a channel was picked,
				// and then notifies the listener.
				dismiss();
				if (listener != null) listener.onClose();
			}

			@Override
			public void success() {
				if (listener != null) listener.onSuccess();
			}
		});
	}

	public void setListener(PayMethodListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This replaces any dismiss listener already on the Dialog, so it forwards to the
		// fragment's own onDismiss to keep DialogFragment's dismiss handling before telling the
		// listener.
		getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				PayMethodSelectDialog.this.onDismiss(dialog);
				if (listener != null) {
					listener.onDismiss();
				}
			}
		});

		moneyText = rootView.findViewById(R.id.tvMoney);
		recyclerView = rootView.findViewById(R.id.recyclerView);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
		noneText = rootView.findViewById(R.id.tvPayMethodNone);

		Bundle args = getArguments();
		if (args != null) {
			// "shop" picks the amount source: 0 uses orderMoney, 1 a ShopParentOrder, and 3
			// nobleMoney; any other value leaves the amount text as laid out. orderId defaults to
			// 0.
			payType = args.getInt("shop");
			orderId = args.getLong("orderId", 0);
			Log.i("test", "——————————PayMethodSelectDialog type=" + payType);
			switch (payType) {
				case 0: {
					double orderMoney = args.getDouble("orderMoney", 0.00);
					// A double is joined as text, so 10 shows "¥ 10.0" and 12.5 shows "¥ 12.5".
					moneyText.setText("¥ " + orderMoney);
					break;
				}
				case 1: {
					ShopParentOrder order = args.getParcelable("ShopParentOrder");
					moneyText.setText("¥ " + order.nhrAmount);
					break;
				}
				case 3: {
					double noble = args.getDouble("nobleMoney", 0.00);
					Log.i("test", "——————————PayMethodSelectDialog nobleMoney=" + noble);
					moneyText.setText("¥ " + noble);
					break;
				}
			}
		}

		// The channels come from the "configPayList" cache entry; a null or empty list hides the
		// list and shows the "none" text instead.
		List<CfgPayWayDTO> list = CacheManager.getInstance().getList("configPayList", CfgPayWayDTO.class);
		if (list != null && list.size() > 0) {
			recyclerView.setVisibility(View.VISIBLE);
			noneText.setVisibility(View.GONE);
			BaseRecyclerAdapter<CfgPayWayDTO> adapter = new PayMethodAdapter(context);
			adapter.setList(list);
			adapter.setOnItemClickListener(new ItemClickListener<CfgPayWayDTO>() {
				@Override
				public void onItemClick(int position, CfgPayWayDTO data) {
					// payType maps to the startPay kind code: 0 to 1, 1 to 2, and 3 to 4. Other
					// values start no payment but the sheet is still dismissed.
					switch (payType) {
						case 0: {
							PayUtils.startPay(context, data.pageType, data.payChannel, data.id, orderId, 1, 0, new PayCallback() {
								@Override
								public void onSuccess() {
									showPayResult(1);
								}

								@Override
								public void onFailure() {
									showPayResult(2);
								}
							});
							break;
						}
						case 1: {
							PayUtils.startPay(context, data.pageType, data.payChannel, data.id, orderId, 2, 0, new PayCallback() {
								@Override
								public void onSuccess() {
									showPayResult(1);
								}

								@Override
								public void onFailure() {
									showPayResult(2);
								}
							});
							break;
						}
						case 3: {
							PayUtils.startPay(context, data.pageType, data.payChannel, data.id, orderId, 4, 0, new PayCallback() {
								@Override
								public void onSuccess() {
									showPayResult(1);
								}

								@Override
								public void onFailure() {
									showPayResult(2);
								}
							});
							break;
						}
					}
					// The sheet is dismissed as soon as startPay returns, so the result dialog and
					// any retry come later through showPayResult.
					dismiss();
				}
			});
			recyclerView.setAdapter(adapter);
		} else {
			recyclerView.setVisibility(View.GONE);
			noneText.setVisibility(View.VISIBLE);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// These fields are set here because onActivityCreated, which runs later, reads rootView
		// and context.
		self = this;
		context = getActivity();
		rootView = LayoutInflater.from(context)
			.inflate(R.layout.dialog_pay_method_select, null);
		// The sheet spans the full width at the bottom of the screen and closes on back or on a
		// touch outside it.
		Dialog dialog = new Dialog(context, R.style.BottomDialogStyle);
		dialog.setContentView(rootView);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		return dialog;
	}

	public interface PayMethodListener {
		void onSuccess();

		void onDismiss();

		void onClose();
	}
}
