/*
 * Lets the current user view and edit profile fields, the avatar and portrait photos. The screen
 * starts from the injected userInfo and draws three label/value/hint lists, then refreshes them
 * from getUserInfo2 and loads images from getAppUserDataImg. Picker dialogs send their value
 * through userUpdate and, on success, update userInfo, the row and the cached "UserInfo" object.
 * Text fields and tags open routed screens whose results come back through onActivityResult. Image
 * taps store selectedType and selectedImageId, which the upload callback reads later to choose
 * avatar, new portrait or replacement.
 */
package com.evvovia.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.AppUserDataImg;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.dialog.DatePickerDialog;
import com.evvovia.commonview.dialog.SelectAnnualIncomeDialog;
import com.evvovia.commonview.dialog.SelectBuyCarFlagDialog;
import com.evvovia.commonview.dialog.SelectBuyHomeFlagDialog;
import com.evvovia.commonview.dialog.SelectEducationDialog;
import com.evvovia.commonview.dialog.SelectEmotionalStateDialog;
import com.evvovia.commonview.dialog.SelectHeightDialog;
import com.evvovia.commonview.dialog.SelectLivingConditionsDialog;
import com.evvovia.commonview.dialog.SelectWeightDialog;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.home.R;
import com.evvovia.home.adapter.EditInfoImageAdapter;
import com.evvovia.home.adapter.EditInformationAdapter;
import com.evvovia.home.databinding.ActivityEditInformationBinding;
import com.evvovia.home.model.TextTriple;
import com.evvovia.home.viewmodel.EditInformationViewModel;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.DrawableBuilder;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.callback.PictureCallback;
import com.evvovia.videocommon.picker.PictureChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 编辑资料
 */
@Route(path = "/YLHome/EditInformationActivity")
public class EditInformationActivity extends BaseMVVMActivity<ActivityEditInformationBinding, EditInformationViewModel> {

  /**
   * Request codes passed to navigation(...) and matched in onActivityResult; each must stay
   * distinct or one screen's result would be applied to another field.
   */
  public static int REQUEST_NAME = 1000;
  public static int REQUEST_SIGNATURE = 1001;
  public static int REQUEST_VOCATION = 1005;
  public static int REQUEST_SCHOOL = 1006;
  public static int REQUEST_HOMETOWN = 1007;
  public static int REQUEST_TAG = 1009;

  /**
   * Filled by ARouter from the "UserInfoDto" extra and later replaced by the getUserInfo2
   * response; setupInfoLists and every picker dialog read its fields without a null check, so it
   * must be set before initData.
   */
  @Autowired(name = "UserInfoDto")
  public ApiUserInfo userInfo;
  /**
   * Latest avatar and portrait payload from the server; it is null until loadAvatarImages or
   * submitUserDataReview succeeds, and the avatar tap does nothing while it is null.
   */
  private AppUserDataImg avatarData;
  /**
   * Which image was tapped: -1 for the avatar, 0 for the add tile, which showImagePicker and the
   * upload callback treat as a new portrait, and any other value for the adapter position of an
   * existing portrait.
   */
  private int selectedType;
  /**
   * Server id of the tapped image: the avatar's id or 0 when there is none, -1 for the add tile,
   * otherwise the portrait's id, which submitPortraitReview and confirmDeleteImage send.
   */
  private long selectedImageId;
  private EditInfoImageAdapter imageAdapter;
  private EditInformationAdapter baseInfoAdapter;
  private EditInformationAdapter otherInfoAdapter;
  private EditInformationAdapter tagAdapter;
  /**
   * Shown before each update request and dismissed in that request's callback; every show and
   * dismiss is null-guarded.
   */
  private Dialog loadingDialog;
  private PermissionHelper permissionCallback;
  /**
   * Created in setupListeners; its callback receives the chosen files and starts the upload, so
   * showImagePicker relies on setupListeners having run.
   */
  private PictureChooser imagePicker;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_edit_information;
  }

  @Override
  public void initData() {
    setTitle("编辑资料");
    loadingDialog = LoadingDialogUtil.createLoadingDialog(this);
    // setupInfoLists must run before setupListeners because the listeners attach to the adapters
    // it creates; both loads are asynchronous and redraw the lists and images when their responses
    // arrive.
    setupInfoLists();
    loadAvatarImages();
    loadUserInfo();
    setupListeners();
  }

  @Override
  protected boolean isStatusBarWhite() {
    return false;
  }

  /**
   * Builds the three row lists from userInfo as TextTriple(label, value, hint) and creates each
   * RecyclerView adapter only on the first call, so the repeat call from loadUserInfo only swaps
   * the data. The label strings double as keys for the click handlers and for updateBaseInfoItem
   * and updateOtherInfoItem, so renaming one must be mirrored there.
   */
  private void setupInfoLists() {
    /**
     * 图片列表
     */
    if (imageAdapter == null) {
      binding.rvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
      imageAdapter = new EditInfoImageAdapter(this);
      binding.rvImages.setAdapter(imageAdapter);
    }
    /**
     * 基本资料列表
     */
    if (baseInfoAdapter == null) {
      binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
      binding.rvBaseInfo.setHasFixedSize(true);
      binding.rvBaseInfo.setNestedScrollingEnabled(false);
      baseInfoAdapter = new EditInformationAdapter(this);
      binding.rvBaseInfo.setAdapter(baseInfoAdapter);
    }
    List<TextTriple> baseInfoList = new ArrayList<>();
    baseInfoList.add(new TextTriple("昵称", userInfo.username, "请输入您的昵称"));
    baseInfoList.add(new TextTriple("个性签名", userInfo.signature, "请填写您的个性签名"));
    // Height gets a unit only when positive: 172 becomes "172cm", while 0 gives an empty value.
    baseInfoList.add(new TextTriple("身高", userInfo.height > 0 ? userInfo.height + "cm" : "", "请选择您的身高"));
    baseInfoList.add(new TextTriple("职业", userInfo.vocation, "请填写您的职业"));
    baseInfoList.add(new TextTriple("生日", userInfo.birthday, "请选择您的生日"));
    baseInfoList.add(new TextTriple("星座", userInfo.constellation, "根据您的生日自动生成"));
    baseInfoList.add(new TextTriple("情感状态", userInfo.emotionalState, "请选择您的情感状态"));
    baseInfoList.add(new TextTriple("学历", userInfo.education, "请选择您的学历"));
    baseInfoList.add(new TextTriple("年收入", userInfo.annualIncome, "请选择您的年收入"));
    baseInfoAdapter.setList(baseInfoList);
    /**
     * 其他信息列表
     */
    if (otherInfoAdapter == null) {
      binding.rvOther.setLayoutManager(new LinearLayoutManager(this));
      binding.rvOther.setHasFixedSize(true);
      binding.rvOther.setNestedScrollingEnabled(false);
      otherInfoAdapter = new EditInformationAdapter(this);
      binding.rvOther.setAdapter(otherInfoAdapter);
    }
    List<TextTriple> otherInfoList = new ArrayList<>();
    otherInfoList.add(new TextTriple("毕业院校", userInfo.school, "请填写您的毕业院校"));
    otherInfoList.add(new TextTriple("家乡", userInfo.hometown, "请选择您的家乡"));
    otherInfoList.add(new TextTriple("居住情况", userInfo.livingConditions, "请选择您的居住情况"));
    otherInfoList.add(new TextTriple("是否购房", userInfo.buyHomeFlag, "请选择您的是否购房"));
    otherInfoList.add(new TextTriple("是否购车", userInfo.buyCarFlag, "请选择您的是否购车"));
    // Weight is a double here, so 60 shows as "60.0KG"; after a pick in showWeightDialog the int
    // value shows as "60KG".
    otherInfoList.add(new TextTriple("体重", userInfo.weight > 0.0d ? userInfo.weight + "KG" : "", "请选择您的体重"));
    otherInfoAdapter.setList(otherInfoList);
    /**
     * 兴趣标签列表
     */
    if (tagAdapter == null) {
      binding.rvLabel.setLayoutManager(new LinearLayoutManager(this));
      binding.rvLabel.setHasFixedSize(true);
      binding.rvLabel.setNestedScrollingEnabled(false);
      tagAdapter = new EditInformationAdapter(this);
      binding.rvLabel.setAdapter(tagAdapter);
    }
    List<TextTriple> tagList = new ArrayList<>();
    // The tag row never shows tag names itself; loadUserInfo draws the tags as chips in
    // flowLayoutInterestList.
    tagList.add(new TextTriple("兴趣标签", "", "选择标签"));
    tagAdapter.setList(tagList);
  }

  private void loadAvatarImages() {
    // Result 1 is the success code in every callback here; a null body or any other code leaves
    // the previous images on screen.
    HttpApiUserController.getAppUserDataImg(new ObjectCallback<AppUserDataImg>() {
      @Override
      public void onHttpRet(int result, String msg, AppUserDataImg avatarData) {
        if (result == 1 && avatarData != null) {
          EditInformationActivity.this.avatarData = avatarData;
          showAvatarImages(avatarData);
        }
      }
    });
  }

  /**
   * Fetches the profile for HttpManager.getUid(), replaces userInfo, rebuilds the rows, then
   * redraws the interest-tag chips; it also reruns after returning from the tag screen.
   */
  private void loadUserInfo() {
    Log.i("getUserInfo", "getUserInfo start");
    HttpApiUserController.getUserInfo2(HttpManager.getUid(), new ObjectCallback<UserInfo2VO>() {
      @Override
      public void onHttpRet(int result, String msg, UserInfo2VO retModel) {
        if (result == 1 && retModel != null) {
          Log.i("getUserInfo", "retModel=" + JSON.toJSONString(retModel));
          userInfo = retModel.userInfo;
          Log.i("getUserInfo", "mInfoModel=" + JSON.toJSONString(userInfo));
          // Rebuilding the rows from the server copy also resets the tag row to its "选择标签" hint
          // before the tags below are considered.
          setupInfoLists();
          List<UserInterestTabVO> myInterestList = retModel.myInterestList;
          // With no tags, the row keeps the hint set in setupInfoLists and the flow layout is left
          // empty.
          binding.flowLayoutInterestList.removeAllViews();
          if (myInterestList != null && myInterestList.size() > 0) {
            // When tags exist, the tag row is replaced by one with an empty hint, since the chips
            // below show the tags.
            List<TextTriple> tagList = new ArrayList<>();
            tagList.add(new TextTriple("兴趣标签", "", ""));
            binding.flowLayoutInterestList.removeAllViews();
            for (UserInterestTabVO tab : retModel.myInterestList) {
              // Each tag becomes a chip inflated from item_anchor_interest, whose tvName gets a
              // rounded background and a text colour derived from tab.fontColor.
              View root = LayoutInflater.from(EditInformationActivity.this).inflate(R.layout.item_anchor_interest, null, false);
              TextView content = root.findViewById(R.id.tvName);
              DrawableBuilder.DrawableBuilderConfig config = DrawableBuilder.create(0);
              try {
                String fontColor = tab.fontColor;
                // The background is the tag colour at reduced opacity: "#FF5EC6" becomes
                // "#33FF5EC6", alpha 0x33. A colour that already has alpha, such as "#80FF5EC6",
                // becomes ten hex digits, which Color.parseColor rejects, so the catch uses
                // "#FFF1F8"; null or empty values also end in the catch.
                if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                  fontColor = "#33" + fontColor.substring(fontColor.indexOf("#") + 1);
                }
                config.setColor(Color.parseColor(fontColor));
              } catch (Exception e) {
                config.setColor(Color.parseColor("#FFF1F8"));
              }
              config.setRadius(40.0F);
              content.setBackground(config.build());
              try {
                // Text uses the unmodified tag colour and falls back to "#FF5EC6" when it does not
                // parse.
                content.setTextColor(Color.parseColor(tab.fontColor));
              } catch (Exception e) {
                content.setTextColor(Color.parseColor("#FF5EC6"));
              }
              content.setText(tab.name);
              binding.flowLayoutInterestList.addView(root);
            }
            tagAdapter.setList(tagList);
          }
        }
      }
    });
  }

  /**
   * Draws the avatar and the portrait strip from a server payload: approvalStatus 0 shows
   * upUserContent with tvAvatarStatus visible, any other status shows oldUserContent with it
   * hidden, and a missing avatar shows the add-image icon.
   */
  private void showAvatarImages(AppUserDataImg avatarData) {
    AppUserDataReviewVO appUserAvatar = avatarData.appUserAvatar;
    if (appUserAvatar != null) {
      if (appUserAvatar.approvalStatus == 0) {
        // A URL that already has a query string is used as is, so a second "?" is never added;
        // otherwise a Qiniu imageView2 query for a 360 by 360 image at quality 90 is appended.
        if (avatarData.appUserAvatar.upUserContent.contains("?")) {
          GlideImageLoader.displayUrlWithSize(avatarData.appUserAvatar.upUserContent, binding.ivAvatar, R.mipmap.ic_launcher,
              R.mipmap.ic_launcher);
        } else {
          String compressPath = avatarData.appUserAvatar.upUserContent + "?imageView2/5/w/360/h/360/q/90";
          GlideImageLoader.displayUrlWithSize(compressPath, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
        binding.tvAvatarStatus.setVisibility(View.VISIBLE);
      } else {
        if (avatarData.appUserAvatar.oldUserContent.contains("?")) {
          GlideImageLoader.displayUrlWithSize(avatarData.appUserAvatar.oldUserContent, binding.ivAvatar, R.mipmap.ic_launcher,
              R.mipmap.ic_launcher);
        } else {
          String compressPath = avatarData.appUserAvatar.oldUserContent + "?imageView2/5/w/360/h/360/q/90";
          GlideImageLoader.displayUrlWithSize(compressPath, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }

        binding.tvAvatarStatus.setVisibility(View.GONE);
      }
    } else {
      binding.ivAvatar.setImageResource(R.mipmap.icon_edit_info_add_image);
      binding.tvAvatarStatus.setVisibility(View.GONE);
    }
    // Position 0 always holds a placeholder with id -1 for adding images, and portraits follow
    // from position 1; the item click handler and showImagePicker rely on that layout.
    List<AppUserDataReviewVO> imageList = new ArrayList<>();
    AppUserDataReviewVO addImage = new AppUserDataReviewVO();
    addImage.id = -1;
    imageList.add(addImage);
    if (avatarData.appUserPortrait != null && avatarData.appUserPortrait.size() > 0) {
      imageList.addAll(avatarData.appUserPortrait);
    }
    imageAdapter.setList(imageList);
  }

  private void setupListeners() {
    // Shared by every picker call in showImagePicker for permission requests.
    permissionCallback = new PermissionHelper(this);
    findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // FastClickUtil decides whether this tap came too soon after the previous one; such taps
        // are dropped.
        if (FastClickUtil.isFastClick()) {
          return;
        }
        EditInformationActivity.this.onBackPressed();
      }
    });
    binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
          return;
        }
        // Ignored until the image payload has loaded; after that the avatar id, or 0 when no
        // avatar exists, becomes the target.
        if (avatarData != null) {
          selectedType = -1;
          if (avatarData.appUserAvatar != null) {
            selectedImageId = avatarData.appUserAvatar.id;
          } else {
            selectedImageId = 0;
          }
          showImagePicker();
        }
      }
    });
    imageAdapter.setOnItemClickListener(new ItemClickListener<AppUserDataReviewVO>() {
      @Override
      public void onItemClick(int pos, AppUserDataReviewVO data) {
        // Selection is stored before the limit check, and the upload callback later reads the
        // position and id set here.
        selectedType = pos;
        selectedImageId = data.id;
        // The count includes the add tile, so 9 means eight portraits already exist; only the add
        // tile is blocked, and existing portraits can still be replaced or deleted.
        if (pos == 0 && imageAdapter.getItemCount() >= 9) {
          ToastUtil.showToast("最多上传8张");
          return;
        }
        showImagePicker();
      }
    });
    baseInfoAdapter.setOnItemClickListener(new ItemClickListener<TextTriple>() {
      @Override
      public void onItemClick(int pos, TextTriple data) {
        // Rows are matched by label, not position; the nickname screen is seeded with row 0's
        // current value, which is 昵称 in setupInfoLists' order.
        if (data.first.equals("昵称")) {
          ARouter.getInstance().build("/YLHome/NameActivity").withInt("TYPE", 0)
              .withString("title", baseInfoAdapter.getItem(0).second)
              .navigation(EditInformationActivity.this, REQUEST_NAME);
        } else if (data.first.equals("个性签名")) {
          ARouter.getInstance().build("/YLHome/PersonalActivity").withString("content", userInfo.signature)
              .navigation(EditInformationActivity.this, REQUEST_SIGNATURE);
        } else if (data.first.equals("生日") || data.first.equals("星座")) {
          // The constellation row opens the date picker too, because showBirthdayDialog derives
          // the constellation from the chosen date.
          showBirthdayDialog();
        } else if (data.first.equals("职业")) {
          ARouter.getInstance().build("/YLHome/NameActivity").withInt("TYPE", 3)
              .withString("title", userInfo.vocation)
              .navigation(EditInformationActivity.this, REQUEST_VOCATION);
        } else if (data.first.equals("身高")) {
          showHeightDialog();
        } else if (data.first.equals("情感状态")) {
          showEmotionalStateDialog();
        } else if (data.first.equals("学历")) {
          showEducationDialog();
        } else if (data.first.equals("年收入")) {
          showAnnualIncomeDialog();
        }
      }
    });
    otherInfoAdapter.setOnItemClickListener(new ItemClickListener<TextTriple>() {
      @Override
      public void onItemClick(int pos, TextTriple data) {
        if (data.first.equals("体重")) {
          showWeightDialog();
        } else if (data.first.equals("毕业院校")) {
          // getItem(0) and getItem(1) rely on 毕业院校 and 家乡 being the first two rows of
          // otherInfoList.
          ARouter.getInstance().build("/YLHome/NameActivity").withInt("TYPE", 8)
              .withString("title", otherInfoAdapter.getItem(0).second)
              .navigation(EditInformationActivity.this, REQUEST_SCHOOL);
        } else if (data.first.equals("家乡")) {
          ARouter.getInstance().build("/YLHome/NameActivity").withInt("TYPE", 9)
              .withString("title", otherInfoAdapter.getItem(1).second)
              .navigation(EditInformationActivity.this, REQUEST_HOMETOWN);
        } else if (data.first.equals("居住情况")) {
          showLivingConditionsDialog();
        } else if (data.first.equals("是否购房")) {
          showBuyHomeDialog();
        } else if (data.first.equals("是否购车")) {
          showBuyCarDialog();
        }
      }
    });
    tagAdapter.setOnItemClickListener(new ItemClickListener<TextTriple>() {
      @Override
      public void onItemClick(int pos, TextTriple data) {
        if (data.first.equals("兴趣标签")) {
          ARouter.getInstance().build("/YLHome/TagActivity").navigation(EditInformationActivity.this, REQUEST_TAG);
        }
      }
    });
    imagePicker = new PictureChooser(this);
    imagePicker.setPictureCallback(new PictureCallback() {
      @Override
      public void beforeCamera() {
      }

      // Null or empty selections are ignored; otherwise the loading dialog stays up until a
      // monitoring or upload failure dismisses it or submitUserDataReview's callback does.
      @Override
      public void onSuccess(List<File> images) {
        if (images == null || images.size() <= 0) {
          return;
        }
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        QiniuUploader.getInstance().uploadFiles(1, images, new UpCompletionHandler() {
          @Override
          public void complete(String key, ResponseInfo info, JSONObject response) {
            if (info.isOK()) {
              Log.e("success", "success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(response));
              // The public URL is the upload_domain_name resource followed by the storage key with
              // every space removed.
              String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");// 根据key拼接成一个完整的url
              if (!TextUtils.isEmpty(url)) {
                // When the cached haveMonitoring flag (default 0) equals 1, the URL first goes
                // through imageMonitoring and is submitted only on result 1, while any other
                // result dismisses the loading dialog and shows the server message; otherwise it
                // is submitted directly.
                Integer haveMonitoring = CacheManager.getInstance().get("haveMonitoring", 0);
                if (haveMonitoring == 1) {
                  HttpApiMonitoringController.imageMonitoring(url, 10, -1, "-1",
                      new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int arg0, String arg1, HttpNone data) {
                          if (arg0 == 1) {
                            // selectedType is read when each upload finishes, not when picking
                            // began, and decides whether the URL becomes the avatar, a new
                            // portrait or the replacement for selectedImageId.
                            if (selectedType == -1) {
                              // 上传的是头像
                              submitAvatarReview(url);
                            } else if (selectedType == 0) {
                              submitNewPortrait(url);
                            } else {
                              submitPortraitReview(url);
                            }
                          } else {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                              loadingDialog.dismiss();
                            }
                            ToastUtil.showToast(arg1);
                          }
                        }
                      });
                } else {
                  if (selectedType == -1) {
                    // 上传的是头像
                    submitAvatarReview(url);
                  } else if (selectedType == 0) {
                    submitNewPortrait(url);
                  } else {
                    submitPortraitReview(url);
                  }
                }
              } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast("上传失败");
              }
            } else {
              // A failed Qiniu response dismisses the loading dialog and shows a generic failure
              // toast; nothing is submitted.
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

  /**
   * Sets the value of the first base row whose label equals name and redraws the whole list; an
   * unknown label changes nothing. updateOtherInfoItem does the same for the other list.
   */
  private void updateBaseInfoItem(String name, String value) {
    for (TextTriple item : baseInfoAdapter.getList()) {
      if (item.first.equals(name)) {
        item.second = value;
        baseInfoAdapter.notifyDataSetChanged();
        break;
      }
    }
  }

  private void updateOtherInfoItem(String name, String value) {
    for (TextTriple item : otherInfoAdapter.getList()) {
      if (item.first.equals(name)) {
        item.second = value;
        otherInfoAdapter.notifyDataSetChanged();
        break;
      }
    }
  }

  /**
   * The camera option is offered only when the containPhotograph boolean resource is true; delete
   * is offered only for existing portraits.
   */
  private void showImagePicker() {
    Integer[] avatar;
    Integer[] addImage;
    Integer[] otherImage;
    if (ResourceUtil.getResBoolean(R.bool.containPhotograph)) {
      avatar = new Integer[]{R.string.common_camera, R.string.common_album};
      addImage = new Integer[]{R.string.common_camera, R.string.common_album};
      otherImage = new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete};
    } else {
      avatar = new Integer[]{R.string.common_album};
      addImage = new Integer[]{R.string.common_album};
      otherImage = new Integer[]{R.string.common_album, R.string.delete};
    }
    // selectedType picks the option set and the picker call: cropping variants for the avatar, a
    // multi-pick limited to the free slots for the add tile, and a single album pick or delete for
    // an existing portrait.
    if (selectedType == -1) {
      // 头像
      ChooseDialogUtil.showChooseDialog(mContext, avatar, new ChooseDialogUtil.ItemSelectListener() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onItemClick(String select, int id) {
          if (id == R.string.common_camera) {
            imagePicker.takePhotoWithCrop(mContext, permissionCallback);
          } else if (id == R.string.common_album) {
            imagePicker.cropAlbumImage(mContext, permissionCallback);
          }
        }
      });
    } else if (selectedType == 0) {
      // 上传图片
      ChooseDialogUtil.showChooseDialog(mContext, addImage, new ChooseDialogUtil.ItemSelectListener() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onItemClick(String select, int id) {
          if (id == R.string.common_camera) {
            imagePicker.takePhoto(false, mContext, permissionCallback);
          } else if (id == R.string.common_album) {
            // Room left for portraits: the count includes the add tile, so 8 - count + 1 = 9 -
            // count; with three portraits the count is 4 and up to five more may be picked.
            int canCount = 8 - imageAdapter.getItemCount() + 1;
            imagePicker.pickAlbumImages(canCount, mContext, permissionCallback);
          }
        }
      });
    } else {
      // 修改图片
      ChooseDialogUtil.showChooseDialog(mContext, otherImage, new ChooseDialogUtil.ItemSelectListener() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onItemClick(String select, int id) {
          if (id == R.string.common_camera) {
            imagePicker.takePhoto(false, mContext, permissionCallback);
          } else if (id == R.string.common_album) {
            imagePicker.openAlbum(false, mContext, permissionCallback);
          } else if (id == R.string.delete) {
            confirmDeleteImage();
          }
        }
      });
    }
  }

  /**
   * Pattern shared by every picker dialog below: the current value goes in under a bundle key, and
   * a pick sends userUpdate with the new value in its own position (annual income is the 14th
   * argument) and null or -1 everywhere else. The toast shows the server message either way; only
   * code 1 writes userInfo, the row and the cached "UserInfo" object.
   */
  private void showAnnualIncomeDialog() {
    SelectAnnualIncomeDialog dialog = new SelectAnnualIncomeDialog();
    dialog.setOnSelectAnnualIncomeListener(new SelectAnnualIncomeDialog.OnAnnualIncomeSelectListener() {
      @Override
      public void onAnnualIncomeSelected(String annualIncome) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, -1, null, null, annualIncome, null, null,
            null, null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.annualIncome = annualIncome;
                  updateBaseInfoItem("年收入", annualIncome);
                  // The cached "UserInfo" object is read, patched with the one field and written
                  // back, so the cache stays in step with userInfo.
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.annualIncome = annualIncome;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("annualIncome", userInfo.annualIncome);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectAnnualIncomeDialog");
  }

  /**
   * Birthday and constellation go in one request, as the first and second userUpdate arguments.
   */
  private void showBirthdayDialog() {
    DatePickerDialog dateDialog = new DatePickerDialog();
    dateDialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
      @Override
      public void onDateSelected(String date) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        // Splits the picked date on "-" and passes the second and third parts as month and day,
        // e.g. "1995-08-21" gives 8 and 21; a date with fewer than three parts throws here.
        String[] parts = date.split("-");
        String astro = DateUtils.getConstellation(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        HttpApiUserController.userUpdate(date, astro, -1, null, null, -1, null, null, null, null, -1, null, null, null, null, null, null,
            null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.birthday = date;
                  userInfo.constellation = astro;
                  updateBaseInfoItem("生日", date);
                  updateBaseInfoItem("星座", astro);
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.birthday = date;
                  info.constellation = astro;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("date", userInfo.birthday);
    dateDialog.setArguments(bundle);
    dateDialog.show(getSupportFragmentManager(), "DatePickerDialog");
  }

  /**
   * The buy-car flag is the 19th userUpdate argument.
   */
  private void showBuyCarDialog() {
    SelectBuyCarFlagDialog dialog = new SelectBuyCarFlagDialog();
    dialog.setOnSelectBuyCarFlagListener(new SelectBuyCarFlagDialog.OnBuyCarFlagSelectListener() {
      @Override
      public void onBuyCarFlagSelected(String buyCarFlag) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, -1, null, null, null, null, null, null,
            null, buyCarFlag, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.buyCarFlag = buyCarFlag;
                  updateOtherInfoItem("是否购车", buyCarFlag);
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.buyCarFlag = buyCarFlag;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("buyCarFlag", userInfo.buyCarFlag);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectBuyCarFlagDialog");
  }

  /**
   * The buy-home flag is the 18th userUpdate argument.
   */
  private void showBuyHomeDialog() {
    SelectBuyHomeFlagDialog dialog = new SelectBuyHomeFlagDialog();
    dialog.setOnSelectBuyHomeFlagListener(new SelectBuyHomeFlagDialog.OnBuyHomeFlagSelectListener() {
      @Override
      public void onBuyHomeFlagSelected(String buyHomeFlag) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, -1, null, null, null, null, null, null,
            buyHomeFlag, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.buyHomeFlag = buyHomeFlag;
                  updateOtherInfoItem("是否购房", buyHomeFlag);
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.buyHomeFlag = buyHomeFlag;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("buyHomeFlag", userInfo.buyHomeFlag);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectBuyHomeFlagDialog");
  }

  /**
   * Education is the 13th userUpdate argument.
   */
  private void showEducationDialog() {
    SelectEducationDialog dialog = new SelectEducationDialog();
    dialog.setOnSelectEducationListener(new SelectEducationDialog.EducationSelectListener() {
      @Override
      public void onEducationSelected(String education) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, -1, null, education, null, null, null,
            null, null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.education = education;
                  updateBaseInfoItem("学历", education);
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.education = education;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("education", userInfo.education);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectEducationDialog");
  }

  /**
   * Emotional state is the 12th userUpdate argument.
   */
  private void showEmotionalStateDialog() {
    SelectEmotionalStateDialog dialog = new SelectEmotionalStateDialog();
    dialog.setOnSelectEmotionalStateListener(new SelectEmotionalStateDialog.EmotionalStateSelectListener() {
      @Override
      public void onEmotionalStateSelected(String emotionalState) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, -1, emotionalState, null, null, null,
            null, null, null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.emotionalState = emotionalState;
                  updateBaseInfoItem("情感状态", emotionalState);
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.emotionalState = emotionalState;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("emotionalState", userInfo.emotionalState);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectEmotionalStateDialog");
  }

  /**
   * Height travels as the 3rd argument; after success the row shows it with "cm", e.g. 170 becomes
   * "170cm".
   */
  private void showHeightDialog() {
    SelectHeightDialog dialog = new SelectHeightDialog();
    dialog.setOnSelectHeightListener(new SelectHeightDialog.HeightSelectListener() {
      @Override
      public void onHeightSelected(int height) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, height, null, null, -1, null, null, null, null, -1, null, null, null, null, null, null,
            null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.height = height;
                  updateBaseInfoItem("身高", height + "cm");
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.height = height;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putInt("height", userInfo.height);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectHeightDialog");
  }

  /**
   * Living condition is the 17th userUpdate argument.
   */
  private void showLivingConditionsDialog() {
    SelectLivingConditionsDialog dialog = new SelectLivingConditionsDialog();
    dialog.setOnSelectLivingConditionsListener(new SelectLivingConditionsDialog.LivingConditionsSelectListener() {
      @Override
      public void onLivingConditionSelected(String livingCondition) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, -1, null, null, null, null, null, livingCondition,
            null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.livingConditions = livingCondition;
                  updateOtherInfoItem("居住情况", livingCondition);
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.livingConditions = livingCondition;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    bundle.putString("livingConditions", userInfo.livingConditions);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectLivingConditionsDialog");
  }

  /**
   * Weight is the 11th userUpdate argument, sent as an int.
   */
  private void showWeightDialog() {
    SelectWeightDialog dialog = new SelectWeightDialog();
    dialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
      @Override
      public void onWeightSelected(int weight) {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.userUpdate(null, null, -1, null, null, -1, null, null, null, null, weight, null, null, null, null, null, null,
            null, null, new ObjectCallback<HttpNone>() {
              @Override
              public void onHttpRet(int code, String msg, HttpNone none) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                  userInfo.weight = weight;
                  updateOtherInfoItem("体重", weight + "KG");
                  ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                  info.weight = weight;
                  CacheManager.getInstance().putObject("UserInfo", info);
                }
              }
            });
      }
    });
    Bundle bundle = new Bundle();
    // The dialog gets the double weight cast to int, so 62.7 is passed as 62.
    bundle.putInt("weight", (int) userInfo.weight);
    dialog.setArguments(bundle);
    dialog.show(getSupportFragmentManager(), "SelectWeightDialog");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are used, and the text branches expect a non-null data intent. Text
    // screens return their value under name, personal, profession, school or hometown, and only
    // the local userInfo and row change here, not the cached "UserInfo" object; the tag screen
    // returns nothing, so the profile is reloaded.
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_NAME) {
        String name = data.getStringExtra("name");
        userInfo.username = name;
        updateBaseInfoItem("昵称", name);
      } else if (requestCode == REQUEST_SIGNATURE) {
        String signature = data.getStringExtra("personal");
        userInfo.signature = signature;
        updateBaseInfoItem("个性签名", signature);
      } else if (requestCode == REQUEST_VOCATION) {
        String profession = data.getStringExtra("profession");
        userInfo.vocation = profession;
        updateBaseInfoItem("职业", profession);
      } else if (requestCode == REQUEST_TAG) {
        loadUserInfo();
      } else if (requestCode == REQUEST_SCHOOL) {
        String school = data.getStringExtra("school");
        userInfo.school = school;
        updateOtherInfoItem("毕业院校", school);
      } else if (requestCode == REQUEST_HOMETOWN) {
        String hometown = data.getStringExtra("hometown");
        userInfo.hometown = hometown;
        updateOtherInfoItem("家乡", hometown);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Always reports RESULT_OK with an empty intent, whether or not anything changed, and finishes
    // without calling super.onBackPressed.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  /**
   * New portraits are submitted with 0 as reType and type 2.
   */
  private void submitNewPortrait(String url) {
    submitUserDataReview(0, 2, url);
  }

  /**
   * The avatar is type 1, with the current avatar id or 0 when none exists.
   */
  private void submitAvatarReview(String url) {
    long avatarId = avatarData != null && avatarData.appUserAvatar != null ? avatarData.appUserAvatar.id : 0;
    submitUserDataReview(avatarId, 1, url);
  }

  /**
   * Replacements are type 2 with the tapped portrait's id.
   */
  private void submitPortraitReview(String url) {
    submitUserDataReview(selectedImageId, 2, url);
  }

  /**
   * Every submit path ends here: the loading dialog is dismissed and the server message shown. On
   * success the returned payload replaces avatarData and redraws the avatar and the strip, and
   * type 1 also asks ImMessageUtil to refresh the current user's info.
   */
  private void submitUserDataReview(long reType, int type, String url) {
    HttpApiUserController.updateUserDataReview(reType, type, url, new ObjectCallback<AppUserDataImg>() {
      @Override
      public void onHttpRet(int result, String msg, AppUserDataImg retModel) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
        ToastUtil.showToast(msg);
        if (result == 1 && retModel != null) {
          avatarData = retModel;
          showAvatarImages(retModel);
          if (type == 1) {// 头像
            ImMessageUtil.getInstance().updateUserInfo(HttpManager.getUid());
          }
        }
      }
    });
  }

  /**
   * Deletes the portrait whose id is in selectedImageId after confirmation; on success the image
   * list is reloaded from the server rather than edited locally. It is offered only from
   * showImagePicker's replacement branch.
   */
  public void confirmDeleteImage() {
    DialogUtils.showConfirmDialog(this, "提示", "是否要删除这张图片", new DialogUtils.ConfirmDialogListener() {
      @Override
      public void onConfirm() {
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        HttpApiUserController.delUserDataReview(selectedImageId, new ObjectCallback<HttpNone>() {
          @Override
          public void onHttpRet(int code, String msg, HttpNone none) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
              loadingDialog.dismiss();
            }
            ToastUtil.showToast(msg);
            if (code == 1) {
              loadAvatarImages();
            }
          }
        });
      }

      @Override
      public void onCancel() {

      }
    });
  }
}
