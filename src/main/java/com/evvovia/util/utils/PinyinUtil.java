/*
 * Converts the Chinese characters of a string to lowercase toneless pinyin with pinyin4j and keeps
 * every other character as it is.
 */
package com.evvovia.util.utils;

public class PinyinUtil {

    //汉字转换成拼音
    public static String toPinyin(String s) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat fmt = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        fmt.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        fmt.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        fmt.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);

        // Null, empty and the literal "null" become "*". Whitespace-only input passes this check
        // and returns "" after the trim.
        if (s == null || s.length() <= 0 || "null".equals(s)) {
            return "*";
        }
        char[] t1 = s.trim().toCharArray();
        String t2 = "";
        try {
            for (int i = 0; i < t1.length; i++) {
                // Only U+4E00 to U+9FA5 are converted. The first reading is taken for characters
                // with several readings, syllables are joined without separators, and ü is written
                // as v, so "中a" becomes "zhonga".
                if (Character.toString(t1[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] t3 = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(t1[i], fmt);
                    t2 += t3[0];
                } else
                    t2 += Character.toString(t1[i]);
            }
        } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        return t2;
    }

}
