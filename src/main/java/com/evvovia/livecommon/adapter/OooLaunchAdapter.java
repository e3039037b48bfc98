/*
 * Shows video chat invitation cards, each with fee or balance details, a looping video or an image
 * banner as background, and refuse, accept and next buttons whose taps go to an OooLaunchListener.
 * One PLVideoTextureView is held at a time. Binding a card that has a videoUrl calls R() on the
 * previously held view, takes the new card's view, gives it the shared avOptions and listeners,
 * and starts it. All binding happens in the payload overload of onBindViewHolder, and a bind with
 * a payload, as sent by refreshLastItem, only reveals the next button. Callers fill the list with
 * setData and call releaseVideo or releasePlayer to drop the held view.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemOooLaunchLayoutBinding;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.AppInfoUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

import player.media.AudioFrameListener;
import player.media.BufferingUpdateListener;
import player.media.CompletionListener;
import player.media.ErrorListener;
import player.media.InfoListener;
import player.media.SeekCompleteListener;
import player.media.TypedMap;
import player.media.VideoFrameListener;
import player.media.VideoSizeChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OooLaunchAdapter extends RecyclerView.Adapter<OooLaunchAdapter.OooLaunchViewHolder> {

    /**
     * The external storage root path, read once when the class loads. playerDir is a PLDroidPlayer
     * folder under it.
     */
    public static final String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String playerDir = externalPath + "/PLDroidPlayer";

    /**
     * Backing list for the cards. setData refills it in place, so the caller's list is not kept.
     */
    private List<OOOInviteRet> items = new ArrayList<>();

    private OooLaunchListener listener;

    /**
     * The one view that currently holds the player options and listeners, or null once released.
     * Until released, it is the videoView of the last bound card that had a videoUrl.
     */
    private PLVideoTextureView videoView;
    private String currentVideoUrl = null;
    /**
     * Player options shared by every video view. They are built once in the constructor and given
     * to each view at bind time.
     */
    private TypedMap avOptions;

    private OooLaunchViewHolder currentHolder = null;

    /**
     * False until the first card with video is bound, and only ever set to true afterwards. It is
     * read only in the constructor.
     */
    private boolean videoPlaying;

    public OooLaunchAdapter(Context context) {
        // videoPlaying is still false at this point, so live-streaming is set to 0 and
        // start-position to 0. Setting videoPlaying later does not change these options.
        avOptions = new TypedMap();

        avOptions.putInt("timeout", 10000);
        avOptions.putInt("accurate-seek", 1);
        avOptions.putInt("mediacodec", 1);//硬解

        //类型，直播1，点播0
        avOptions.putInt("live-streaming", videoPlaying ? 1 : 0);

        avOptions.putInt("log-level", -1);
        //缓冲时长
        avOptions.putInt("cache-buffer-duration", 200);
        //调整缓冲
        avOptions.putInt("cache-buffer-duration-speed-adjust", 0);

        //缓冲文件保存
        avOptions.putInt("cache-filename_encode", 0);

        if (!videoPlaying) {
            //视频 seek 到的位置，单位为毫秒
            avOptions.putInt("start-position", 0);
        }
    }


    @NonNull
    @Override
    public OooLaunchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ItemOooLaunchLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ooo_launch_layout, parent, false);
        // currentHolder is set to the last holder created, and again when a card with video is
        // bound. infoListener hides the cover image on it.
        currentHolder = new OooLaunchViewHolder(binding);
        return currentHolder;
    }

    /**
     * Calls R() on the held view and clears the reference. A second call, or a call before any
     * video is bound, does nothing. The error listener also calls this.
     */
    public void releasePlayer(){
        if (this.videoView != null) {
            this.videoView.R();
            this.videoView = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OooLaunchViewHolder holder, int position, @NonNull List<Object> payloads) {
        // super calls the empty two-argument overload below, so all the work happens in this
        // method.
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind. A non-empty one comes from refreshLastItem and
        // only needs the next button shown.
        if (payloads.isEmpty()) {
            holder.binding.setBean(items.get(position));
            holder.binding.executePendingBindings();
            // The next button, fee row and balance row are hidden first because holders are
            // reused. The fee branches below turn back on only what applies to this card.
            holder.binding.tvNext.setVisibility(View.GONE);
            holder.binding.Conversation.setVisibility(View.GONE);
            holder.binding.llBalance.setVisibility(View.GONE);
            IconLoader.showVcUnitIcon(holder.binding.ivCoin);
            // When whetherToPay equals 1, the card compares feeUid with the current user. If they
            // match, it shows oooFee per minute in the cached unit; otherwise it may show feeCoin.
            if (items.get(position).whetherToPay == 1) {
                if (items.get(position).feeUid == HttpManager.getUid()) // 我付费
                {
                    holder.binding.Conversation.setVisibility(View.VISIBLE);
                    holder.binding.ConversationMoney.setText(StringUtil.formatNumber(items.get(position).oooFee));
                    holder.binding.ConversationUnit.setText(CacheManager.getInstance().getUnit() + "/分钟");
                    // When the MARKET_CODE_KEY meta-data value is "X3", a cached freeMessage of 1
                    // hides the fee row again. Any other or empty market code leaves the row
                    // shown.
                    String marketCode = AppInfoUtil.getMetaData("MARKET_CODE_KEY");
                    if (!TextUtils.isEmpty(marketCode)) {
                        if (marketCode.equals("X3")) {
                            if ((int) CacheManager.getInstance().getValue("freeMessage", 0) == 1) {
                                holder.binding.Conversation.setVisibility(View.GONE);
                            }
                        }
                    }
                } else { //对方付费
                    // The balance row appears only when the cached isShowCoin value is 1.
                    int isVisibleBalance = (int) CacheManager.getInstance().getValue("isShowCoin", 0);
                    if (isVisibleBalance == 1) {
                        holder.binding.llBalance.setVisibility(View.VISIBLE);
                        holder.binding.tvBalance.setText("" + StringUtil.formatNumber(items.get(position).feeCoin));
                    } else {
                        holder.binding.llBalance.setVisibility(View.GONE);
                    }
                }
            }
            // A recycled holder whose new card has no video, but whose view is the held one, gives
            // up the player. This keeps the held reference from pointing at a card without video.
            if (TextUtils.isEmpty(items.get(position).videoUrl) && videoView == holder.binding.videoView) {
                releaseVideo();
            }
            if (!TextUtils.isEmpty(items.get(position).videoUrl)) {
                holder.binding.videoView.setVisibility(View.VISIBLE);
                holder.binding.convenientBanner.setVisibility(View.GONE);
                // The videoImg cover is shown over the video until the info listener gets event 3
                // and hides it.
                if (!TextUtils.isEmpty(items.get(position).videoImg)) {
                    holder.binding.ivVideoImg.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayUrl(items.get(position).videoImg, holder.binding.ivVideoImg);
                } else {
                    holder.binding.ivVideoImg.setVisibility(View.GONE);
                }
                // The previous view gets R() and is dropped before this card's view takes over, so
                // only one view holds the options and listeners at a time.
                if (videoView != null) {
                    videoView.R();
                    videoView = null;
                }
                currentVideoUrl = items.get(position).videoUrl;
                videoPlaying = true;
                videoView = holder.binding.videoView;
                currentHolder = holder;

                // The listeners are fields of this adapter, so every video view reports to the
                // same handlers. Those handlers act on currentHolder and videoView rather than on
                // the view that fired.
                videoView.setAVOptions(avOptions);
                //信息回调
                videoView.setOnInfoListener(infoListener);
                //视频尺寸变化回调
                videoView.setOnVideoSizeChangedListener(videoSizeListener);
                //缓冲更新回调
                videoView.setOnBufferingUpdateListener(bufferingListener);
                //播放完成回调
                videoView.setOnCompletionListener(completionListener);
                //播放出错回调
                videoView.setOnErrorListener(errorListener);
                //视频帧数据回调
                videoView.setOnVideoFrameListener(videoFrameListener);
                //音频帧数据回调
                videoView.setOnAudioFrameListener(audioFrameListener);
                //快进完成回调
                videoView.setOnSeekCompleteListener(seekCompleteListener);

                //设置播放地址
                videoView.setVideoPath(currentVideoUrl);
                //是否循环播放
                videoView.setLooping(true);
                //比例
                videoView.setDisplayAspectRatio(2);
                videoView.O(0, 0);
                videoView.P();
            } else if (!TextUtils.isEmpty(items.get(position).thumb)) {
                // thumb holds comma-separated image URLs; for example, "a.jpg,b.jpg" gives a
                // two-page banner. split drops trailing empty strings, so a thumb made only of
                // commas, such as ",", gives an empty list and every media view is hidden.
                List<String> thumbs = Arrays.asList(items.get(position).thumb.split(","));
                if (thumbs.size() > 0) {
                    holder.binding.videoView.setVisibility(View.GONE);
                    holder.binding.ivVideoImg.setVisibility(View.GONE);
                    holder.binding.convenientBanner.setVisibility(View.VISIBLE);
                    BannerHelper.setupBanner(holder.binding.convenientBanner, thumbs);
                } else {
                    holder.binding.videoView.setVisibility(View.GONE);
                    holder.binding.ivVideoImg.setVisibility(View.GONE);
                    holder.binding.convenientBanner.setVisibility(View.GONE);
                }

            } else {
                holder.binding.videoView.setVisibility(View.GONE);
                holder.binding.ivVideoImg.setVisibility(View.GONE);
                holder.binding.convenientBanner.setVisibility(View.GONE);
            }
            // A sex value of 1 picks the blue resource for ivGif; any other value picks pink.
            if (items.get(position).sex == 1) {
                GlideImageLoader.displayResource(R.mipmap.blue, holder.binding.ivGif);
            } else {
                GlideImageLoader.displayResource(R.mipmap.pink, holder.binding.ivGif);
            }
            // The caller sees only refuse, with text saying they are the one inviting. The callee
            // sees both accept and refuse.
            if (AppConstants.isCaller) {
                holder.binding.accept.setVisibility(View.GONE);
                holder.binding.refuseLin.setVisibility(View.VISIBLE);
                holder.binding.OneVoiceLaunchLoading.setText("您正在邀请和Ta视频聊天");
            } else {
                holder.binding.accept.setVisibility(View.VISIBLE);
                holder.binding.refuseLin.setVisibility(View.VISIBLE);
                holder.binding.OneVoiceLaunchLoading.setText("邀请您视频聊天");
            }
            // Each button drops a click when FastClickUtil reports a fast click, and otherwise
            // forwards it only if a listener is set. The click listeners are set again on every
            // full bind.
            holder.binding.refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onRefuse();
                    }
                }
            });
            holder.binding.accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onAccept();
                    }
                }
            });
            holder.binding.tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onNext();
                    }
                }
            });
        } else {
            // Payload bind: only the next button changes, and the video and the rest of the card
            // stay as they were.
            holder.binding.tvNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty, because RecyclerView reaches binding through the payload overload above, which
     * handles both full and partial binds.
     */
    @Override
    public void onBindViewHolder(@NonNull OooLaunchViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OooLaunchViewHolder extends RecyclerView.ViewHolder {

        public ItemOooLaunchLayoutBinding binding;

        public OooLaunchViewHolder(@NonNull ItemOooLaunchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sends the "visible" payload to the last position, so only tvNext is shown there, without
     * reloading its video or banner.
     */
    public void refreshLastItem() {
        notifyItemChanged(items.size() - 1, "visible");
    }

    public void setListener(OooLaunchListener listener) {
        this.listener = listener;
    }

    /**
     * 快进完成事件
     */
    private SeekCompleteListener seekCompleteListener = new SeekCompleteListener() {
        @Override
        public void onSeekComplete() {
            long temp = videoView.getCurrentPosition();
        }
    };

    /**
     * 音频帧数据
     */
    private AudioFrameListener audioFrameListener = new AudioFrameListener() {
        @Override
        public void onAudioFrame(byte[] bytes, int i, int i1, int i2, int i3, long l) {
        }
    };
    /**
     * 视频帧数据
     */
    private VideoFrameListener videoFrameListener = new VideoFrameListener() {
        @Override
        public void onVideoFrame(byte[] bytes, int i, int i1, int i2, int i3, long l) {
        }
    };

    /**
     * 错误监听
     */
    private ErrorListener errorListener = new ErrorListener() {
        // Code -3 returns false and -4 returns true, and both keep the view. Every other code
        // releases the view and returns true.
        @Override
        public boolean onError(int errorCode, Object o) {
            // 除 -3、-4 外的错误都释放播放器
            switch (errorCode) {
                case -3: {
                    return false;
                }
                case -4: {
                    return true;
                }
            }
            releasePlayer();
            return true;
        }
    };

    /**
     * 播放完成监听
     */
    private CompletionListener completionListener = new CompletionListener() {
        @Override
        public void onCompletion() {
        }
    };

    /**
     * 缓冲更新监听
     */
    private BufferingUpdateListener bufferingListener = new BufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int i) {
        }
    };

    /**
     * 视频尺寸变化回调
     */
    private VideoSizeChangedListener videoSizeListener = new VideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int i, int i1) {
        }
    };

    /**
     * 信息回调
     */
    private InfoListener infoListener = new InfoListener() {
        @Override
        public void onInfo(int event, int what, Object extra) {
            // Only event 3 is handled: it hides ivVideoImg on currentHolder.
            switch (event) {
                //视频开始
                case 3:
                    currentHolder.binding.ivVideoImg.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Replaces the contents in place and redraws all cards, so a card with video goes through the
     * video branch again on its next bind.
     */
    public void setData(List<OOOInviteRet> bean) {
        this.items.clear();
        this.items.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * Same steps as releasePlayer: R() on the held view, then null. It does nothing when no view
     * is held.
     */
    public void releaseVideo() {
        if (videoView != null) {
            videoView.R();
            videoView = null;
        }
    }

    /**
     * The callbacks take no arguments, so the tapped card is not passed on.
     */
    public interface OooLaunchListener {
        void onRefuse();

        void onAccept();

        void onNext();
    }
}
