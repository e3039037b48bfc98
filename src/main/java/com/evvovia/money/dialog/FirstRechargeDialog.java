/*
 * Shows a first-recharge offer with up to four price tiers, each pairing a money amount with a
 * coin bonus and a gift list. onActivityCreated installs a back-key handler and reads the tier
 * list from the "RechargeGiftVO" argument. It then calls initView to find the views and fill tier
 * 0, and initListener to wire the clicks; initListener must run second because it reads the views
 * that initView stores. Selecting a tab updates the shared coinText and giftAdapter from that
 * tier. Close, confirm and back all go through dismissAndNotify, so the registered DismissListener
 * hears about each of these exits.
 */
package com.evvovia.money.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busnobility.model.RechargeGiftVO;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GiftAdapter;
import com.evvovia.util.utils.FastClickUtil;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class FirstRechargeDialog extends BaseDialog implements DialogInterface.OnKeyListener {
    private AutofitTextView moneyTab0, moneyTab1, moneyTab2, moneyTab3;
    private AutofitTextView moneyHint0, moneyHint1, moneyHint2, moneyHint3;
    private TextView coinText;
    /**
     * Tiers in display order; index n feeds moneyTab n and moneyHint n. Stays null when the dialog
     * has no arguments.
     */
    private List<RechargeGiftVO> rechargeGifts;
    /**
     * Shared by all four tabs; each selection replaces its contents.
     */
    private GiftAdapter giftAdapter;

    private void initListener() {

        // Close exits without navigating but still notifies the listener.
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil.isFastClick() flags as too quick are ignored.
                if (FastClickUtil.isFastClick()) return;

                dismissAndNotify();
            }
        });

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;
                // Navigation is requested first; then the dialog closes and notifies the listener.
                ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                dismissAndNotify();
            }
        });

        moneyTab0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected tab again does nothing. Otherwise this tab becomes
                // the only selected one and its hint the only visible one. INVISIBLE rather than
                // GONE keeps the space of the other hints, so the layout does not shift.
                if (!moneyTab0.isSelected()) {
                    moneyTab0.setSelected(true);
                    moneyTab1.setSelected(false);
                    moneyTab2.setSelected(false);
                    moneyTab3.setSelected(false);
                    moneyHint0.setVisibility(View.VISIBLE);
                    moneyHint1.setVisibility(View.INVISIBLE);
                    moneyHint2.setVisibility(View.INVISIBLE);
                    moneyHint3.setVisibility(View.INVISIBLE);

                    // A tier with coin 100 shows the cached coin name followed by " x 100". A coin
                    // of 0 or less clears the text, so the previous tier's bonus is not left
                    // behind.
                    if (rechargeGifts.get(0).coin > 0) {
                        coinText.setText(CacheManager.getInstance().getCoinName() + " x " + rechargeGifts.get(0).coin);
                    } else {
                        coinText.setText("");
                    }

                    // At most four gifts are shown, one row of the four-column grid, so a list of
                    // six shows its first four. subList is a view over the tier's list, not a
                    // copy. An empty or missing list clears the grid.
                    if (rechargeGifts.get(0).giftList != null && rechargeGifts.get(0).giftList.size() > 0) {
                        if (rechargeGifts.get(0).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(0).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(0).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });

        moneyTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as tab 0, using tier 1. The list is indexed without a size check;
                // initView makes this tab visible only when the list has more than one entry.
                if (!moneyTab1.isSelected()) {
                    moneyTab0.setSelected(false);
                    moneyTab1.setSelected(true);
                    moneyTab2.setSelected(false);
                    moneyTab3.setSelected(false);
                    moneyHint0.setVisibility(View.INVISIBLE);
                    moneyHint1.setVisibility(View.VISIBLE);
                    moneyHint2.setVisibility(View.INVISIBLE);
                    moneyHint3.setVisibility(View.INVISIBLE);

                    if (rechargeGifts.get(1).coin > 0) {
                        coinText.setText(CacheManager.getInstance().getCoinName() + " x " + rechargeGifts.get(1).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(1).giftList != null && rechargeGifts.get(1).giftList.size() > 0) {
                        if (rechargeGifts.get(1).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(1).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(1).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });

        moneyTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps with tier 2; initView makes this tab visible only when the list has
                // at least three entries.
                if (!moneyTab2.isSelected()) {
                    moneyTab0.setSelected(false);
                    moneyTab1.setSelected(false);
                    moneyTab2.setSelected(true);
                    moneyTab3.setSelected(false);
                    moneyHint0.setVisibility(View.INVISIBLE);
                    moneyHint1.setVisibility(View.INVISIBLE);
                    moneyHint2.setVisibility(View.VISIBLE);
                    moneyHint3.setVisibility(View.INVISIBLE);

                    if (rechargeGifts.get(2).coin > 0) {
                        coinText.setText(CacheManager.getInstance().getCoinName() + " x " + rechargeGifts.get(2).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(2).giftList != null && rechargeGifts.get(2).giftList.size() > 0) {
                        if (rechargeGifts.get(2).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(2).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(2).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });

        moneyTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps with tier 3; initView makes this tab visible only when the list holds
                // four or more entries, and entries past the fourth are never shown.
                if (!moneyTab3.isSelected()) {
                    moneyTab0.setSelected(false);
                    moneyTab1.setSelected(false);
                    moneyTab2.setSelected(false);
                    moneyTab3.setSelected(true);
                    moneyHint0.setVisibility(View.INVISIBLE);
                    moneyHint1.setVisibility(View.INVISIBLE);
                    moneyHint2.setVisibility(View.INVISIBLE);
                    moneyHint3.setVisibility(View.VISIBLE);

                    if (rechargeGifts.get(3).coin > 0) {
                        coinText.setText(CacheManager.getInstance().getCoinName() + " x " + rechargeGifts.get(3).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(3).giftList != null && rechargeGifts.get(3).giftList.size() > 0) {
                        if (rechargeGifts.get(3).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(3).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(3).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });
    }

    private void initView() {
        moneyTab0 = (AutofitTextView) mRootView.findViewById(R.id.tvMoney0);
        moneyTab1 = (AutofitTextView) mRootView.findViewById(R.id.tvMoney1);
        moneyTab2 = (AutofitTextView) mRootView.findViewById(R.id.tvMoney2);
        moneyTab3 = (AutofitTextView) mRootView.findViewById(R.id.tvMoney3);
        // Tier 0 starts selected, matching the content filled in below; this also makes a first
        // tap on tab 0 do nothing.
        moneyTab0.setSelected(true);


        moneyHint0 = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect0);
        moneyHint1 = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect1);
        moneyHint2 = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect2);
        moneyHint3 = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect3);
        coinText = (TextView) mRootView.findViewById(R.id.tvCoin);

        RecyclerView rvGift = mRootView.findViewById(R.id.rvGift);
        // Four columns match the four-gift cap applied in every branch that fills the adapter.
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvGift.setHasFixedSize(true);
        rvGift.setNestedScrollingEnabled(false);
        giftAdapter = new GiftAdapter(getContext());
        rvGift.setAdapter(giftAdapter);

        // With a null list, every tab keeps its layout defaults and the grid stays empty.
        if (rechargeGifts != null) {
            if (rechargeGifts.size() > 0) {
                // Labels append the common_unit_yuan string to the tier's money value, so money 30
                // becomes "30" followed by that unit.
                moneyTab0.setText(rechargeGifts.get(0).money + getResources().getString(R.string.common_unit_yuan));
                moneyHint0.setText(rechargeGifts.get(0).money + getResources().getString(R.string.common_unit_yuan));

                // Unlike the tab listeners, a zero coin here leaves coinText as the layout set it.
                if (rechargeGifts.get(0).coin > 0) {
                    coinText.setText(CacheManager.getInstance().getCoinName() + " x " + rechargeGifts.get(0).coin);
                }

                if (rechargeGifts.get(0).giftList != null && rechargeGifts.get(0).giftList.size() > 0) {
                    if (rechargeGifts.get(0).giftList.size() > 4) {
                        giftAdapter.setList(rechargeGifts.get(0).giftList.subList(0, 4));
                    } else {
                        giftAdapter.setList(rechargeGifts.get(0).giftList);
                    }
                }
            }

            // Tabs 1 to 3 are made visible one at a time as the list gets long enough. Only their
            // labels are set here; their coin and gift content loads when tapped.
            if (rechargeGifts.size() > 1) {
                moneyTab1.setVisibility(View.VISIBLE);
                moneyTab1.setText(rechargeGifts.get(1).money + getResources().getString(R.string.common_unit_yuan));
                moneyHint1.setText(rechargeGifts.get(1).money + getResources().getString(R.string.common_unit_yuan));
            }

            if (rechargeGifts.size() > 2) {
                moneyTab2.setVisibility(View.VISIBLE);
                moneyTab2.setText(rechargeGifts.get(2).money + getResources().getString(R.string.common_unit_yuan));
                moneyHint2.setText(rechargeGifts.get(2).money + getResources().getString(R.string.common_unit_yuan));
            }

            if (rechargeGifts.size() > 3) {
                moneyTab3.setVisibility(View.VISIBLE);
                moneyTab3.setText(rechargeGifts.get(3).money + getResources().getString(R.string.common_unit_yuan));
                moneyHint3.setText(rechargeGifts.get(3).money + getResources().getString(R.string.common_unit_yuan));
            }
        }
    }

    private void dismissAndNotify() {
        // The listener runs before dismiss() and may be null if none was registered.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        dismiss();
    }

    private DismissListener dismissListener;

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnFirstRechargeDialogListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_recharge;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogBlack;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Back is consumed and routed through dismissAndNotify so the listener hears about it;
        // other keys fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismissAndNotify();
                    return true;
                }

                return false;
            }
        });

        Bundle args = getArguments();

        if (args != null) {
            // getParcelableArrayList returns null when the key is missing, and initView handles
            // that case.
            rechargeGifts = args.getParcelableArrayList("RechargeGiftVO");
        }

        // initView must come before initListener, which uses the tab and hint views found there.
        initView();
        initListener();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            dismissAndNotify();
            return true;
        }

        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, height sized to content, centered both ways.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Callback fired on exit through close, confirm or back, just before the dialog dismisses.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
