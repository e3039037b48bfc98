/*
 * Shows the current user's anchor verification state and routes the confirm button into the
 * verification flow. onCreate binds the four views, wires the confirm click, then calls
 * refreshAnchorStatus, which asks the server for the anchor record and reveals or relabels views
 * according to its role and audit status. The click handler reads two cached values: an
 * "auth_is_sex" flag that defaults to 1, and the cached user info, whose sex field decides
 * navigation only when that flag is 0.
 */
package com.evvovia.anchorcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.utils.FastClickUtil;

@Route(path = "/YLAnchorCenter/ShortVideoAnchorCenterActivity")
public class ShortVideoAnchorCenterActivity extends BaseActivity {
    private ImageView statusImage;
    private TextView titleText;
    private TextView infoText;
    private TextView confirmText;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_short_video_anchor_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("认证中心");
        statusImage = findViewById(R.id.ivStatus);
        titleText = findViewById(R.id.tvTitle);
        infoText = findViewById(R.id.tvInfo);
        confirmText = findViewById(R.id.tvConfirm);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as repeated are dropped, so a quick double tap
                // does not push the auth screen twice.
                if (FastClickUtil.isFastClick()) return;
                // When the flag is 0, only users whose cached info has sex 2 may go on and others
                // get a dialog; any other value, including the default 1 when nothing is cached,
                // skips the check entirely.
                if ((int) CacheManager.getInstance().get("auth_is_sex",1) == 0){
                    ApiUserInfo apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class); //获取用户性别
                    if (apiUserInfo != null &&  apiUserInfo.sex == 2){ //仅女性用户可申请认证
                        ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                    }else {
                        CommonDialogUtil.showSimpleDialog(ShortVideoAnchorCenterActivity.this, "暂时只支持小姐姐认证哦~",null);
                    }
                }else {
                    // This path passes a title extra and closes the current screen, unlike the
                    // gated path above, which leaves it on the back stack.
                    ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").withString("title", "认证中心").navigation();
                    finish();
                }


            }
        });
        // Views keep whatever visibility the layout gives them until this request succeeds, so a
        // failed request (status other than 1 or a null body) leaves the layout defaults on
        // screen.
        refreshAnchorStatus();
    }


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }




    private void refreshAnchorStatus() {
        HttpApiUserController.getMyAnchor(new ObjectCallback<MyAnchorVO>() {
            @Override
            public void onHttpRet(int status, String msg, final MyAnchorVO myAnchor) {
                if (status == 1 && myAnchor != null) {
                    // Role 1 counts as already verified and only the success title is shown; the
                    // status image and confirm button keep their layout visibility.
                    if (myAnchor.role == 1) {
                        titleText.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(R.string.anchor_verify_success));
                    } else {
                        switch (myAnchor.anchorAuditStatus) {
                            // Although listed first, default only matches audit statuses other
                            // than 1 and 2; it reveals image, title and confirm with the layout's
                            // own texts and image unchanged.
                            default:
                                statusImage.setVisibility(View.VISIBLE);
                                titleText.setVisibility(View.VISIBLE);
                                confirmText.setVisibility(View.VISIBLE);
                                break;
                            // Status 1 shows the in-progress image, title and tip; the confirm
                            // button is not made visible here.
                            case 1:
                                statusImage.setVisibility(View.VISIBLE);
                                titleText.setVisibility(View.VISIBLE);
                                infoText.setVisibility(View.VISIBLE);
                                statusImage.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                                titleText.setText(getResources().getString(R.string.anchor_verity_ing));
                                infoText.setText(getResources().getString(R.string.anchor_verify_tip));
                                break;
                            // Status 2 shows the failure title and relabels the confirm button
                            // with the retry text; the image keeps its layout source.
                            case 2:
                                statusImage.setVisibility(View.VISIBLE);
                                titleText.setVisibility(View.VISIBLE);
                                confirmText.setVisibility(View.VISIBLE);
                                titleText.setText(getResources().getString(R.string.anchor_verify_failed));
                                confirmText.setText(getResources().getString(R.string.anchor_verify_again));
                                break;
                        }

                    }
                }
            }
        });
    }

}
