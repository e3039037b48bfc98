/*
 * Lays out a vertical picker as a ScrollView over one LinearLayout column. setItems rebuilds the
 * column as offset blank rows, one row per item, then offset blank rows again. select is the only
 * place that changes the selection, colours the rows and scrolls; taps and setSeletion both reach
 * it, and both tell the listener. setOffset has to be called before setItems, since row positions
 * are worked out from the current offset.
 */
package com.evvovia.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items in a scrolling column with offset empty rows above and below, the
 * selected one highlighted. Tapping a row selects it; the listener hears of every selection made
 * after it is set.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows on each side of the items.
     */
    private int offset = 1;
    /**
     * -1 means nothing is selected; setItems resets it to that.
     */
    private int selectedIndex = -1;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = -1;
        column.removeAllViews();
        // The blank rows get index -1, so they take no clicks.
        for (int i = 0; i < offset; i++) {
            column.addView(createRow("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            column.addView(createRow(items.get(i), i));
        }
        for (int i = 0; i < offset; i++) {
            column.addView(createRow("", -1));
        }
    }

    private TextView createRow(String text, final int index) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#FF999999"));
        // 40dp converted to pixels, e.g. 120px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        if (index >= 0) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, true);
                }
            });
        }
        return row;
    }

    /**
     * Selects the item at index (the spelling is the one the callers use) and scrolls it to the
     * middle row.
     */
    public void setSeletion(int index) {
        select(index, true);
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        // Returns null while nothing is selected.
        return selectedIndex >= 0 ? items.get(selectedIndex) : null;
    }

    private void select(int index, boolean notify) {
        // Out-of-range indexes, including any call before setItems, are ignored.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        // Item i sits in child i + offset because of the blank rows above it; only the selected
        // item gets the darker colour.
        for (int i = 0; i < items.size(); i++) {
            ((TextView) column.getChildAt(i + offset)).setTextColor(Color.parseColor(i == index ? "#FF333333" : "#FF999999"));
        }
        // Scrolling by index rows puts the item offset rows below the top edge; e.g. with offset 1
        // and 120px rows, index 3 scrolls to 360px, so item 3 sits one row down, the middle of a
        // three-row window.
        final int y = column.getChildAt(index + offset).getLayoutParams().height * index;
        // The scroll is posted, so it runs on a later pass of the UI message queue rather than
        // during this call, e.g. after setItems has added the rows.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, y);
            }
        });
        if (notify && listener != null) {
            listener.onItemSelected(index, items.get(index));
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public interface OnWheelViewListener {
        void onItemSelected(int selectedIndex, String item);
    }
}
