/*
 * Shows a list of EnableInvtHost entries in a RecyclerView, one row per host with name, avatar and
 * a per-minute price, and reports invitation and avatar taps back by list position. setData swaps
 * in the list and redraws all rows, and one OnAnchorClickListener set through setListener receives
 * every tap.
 */
package com.evvovia.one2onelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.libuser.model.EnableInvtHost;
import com.evvovia.one2onelive.R;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AnchorListAdapter extends RecyclerView.Adapter<AnchorListAdapter.AnchorViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData is first called; after that it is
     * whatever list the caller passed in.
     */
    private List<EnableInvtHost> hosts = new ArrayList();
    private Context context;
    private OnAnchorClickListener listener;

    public AnchorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AnchorViewHolder holder, int position) {
        holder.name.setText(hosts.get(position).username);
        GlideImageLoader.displayUrlWithSize(hosts.get(position).avatar,holder.avatar,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        // videoCoin is cast to int, which drops any fraction, then joined with the cached coin
        // unit name and the localized minute string; a videoCoin of 12.9 becomes 12, then the unit
        // name, a slash and the minute word.
        holder.price.setText((int) hosts.get(position).videoCoin+ CacheManager.getInstance().getCoinUnitName()+ "/"+context.getResources().getString(R.string.common_unit_minute));
        // Both click handlers are set again on every bind, so a recycled row reports the position
        // it was last bound to; setListener must be called before rows can be tapped, since both
        // handlers call the listener directly.
        holder.invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               listener.onInvitationClick(position);
            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAvatarClick(position);
            }
        });
    }

    @NonNull
    @Override
    public AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflated with the parent for layout params but not attached, as RecyclerView attaches the
      // row itself.
      View view= LayoutInflater.from(context).inflate(R.layout.svip_anchor_list_itme,parent,false);
        return new AnchorViewHolder(view);
    }

    public void setListener(OnAnchorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    /**
     * The current list is emptied before it is replaced, unless the same list is passed again, so
     * a different list handed in earlier is cleared too. The new list is kept by reference, not copied.
     */
    public void setData(List<EnableInvtHost> data) {
        if (hosts != data) {
            hosts.clear();
        }
        this.hosts = data;
        notifyDataSetChanged();
    }

    public class AnchorViewHolder extends RecyclerView.ViewHolder {
        public TextView invitation;
        public RoundedImageView avatar;
        public TextView name;
        public TextView price;

        public AnchorViewHolder(@NonNull View itemView) {
            super(itemView);
            invitation = itemView.findViewById(R.id.SvipAnchor_invitation);
            avatar = itemView.findViewById(R.id.SvipAnchor_headIamge);
            name = itemView.findViewById(R.id.SvipAnchor_name);
            price = itemView.findViewById(R.id.SvipAnchor_price);
        }
    }

    public interface OnAnchorClickListener {
        void onInvitationClick(int postion);

        void onAvatarClick(int position);
    }
}
