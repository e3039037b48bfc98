/*
 * Lets a user compose and publish a post made of pictures, a single video, or text alone, with an
 * optional topic and location. initData picks the mode from the routed extras: a non-empty
 * pictureList gives a three-column picture grid, and anything else gives the video layout.
 * Publishing first uploads the media through QiniuUploader. Each URL is the upload domain string
 * plus the returned key. The result is then sent as a DynamicController_publishDynamic through
 * HttpApiDynamicController, and the screen finishes on code 1. Several fields are shared across
 * callbacks: pictureList, the uploadedImageUrls/imageCount pair that counts finished image
 * uploads, coverUrl from the cover upload, and selectedTopicId.
 */
package com.evvovia.videocommon.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.entity.AppVideoTopic;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.DrawableBuilder;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.FileUtils;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.adapter.PictureAdapter;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.SelectionListener;
import com.evvovia.videocommon.databinding.ActivityTrendPublishBinding;
import com.evvovia.videocommon.player.VideoPlayer;
import com.evvovia.videocommon.viewmodel.TrendPublishViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/YLVideoCommon/TrendPublishActivity")
public class TrendPublishActivity extends BaseMVVMActivity<ActivityTrendPublishBinding, TrendPublishViewModel>
        implements View.OnClickListener {
    /**
     * 图片 视频  1是图片  0是视频
     */
    private int mediaType;

    /**
     * Seeded from CacheManager in initData and replaced by the map screen's result; both values
     * are shown in tvAddress and sent with every kind of post.
     */
    private String city;
    private String address;

    /**
     * Created in initData, but in video mode with an empty videoPath initData returns before
     * reaching that line.
     */
    private Dialog loadingDialog;

    /**
     * Only built in picture mode, so it stays null for videos; bindListeners checks for that
     * before attaching item listeners.
     */
    private PictureAdapter pictureAdapter;

    /**
     * The local video file; it is played in the preview, read for the cover frame and uploaded.
     */
    @Autowired(name = "videoPath")
    public String videoPath;

    /**
     * Sent unchanged, as a string, in the videoTime field of a video post.
     */
    @Autowired(name = "videoDuration")
    public long videoDuration;

    /**
     * Shared with pictureAdapter and changed in place. It holds up to nine real pictures, plus one
     * trailing entry with an empty path that acts as the add slot while fewer than nine are
     * present.
     */
    @Autowired(name = "pictureList")
    public List<PictureChooseBean> pictureList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_publish;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Obtained in initData only in video mode with a non-empty path; the lifecycle methods check
     * for null before using it.
     */
    private VideoPlayer videoPlayer;

    @Override
    public void initData() {
        // A non-empty list selects picture mode (mediaType 1); a null or empty list selects video
        // mode (mediaType 0).
        if (pictureList != null && pictureList.size() > 0) {
            mediaType = 1;
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            binding.recyclerViewPicture.setHasFixedSize(true);
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            // Spacing is also drawn on the outer edges because of setIncludeEdge(true).
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(mContext, 0, 8, 8);
            spaceItemDecoration.setIncludeEdge(true);
            binding.recyclerViewPicture.addItemDecoration(spaceItemDecoration);
            // Appends the empty add slot when there is room. For example, 3 pictures become 4
            // entries with the last one empty, while 9 pictures get no slot.
            if (pictureList.size() < 9) {
                PictureChooseBean pictureChooseBean = new PictureChooseBean();
                pictureChooseBean.path = "";
                pictureChooseBean.index = 0;
                pictureList.add(pictureChooseBean);
            }
            // The adapter receives the same list object, so later in-place edits only need
            // notifyDataSetChanged.
            pictureAdapter = new PictureAdapter(mContext, pictureList);
            pictureAdapter.setMultiSelect(false);
            binding.recyclerViewPicture.setAdapter(pictureAdapter);
            binding.recyclerViewPicture.setNestedScrollingEnabled(false);
        } else {
            mediaType = 0;
            binding.layoutVideo.setVisibility(View.VISIBLE);
            // Returning here also skips creating the loading dialog, filling the address, loading
            // topics and binding listeners.
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            videoPlayer = VideoPlayer.getInstance(getApplication());
        }
        // One dialog is reused for every upload and publish, and the callbacks dismiss it when the
        // work ends.
        loadingDialog = LoadingDialogUtil.create(mContext, R.style.dialog2, com.evvovia.util.R.layout.dialog_loading, false, false,
                TextUtil.getString(R.string.video_pub_ing));
        city = CacheManager.getInstance().get("city", "");
        address = CacheManager.getInstance().get("address", "");
        // If either part is empty, the parts are joined with no separator. For example, city "A"
        // with an empty address shows "A", while city "A" and address "B" show "A · B".
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {
            binding.tvAddress.setText((TextUtils.isEmpty(city) ? "" : city) + (TextUtils.isEmpty(address) ? "" : address) );
        }else {
            binding.tvAddress.setText(city + " · " + address);
        }
        // A resource flag can hide the whole address row; the cached city and address are still
        // sent.
        if (ResourceUtil.getResBoolean(R.bool.appHideAddress)) {
            binding.layoutAddress.setVisibility(View.GONE);
        }
        loadTopics();
        bindListeners();
    }


    /**
     * 话题id
     */
    private long selectedTopicId = -1;
    /**
     * Keeps the inner TextView of every topic chip so a click can find and reset the chip that was
     * selected before.
     */
    private List<TextView> topicViews = new ArrayList<>();

    /**
     * Fetches topics asynchronously. The topic row becomes visible only when the request returns
     * code 1 with at least one topic; otherwise it stays as laid out.
     */
    private void loadTopics() {
        HttpApiDynamicController.getTopicList(0, 30, new ListCallback<AppVideoTopic>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppVideoTopic> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    binding.layoutTopic.setVisibility(View.VISIBLE);
                    for (AppVideoTopic topic : list) {
                        View topicView = LayoutInflater.from(TrendPublishActivity.this).inflate(R.layout.item_trend_topic, null, false);
                        TextView tvTopic = topicView.findViewById(R.id.tvTrendTopicName);
                        tvTopic.setText("#" + topic.name + "#");
                        // The topic id is stored as the view tag. The click handler casts it back
                        // with (long), which works only if the id boxes to a Long.
                        tvTopic.setTag(topic.id);
                        // Unselected look: a light grey rounded background with grey text.
                        // Selection switches to a purple background with white text.
                        DrawableBuilder.DrawableBuilderConfig config = DrawableBuilder.create(0);
                        config.solidColor(Color.parseColor("#F6F6F6"));
                        config.cornerRadius(40);
                        tvTopic.setBackground(config.build());
                        tvTopic.setTextColor(Color.parseColor("#666666"));
                        tvTopic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object tag = v.getTag();
                                if (tag == null){
                                    return;
                                }
                                long topicId = (long)tag;
                                // Three cases keep at most one topic selected. With nothing
                                // selected, this chip becomes the selection. Tapping the selected
                                // chip clears it back to -1. Tapping another chip resets the old
                                // chip's colours, then selects this one.
                                if (selectedTopicId == -1){
                                    selectedTopicId = topicId;
                                    DrawableBuilder.DrawableBuilderConfig config = DrawableBuilder.create(0);
                                    config.solidColor(Color.parseColor("#DD85FD"));
                                    config.cornerRadius(40);
                                    Drawable drawable = config.build();
                                    tvTopic.setBackground(drawable);
                                    tvTopic.setTextColor(Color.parseColor("#ffffff"));
                                }else if (selectedTopicId == topicId){
                                    selectedTopicId = -1;
                                    DrawableBuilder.DrawableBuilderConfig config = DrawableBuilder.create(0);
                                    config.solidColor(Color.parseColor("#F6F6F6"));
                                    config.cornerRadius(40);
                                    Drawable drawable = config.build();
                                    tvTopic.setBackground(drawable);
                                    tvTopic.setTextColor(Color.parseColor("#666666"));
                                }else {
                                    // The old chip is found by comparing each stored tag with
                                    // selectedTopicId, and the loop stops at the first match.
                                    for (TextView tv: topicViews) {
                                        Object id = tv.getTag();
                                        if (id!=null && (long)id == selectedTopicId){
                                            DrawableBuilder.DrawableBuilderConfig config = DrawableBuilder.create(0);
                                            config.solidColor(Color.parseColor("#F6F6F6"));
                                            config.cornerRadius(40);
                                            tv.setBackground(config.build());
                                            tv.setTextColor(Color.parseColor("#666666"));
                                            break;
                                        }
                                    }
                                    selectedTopicId = topicId;
                                    DrawableBuilder.DrawableBuilderConfig config = DrawableBuilder.create(0);
                                    config.solidColor(Color.parseColor("#DD85FD"));
                                    config.cornerRadius(40);
                                    Drawable drawable = config.build();
                                    tvTopic.setBackground(drawable);
                                    tvTopic.setTextColor(Color.parseColor("#ffffff"));
                                }
                            }
                        });
                        // The inflated wrapper goes into the layout, but only its TextView is kept
                        // in topicViews, because that view holds the tag and the colours.
                        binding.layoutTrendTopic.addView(topicView);
                        topicViews.add(tvTopic);
                    }
                }
            }
        });
    }

    /**
     * Attaches the publish and address click handlers, the text counter and, in picture mode only,
     * the grid item actions.
     */
    private void bindListeners() {
        binding.tvTrendPublish.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // Shows the current length against 50; for example, 12 typed characters show
                    // "12/50". This watcher only updates the counter.
                    binding.tvNum.setText(s.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Null in video mode, so the grid actions are attached only when pictures are being
        // edited.
        if (pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new SelectionListener<PictureChooseBean>() {
                @Override
                public void onAdd(PictureChooseBean pictureChooseBean, int index) {
                }

                @Override
                public void onRemove(final PictureChooseBean pictureChooseBean, final int index) {
                    // Rapid repeated taps are ignored so that only one choice dialog opens.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    ChooseDialogUtil.show(mContext, new Integer[]{R.string.delete}, new ChooseDialogUtil.ItemSelectListener() {
                        @Override
                        public void onItemClick(String title, int resourceId) {
                            if (resourceId == R.string.delete) {
                                // When all nine entries are real pictures there is no add slot. An
                                // empty entry is appended first, so after the removal there are 8
                                // pictures plus the slot. The index stays valid because the new
                                // entry goes at the end.
                                if (pictureList.size() == 9 && !TextUtils.isEmpty(pictureList.get(8).path)) {
                                    PictureChooseBean pictureChooseBean = new PictureChooseBean();
                                    pictureChooseBean.path = "";
                                    pictureChooseBean.index = 0;
                                    pictureList.add(pictureChooseBean);
                                }
                                pictureList.remove(index);
                                pictureAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public void onChange(PictureChooseBean pictureChooseBean, final int index) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // An empty path marks the add slot, which offers camera or album. Tapping a
                    // real picture opens a full-screen preview instead.
                    if (TextUtils.isEmpty(pictureChooseBean.getPath())) {
                        ChooseDialogUtil.show(mContext, new Integer[]{R.string.common_camera, R.string.common_album}, new ChooseDialogUtil.ItemSelectListener() {
                            @Override
                            public void onItemClick(String title, int resourceId) {
                                if (resourceId == R.string.common_camera) {
                                    VideoRecordActivity.startFromActivity(TrendPublishActivity.this, 1, 1, false, false, 0, 9);
                                } else {
                                    Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                    // The add slot is counted in size, hence the +1. For example,
                                    // 3 pictures plus the slot is size 4, so 9 - 4 + 1 = 6 more
                                    // may be picked.
                                    intent.putExtra("PICTURE_CHOOSE_NUM", 9 - pictureList.size() + 1);
                                    // Request code 1 is handled in onActivityResult, which merges
                                    // the picked pictures into pictureList.
                                    TrendPublishActivity.this.startActivityForResult(intent, 1);
                                }
                            }
                        });
                        return;
                    }
                    ImagePreview imagePreview = ImagePreview.getInstance();
                    imagePreview.setContext(mContext);
                    imagePreview.setImage(pictureChooseBean.getPath());
                    imagePreview.setShowDownButton(false);
                    // The preview shows just the tapped image, with its download button hidden.
                    imagePreview.start();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list and address unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Drops the last entry, taken to be the add slot, appends the picked items, and
                // then restores the slot if there are still fewer than nine. For example, 3
                // pictures plus the slot, with 2 picked, become 5 pictures plus the slot.
                pictureList.remove(pictureList.size() - 1);
                pictureList.addAll(data.getParcelableArrayListExtra("pictureList"));
                if (pictureList.size() < 9) {
                    PictureChooseBean pictureChooseBean = new PictureChooseBean();
                    pictureChooseBean.path = "";
                    pictureChooseBean.index = 0;
                    pictureList.add(pictureChooseBean);
                }
                pictureAdapter.notifyDataSetChanged();
            }else if (requestCode == 1008){
                city = data.getStringExtra("city");
                address = data.getStringExtra("ADDRESS");
                if (TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {
                    binding.tvAddress.setText((TextUtils.isEmpty(city) ? "" : city) + (TextUtils.isEmpty(address) ? "" : address) );
                }else {
                    binding.tvAddress.setText(city + " · " + address);
                }
            }
        }
    }

    /**
     * Back never closes the screen directly; the activity finishes only when the confirm dialog is
     * accepted.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showConfirm(mContext, TextUtil.getString(R.string.video_give_up_pub), "", new DialogUtils.ConfirmDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                TrendPublishActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTrendPublish) {
            if (mediaType == 1) {
                // One entry or fewer means that no real picture is left, only the add slot. A
                // resource flag decides whether a text-only post is allowed or a toast is shown.
                if (pictureList.size() <= 1) {
                    if (!ResourceUtil.getResBoolean(R.bool.canPublishWord)) {
                        ToastUtil.showToast("发布图片不能为空");
                    } else {
                        publishTextDynamic();
                    }
                } else {
                    uploadImages();
                }
            } else {
                // Video mode always goes through the cover-and-video upload path.
                uploadVideoWithCover();
            }
        }else if (view.getId() == R.id.tvAddress){
            // Opens the map screen for result 1008, which onActivityResult reads.
            ARouter.getInstance().build("/YLMap/MapActivity").navigation(this,1008);
        }
    }


    /**
     * 上传图片
     */
    public void uploadImages() {
        // Stays visible until a failure toast or the final publish callback dismisses it.
        loadingDialog.show();
        List<File> list = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            // Skips the add slot, so only real picture files are uploaded.
            if (!pictureList.get(i).getPath().equals("")) {
                list.add(new File(pictureList.get(i).getPath()));
            }
        }
        // Records how many URLs must be collected before publishing; the list is cleared so that
        // an earlier attempt does not count.
        imageCount = list.size();
        uploadedImageUrls.clear();
        // Every successful completion adds one URL and calls publishImageDynamic, which does
        // nothing until the count reaches imageCount.
        QiniuUploader.getInstance().uploadFiles(4, list, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is the upload domain string followed by the returned key with
                    // all spaces removed.
                    String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    if (!TextUtils.isEmpty(url)) {
                        // When the cached haveMonitoring flag is 1, each URL must first pass the
                        // image monitoring call. Only code 1 admits the URL; any other code
                        // dismisses the dialog and shows the server message.
                        if (CacheManager.getInstance().get("haveMonitoring", 0) == 1) {
                            HttpApiMonitoringController.imageMonitoring(url, 7,  -1, "-1", new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if (code == 1) {
                                        uploadedImageUrls.add(url);
                                        publishImageDynamic();
                                    } else {
                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });
                        } else {
                            uploadedImageUrls.add(url);
                            publishImageDynamic();
                        }
                    } else {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast("上传失败");
                    }
                } else {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showToast("上传失败");
                }
            }
        });
    }

    /**
     * Filled by the upload callbacks in the order they complete, and joined into the images field.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Set in uploadImages to the number of real pictures uploaded.
     */
    private Integer imageCount = 0;

    /**
     * 发布图片动态
     */
    private void publishImageDynamic() {
        // Returns until every expected URL has arrived; the call that delivers the last URL
        // performs the publish.
        if (uploadedImageUrls.size() < imageCount) {
            return;
        }
        // Builds a comma-separated list with no trailing comma; for example, URLs a, b and c give
        // "a,b,c".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < uploadedImageUrls.size(); i++) {
            builder.append(uploadedImageUrls.get(i));
            if (i < uploadedImageUrls.size() - 1) {
                builder.append(",");
            }
        }
        DynamicController_publishDynamic publishDynamic = new DynamicController_publishDynamic();
        publishDynamic.videoTime = "";
        publishDynamic.thumb = "";
        publishDynamic.href = "";
        publishDynamic.city = city;
        publishDynamic.address = address;
        publishDynamic.images = builder.toString();
        // The coordinates come from the cache, with fixed fallback values when none are stored.
        // The same lookup appears in all three publish methods.
        publishDynamic.lat = CacheManager.getInstance().get("latitude", 30.471287f);
        publishDynamic.lng = CacheManager.getInstance().get("longitude", 114.42173f);
        publishDynamic.musicId = 0;
        publishDynamic.title = binding.etInput.getText().toString().trim();
        // The type differs by post kind: 2 for pictures, 1 for video, and 0 for text.
        publishDynamic.type = 2;
        // topicId is assigned only when a chip is selected; otherwise the request keeps its
        // default value.
        if (selectedTopicId != -1){
            publishDynamic.topicId = selectedTopicId;
        }
        // A checked cbAddress sends 0, and an unchecked one sends 1.
        publishDynamic.hidePublishingAddress = binding.cbAddress.isChecked()? 0:1;
        HttpApiDynamicController.publishDynamic(publishDynamic, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                // The dialog is dismissed whatever the result. The screen closes only on code 1,
                // and the server message is shown in both cases.
                loadingDialog.dismiss();
                if (code == 1) {
                    finish();
                }
                ToastUtil.showToast(msg);
            }
        });
    }


    /**
     * Written by the cover upload callback and read by the video upload callback. If it is still
     * null at that point, a frame URL is used instead.
     */
    private String coverUrl;

    /**
     * 图片和视频一起先上传到七牛云
     */
    private void uploadVideoWithCover() {
        // Without a path there is nothing to upload, and the loading dialog is never shown.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        loadingDialog.show();
        MediaMetadataRetriever mmr = null;
        Bitmap bitmap = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            // Takes the frame closest to time 0 as the cover. Failures are only logged here, so
            // the bitmap may stay null.
            bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mmr != null) {
                // release() declares IOException on the SDK this builds against
                try {
                    mmr.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The cover is written beside the video with the .mp4 extension swapped (other names get
        // .jpg appended); e.g. /dir/a.mp4 becomes /dir/a.jpg.
        String path = FileUtils.coverPathOf(videoPath);
        // The file is written at the cover path derived from videoPath.
        File picFile = new File(path);
        // set only once the cover image has been written
        File coverFile = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picFile);
            // The frame is written as a JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Assigned only after the write and close succeed; an exception anywhere above leaves
            // it null.
            coverFile = picFile;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Without a decoded frame or a written file, the flow stops with a toast before anything
        // is uploaded.
        if (bitmap == null || coverFile == null) {
            loadingDialog.dismiss();
            ToastUtil.showToastRes(R.string.video_cover_img_failed);
            return;
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
        // The cover and video uploads start one after the other without waiting. The cover
        // callback only records coverUrl, and a failure shows a toast without dismissing the
        // dialog.
        QiniuUploader.getInstance().uploadFile(2, coverFile, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "CallSettingFragment success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                    String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    coverUrl = url;
                } else {
                    ToastUtil.showToast("上传失败");
                }
            }
        });
        File file = new File(videoPath);
        // The publish is driven by the video upload: on success it publishes, and on failure it
        // dismisses the dialog.
        QiniuUploader.getInstance().uploadFileRaw(5, file, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "TrendPublishActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                    String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    // Qiniu's vframe query asks for a JPEG frame at offset 0, sized 360 by 360.
                    // This URL is used as the thumbnail if the cover upload has not yet set
                    // coverUrl.
                    String frameUrl = url + "?vframe/jpg/offset/0/w/360/h/360";
                    if (coverUrl == null) {
                        coverUrl = frameUrl;
                    }
                    publishVideoDynamic(url, coverUrl);
                } else {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showToast("上传失败");
                }
            }
        });
    }


    /**
     * The hrefUrl and coverUrl parameters become href and thumb. The parameter coverUrl shadows
     * the field of the same name.
     */
    private void publishVideoDynamic(String hrefUrl, String coverUrl) {
        DynamicController_publishDynamic publishDynamic = new DynamicController_publishDynamic();
        // Sends the routed duration as text, for example 15000 becomes "15000".
        publishDynamic.videoTime = String.valueOf(videoDuration);
        publishDynamic.thumb = coverUrl;
        publishDynamic.href = hrefUrl;
        publishDynamic.city = city;
        publishDynamic.address = address;
        publishDynamic.images = "";
        publishDynamic.lat = CacheManager.getInstance().get("latitude", 30.471287f);
        publishDynamic.lng = CacheManager.getInstance().get("longitude", 114.42173f);
        publishDynamic.musicId = 0;
        publishDynamic.title = binding.etInput.getText().toString().trim();
        publishDynamic.type = 1;
        if (selectedTopicId != -1){
            publishDynamic.topicId = selectedTopicId;
        }
        // This gives the same mapping as the other methods: checked gives 1 - 1 = 0, and unchecked
        // gives 1 - 0 = 1.
        publishDynamic.hidePublishingAddress = 1 - (binding.cbAddress.isChecked()? 1:0);
        HttpApiDynamicController.publishDynamic(publishDynamic, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                // The dialog is dismissed first. The server message is shown on both branches, but
                // only code 1 closes the screen.
                loadingDialog.dismiss();
                if (code == 1) {
                    ToastUtil.showToast(msg);
                    finish();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 发布文字动态
     */
    private void publishTextDynamic() {
        // A text post has no upload step, so the dialog covers only the single publish request.
        loadingDialog.show();
        DynamicController_publishDynamic publishDynamic = new DynamicController_publishDynamic();
        publishDynamic.videoTime = "";
        publishDynamic.thumb = "";
        publishDynamic.href = "";
        publishDynamic.city = city;
        publishDynamic.address = address;
        publishDynamic.images = "";
        publishDynamic.lat = CacheManager.getInstance().get("latitude", 30.471287f);
        publishDynamic.lng = CacheManager.getInstance().get("longitude", 114.42173f);
        publishDynamic.musicId = 0;
        publishDynamic.title = binding.etInput.getText().toString().trim();
        publishDynamic.type = 0;
        // Uses the same checkbox mapping as the picture and video posts.
        publishDynamic.hidePublishingAddress = binding.cbAddress.isChecked()? 0:1;
        HttpApiDynamicController.publishDynamic(publishDynamic, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                loadingDialog.dismiss();
                if (code == 1) {
                    finish();
                }
                ToastUtil.showToast(msg);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down; in picture mode the player is null
        // and this is skipped.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and onResume starts it again
        // from videoPath.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video mode only. If the TextureView's surface already exists, playback starts at once;
        // otherwise the listener starts it when the surface becomes available.
        if (mediaType == 0) {
            if (binding.videoView.isAvailable()) {
                if (!TextUtils.isEmpty(videoPath))
                    videoPlayer.play(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
            } else {
                binding.videoView.setSurfaceTextureListener(surfaceListener);
            }
        }
    }


    /**
     * Plays the video once the surface is ready. Returning true from onSurfaceTextureDestroyed
     * tells TextureView to release the SurfaceTexture itself.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (!TextUtils.isEmpty(videoPath))
                videoPlayer.play(new Surface(surface), videoPath);
        }

        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
}
