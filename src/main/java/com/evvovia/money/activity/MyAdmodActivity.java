/*
 * Shows the user's gold and silver coin balances above a three-column grid of silver exchange
 * rules, and exchanges silver under the selected rule. initData builds the grid, binds listeners
 * and loads the rules once. onResume re-fetches both balances every time the screen returns to the
 * foreground. The adapter holds the rule list and the selected position, and the confirm handler
 * reads them to get the rule id it sends. Every request treats retCode 1 as success.
 */
package com.evvovia.money.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.busfinance.httpApi.HttpApiSilverRules;
import com.evvovia.busnobility.model.SilverExchangeRule;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO;
import com.evvovia.buspersonalcenter.modelvo.MySilverVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.money.R;
import com.evvovia.money.adapter.SilverCoinAdapter;
import com.evvovia.money.databinding.ActivityAdmodBinding;
import com.evvovia.money.viewmodel.MyCoinViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

@Route(path = "/YLMoney/MyAdmodActivity")
public class MyAdmodActivity extends BaseMVVMActivity<ActivityAdmodBinding, MyCoinViewModel> {

    /**
     * Created in initData before bindListeners and loadExchangeRules, which both dereference it,
     * so that order must be kept.
     */
    private SilverCoinAdapter exchangeAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_admod;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        setTitle(getResources().getString(R.string.my_admod_name));
        // Three rule cells per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        exchangeAdapter = new SilverCoinAdapter(this);
        binding.recyclerView.setAdapter(exchangeAdapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0, 1.0f, 5.0f));

        // Listeners are attached before the rules request returns, so the loaded items are
        // clickable as soon as they appear.
        bindListeners();
        loadExchangeRules();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are fetched here rather than in initData so that they refresh on every return
        // to the screen, not just on first creation.
        refreshGoldCoin();
        refreshSilverCoin();
    }

    private void selectRule(SilverExchangeRule rule) {
    }

    /**
     * On retCode 1 both balances are re-fetched and the server message is shown. Any other code
     * shows a fixed failure toast and leaves the displayed balances unchanged.
     */
    private void exchangeSilver(long ruleId) {
        HttpApiAPPFinance.silverExchangeCoin(ruleId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                if (retCode == 1) {
                    refreshGoldCoin();
                    refreshSilverCoin();
                    ToastUtil.showToast(retMsg);
                } else {
                    ToastUtil.showToast("兑换失败");
                }
            }
        });
    }

    private void refreshGoldCoin() {
        HttpApiUserController.getMyAccount(new ObjectCallback<MyAccountVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, MyAccountVO data) {
                // Needs both retCode 1 and non-null data; otherwise the old text stays and no
                // error is shown.
                if (retCode == 1 && data != null) {
                    binding.tvGoldCoin.setText(StringUtil.formatNumber(data.coin));
                }
            }
        });
    }

    private void refreshSilverCoin() {
        HttpApiUserController.getMySilver(new ObjectCallback<MySilverVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, MySilverVO data) {
                // Same rule as the gold balance: a failed or empty response leaves the previous
                // silver value on screen.
                if (retCode == 1 && data != null) {
                    binding.tvSilverCoin.setText(StringUtil.formatNumber(data.silverCoin));
                }
            }
        });
    }

    private void loadExchangeRules() {
        HttpApiSilverRules.getSilverRulesList(new ListCallback<SilverExchangeRule>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<SilverExchangeRule> data) {
                // A failure, including retCode 1 with null data, falls to the else branch and
                // shows the server message. A non-empty success preselects index 0, so confirm
                // works without a tap.
                if (retCode == 1 && data != null) {
                    exchangeAdapter.setList(data);
                    if (!data.isEmpty()) {
                        exchangeAdapter.setSelectedPosition(0);
                        selectRule(data.get(0));
                    }
                } else {
                    ToastUtil.showToast(retMsg);
                }
            }
        });
    }

    private void bindListeners() {
        // The tapped rule goes to selectRule. The confirm button reads the selection from the
        // adapter, not from this callback.
        exchangeAdapter.setOnItemClickListener(new ItemClickListener<SilverExchangeRule>() {
            @Override
            public void onItemClick(int position, SilverExchangeRule vo) {
                selectRule(vo);
            }
        });

        binding.tvAdmodConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
            }
        });

        binding.tvCoinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // -1 means no rule is selected, so this is checked before indexing the list.
                if (exchangeAdapter.getSelectedPosition() == -1) {
                    ToastUtil.showToast("请选择兑换金额");
                    return;
                }
                // The selected position indexes the adapter's current list; for example, the
                // second cell gives position 1 and the rule at index 1, whose id is sent.
                SilverExchangeRule rule = exchangeAdapter.getList().get(exchangeAdapter.getSelectedPosition());
                long ruleId = rule.id;
                exchangeSilver(ruleId);
            }
        });
    }

}
