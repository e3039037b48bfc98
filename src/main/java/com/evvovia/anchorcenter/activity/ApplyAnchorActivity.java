/*
 * Anchor profile editor that collects profile fields, images and call prices, then submits an
 * anchor application. initData starts two requests: one for the anchor record (anchorAuth) and one
 * for the avatar and portraits (userDataImg). Each auth reply goes through refreshInfoLists, which
 * rebuilds the sectioned lists and then calls setupListeners. Most edits follow one of three
 * paths. Picker dialogs change anchorAuth, save it through authUpdate and rebuild the lists. Text
 * fields open routed screens that return a replacement model with request code 2001. Images go
 * from the picker to the uploader and then to submitUserDataReview. The click handlers set
 * photoType and selectedImageId before the picker opens, and the upload callback reads them later,
 * so those two fields carry the user's choice across the asynchronous upload.
 */
package com.evvovia.anchorcenter.activity;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.EditAnchorAdapter;
import com.evvovia.anchorcenter.databinding.ActivityApplyAnchorBinding;
import com.evvovia.anchorcenter.dialog.SelectAnchorClassifyDialog;
import com.evvovia.anchorcenter.dialog.SelectVideoPriceDialog;
import com.evvovia.anchorcenter.dialog.SelectVoicePriceDialog;
import com.evvovia.anchorcenter.model.AnchorItem;
import com.evvovia.anchorcenter.viewmodel.ApplyAnchorViewModel;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.data.RefreshEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.AppUserDataImg;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.buscommon.modelvo.OooTwoClassifyVO;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorAuthenticationController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.AnchorAuthDO;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;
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
import com.evvovia.home.adapter.EditInfoImageAdapter;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.AppLiveChannel;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**

 *  主播信息编辑

 */
@Route(path = "/YLAnchorCenter/ApplyAnchorActivity")
public class ApplyAnchorActivity extends BaseMVVMActivity<ActivityApplyAnchorBinding, ApplyAnchorViewModel> {

    // 来源类型
    @Autowired(name = "fromType")
    public int fromType;

    @Autowired(name = "title")
    public String title;

    //主播信息
    private AnchorAuthVO anchorAuth;
    /**
     * Latest avatar and portrait data from the server; null until getAppUserDataImg or a review
     * update succeeds, and the avatar click does nothing while it is null.
     */
    private AppUserDataImg userDataImg;
    /**
     * Horizontal image strip; bindUserImages always puts a placeholder with id -1 at position 0 as
     * the add button, and portraits follow from position 1.
     */
    private EditInfoImageAdapter imageAdapter;
    /**
     * Section adapters are created lazily on the first refreshInfoLists and reused afterwards, so
     * later rebuilds only replace their lists.
     */
    private EditAnchorAdapter basicInfoAdapter;
    private EditAnchorAdapter moreInfoAdapter;
    /**
     * Created only when the containOne2One flag is true; otherwise it stays null, and both the
     * listener setup and submit validation check for that.
     */
    private EditAnchorAdapter callInfoAdapter;
    private EditAnchorAdapter mediaInfoAdapter;
    private EditAnchorAdapter otherInfoAdapter;
    /**
     * Avatar entry from the last bindUserImages that had one; submit is refused while this is
     * null.
     */
    private AppUserDataReviewVO avatarReview;
    /**
     * Portraits from the last server response. Submit requires at least one.
     */
    private List<AppUserDataReviewVO> portraitList;
    /**
     * Server id of the image the user tapped: the avatar id (0 if none), -1 for the add
     * placeholder, or an existing portrait's id that updatePortrait and deletePhoto act on.
     */
    private long selectedImageId;
    //图片
    private PictureChooser mediaPicker;
    /**
     * Target of the next upload: -1 means the avatar, 0 means the add placeholder (a new
     * portrait), and any higher value is the strip position of a portrait to replace.
     */
    private int photoType;
    private PermissionHelper permissionHelper;
    /**
     * Shared spinner, shown before a request and dismissed in its callback; every use checks it
     * for null.
     */
    private Dialog loadingDialog;


    /**
     * Voice price picker seeded with the current price and the server's options; the choice is
     * saved with type 2 (the video picker uses 1), and only a successful reply copies voiceCoin
     * into anchorAuth and rebuilds, so a failed save leaves the shown price unchanged.
     */
    private void showVoicePriceDialog() {
        SelectVoicePriceDialog sVideoPriceDialog = new SelectVoicePriceDialog();
        sVideoPriceDialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onVoicePriceSelected(final long id, final double voiceCoin) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                HttpApiOOOLive.setPayCallOneVsOnePrice(id, 2, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(final int retCode, final String retMsg, HttpNone retData) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast(retMsg);
                        if (retCode == 1) {
                            anchorAuth.payCall.voiceCoin = voiceCoin;
                            refreshInfoLists();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("voiceCoin", anchorAuth.payCall.voiceCoin);
        // putParcelableArrayList needs an ArrayList, so voicePriceList must be one at runtime or
        // this cast throws ClassCastException.
        bundle.putParcelableArrayList("voicePriceList", (ArrayList) anchorAuth.voicePriceList);
        sVideoPriceDialog.setArguments(bundle);
        sVideoPriceDialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }

    /**
     * The chosen weight is written into anchorAuth before the request, so the local model keeps
     * the new value even if authUpdate fails; updateAuthInfo dismisses the spinner shown here.
     */
    private void showWeightDialog() {
        SelectWeightDialog sWeightDialog = new SelectWeightDialog();
        sWeightDialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override
            public void onWeightSelected(final int weight) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.weight = weight;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("weight", (int) anchorAuth.weight);
        sWeightDialog.setArguments(bundle);
        sWeightDialog.show(getSupportFragmentManager(), "SelectWeightDialog");
    }

    /**
     * Resubmits the avatar as type 1 under its existing review id, or id 0 when no avatar record
     * has been loaded yet.
     */
    private void updateAvatar(String key) {
        long id = 0;
        if (userDataImg != null && userDataImg.appUserAvatar != null) {
            id = userDataImg.appUserAvatar.id;
        }
        submitUserDataReview(id, 1, key);
    }

    /**
     * Replaces a tapped portrait; selectedImageId was set to that portrait's id by the strip click
     * handler before the picker opened.
     */
    private void updatePortrait(String key) {
        submitUserDataReview(selectedImageId, 2, key);
    }

    /**
     * Shared save path for the avatar (type 1) and portraits (type 2). addPortrait passes id 0 for
     * a new image, and the other callers pass an existing record's id. On success the server
     * returns the whole image set, which replaces userDataImg and redraws the avatar and strip.
     */
    private void submitUserDataReview(final long id, final int type, String key) {
        HttpApiUserController.updateUserDataReview(id, type, key, new ObjectCallback<AppUserDataImg>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, AppUserDataImg retData) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The server message is shown whatever the outcome, and this is also the only
                // place the upload spinner is dismissed after a successful upload.
                ToastUtil.showToast(retMsg);
                if (retCode == 1 && retData != null) {
                    userDataImg = retData;
                    bindUserImages(retData);
                    // Only avatar changes notify the IM layer, passing the current uid to
                    // onChatIdChanged.
                    if (type == 1) {
                        ImMessageUtil.getInstance().onChatIdChanged(HttpManager.getUid());
                    }
                }
            }
        });
    }

    /**
     * New portrait: id 0 with type 2; the picker was opened from the placeholder at strip position
     * 0.
     */
    private void addPortrait(String key) {
        submitUserDataReview(0, 2, key);
    }

    /**
     * Sends the whole anchorAuth to applyAuth. Any code other than 1 keeps the screen open with
     * the server message shown.
     */
    private void submitApply() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // 提交数据
        HttpApiAnchorAuthenticationController.applyAuth(anchorAuth, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone retData) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                if (code == 1) {
                    // Same exit rule as onBackPressed: callers with fromType 1 are sent to the
                    // main page, and others get RESULT_OK before the screen finishes.
                    if (fromType == 1) {
                        ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    }else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }

            }
        });
    }

    /**
     * Fetches the anchor record; a success replaces anchorAuth entirely and rebuilds.
     * setupListeners is only reached through refreshInfoLists, so no editing handler exists before
     * this first succeeds. It is called again after any 2002 result.
     */
    private void loadAuthInfo() {
        // 获取数据
        HttpApiAnchorAuthenticationController.authInfo(new ObjectCallback<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO retData) {
                if (code == 1 && retData != null) {
                    anchorAuth = retData;
                    refreshInfoLists();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Saves the already-changed anchorAuth and rebuilds the lists whatever the code is, so the
     * screen shows the local edit even when the server rejects it.
     */
    private void updateAuthInfo() {
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone retData) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast(msg);
                refreshInfoLists();
            }
        });
    }

    /**
     * Rebuilds every section from anchorAuth. Rows follow the order of auchorAuthShowList, only
     * entries with isShow 1 appear, and isRequired becomes each row's required flag. Each entry is
     * matched by calling equals on identification, so a null identification throws here.
     */
    private void refreshInfoLists() {
        // 基本信息
        if (basicInfoAdapter == null) {
            binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaseInfo.setHasFixedSize(true);
            binding.rvBaseInfo.setNestedScrollingEnabled(false);
            basicInfoAdapter = new EditAnchorAdapter(this);
            binding.rvBaseInfo.setAdapter(basicInfoAdapter);
        }
        // AnchorItem arguments are the title, the current value (read back as url), the prompt
        // (read back as imageUrl and shown when a required row is empty) and the required flag
        // (read back as count).
        List<AnchorItem> mList = new ArrayList<>();
        for (AnchorAuthDO fits : anchorAuth.auchorAuthShowList) {
            if (fits.identification.equals("nickname") && fits.isShow == 1) {
                mList.add(new AnchorItem("昵称", anchorAuth.nickName, "请输入您的昵称",  fits.isRequired));
            } else if (fits.identification.equals("signature") && fits.isShow == 1) {
                mList.add(new AnchorItem("个性签名", anchorAuth.signature, "请填写您的个性签名", fits.isRequired));
            } else if (fits.identification.equals("birthday") && fits.isShow == 1) {
                mList.add(new AnchorItem("生日", anchorAuth.birthday, "请选择您的生日", fits.isRequired));
                // The constellation row is derived from the birthday and never required. Tapping
                // it opens the birthday picker, which recomputes both.
                mList.add(new AnchorItem("星座", anchorAuth.constellation, "根据您的生日自动生成", 0));
            } else if (fits.identification.equals("vocation") && fits.isShow == 1) {
                mList.add(new AnchorItem("职业", anchorAuth.vocation, "请填写您的职业", fits.isRequired));
            } else if (fits.identification.equals("height") && fits.isShow == 1) {
                // A height of 0 or less gives an empty value, so the prompt shows and a required
                // row blocks submit; 170 shows "170cm".
                String data = "";
                if (anchorAuth.height > 0) {
                    data = anchorAuth.height + "cm";
                }
                mList.add(new AnchorItem("身高", data, "请选择您的身高", fits.isRequired));
            } else if (fits.identification.equals("emotionalState") && fits.isShow == 1) {
                mList.add(new AnchorItem("情感状态", anchorAuth.emotionalState, "请选择您的情感状态", fits.isRequired));
            } else if (fits.identification.equals("education") && fits.isShow == 1) {
                mList.add(new AnchorItem("学历", anchorAuth.education, "请选择您的学历", fits.isRequired));
            } else if (fits.identification.equals("annualIncome") && fits.isShow == 1) {
                mList.add(new AnchorItem("年收入", anchorAuth.annualIncome, "请选择您的年收入", fits.isRequired));
            }
        }
        basicInfoAdapter.setList(mList);

        // An empty section hides its header and list; this method never makes them visible again.
        if (mList.size() <= 0) {
            binding.tvBaseInfo.setVisibility(View.GONE);
            binding.rvBaseInfo.setVisibility(View.GONE);
        }
        // 更多信息
        if (moreInfoAdapter == null) {
            binding.rvMoreInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvMoreInfo.setHasFixedSize(true);
            binding.rvMoreInfo.setNestedScrollingEnabled(false);
            moreInfoAdapter = new EditAnchorAdapter(this);
            binding.rvMoreInfo.setAdapter(moreInfoAdapter);
        }
        List<AnchorItem> moreList = new ArrayList<>();
        for (AnchorAuthDO fits : anchorAuth.auchorAuthShowList) {
             if (fits.identification.equals("school") && fits.isShow == 1) {
                moreList.add(new AnchorItem("毕业院校", anchorAuth.school, "请填写您的毕业院校", fits.isRequired));
            } else if (fits.identification.equals("hometown") && fits.isShow == 1) {
                moreList.add(new AnchorItem("家乡", anchorAuth.hometown, "请填写您的家乡", fits.isRequired));
            } else if (fits.identification.equals("livingConditions") && fits.isShow == 1) {
                moreList.add(new AnchorItem("居住情况", anchorAuth.livingConditions, "请选择您的居住情况", fits.isRequired));
            } else if (fits.identification.equals("buyHomeFlag") && fits.isShow == 1) {
                moreList.add(new AnchorItem("是否购房", anchorAuth.buyHomeFlag, "请选择您是否购房", fits.isRequired));
            } else if (fits.identification.equals("buyCarFlag") && fits.isShow == 1) {
                moreList.add(new AnchorItem("是否购车", anchorAuth.buyCarFlag, "请选择您是否购车", fits.isRequired));
            }
        }
        moreInfoAdapter.setList(moreList);

        if (moreList.size() <= 0) {
            binding.tvMoreInfo.setVisibility(View.GONE);
            binding.rvMoreInfo.setVisibility(View.GONE);
        }
        // 视频通话
        if (ResourceUtil.getResBoolean(R.bool.containOne2One)){
            if (callInfoAdapter == null) {
                binding.tvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCallInfo.setHasFixedSize(true);
                binding.rvCallInfo.setNestedScrollingEnabled(false);
                callInfoAdapter = new EditAnchorAdapter(this);
                binding.rvCallInfo.setAdapter(callInfoAdapter);
            }
            List<AnchorItem> callList = new ArrayList<>();
            // 显示主播分类
            if (ResourceUtil.getResInteger(R.integer.AnchorShowClassify)==1){
                if (anchorAuth.oooOneClassifyList!=null&&anchorAuth.oooOneClassifyList.size()>0){
                    String sData="";
                    if (anchorAuth.oooOneClassifyId>0){
                        for (AppLiveChannel oneClassify : anchorAuth.oooOneClassifyList){
                            if (oneClassify.id==anchorAuth.oooOneClassifyId){
                                sData+=oneClassify.title;
                                if (anchorAuth.oooTwoClassifyId>0&&oneClassify.oooTwoClassifyVOList!=null&&oneClassify.oooTwoClassifyVOList.size()>0){
                                    for (OooTwoClassifyVO twoClassify : oneClassify.oooTwoClassifyVOList){
                                        if (twoClassify.id==anchorAuth.oooTwoClassifyId){
                                            sData+=" "+twoClassify.oooTowTypeName;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    callList.add(new AnchorItem("主播分类", sData,"请设置主播分类", 1));
                }
            }
            // Price text is the coin amount, the configured coin name and "/分钟" (per minute); for
            // example 20.0 with coin name "X" gives "20.0X/分钟". A price of 0 leaves it empty, so
            // that row is unset and blocks submit.
            String data = "";
            if (anchorAuth.payCall.videoCoin > 0) {
                data = anchorAuth.payCall.videoCoin + CacheManager.getInstance().getCoinName() + "/分钟";
            }
            callList.add(new AnchorItem("视频接听收费", data, "请设置您的视频接听收费", 1));

            // The voice price row is left out when the hideOneVoice flag is true, which also drops
            // it from submit validation.
            if (!ResourceUtil.getResBoolean(R.bool.hideOneVoice)) {
                data = "";
                if (anchorAuth.payCall.voiceCoin > 0) {
                    data = anchorAuth.payCall.voiceCoin + CacheManager.getInstance().getCoinName() + "/分钟";
                }
                callList.add(new AnchorItem("语音接听收费", data, "请设置您的语音接听收费", 1));
            }

            callInfoAdapter.setList(callList);
        }

        // 更多设置
        if (otherInfoAdapter == null) {
            binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOtherInfo.setHasFixedSize(true);
            binding.rvOtherInfo.setNestedScrollingEnabled(false);
            otherInfoAdapter = new EditAnchorAdapter(this);
            binding.rvOtherInfo.setAdapter(otherInfoAdapter);
        }
        List<AnchorItem> otherList = new ArrayList<>();
        // Tags are drawn as chips in a flow layout below the list, and the list row carries only
        // the title. With tags the row has an empty prompt; without them it prompts for a choice
        // and the chips are hidden.
        if (anchorAuth.myInterestList != null && anchorAuth.myInterestList.size() > 0) {
            otherList.add(new AnchorItem("兴趣标签", "", "", 0));
            binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
            // Needed because this method runs after every edit; without it the chips would pile up
            // on each rebuild.
            binding.flowLayoutInterestList.removeAllViews();
            for (UserInterestTabVO appInterestTab : anchorAuth.myInterestList) {
                View module = LayoutInflater.from(this).inflate(R.layout.item_anchor_interest, null, false);
                TextView tvItemMsg = module.findViewById(R.id.tvName);
                DrawableBuilder.DrawableBuilderConfig builder = DrawableBuilder.create(0);
                try {
                    String itemInterestColor = appInterestTab.fontColor;
                    // The background is the tag colour with alpha 33 put in front and anything
                    // before the "#" dropped, so "#FF5EC6" becomes "#33FF5EC6". A null, empty or
                    // unparsable colour, including an eight-digit one that grows to ten digits,
                    // falls to the catch and the fixed fallback.
                    if (!TextUtils.isEmpty(itemInterestColor) && itemInterestColor.contains("#")) {
                        itemInterestColor = "#33" + itemInterestColor.substring(itemInterestColor.indexOf("#") + 1);
                    }
                    builder.setSolidColor(Color.parseColor(itemInterestColor));
                } catch (Exception e) {
                    builder.setSolidColor(Color.parseColor("#FFF1F8"));
                }
                builder.setCornerRadius(40);
                tvItemMsg.setBackground(builder.build());
                try {
                    // The text uses the tag colour unchanged; if it cannot be parsed, the fixed
                    // fallback is used instead.
                    tvItemMsg.setTextColor(Color.parseColor(appInterestTab.fontColor));
                } catch (Exception e) {
                    tvItemMsg.setTextColor(Color.parseColor("#FF5EC6"));
                }
                tvItemMsg.setText(appInterestTab.name);
                binding.flowLayoutInterestList.addView(module);
            }
        } else {
            otherList.add(new AnchorItem("兴趣标签", "", "选择兴趣标签", 0));
            binding.flowLayoutInterestList.setVisibility(View.GONE);
        }
        otherInfoAdapter.setList(otherList);
        // Listeners are attached after every rebuild, and each call also replaces the picker and
        // permission helper. This is the only call site, so nothing on the screen responds until
        // the auth info has loaded.
        setupListeners();
    }

    /**
     * Creates the strip adapter before the request, so it already exists when bindUserImages or
     * setupListeners use it. Failures are silent. This method also reloads the strip after a
     * delete.
     */
    private void loadUserImages() {
        if (imageAdapter == null) {
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            imageAdapter = new EditInfoImageAdapter(this);
            binding.rvImages.setAdapter(imageAdapter);
        }
        HttpApiUserController.getAppUserDataImg(new ObjectCallback<AppUserDataImg>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, AppUserDataImg retData) {
                if (retCode == 1 && retData != null) {
                    userDataImg = retData;
                    bindUserImages(retData);
                }
            }
        });
    }

    /**
     * If the avatar's approvalStatus is 0 the uploaded content is shown and tvAvatarStatus becomes
     * visible; any other status shows the old content and hides the label. The strip is rebuilt as
     * the placeholder followed by the portraits.
     */
    private void bindUserImages(AppUserDataImg retData) {
        if (retData.appUserAvatar != null) {
            if (retData.appUserAvatar.approvalStatus == 0) {
                // URLs that already have a query are used as they are; the others get a fixed
                // image-processing query appended, so no URL ends up with two "?".
                if (retData.appUserAvatar.upUserContent.contains("?")) {
                    GlideImageLoader.displayUrlWithSize(retData.appUserAvatar.upUserContent,
                            binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    GlideImageLoader.displayUrlWithSize(retData.appUserAvatar.upUserContent + "?imageView2/5/w/360/h/360/q/90",
                            binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
                binding.tvAvatarStatus.setVisibility(View.VISIBLE);
            } else {
                if (retData.appUserAvatar.oldUserContent.contains("?")) {
                    GlideImageLoader.displayUrlWithSize(retData.appUserAvatar.oldUserContent,
                            binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    GlideImageLoader.displayUrlWithSize(retData.appUserAvatar.oldUserContent + "?imageView2/5/w/360/h/360/q/90",
                            binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
                binding.tvAvatarStatus.setVisibility(View.GONE);
            }
            // avatarReview is only assigned here; when the server returns no avatar it keeps its
            // previous value.
            avatarReview = retData.appUserAvatar;
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.icon_edit_info_add_image);
            binding.tvAvatarStatus.setVisibility(View.GONE);
        }
        List<AppUserDataReviewVO> list = new ArrayList<>();
        AppUserDataReviewVO pictureReview = new AppUserDataReviewVO();
        pictureReview.id = -1;
        list.add(pictureReview);
        // Kept as returned, so null or empty here makes submit ask for portraits.
        portraitList = retData.appUserPortrait;
        if (retData.appUserPortrait != null && retData.appUserPortrait.size() > 0) {
            list.addAll(retData.appUserPortrait);
        }
        imageAdapter.setList(list);
    }

    private void setupListeners() {
        // 权限帮助类
        permissionHelper = new PermissionHelper(this);
        // 选择图片帮助类
        mediaPicker = new PictureChooser(this);
        mediaPicker.setPictureCallback(new PictureCallback() {
            @Override
            public void onSuccess(List<File> files) {
                // A null or empty file list does nothing, and the spinner is not shown for it.
                if (files != null && files.size() > 0) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    QiniuUploader.getInstance().uploadFiles(1, files, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                Log.e("success", "ApplyAnchorActivity success key=" + key + "; info=" + JSON.toJSONString(info) + "; response=" + JSON.toJSONString(res));
                                // The public URL is the configured upload domain followed by the
                                // key with spaces removed; it is empty only when both are empty.
                                String str = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                                if (!TextUtils.isEmpty(str)) {
                                    // photoType was fixed by the click that opened the chooser: -1
                                    // goes to the avatar, 0 adds a portrait, and anything else
                                    // replaces the portrait at selectedImageId.
                                    if (photoType == -1) {
                                        updateAvatar(str);
                                    } else if (photoType == 0) {
                                        addPortrait(str);
                                    } else {
                                        updatePortrait(str);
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
            }

            @Override
            public void beforeCamera() {

            }
        });

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps, so a double tap cannot open two choosers.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // The avatar cannot be changed until the image data has loaded.
                if (userDataImg != null) {
                    photoType = -1;
                    if (userDataImg.appUserAvatar != null) {
                        selectedImageId = userDataImg.appUserAvatar.id;
                    } else {
                        selectedImageId = 0;
                    }
                    showPhotoChooser();
                }
            }
        });
        imageAdapter.setOnItemClickListener(new ItemClickListener<AppUserDataReviewVO>() {
            @Override
            public void onItemClick(int position, AppUserDataReviewVO data) {
                // Position 0 is the placeholder (id -1), so photoType 0 means add; any other
                // position means replace the portrait whose id goes into selectedImageId.
                photoType = position;
                selectedImageId = data.id;
                // The count includes the placeholder, so 9 items means 8 portraits and adding is
                // refused; with 5 items the chooser opens.
                if (position == 0&& imageAdapter.getItemCount() >= 9) {
                    ToastUtil.showToast("最多上传8张");
                } else {
                    showPhotoChooser();
                }
            }
        });
        basicInfoAdapter.setOnItemClickListener(new ItemClickListener<AnchorItem>() {
            @Override
            public void onItemClick(int position, AnchorItem data) {
                // Rows are recognised by their title text, which must match the titles built in
                // refreshInfoLists exactly. Each text field opens a routed editor with request
                // 2001 that returns the full model under "AnchorModel".
                if (data.title.equals("昵称")) {
                    // Text fields share this screen and are told apart by the TYPE value; the
                    // current value goes in as "title".
                    ARouter.getInstance().build("/YLHome/NameActivity")
                            .withInt("fromType", 1)
                            .withInt("TYPE", 0)
                            .withParcelable("beans", anchorAuth)
                            .withString("title", data.url)
                            .navigation(ApplyAnchorActivity.this ,2001);
                } else if (data.title.equals("个性签名")) {
                    ARouter.getInstance().build("/YLHome/PersonalActivity")
                            .withInt("fromType", 1)
                            .withParcelable("beans", anchorAuth)
                            .withString("content", data.url)
                            .navigation(ApplyAnchorActivity.this ,2001);
                }else if (data.title.equals("生日") || data.title.equals("星座")) {
                    showBirthdayDialog();
                } else if (data.title.equals("职业")) {
                    ARouter.getInstance().build("/YLHome/NameActivity")
                            .withInt("fromType", 1)
                            .withInt("TYPE", 3)
                            .withParcelable("beans", anchorAuth)
                            .withString("title", data.url)
                            .navigation(ApplyAnchorActivity.this ,2001);
                }else if (data.title.equals("身高")) {
                    showHeightDialog();
                }else if (data.title.equals("体重")) {
                    showWeightDialog();
                }else if (data.title.equals("情感状态")) {
                    showEmotionalDialog();
                }else if (data.title.equals("学历")) {
                    showEducationDialog();
                }else if (data.title.equals("年收入")) {
                    showAnnualIncomeDialog();
                }

            }
        });
        moreInfoAdapter.setOnItemClickListener(new ItemClickListener<AnchorItem>() {
            @Override
            public void onItemClick(int position, AnchorItem data) {
                if (data.title.equals("毕业院校")) {
                    ARouter.getInstance().build("/YLHome/NameActivity")
                            .withInt("fromType", 1)
                            .withInt("TYPE", 8)
                            .withParcelable("beans", anchorAuth)
                            .withString("title", data.url)
                            .navigation(ApplyAnchorActivity.this ,2001);
                } else if (data.title.equals("家乡")) {
                    ARouter.getInstance().build("/YLHome/NameActivity")
                            .withInt("fromType", 1)
                            .withInt("TYPE", 9)
                            .withParcelable("beans", anchorAuth)
                            .withString("title", data.url)
                            .navigation(ApplyAnchorActivity.this ,2001);
                }else if (data.title.equals("居住情况")) {
                    showLivingDialog();
                }else if (data.title.equals("是否购房")) {
                    showBuyHomeDialog();
                }else if (data.title.equals("是否购车")) {
                    showBuyCarDialog();
                }

            }
        });
        // callInfoAdapter is null when call pricing is turned off, so there is nothing to attach.
        if (callInfoAdapter!=null){
            callInfoAdapter.setOnItemClickListener(new ItemClickListener<AnchorItem>() {
                @Override
                public void onItemClick(int position, AnchorItem data) {
                    if (data.title.equals("主播分类")) {
                        showClassifyDialog();
                    } else if (data.title.equals("视频接听收费")) {
                        showVideoPriceDialog();
                    }else if (data.title.equals("语音接听收费")) {
                        showVoicePriceDialog();
                    }
                }
            });
        }
        if(mediaInfoAdapter!=null){
            mediaInfoAdapter.setOnItemClickListener(new ItemClickListener<AnchorItem>() {
                            @Override
                            public void onItemClick(int position, AnchorItem data) {
                                if (data.title.equals("形象展示") || data.title.equals("封面展示") || data.title.equals("认证照片")) {
                                    ARouter.getInstance().build("/YLAnchorCenter/One2OneCallActivity")
                                            .navigation(ApplyAnchorActivity.this,2002);
                                }
                            }
                        });
        }
        // Tag editing returns with request 2002, which makes onActivityResult reload the whole
        // anchor record instead of taking a model back.
        otherInfoAdapter.setOnItemClickListener(new ItemClickListener<AnchorItem>() {
                    @Override
                    public void onItemClick(int position, AnchorItem data) {
                        if (data.title.equals("附加信息")) {
                            ARouter.getInstance().build("/YLAnchorCenter/AnchorRemarkActivity")
                                    .withParcelable("beans", anchorAuth)
                                    .withString("content", data.url)
                                    .navigation(ApplyAnchorActivity.this, 2001);
                        }  else if (data.title.equals("兴趣标签")) {
                            ARouter.getInstance().build("/YLHome/TagActivity")
                                    .withInt("fromType", 0)
                                    .navigation(ApplyAnchorActivity.this,2002);
                        }
                    }
                });
        // Checks run in order: avatar, portraits, required basic rows, then required call rows.
        // The first failure shows a toast and stops the submit.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // A missing avatar counts as absent, and so does one whose old content contains
                // this fixed file name.
                if (avatarReview == null || avatarReview.oldUserContent.contains("1_28104045365_3835.png")) {
                    ToastUtil.showToast("请上传用户头像");
                    return;
                }
                if (portraitList == null || portraitList.size() <= 0) {
                    ToastUtil.showToast("请上传个人主页图片");
                    return;
                }
                // The first required row with an empty value shows its prompt; for example, a
                // required but empty nickname shows "请输入您的昵称".
                if (basicInfoAdapter != null && basicInfoAdapter.getItemCount() > 0) {
                    for (AnchorItem info : basicInfoAdapter.getList()) {
                        if (info.count == 1 && TextUtils.isEmpty(info.url)) {
                            ToastUtil.showToast(info.imageUrl);
                            return;
                        }
                    }
                }

                // Both price rows and the classification row are built with the required flag 1,
                // so a price of 0 or no classification blocks submit.
                if (callInfoAdapter != null && callInfoAdapter.getItemCount() > 0) {
                    for (AnchorItem info : callInfoAdapter.getList()) {
                        if (info.count == 1 && TextUtils.isEmpty(info.url)) {
                            ToastUtil.showToast(info.imageUrl);
                            return;
                        }
                    }
                }
                if (mediaInfoAdapter != null && mediaInfoAdapter.getItemCount() > 0) {
                    for (AnchorItem info : mediaInfoAdapter.getList()) {
                        if (info.count == 1 && TextUtils.isEmpty(info.url)) {
                            if (info.title.equals("形象展示")) {
                                ToastUtil.showToast("请设置形象信息");
                            } else if (info.title.equals("封面展示")) {
                                ToastUtil.showToast("请设置封面信息");
                            } else if (info.equals("认证照片")) {
                                ToastUtil.showToast("请上传近期生活照片");
                            } else {
                                ToastUtil.showToast(info.imageUrl);
                            }
                            return;
                        }
                    }
                }
                // All checks passed, so the collected anchorAuth goes to applyAuth.
                submitApply();
            }
        });
    }

    /**
     * Builds three menus, and the containPhotograph flag decides whether a camera entry is
     * included. The avatar gets a cropping picker, the placeholder gets a multi-image album, and
     * an existing portrait gets single replacement or delete.
     */
    private void showPhotoChooser() {
        Integer[] items = null;
        Integer[] items1 = null;
        Integer[] items2 = null;
        if (ResourceUtil.getResBoolean(R.bool.containPhotograph)) {
            items = new Integer[]{R.string.common_camera, R.string.common_album};
            items1 = new Integer[]{R.string.common_camera, R.string.common_album};
            items2 = new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete};
        } else {
            items = new Integer[]{R.string.common_album};
            items1 = new Integer[]{R.string.common_album};
            items2 = new Integer[]{R.string.common_album, R.string.delete};
        }

        if (photoType == -1) {
            ChooseDialogUtil.showItemChooser(mContext, items1, new ChooseDialogUtil.ItemSelectListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onItemClick(String description, int type) {
                    if (type == R.string.common_camera) {
                        mediaPicker.takePhotoWithCrop(mContext, permissionHelper);
                    } else if (type == R.string.common_album) {
                        mediaPicker.cropAlbumImage(mContext, permissionHelper);
                    }
                }
            });
        } else if (photoType == 0) {
            ChooseDialogUtil.showItemChooser(mContext, items, new ChooseDialogUtil.ItemSelectListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onItemClick(String name, int number) {
                    if (number == R.string.common_camera) {
                        mediaPicker.takePhoto(false,mContext, permissionHelper);
                    } else if (number == R.string.common_album) {
                        // Remaining slots are 8 minus the portraits already in the strip: with 3
                        // items (the placeholder and 2 portraits), 8 - 3 + 1 = 6 more images may
                        // be picked.
                        mediaPicker.pickAlbumImages(8 - imageAdapter.getItemCount() + 1,
                                mContext, permissionHelper);
                    }
                }
            });
        } else {
            ChooseDialogUtil.showItemChooser(mContext, items2, new ChooseDialogUtil.ItemSelectListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onItemClick(String name, int number) {
                    if (number == R.string.common_camera) {
                        mediaPicker.takePhoto(false,mContext, permissionHelper);
                    } else if (number == R.string.common_album) {
                        mediaPicker.openAlbum(false,mContext, permissionHelper);
                    } else if (number == R.string.delete) {
                        // Only an existing portrait's menu offers delete, so selectedImageId holds
                        // a real record id here.
                        deletePhoto();
                    }
                }
            });
        }
    }

    /**
     * Unlike the other pickers, this one updates the model and rebuilds at once, then saves
     * without a spinner and only shows a toast on failure; a failed save does not undo the local
     * change.
     */
    private void showClassifyDialog() {
        final SelectAnchorClassifyDialog sClassifyDialog = new SelectAnchorClassifyDialog();
        sClassifyDialog.setOnSelectAnchorClassifyListener(new SelectAnchorClassifyDialog.OnSelectAnchorClassifyListener() {
            @Override
            public void onClassifySelected(long oneClassifyId, long twoClassifyId) {
                anchorAuth.oooOneClassifyId = oneClassifyId;
                anchorAuth.oooTwoClassifyId = twoClassifyId;
                refreshInfoLists();
                HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone retData) {
                        if (code != 1) {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        // The dialog reads the level-one list under "AppLiveChannel"; the cast needs
        // oooOneClassifyList to be an ArrayList at runtime.
        bundle.putParcelableArrayList("AppLiveChannel", (ArrayList<AppLiveChannel>) anchorAuth.oooOneClassifyList);
        sClassifyDialog.setArguments(bundle);
        sClassifyDialog.show(getSupportFragmentManager(), "SelectAnchorClassifyDialog");
    }

    /**
     * Seeded with the current value under "annualIncome"; the choice is stored locally and saved
     * through updateAuthInfo, which dismisses the spinner shown here.
     */
    private void showAnnualIncomeDialog() {
        final SelectAnnualIncomeDialog sBirthDialog = new SelectAnnualIncomeDialog();
        sBirthDialog.setOnSelectAnnualIncomeListener(new SelectAnnualIncomeDialog.OnAnnualIncomeSelectListener() {
            @Override
            public void onAnnualIncomeSelected(final String annualIncome) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.annualIncome = annualIncome;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("annualIncome", anchorAuth.annualIncome);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectAnnualIncomeDialog");
    }

    /**
     * The picker returns a date as year-month-day joined by "-"; the month and day give the
     * constellation, so "1995-08-23" gives month 8 and day 23. Birthday and constellation are
     * saved in one update.
     */
    private void showBirthdayDialog() {
        final DatePickerDialog sBirthDialog = new DatePickerDialog();
        sBirthDialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onDateSelected(final String date) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                String[] dateArr = date.split("-");
                anchorAuth.birthday= date;
                anchorAuth.constellation = DateUtils.getConstellation(Integer.parseInt(dateArr[1]), Integer.parseInt(dateArr[2]));
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("date", anchorAuth.birthday);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * Same store-then-save flow as the other pickers, seeded with buyCarFlag.
     */
    private void showBuyCarDialog() {
        final SelectBuyCarFlagDialog sBirthDialog = new SelectBuyCarFlagDialog();
        sBirthDialog.setOnSelectBuyCarFlagListener(new SelectBuyCarFlagDialog.OnBuyCarFlagSelectListener() {
            @Override
            public void onBuyCarFlagSelected(final String buyCarFlag) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.buyCarFlag = buyCarFlag;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("buyCarFlag", anchorAuth.buyCarFlag);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectBuyCarFlagDialog");
    }

    /**
     * Seeded with buyHomeFlag; the choice is kept locally even if the save fails.
     */
    private void showBuyHomeDialog() {
        final SelectBuyHomeFlagDialog sBirthDialog = new SelectBuyHomeFlagDialog();
        sBirthDialog.setOnSelectBuyHomeFlagListener(new SelectBuyHomeFlagDialog.OnBuyHomeFlagSelectListener() {
            @Override
            public void onBuyHomeFlagSelected(final String buyHomeFlag) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.buyHomeFlag = buyHomeFlag;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("buyHomeFlag", anchorAuth.buyHomeFlag);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectBuyHomeFlagDialog");
    }

    private void showEducationDialog() {
        final SelectEducationDialog sBirthDialog = new SelectEducationDialog();
        sBirthDialog.setOnSelectEducationListener(new SelectEducationDialog.EducationSelectListener() {
            @Override
            public void onEducationSelected(final String education) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.education = education;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("education", anchorAuth.education);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectEducationDialog");
    }

    private void showEmotionalDialog() {
        final SelectEmotionalStateDialog sBirthDialog = new SelectEmotionalStateDialog();
        sBirthDialog.setOnSelectEmotionalStateListener(new SelectEmotionalStateDialog.EmotionalStateSelectListener() {
            @Override
            public void onEmotionalStateSelected(final String emotionalState) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.emotionalState = emotionalState;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("emotionalState", anchorAuth.emotionalState);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectEmotionalStateDialog");
    }

    /**
     * Height is passed to and from the dialog as an int, and 0 shows as unset in the list.
     */
    private void showHeightDialog() {
        final SelectHeightDialog sBirthDialog = new SelectHeightDialog();
        sBirthDialog.setOnSelectHeightListener(new SelectHeightDialog.HeightSelectListener() {
            @Override
            public void onHeightSelected(final int height) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.height = height;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("height", anchorAuth.height);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectHeightDialog");
    }

    /**
     * Seeded with livingConditions; the choice is saved through updateAuthInfo, which rebuilds the
     * more-info section.
     */
    private void showLivingDialog() {
        final SelectLivingConditionsDialog sBirthDialog = new SelectLivingConditionsDialog();
        sBirthDialog.setOnSelectLivingConditionsListener(new SelectLivingConditionsDialog.LivingConditionsSelectListener() {
            @Override
            public void onLivingConditionSelected(final String livingCondition) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                anchorAuth.livingConditions = livingCondition;
                updateAuthInfo();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("livingConditions", anchorAuth.livingConditions);
        sBirthDialog.setArguments(bundle);
        sBirthDialog.show(getSupportFragmentManager(), "SelectLivingConditionsDialog");
    }

    /**
     * Video price is saved with type 1, and anchorAuth only changes after a successful reply, so
     * the shown price matches what the server accepted.
     */
    private void showVideoPriceDialog() {
        final SelectVideoPriceDialog sVideoPriceDialog = new SelectVideoPriceDialog();
        sVideoPriceDialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
            @Override
            public void onPriceSelected(final long id, final double videoCoin) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                HttpApiOOOLive.setPayCallOneVsOnePrice(id, 1, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(final int retCode, final String retMsg, HttpNone retData) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast(retMsg);
                        if (retCode == 1) {
                            anchorAuth.payCall.videoCoin = videoCoin;
                            refreshInfoLists();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("videoCoin", anchorAuth.payCall.videoCoin);
        bundle.putParcelableArrayList("videoPriceList", (ArrayList) anchorAuth.videoPriceList);
        sVideoPriceDialog.setArguments(bundle);
        sVideoPriceDialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_anchor;
    }

    /**
     * The spinner is created before any request because the callbacks dismiss it. The two loads
     * run in parallel, and loadUserImages creates the strip adapter before its own request.
     */
    @Override
    public void initData() {
        setTitle("个人资料");
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this);
        loadAuthInfo();
        loadUserImages();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FastClickUtil.isFastClick()){
                    return;
                }
                onBackPressed();
            }
        });
    }

    // 弹出对话框，是否删除图片
    public void deletePhoto() {
        // After confirmation it deletes selectedImageId and, on success, reloads the images from
        // the server rather than editing the strip locally.
        DialogUtils.showConfirmDialog(this, "提示", "是否要删除这张图片", new DialogUtils.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                HttpApiUserController.delUserDataReview(selectedImageId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast(retMsg);
                        if (retCode == 1) {
                            loadUserImages();
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Results other than OK are ignored. Request 2001 editors return the whole model under
     * "AnchorModel", which replaces anchorAuth; request 2002 screens cause a fresh load from the
     * server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                anchorAuth = data.getParcelableExtra("AnchorModel");
                refreshInfoLists();
            } else if (requestCode == 2002) {
                loadAuthInfo();
            }
        }
    }

    /**
     * Every exit posts RefreshEvent(1) so listeners can refresh. Callers with fromType 1 are sent
     * to the main page instead of the previous screen.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new RefreshEvent(1));
        if (fromType==1){
            ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
