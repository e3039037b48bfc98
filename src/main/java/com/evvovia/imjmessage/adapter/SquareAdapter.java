/*
 * Renders chat plaza families as rows showing an icon, a name, the live member count and a preview
 * of the last message, and opens the family's chat room on tap. fastjson parses the preview from
 * lastMsgJson into a SquareLastBean. Only message type 1 is shown: its msgContent is parsed again
 * into a SquareGiftBean and formatted as a gift line. Any other type, or an empty JSON string,
 * clears the preview text.
 */
package com.evvovia.imjmessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buschatroom.modelvo.AppHomeChatPlazaVO;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.bean.SquareGiftBean;
import com.evvovia.imjmessage.bean.SquareLastBean;
import com.evvovia.imjmessage.databinding.ItemChatSquareBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

public class SquareAdapter extends BaseRecyclerAdapter<AppHomeChatPlazaVO> {

    public SquareAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SquareViewHolder viewHolder = (SquareViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        String url = mList.get(position).familyIcon;
        // ic_launcher serves as both the placeholder and the error image.
        GlideImageLoader.displayUrlWithSize(url, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        viewHolder.binding.tvName.setText(mList.get(position).familyName);
        // For example, a realTimeNumber of 12 is shown as "12人".
        viewHolder.binding.tvNumber.setText(mList.get(position).realTimeNumber + "人");
        if (!TextUtils.isEmpty(mList.get(position).lastMsgJson)) {
            SquareLastBean bean = JSON.parseObject(mList.get(position).lastMsgJson, SquareLastBean.class);
            //1 礼物消息
            if (bean.getMsgType() == 1) {
                SquareGiftBean bean2 = JSON.parseObject(bean.getMsgContent(), SquareGiftBean.class);
                // Example: userName "Amy", giftName "Rose" and giftNumber 3 build "Amy送出" followed
                // by "[Rosex3]" wrapped in color markup, and fromHtml turns that into styled text.
                viewHolder.binding.tvContent.setText(TextUtil.fromHtml(bean2.getUserName() + "送出" + TextUtil.colorText("[" + bean2.getGiftName() + "x" + bean2.getGiftNumber() + "]", "#3c9fdf")));
            } else {
                // Clearing the text here and in the else below matters because rows are recycled;
                // otherwise an earlier row's gift text would remain.
                viewHolder.binding.tvContent.setText("");
            }
        } else {
            viewHolder.binding.tvContent.setText("");
        }
        viewHolder.binding.layoutItemChatSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as fast clicks are ignored.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //进入聊天室
                ChatNavigator.openChatRoom(mList.get(position).familyId, mList.get(position).familyName, false, 2);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChatSquareBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_square,
                parent,
                false);
        return new SquareViewHolder(binding);
    }

    /**
     * Holds the row's binding so that onBindViewHolder can reach its views without looking them up
     * again.
     */
    class SquareViewHolder extends RecyclerView.ViewHolder {

        ItemChatSquareBinding binding;

        public SquareViewHolder(ItemChatSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
