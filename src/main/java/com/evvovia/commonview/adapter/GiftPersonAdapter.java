/*
 * Shows the recipients a gift can be sent to, as an avatar and name per row. Rows whose bean has
 * selected == 1 get a highlighted border, a selected name background and white text. Selection
 * lives in each bean's selected field, which callers read back from the list. setList preselects
 * the first person, selectAll marks everyone, and tapping a row toggles it only when more than one
 * person is listed.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.R;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.databinding.ItemGiftPersonLayoutBinding;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.List;

public class GiftPersonAdapter extends BaseRecyclerAdapter<SendGiftPeopleBean> {
    public GiftPersonAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftPersonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_gift_person_layout, parent, false);
        return new PersonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PersonViewHolder personViewHolder = (PersonViewHolder) holder;
        // Flushes pending data-binding work before the views are set by hand below, so binding
        // updates cannot overwrite them later.
        personViewHolder.binding.executePendingBindings();
        GlideImageLoader.displayUrlWithSize(mList.get(position).headImage,personViewHolder.binding.ivAvatar,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        personViewHolder.binding.tvName.setText(mList.get(position).name);
        // Only the value 1 counts as selected; any other value is drawn with the unselected colors
        // and background.
        if (mList.get(position).selected == 1) {
            personViewHolder.binding.ivAvatar.setBorderColor(Color.parseColor("#FF5EC6"));
            personViewHolder.binding.tvName.setBackgroundResource(R.drawable.bg_gift_person_select);
            personViewHolder.binding.tvName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            personViewHolder.binding.ivAvatar.setBorderColor(Color.parseColor("#ffffff"));
            personViewHolder.binding.tvName.setBackgroundResource(R.drawable.bg_gift_person_select_un);
            personViewHolder.binding.tvName.setTextColor(Color.parseColor("#333333"));
        }
        personViewHolder.binding.layoutPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a single person, taps are ignored, so the sole recipient stays selected
                // after setList. With more people, toggling can leave nobody selected.
                if (mList.size() > 1) {
                    if (mList.get(position).selected == 1) {
                        mList.get(position).selected = 0;
                    } else {
                        mList.get(position).selected = 1;
                    }
                    // A full refresh is used because one toggle only changes this row, but every
                    // row is rebound.
                    notifyDataSetChanged();
                }
            }
        });
    }

    //全选
    public void selectAll() {
        // Sets every bean in place, so the caller's objects see the change too.
        for (SendGiftPeopleBean data : mList) {
            data.selected = 1;
        }
        notifyDataSetChanged();
    }

    @Override
    public void setList(List<SendGiftPeopleBean> list) {
        // After the base class stores the list, the first entry is forced to selected; other
        // entries keep their incoming flags, and an empty list is left untouched.
        super.setList(list);
        if (mList.size() > 0) {
            mList.get(0).selected = 1;
            notifyDataSetChanged();
        }
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        ItemGiftPersonLayoutBinding binding;

        public PersonViewHolder(ItemGiftPersonLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
