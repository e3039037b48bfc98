package com.evvovia.util.utils;

import android.text.TextUtils;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    private static DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    static {
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }
    /**
     * 是否是gif
     *
     * @param path
     * @return
     */
    public static boolean isGif(String path) {
        if (TextUtils.isEmpty(path) || !path.contains(".")) {
            return false;
        } else {
            String pposfix = path.substring(path.lastIndexOf("."));

            if (".gif".endsWith(StringUtil.toLowerCase(pposfix))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 毫秒转时分秒格式
     *
     * @param ms
     * @return
     */
    public static String formatDurationWithHours(long ms) {
        int h = (int) (ms / (1000 * 60 * 60));
        int m = (int) (ms % (1000 * 60 * 60) / (1000 * 60));
        int s = (int) (ms % (1000 * 60) / 1000);

        String text = "";
        if (h > 0) {
            if (h < 10) {
                text = "0" + h + ":";
            } else {
                text = h + ":";
            }
        }

        if (m > 0) {
            if (m < 10) {
                text += "0" + m + ":";
            } else {
                text = text + m + ":";
            }
        } else {
            text += "00:";
        }

        if (s > 0) {
            if (s < 10) {
                text += "0" + s;
            } else {
                text = text + s;
            }
        } else {
            text += "00";
        }
        return text;
    }


    public static String formatDurationSeconds(long seconds) {
        int h = (int) (seconds / (60 * 60));
        int m = (int) (seconds % (60 * 60) / (60));
        int s = (int) (seconds % 60);

        String text = "";
        if (h > 0) {
            if (h < 10) {
                text = "0" + h + ":";
            } else {
                text = h + ":";
            }
        }

        if (m > 0) {
            if (m < 10) {
                text += "0" + m + ":";
            } else {
                text = text + m + ":";
            }
        } else {
            text += "00:";
        }

        if (s > 0) {
            if (s < 10) {
                text += "0" + s;
            } else {
                text = text + s;
            }
        } else {
            text += "00";
        }
        return text;
    }

    public static String maskAllButFirst(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        if (s.length() <= 1) {
            return s;
        } else {
            String str = s.substring(0,1);
            for (int i = 0;i<(s.length() - 1);i++) {
                str += "*";
            }
            return str;
        }
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        Pattern emoji = Pattern.compile("[^\\u0000-\\uFFFF]");
        Matcher matcher = emoji.matcher(source);
        return matcher.find();
    }

    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    public static boolean isWhole(double value) {
        return value - Math.floor(value) < 0.0000000001;
    }

    public static boolean isAlphanumericMixed(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        boolean number = false;
        boolean letter = false;
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                number = true;
            }
            if (Character.isLetter(s.charAt(i))) {
                letter = true;
            }
        }

        return number && letter;
    }

    public static boolean isNumericWithMinLength(String s, int length) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (s.trim().length() >= length) {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(s);
            return isNum.matches();
        } else {
            return false;
        }
    }

    public static String join(String separator, List<String> list) {
        if (list != null && list.size() > 0 && separator != null) {
            StringBuilder sb = new StringBuilder();

            for(int i = 0; i < list.size(); ++i) {
                sb.append(list.get(i));
                if (i != list.size() - 1) {
                    sb.append(separator);
                }
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("md5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        String hex = (new BigInteger(1, hash)).toString(16);
        // 生成32位md5码
        while (hex.length() < 32) {
            hex = "0" + hex;
        }
        return hex;
    }

    public static String formatNumber(double n) {
        if (isWhole(n)) {
            return "" + (int) n;
        } else {
            return "" + n;
        }
    }

    public static String toLowerCase(String s) {
        return s.toLowerCase(Locale.getDefault());
    }

    public static String formatTwoDecimals(double d) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(d);
    }

    public static String formatCompactCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            return decimalFormat.format(count / 10000d) + "w";
        }
    }
}
