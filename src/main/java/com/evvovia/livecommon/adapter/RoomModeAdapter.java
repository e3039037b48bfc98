/*
 * Offers a single-choice list of room types, each row with a choice marker and, depending on
 * roomType, a value input and a unit label. The selected index and the typed value are
 * adapter-wide state shared by all rows. Whichever row is edited writes inputValue through its
 * text watcher. Tapping a different row's marker moves selectedPosition, reports the choice to
 * OnModeSelectListener and redraws all rows. setSelection sets both pieces of state without
 * redrawing, so the change shows only after setItems or another notify call.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.model.LiveRoomTypeDTO;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemRoomModeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class RoomModeAdapter extends RecyclerView.Adapter<RoomModeAdapter.RoomModeViewHolder> {
    /**
     * Can become null through setItems, in which case getItemCount reports 0.
     */
    private List<LiveRoomTypeDTO> items = new ArrayList<>();
    private int selectedPosition = 0;
    private OnModeSelectListener listener;
    private String inputValue = "";

    public RoomModeAdapter(Context context) {
    }

    /**
     * The list is kept by reference. When a different list is passed, the previously stored one is
     * cleared first, which also empties that list for anyone else holding it.
     */
    public void setItems(List<LiveRoomTypeDTO> items) {
        if (this.items != null && this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public String getInputValue() {
        return inputValue;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RoomModeViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RoomModeViewHolder holder, final int position, @NonNull List<Object> payloads) {
        holder.binding.setBean(items.get(position));
        holder.binding.executePendingBindings();
        // The old watcher is detached before the text is reset below. Otherwise clearing a
        // recycled row's field would fire it and overwrite the shared inputValue with an empty
        // string.
        if (holder.watcher != null) {
            holder.binding.etValue.removeTextChangedListener(holder.watcher);
        }
        holder.binding.tvCompany.setVisibility(View.GONE);
        holder.binding.etValue.setVisibility(View.GONE);
        holder.binding.etValue.setText("");

        // Only the selected row gets the typed value back, and only when that value is non-empty.
        // Every other row is left blank by the reset above.
        if (selectedPosition == position) {
            holder.binding.ivChoice.setBackgroundResource(R.mipmap.selection);
            if (!TextUtils.isEmpty(inputValue)) {
                holder.binding.etValue.setText(inputValue);
            }
        } else {
            holder.binding.ivChoice.setBackgroundResource(R.mipmap.unchecked);
        }
        // A roomType outside 1 to 3 leaves both the input and the unit label hidden, as set above.
        // Types 2 and 3 also show the coin name as the unit, and type 3 appends a per-minute
        // suffix to it.
        switch (items.get(position).roomType) {
            case 1://免费房
                holder.binding.etValue.setVisibility(View.VISIBLE);
                break;
            case 2://包时房
                holder.binding.tvCompany.setText(CacheManager.getInstance().getCoinName());
                holder.binding.tvCompany.setVisibility(View.VISIBLE);
                holder.binding.etValue.setVisibility(View.VISIBLE);
                break;
            case 3://计时房
                holder.binding.tvCompany.setText(CacheManager.getInstance().getCoinName() + "/分钟");
                holder.binding.tvCompany.setVisibility(View.VISIBLE);
                holder.binding.etValue.setVisibility(View.VISIBLE);
                break;
        }
        // Added after the text has been set, so only later edits update the shared inputValue,
        // trimmed.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputValue = s.toString().trim();
            }
        };
        holder.binding.etValue.addTextChangedListener(holder.watcher);
        holder.binding.ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener or when the already selected row is tapped.
                // For example, with row 0 selected, tapping row 2 sets selectedPosition to 2 and
                // reports row 2's trimmed text, or "" if blank, and then redraws every row so the
                // markers move.
                if (listener != null && selectedPosition != position) {
                    selectedPosition = position;
                    listener.onModeSelected(items.get(position), holder.binding.etValue.getText().toString().trim().isEmpty()?"":holder.binding.etValue.getText().toString().trim(), position);
                    notifyDataSetChanged();
                }
            }
        });

    }


    public interface OnModeSelectListener {
        void onModeSelected(LiveRoomTypeDTO bean, String inputValue, int position);
    }

    @NonNull
    @Override
    public RoomModeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRoomModeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_room_mode_layout, viewGroup, false);
        return new RoomModeViewHolder(binding);
    }

    public void setSelection(int position,String input) {
        this.selectedPosition = position;
        this.inputValue = input;
    }
    public class RoomModeViewHolder extends RecyclerView.ViewHolder {
        ItemRoomModeLayoutBinding binding;
        TextWatcher watcher;

        public RoomModeViewHolder(@NonNull ItemRoomModeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnModeSelectListener(OnModeSelectListener listener) {
        this.listener = listener;
    }
}
