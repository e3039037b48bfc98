/*
 * Renders a horizontal row of text tabs from a list of strings. The tab at selectedPosition is
 * styled with the selected color, size and boldness and can show an underline view sized from dp
 * settings. Every other tab uses the unselected style and has its underline hidden. The styling
 * setters only store values and take effect at the next bind, so set them before setData or
 * setSelectedPosition, both of which refresh all rows. A tap does not move the selection: it
 * reports the label and position to OnItemClickListener, and the caller decides whether to call
 * setSelectedPosition.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {
    private LayoutInflater inflater;
    /**
     * The adapter owns this list; setData copies into it rather than keeping the caller's list.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Defaults to 0, so the first tab is drawn as selected until told otherwise.
     */
    private int selectedPosition;
    private View.OnClickListener clickListener;
    /**
     * This padding and the underline width, height and bottom margin are dp values, converted to
     * pixels in bind; the two text sizes are sp values.
     */
    private int horizontalPadding;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorBottomMargin;
    private boolean indicatorVisible;
    private int indicatorColor;
    private int unselectedTextSize;
    private int selectedTextSize;
    private int selectedColor;
    private int unselectedColor;
    private boolean selectedBold;
    private boolean unselectedBold;
    private OnItemClickListener itemClickListener;

    public IndicatorAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // One listener is shared by all rows; each row's position comes from the tag that bind
        // stores on the item view.
        clickListener = v -> {
            Object tag = v.getTag();
            // The tag is null until the row has been bound once, so early taps are dropped.
            if (tag == null) {
                return;
            }
            if (itemClickListener != null) {
                int position = (int) tag;
                itemClickListener.onItemClick(items.get(position), position);
            }
        };
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setUnselectedBold(boolean unselectedBold) {
        this.unselectedBold = unselectedBold;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public void setUnselectedTextSize(int unselectedTextSize) {
        this.unselectedTextSize = unselectedTextSize;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Unlike the style setters, this refreshes every row so the old and new tabs restyle at once.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live internal list; changing it directly needs a matching notify call, or bound
     * rows fall out of step.
     */
    public List<String> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(inflater.inflate(R.layout.item_view_pager_indicator, parent, false));
    }

    /**
     * Clears then copies, so the adapter never shares the caller's list; passing null throws from
     * addAll after the old items are already cleared.
     */
    public void setData(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setIndicatorBottomMargin(int indicatorBottomMargin) {
        this.indicatorBottomMargin = indicatorBottomMargin;
    }

    public void setIndicatorVisible(boolean indicatorVisible) {
        this.indicatorVisible = indicatorVisible;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public interface OnItemClickListener {
        void onItemClick(String name, int position);
    }

    class IndicatorViewHolder extends RecyclerView.ViewHolder {
        TextView indicatorView;
        TextView textView;

        void bind(String item, int position) {
            // Stores the position for the shared click listener.
            itemView.setTag(position);
            textView.setText(item);
            textView.setPadding(DensityUtils.dp2px(horizontalPadding), 0, DensityUtils.dp2px(horizontalPadding), 0);
            if (position == selectedPosition) {
                textView.setTextColor(selectedColor);
                if (selectedBold) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTypeface(Typeface.DEFAULT);
                }
                // The size is applied in scaled pixels, so it follows the user's font scale.
                textView.setTextSize(Dimension.SP, selectedTextSize);
                // If the underline is switched off, its visibility is not touched here, so a
                // reused row keeps whatever state it had, such as GONE from an earlier unselected
                // bind.
                if (indicatorVisible) {
                    indicatorView.setVisibility(View.VISIBLE);
                    indicatorView.setBackgroundColor(indicatorColor);
                    // The cast assumes the underline's parent in item_view_pager_indicator is a
                    // FrameLayout.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                    // A width of 0 keeps the layout's own width, while the height is always
                    // overwritten, so an unset height of 0 yields a zero-height bar.
                    if (indicatorWidth != 0) {
                        layoutParams.width = DensityUtils.dp2px(indicatorWidth);
                    }
                    layoutParams.height = DensityUtils.dp2px(indicatorHeight);
                    layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(indicatorBottomMargin));
                }
            } else {
                textView.setTextColor(unselectedColor);
                if (unselectedBold) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTypeface(Typeface.DEFAULT);
                }
                textView.setTextSize(Dimension.SP, unselectedTextSize);
                // Non-selected tabs always hide the underline, whatever indicatorVisible is.
                indicatorView.setVisibility(View.GONE);
            }
        }

        public IndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvName);
            indicatorView = itemView.findViewById(R.id.tvIndicator);
            // Attached once per holder; the tag set in bind tells the shared listener which row
            // was tapped.
            itemView.setOnClickListener(clickListener);
        }
    }
}
