/*
 * Shows the address and sex filters of the one-to-one list as a bottom sheet and reports the
 * choice through SearchListener on confirm. onActivityCreated reads the current filters from the
 * arguments, fills the address box, builds one checkable item per sex name, and wires the sex grid
 * and the confirm button. The sex field holds the choice between taps and confirmation.
 * setSearchListener has to be called before confirm is tapped, or the choice is dropped.
 */
package com.evvovia.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.main.R;
import com.evvovia.main.adapter.SimpleTextAdapter;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters of the one-to-one list: the address and the sex (-1 any, 1 men, 2 women). It opens with
 * the filters in force ("o2oSearchAddress", "o2oSearchSex", "o2oSearchTab") and hands the chosen
 * ones to the listener; the tab is passed back unchanged.
 */
public class O2OSearchDialog extends BaseDialog {
    /**
     * Index-aligned with the R.array.main_o2o_search_sex names: name i stands for SEX_VALUES[i],
     * so that array must hold at most three names, in the order any, men, women.
     */
    private static final int[] SEX_VALUES = {-1, 1, 2};
    private SearchListener searchListener;
    private int sex = -1;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_o2o_search;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        String address = bundle == null ? "" : bundle.getString("o2oSearchAddress", "");
        final String tabId = bundle == null ? "" : bundle.getString("o2oSearchTab", "");
        // Missing arguments mean no address, an empty tab and sex -1.
        sex = bundle == null ? -1 : bundle.getInt("o2oSearchSex", -1);

        final EditText etAddress = mRootView.findViewById(R.id.etO2oSearchAddress);
        etAddress.setText(address);

        String[] names = getResources().getStringArray(R.array.main_o2o_search_sex);
        final List<SimpleTextBean> sexItems = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            SimpleTextBean item = new SimpleTextBean(names[i]);
            // Only the item whose value equals the incoming sex starts checked; a value outside
            // SEX_VALUES leaves none checked, and sex keeps that value until a tap.
            item.isChecked = SEX_VALUES[i] == sex;
            sexItems.add(item);
        }
        RecyclerView rvSex = mRootView.findViewById(R.id.rvO2oSearchSex);
        rvSex.setLayoutManager(new GridLayoutManager(mContext, 3));
        final SimpleTextAdapter sexAdapter = new SimpleTextAdapter();
        rvSex.setAdapter(sexAdapter);
        sexAdapter.replaceData(sexItems);
        sexAdapter.setOnItemClickListener(new ItemClickCallback<SimpleTextBean>() {
            @Override
            public void onClick(SimpleTextBean item) {
                for (int i = 0; i < sexItems.size(); i++) {
                    // Items are matched by identity, so only the tapped item ends up checked; e.g.
                    // tapping the third item sets sex to 2.
                    sexItems.get(i).isChecked = sexItems.get(i) == item;
                    if (sexItems.get(i) == item) {
                        sex = SEX_VALUES[i];
                    }
                }
                // Hands the adapter a copy of the updated items so it shows the new check marks.
                sexAdapter.replaceData(new ArrayList<>(sexItems));
            }
        });

        mRootView.findViewById(R.id.btnO2oSearchSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchListener != null) {
                    // The address is trimmed, so an address of only spaces is reported as empty;
                    // the tab id goes back as it came in.
                    searchListener.onSearch(etAddress.getText().toString().trim(), sex, tabId);
                }
                // Closes on confirm even when no listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, wrapped height and bottom gravity make the sheet rise from the bottom
        // edge.
        lp.width = DensityUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public interface SearchListener {
        void onSearch(String address, int sex, String tabid);
    }
}
