/*
 * Turns bracketed emoji names into image spans drawn at 20dp. parseEmoji scans message text token
 * by token, and getEmojiSpan wraps one name picked for an input. Both ask createSpan for the
 * image. FaceUtil maps a token to a drawable resource id, and a token with id 0 or no drawable
 * stays as plain text.
 */
package com.evvovia.commonview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.FaceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows emoji names written as "[name]" in message text as their face images.
 */
public class EmojiUtil {

    /**
     * Matches one bracket pair with at least one non-bracket character inside, so "[[smile]"
     * yields "[smile]", while "[]" and nested brackets never match.
     */
    private static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final int EMOJI_SIZE_DP = 20;

    /**
     * Every "[name]" that names a face becomes its image; other text stays as it is.
     */
    public static CharSequence parseEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null comes back as an empty string; an empty string is returned as it is, without
            // spans.
            return text == null ? "" : text;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = EMOJI.matcher(text);
        while (matcher.find()) {
            // The whole token, brackets included, is the key looked up in FaceUtil.
            int resId = FaceUtil.getResId(matcher.group());
            ImageSpan span = createSpan(resId);
            if (span != null) {
                spannable.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * The emoji name to insert into an input, shown as its image.
     */
    public static CharSequence getEmojiSpan(String emoji, int resId) {
        SpannableString spannable = new SpannableString(emoji);
        ImageSpan span = createSpan(resId);
        if (span != null) {
            // The span covers every character of emoji, so the text keeps the full name while only
            // one image is drawn.
            spannable.setSpan(span, 0, emoji.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static ImageSpan createSpan(int resId) {
        Context context = ApplicationUtil.getContext();
        if (resId == 0 || context == null) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // Converts dp to pixels rounded to the nearest pixel: at density 3.0, 20 * 3.0 + 0.5 =
        // 60.5 truncates to 60 px; at 1.5, 30.5 gives 30 px.
        int size = (int) (EMOJI_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        drawable.setBounds(0, 0, size, size);
        // ALIGN_BOTTOM places the image on the bottom of the line rather than on the text
        // baseline.
        return new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
