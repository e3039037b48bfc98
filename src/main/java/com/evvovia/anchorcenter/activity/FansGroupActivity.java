/*
 * Shows and edits the current user's fans team: name, total coin, fan count, join-coin amount and
 * avatar, above a paged rank list. initData builds the adapter and loading dialog, wires
 * listeners, then loads team info and rank page 0. Tapping the avatar picks an image by camera or
 * album and uploads it to Qiniu. When the cached "haveMonitoring" flag is 1 the image goes through
 * image monitoring first, and only then is it saved. Tapping the name or the money opens input
 * dialogs. Every save calls setFansTeamInfo with all three values (avatar, joinCoin, name), so the
 * two cached fields must track the last loaded state; each successful save reloads team info.
 */
package com.evvovia.anchorcenter.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.FansGroupRankAdapter;
import com.evvovia.anchorcenter.databinding.ActivityFansGroupBinding;
import com.evvovia.anchorcenter.viewmodel.FansGroupViewModel;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.FansInfoDto;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.InputDialogUtil;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/YLAnchorCenter/FansGroupActivity")
public class FansGroupActivity extends BaseMVVMActivity<ActivityFansGroupBinding, FansGroupViewModel> implements View.OnClickListener {
    /**
     * Zero-based rank page index: refresh sets it to 0, load-more adds 1 before requesting, and a
     * failed request does not roll it back.
     */
    private int pageNum;

    private FansGroupRankAdapter adapter;

    /**
     * Created in initListeners and used from onClick to start camera or album cropping.
     */
    private PictureChooser imagePicker;
    private PermissionHelper permissionRequest;
    /**
     * Join amount sent with every setFansTeamInfo call; set from the loaded coin or from the money
     * input, so name and avatar edits keep the current amount.
     */
    private double joinCoin;
    /**
     * Avatar URL sent with every save; set from loaded info or a newly uploaded image, so name and
     * amount edits keep the current avatar.
     */
    private String fansTeamAvatar;

    /**
     * Single dialog built in initData and shown only for avatar uploads; each path checks
     * isShowing before dismissing.
     */
    private Dialog loadingDialog;

    private void loadFansTeamInfo() {
        // Only retCode 1 with non-null data updates the views and the cached coin and avatar; any
        // other reply leaves both as they were. tvMoney and joinCoin come from coin, tvFansMoney
        // from totalCoin.
        HttpApiAnchorController.fansTeamInfo(HttpManager.getUid(), new ObjectCallback<FansInfoDto>() {
           @Override
           public void onHttpRet(int retCode, String retMsg, FansInfoDto retData) {
               if (retCode == 1 && retData != null) {
                   binding.tvName.setText(retData.fansTeamName);
                   binding.tvFansMoney.setText(retData.totalCoin + "");
                   binding.tvFansNum.setText(retData.fansNum + "");
                   binding.tvMoney.setText(retData.coin + "");
                   String url = retData.fansTeamAvatar;
                   GlideImageLoader.displayImage(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                   joinCoin = retData.coin;
                   fansTeamAvatar = retData.fansTeamAvatar;
               }
           }
        });
    }

    private void loadRanks(final boolean isRefresh) {
        // Requests page pageNum with 30 rows.
        HttpApiAnchorController.getFansTeamRank(HttpManager.getUid(), pageNum, 30, new ListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<RanksDto> retData) {
                // Both indicators are stopped on every reply, success or not, so neither spinner
                // hangs.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A refresh replaces the whole list; load-more appends the page to it.
                if (isRefresh) {
                    adapter.setList(retData);
                } else {
                    adapter.insertList(retData);
                }
            }
        });
    }

    private void initListeners() {
        // Created before the picker because onClick hands it to the picker when it asks for camera
        // or storage access.
        permissionRequest = new PermissionHelper(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.layoutMoney.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // E.g. after two load-mores pageNum is 2; pulling to refresh sets it to 0 and
                // replaces the list with page 0.
                pageNum = 0;
                loadRanks(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadRanks(false);
            }
        });

        // Casts mContext to FragmentActivity, so this screen's context must be one or the cast
        // throws.
        imagePicker = new PictureChooser(((FragmentActivity) mContext));
        imagePicker.setPictureCallback(new PictureCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> outputFiles) {
                // A null or empty result returns before the dialog is shown.
                if (outputFiles == null || outputFiles.size() <= 0) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // Only the first returned file is uploaded.
                File imgFile = outputFiles.get(0);
                QiniuUploader.getInstance().uploadFile(1, imgFile, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            Log.e("success", "FansGroupActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
                            // The URL is built the same way as the video URL: upload domain plus
                            // key with spaces removed.
                            final String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                            if (TextUtils.isEmpty(url)) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtil.showToast("上传失败");
                            } else {
                                // 开启图片审核时，先审核通过再设置头像
                                int onoff = CacheManager.getInstance().getValue("haveMonitoring", 0);
                                if (onoff == 1) {
                                    HttpApiMonitoringController.imageMonitoring(url, 10, -1L,
                                            "-1", new ObjectCallback<HttpNone>() {
                                                @Override
                                                public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    // Only a passing check (retCode 1) updates and saves
                                                    // the avatar; otherwise the monitoring message is
                                                    // shown and fansTeamAvatar keeps its old value.
                                                    if (retCode == 1) {
                                                        fansTeamAvatar = url;
                                                        GlideImageLoader.displayImage(fansTeamAvatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                                                        // Saves the new avatar together with the current
                                                        // joinCoin and the trimmed name now shown, so the
                                                        // other two settings stay as displayed.
                                                        HttpApiAnchorController.setFansTeamInfo(fansTeamAvatar, joinCoin,  binding.tvName.getText().toString().trim(), new ObjectCallback<HttpNone>() {
                                                            @Override
                                                            public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                                                                if (retCode == 1) {
                                                                    loadFansTeamInfo();
                                                                }
                                                                ToastUtil.showToast(retMsg);
                                                            }
                                                        });
                                                    } else {
                                                        ToastUtil.showToast(retMsg);
                                                    }
                                                }
                                            });
                                } else {
                                    // With monitoring off the dialog closes before saving, and the
                                    // new avatar is shown before the server confirms it.
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    fansTeamAvatar = url;
                                    GlideImageLoader.displayImage(fansTeamAvatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                                    HttpApiAnchorController.setFansTeamInfo(fansTeamAvatar, joinCoin,  binding.tvName.getText().toString().trim(), new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                                            if (retCode == 1) {
                                                loadFansTeamInfo();
                                            }
                                            ToastUtil.showToast(retMsg);
                                        }
                                    });
                                }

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
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_group;
    }

    @Override
    public void initData() {
        // Moves the back button down by the status bar height; the cast needs the button's parent
        // to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivAnchorCenterBack.getLayoutParams();
        layoutParams.setMargins(0, DensityUtils.getStatusBarHeight(), 0, 0);
        binding.ivAnchorCenterBack.setLayoutParams(layoutParams);

        IconLoader.showVcUnitIcon(findViewById(R.id.ivCoin));
        IconLoader.showVcUnitIcon(findViewById(R.id.ivCoin2));

        binding.recyclerViewRank.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansGroupRankAdapter(this);
        binding.recyclerViewRank.setAdapter(adapter);

        binding.refreshLayout.setPrimaryColorsId(R.color.transparent);

        // Built before initListeners so the picker callback finds a non-null dialog.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this);

        initListeners();

        // Team info and the first rank page are requested together, and each reply fills its own
        // views.
        loadFansTeamInfo();

        loadRanks(true);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivAvatar) {
            Integer[] actionsInt = null;
            // When containPhotograph is true both camera and album are offered; otherwise album
            // only.
            if (ResourceUtil.getResBoolean(R.bool.containPhotograph)) {
                actionsInt = new Integer[2];
                actionsInt[0] = R.string.common_camera;
                actionsInt[1] = R.string.common_album;
            } else {
                actionsInt = new Integer[1];
                actionsInt[0] = R.string.common_album;
            }
            ChooseDialogUtil.showChooseDialog(mContext, actionsInt, new ChooseDialogUtil.ItemSelectListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onItemClick(String text, int index) {
                    // index is compared with the camera string's resource id, so any other value
                    // opens album cropping.
                    if (index == R.string.common_camera) {
                        imagePicker.takePhotoWithCrop(mContext, permissionRequest);
                    } else {
                        imagePicker.cropAlbumImage(mContext, permissionRequest);
                    }
                }
            });
        } else if (v.getId() == R.id.tvName) {
            // The confirmed name is sent as entered with the cached avatar and joinCoin; on
            // failure the shown name stays unchanged until the next load.
            InputDialogUtil.showInputDialog(FansGroupActivity.this, "修改粉丝团名称", "", "请输入修改粉丝团名称", 0, 7, false, new InputDialogUtil.InputCallback() {
                @Override
                public void onConfirm(String message) {
                    HttpApiAnchorController.setFansTeamInfo(fansTeamAvatar, joinCoin,  message, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                            if (retCode == 1) {
                                loadFansTeamInfo();
                            }
                            ToastUtil.showToast(retMsg);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v.getId() == R.id.layoutMoney) {
            InputDialogUtil.showInputDialog(FansGroupActivity.this, "修改入团金额", "", "请输入入团金额", 1, 5, false, new InputDialogUtil.InputCallback() {
                @Override
                public void onConfirm(String message) {
                    // Non-numeric or empty input makes parseDouble throw NumberFormatException.
                    // joinCoin keeps the new value even if this save fails, so later name or
                    // avatar saves send it.
                    joinCoin = Double.parseDouble(message);
                    // The name comes from the trimmed text now shown in tvName.
                    HttpApiAnchorController.setFansTeamInfo(fansTeamAvatar, joinCoin,  binding.tvName.getText().toString().trim(), new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                            if (retCode == 1) {
                                loadFansTeamInfo();
                            }
                            ToastUtil.showToast(retMsg);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
