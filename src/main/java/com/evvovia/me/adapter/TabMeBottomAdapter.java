/*
 * Renders feature rows from SimpleImageUrlTextBean items and recognises each special row by its
 * icon resource id in src, not by its position. Display state is kept in the adapter rather than
 * in the items: two switch states, three badge counts, the SVIP day count and the anchor-centre
 * state. Each setter stores its value and calls notifyDataSetChanged, so every visible row rebinds
 * from that state. The bind chooses the trailing view, the badge and the state text, and installs
 * three click listeners: one for the row and one for each switch.
 */
package com.evvovia.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ItemTabMeBottomBinding;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

/**
 * 我的页面底部功能列表
 */
public class TabMeBottomAdapter extends BaseRecyclerAdapter<SimpleImageUrlTextBean> {
    /**
     * Badge count for the order row; a value of 0 or below hides the badge.
     */
    private int orderCount = 0;
    /**
     * Badge count for the official-shop row; the badge shows only when this is above 0.
     */
    private int officialShopCount = 0;
    /**
     * Handlers for taps on the two switch icons. Either one may be null, in which case the tap
     * does nothing.
     */
    private NoDisturbListener noDisturbListener;
    private MateInfoListener mateInfoListener;
    /**
     * These choose the open or closed switch image for the no-disturb and mate-info rows. Both
     * start closed.
     */
    private boolean noDisturbOn = false;
    private boolean mateInfoOn = false;
    //SVIP到期时间
    private int svipDays;
    //主播中心状态，1为已开启
    private int anchorState = 1;
    //看过我
    private String seenMeCount = "0";

    public TabMeBottomAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * 设置交友信息状态
     *
     * @param mateInfoOn on：True|off：False
     */
    public void setMateInfoOn(boolean mateInfoOn) {
        this.mateInfoOn = mateInfoOn;
        // Rebinds every row even when the value has not changed, unlike the count setters, which
        // return early on an equal value.
        notifyDataSetChanged();
    }

    /**
     * 设置勿扰开关状态
     *
     * @param noDisturbOn on：True|off：False
     */
    public void setNoDisturbOn(boolean noDisturbOn) {
        this.noDisturbOn = noDisturbOn;
        notifyDataSetChanged();
    }

    /**
     * 设置订单数量
     *
     * @param orderCount 订单数量
     */
    public void setOrderCount(int orderCount) {
        // An unchanged count skips the full rebind.
        if (this.orderCount == orderCount) {
            return;
        }
        this.orderCount = orderCount;
        notifyDataSetChanged();
    }

    /**
     * 设置看过我的
     *
     * @param seenMeCount 数量
     */
    public void setSeenMeCount(String seenMeCount) {
        // The value must not be null, because both this check and the bind call equals on it. The
        // badge hides only for the exact string "0".
        if (this.seenMeCount.equals(seenMeCount)) {
            return;
        }
        this.seenMeCount = seenMeCount;
        notifyDataSetChanged();
    }

    public void setOfficialShopCount(int officialShopCount) {
        if (this.officialShopCount == officialShopCount) {
            return;
        }
        this.officialShopCount = officialShopCount;
        notifyDataSetChanged();
    }

    public void setSvipDays(int svipDays) {
        // Only a value above 0 shows the remaining-days text on the SVIP row; 0 or below hides it.
        this.svipDays = svipDays;
        notifyDataSetChanged();
    }

    /**
     * 设置主播中心状态
     *
     * @param anchorState 1为已开启，其他为未开启
     */
    public void setAnchorState(int anchorState) {
        // Only the value 1 shows the opened text; any other value shows the not-opened text.
        this.anchorState = anchorState;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTabMeBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tab_me_bottom, parent, false);
        return new BottomHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BottomHolder bottomHolder = (BottomHolder) holder;
        bottomHolder.binding.executePendingBindings();
        bottomHolder.binding.ivIcon.setImageResource(mList.get(position).src);
        bottomHolder.binding.tvName.setText(mList.get(position).text);
        //勿扰和交友信息开关按钮
        if (mList.get(position).src == R.mipmap.icon_no_disturb) {
            bottomHolder.binding.ivNoDisturb.setVisibility(View.VISIBLE);
            bottomHolder.binding.ivMateInfo.setVisibility(View.GONE);
            bottomHolder.binding.ivRight.setVisibility(View.GONE);
            if (noDisturbOn) {
                bottomHolder.binding.ivNoDisturb.setImageResource(R.mipmap.icon_switch_open);
            } else {
                bottomHolder.binding.ivNoDisturb.setImageResource(R.mipmap.icon_switch_close);
            }
        } else if (mList.get(position).src == R.mipmap.icon_mate_info) {
            bottomHolder.binding.ivNoDisturb.setVisibility(View.GONE);
            bottomHolder.binding.ivMateInfo.setVisibility(View.VISIBLE);
            bottomHolder.binding.ivRight.setVisibility(View.GONE);
            if (mateInfoOn) {
                bottomHolder.binding.ivMateInfo.setImageResource(R.mipmap.icon_switch_open);
            } else {
                bottomHolder.binding.ivMateInfo.setImageResource(R.mipmap.icon_switch_close);
            }
        } else {
            bottomHolder.binding.ivNoDisturb.setVisibility(View.GONE);
            bottomHolder.binding.ivMateInfo.setVisibility(View.GONE);
            bottomHolder.binding.ivRight.setVisibility(View.VISIBLE);
        }
        //订单数量
        if (mList.get(position).src == R.mipmap.icon_me_order && orderCount > 0) {
            bottomHolder.binding.tvNum.setText(orderCount + "");
            bottomHolder.binding.tvNum.setVisibility(View.VISIBLE);
        } else if ((mList.get(position).src == R.mipmap.icon_me_official_shop) && (officialShopCount > 0)) {
            bottomHolder.binding.tvNum.setText(officialShopCount + "");
            bottomHolder.binding.tvNum.setVisibility(View.VISIBLE);
        } else if (mList.get(position).src == R.mipmap.icon_seen_me && (!seenMeCount.equals("0"))) {
            bottomHolder.binding.tvNum.setText(seenMeCount);
            bottomHolder.binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            bottomHolder.binding.tvNum.setVisibility(View.GONE);
        }
        //主播中心状态和SVIP到期时间
        if (mList.get(position).src == R.mipmap.icon_me_anchor_center) {
            // The anchor-centre row always shows its state text; only the wording depends on
            // anchorState.
            if (anchorState == 1) {
                bottomHolder.binding.state.setVisibility(View.VISIBLE);
                bottomHolder.binding.state.setText("已开启");
            } else {
                bottomHolder.binding.state.setVisibility(View.VISIBLE);
                bottomHolder.binding.state.setText("未开启");
            }
        } else if (mList.get(position).src == R.mipmap.icon_me_svip) {
            // With svipDays 5, the text is built from three coloured pieces: grey remaining text,
            // red "5" followed by the day unit, then grey expiry text, all parsed from HTML. Rows
            // other than anchor centre and SVIP clear and hide the state view.
            if (svipDays > 0) {
                bottomHolder.binding.state.setVisibility(View.VISIBLE);
                bottomHolder.binding.state.setText(TextUtil.fromHtml(TextUtil.colorText("剩余", "#999999") + TextUtil.colorText(svipDays + "天", "#EE462B") + TextUtil.colorText("到期", "#999999")));
            } else {
                bottomHolder.binding.state.setVisibility(View.GONE);
                bottomHolder.binding.state.setText("");
            }
        } else {
            bottomHolder.binding.state.setVisibility(View.GONE);
            bottomHolder.binding.state.setText("");
        }

        // All three listeners are replaced on every bind and capture this bind's position. Each
        // one ignores the tap when FastClickUtil.isFastClick() returns true.
        bottomHolder.binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //快速点击拦截
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //点击跳转
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        //勿扰开关设置
        bottomHolder.binding.ivNoDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (noDisturbListener != null) {
                    noDisturbListener.onClick();
                }
            }
        });

        //交友信息开关设置
        bottomHolder.binding.ivMateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mateInfoListener != null) {
                    mateInfoListener.onClick();
                }
            }
        });
    }

    /**
     * The tap carries no value and does not flip noDisturbOn itself. The switch image changes only
     * when setNoDisturbOn is called.
     */
    public interface NoDisturbListener<T> {
        void onClick();
    }

    public void setOnMateInfoListener(MateInfoListener mateInfoListener) {
        this.mateInfoListener = mateInfoListener;
    }

    public void setOnNoDisturbListener(NoDisturbListener noDisturbListener) {
        this.noDisturbListener = noDisturbListener;
    }

    /**
     * Works the same way as NoDisturbListener: the mate-info image changes only through
     * setMateInfoOn.
     */
    public interface MateInfoListener<T> {
        void onClick();
    }

    class BottomHolder extends RecyclerView.ViewHolder {

        ItemTabMeBottomBinding binding;

        public BottomHolder(ItemTabMeBottomBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
