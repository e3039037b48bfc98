/*
 * Supplies images for the img tags of chat HTML text. The tag's source string picks either one of
 * six dice faces, sized to their own dimensions, or a one-image badge sized in dp. When the badge
 * is returned, the bound TextView is also invalidated and given its current text again.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.evvovia.util.R;

public class ChatImageGetter implements Html.ImageGetter {
    /**
     * Kept only so that the badge branch can invalidate the view and set its text again; the
     * Context passed to the constructor is not stored.
     */
    private TextView textView;

    public ChatImageGetter(TextView textView, Context mContext) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String level) {
        // Sources "1" to "6" map to dice faces. Every value that passes this check has a case
        // below, so the switch's default throw is never reached from here.
        if (level.equals("1")
                || level.equals("2")
                || level.equals("3")
                || level.equals("4")
                || level.equals("5")
                || level.equals("6")) {
            Drawable drawable;
            switch (level) {
                case "1":
                    drawable = ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_dice_one);
                    // An ImageSpan sizes itself from the drawable's bounds, so without setBounds
                    // the image would take up no space.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    break;
                case "2":
                    drawable = ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_dice_two);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    break;
                case "3":
                    drawable = ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_dice_three);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    break;
                case "4":
                    drawable = ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_dice_four);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    break;
                case "5":
                    drawable = ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_dice_five);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    break;
                case "6":
                    drawable = ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_dice_six);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + level);
            }

            return drawable;
        } else {
            // Any other source, including "guardDefault" and unknown strings, gets a
            // LevelListDrawable holding one image at level 1. The guard badge is 19x15 dp; every
            // other source gets a 32x15 dp badge.
            LevelListDrawable d = new LevelListDrawable();
            if (level.equals("guardDefault")) {
                d.addLevel(1, 1, ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_chat_guard_default));
                d.setBounds(0, 0, DensityUtils.dpToPx(19), DensityUtils.dpToPx(15));
            } else {
                d.addLevel(1, 1, ApplicationUtil.getInstance().getResources().getDrawable(R.mipmap.icon_level_default));
                d.setBounds(0, 0, DensityUtils.dpToPx(32), DensityUtils.dpToPx(15));
            }
            // This selects the only entry, which was added for levels 1..1. At the default level
            // of 0 no entry matches and nothing would be drawn.
            d.setLevel(1);
            //刷新TextView
            textView.invalidate();
            // Sets the view's current text again so it is laid out anew. This runs on every badge
            // request.
            textView.setText(textView.getText());
            return d;
        }

    }
}
