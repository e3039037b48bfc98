package com.evvovia.util.utils;

public class PinyinUtil {

    //汉字转换成拼音
    public static String toPinyin(String s) {
        e.a.a.e.b_2 fmt = new e.a.a.e.b_2();
        fmt.e(e.a.a.e.a_2.b);
        fmt.f(e.a.a.e.c_2.b);
        fmt.g(e.a.a.e.d_2.b);

        // Null, empty or the literal "null" gives "*".
        if (s == null || s.length() <= 0 || "null".equals(s)) {
            return "*";
        }
        char[] t1 = s.trim().toCharArray();
        String t2 = "";
        try {
            for (int i = 0; i < t1.length; i++) {
                // Only characters in U+4E00 to U+9FA5 are converted, taking the first reading. All
                // other characters are copied as they are.
                if (Character.toString(t1[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] t3 = e.a.a.c_2.c(t1[i], fmt);
                    t2 += t3[0];
                } else
                    t2 += Character.toString(t1[i]);
            }
        } catch (e.a.a.e.e.a_2 e1) {
            e1.printStackTrace();
        }
        return t2;
    }

}
