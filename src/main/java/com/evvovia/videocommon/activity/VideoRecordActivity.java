/*
 * Camera screen whose behaviour the caller sets through intent extras, and which can also open a
 * picture chooser or a local-video chooser, returning either one video or a list of pictures.
 * startFromActivity and startFromFragment write the extras; initData reads them, clamps the
 * duration and hides type or upload controls. Chooser results (request codes 0 and 1) and this
 * screen's own next and confirm buttons all end in finishWithVideo or finishWithPictures, which
 * tag the result with "dynamicResultType". resetState puts the screen back to its state before
 * recording and serves both the delete button and the re-record option of the back dialog.
 */
package com.evvovia.videocommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.databinding.ActivityVideoRecordBinding;
import com.evvovia.videocommon.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoRecordActivity extends BaseMVVMActivity<ActivityVideoRecordBinding, VideoRecordViewModel> {

    private int operationType; //操作类型 0-拍摄内容（默认）1-仅拍照 2-仅录视频
    private boolean forbidFlip; //禁止翻转
    /**
     * Stored in milliseconds after the clamping in initData, and passed unchanged to
     * VideoChooseActivity as its limit.
     */
    private int maxDuration; //最大时长 单位:毫秒
    private int maxPictureNum; //最大图片数
    private boolean showUpload; //显示上传按钮

    private String videoPath;  //视频本地路径
    /**
     * Zero means nothing is recorded; onBackPressed and the tvNext handler both check it.
     */
    private long recordedDuration;  //已录视频时长
    /**
     * confirmPicture does nothing while this is null.
     */
    private String picturePath;  //图片本地路径

    private void initViews() {

    }

    private void initListeners() {

    }

    /**
     * Clears the recorded video and restores the controls. The type switcher only comes back in
     * mode 0, because modes 1 and 2 hide it for good in initData; the upload button only comes
     * back when showUpload is set.
     */
    private void resetState() {
        videoPath = "";
        recordedDuration = 0;
        binding.tvNext.setVisibility(android.view.View.INVISIBLE);
        binding.tvDelete.setVisibility(android.view.View.INVISIBLE);
        binding.layoutRight.setVisibility(android.view.View.VISIBLE);
        if (operationType == 0) {
            binding.rgType.setVisibility(android.view.View.VISIBLE);
        }
        if (showUpload) {
            binding.tvUpload.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * 上传：选择图片或本地视频
     */
    private void openChooser() {
        // The radio selection picks the chooser: pictures use request code 1 with the picture
        // limit, anything else uses request code 0 with the duration limit, and onActivityResult
        // branches on those same codes.
        if (binding.rgType.getCheckedRadioButtonId() == R.id.rbPicture) {
            //图片选择
            Intent intent = new Intent(mContext, PictureChooseActivity.class);
            intent.putExtra("PICTURE_CHOOSE_NUM", maxPictureNum);
            startActivityForResult(intent, 1);
        } else {
            //本地视频
            Intent intent = new Intent(mContext, VideoChooseActivity.class);
            intent.putExtra("videoDuration", maxDuration);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * The extra keys here must match those read in initData; maxDuration is given in seconds,
     * since initData multiplies it by 1000.
     */
    public static void startFromActivity(Activity activity, int requestCode, int operationType, boolean forbidFlip, boolean showUpload,
                                         int maxDuration, int maxPictureNum) {
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        intent.putExtra("operation_type", operationType);
        intent.putExtra("forbid_flip", forbidFlip);
        intent.putExtra("show_upload", showUpload);
        intent.putExtra("max_duration", maxDuration);
        intent.putExtra("max_picture_num", maxPictureNum);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as startFromActivity, but the result is delivered to the fragment.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, int operationType, boolean forbidFlip, boolean showUpload,
                                         int maxDuration, int maxPictureNum) {
        Intent intent = new Intent(fragment.getContext(), VideoRecordActivity.class);
        intent.putExtra("operation_type", operationType);
        intent.putExtra("forbid_flip", forbidFlip);
        intent.putExtra("show_upload", showUpload);
        intent.putExtra("max_duration", maxDuration);
        intent.putExtra("max_picture_num", maxPictureNum);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData() {
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        operationType = getIntent().getIntExtra("operation_type", 0);
        forbidFlip = getIntent().getBooleanExtra("forbid_flip", false);
        // Missing extras fall back to operation type 0, flipping allowed, 9 pictures, upload shown
        // and the 15-second default duration.
        int duration = getIntent().getIntExtra("max_duration", 0);
        maxPictureNum = getIntent().getIntExtra("max_picture_num", 9);
        showUpload = getIntent().getBooleanExtra("show_upload", true);
        // Clamp examples: 0 or below gives 15000, 3 gives 5000, 30 gives 30000, 90 gives 60000.
        if (duration <= 0) {
            maxDuration = 15 * 1000;
        } else if (duration <= 5) {
            maxDuration = 5 * 1000;
        } else if (duration > 60) {
            maxDuration = 60 * 1000;
        } else {
            maxDuration = duration * 1000;
        }

        if (operationType == 1) {
            binding.rbPicture.setChecked(true);
            binding.rgType.setVisibility(android.view.View.GONE);
        } else if (operationType == 2) {
            binding.rbVideo.setChecked(true);
            binding.rgType.setVisibility(android.view.View.GONE);
        } else if (operationType == -1) {
            operationType = 0;
            binding.rbVideo.setChecked(true);
        }
        if (!showUpload) {
            binding.tvUpload.setVisibility(android.view.View.GONE);
        }

        initViews();
        initListeners();

        // Returning true consumes every touch on the preview overlay, so gestures do not reach the
        // views beneath it.
        binding.layoutPicturePreview.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser leaves this screen open with its state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                String videoPath = data.getStringExtra("videoPath");
                long videoDur = data.getLongExtra("videoDuration", 0);
                finishWithVideo(videoPath, videoDur);
            } else if (requestCode == 1) {
                // The picture list is passed through unchanged under the same key it arrived with.
                finishWithPictures(data.getParcelableArrayListExtra("pictureList"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The re-record option only appears once something has been recorded, and exit is always
        // last; the selected item's id is compared with these string resource ids.
        List<Integer> operations = new ArrayList<>();
        if (recordedDuration > 0) {
            operations.add(R.string.video_re_record);
        }
        operations.add(R.string.video_exit);
        ChooseDialogUtil.showDialog(mContext, operations.toArray(new Integer[operations.size()]), new ChooseDialogUtil.ItemSelectListener() {
            @Override
            public void onItemClick(String content, int viewId) {
                if (viewId == R.string.video_re_record) {
                    resetState();
                } else if (viewId == R.string.video_exit) {
                    setResult(Activity.RESULT_CANCELED);
                    // Calling the superclass method skips this override, so the dialog is not
                    // shown again and the activity closes with the cancel result.
                    VideoRecordActivity.super.onBackPressed();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches taps by view id; the back arrow goes through the same confirmation dialog as the
     * back key.
     */
    public void recordClick(android.view.View view) {
        int id = view.getId();
        if (id == R.id.tvUpload) {
            openChooser();
        } else if (id == R.id.tvTakePictureCancel) {
            binding.layoutPicturePreview.setVisibility(android.view.View.GONE);
        } else if (id == R.id.tvTakePictureConfirm) {
            confirmPicture();
        } else if (id == R.id.tvNext) {
            // Both a path and a nonzero duration are needed before a recording can be returned.
            if (videoPath != null && recordedDuration != 0) {
                finishWithVideo(videoPath, recordedDuration);
            }
        } else if (id == R.id.tvDelete) {
            resetState();
        } else if (id == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * 返回视频
     */
    private void finishWithVideo(String videoPath, long duration) {
        Intent intent = new Intent();
        // 1 marks a video result and finishWithPictures uses 0 for pictures, so the caller knows
        // which extras to read.
        intent.putExtra("dynamicResultType", 1);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoDuration", duration);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 返回图片
     */
    private void finishWithPictures(ArrayList<PictureChooseBean> pictures) {
        Intent i = new Intent();
        i.putExtra("dynamicResultType", 0);
        i.putParcelableArrayListExtra("pictureList", pictures);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * 确认使用图片
     */
    private void confirmPicture() {
        // Wraps the single captured picture as a one-item list with index 0, the same shape the
        // picture chooser returns.
        if (picturePath == null) {
            return;
        }
        ArrayList<PictureChooseBean> pictureList = new ArrayList<>();
        PictureChooseBean picture = new PictureChooseBean();
        picture.path = picturePath;
        picture.index = 0;
        pictureList.add(picture);
        finishWithPictures(pictureList);
    }
}
