/*
 * Feeds a home list that mixes an optional ad banner header with hall entries of several kinds,
 * each with its own layout and tap action. The ads and hallList lists together define positions:
 * when ads is non-empty, position 0 is the banner and every later position maps to hallList at
 * position minus one, a rule that adjustPosition, getItemCount and getItemViewType must all share.
 * getItemViewType turns an entry's liveType into a view type, and onCreateViewHolder and
 * onBindViewHolder branch on the same numbers. replaceHallList, loadData, setAds and clearAds
 * change the lists and refresh the whole list.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvovia.base.http.HttpManager;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemOne2oneSmallBinding;
import com.evvovia.main.databinding.ItemRecommendDynamicBinding;
import com.evvovia.main.databinding.ItemRecommendVoiceBinding;
import com.evvovia.main.databinding.ItemShortVideoBinding;
import com.evvovia.main.databinding.LayoutHeadBannerBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeHallAdapter extends RecyclerView.Adapter {
    /**
     * Application context taken from the activity. It is used to build the banner and to enter
     * rooms, while calls are started with the activity.
     */
    private Context context;
    /**
     * Hall entries in display order. Index i appears at position i, or at i + 1 when the banner
     * row exists.
     */
    private List<AppHomeHallDTO> hallList = new ArrayList<>();
    /**
     * Only whether this list is empty decides if the banner row exists. All the ads go to that
     * single banner.
     */
    private List<AppAds> ads = new ArrayList<>();
    /**
     * The hosting activity, passed to LiveCallHelper when a one-to-one row starts a call.
     */
    private FragmentActivity activity;

    // 有广告时第0项为轮播，数据下标需减1
    private int adjustPosition(int position) {
        // Example: with any ads, position 3 maps to hallList index 2, and without ads to index 3.
        // With ads, position 0 would give -1, so only the banner branch may use that position.
        return ads.size() == 0 ? position : position - 1;
    }

    public HomeHallAdapter(FragmentActivity activity) {
        super();
        context = activity.getApplicationContext();
        this.activity = activity;
        // The PermissionHelper is built with the activity and then not stored. Any effect comes
        // from its constructor alone.
        new PermissionHelper(activity);
    }

    /**
     * Clears the list first, so a null argument leaves the feed empty but still refreshes it.
     */
    public void replaceHallList(List<AppHomeHallDTO> list) {
        hallList.clear();
        if (list != null) {
            hallList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Removing the ads removes the banner row and moves every entry up one position, so the whole
     * list must be refreshed.
     */
    public void clearAds() {
        if (ads != null) {
            ads.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries with 3 ads give 6 rows, and 5 entries with no ads give 5. The number
        // of ads never adds more than one row.
        return ads.size() == 0 ? hallList.size() : hallList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (ads.size() == 0) {
            // Without ads, positions index hallList directly. An entry with liveType 1 and
            // liveFunction 1 gets type -1, and any other entry gets its own liveType.
            return hallList.get(position).liveType == 1 && hallList.get(position).liveFunction == 1 ? -1 : hallList.get(position).liveType;
        }
        // With ads, position 0 is always the banner.
        if (position == 0) return 0;

        // The same rule as above, shifted by one position for the banner row.
        if (hallList.get(position - 1).liveType == 1 && hallList.get(position - 1).liveFunction == 1) {
            return -1;
        }

        return hallList.get(position - 1).liveType;
    }

    /**
     * adList must not be null because addAll is called on it directly. Going from no ads to some
     * ads inserts the banner row and moves every entry down one position.
     */
    public void setAds(List<AppAds> adList) {
        if (ads != null) {
            ads.clear();
            ads.addAll(adList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current entries without clearing them, unlike replaceHallList. A null list
     * just refreshes.
     */
    public void loadData(List<AppHomeHallDTO> list) {
        if (list != null) {
            hallList.addAll(list);
        }
        notifyDataSetChanged();
    }

    // 空实现
    public void onLiveRoomUpdate(long roomId, String liveAddress, int liveType, long anchorId, int state) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again for each check. Types with no branch here, such as -1 or 1,
        // are left exactly as onCreateViewHolder inflated them, with no data bound.
        if (getItemViewType(position) == 0) {
            ((BannerViewHolder) holder).bindBanner(ads);
        } else if (getItemViewType(position) == 2) {
            ((VoiceViewHolder) holder).bind(hallList.get(adjustPosition(position)));
        } else if (getItemViewType(position) == 3) {
            ((SmallCallViewHolder) holder).bind(hallList.get(adjustPosition(position)));
        } else if (getItemViewType(position) == 6) {
            ((ShortVideoViewHolder) holder).bind(hallList.get(adjustPosition(position)));
        } else if (getItemViewType(position) == 7) {
            ((DynamicViewHolder) holder).bind(hallList.get(adjustPosition(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {  // 广告轮播
            LayoutHeadBannerBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.layout_head_banner, viewGroup, false);

            return new BannerViewHolder(bannerBinding);
        }

        if (viewType == 2) {
            ItemRecommendVoiceBinding voiceBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_recommend_voice, viewGroup, false);

            return new VoiceViewHolder(voiceBinding);
        }
        if (viewType == 3) {
            ItemOne2oneSmallBinding smallBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_one2one_small, viewGroup, false);

            return new SmallCallViewHolder(smallBinding);
        }
        if (viewType == 6) {
            ItemShortVideoBinding shortVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_short_video, viewGroup, false);

            return new ShortVideoViewHolder(shortVideoBinding);
        } else {
            ItemRecommendDynamicBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_recommend_dynamic, viewGroup, false);

            return new DynamicViewHolder(dynamicBinding);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 判断item是否是头部轮播（类型0）
        if (holder instanceof BannerViewHolder) {
            // 获取当前item对应的LayoutParams
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Under any other layout manager the LayoutParams are of another kind, and the banner
            // keeps its normal width.
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                int position = holder.getLayoutPosition();
                //  如果当前item处在头部（position为0），那么设置当前item占据所有列
                if (position == 0) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }

            }
        }

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        LayoutHeadBannerBinding binding;

        public BannerViewHolder(LayoutHeadBannerBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }

        public void bindBanner(List<AppAds> ads) {
            // Every bind throws away the previous banner and builds a new looping
            // ConvenientBanner, so a refresh never stacks one banner on another.
            binding.layoutBanner.removeAllViews();
            ConvenientBanner converBanner = new ConvenientBanner(context);
            converBanner.setCanLoop(true);
            binding.layoutBanner.addView(converBanner);
            // BannerHelper fills the new banner from the ads list passed in, using the application
            // context.
            BannerHelper.setupBanner(converBanner, ads, context);
        }
    }

    public class VoiceViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendVoiceBinding binding;

        public VoiceViewHolder(ItemRecommendVoiceBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }

        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();
            
            // The listener is replaced on each bind, so it always uses the entry now bound to this
            // recycled row.
            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // The room is chosen only by the entry's liveType and roomId. The other
                    // arguments are always the same fixed values.
                    RoomJoinManager.getInstance().enterHomeRoom(context, hall.liveType, hall.roomId, 0, -1L, "", -1, -1L, -1L, -1);
                }
            });
        }
    }

    public class SmallCallViewHolder extends RecyclerView.ViewHolder {
        ItemOne2oneSmallBinding binding;

        public SmallCallViewHolder(ItemOne2oneSmallBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }

        /**
         * After the view model is bound, every state-dependent view below is set in every branch,
         * so a recycled row keeps nothing from its previous entry.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();

            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // Opens the user's home page through ARouter, keyed by the entry's userId.
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", hall.userId)
                            .navigation();
                }
            });

            // sourceState picks the status dot. 0 gives dark grey, 1, 4 and 5 give red, 2 gives
            // green, 3 and 6 give blue, and any other value gives light grey.
            if (hall.sourceState == 0) {
                binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
            } else if (hall.sourceState == 1) {
                binding.ivLiveState.setImageResource(R.drawable.red_oval);
            } else if (hall.sourceState == 2) {
                binding.ivLiveState.setImageResource(R.drawable.green_oval);
            } else if (hall.sourceState == 3) {
                binding.ivLiveState.setImageResource(R.drawable.blue_oval);
            } else if (hall.sourceState == 4) {
                binding.ivLiveState.setImageResource(R.drawable.red_oval);
            } else if (hall.sourceState == 5) {
                binding.ivLiveState.setImageResource(R.drawable.red_oval);
            } else if (hall.sourceState == 6) {
                binding.ivLiveState.setImageResource(R.drawable.blue_oval);
            } else {
                binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
            }

            if (!TextUtils.isEmpty(hall.headImg)) {
                GlideImageLoader.displayUrl(hall.headImg, binding.ivThumb);
            } else {
                // Resource 0 clears the image, so a recycled row does not keep a previous avatar.
                binding.ivThumb.setImageResource(0);
            }

            // The city text is cleared even while its layout is hidden, so stale text cannot show
            // later.
            if (!TextUtils.isEmpty(hall.city)) {
                binding.layoutCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(hall.city);
            } else {
                binding.layoutCity.setVisibility(View.GONE);
                binding.tvCity.setText("");
            }

            // isVideo is checked first, so an entry with both flags set shows only the video
            // button. Example: with isVideo 1 and videoCoin 0 the video button shows with no
            // price, and with videoCoin above 0 the price reads formatNumber(videoCoin) followed
            // by "/分钟".
            if (hall.isVideo == 1) {
                binding.robChatVideo.setVisibility(View.VISIBLE);
                binding.robChatVoice.setVisibility(View.GONE);
                binding.robChatMessage.setVisibility(View.GONE);
                if (hall.videoCoin > 0) {
                    binding.layoutVideoPrice.setVisibility(View.VISIBLE);
                    binding.tvVideoPrice.setText(StringUtil.formatNumber(hall.videoCoin) + "/分钟");
                } else {
                    binding.layoutVideoPrice.setVisibility(View.GONE);
                }
                binding.layoutVoicePrice.setVisibility(View.GONE);
            } else if (hall.isVoice == 1) {
                binding.robChatVideo.setVisibility(View.GONE);
                binding.robChatVoice.setVisibility(View.VISIBLE);
                binding.robChatMessage.setVisibility(View.GONE);
                if (hall.voiceCoin > 0) {
                    binding.layoutVoicePrice.setVisibility(View.VISIBLE);
                    binding.tvVoicePrice.setText(StringUtil.formatNumber(hall.voiceCoin) + "/分钟");
                } else {
                    binding.layoutVoicePrice.setVisibility(View.GONE);
                }
                binding.layoutVideoPrice.setVisibility(View.GONE);
            } else {
                // With neither flag set, only the message button shows and both prices are hidden.
                binding.robChatVideo.setVisibility(View.GONE);
                binding.robChatVoice.setVisibility(View.GONE);
                binding.robChatMessage.setVisibility(View.VISIBLE);
                binding.layoutVoicePrice.setVisibility(View.GONE);
                binding.layoutVideoPrice.setVisibility(View.GONE);
            }

            // Listeners are attached to all three buttons even when they are hidden. The video and
            // voice handlers differ only in the last argument, 1 here and 0 below.
            binding.robChatVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    LiveCallHelper.getInstance().launchCallForAnchor(activity, hall.userId, hall.role, 1);
                }
            });

            binding.robChatVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    LiveCallHelper.getInstance().launchCallForAnchor(activity, hall.userId, hall.role, 0);
                }
            });

            binding.robChatMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // The chat room opens only when HttpManager.requireLogin returns true.
                    if (HttpManager.requireLogin()) {
                        ChatNavigator.openChatRoom(hall.userId, hall.username,true,0);
                    }
                }
            });

        }
    }

    public class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        ItemShortVideoBinding binding;

        public ShortVideoViewHolder(ItemShortVideoBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }

        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();

            // The masked cover shows only when dspPay is 0 and isPrivate is 1. The cover URL gets
            // a fixed query string added before loading.
            if (hall.dspPay == 0 && hall.isPrivate == 1) {
                binding.ivImagesShadow.setVisibility(View.VISIBLE);
                GlideImageLoader.displayMasked(hall.sourceCover + "?imageView2/5/w/500/h/500/q/90", binding.ivImagesShadow);
            } else {
                binding.ivImagesShadow.setVisibility(View.GONE);
            }
            binding.layoutShortVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // showid must parse as an int, or Integer.parseInt throws inside the click
                    // handler.
                    ARouter.getInstance().build("/YLShortVideo/VideoPlayActivity")
                            .withInt("videoType", 4)
                            .withInt("videoWorksType", Integer.parseInt(hall.showid))
                            .navigation();
                }
            });

        }
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendDynamicBinding binding;

        public DynamicViewHolder(ItemRecommendDynamicBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }

        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();

            binding.llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                }
            });
        }
    }
}
