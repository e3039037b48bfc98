/*
 * Screen for composing a post from text plus either up to nine pictures or one video, then
 * uploading the media and sending a publish request. Intent extras are injected into the public
 * fields before initData builds a three-column picture grid whose last entry is a blank add tile
 * while there are fewer than nine entries. The add tile opens a chooser for pictures (request 1)
 * or a video (request 0), and onActivityResult switches mediaType, the grid and the video preview
 * to match. On publish, onClick picks a path by mediaType: pictures go through uploadPictures,
 * which feeds each accepted URL to publishPictureDynamic; a video goes through uploadVideo, which
 * uploads a cover and the file and then calls publishVideoDynamic; with no pictures a text-only
 * post may be sent. The shared loadingDialog is shown when an upload or a text publish starts, and
 * most failure paths and every publish reply dismiss it.
 */
package com.evvovia.videocommon.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.FileUtils;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.adapter.PictureAdapter;
import com.evvovia.videocommon.player.VideoPlayer;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.SelectionListener;
import com.evvovia.videocommon.databinding.ActivityTrendPublishNewBinding;
import com.evvovia.videocommon.viewmodel.TrendPublishNewViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/YLVideoCommon/TrendPublishNewActivity")
public class TrendPublishNewActivity extends BaseMVVMActivity<ActivityTrendPublishNewBinding, TrendPublishNewViewModel> implements View.OnClickListener {

    /**
     * Filled from the "videoDuration" extra at launch and replaced by the video chooser's result;
     * it is sent as videoTime when a video is published.
     */
    @Autowired(name = "videoDuration")
    public long videoDuration;

    /**
     * Path of the video to preview and upload; null or empty means no video, which blocks
     * publishing in video mode.
     */
    @Autowired(name = "videoPath")
    public String videoPath;

    /**
     * Holds the chosen pictures plus, while there are fewer than nine entries, one trailing entry
     * with an empty path that acts as the add tile. Code that counts or uploads pictures skips
     * that entry or allows for it.
     */
    @Autowired(name = "pictureList")
    public List<PictureChooseBean> pictureList = new ArrayList<>();
    /**
     * Created once in initData and shared by every upload and publish path.
     */
    private Dialog loadingDialog;
    /**
     * Shared player from VideoPlayer.getInstance. It is released on pause, on destroy and on video
     * delete, and started again in onResume while in video mode.
     */
    private VideoPlayer videoPlayer;
    private PictureAdapter pictureAdapter;
    /**
     * Starts at 0, so a fresh screen without passed pictures is in video mode until pictures come
     * back from the chooser.
     */
    private int mediaType;// 1-图片 0-视频
    /**
     * Cover URL for the current video upload. It is reset to null at the start of uploadVideo so
     * the video callback can tell whether the cover upload has finished.
     */
    private String coverUrl;
    /**
     * -1 means no topic; the publish requests set topicId only when it differs.
     */
    private long topicId = -1;
    /**
     * city and address are copied into every publish request as they are, null included.
     */
    private String city;
    private String address;
    /**
     * URLs accepted during the current picture upload, in the order their callbacks ran; cleared
     * before each upload round.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Number of non-blank pictures in the current round; publishPictureDynamic waits until
     * uploadedImageUrls reaches this size.
     */
    private Integer imageCount = 0;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_publish_new;
    }

    @Override
    public void initData() {
        // The injected list can be null when no usable pictureList extra was passed, so it is
        // replaced before use.
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        // Passed-in pictures put the screen in picture mode, which hides the video option in the
        // add dialog.
        if (!pictureList.isEmpty()) {
            mediaType = 1;
        }
        binding.recyclerViewPicture.setVisibility(View.VISIBLE);
        binding.recyclerViewPicture.setHasFixedSize(true);
        binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext, 0, 8f, 8f);
        itemDecoration.setIncludeEdge(true);
        binding.recyclerViewPicture.addItemDecoration(itemDecoration);
        // Adds the blank add tile only while there is room; with nine passed pictures the grid has
        // no add tile.
        if (pictureList.size() < 9) {
            PictureChooseBean pictureChooseBean = new PictureChooseBean();
            pictureChooseBean.path = "";
            pictureChooseBean.index = 0;
            pictureList.add(pictureChooseBean);
        }
        pictureAdapter = new PictureAdapter(mContext, pictureList);
        pictureAdapter.setMultiSelect(false);
        binding.recyclerViewPicture.setAdapter(pictureAdapter);
        binding.recyclerViewPicture.setNestedScrollingEnabled(false);
        loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, R.style.dialog2, com.evvovia.util.R.layout.dialog_loading, false, false, TextUtil.getString(R.string.video_pub_ing));
        videoPlayer = VideoPlayer.getInstance(getApplication());
        bindListeners();
    }

    /**
     * Must run after pictureAdapter is created in initData, or the item listener is never attached
     * because of the null check below.
     */
    private void bindListeners() {
        binding.tvTrendPublish.setOnClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.tvNum != null) {
                    // Shows the current length against 50, e.g. "12/50".
                    binding.tvNum.setText(charSequence.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        if (pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new SelectionListener<PictureChooseBean>() {
                @Override
                public void onChange(PictureChooseBean data, final int position) {
                    // Repeated taps inside FastClickUtil's window are dropped, so one tap cannot
                    // open two dialogs or choosers.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // An empty path marks the add tile; any other entry is a picture to preview.
                    if (TextUtils.isEmpty(data.getPath())) {
                        // In picture mode only the album is offered, so pictures and a video are
                        // never mixed in one post.
                        if (mediaType == 1) {
                            ChooseDialogUtil.showChooseDialog(mContext, new Integer[]{R.string.common_album}, new ChooseDialogUtil.ItemSelectListener() {
                                @Override
                                public void onItemClick(String itemText, int itemTextResource) {
                                    if (itemTextResource == R.string.common_album) {
                                        Intent packageIntent = new Intent(mContext, PictureChooseActivity.class);
                                        // Asks for the free slots. The list includes the add tile,
                                        // so 3 pictures plus the tile gives 9 - 4 + 1 = 6.
                                        packageIntent.putExtra("PICTURE_CHOOSE_NUM", 9 - pictureList.size() + 1);
                                        startActivityForResult(packageIntent, 1);
                                    }
                                }
                            });
                        } else {
                            ChooseDialogUtil.showChooseDialog(mContext, new Integer[]{R.string.common_album, R.string.common_video}, new ChooseDialogUtil.ItemSelectListener() {
                                @Override
                                public void onItemClick(String itemText, int itemTextResource) {
                                    if (itemTextResource == R.string.common_album) {
                                        Intent packageIntent = new Intent(mContext, PictureChooseActivity.class);
                                        packageIntent.putExtra("PICTURE_CHOOSE_NUM", 9 - pictureList.size() + 1);
                                        startActivityForResult(packageIntent, 1);
                                    } else if (itemTextResource == R.string.common_video) {
                                        Intent routeIntent = new Intent(mContext, VideoChooseActivity.class);
                                        // Request 0 goes to the video chooser with 30000 passed as
                                        // videoDuration; onActivityResult reads the chosen path
                                        // and duration back.
                                        routeIntent.putExtra("videoDuration", 30000);
                                        startActivityForResult(routeIntent, 0);
                                    }
                                }

                            });
                        }
                    } else {
                        // Opens the tapped picture full screen with the download button hidden.
                        cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                        imagePreview.setContext(mContext);
                        imagePreview.setImage(data.getPath());
                        imagePreview.setShowDownButton(false);
                        imagePreview.start();
                    }
                }


                @Override
                public void onAdd(PictureChooseBean content, int position) {

                }

                @Override
                public void onRemove(PictureChooseBean data, final int position) {
                    Log.i("test", "————————————————onItemDelete 进入, size=" + pictureList.size());
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // A full list of nine pictures has no add tile, so one is appended before
                    // removing. For example, nine pictures become ten entries, then eight pictures
                    // plus the tile. The removal position is unaffected because the tile goes on
                    // the end.
                    if (pictureList.size() == 9 && !TextUtils.isEmpty(pictureList.get(8).path)) {
                        PictureChooseBean pictureChooseBean = new PictureChooseBean();
                        pictureChooseBean.path = "";
                        pictureChooseBean.index = 0;
                        pictureList.add(pictureChooseBean);
                    }
                    pictureList.remove(position);
                    Log.i("test", "———————————————— size=" + pictureList.size());
                    // With only the add tile left there are no pictures, so the screen returns to
                    // video mode and the video option comes back.
                    if (pictureList.size() <= 1) {
                        mediaType = 0;
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
            });
        }
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Stops the preview and clears videoPath, so publishing in video mode reports
                // missing media and onResume does not restart playback; mediaType stays 0.
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                videoPath = null;
                binding.recyclerViewPicture.setVisibility(View.VISIBLE);
                binding.layoutVideo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores the path so the surface listener and onResume can use it later. It then plays at once
     * if the TextureView's surface exists, or waits for onSurfaceTextureAvailable.
     */
    private void playVideo(String videoPath, long duration) {
        if (videoPath == null) {
            return;
        }
        this.videoPath = videoPath;
        if (binding.videoView.isAvailable()) {
            videoPlayer.play(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
        } else {
            binding.videoView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    /**
     * Starts playback once the preview surface is ready, using whatever videoPath holds at that
     * moment.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            if (videoPath != null) {
                videoPlayer.play(new Surface(surfaceTexture), videoPath);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release its SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled chooser leaves the list and the mode as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // Video chosen: switches to video mode, swaps the grid for the preview and starts
                // playback with the returned path and duration (0 if missing).
                mediaType = 0;
                binding.recyclerViewPicture.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.VISIBLE);
                videoDuration = data.getLongExtra("videoDuration", 0);
                playVideo(data.getStringExtra("videoPath"), videoDuration);
            } else if (requestCode == 1) {
                mediaType = 1;
                binding.recyclerViewPicture.setVisibility(View.VISIBLE);
                binding.layoutVideo.setVisibility(View.GONE);
                // Drops the trailing add tile before appending, which relies on the album chooser
                // being started only from that tile. E.g. 2 pictures + tile with 4 chosen gives 2
                // + 4 = 6 entries, below 9, so the tile is re-added for 7; choosing 7 instead
                // reaches 9 and no tile is added.
                pictureList.remove(pictureList.size() - 1);
                pictureList.addAll(data.getParcelableArrayListExtra("pictureList"));
                if (pictureList.size() < 9) {
                    PictureChooseBean pictureChooseBean = new PictureChooseBean();
                    pictureChooseBean.path = "";
                    pictureChooseBean.index = 0;
                    pictureList.add(pictureChooseBean);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; only confirming finishes, and cancel keeps the draft.
        DialogUtils.showConfirmDialog(mContext, TextUtil.getString(R.string.video_give_up_pub), "", new DialogUtils.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                finish();
            }


            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTrendPublish) {
            // In picture mode a size of 1 or less means at most the add tile remains, so the post
            // is text only. That is allowed only when the canPublishWord boolean resource is true.
            if (mediaType == 1) {
                if (pictureList.size() <= 1) {
                    boolean canPublishWord = ResourceUtil.getResBoolean(R.bool.canPublishWord);
                    if (!canPublishWord) {
                        ToastUtil.showToast("发布图片不能为空");
                    } else {
                        publishTextDynamic();
                    }
                } else {
                    uploadPictures();
                }
            } else {
                // Video mode needs a path; otherwise a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtil.showToast("发布动态需要上传图片或视频呢");
                    return;
                }
                uploadVideo();
            }
        } else if (view.getId() == R.id.tvAddress) {
            // Opens the map route for a result with request code 1008.
            ARouter.getInstance().build("/YLMap/MapActivity")
                    .navigation(this, 1008);
        }
    }

    private void uploadVideo() {
        // Returns quietly when there is no path, before the dialog is shown.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        coverUrl = null;
        loadingDialog.show();
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // Takes the frame nearest time 0 as the cover; any failure here leaves bitmap null and
            // is reported below.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                // release() declares IOException on the SDK this builds against
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Cover is written next to the video with the .mp4 extension swapped (other names get .jpg
        // appended), e.g. /x/a.mp4 becomes /x/a.jpg.
        final String coverImg = FileUtils.coverPathOf(videoPath);
        File imgFile = new File(coverImg);
        // only set once the cover image has been written successfully
        File coverImgFile = null;
        FileOutputStream fos = null;
        // A null bitmap makes compress throw, which the catch absorbs, so coverImgFile stays null.
        // The finally closes the stream again if an exception came before close.
        try {
            fos = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            coverImgFile = imgFile;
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
        // Without a frame or a written file the upload stops, the dialog closes and a toast
        // reports the cover failure.
        if (bitmap == null || coverImgFile == null) {
            loadingDialog.dismiss();
            ToastUtil.showToastRes(R.string.video_cover_img_failed);
            return;
        }
        if (bitmap != null) {
            // The bitmap is no longer needed once the JPEG is on disk.
            bitmap.recycle();
        }
        // The cover and video uploads start together and can finish in either order; this callback
        // only records the cover URL.
        QiniuUploader.getInstance().uploadFile(2, coverImgFile, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "CallSettingFragment success key=" + key + "; info=" + com.alibaba.fastjson.JSON.toJSONString(info) + "; response=" + com.alibaba.fastjson.JSON.toJSONString(response));
                    // Spaces are removed from the returned key before it is appended to the upload
                    // domain resource to form the URL.
                    String imgUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    coverUrl = imgUrl;
                } else {
                    ToastUtil.showToast("上传失败");
                }
            }
        });

        File videoFile = new File(videoPath);
        QiniuUploader.getInstance().uploadFileRaw(5, videoFile, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "TrendPublishActivity success key=" + key + "; info=" + com.alibaba.fastjson.JSON.toJSONString(info) + "; response=" + com.alibaba.fastjson.JSON.toJSONString(response));
                    String netImgUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    String imgUrl = netImgUrl + "?vframe/jpg/offset/0/w/360/h/360";
                    // If the cover callback has not set coverUrl yet, or its upload failed, the
                    // video URL with the 360x360 frame query is sent as the thumbnail. A cover
                    // that arrives later is not used.
                    if (coverUrl == null) {
                        coverUrl = imgUrl;
                    }
                    publishVideoDynamic(netImgUrl, coverUrl);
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
     * Sends a type 1 post with the uploaded video as href and the cover as thumb; images stays
     * empty.
     */
    private void publishVideoDynamic(String videoUrl, String coverImgUrl) {
        DynamicController_publishDynamic dynamicController_publishDynamic = new DynamicController_publishDynamic();
        dynamicController_publishDynamic.videoTime = String.valueOf(videoDuration);
        dynamicController_publishDynamic.thumb = coverImgUrl;
        dynamicController_publishDynamic.href = videoUrl;
        dynamicController_publishDynamic.city = city;

        dynamicController_publishDynamic.address = address;
        dynamicController_publishDynamic.images = "";
        // Latitude and longitude come from CacheManager, with fixed float defaults when nothing is
        // cached.
        dynamicController_publishDynamic.lat = (float)CacheManager.getInstance().get("latitude",(30.471287f));
        dynamicController_publishDynamic.lng = (float)CacheManager.getInstance().get("longitude",(114.42173f));
        dynamicController_publishDynamic.musicId = (0);
        dynamicController_publishDynamic.title = binding.etInput.getText().toString().trim();
        dynamicController_publishDynamic.type =(1);
        if (topicId != -1) {
            dynamicController_publishDynamic.topicId = (topicId);
        }
        dynamicController_publishDynamic.hidePublishingAddress = (1);
        HttpApiDynamicController.publishDynamic(dynamicController_publishDynamic, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                loadingDialog.dismiss();
                // Code 1 is treated as success: the message is shown and the screen closes. Any
                // other code shows the message and leaves the draft for another try.
                if (code == 1) {
                    ToastUtil.showToast(msg);
                    finish();
                    return;
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * The emitter body runs on an io thread and only starts the uploads. Results arrive through
     * upload callbacks, which emit accepted URLs that are delivered on the main thread.
     */
    public void uploadPictures() {
        loadingDialog.show();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                List<File> pictureFiles = new ArrayList<>();
                for (int i = 0; i < pictureList.size(); i++) {
                    // Skips the add tile by its empty path.
                    if (!pictureList.get(i).getPath().equals("")) {
                        pictureFiles.add(new File(pictureList.get(i).getPath()));
                    }
                }
                // Setting imageCount and clearing uploadedImageUrls before any upload starts keeps
                // a retry from counting URLs from an earlier round.
                imageCount = pictureFiles.size();
                uploadedImageUrls.clear();
                QiniuUploader.getInstance().uploadFiles(4, pictureFiles, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            final String netImgUrl = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                            if (!TextUtils.isEmpty(netImgUrl)) {
                                // When the cached haveMonitoring flag is 1, each URL must pass
                                // imageMonitoring before it is kept. A rejected image dismisses
                                // the dialog and shows the server message, and its URL is never
                                // emitted. The count is then never reached, so nothing is
                                // published.
                                int haveMonitoring = (int) CacheManager.getInstance().get("haveMonitoring", 0);
                                if (haveMonitoring == 1) {
                                    HttpApiMonitoringController.imageMonitoring(netImgUrl, 7, -1, "-1", new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, HttpNone data) {
                                            if (code == 1) {
                                                uploadedImageUrls.add(netImgUrl);
                                                emitter.onNext(netImgUrl);
                                            } else {
                                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                                    loadingDialog.dismiss();
                                                }
                                                ToastUtil.showToast(msg);
                                                return;
                                            }
                                        }
                                    });

                                } else {
                                    uploadedImageUrls.add(netImgUrl);
                                    emitter.onNext(netImgUrl);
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

        });

        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed, and observeOn
        // moves onNext to the main thread, where publishPictureDynamic reads the input view.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String imgUrl) {
                        publishPictureDynamic(imgUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only if the emitter body throws; upload failures are reported
                        // inside the callbacks instead.
                        loadingDialog.dismiss();
                        ToastUtil.showToast("上传图片失败,请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void publishPictureDynamic(String imgUrl) {
        // Called once per accepted image, e.g. with 3 images the first two calls return here and
        // the third sends "u1,u2,u3". Only the call for the last URL collected sends, so calls that
        // arrive after every URL is in publish once.
        if (uploadedImageUrls.size() < imageCount || !imgUrl.equals(uploadedImageUrls.get(uploadedImageUrls.size() - 1))) {
            return;
        }
        // Joins the URLs with commas and no spaces, in the order their uploads were accepted.
        StringBuilder images = new StringBuilder();
        for (int i = 0; i < uploadedImageUrls.size(); i++) {
            images.append(uploadedImageUrls.get(i));
            if (i < uploadedImageUrls.size() - 1) {
                images.append(",");
            }
        }
        DynamicController_publishDynamic dynamicController_publishDynamic = new DynamicController_publishDynamic();
        dynamicController_publishDynamic.videoTime = "";
        dynamicController_publishDynamic.thumb = "";
        dynamicController_publishDynamic.href = "";
        dynamicController_publishDynamic.city = city;
        dynamicController_publishDynamic.address = address;
        dynamicController_publishDynamic.images = images.toString();
        dynamicController_publishDynamic.lat = (float)CacheManager.getInstance().get("latitude",(30.471287f));
        dynamicController_publishDynamic.lng = (float)CacheManager.getInstance().get("longitude",(114.42173f));
        dynamicController_publishDynamic.musicId = 0;
        dynamicController_publishDynamic.title = binding.etInput.getText().toString().trim();
        // Type 2 marks a picture post; the video fields are sent as empty strings.
        dynamicController_publishDynamic.type = 2;
        if (topicId != -1) {
            dynamicController_publishDynamic.topicId = topicId;
        }
        dynamicController_publishDynamic.hidePublishingAddress = 1;
        HttpApiDynamicController.publishDynamic(dynamicController_publishDynamic, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Unlike the video path, the message toast is shown on both success and failure,
                // after finish on success.
                loadingDialog.dismiss();
                if (code == 1) {
                    finish();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Text-only post of type 0 with no media; unlike the other two publish paths it never sets
     * topicId.
     */
    private void publishTextDynamic() {
        // Shows the dialog itself because onClick calls this directly, with no upload step before
        // it.
        loadingDialog.show();
        DynamicController_publishDynamic dynamicController_publishDynamic = new DynamicController_publishDynamic();
        dynamicController_publishDynamic.videoTime = "";
        dynamicController_publishDynamic.thumb = "";
        dynamicController_publishDynamic.href = "";
        dynamicController_publishDynamic.city = city;
        dynamicController_publishDynamic.address = address;
        dynamicController_publishDynamic.images = "";
        dynamicController_publishDynamic.lat = (float)CacheManager.getInstance().get("latitude",(30.471287f));
        dynamicController_publishDynamic.lng = (float)CacheManager.getInstance().get("longitude",(114.42173f));
        dynamicController_publishDynamic.musicId = 0;
        dynamicController_publishDynamic.title = binding.etInput.getText().toString().trim();
        dynamicController_publishDynamic.type = 0;
        dynamicController_publishDynamic.hidePublishingAddress = 1;
        HttpApiDynamicController.publishDynamic(dynamicController_publishDynamic, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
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
        // Releases the shared player before the base class tears down.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Playback stops whenever the screen leaves the foreground; onResume restarts it from
        // videoPath.
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.release();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only video mode restarts playback. With a ready surface it plays at once; otherwise the
        // listener plays when the surface appears.
        if (mediaType == 0) {
            if (binding.videoView.isAvailable()) {
                if (videoPath != null) {
                    videoPlayer.play(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
                }
            } else {
                binding.videoView.setSurfaceTextureListener(surfaceTextureListener);
            }
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
