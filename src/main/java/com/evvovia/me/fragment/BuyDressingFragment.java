package com.evvovia.me.fragment;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.me.R;

/**
 * A page of the dressing center: type 1 lists the dressings to buy, type 2 the ones the user owns
 * to put on. The server offers no dressing call, so the page has nothing to list.
 */
public class BuyDressingFragment extends BaseFragment {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_dressing;
    }
}
