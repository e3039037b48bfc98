/*
 * Shows one noble tier by requesting the noble center with tier 3 and rendering the reply: the
 * price, a per-day figure, the remaining days and a grid of privileges. The user can open or renew
 * the tier through a payment dialog. The fields androidCoin and orderId are shared state: the
 * reply overwrites their defaults, the text is built from them, and the dialog receives them as
 * arguments. A successful payment runs the same request again so the buttons and day count
 * refresh.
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
import com.evvovia.money.R;
import com.evvovia.money.adapter.NoblePrivilegeAdapter;
import com.evvovia.money.databinding.FragmentKingBinding;
import com.evvovia.money.dialog.PayMethodSelectDialog;
import com.evvovia.money.viewmodel.KingViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 国王
 */
public class KingFragment extends BaseMVVMFragment<FragmentKingBinding, KingViewModel> {

    /**
     * Created in initData before the first request, because every successful reply calls setList
     * on it.
     */
    private NoblePrivilegeAdapter nobleAdapter;
    /**
     * Price shown and sent to the dialog. It stays 488 until a reply carrying an appVipDTO
     * replaces it, including when the request fails.
     */
    public double androidCoin = 488;
    /**
     * Sent to the dialog as "orderId". It starts at 3 and is replaced together with androidCoin
     * from appVipDTO.id.
     */
    public long orderId = 3;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_king;
    }

    @Override
    public void initData() {
        this.nobleAdapter = new NoblePrivilegeAdapter(getContext());
        binding.rvPrivilege.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvPrivilege.setAdapter(nobleAdapter);

        // The listeners are set before the request, so a tap before the reply arrives uses the
        // default price and id.
        initListener();

        getAppNoble();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getAppNoble() {
        // The views are updated only when ret is 1 and the body is non-null. Otherwise the server
        // message is toasted and the views keep their layout text.
        HttpApiH5OnlineMallController.getNobleCenter(3, new ObjectCallback<AppNobleCenterDTO>() {
            @Override
            public void onHttpRet(int ret, String msg, AppNobleCenterDTO nobleCenterDTO) {
                if (ret == 1 && null != nobleCenterDTO) {
                    // Without appVipDTO the previous values remain, so the price is either the
                    // default or the last one loaded.
                    if (null != nobleCenterDTO.appVipDTO) {
                        androidCoin = nobleCenterDTO.appVipDTO.androidCoin;
                        orderId = nobleCenterDTO.appVipDTO.id;
                    }

                    // The per-day figure is androidCoin divided by 360 and rounded to one decimal
                    // by the format. For example, 488 / 360 ≈ 1.356 gives "1.4".
                    double number = androidCoin / 360;
                    String day = String.format("%.1f", number);
                    // Each piece is wrapped by colorText and the joined string is parsed by
                    // fromHtml, so the pieces render as one styled text.
                    String info = TextUtil.colorText("￥", "#ffffff")
                            + TextUtil.colorText(androidCoin + "", "#ffffff")
                            + TextUtil.colorText("元/年每天仅需", "#ffffff")
                            + TextUtil.colorText(day, "#ffffff")
                            + TextUtil.colorText("元", "#ffffff");
                    binding.info.setText(TextUtil.fromHtml(info));

                    // A positive endDay selects the renew state. Zero or less selects the open
                    // state, so only one of the two buttons is visible after a reply.
                    if (nobleCenterDTO.endDay > 0) {/*开通过*/
                        String endDay = TextUtil.colorText("您的贵族还剩", "#FAC867")
                                + TextUtil.colorText(nobleCenterDTO.endDay + "", "#FF5C41")
                                + TextUtil.colorText("天到期", "#FAC867");
                        binding.tvInfo.setText(TextUtil.fromHtml(endDay));
                        binding.tvNobleOpen.setVisibility(View.GONE);
                        binding.tvNobleRenew.setVisibility(View.VISIBLE);
                        String renew = TextUtil.colorText("￥", "#D9A467")
                                + TextUtil.colorText(androidCoin + "", "#D9A467")
                                + TextUtil.colorText("元/年 续费贵族", "#D9A467");
                        binding.tvNobleRenew.setText(TextUtil.fromHtml(renew));

                        // The open badge shows only when the reply's grade equals 3, the tier this
                        // page requests. Any other grade with days left shows the not-open badge.
                        if (nobleCenterDTO.grade == 3) {
                            binding.iconNobleOpen.setVisibility(View.VISIBLE);
                            binding.iconNobleNoOpen.setVisibility(View.GONE);
                        } else {
                            binding.iconNobleOpen.setVisibility(View.GONE);
                            binding.iconNobleNoOpen.setVisibility(View.VISIBLE);
                        }
                    } else {/*尚未开通 显示 立即开通*/
                        String endDay = "您还未开通贵族";
                        binding.tvInfo.setText(endDay);
                        binding.tvNobleOpen.setVisibility(View.VISIBLE);
                        binding.tvNobleRenew.setVisibility(View.GONE);
                        String renew = TextUtil.colorText("￥", "#FFFFFFFF")
                                + TextUtil.colorText(androidCoin + "", "#FFFFFFFF")
                                + TextUtil.colorText("元/年 立即开通", "#FFFFFFFF");
                        binding.tvNobleOpen.setText(TextUtil.fromHtml(renew));
                        binding.iconNobleOpen.setVisibility(View.GONE);
                        binding.iconNobleNoOpen.setVisibility(View.VISIBLE);
                    }

                    nobleAdapter.setList(nobleCenterDTO.noblePricelegeList);
                    Log.i("test", "————————————————getAppNoble androidCoin=" + androidCoin);
                } else {
                    ToastUtil.showToast(msg);
                }

            }
        });
    }

    private void initListener() {
        binding.tvNobleOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                goPayMethodSelectDialog();
            }
        });

        binding.tvNobleRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                goPayMethodSelectDialog();
            }
        });
    }

    /**
     * The dialog gets the current price, the order id and a fixed shop value of 3. A failure while
     * showing it is only printed, and the page stays unchanged. Of the three listener methods,
     * only onSuccess does anything.
     */
    private void goPayMethodSelectDialog() {
        try {
            PayMethodSelectDialog dialog = new PayMethodSelectDialog();
            Bundle bundle = new Bundle();
            bundle.putDouble("nobleMoney", androidCoin);
            bundle.putLong("orderId", orderId);
            bundle.putInt("shop", 3);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "PayMethodSelectDialog");
            dialog.setListener(new PayMethodSelectDialog.PayMethodListener() {
                @Override
                public void onSuccess() {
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
            e.printStackTrace();
        }
    }

    /**
     * 支付成功 更新个人信息页面
     */
    private void handleSuccess() {
        // Reads the cached user info and writes it back under the same key. It then reloads this
        // tier so the remaining days and buttons reflect the payment.
        ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        CacheManager.getInstance().putObject("UserInfo", userInfo);
        getAppNoble();
    }
}
