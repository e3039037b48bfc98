/*
 * Lets an anchor edit the profile for paid one-to-one calls: a grid of poster images, one voice
 * clip with its length, and one video with a cover image. initData asks the server for the saved
 * settings and fills the image adapter, the voice row and the video tile. Each later change
 * uploads files through QiniuUploader and turns each returned key into a URL by prefixing the
 * upload_domain_name string. It then calls setPayCallOneVsOne with all five fields held on the
 * fragment, so every save resends the whole profile. Voice playback uses a PlayerWrapper built on
 * the first play tap and released by mStop on completion, error, pause or a second tap.
 */
package com.evvovia.anchorcenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import player.media.BufferingUpdateListener;
import player.media.CompletionListener;
import player.media.ErrorListener;
import player.media.InfoListener;
import player.media.PlayerWrapper;
import player.media.PreparedListener;
import player.media.TypedMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.CallSettingImageAdapter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.busooolive.modelvo.PayCallOneVsOneVO;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.FileUtils;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.activity.VideoChooseActivity;
import com.evvovia.videocommon.activity.VideoRecordActivity;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;
import com.evvovia.videocommon.picker.VideoFrameUtils;

import cc.shinichi.library.ImagePreview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * A single onClick serves the video tile, the voice add and re-record controls and the voice play
 * row, choosing by view id; initListener registers all of them.
 */
public class CallSettingFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = ChatRoomActivity.class.getSimpleName();
    /**
     * Request code for the voice recording screen opened from onClick; onActivityResult passes its
     * result to uploadRecord.
     */
    public static int TACK_RECORD = 10000;//录音返回
    /**
     * Request code shared by the local video picker and the recorder; onActivityResult passes the
     * returned path to publishVideoImage.
     */
    public static int TACK_VIDEO = 10001;//视频录制
    /**
     * Upload subscriptions kept so onDestroy can dispose whichever are non-null; the image and
     * voice ones are replaced by each new upload of that kind.
     */
    Disposable imgThumbDisposable;
    PermissionHelper mProcessResultUtil;
    Disposable uploadVideoDisposable;
    Disposable uploadVoiceDisposable;
    Disposable uploadImgDisposable;
    /**
     * Cleared in onPrepared when playback starts and set by mStop.
     */
    private boolean mIsStopped = false;
    private ImageView ivVoicePlay, ivVoiceAdd;
    private RelativeLayout layoutVoice;
    private LinearLayout layoutVoicePlay;
    private TextView tvVoiceTime, tvVoiceReRecord;
    /**
     * Built in initData as a looping animation; it is put on ivVoicePlay while a clip plays and
     * replaced by the static icon when playback stops.
     */
    private AnimationDrawable mVoicePlayAnimation;
    ImageView ivChatVideo, ivVideoPlay;
    private Toast mToast = null;
    private PictureChooser mImageUtil;
    /**
     * Holds poster URLs as strings; an empty string is the add slot, appended only while fewer
     * than six entries exist, so getItemCount includes it.
     */
    private CallSettingImageAdapter callSettingImageAdapter;
    /**
     * One loading dialog shared by every save and upload; each failure path and each server reply
     * dismisses it if it is showing.
     */
    private Dialog uploadDialog;
    private String mAudioPath;
    private PlayerWrapper mMediaPlayer;
    /**
     * Options given to each PlayerWrapper created by a play tap.
     */
    private TypedMap mAVOptions;
    /**
     * Set true after a successful image delete, image save or video save, and never reset here;
     * isUpdateSuccess exposes it.
     */
    private boolean mUpdateSuccess;
    /**
     * Slot being changed by the current image pick: -1 when the add slot was tapped, so new URLs
     * are appended; otherwise the adapter position whose URL is replaced.
     */
    private int imgId;
    /**
     * Comma-joined poster URLs as last loaded or saved; sent with every setPayCallOneVsOne call
     * and split back into the adapter list.
     */
    private String imgUrl;
    private String voiceUrl;
    /**
     * Length of the voice clip as given by the recording screen or the server, shown with an s
     * suffix.
     */
    private long voiceTime;
    /**
     * Remote video URL; null or empty means there is no video yet, which limits the tile dialog to
     * picking one.
     */
    private String videoUrl;
    /**
     * Remote cover URL; it stays null when the server sent no cover, which lets uploadVideo fall
     * back to a URL built from the video.
     */
    private String videoImg;
    private PhoneStateListener mPhoneStateListener;
    /**
     * Cleared by stopTelephonyListener when the fragment is destroyed.
     */
    private TelephonyManager mTelephonyManager;


    /**
     * Playback starts only here, after the prepareAsync call in onClick has finished preparing the
     * source.
     */
    private PreparedListener mOnPreparedListener = new PreparedListener() {//切记要实现接口 PreparedListener 重写他的 onPrepared
        @Override
        public void onPrepared(int p1) {
            mMediaPlayer.start();
            mIsStopped = false;
        }
    };

    private InfoListener mOnInfoListener = new InfoListener() {
        @Override
        public void onInfo(int what, int extra, Object obj) {
        }
    };

    private BufferingUpdateListener mOnBufferingUpdateListener = new BufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
        }
    };

    private CompletionListener mOnCompletionListener = new CompletionListener() {
        @Override
        public void onCompletion() {
            // Releases the player at the end of the clip so the next play tap builds a new one,
            // then returns the row to its idle look.
            mStop();
            layoutVoicePlay.setSelected(false);
            if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                mVoicePlayAnimation.stop();
            }
            ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
        }
    };

    private ErrorListener mOnErrorListener = new ErrorListener() {
        @Override
        public boolean onError(int what, Object extra) {
            Log.e(TAG, "Error happened, errorCode = " + what);
            // 错误码 -3 不停止播放
            if (what == -3) {
                return false;
            }
            // Any other code releases the player and returns true to report the error as handled.
            mStop();
            return true;
        }
    };

    /**
     * Lets the host tell whether any image or video save succeeded while this fragment was shown.
     */
    public boolean isUpdateSuccess() {
        return mUpdateSuccess;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_setting;
    }

    @Override
    protected void initData() {
        // Three looping frames of 250 ms each give a 750 ms cycle; stop() leaves whichever frame
        // is current, which is why each stop path then sets the static icon.
        mVoicePlayAnimation = new AnimationDrawable();
        mVoicePlayAnimation.setOneShot(false);//true 不循环
        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);

        // Created once here and reused by every upload.
        uploadDialog = LoadingDialogUtil.create(getActivity(), R.style.dialog2, R.layout.dialog_loading, false, false,
                "上传中");

        mImageUtil = new PictureChooser(getActivity());
        mProcessResultUtil = new PermissionHelper(getActivity());
        callSettingImageAdapter = new CallSettingImageAdapter(getContext());
        // Seeds the adapter with only the empty add slot, so an image can be added before the
        // server settings arrive, or if they never do.
        List<String> list = new ArrayList<>();
        list.add("");
        callSettingImageAdapter.setList(list);

        // initListener uses views bound in initView, so initView must already have run.
        initListener();
        // Asynchronous; its reply replaces the seeded list and fills the voice and video sections.
        getPayCallInfo();

        // Resource flags let a build hide sections; a hidden view keeps its click listener, but as
        // a GONE view it receives no taps.
        if (ResourceUtil.getResBoolean(R.bool.anchorCenterHideExample)) {
            mParentView.findViewById(R.id.tvExampleTitle).setVisibility(View.GONE);
            mParentView.findViewById(R.id.layoutExample).setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.anchorCenterHideUploadTitle)) {
            mParentView.findViewById(R.id.tvUploadTitle).setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.anchorCenterHideVideoUpload)) {
            mParentView.findViewById(R.id.layoutVideoTitle).setVisibility(View.GONE);
            mParentView.findViewById(R.id.rl_chat_video).setVisibility(View.GONE);
        }
        if (ResourceUtil.getResBoolean(R.bool.anchorCenterHideVoiceUpload)) {
            mParentView.findViewById(R.id.layoutVoiceParent).setVisibility(View.GONE);
        }
        // Type 1 relabels the video and voice sections as required; any other value keeps the
        // layout text.
        if (ResourceUtil.getResInteger(R.integer.anchorCenterVideoUploadType) == 1) {
            ((TextView) mParentView.findViewById(R.id.tvVideoTitle)).setText("上传视频（必填）");
            ((TextView) mParentView.findViewById(R.id.tvVideoInfo)).setText("请手里拿一个水果");
        }
        if (ResourceUtil.getResInteger(R.integer.anchorCenterVoiceUploadType) == 1) {
            ((TextView) mParentView.findViewById(R.id.tvVoiceTitle)).setText("上传语音（必填）");
            ((TextView) mParentView.findViewById(R.id.tvVoiceInfo)).setText("按照文字阅读更容易通过");
        }

        // Read when onClick creates a PlayerWrapper, so these must be set before the first play
        // tap.
        mAVOptions = new TypedMap();
        mAVOptions.putInt("timeout", 10000);
        mAVOptions.putInt("mediacodec", 0);
        mAVOptions.putInt("start-position", 0);

        // Focus is requested with a null listener, so focus changes are not handled; onDestroy
        // abandons it with the same null listener.
        AudioManager am =
                (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void initView() {
        // Binds the views that initListener, the playback code and the server callbacks use.
        ivVoiceAdd = mParentView.findViewById(R.id.ivVoiceAdd);
        layoutVoice = mParentView.findViewById(R.id.layoutVoice);
        layoutVoicePlay = mParentView.findViewById(R.id.layoutVoicePlay);
        ivVoicePlay = mParentView.findViewById(R.id.ivVoicePlay);// 播放状态图标
        tvVoiceTime = mParentView.findViewById(R.id.tvVoiceTime);
        tvVoiceReRecord = mParentView.findViewById(R.id.tvVoiceReRecord);

        ivChatVideo = mParentView.findViewById(R.id.iv_chat_video);
        ivVideoPlay = mParentView.findViewById(R.id.iv_video_play);
    }

    /**
     * Stops and releases the current player and drops the reference, so the next play tap creates
     * a new one; with no player it only marks playback as stopped. Callers reset the play row
     * themselves.
     */
    public void mStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        mIsStopped = true;
        mMediaPlayer = null;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, and the saved profile stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TACK_RECORD) {
                // voicePath and voiceTime come from the recording screen; a missing voiceTime
                // becomes 0.
                uploadRecord(data.getStringExtra("voicePath"), data.getLongExtra("voiceTime", 0));
            } else if (requestCode == TACK_VIDEO) {
                //视频返回
                String videoPath = data.getStringExtra("videoPath");//拿到本地视频地址
                // Runs on the calling thread: the cover frame is extracted and written there, then
                // both uploads start.
                publishVideoImage(videoPath);//发布视频封面请求
            }
        }
    }

    @Override
    public void onClick(View view) {
        // For every control handled here, a tap that FastClickUtil judges too soon after the
        // previous one is dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.rl_chat_video) {// 选择视频
            // With no video yet, the dialog offers only a local pick; once a video exists it also
            // offers preview.
            if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
                ChooseDialogUtil.showChooseDialog(getActivity(), new Integer[]{R.string.video_local},
                        new ChooseDialogUtil.ItemSelectListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onItemClick(String text, int code) {
                        if (code == R.string.radio_picture) {
                            // Storage, camera and audio permissions are all requested before the
                            // recorder opens; if any is refused, nothing more happens.
                            mProcessResultUtil.requestPermissions(true,
                                    new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO},
                                    new PermissionCallback() {
                                        @Override
                                        public void onPermissionResult(boolean hasPermission,
                                                                       List<String> granted,
                                                                       List<String> denied,
                                                                       List<String> deniedForever) {
                                            if (hasPermission) {
                                                // 进入相机 拍摄
                                                VideoRecordActivity.startFromFragment(CallSettingFragment.this,
                                                        TACK_VIDEO, 2,
                                                        false, false, 0, 0);
                                            }
                                        }
                                    });
                        } else if (code == R.string.video_local) {
                            // The chooser returns its path under TACK_VIDEO, which
                            // onActivityResult handles.
                            Intent intent = new Intent(getActivity(), VideoChooseActivity.class);
                            // 视频上传时长限制
                            intent.putExtra("videoDuration", 15000);
                            startActivityForResult(intent, TACK_VIDEO);
                        }
                    }
                });
            } else {
                ChooseDialogUtil.showChooseDialog(getActivity(), new Integer[]{R.string.video_local, R.string.preview},
                        new ChooseDialogUtil.ItemSelectListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            public void onItemClick(String text, int code) {
                                if (code == R.string.radio_picture) {
                                    mProcessResultUtil.requestPermissions(true,
                                            new String[]{
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.RECORD_AUDIO},
                                            new PermissionCallback() {
                                                @Override
                                                public void onPermissionResult(boolean hasPermission,
                                                                               List<String> granted,
                                                                               List<String> denied,
                                                                               List<String> deniedForever) {
                                                    if (hasPermission) {
                                                        // 进入相机 拍摄
                                                        VideoRecordActivity.startFromFragment(CallSettingFragment.this,
                                                                TACK_VIDEO, 2,
                                                                false, false, 0, 0);
                                                    }
                                                }
                                            });
                                } else if (code == R.string.video_local) {
                                    Intent intent = new Intent(getActivity(), VideoChooseActivity.class);
                                    // 视频上传时长限制
                                    intent.putExtra("videoDuration", 15000);
                                    startActivityForResult(intent, TACK_VIDEO);
                                } else if (code == R.string.preview) {
                                    // Preview plays the saved remote video, passed to the routed
                                    // screen as the content string.
                                    ARouter.getInstance().build("/YLAnchorCenter/One2OneVideo")
                                            .withString("content", videoUrl).navigation();
                                }
                            }
                        });
            }

        } else if (view.getId() == R.id.ivVoiceAdd || view.getId() == R.id.tvVoiceReRecord) {// 选择语音
            // Recording needs storage and audio permissions; without all of them nothing opens.
            mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.RECORD_AUDIO},
                    new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean hasPermission, List<String> granted, List<String> denied, List<String> deniedForever) {
                            if (hasPermission) {
                                // The route is resolved to a class so the fragment can start it
                                // with startActivityForResult and receive TACK_RECORD in its own
                                // onActivityResult.
                                Postcard postcard = ARouter.getInstance().build("/YLAnchorCenter/MyVoiceActivity");
                                // completion fills in the postcard's destination class and extras,
                                // which the Intent below reads.
                                LogisticsCenter.completion(postcard);
                                Intent mRecordVoiceIntent = new Intent(getActivity(), postcard.getDestination());
                                mRecordVoiceIntent.putExtras(postcard.getExtras());
                                startActivityForResult(mRecordVoiceIntent, TACK_RECORD);

                            }
                        }
                    });
        } else if (view.getId() == R.id.layoutVoicePlay) {// 播放语音
            // The row's selected state is the play toggle: unselected means idle, so this tap
            // starts playback and the else branch stops it.
            if (!layoutVoicePlay.isSelected()) {
                layoutVoicePlay.setSelected(true);
                ivVoicePlay.setImageDrawable(mVoicePlayAnimation);
                mVoicePlayAnimation.start();
                // A player exists only while a clip plays, because mStop nulls it, so each new
                // play normally builds one with mAVOptions and all the listeners.
                if (mMediaPlayer == null) {
                    mMediaPlayer = new PlayerWrapper(getContext(), mAVOptions);
                    mMediaPlayer.setVideoEnabled(false);
                    mMediaPlayer.setLooping(false);
                    mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
                    mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
                    mMediaPlayer.setOnErrorListener(mOnErrorListener);
                    mMediaPlayer.setOnInfoListener(mOnInfoListener);
                    mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
                    mMediaPlayer.setWakeMode(getContext(), PowerManager.PARTIAL_WAKE_LOCK);
                }
                try {
                    // Plays the remote voiceUrl; preparation runs asynchronously and
                    // mOnPreparedListener starts the sound.
                    mAudioPath = voiceUrl;
                    mMediaPlayer.setDataSource(mAudioPath);
                    mMediaPlayer.prepareAsync();
                } catch (IOException e) {
                    // A source that cannot be set is only logged.
                    e.printStackTrace();
                }

            } else {
                // Second tap: reset the row and release the player, so the next play starts from
                // the beginning.
                layoutVoicePlay.setSelected(false);
                if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                    mVoicePlayAnimation.stop();
                }
                ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
                mStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dispose any upload chains still subscribed before teardown.
        if (uploadImgDisposable != null)
            uploadImgDisposable.dispose();
        if (uploadVoiceDisposable != null)
            uploadVoiceDisposable.dispose();
        if (uploadVideoDisposable != null)
            uploadVideoDisposable.dispose();
        if (imgThumbDisposable != null)
            imgThumbDisposable.dispose();
        super.onDestroy();
        stopTelephonyListener();
        // Releases the player if onPause has not already done so.
        release();

        // Pairs with the audio focus request in initData.
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    @Override
    public void onPause() {
        // Leaving the screen stops a playing clip and frees the player; the next play tap starts
        // over.
        if (layoutVoicePlay.isSelected()) {
            layoutVoicePlay.setSelected(false);
            if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                mVoicePlayAnimation.stop();
            }
            ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
            mStop();
        }
        super.onPause();
    }

    private void initListener() {
        mParentView.findViewById(R.id.rl_chat_video).setOnClickListener(this);
        ivVoiceAdd.setOnClickListener(this);
        layoutVoicePlay.setOnClickListener(this);
        tvVoiceReRecord.setOnClickListener(this);
        // Camera and album results arrive here; a null or empty list is ignored.
        mImageUtil.setPictureCallback(new PictureCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> output) {
                if (output != null && output.size() > 0) {
                    upImage(output);
                }
            }

        });
        callSettingImageAdapter.setOnItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String imgUrl) {
                // A non-empty URL is an existing poster: remember its position for replacement and
                // offer camera, album or full-screen preview.
                if (!TextUtils.isEmpty(imgUrl)) {
                    imgId = position;
                    ChooseDialogUtil.showChooseDialog(getActivity(), new Integer[]{R.string.common_camera, R.string.common_album, R.string.preview}, new ChooseDialogUtil.ItemSelectListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onItemClick(String text, int code) {
                            if (code == R.string.common_camera) {
                                mImageUtil.takePhoto(false, getContext(), mProcessResultUtil);
                            } else if (code == R.string.common_album) {
                                mImageUtil.openAlbum(false, getContext(), mProcessResultUtil);
                            } else if (code == R.string.preview) {
                                ImagePreview instance = ImagePreview.getInstance();
                                instance.setContext(getContext());
                                instance.setImage(imgUrl);
                                instance.setShowDownButton(false);
                                instance.start();
                            }
                        }
                    });
                } else {
                    // The empty add slot was tapped; imgId -1 makes upImage append the new URLs.
                    imgId = -1;
                    ChooseDialogUtil.showChooseDialog(getActivity(), new Integer[]{R.string.common_camera, R.string.common_album}, new ChooseDialogUtil.ItemSelectListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onItemClick(String text, int code) {
                            if (code == R.string.common_camera) {
                                mImageUtil.takePhoto(false, getContext(), mProcessResultUtil);
                            } else if (code == R.string.common_album) {
                                // The album limit is the number of free slots: with ['a','b','']
                                // getItemCount is 3, so 6 - 3 + 1 = 4 images may be picked,
                                // reaching six.
                                mImageUtil.pickAlbumImages(6 - callSettingImageAdapter.getItemCount() + 1, getContext(), mProcessResultUtil);
                            }
                        }
                    });
                }
            }
        });
        callSettingImageAdapter.setOnImageDeleteListener(new CallSettingImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                deleteImage(position);
            }
        });
    }

    /**
     * 获取私播陪聊的设置
     */
    private void getPayCallInfo() {
        // Fetches the saved settings. Only code 1 with a body changes anything, and each part is
        // filled only when the server has a value for it, so absent parts keep their empty state.
        HttpApiOOOLive.getPayCallOneVsOneCfg(new ObjectCallback<PayCallOneVsOneVO>() {
            @Override
            public void onHttpRet(int code, String msg, final PayCallOneVsOneVO vo) {
                if (code == 1 && vo != null) {
                    if (!TextUtils.isEmpty(vo.poster)) {
                        imgUrl = vo.poster;
                        List<String> list = new ArrayList<>();
                        // Example: poster 'u1,u2' gives ['u1','u2',''], where the trailing empty
                        // entry is the add slot; six or more URLs get no add slot.
                        list.addAll(Arrays.asList(imgUrl.split(",")));
                        if (list.size() < 6) {
                            list.add("");
                        }
                        callSettingImageAdapter.setList(list);
                    }
                    if (!TextUtils.isEmpty(vo.voice)) {
                        // With a saved clip, the add button is replaced by the play row showing
                        // the clip's length.
                        ivVoiceAdd.setVisibility(View.GONE);
                        layoutVoice.setVisibility(View.VISIBLE);
                        voiceUrl = vo.voice;
                        voiceTime = vo.voiceTime;
                        tvVoiceTime.setText(voiceTime + "s");
                    }
                    if (vo.video != null && !TextUtils.isEmpty(vo.video)) {
                        videoUrl = vo.video;
                        // The play badge marks the tile as holding a video.
                        ivVideoPlay.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(vo.videoImg)) {
                            videoImg = vo.videoImg;
                            GlideImageLoader.displayUrl(vo.videoImg, ivChatVideo);
                        } else {
                            // With no saved cover, a frame is taken from the remote video on a
                            // plain thread and posted to ivChatVideo, because views are changed on
                            // the main thread; videoImg stays null in this case.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final Bitmap bmp = VideoFrameUtils.extractFrame(videoUrl);
                                    // A failed extraction leaves the tile as it was.
                                    if (bmp != null) {
                                        ivChatVideo.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivChatVideo.setImageBitmap(bmp);
                                            }
                                        });
                                    }
                                }
                            }).start();

                        }
                    }
                }
            }
        });
    }

    /**
     * 删除图片信息
     *
     * @param position
     */
    private void deleteImage(final int position) {
        // Builds the new poster list from the adapter, skipping the deleted position and the empty
        // add slot, and saves it with the other fields unchanged.
        if (uploadDialog != null) {
            uploadDialog.show();
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
            if (position != i && !TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                sb.append(callSettingImageAdapter.getItem(i)).append(",");
            }
        }
        // Drops the trailing comma: ['a','b','c',''] with position 1 gives 'a,c,' and then 'a,c'.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        final String images = sb.toString();
        HttpApiOOOLive.setPayCallOneVsOne(images, videoUrl, videoImg, voiceUrl, voiceTime, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone vo) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                // imgUrl and the adapter take the new list only on success; the server message is
                // shown either way.
                if (code == 1) {
                    mUpdateSuccess = true;
                    imgUrl = images;
                    List<String> list = new ArrayList<>();
                    list.addAll(Arrays.asList(imgUrl.split(",")));
                    if (list.size() < 6) {
                        list.add("");
                    }
                    callSettingImageAdapter.setList(list);
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 截取视频首帧作为封面，然后上传
     */
    private void publishVideoImage(final String videoPath) {
        // Shown here and dismissed either by the failure branch below or by the callbacks in
        // uploadVideo.
        uploadDialog.show();
        Bitmap bitmap = null;
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            // The frame closest to time 0 becomes the cover; any failure leaves bitmap null.
            bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether or not extraction worked.
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        FileOutputStream fos = null;
        File coverFile = null;
        // The cover file sits beside the video with the .mp4 extension swapped (other names get .jpg
        // appended), e.g. /dir/a.mp4 becomes /dir/a.jpg.
        String imagePath = FileUtils.coverPathOf(videoPath);
        File fileImage = new File(imagePath);
        try {
            // Writes a JPEG at quality 100; coverFile is set only after the write has finished.
            fos = new FileOutputStream(fileImage);
            //压缩格式为JPEG，质量100
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //调用flush（）方法；刷新缓存区，将字节写入文件
            fos.flush();
            //关闭当前的流资源
            fos.close();
            coverFile = fileImage;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This close in finally covers the paths where compress or flush throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both a frame and a written file are needed. When no frame was extracted, the compress
        // call throws inside the try, coverFile stays null, and this branch reports the cover
        // failure.
        if (bitmap != null && coverFile != null) {
            // The file now holds the cover, so the bitmap's memory is freed before the uploads
            // start.
            bitmap.recycle();//  回收图片所占的内存
            uploadVideo(videoPath, coverFile);
        } else {
            if (uploadDialog != null) {
                uploadDialog.dismiss();
            }
            ToastUtil.showToastRes(R.string.video_cover_img_failed);
        }
    }

    /**
     * 上传图片
     *
     * @param files 图片文件
     */
    private void upImage(final List<File> files) {
        // Uploads the picked images and saves the new poster list. The create block starts
        // uploadFiles on an io thread. Each success callback emits a URL, after moderation when
        // haveMonitoring is 1, and accept runs on the main thread. No onComplete or onError is
        // sent; failures dismiss the dialog and show a toast from inside the callback.
        uploadDialog.show();
        uploadImgDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                QiniuUploader.getInstance().uploadFiles(1, files, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            Log.e("success", "CallSettingFragment success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                            // The URL is the upload_domain_name string plus the key with spaces
                            // removed, e.g. key 'a b.jpg' becomes the domain followed by 'ab.jpg'.
                            String url = ResourceUtil.getResString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                            if (!TextUtils.isEmpty(url)) {
                                // haveMonitoring comes from CacheManager and is 0 if absent. When
                                // it is 1, the URL is emitted only after imageMonitoring returns
                                // code 1; otherwise the server message is shown and nothing is
                                // saved.
                                int haveMonitoring = (int) CacheManager.getInstance().get("haveMonitoring", 0);
                                if (haveMonitoring == 1) {
                                    //图片上传监控
                                    HttpApiMonitoringController.imageMonitoring(url, 10, -1L, "-1", new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int retCode, String retMsg, HttpNone vo) {
                                            if (retCode == 1) {
                                                emitter.onNext(url);
                                            } else {
                                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                                    uploadDialog.dismiss();
                                                }
                                                ToastUtil.showToast(retMsg);
                                            }
                                        }
                                    });
                                } else {
                                    emitter.onNext(url);
                                }
                            } else {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.showToast("上传失败");
                            }
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.showToast("上传失败");
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String imageUrl) throws Exception {
                        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                            final StringBuffer sb = new StringBuffer();
                            // imgId -1 appends to imgUrl, e.g. 'a,b' plus 'n' gives 'a,b,n'; an
                            // empty imgUrl gives just 'n'.
                            if (imgId == -1) {
                                if (TextUtils.isEmpty(imgUrl)) {
                                    sb.append(imageUrl);
                                } else {
                                    sb.append(imgUrl).append(",").append(imageUrl);
                                }
                            } else {
                                // Replacement walks the adapter, putting the new URL at imgId and
                                // skipping the empty add slot: ['a','b',''] with imgId 1 and 'n'
                                // gives 'a,n,' and then 'a,n'.
                                for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
                                    if (imgId == i) {
                                        sb.append(imageUrl).append(",");
                                    } else if (!TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                                        sb.append(callSettingImageAdapter.getItem(i)).append(",");
                                    }
                                }
                                // When imgId is a valid position the replacement is always
                                // appended, so there is a trailing comma to remove.
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            final String imageUrls = sb.toString();
                            // Kept at once, so the next picture of the same pick is appended to
                            // this one even before this save returns.
                            imgUrl = imageUrls;
                            // All five fields are sent, so the video and voice parts saved earlier
                            // are kept.
                            HttpApiOOOLive.setPayCallOneVsOne(imageUrls, videoUrl, videoImg, voiceUrl, voiceTime, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone vo) {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                    // The adapter changes only when the server returns code 1.
                                    if (code == 1) {
                                        mUpdateSuccess = true;
                                        List<String> list = new ArrayList<>();
                                        // The list is rebuilt from imgUrl, which already holds
                                        // imageUrls, rather than from the adapter.
                                        list.addAll(Arrays.asList(imgUrl.split(",")));
                                        if (list.size() < 6) {
                                            list.add("");
                                        }
                                        callSettingImageAdapter.setList(list);
                                    }
                                    // The server message is shown whatever the code.
                                    ToastUtil.showToast(msg);
                                }
                            });
                        } else {
                            // An empty URL reaching the main thread only closes the dialog and
                            // shows a retry toast.
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.showToast("上传图片失败,请稍后重试");
                        }
                    }
                });
    }

    /**
     * 上传语音文件
     */
    private void uploadRecord(final String localPath, final long time) {
        // Uploads the recorded clip and saves it with the other fields. The upload starts on an io
        // thread and its success URL goes to accept on the main thread; upload failures are
        // handled inside the callback.
        uploadDialog.show();
        uploadVoiceDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                QiniuUploader.getInstance().uploadFile(3, new File(localPath), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            Log.e("success", "success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                            // Same URL rule as for images: the domain string plus the key with
                            // spaces removed.
                            String url = ResourceUtil.getResString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                            if (!TextUtils.isEmpty(url)) {
                                emitter.onNext(url);
                            } else {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.showToast("上传失败");
                            }
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.showToast("上传失败");
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String voiceUrl) throws Exception {
                        // An empty URL just closes the dialog, with no message.
                        if (!TextUtils.isEmpty(voiceUrl)) {
                            // The fields take the new clip before the save is sent, so later image
                            // or video saves carry it whatever this save returns.
                            CallSettingFragment.this.voiceUrl = voiceUrl;
                            CallSettingFragment.this.voiceTime = time;
                            // The image and video fields are resent unchanged.
                            HttpApiOOOLive.setPayCallOneVsOne(imgUrl, videoUrl, videoImg, CallSettingFragment.this.voiceUrl, CallSettingFragment.this.voiceTime, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone vo) {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                    // On success the add button gives way to the play row;
                                    // mUpdateSuccess is left as it was.
                                    if (code == 1) {
                                        ivVoiceAdd.setVisibility(View.GONE);
                                        layoutVoice.setVisibility(View.VISIBLE);
                                        // For example, a voiceTime of 12 shows '12s'.
                                        tvVoiceTime.setText(voiceTime + "s");
                                    }
                                    ToastUtil.showToast(msg);
                                }
                            });
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * 停止电话监听器
     */
    private void stopTelephonyListener() {
        // LISTEN_NONE unregisters the listener; both references are then dropped, so a second call
        // does nothing.
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mTelephonyManager = null;
            mPhoneStateListener = null;
        }
    }

    /**
     * The videoUrl parameter is the local video path, not the field of the same name, which
     * changes only after a successful save. The cover upload and the video upload start together,
     * with no set order between their callbacks.
     */
    private void uploadVideo(String videoUrl, File mImageFile) {
        final File mVideoFile = new File(videoUrl);
        QiniuUploader.getInstance().uploadFile(2, mImageFile, new UpCompletionHandler() {
            @Override
            public void complete(final String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "CallSettingFragment success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                    String url = ResourceUtil.getResString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    // Records the cover URL for the save made when the video upload completes.
                    videoImg = url;
                } else {
                    // A failed cover upload closes the dialog, but the video upload still runs and
                    // saves with whatever videoImg holds then.
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    ToastUtil.showToast("上传失败");
                }
            }
        });
        QiniuUploader.getInstance().uploadFileRaw(2, mVideoFile, new UpCompletionHandler() {
            @Override
            public void complete(final String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.e("success", "CallSettingFragment success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                    String url = ResourceUtil.getResString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    // Fallback cover: the video URL with a fixed query string appended. It is used
                    // only when videoImg is still null, meaning no cover was loaded before and
                    // this cover upload has not finished.
                    String newUrl = url + "?vframe/jpg/offset/0/w/360/h/360";
                    if (videoImg == null) {
                        videoImg = newUrl;
                    }
                    Log.e("success", "CallSettingFragment success videoImg=" + videoImg);
                    // Saves the new video URL with the cover and the other fields; the videoUrl
                    // field itself is set only on success.
                    HttpApiOOOLive.setPayCallOneVsOne(imgUrl, url, videoImg, voiceUrl, voiceTime, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone vo) {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            if (code == 1) {
                                mUpdateSuccess = true;
                                ivVideoPlay.setVisibility(View.VISIBLE);
                                CallSettingFragment.this.videoUrl = url;
                                // The tile shows the cover that was just saved.
                                GlideImageLoader.displayUrl(videoImg, ivChatVideo);
                            }
                            ToastUtil.showToast(msg);
                        }
                    });
                } else {
                    // A failed video upload only closes the dialog; nothing is saved.
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Same teardown as mStop but leaves mIsStopped alone; onDestroy calls it.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
