/*
 * Fills a LinearLayout with a sex and age badge in one of two styles chosen by the boolean
 * resource sexNormal. When it is true the layout gets a white sex icon, a white age label and a
 * sex-based background drawable, and is then resized to wrap content at a fixed height; when it is
 * false only one icon is added and the background is cleared. drawSmallSexBadge repeats
 * drawSexBadge at smaller sizes, and getSexIcon returns a standalone icon id.
 */
package com.evvovia.commonview.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ResourceUtil;

public class SexBadgeView {

    /**
     * volatile makes the instance written inside the synchronized block visible to threads reading
     * it in the unlocked first check.
     */
    private static volatile SexBadgeView instance;

    private SexBadgeView() {
    }

    /**
     * The lock is taken only while instance is still null, and the second check stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static SexBadgeView getInstance() {
        if (instance == null) {
            synchronized (SexBadgeView.class) {
                if (instance == null) {
                    instance = new SexBadgeView();
                }
            }
        }
        return instance;
    }


    public int getSexIcon(int sex) {
        // Only 1 maps to the boy icon; 0, 2 and every other value give the girl icon.
        if (sex == 1) {
            return R.mipmap.icon_boy;
        } else {
            return R.mipmap.icon_girl;
        }
    }

    public void drawSexBadge(Context context, LinearLayout layout, int sex, int age) {
        // Old children are removed before the context check, so a null context leaves the layout
        // empty.
        if (layout != null) {
            layout.removeAllViews();
        }
        if (context == null) {
            return;
        }
        // sexNormal picks the style: true gives an icon and an age label on a drawable background,
        // false gives a single icon with no age.
        if (ResourceUtil.getResBoolean(R.bool.sexNormal)) {
            ImageView iconImageView = new ImageView(context);
            // The icon tests sex == 1 while the background below tests sex == 2, so for example
            // sex 0 shows the girl icon on the boy background.
            if (sex == 1) {
                iconImageView.setImageResource(R.mipmap.icon_boy_white);
            } else {
                iconImageView.setImageResource(R.mipmap.icon_girl_white);
            }
            iconImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE); // 设置缩放类型
            // The icon is a fixed 12 dp square, converted to pixels by DensityUtils.dpToPx, and
            // CENTER_INSIDE keeps the image within it.
            LinearLayout.LayoutParams iconparams = new LinearLayout.LayoutParams(
                    DensityUtils.dpToPx(12),
                    DensityUtils.dpToPx(12)
            );
            iconImageView.setLayoutParams(iconparams);
            layout.addView(iconImageView);

            TextView ageTextView = new TextView(context);
            ageTextView.setTextColor(Color.WHITE);
            ageTextView.setTextSize(11);
            ageTextView.setText(String.valueOf(age));
            ageTextView.setGravity(Gravity.CENTER);
            // The label fills the space left after the icon and margin, and CENTER gravity keeps
            // the age centered in the fixed badge height.
            LinearLayout.LayoutParams agaeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            agaeParams.setMargins(DensityUtils.dpToPx(4), 0, 0, 0);
            ageTextView.setLayoutParams(agaeParams);
            layout.addView(ageTextView);
            if (sex == 2) {
                layout.setBackgroundResource(R.drawable.bg_sex_girl);
            } else {
                layout.setBackgroundResource(R.drawable.bg_sex_boy);
            }
            layout.setGravity(Gravity.CENTER_VERTICAL);
            // 5 dp on the left and 8 dp on the right frame the icon and age inside the background.
            layout.setPadding(DensityUtils.dpToPx(5), 0, DensityUtils.dpToPx(8), 0);
            // The layout's own params are set to wrap-content width and 15 dp height; each cast
            // relies on the params having the parent's LayoutParams type, and any other parent
            // type leaves the size unchanged.
            if (layout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dpToPx(15);
                layout.setLayoutParams(params);
            } else if (layout.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dpToPx(15);
                layout.setLayoutParams(params);
            } else if (layout.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dpToPx(15);
                layout.setLayoutParams(params);
            }
        } else {
            ImageView iconImageView = new ImageView(context);
            // Values 3, 4 and 1 each get their own icon; 5 and every other value, including 2,
            // share icon_sex_4, and the age is not shown in this style.
            if (sex == 3) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_2);
            } else if (sex == 4) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_1);
            } else if (sex == 1) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_3);
            } else if (sex == 5) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_4);
            } else {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_4);
            }
            // No params are set on the icon, so addView gives it the LinearLayout's default
            // params.
            layout.addView(iconImageView);
            // Resource id 0 removes any background left by an earlier call in the other style; the
            // size params are not reset here.
            layout.setBackgroundResource(0);
        }
    }

    /**
     * Same steps as drawSexBadge with smaller sizes: a 9 dp icon, 8 sp text, a 2 dp margin, 3 and
     * 5 dp padding and a 12 dp height.
     */
    public void drawSmallSexBadge(Context context, LinearLayout layout, int sex, int age) {
        if (layout != null) {
            layout.removeAllViews();
        }
        if (context == null) {
            return;
        }
        if (ResourceUtil.getResBoolean(R.bool.sexNormal)) {
            ImageView iconImageView = new ImageView(context);
            if (sex == 1) {
                iconImageView.setImageResource(R.mipmap.icon_boy_white);
            } else {
                iconImageView.setImageResource(R.mipmap.icon_girl_white);
            }
            iconImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE); // 设置缩放类型
            LinearLayout.LayoutParams iconparams = new LinearLayout.LayoutParams(
                    DensityUtils.dpToPx(9),
                    DensityUtils.dpToPx(9)
            );
            iconImageView.setLayoutParams(iconparams);
            layout.addView(iconImageView);

            TextView ageTextView = new TextView(context);
            ageTextView.setTextColor(Color.WHITE);
            ageTextView.setTextSize(8);
            ageTextView.setText(String.valueOf(age));
            ageTextView.setGravity(Gravity.CENTER);
            // Turning off the font's extra top and bottom padding lets the 8 sp text stay
            // vertically centered inside the 12 dp badge.
            ageTextView.setIncludeFontPadding(false);
            LinearLayout.LayoutParams agaeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            agaeParams.setMargins(DensityUtils.dpToPx(2), 0, 0, 0);
            ageTextView.setLayoutParams(agaeParams);
            layout.addView(ageTextView);
            if (sex == 2) {
                layout.setBackgroundResource(R.drawable.bg_sex_girl);
            } else {
                layout.setBackgroundResource(R.drawable.bg_sex_boy);
            }
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(DensityUtils.dpToPx(3), 0, DensityUtils.dpToPx(5), 0);
            if (layout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dpToPx(12);
                layout.setLayoutParams(params);
            } else if (layout.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dpToPx(12);
                layout.setLayoutParams(params);
            } else if (layout.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dpToPx(12);
                layout.setLayoutParams(params);
            }
        } else {
            // Same icon mapping as the plain style of drawSexBadge.
            ImageView iconImageView = new ImageView(context);
            if (sex == 3) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_2);
            } else if (sex == 4) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_1);
            } else if (sex == 1) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_3);
            } else if (sex == 5) {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_4);
            } else {
                iconImageView.setBackgroundResource(R.mipmap.icon_sex_4);
            }
            layout.addView(iconImageView);
            layout.setBackgroundResource(0);
        }
    }
}
