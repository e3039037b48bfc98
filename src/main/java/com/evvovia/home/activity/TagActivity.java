/*
 * Shows the server's interest tags grouped under category titles, lets the user toggle each tag,
 * then saves the chosen ones. onCreate first sets the title and buttons by fromType: 0 edits tags
 * behind a complete button, and 1 is a first-run screen with skip and confirm buttons. Next,
 * initView finds the container and loadTags fills it. The tabTypes list is the shared state: tag
 * clicks flip each TabInfoDto's status and restyle the view, and every save button walks that list
 * to build the "id:name," string sent to updateInterest. Mode 0 then returns RESULT_OK, while mode
 * 1 routes onward.
 */
package com.evvovia.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.internal.FlowLayout;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.TabInfoDto;
import com.evvovia.buscommon.model.TabTypeDto;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.home.R;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.DrawableBuilder;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

@Route(path = "/YLHome/TagActivity")
public class TagActivity extends BaseActivity {


    /**
     * Screen mode read by onCreate and by the back and tvOther handlers. 0 edits tags and returns
     * a result, and 1 is the first-run interest screen. Any other value skips both setup branches
     * and makes a tvOther click do nothing.
     */
    @Autowired(name = "fromType")
    public int fromType;

    /**
     * Vertical container that loadTags appends to: one title view per category, followed by that
     * category's FlowLayout of tags.
     */
    private LinearLayout tagLayout;

    /**
     * Server DTOs from the last successful load, null until then, which every save handler checks.
     * Tag clicks change the status fields in place, so the save handlers read this list to learn
     * what is selected.
     */
    private List<TabTypeDto> tabTypes;

    /**
     * Sex taken from the cached user info. It stays 0 when no user info is cached, and only the
     * value 2 gets the girl-specific buttons.
     */
    private int userSex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tag;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edit mode: tvOther becomes the complete button, which saves the selection and returns
        // RESULT_OK.
        if (fromType == 0) {
            setTitle("标签");
            TextView tvOther = findViewById(R.id.tvOther);
            tvOther.setText(TextUtil.getString(R.string.common_complete));
            tvOther.setVisibility(View.VISIBLE);
        } else if (fromType == 1) {
            setTitle("选择你的兴趣");
            TextView tvOther = findViewById(R.id.tvOther);
            tvOther.setText("跳过");
            tvOther.setVisibility(View.VISIBLE);
            findViewById(R.id.scrollView).setBackgroundColor(Color.parseColor("#ffffff"));

            findViewById(R.id.layoutBottom).setVisibility(View.VISIBLE);
            // When the isVideo boolean resource is true, only tvConfirmBoy is shown, whatever the
            // user's sex.
            if (ResourceUtil.getResBoolean(R.bool.isVideo)){
                findViewById(R.id.tvConfirmBoy).setVisibility(View.VISIBLE);
            }else{
                ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                if (userInfo != null) {
                    userSex = userInfo.sex;
                }

                // Example: sex 2 shows tvConfirmGirl and tvCancelGirl, while sex 1, sex 0 or a
                // missing cache entry shows tvConfirmBoy.
                if (userSex == 2) {
                    findViewById(R.id.tvConfirmGirl).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvCancelGirl).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.tvConfirmBoy).setVisibility(View.VISIBLE);
                }
            }

        }

        // initView has to run before initData, because loadTags' callback adds views to tagLayout,
        // which initView looks up.
        initView();
        initData();
        bindClickListeners();
    }

    private void initData() {
        loadTags();
    }

    private void initView() {
        tagLayout = findViewById(R.id.layoutTag);

    }

    /**
     * RestrictedApi is suppressed because FlowLayout comes from the Material library's internal
     * package. On success, each category's name is inflated as a title, and each non-empty
     * category gets a FlowLayout with one styled, clickable view per tag.
     */
    @SuppressLint("RestrictedApi")
    private void loadTags() {
        HttpApiUserController.allTabs(new ListCallback<TabTypeDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TabTypeDto> result) {
                // Only code 1 with a non-null list builds anything. Otherwise the screen stays
                // empty and tabTypes stays null, so the save handlers see no selection.
                if (code == 1) {
                    if (result != null) {
                        tabTypes = result;
                        for (TabTypeDto tabTypeDto : result) {
                            // The title is inflated without a parent, so tagLayout gives it
                            // default layout params when it is added.
                            View viewTemp = LayoutInflater.from(mContext).inflate(R.layout.layout_right_title, null);
                            TextView title = viewTemp.findViewById(R.id.text);
                            title.setText(tabTypeDto.name);
                            tagLayout.addView(viewTemp);

                            // A category with a null or empty tag list still shows its title but
                            // gets no FlowLayout.
                            if (tabTypeDto.tabInfoList != null && tabTypeDto.tabInfoList.size() > 0) {

                                FlowLayout flowLayout = new FlowLayout(TagActivity.this);

                                for (TabInfoDto tabInfoDto : tabTypeDto.tabInfoList) {
                                    View tabInfo = LayoutInflater.from(TagActivity.this).inflate(R.layout.item_tag_user, null, false);
                                    TextView textView = tabInfo.findViewById(R.id.tvName);
                                    textView.setText(tabInfoDto.name);
                                    // The tag's id is kept on the TextView so the click handler
                                    // can find the matching DTO in tabTypes.
                                    textView.setTag(tabInfoDto.id);

                                    // Status 1 means selected, which uses a translucent tint of
                                    // the tag's font colour as background and the font colour as
                                    // text. Any other status gets the grey unselected style.
                                    if (tabInfoDto.status == 1) {

                                        DrawableBuilder.DrawableBuilderConfig builderConfig = DrawableBuilder.create(0);
                                        try {
                                            String finalColor = tabInfoDto.fontColor;
                                            if (!TextUtils.isEmpty(finalColor) && finalColor.contains("#")) {
                                                // Puts alpha 33 before the digits after '#', so
                                                // "#FF5EC6" becomes "#33FF5EC6", a faint tint. A
                                                // colour that already has alpha, such as
                                                // "#80FF0000", becomes "#3380FF0000", which
                                                // parseColor rejects. A null or empty colour also
                                                // makes parseColor throw, so both cases end in the
                                                // catch below.
                                                finalColor = "#33" + finalColor.substring(finalColor.indexOf("#") + 1);

                                            }
                                            builderConfig.setSolidColor(Color.parseColor(finalColor));

                                        } catch (Exception e) {
                                            // Fixed light-pink background whenever the tint cannot
                                            // be parsed.
                                            builderConfig.setSolidColor(Color.parseColor("#FFF1F8"));
                                        }

                                        builderConfig.setCornerRadius(40.0F);
                                        Drawable drawable = builderConfig.build();
                                        textView.setBackground(drawable);
                                        try {
                                            // The text uses fontColor unchanged and falls back to
                                            // a fixed pink when it does not parse.
                                            textView.setTextColor(Color.parseColor(tabInfoDto.fontColor));
                                        } catch (Exception e) {
                                            textView.setTextColor(Color.parseColor("#FF5EC6"));
                                        }

                                    } else {
                                        // Unselected style: grey background with the same 40-unit
                                        // corner radius and dark-grey text. The click handler
                                        // reuses it when deselecting.
                                        DrawableBuilder.DrawableBuilderConfig builderConfig = DrawableBuilder.create(0);
                                        builderConfig.setSolidColor(Color.parseColor("#F6F6F6"));
                                        builderConfig.setCornerRadius(40.0F);
                                        Drawable drawable = builderConfig.build();
                                        textView.setBackground(drawable);
                                        textView.setTextColor(Color.parseColor("#666666"));
                                    }
                                    // Each click toggles the DTO's status and repaints this same
                                    // view with the style built above, so the look always matches
                                    // the status the save handlers will read.
                                    textView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View
                                                                    v) {

                                            // 防重复点击
                                            if (FastClickUtil.isFastClick()) {
                                                return;
                                            }
                                            Object idObj = v.getTag();
                                            if (idObj != null) {
                                                // The id was boxed by setTag and is unboxed here to
                                                // compare against each DTO id.
                                                long id = (long) idObj;
                                                // The handler searches tabTypes instead of using the
                                                // captured DTO. Each break only leaves the inner
                                                // loop, so later categories are still scanned, and a
                                                // tag whose id repeats in another category is
                                                // toggled there too.
                                                for (TabTypeDto tabTypeDto : tabTypes) {
                                                    if (tabTypeDto.tabInfoList != null && tabTypeDto.tabInfoList.size() > 0) {

                                                        for (TabInfoDto tabInfoDto : tabTypeDto.tabInfoList) {

                                                            if (tabInfoDto.id == id) {
                                                                if (tabInfoDto.status == 1) {
                                                                    // Deselect: status 0 and the grey style, matching
                                                                    // the unselected branch in loadTags.
                                                                    tabInfoDto.status = 0;
                                                                    DrawableBuilder.DrawableBuilderConfig builderConfig = DrawableBuilder.create(0);
                                                                    builderConfig.setSolidColor(Color.parseColor("#F6F6F6"));
                                                                    builderConfig.setCornerRadius(40.0F);
                                                                    Drawable drawable = builderConfig.build();
                                                                    ((TextView) v).setBackground(drawable);
                                                                    ((TextView) v).setTextColor(Color.parseColor("#666666"));
                                                                    break;
                                                                } else {
                                                                    // Select: status 1 and the tinted style, built
                                                                    // exactly as in loadTags, including the same two
                                                                    // fallbacks.
                                                                    tabInfoDto.status = 1;
                                                                    DrawableBuilder.DrawableBuilderConfig builderConfig = DrawableBuilder.create(0);
                                                                    try {

                                                                        String finalColor = tabInfoDto.fontColor;
                                                                        if (!TextUtils.isEmpty(finalColor) && finalColor.contains("#")) {
                                                                            finalColor = "#33" + finalColor.substring(finalColor.indexOf("#") + 1);

                                                                        }
                                                                        builderConfig.setSolidColor(Color.parseColor(finalColor));
                                                                    } catch (Exception e) {
                                                                        builderConfig.setSolidColor(Color.parseColor("#FFF1F8"));
                                                                    }
                                                                    builderConfig.setCornerRadius(40.0F);

                                                                    Drawable drawable = builderConfig.build();
                                                                    ((TextView) v).setBackground(drawable);
                                                                    try {
                                                                        ((TextView) v).setTextColor(Color.parseColor(tabInfoDto.fontColor));
                                                                    } catch (Exception e) {
                                                                        ((TextView) v).setTextColor(Color.parseColor("#FF5EC6"));
                                                                    }
                                                                    break;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });

                                    flowLayout.addView(tabInfo);
                                }
                                // Each FlowLayout spans the full width, with 15dp left and right
                                // margins converted to pixels.
                                LinearLayout.LayoutParams P = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                P.leftMargin = DensityUtils.dp2px(15);
                                P.rightMargin = DensityUtils.dp2px(15);
                                tagLayout.addView(flowLayout, P);

                            }
                        }

                    }
                }

            }
        });
    }


    /**
     * Wires back, complete/skip and the three confirm/cancel buttons. Every listener is set
     * whatever onCreate made visible, and hidden buttons cannot be clicked. Each save path builds
     * the same "id:name," string from tabTypes and only acts on a code-1 reply.
     */
    private void bindClickListeners() {

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防重复点击
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // In first-run mode, back opens the main page before finishing. In other modes it
                // only finishes.
                if (fromType == 1) {
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                }
                finish();
            }
        });

        findViewById(R.id.tvOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防重复点击
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (fromType == 0) {
                    String tagIds = "";
                    if (tabTypes != null) {
                        for (TabTypeDto tabTypeDto : tabTypes) {
                            if (tabTypeDto.tabInfoList == null || tabTypeDto.tabInfoList.isEmpty()) {
                                continue;
                            }
                            for (TabInfoDto tabInfoDto : tabTypeDto.tabInfoList
                            ) {
                                if (tabInfoDto.status == 1) {
                                    // Example: selected tags 3 "Music" and 7 "Travel" give
                                    // "3:Music,7:Travel,", with a trailing comma. The order
                                    // follows the categories and tags as the server returned them.
                                    tagIds += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                                }
                            }
                        }
                    }

                    // Nothing selected, or tags never loaded, blocks the save with a toast.
                    if (TextUtils.isEmpty(tagIds)) {
                        ToastUtil.showToast("请选择标签");
                        return;
                    }

                    HttpApiUserController.updateInterest(tagIds, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone result) {
                            // The server message is shown whether or not the save worked, and only
                            // code 1 closes the screen.
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                Intent intent = new Intent();
                                // RESULT_OK with an empty Intent tells the caller the save
                                // succeeded. No tag data is returned.
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                } else if (fromType == 1) {
                    // Skip: opens the main page without saving anything.
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    finish();
                }
            }
        });

        // Plain confirm: needs at least one selected tag, saves the selection, then opens the main
        // page on success.
        findViewById(R.id.tvConfirmBoy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防重复点击
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                String tagIds = "";
                if (tabTypes != null) {
                    for (TabTypeDto tabTypeDto : tabTypes) {
                        if (tabTypeDto.tabInfoList == null || tabTypeDto.tabInfoList.isEmpty()) {
                            continue;
                        }
                        for (TabInfoDto tabInfoDto : tabTypeDto.tabInfoList
                        ) {
                            if (tabInfoDto.status == 1) {
                                tagIds += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(tagIds)) {
                    ToastUtil.showToast("请选择标签");
                    return;
                }


                HttpApiUserController.updateInterest(tagIds, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone result) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                            finish();
                        }
                    }
                });

            }
        });

        // Confirm for sex 2: a selection is optional here. With none, it opens the
        // AnchorAuthActivity route with fromType 1 straight away; otherwise it opens that route
        // only after a successful save.
        findViewById(R.id.tvConfirmGirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防重复点击
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                String tagIds = "";
                if (tabTypes != null) {
                    for (TabTypeDto tabTypeDto : tabTypes) {
                        if (tabTypeDto.tabInfoList == null || tabTypeDto.tabInfoList.isEmpty()) {
                            continue;
                        }
                        for (TabInfoDto tabInfoDto : tabTypeDto.tabInfoList
                        ) {
                            if (tabInfoDto.status == 1) {
                                tagIds += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(tagIds)) {
                    ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity")
                            .withInt("fromType", 1).navigation();
                    finish();
                } else {
                    HttpApiUserController.updateInterest(tagIds, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone result) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {

                                ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity")
                                        .withInt("fromType", 1).navigation();
                                finish();
                            }
                        }
                    });
                }

            }
        });

        // Cancel for sex 2 works like the confirm above but ends on the main page. Any selected
        // tags are still saved first.
        findViewById(R.id.tvCancelGirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防重复点击
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                String tagIds = "";
                if (tabTypes != null) {
                    for (TabTypeDto tabTypeDto : tabTypes) {
                        if (tabTypeDto.tabInfoList == null || tabTypeDto.tabInfoList.isEmpty()) {
                            continue;
                        }
                        for (TabInfoDto tabInfoDto : tabTypeDto.tabInfoList
                        ) {
                            if (tabInfoDto.status == 1) {
                                tagIds += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(tagIds)) {
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    finish();
                } else {
                    HttpApiUserController.updateInterest(tagIds, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone result) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                                finish();
                            }
                        }
                    });
                }

            }
        });

    }

}
