/*
 * Lets the user withdraw invitation commission to a cash account or exchange it for coins,
 * switching between the two with a pair of tabs. initData sets up both rule grids and the tabs. It
 * then starts loadInviteInfo, which puts the balance into inviteInfo, and loadRechargeRules, which
 * fills the grids and decides whether withdrawal takes a typed amount or a fixed choice. That
 * choice is kept only as view visibility, which the withdraw confirm handler reads back later. The
 * account picker is another screen started with request code 3001, and its result fills
 * cashAccount; a successful withdraw or exchange calls loadInviteInfo again to refresh the
 * balance.
 */
package com.evvovia.invitation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.entity.AppUsersCashAccount;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.busfinance.httpApi.HttpApiApiRechargeRules;
import com.evvovia.busfinance.httpApi.HttpApiSupport;
import com.evvovia.busnobility.model.RechargeCenterVO;
import com.evvovia.invitation.R;
import com.evvovia.invitation.adapter.WithdrawRuleAdapter;
import com.evvovia.invitation.databinding.ActivityInvitationExtractBinding;
import com.evvovia.invitation.viewmodel.InvitationExtractViewModel;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.InviteDto;
import com.evvovia.money.adapter.RechargeRuleAdapter;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ViewUtils;
import com.evvovia.util.view.SpaceItemDecoration;

@Route(path = "/YLInvitation/InvitationExtractActivity")
public class InvitationExtractActivity extends BaseMVVMActivity<ActivityInvitationExtractBinding, InvitationExtractViewModel> implements View.OnClickListener {

    /**
     * Balance info from the last successful load; it stays null until then, and both confirm
     * handlers treat null the same as a zero balance.
     */
    private InviteDto inviteInfo;
    /**
     * Withdrawal account returned by the account screen; it is null until one is picked, which
     * blocks withdrawal and makes onClick send -1 as the id when opening that screen.
     */
    private AppUsersCashAccount cashAccount;

    private void loadInviteInfo() {
        HttpApiSupport.getInviteCodeInfo(new ObjectCallback<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto inviteDto) {
                // Code 1 is the success value every callback here checks; on any other code, or
                // null data, the shown balance and inviteInfo keep their previous values.
                if (code == 1 && inviteDto != null) {
                    inviteInfo = inviteDto;
                    binding.tvAmount.setText("" + inviteDto.amount);
                }
            }
        });
    }

    private RechargeRuleAdapter rechargeRuleAdapter;
    /**
     * Must run only after initData has created both adapters, since the callback writes into them;
     * initData calls it last for that reason.
     */
    private void loadRechargeRules() {
        HttpApiApiRechargeRules.rulesList(new ObjectCallback<RechargeCenterVO>() {
            @Override
            public void onHttpRet(int code, String msg, RechargeCenterVO data) {
                if (code == 1 && data != null) {
                    binding.layoutContent.setVisibility(View.VISIBLE);

                    // With coinExchange 0, layoutSelectTitle is hidden and viewTitle is shown in
                    // its place.
                    if (data.coinExchange == 0) {
                        binding.layoutSelectTitle.setVisibility(View.GONE);
                        binding.viewTitle.setVisibility(View.VISIBLE);
                    }

                    // With withdrawalAmountManner 1 the free-input row is hidden and the
                    // fixed-amount list is shown with its first entry preselected; any other value
                    // hides the list instead. onClick later reads these visibilities to decide
                    // which checks to run and which amount to send.
                    if (data.withdrawalAmountManner == 1) {
                        binding.layoutExtractMoney.setVisibility(View.GONE);
                        binding.viewDivider.setVisibility(View.GONE);
                        withdrawRuleAdapter.setList(data.fixedWithdrawRuleVOList);
                        withdrawRuleAdapter.setSelectedPosition(0);
                    } else {
                        binding.rvWithdrawRule.setVisibility(View.GONE);
                    }

                    rechargeRuleAdapter.setList(data.rechargeRulesVOList);
                    rechargeRuleAdapter.setSelectedPosition(0);
                }
            }
        });
    }


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_extract;
    }

    private WithdrawRuleAdapter withdrawRuleAdapter;
    @Override
    public void initData() {
        setTitle("佣金提现");
        // tvOther is looked up by id rather than through binding, and it is routed to this
        // activity's onClick, which opens the money details page.
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("提现记录");
        tvOther.setOnClickListener(this);

        binding.tvExtract.setSelected(true);//默认显示提现

        binding.tvExchange.setText("兑换" + CacheManager.getInstance().getCoinName());
        binding.tvExchangeConfirm.setText("兑换" + CacheManager.getInstance().getCoinName());

        // Three-column grid of exchange rules; the grid below uses the same setup for the fixed
        // withdrawal amounts, with wider spacing.
        binding.rvRules.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvRules.setHasFixedSize(true);
        binding.rvRules.setNestedScrollingEnabled(false);
        rechargeRuleAdapter = new RechargeRuleAdapter(this);
        binding.rvRules.setAdapter(rechargeRuleAdapter);
        binding.rvRules.addItemDecoration(new SpaceItemDecoration(this, 0, 1.0F, 2.0F));

        binding.rvWithdrawRule.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvWithdrawRule.setHasFixedSize(true);
        binding.rvWithdrawRule.setNestedScrollingEnabled(false);
        withdrawRuleAdapter = new WithdrawRuleAdapter(this);
        binding.rvWithdrawRule.setAdapter(withdrawRuleAdapter);
        binding.rvWithdrawRule.addItemDecoration(new SpaceItemDecoration(this, 0, 6.0F, 6.0F));

        bindClickListeners();

        loadInviteInfo();
        loadRechargeRules();
    }

    private void bindClickListeners() {
        binding.tvExtractConfirm.setOnClickListener(this);
        binding.tvExchangeConfirm.setOnClickListener(this);
        binding.tvExtractMoneyAll.setOnClickListener(this);
        binding.layoutAccount.setOnClickListener(this);

        // Tab switch: tapping the tab that is already selected does nothing. Otherwise the
        // selection, the text color, the text size (15 sp selected, 13 sp not) and the visible
        // panel are all swapped. The selected state of tvExtract and tvExchange is the only record
        // of which tab is current.
        binding.tvExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvExtract.isSelected())
                    return;

                binding.tvExtract.setSelected(true);
                binding.tvExtract.setTextColor(Color.parseColor("#FF5EC6"));
                binding.tvExtract.setTextSize(Dimension.SP, 15);
                binding.tvExchange.setSelected(false);
                binding.tvExchange.setTextColor(Color.parseColor("#666666"));
                binding.tvExchange.setTextSize(Dimension.SP, 13);
                binding.layoutExtract.setVisibility(View.VISIBLE);
                binding.layoutExchange.setVisibility(View.GONE);
            }
        });

        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvExchange.isSelected())
                    return;

                binding.tvExtract.setSelected(false);
                binding.tvExtract.setTextColor(Color.parseColor("#666666"));
                binding.tvExtract.setTextSize(Dimension.SP, 13);
                binding.tvExchange.setSelected(true);
                binding.tvExchange.setTextColor(Color.parseColor("#FF5EC6"));
                binding.tvExchange.setTextSize(Dimension.SP, 15);
                binding.layoutExtract.setVisibility(View.GONE);
                binding.layoutExchange.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3001 must match the request code used when onClick opens the account screen. Type 1, 2
        // or 3 picks one of three icons; any other type leaves the previous icon in place.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            //提现账号设置成功
            cashAccount = data.getParcelableExtra("beans");
            binding.tvAccountName.setText(cashAccount.account);
            if (cashAccount.type == 1) {
                binding.ivAccountType.setImageResource(R.mipmap.icon_cash_ali);
            } else if (cashAccount.type == 2) {
                binding.ivAccountType.setImageResource(R.mipmap.icon_cash_wx);
            } else if (cashAccount.type == 3) {
                binding.ivAccountType.setImageResource(R.mipmap.icon_cash_bank);
            }
        }
    }

    /**
     * True for any string Double.parseDouble accepts, such as "12.5" or "8", and false for "12a".
     * The confirm path checks this first, so its later parseDouble calls cannot throw.
     */
    private static boolean isAmount(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Any click through this listener, tvOther included, is dropped when
        // FastClickUtil.isFastClick() returns true.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.tvOther) {
            // Opens the money details page in a web view, with the base URL, the user id and the
            // token passed as query parameters.
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/h5/userMoneyDetails?type=2&_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken() + "&pageSize=10&pageIndex=0&anchorId=" + HttpManager.getUid()).navigation();
        } else if (v.getId() == R.id.tvExtractMoneyAll) {
            if (inviteInfo != null) {
                // Fills in the balance cut to a whole number, so an amount of 12.75 becomes "12"
                // and always passes the balance check below.
                binding.etExtractMoney.setText("" + (int) inviteInfo.amount);
                ViewUtils.moveCursorToEnd(binding.etExtractMoney);
            }
        } else if (v.getId() == R.id.layoutAccount) {
            // Started for a result with request code 3001, which onActivityResult handles; the
            // current account id is passed along, or -1 when none is chosen.
            ARouter.getInstance().build("/YLMoney/CashAccountActivity")
                    .withLong("id", cashAccount != null ? cashAccount.id : -1L)
                    .navigation(this, 3001);
        } else if (v.getId() == R.id.tvExtractConfirm) {
            // Checks run in order: empty or non-numeric input, input above balance, no fixed amount selected, no
            // account. Only the first failing check shows its toast.
            if (inviteInfo != null && inviteInfo.amount > 0) {
                if (binding.layoutExtractMoney.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etExtractMoney.getText().toString().trim())) {
                    ToastUtil.showToast("请输入提取金额");
                } else if (binding.layoutExtractMoney.getVisibility() == View.VISIBLE && !isAmount(binding.etExtractMoney.getText().toString().trim())) {
                    ToastUtil.showToast("请输入提取金额");
                } else if (binding.layoutExtractMoney.getVisibility() == View.VISIBLE && Double.parseDouble(binding.etExtractMoney.getText().toString().trim()) > inviteInfo.amount) {
                    ToastUtil.showToast("佣金不足");
                } else if (binding.rvWithdrawRule.getVisibility() == View.VISIBLE && withdrawRuleAdapter.getSelectedAmount() == 0) {
                    ToastUtil.showToast("请选择提取金额");
                } else if (cashAccount == null) {
                    ToastUtil.showToast("请选择提现账户");
                } else {
                    // The amount sent is the typed value when the input row is visible, otherwise
                    // the selected fixed amount. For example, with the list shown and a 50 rule
                    // selected, 50 is sent. The server message is always shown, and on success the
                    // input is cleared and the balance reloaded.
                    HttpApiAPPFinance.withdrawAccountApply(cashAccount.id, cashAccount.account, cashAccount.type, binding.layoutExtractMoney.getVisibility() == View.VISIBLE ? Double.parseDouble(binding.etExtractMoney.getText().toString().trim()) : withdrawRuleAdapter.getSelectedAmount(), 2, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                binding.etExtractMoney.setText("");
                                loadInviteInfo();
                            }
                        }
                    });
                }
            } else {
                ToastUtil.showToast("暂无可提取佣金");
            }
        } else if (v.getId() == R.id.tvExchangeConfirm) {
            // Exchange needs a selected rule whose discountMoney does not exceed the balance. For
            // example, a rule of 30 against a balance of 25 shows the insufficient toast. The
            // request sends only the rule id, and success reloads the balance.
            if (inviteInfo != null && inviteInfo.amount > 0) {
                if (rechargeRuleAdapter.getSelectedPosition() == -1) {
                    ToastUtil.showToast("请选择兑换规则");
                } else if (rechargeRuleAdapter.getList().get(rechargeRuleAdapter.getSelectedPosition()).discountMoney > inviteInfo.amount) {
                    ToastUtil.showToast("佣金不足");
                } else {
                    HttpApiAPPFinance.moneyExchangeCoin("android", rechargeRuleAdapter.getList().get(rechargeRuleAdapter.getSelectedPosition()).id, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                loadInviteInfo();
                            }
                        }
                    });
                }
            } else {
                ToastUtil.showToast("暂无可兑换佣金");
            }
        }
    }
}
