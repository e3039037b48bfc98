/*
 * Shows a list of ApiUserVideo items from the inherited mList as summary tiles. Each row shows
 * nothing, a video cover or the first picture, depending on the item's type. Tapping the video or
 * picture area opens the "/YLTrend/TrendPlayActivity" route through ARouter, passing a list that
 * holds only that item. The constructor also starts an HTTP request for the current user's profile
 * and keeps the result in userInfo once the callback reports success.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendSummaryBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendSummaryAdapter extends BaseRecyclerAdapter<ApiUserVideo> {
    private Context context = null;
    /**
     * Stays null until the profile request returns ret 1 with a non-null object.
     */
    private ApiUserInfo userInfo;

    public TrendSummaryAdapter(Context context) {
        super(context);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        this.context = context;
        // The context is cast to FragmentActivity, so constructing the adapter with any other kind
        // of Context throws ClassCastException.
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(this.context, 0, 5f, 5f);


        // The request is asynchronous, so userInfo is still null when the constructor returns and
        // is filled in later by the callback.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The request is skipped when a profile is already held; on a new adapter userInfo is
        // always null here, so the call is always made.
        if (userInfo == null) {
            HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int ret, String msg, ApiUserInfo obj) {
                    // Only ret 1 with a non-null body replaces userInfo; any other result leaves
                    // the earlier value, here null, in place.
                    if (ret == 1) {
                        if (obj != null) {
                            userInfo = obj;
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The row is fully rebound only when no payloads are given; a call that carries payloads
        // changes nothing on the row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTrendSummaryBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.item_trend_summary, parent, false);
        return new SummaryViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a SummaryViewHolder for every view
        // type.
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        // Any pending data binding is run now, before the views are changed by hand below.
        viewHolder.binding.executePendingBindings();
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014getDynamicListData position=" + position);
        ApiUserVideo videosBean = mList.get(position);
        // Any type other than 0 or 1 takes the last branch and is shown as a picture.
        if (videosBean.type == 0) {//0 空  1 视频  2 图片
            viewHolder.binding.layoutVideo.setVisibility(View.GONE);
            viewHolder.binding.rvPicture.setVisibility(View.GONE);
        } else if (videosBean.type == 1) {
            viewHolder.binding.layoutVideo.setVisibility(View.VISIBLE);
            viewHolder.binding.rvPicture.setVisibility(View.GONE);

            // The thumb URL gets a fixed query appended, e.g. thumb "a.jpg" becomes
            // "a.jpg?imageView2/2/w/500/h/500/q/90".
            String coverUrl = videosBean.thumb + "?imageView2/2/w/" + 500 + "/h/" + 500 + "/q/90";
            GlideImageLoader.displayUrlWithSize(coverUrl,
                    viewHolder.binding.coverIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            viewHolder.binding.layoutVideo.setVisibility(View.GONE);
            // Only the first comma-separated entry is shown; for images "a.jpg,b.jpg" the view
            // loads "a.jpg?imageView2/5/w/360/h/360/q/90".
            List<String> imageList = Arrays.asList(videosBean.images.split(","));
            if (imageList.size() > 0) {
                viewHolder.binding.rvPicture.setVisibility(View.VISIBLE);
                String imgUrl = imageList.get(0);
                imgUrl += "?imageView2/5/w/360/h/360/q/90";
                GlideImageLoader.displayUrl(imgUrl, viewHolder.binding.rvPicture);
            } else {
                viewHolder.binding.rvPicture.setVisibility(View.GONE);
            }
        }

        // Both listeners are set again on every bind, which replaces the old ones; each reads
        // mList at the position captured in this call. A container set to GONE receives no taps.
        viewHolder.binding.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When FastClickUtil.isFastClick returns true, the tap is dropped and no
                // navigation happens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The play screen gets a one-item list, so position 0 points at this row's item;
                // videoType is passed as -1.
                ArrayList<ApiUserVideo> videoBeanArrayList = new ArrayList<>();
                videoBeanArrayList.add(mList.get(position));
                ARouter.getInstance()
                        .build("/YLTrend/TrendPlayActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withParcelableArrayList("beans", videoBeanArrayList)
                        .navigation();
            }
        });
        // A tap on the picture navigates exactly like a tap on the video container: same route,
        // extras and one-item list.
        viewHolder.binding.rvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ArrayList<ApiUserVideo> videoBeanArrayList = new ArrayList<>();
                videoBeanArrayList.add(mList.get(position));
                ARouter.getInstance()
                        .build("/YLTrend/TrendPlayActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withParcelableArrayList("beans", videoBeanArrayList)
                        .navigation();
            }
        });
    }


    /**
     * Keeps the row's binding so that onBindViewHolder can reach its views without looking them
     * up.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        ItemTrendSummaryBinding binding;

        public SummaryViewHolder(ItemTrendSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
