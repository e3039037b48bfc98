/*
 * Shows the noble membership center. It loads price, order id, remaining days, grade and privilege
 * list from HttpApiH5OnlineMallController.getNobleCenter and renders either a renew state or an
 * open state. The price and order id live in public fields so the open and renew buttons can pass
 * them to PayMethodSelectDialog. When the dialog reports success, the cached user info is written
 * back and the center is reloaded, so the texts and buttons follow the server's new state.
 * initData creates the privilege adapter and attaches the listeners before the first load, because
 * the callback fills that adapter.
 */
package com.evvovia.money.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiH5OnlineMallController;
import com.evvovia.libuser.model.AppNobleCenterDTO;
import com.evvovia.libuser.model.AppVipDTO;
import com.evvovia.money.R;
import com.evvovia.money.adapter.NoblePrivilegeAdapter;
import com.evvovia.money.databinding.FragmentMarquisBinding;
import com.evvovia.money.dialog.PayMethodSelectDialog;
import com.evvovia.money.viewmodel.MarquisViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

public class MarquisFragment extends BaseMVVMFragment<FragmentMarquisBinding, MarquisViewModel> {

    /**
     * Monthly price that is displayed and sent to the payment dialog. The initial 68 is used until
     * a successful load supplies appVipDTO.androidCoin.
     */
    public double androidCoin = 68;

    /**
     * Order id sent to the payment dialog. It is replaced by appVipDTO.id after a successful load
     * that includes appVipDTO.
     */
    public long orderId = 1L;

    private NoblePrivilegeAdapter nobleAdapter;


    /**
     * Fetches the center and redraws every text, button, icon and the privilege list from the
     * response. It runs on first display and again after a successful payment.
     */
    private void getAppNoble() {
        HttpApiH5OnlineMallController.getNobleCenter(1, new ObjectCallback<AppNobleCenterDTO>() {
            @Override
            public void onHttpRet(int httpFlag, String msg, AppNobleCenterDTO ret) {

                if (httpFlag == 1 && ret != null) {
                    AppVipDTO appVipDTO = ret.appVipDTO;
                    // Without appVipDTO the previous price and id remain, so the texts below show
                    // the last loaded or initial values.
                    if (appVipDTO != null) {
                        androidCoin = appVipDTO.androidCoin;
                        orderId = appVipDTO.id;
                    }

                    double divisor = 30;
                    // The daily price is the monthly price over 30 days, rounded to one decimal:
                    // 68 / 30 = 2.266..., which shows as "2.3". String.format uses the default
                    // locale, so the decimal separator can vary.
                    double Result = androidCoin / divisor;
                    String strResult = String.format("%.1f", Result);

                    binding.info.setText(TextUtil.fromHtml(TextUtil.colorText("￥", "#ffffff")
                            + TextUtil.colorText(androidCoin + "", "#ffffff")
                            + TextUtil.colorText("元/月每天仅需", "#ffffff")
                            + TextUtil.colorText(strResult, "#ffffff")
                            + TextUtil.colorText("元", "#ffffff")
                    ));
                    // A positive endDay means membership is active. The remaining days and the
                    // renew button are shown and the open button is hidden.
                    if (ret.endDay > 0) {
                        //已开通 续费文案设置
                        binding.tvInfo.setText(TextUtil.fromHtml(
                                TextUtil.colorText("您的贵族还剩", "#FAC867")
                                        + TextUtil.colorText(ret.endDay + "", "#FF5C41")
                                        + TextUtil.colorText("天到期", "#FAC867")
                        ));
                        binding.tvNobleOpen.setVisibility(View.GONE);
                        binding.tvNobleRenew.setVisibility(View.VISIBLE);
                        binding.tvNobleRenew.setText(TextUtil.fromHtml(
                                TextUtil.colorText("￥", "#D9A467")
                                        + TextUtil.colorText(androidCoin + "", "#D9A467")
                                        + TextUtil.colorText("元/月 续费贵族", "#D9A467")
                        ));

                        // Grade 1 shows the opened icon. Any other grade shows the not-opened icon
                        // even while days remain.
                        if (ret.grade == 1) {
                            binding.iconNobleOpen.setVisibility(View.VISIBLE);
                            binding.iconNobleNoOpen.setVisibility(View.GONE);
                        } else {
                            binding.iconNobleOpen.setVisibility(View.GONE);
                            binding.iconNobleNoOpen.setVisibility(View.VISIBLE);
                        }

                    } else {
                        //未开通 开通文案设置
                        binding.tvInfo.setText("您还未开通贵族");
                        //开通贵族
                        binding.tvNobleOpen.setVisibility(View.VISIBLE);
                        binding.tvNobleRenew.setVisibility(View.GONE);
                        binding.tvNobleOpen.setText(TextUtil.fromHtml(
                                TextUtil.colorText("￥", "#FFFFFFFF")
                                        + TextUtil.colorText(androidCoin + "", "#FFFFFFFF")
                                        + TextUtil.colorText("元/月 立即开通", "#FFFFFFFF")
                        ));

                        // Without active membership the not-opened icon is shown regardless of
                        // grade.
                        binding.iconNobleOpen.setVisibility(View.GONE);
                        binding.iconNobleNoOpen.setVisibility(View.VISIBLE);
                    }

                    // Refilled on each successful load, so a reload after payment replaces the
                    // privileges shown.
                    nobleAdapter.setList(ret.noblePricelegeList);
                    Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014getAppNoble androidCoin=" + androidCoin);
                } else {
                    // On failure or a null body only the server message is toasted. The texts keep
                    // whatever the previous load set.
                    ToastUtil.showToast(msg);
                }

            }
        });
    }

    /**
     * Opens the payment dialog for the current price and order id. Open and renew both come here
     * with identical arguments.
     */
    private void goPayMethodSelectDialog() {
        PayMethodSelectDialog payMethodSelectDialog;
        try {
            payMethodSelectDialog = new PayMethodSelectDialog();
            Bundle bundle = new Bundle();
            // The values are read at tap time, so a tap before the first load completes sends 68
            // and 1.
            bundle.putDouble("nobleMoney", androidCoin);
            bundle.putLong("orderId", orderId);
            bundle.putInt("shop", 3);
            payMethodSelectDialog.setArguments(bundle);
            payMethodSelectDialog.show(getChildFragmentManager(), "PayMethodSelectDialog");
            // The listener is attached right after show. Only onSuccess acts, while close and
            // dismiss do nothing.
            payMethodSelectDialog.setListener(new PayMethodSelectDialog.PayMethodListener() {
                @Override
                public void onSuccess() {
                    //付款成功，刷新用户信息缓存
                    handleSuccess();
                }

                @Override
                public void onClose() {
                }

                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            // Any exception while building or showing the dialog is only printed, so the tap has
            // no visible effect.
            e.printStackTrace();
        }

    }

    private void handleSuccess() {
        // Reads the cached user info and stores the same object back under the same key. The
        // center is then reloaded.
        ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        CacheManager.getInstance().putObject("UserInfo", userInfo);

        // Reloading redraws the screen from the server, e.g. switching from the open button to the
        // renew button once endDay becomes positive.
        getAppNoble();
    }

    private void initListener() {
        binding.tvNobleOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped when FastClickUtil.isFastClick() returns true.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                goPayMethodSelectDialog();
            }
        });

        binding.tvNobleRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the open button. Renew opens the same dialog with the same
                // arguments.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                goPayMethodSelectDialog();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_marquis;
    }

    @Override
    public void initData() {
        nobleAdapter = new NoblePrivilegeAdapter(getContext());
        // Privileges are laid out in a two-column grid.
        binding.rvPrivilege.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvPrivilege.setAdapter(nobleAdapter);

        // Listeners are attached before the load starts, so a tap during loading uses the initial
        // price and order id.
        initListener();
        getAppNoble();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
