/*
 * Text helpers: clipboard copy with a confirmation toast, string resource lookup, and HTML
 * font-color wrapping and parsing.
 */
package com.evvovia.util.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

public class TextUtil {

    /**
     * Read once when the class is initialised, so TextUtil must first be used after
     * ApplicationUtil.onCreate, or initialisation fails.
     */
    private static Resources resources = ApplicationUtil.getInstance().getResources();

    /**
     * 复制内容到剪切板
     */
    public static void copyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) ApplicationUtil.getInstance().getSystemService(
                Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText("text", content));
            ToastUtil.showToast("复制成功");
        }
    }

    public static String getString(int resId) {
        return resources.getString(resId);
    }

    public static String colorText(String text, String color) {
        // Inserts text and color without escaping: colorText("5", "#FF0000") gives <font
        // color="#FF0000">5</font>, ready for fromHtml.
        return "<font color=\"" + color + "\">" + text + "</font>";
    }

    /**
     * 将HTML格式的字符串变成文本
     */
    public static Spanned fromHtml(String text) {
        Spanned span;
        span = Html.fromHtml(text);
        return span;
    }

    public static void copy(String content) {
        copyToClipboard(content);
    }
}
