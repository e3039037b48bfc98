/*
 * Lists the user's withdrawal accounts and returns the one tapped. onCreate builds the list and
 * the add button. onResume fetches the accounts every time the screen comes forward, so an account
 * added on the add page appears on return. The adapter marks the account whose id matches the "id"
 * extra; a tap sets that account as the result and finishes.
 */
package com.evvovia.money.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.entity.AppUsersCashAccount;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemCashAccountBinding;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * The user's cash accounts (withdrawAccount); the extra "id" marks the account in use. "添加账户"
 * opens the add page, and the list is fetched again on return. A tapped account is handed back
 * to the caller as "beans".
 */
@Route(path = "/YLMoney/CashAccountActivity")
public class CashAccountActivity extends BaseActivity {

    private CashAccountAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提现账户");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without an "id" extra, usedId is 0, so no row is marked unless an account has id 0.
        adapter = new CashAccountAdapter(this, getIntent().getLongExtra("id", 0));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvAddAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add page is opened without expecting a result; onResume reloads the list on
                // return instead.
                ARouter.getInstance().build("/YLMoney/CashAccountAddActivity").navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, after onCreate has created adapter.
        HttpApiAPPFinance.withdrawAccount(new ListCallback<AppUsersCashAccount>() {
            @Override
            public void onHttpRet(int code, String message, List<AppUsersCashAccount> data) {
                if (code == 1 && data != null) {
                    adapter.setList(data);
                } else {
                    // A successful code with null data also lands here and toasts message.
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * The context must be an Activity, because a tap casts it to one to set the result.
     */
    static class CashAccountAdapter extends BaseRecyclerAdapter<AppUsersCashAccount> {
        private final long usedId;

        CashAccountAdapter(Context context, long usedId) {
            super(context);
            this.usedId = usedId;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCashAccountBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cash_account, parent, false);
            // A bare holder is enough because onBindViewHolder fetches the binding back from the
            // row view with DataBindingUtil.getBinding.
            return new RecyclerView.ViewHolder(itemBinding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ItemCashAccountBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            // account is final so the click listener hands back this row's own object.
            final AppUsersCashAccount account = mList.get(position);
            // type 1 picks icon_cash_ali, 2 picks icon_cash_wx, and any other value, for example 0
            // or 3, picks icon_cash_bank.
            itemBinding.ivType.setImageResource(account.type == 1 ? R.mipmap.icon_cash_ali : account.type == 2 ? R.mipmap.icon_cash_wx : R.mipmap.icon_cash_bank);
            itemBinding.tvAccount.setText(account.account);
            // Only the row whose id equals usedId shows the mark. The other rows set it to GONE,
            // so it takes no space.
            itemBinding.ivUsed.setVisibility(account.id == usedId ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen account goes back to the screen that asked for one ("beans").
                    ((Activity) mContext).setResult(Activity.RESULT_OK, new Intent().putExtra("beans", account));
                    ((Activity) mContext).finish();
                }
            });
        }
    }
}
