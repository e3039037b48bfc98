/*
 * Report form for the user in userId: the reporter picks a report type from a server-loaded list,
 * writes a description and may attach up to three pictures. The image grid's list holds the chosen
 * files plus a trailing null that serves as the add button while fewer than three are chosen. The
 * pick, delete and picture-result handlers all keep that shape. Submitting requires a type, shows
 * a loading dialog, uploads any pictures first and then sends the appeal. Success swaps the form
 * for a success layout.
 */
package com.evvovia.home.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.evvovia.bususer.model.UserAppealTypeVO;
import com.evvovia.commonview.adapter.ReportImageAdapter;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.home.R;
import com.evvovia.home.adapter.UserReportAdapter;
import com.evvovia.libbas.model.HttpNone;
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

/**
 * 举报
 */
@Route(path = "/YLHome/UserReportActivity")
public class UserReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Id of the user being reported, filled from the "userId" intent extra and sent unchanged with
     * the appeal.
     */
    @Autowired(name = "userId")
    public long userId;

    private EditText contentEditText;
    private UserReportAdapter typeAdapter;
    private ReportImageAdapter imageAdapter;
    private PermissionHelper permissionCallback;
    private TextView countText;

    private Dialog loadingDialog;

    /**
     * Opens the camera or the album; its callback appends the returned files to the image grid.
     */
    private PictureChooser uploadHelper;

    /**
     * -1 means no report type has been chosen. Submit refuses to continue until a list item sets
     * this together with appealTypeName.
     */
    private long appealTypeId = -1;
    private String appealTypeName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initData must come first, because initListeners attaches to contentEditText, the
        // adapters and uploadHelper, which initData creates.
        initData();

        initListeners();
    }

    public void initData() {
        setTitle("举报");

        loadingDialog = LoadingDialogUtil.createLoadingDialog(this);

        uploadHelper = new PictureChooser(this);

        contentEditText = findViewById(R.id.etContent);
        countText = findViewById(R.id.tvNum);

        findViewById(R.id.tvSubmit).setOnClickListener(this);

        RecyclerView rvReport = findViewById(R.id.rvReport);
        rvReport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        typeAdapter = new UserReportAdapter(mContext);
        rvReport.setAdapter(typeAdapter);

        RecyclerView rvImages = findViewById(R.id.rvImages);
        // Three-column grid, matching the three-picture limit.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        imageAdapter = new ReportImageAdapter(this);
        rvImages.setAdapter(imageAdapter);
        rvImages.addItemDecoration(new SpaceItemDecoration(this, 0, 10.0F, 0.0F));

        // Starts as a single null entry, so the grid shows only the add slot.
        List<File> files = new ArrayList<>();
        files.add(null);
        imageAdapter.setList(files);

        getClassifyList();
    }


    private void initListeners() {

        permissionCallback = new PermissionHelper(this);

        contentEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the text can scroll, the parent is asked not to intercept touches so the
                // field scrolls itself, and the request is cleared on ACTION_UP. Returning false
                // lets the EditText still handle the event.
                if (contentEditText.canScrollVertically(1) || contentEditText.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 15 characters shows "15/200".
                countText.setText(s.toString().length() + "/200");
            }
        });

        typeAdapter.setOnItemClickListener(new ItemClickListener<UserAppealTypeVO>() {
            @Override
            public void onItemClick(int position, UserAppealTypeVO item) {
                // Choosing a type stores both its id and its name, which Submit sends together.
                appealTypeId = item.id;
                appealTypeName = item.appealTypeName;
            }
        });

        imageAdapter.setOnItemClickListener(new ItemClickListener<File>() {
            @Override
            public void onItemClick(int position, File item) {
                // Only the null add slot opens the camera/album chooser; taps on picked images do
                // nothing here.
                if (item == null) {
                    ChooseDialogUtil.showChooseDialog(UserReportActivity.this,
                            new Integer[]{R.string.common_camera,
                                    R.string.common_album}, new ChooseDialogUtil.ItemSelectListener() {
                                @Override
                                @RequiresApi(api = Build.VERSION_CODES.M)
                                public void onItemClick(String text, int posId) {
                                    if (posId == R.string.common_camera) {
                                        uploadHelper.takePhoto(false, mContext, permissionCallback);
                                    } else if (posId == R.string.common_album) {
                                        // The +1 counts back the add slot among the adapter's
                                        // items. With one picture plus the slot (2 items), the
                                        // album may return 2 more; with only the slot (1 item), it
                                        // may return 3.
                                        uploadHelper.pickAlbumImages(3 - imageAdapter.getItemCount() + 1,
                                                mContext, permissionCallback);
                                    }
                                }
                            });
                }
            }
        });

        imageAdapter.setOnImageDeleteListener(new ReportImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int pos) {
                // Three items with a non-null third means the grid is full and has no add slot, so
                // a null is appended after removing to restore it: deleting index 1 of [a,b,c]
                // gives [a,c,null]. Otherwise the slot is already last, so deleting index 0 of
                // [a,null] gives [null].
                if (imageAdapter.getItemCount() == 3 && imageAdapter.getItem(2) != null) {
                    List<File> list = imageAdapter.getList();
                    list.remove(pos);
                    list.add(null);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    imageAdapter.getList().remove(pos);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

        uploadHelper.setPictureCallback(new PictureCallback() {
            @Override
            public void onSuccess(List<File> files) {
                // Drops the trailing add slot, appends the new files, and restores the slot only
                // while fewer than three entries remain. For example, [a,null] plus 2 album files
                // becomes [a,b,c] with no slot.
                if (files != null && files.size() > 0) {
                    List<File> list = imageAdapter.getList();
                    list.remove(list.size() - 1);
                    list.addAll(files);

                    if (list.size() < 3) {
                        // 最后一个是添加按钮
                        list.add(null);
                    }

                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeCamera() {

            }
        });

    }

    @Override
    public void onClick(View v) {

        // 防重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Submit needs a report type; the description and pictures are not checked.
        if (v.getId() == R.id.tvSubmit) {
            if (appealTypeId == -1) {
                ToastUtil.showToast("请选择举报类型");
                return;
            }
            // This dialog is dismissed only in Submit's callback or on an upload failure.
            if (loadingDialog != null) {
                loadingDialog.show();
            }

            List<File> list = new ArrayList<>();


            // The null add slot is skipped, so only real files are uploaded.
            for (File file : imageAdapter.getList()
            ) {
                if (file != null) {
                    list.add(file);
                }
            }

            if (list.size() > 0) {
                // 有图片上传，先提交图片
                uploadImages(list);
            } else {
                // Without pictures, the appeal is sent with an empty URL string.
                Submit("");
            }
        }
    }

    /**
     * Sends the appeal with the typed text, the picture URL (empty when there is none) and the
     * chosen type. The loading dialog is closed in every case. Code 1 hides the form and shows the
     * success layout; any other code keeps the form and shows the server message.
     */
    private void Submit(String url) {
        HttpApiUserManagerController.addUserAppeal(userId, contentEditText.getText().toString(), url, appealTypeId, appealTypeName, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone result) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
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
        // 分类列表
        HttpApiUserManagerController.getUserAppealTypeList(new ListCallback<UserAppealTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<UserAppealTypeVO> result) {
                // On failure or a null list, the type list stays empty, so no type can be chosen
                // and submit keeps asking for one.
                if (code == 1 && result != null) {

                    typeAdapter.setList(result);
                }
            }
        });
    }

    private void uploadImages(List<File> files) {

        // Uploads the picked files through QiniuUploader. Each success reported to complete builds
        // a URL and submits the appeal with it.
        QiniuUploader.getInstance().uploadFiles(13, files, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {

                if (info.isOK()) {

                    Log.e("success", "success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(res));
                    // The URL is the upload_domain_name string followed by the returned key, with
                    // all spaces removed.
                    final String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                    if (!TextUtils.isEmpty(url)) {
                        // 上传成功
                        Submit(url);
                    } else {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast("上传失败");
                    }

                } else {
                    // An upload failure closes the loading dialog and leaves the form filled in,
                    // so the reporter can submit again.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showToast("上传失败");
                }
            }
        });

    }
}
