/*
 * Lets the user pick a guard package and a payment method, then buys that package for the user in
 * userId. initData sets up two adapters, binds the click handlers and requests the package list.
 * The first package's price, coin and pay list fill the method adapter, and tapping another
 * package replaces them. The open button runs pay, which checks that both lists have a selection
 * and then either buys directly or hands off to PayUtils.startPay. Both outcomes show
 * PaySuccessOrFailDialog, and every success also posts a TimestampHolder carrying userId on
 * EventBus.
 */
package com.evvovia.money.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.data.TimestampHolder;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.GuardVO;
import com.evvovia.busgraderight.httpApi.HttpApiGuard;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.money.R;
import com.evvovia.money.adapter.MoneyAdapter;
import com.evvovia.money.adapter.PayMethodAdapter;
import com.evvovia.money.databinding.ActivityOpenGuardBinding;
import com.evvovia.money.dialog.PaySuccessOrFailDialog;
import com.evvovia.money.pay.PayCallback;
import com.evvovia.money.pay.PayUtils;
import com.evvovia.money.viewmodel.OpenGuardViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/YLMoney/GuardOpenActivity")
public class GuardOpenActivity extends BaseMVVMActivity<ActivityOpenGuardBinding, OpenGuardViewModel> {

    /**
     * The user the purchase is for, filled from the "userId" route extra by the autowired
     * injector; it is 0 when no extra arrives.
     */
    @Autowired(name = "userId")
    public long userId;

    private MoneyAdapter moneyAdapter;
    private PayMethodAdapter payMethodAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_guard;
    }

    @Override
    public void initData() {
        setTitle("\u5f00\u901a\u5b88\u62a4");

        moneyAdapter = new MoneyAdapter(this);
        // Packages are laid out in a three-column grid.
        binding.rvMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvMoney.addItemDecoration(new SpaceItemDecoration(mContext, 0, 8, 8));
        binding.rvMoney.setAdapter(moneyAdapter);

        payMethodAdapter = new PayMethodAdapter(this);
        binding.rvMethod.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMethod.setAdapter(payMethodAdapter);


        // Both adapters must exist before this call, because bindListeners registers on
        // moneyAdapter and the load callback writes to both adapters.
        bindListeners();

        loadGuardList();

    }


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Called only from initData in this class, so the package list is fetched once per screen.
     */
    private void loadGuardList() {
        HttpApiGuard.openGuard(new ListCallback<GuardVO>() {
            @Override
            public void onHttpRet(int errCode, String errMsg, List<GuardVO> list) {
                // errCode 1 counts as success; any other code, or a null list, shows errMsg as a
                // toast and leaves both adapters as they were.
                if (errCode == 1 && list != null) {
                    moneyAdapter.setList(list);
                    if (list.size() > 0) {
                        // Only the first package seeds the method adapter, so until the user taps
                        // a package the price, coin and methods shown belong to list[0]. An empty
                        // list reaches moneyAdapter but leaves payMethodAdapter untouched.
                        payMethodAdapter.setPrice(list.get(0).androidPrice);
                        payMethodAdapter.setCoin(list.get(0).coin);

                        payMethodAdapter.setList(list.get(0).payList);
                    }
                } else {
                    ToastUtil.showToast(errMsg);
                }
            }
        });
    }

    private void bindListeners() {
        //选择守护天数
        moneyAdapter.setOnItemClickListener(new ItemClickListener<GuardVO>() {
            @Override
            public void onItemClick(int position, GuardVO item) {
                // Each tap replaces the method list with that package's payList, with its price
                // and coin set first.
                payMethodAdapter.setPrice(item.androidPrice);
                payMethodAdapter.setCoin(item.coin);
                payMethodAdapter.setList(item.payList);
            }
        });

        //立即开通
        binding.tvOpenGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps return here, so a double tap does not start two purchases.
                if (FastClickUtil.isFastClick()) return;

                pay();
            }
        });
    }

    /**
     * Buys package id for userId without an external payment. On errCode 1 it notifies subscribers
     * and shows the success dialog; otherwise it only toasts errMsg.
     */
    private void buyGuard(long id) {
        HttpApiGuard.guardListBuy(userId, id, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int errCode, String errMsg, HttpNone data) {
                if (errCode == 1) {
                    // TimestampHolder carries the user id here; GuardTaActivity and
                    // GuardTaActivity2 compare its timestamp field with their own userId to decide
                    // whether to reload.
                    EventBus.getDefault().post(new TimestampHolder(userId));
                    showResultDialog(1, "\u6210\u529f\u5f00\u901aTa\u7684\u5b88\u62a4!", "");
                } else {
                    ToastUtil.showToast(errMsg);
                }
            }
        });
    }

    private void pay() {
        // A negative position means nothing is selected. The package check runs first, so at most
        // one toast appears per tap.
        if (moneyAdapter.getSelectedPosition() < 0) {
            ToastUtil.showToast("\u8bf7\u9009\u62e9\u5b88\u62a4\u5929\u6570");
            return;
        }

        if (payMethodAdapter.getSelectedPosition() < 0) {
            ToastUtil.showToast("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
            return;
        }

        // pay channel 4 buys directly without an external payment
        if (payMethodAdapter.getItem(payMethodAdapter.getSelectedPosition()).payChannel == 4) {
            buyGuard(moneyAdapter.getItem(moneyAdapter.getSelectedPosition()).id);
        } else {
            // For every other channel, the selected method's pageType, payChannel and id, the
            // package id, the constant 6 and userId go to PayUtils. The callback reports the
            // result.
            PayUtils.startPay(GuardOpenActivity.this,
                    payMethodAdapter.getItem(payMethodAdapter.getSelectedPosition()).pageType,
                    payMethodAdapter.getItem(payMethodAdapter.getSelectedPosition()).payChannel,
                    payMethodAdapter.getItem(payMethodAdapter.getSelectedPosition()).id,
                    moneyAdapter.getItem(moneyAdapter.getSelectedPosition()).id,
                    6, userId,
                    new PayCallback() {
                        @Override
                        public void onFailure() {
                            // Failure uses dialog type 2 with an empty title; its retry callback
                            // calls pay again.
                            showResultDialog(2, "", "\u53ea\u5dee\u4e00\u6b65\u5c31\u80fd\u5b88\u62a4Ta\u4e86\u54e6\uff5e");
                        }

                        @Override
                        public void onSuccess() {
                            // Same notification and success dialog as the direct purchase in
                            // buyGuard.
                            EventBus.getDefault().post(new TimestampHolder(userId));
                            showResultDialog(1, "\u6210\u529f\u5f00\u901aTa\u7684\u5b88\u62a4!", "");
                        }
                    });
        }
    }

    //支付成功和失败弹窗
    private void showResultDialog(int type, String title, String tip) {
        // type, title and info go into the dialog's arguments Bundle; tip is stored under the key
        // "info".
        PaySuccessOrFailDialog dialog = new PaySuccessOrFailDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type); //type 1=支付成功,2=支付失败
        bundle.putString("title", title);
        bundle.putString("info", tip);
        dialog.setArguments(bundle);
        // mContext is cast to FragmentActivity to reach its fragment manager, so it must be one or
        // this throws.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PaySuccessOrFailDialog");
        dialog.setResultCallback(new PaySuccessOrFailDialog.ResultCallback() {
            // retry calls pay again, which reads both adapters' current selections instead of
            // reusing the failed attempt's values; success and close do nothing here.
            @Override
            public void retry() {
                //重新支付
                pay();
            }

            @Override
            public void success() {
            }

            @Override
            public void close() {
                //关闭
            }
        });
    }
}
