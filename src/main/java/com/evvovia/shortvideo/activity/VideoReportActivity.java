/*
 * Runs a report screen for one video. Report categories are fetched from the server into a
 * vertical list, and a three-column grid holds up to three picked images plus a trailing null cell
 * that opens the camera or album chooser. The submit button needs a chosen category and shows a
 * loading dialog. It then either uploads the picked files through QiniuUploader and submits with
 * the resulting URL, or submits at once with an empty image string. The listeners set up in
 * initListeners share the image list, the selected category fields and the loading dialog.
 */
package com.evvovia.shortvideo.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.evvovia.commonview.adapter.ReportImageAdapter;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.adapter.VideoReportAdapter;
import com.evvovia.shortvideo.databinding.ActivityVideoReportBinding;
import com.evvovia.shortvideo.modelvo.ShortVideoAppealTypeVO;
import com.evvovia.shortvideo.viewModel.VideoReportViewModel;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/YLShortVideo/VideoReportActivity")
public class VideoReportActivity extends BaseMVVMActivity<ActivityVideoReportBinding, VideoReportViewModel> {

    /**
     * The ARouter injector fills this from the "id" intent extra, and Submit sends it as the
     * reported video's id.
     */
    @Autowired(name = "id")
    public long videoId;

    private Dialog uploadDialog;
    private PermissionHelper mProcessResultUtil;
    private VideoReportAdapter videoReportAdapter;
    private ReportImageAdapter reportImageAdapter;
    private PictureChooser mImageUtil;
    /**
     * -1 means no category has been chosen yet, and the submit handler refuses to go on while it
     * is -1. It is set together with mClassifyName when a category row is tapped.
     */
    private long mClassifyId = -1;
    private String mClassifyName;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_report;
    }

    @Override
    public void initData() {
        setTitle("举报");
        uploadDialog = LoadingDialogUtil.create(mContext);
        mImageUtil = new PictureChooser(this);
        binding.rvReport.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoReportAdapter = new VideoReportAdapter(mContext);
        binding.rvReport.setAdapter(videoReportAdapter);
        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        reportImageAdapter = new ReportImageAdapter(mContext);
        binding.rvImages.setAdapter(reportImageAdapter);
        binding.rvImages.addItemDecoration(new SpaceItemDecoration(mContext, 0, 10, 0));
        // The single null entry is the "add image" cell. The picker and delete callbacks keep at
        // most one null, always last, and drop it once three real files are present.
        List<File> imageData = new ArrayList<>();
        imageData.add(null);
        reportImageAdapter.setList(imageData);
        initListeners();
        getClassifyList();
    }

    /**
     * Sends the report with the typed text, the image string (empty or one uploaded URL), the
     * selected category and videoId. The loading dialog is dismissed on every response before the
     * code is checked.
     */
    private void Submit(String finalImages) {
        HttpApiAppShortVideo.addShortVideoAppeal(binding.etContent.getText().toString()
                , finalImages
                , mClassifyId
                , mClassifyName
                , videoId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone obj) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        // Code 1 means success, the same convention getClassifyList uses. On any
                        // other code the form stays visible and the server message is shown, so
                        // the user can try again.
                        if (code == 1) {
                            findViewById(R.id.layoutContent).setVisibility(View.GONE);
                            findViewById(R.id.layoutSuccess).setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }

    private void getClassifyList() {
        HttpApiAppShortVideo.getShortVideoAppealTypeList(new ListCallback<ShortVideoAppealTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<ShortVideoAppealTypeVO> list) {
                // A failed request or a null list leaves the category list empty. mClassifyId then
                // stays -1, so submitting is blocked.
                if (code == 1 && list != null) {
                    videoReportAdapter.setList(list);
                }
            }
        });
    }

    private void initListeners() {
        mProcessResultUtil = new PermissionHelper(this);
        // When the text box can scroll in either direction, the parent is asked not to intercept
        // touches, so dragging scrolls the text instead of the page. Interception is allowed again
        // on ACTION_UP. Returning false lets the EditText still handle the event itself.
        binding.etContent.setOnTouchListener((v, event) -> {
            if (binding.etContent.canScrollVertically(1) || binding.etContent.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, 57 characters gives "57/200".
                // This listener does not cap the length.
                binding.tvNum.setText(s.toString().length() + "/200");
            }
        });
        videoReportAdapter.setOnItemClickListener(new ItemClickListener<ShortVideoAppealTypeVO>() {
            @Override
            public void onItemClick(int index, ShortVideoAppealTypeVO bean) {
                mClassifyId = bean.id;
                mClassifyName = bean.appealTypeName;
            }
        });
        reportImageAdapter.setOnItemClickListener(new ItemClickListener<File>() {
            @Override
            public void onItemClick(int position, File bean) {
                // Only the null placeholder cell opens the chooser, and taps on real images are
                // ignored here.
                if (bean == null) {
                    ChooseDialogUtil.show(mContext, new Integer[]{R.string.common_camera, R.string.common_album}, new ChooseDialogUtil.ItemSelectListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onItemClick(String item, int postion) {
                            // The second argument is compared with the string resource ids given
                            // to the chooser, not with a list index.
                            if (postion == R.string.common_camera) {
                                mImageUtil.takePhoto(false, mContext, mProcessResultUtil);
                            } else if (postion == R.string.common_album) {
                                // The item count includes the placeholder, which sets the
                                // remaining capacity. With only the placeholder (count 1), up to 3
                                // images may be picked. With two images plus the placeholder
                                // (count 3), only 1 may be picked.
                                mImageUtil.pickAlbumImages(3 - reportImageAdapter.getItemCount() + 1, mContext, mProcessResultUtil);
                            }
                        }
                    });
                }
            }
        });
        reportImageAdapter.setOnImageDeleteListener(new ReportImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Three items with a non-null third means the grid is full and has no placeholder,
                // so after one is removed a null is appended to bring the add cell back. For
                // example, [a,b,c] minus b becomes [a,c,null]. Otherwise a placeholder already
                // exists and the item is simply removed.
                if (reportImageAdapter.getItemCount() == 3 && reportImageAdapter.getItem(2) != null) {
                    List<File> list = reportImageAdapter.getList();
                    list.remove(position);
                    list.add(null);
                    reportImageAdapter.notifyDataSetChanged();
                } else {
                    reportImageAdapter.getList().remove(position);
                    reportImageAdapter.notifyDataSetChanged();
                }
            }
        });
        mImageUtil.setPictureCallback(new PictureCallback() {
            @Override
            public void onSuccess(List<File> list) {
                // The last entry, the placeholder, is replaced by the picked files, and a new
                // placeholder is added only while fewer than three files remain. For example,
                // [a,null] plus [b] gives [a,b,null], and [a,null] plus [b,c] gives [a,b,c].
                if (list != null && list.size() > 0) {
                    List<File> newList = reportImageAdapter.getList();
                    newList.remove(newList.size() - 1);
                    newList.addAll(list);
                    if (newList.size() < 3) {
                        newList.add(null);
                    }
                    reportImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeCamera() {

            }

            public void onFailure() {

            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil flags as too quick are dropped, so one tap does not send
                // the report twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mClassifyId == -1) {
                    ToastUtil.showToast("请选择举报类型");
                    return;
                }
                // The dialog is shown before any network work starts. Submit's callback or the
                // upload failure paths dismiss it.
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                //上传图片
                List<File> fileList = new ArrayList<>();
                // Null placeholders are filtered out so that only picked files are uploaded. With
                // none left, the report goes out with an empty image string.
                for (File file : reportImageAdapter.getList()) {
                    if (file != null) {
                        fileList.add(file);
                    }
                }
                if (fileList.size() > 0) {
                    uploadImages(fileList);
                } else {
                    Submit("");
                }
            }
        });
    }

    private void uploadImages(List<File> fileList) {
        // Each successful completion builds a URL from the upload_domain_name string plus the
        // returned key with spaces removed, and passes that single URL to Submit. A non-OK
        // ResponseInfo dismisses the dialog and shows an upload failure toast.
        QiniuUploader.getInstance().uploadFiles(13
                , fileList
                , new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            Log.e("success", "success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                            String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                            if (!TextUtils.isEmpty(url)) {
                                Submit(url);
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
}
