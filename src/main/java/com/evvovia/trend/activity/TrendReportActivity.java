/*
 * Lets the user report an item: pick an appeal type from a server list, write text, attach up to
 * three images, then submit. The image list keeps a null placeholder as its last entry whenever it
 * holds fewer than three files. Submitting collects the real images and uploads them through
 * QiniuUploader when there are any. It then hands the resulting key, or an empty string, to
 * Submit, which posts the appeal together with reportId. Every reply path dismisses the loading
 * dialog shown on submit, and on success the form is swapped for the success layout.
 */
package com.evvovia.trend.activity;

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
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.evvovia.commonview.adapter.ReportImageAdapter;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.trend.R;
import com.evvovia.trend.adapter.TrendReportAdapter;
import com.evvovia.trend.databinding.ActivityTrendReportBinding;
import com.evvovia.trend.viewModel.TrendReportViewModel;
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

@Route(path = "/YLTrend/TrendReportActivity") public class TrendReportActivity
    extends BaseMVVMActivity<ActivityTrendReportBinding, TrendReportViewModel> {

  /**
   * The id sent with the appeal; it stays 0 when the "id" extra is missing.
   */
  @Autowired(name = "id") public long reportId;

  private Dialog loadingDialog;

  private PictureChooser photoPicker;

  private PermissionHelper permissionHelper;

  private TrendReportAdapter reportTypeAdapter;
  private ReportImageAdapter imageAdapter;
  /**
   * -1 means no type has been chosen yet, and the submit handler refuses to go on while it holds.
   */
  private long appealTypeId = -1;
  private String appealTypeName;

  /**
   * Sends the text, the image key string and the chosen type with reportId. ret 1 counts as
   * success; any other value shows the server message.
   */
  private void Submit(String images) {
    HttpApiDynamicController.addDynamicAppeal(binding.etContent.getText().toString(), images,
        appealTypeId, appealTypeName, reportId, new ObjectCallback<HttpNone>() {
          @Override public void onHttpRet(int ret, String msg, HttpNone httpNone) {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            if (ret == 1) {
              findViewById(R.id.layoutContent).setVisibility(View.GONE);
              findViewById(R.id.layoutSuccess).setVisibility(View.VISIBLE);
            } else {
              ToastUtil.showToast(msg);
            }
          }
        });
  }

  /**
   * A failed call or a null list leaves the type list empty, so no type can be picked and submit
   * stays blocked.
   */
  private void getClassifyList() {
    HttpApiDynamicController.getDynamicAppealTypeList(new ListCallback<DynamicAppealTypeVO>() {
      @Override
      public void onHttpRet(int ret, String msg, List<DynamicAppealTypeVO> list) {
        if (ret == 1 && list != null) {
          reportTypeAdapter.setList(list);
        }
      }
    });
  }

  private void initListeners() {
    permissionHelper = new PermissionHelper(this);
    // While the text box can scroll either way, the parent is told not to intercept, so drags
    // scroll the text rather than the page; ACTION_UP releases that. Returning false keeps the
    // EditText's own touch handling.
    binding.etContent.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (binding.etContent.canScrollVertically(1) || binding.etContent.canScrollVertically(-1)) {
          v.getParent().requestDisallowInterceptTouchEvent(true);
          if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
        return false;
      }
    });
    binding.etContent.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Shows the current length against 200; this watcher does not cap the input.
        binding.tvNum.setText(s.toString().length() + "/200");
      }
    });
    reportTypeAdapter.setOnItemClickListener(new ItemClickListener<DynamicAppealTypeVO>() {
      // Only the last tapped type is kept and sent.
      @Override public void onItemClick(int position, DynamicAppealTypeVO item) {
        appealTypeId = item.id;
        appealTypeName = item.appealTypeName;
      }
    });
    imageAdapter.setOnItemClickListener(new ItemClickListener<File>() {
      @Override public void onItemClick(int position, File item) {
        // a null item is the "add image" placeholder
        if (item == null){
          ChooseDialogUtil.showChooseDialog(mContext, new Integer[] { R.string.common_camera, R.string.common_album },
                  new ChooseDialogUtil.ItemSelectListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onItemClick(String text, int code) {
                      if (code == R.string.common_camera) {
                        photoPicker.takePhoto(false, mContext, permissionHelper);
                      } else if (code == R.string.common_album) {
                        // remaining slots out of 3, the placeholder included in the count
                        photoPicker.pickAlbumImages(3 - imageAdapter.getItemCount() + 1, mContext, permissionHelper);
                      }
                    }
                  });
        }
      }
    });
    imageAdapter.setOnImageDeleteListener(new ReportImageAdapter.OnImageDeleteListener() {
      @Override public void onDelete(int position) {
        // Example: [a, b, c] with index 1 deleted gives [a, c, null]; [a, b, null] with index 0
        // deleted gives [b, null], so the placeholder stays last.
        if (imageAdapter.getItemCount() == 3 && imageAdapter.getItem(2) != null){
          // list was full, so the placeholder has to come back
          List<File> list = imageAdapter.getList();
          list.remove(position);
          list.add(null);
          imageAdapter.notifyDataSetChanged();
        }else {
          imageAdapter.getList().remove(position);
          imageAdapter.notifyDataSetChanged();
        }
      }
    });
    photoPicker.setPictureCallback(new PictureCallback() {
      @Override public void onSuccess(List<File> argUri) {
        // Drops the trailing placeholder, appends the new files and adds the placeholder back only
        // below three entries. For example, [a, null] plus two picks gives [a, b, c], and [null]
        // plus one gives [a, null]. The first step assumes the last entry is the placeholder,
        // which holds because the picker opens only from a tap on it.
        if (argUri != null && argUri.size() > 0) {
          List<File> list = imageAdapter.getList();
          list.remove(list.size()-1);
          list.addAll(argUri);
          if (list.size() < 3) list.add(null);
          imageAdapter.notifyDataSetChanged();
        }
      }

      @Override public void beforeCamera() {

      }
    });
    binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A tap that FastClickUtil flags is dropped. A missing type then stops the flow before the
        // dialog shows.
        if (FastClickUtil.isFastClick()) return;
        if (appealTypeId == -1) {
          ToastUtil.showToast("请选择举报类型");
          return;
        }
        if (loadingDialog != null) loadingDialog.show();
        // The null placeholder is filtered out so that only real files are uploaded.
        List<File> list = new ArrayList<>();
        for (File file : imageAdapter.getList()) {
          if (file != null) list.add(file);
        }
        if (list.size() > 0) {
          uploadImages(list);
        } else {
          Submit("");
        }
      }
    });
  }

  private void uploadImages(List<File> files) {
    // On an OK response, the returned s with its spaces stripped and upload_domain_name put in
    // front becomes the images value passed to Submit. Any other response dismisses the dialog and
    // shows a failure toast without submitting.
    QiniuUploader.getInstance().uploadFiles(13, files, new UpCompletionHandler() {
      @Override public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
        if (responseInfo.isOK()) {
          Log.e("success", "success key=" + s + "; info=" + JSON.toJSONString(responseInfo)
              + "; response=" + JSON.toJSONString(jsonObject));
          String key = getString(R.string.upload_domain_name) + s.replaceAll(" ", "");
          if (!TextUtils.isEmpty(key)) {
            Submit(key);
          } else {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            ToastUtil.showToast("上传失败");
          }
        } else {
          if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
          ToastUtil.showToast("上传失败");
        }
      }
    });
  }

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_trend_report;
  }

  /**
   * The adapters are created before initListeners attaches handlers to them and before
   * getClassifyList fills the type list, since both use them.
   */
  @Override public void initData() {
    setTitle("举报");
    loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext);
    photoPicker = new PictureChooser(this);
    binding.rvReport.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    reportTypeAdapter = new TrendReportAdapter(mContext);
    binding.rvReport.setAdapter(reportTypeAdapter);
    // Three columns match the three-image limit, so a full list fills exactly one row.
    binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
    imageAdapter = new ReportImageAdapter(mContext);
    binding.rvImages.setAdapter(imageAdapter);
    binding.rvImages.addItemDecoration(
        new SpaceItemDecoration(mContext, 0, 10.0F, 0.0F));
    // start with only the "add image" placeholder
    List<File> images = new ArrayList<>();
    images.add(null);
    imageAdapter.setList(images);
    initListeners();
    getClassifyList();
  }

  @Override protected boolean isStatusBarWhite() {
    return false;
  }
}
