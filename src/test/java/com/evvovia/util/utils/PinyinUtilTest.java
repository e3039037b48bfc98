/*
 * Checks PinyinUtil.toPinyin: surrounding spaces are trimmed, hanzi become lowercase toneless
 * pinyin with no separators, other characters are kept, and both null and the text "null" give
 * "*".
 */
package com.evvovia.util.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinUtilTest {
    @Test
    public void hanziBecomeLowercaseToneFreePinyinAndOtherCharactersStay() {
        assertEquals("zhongguo a1", PinyinUtil.toPinyin(" 中国 a1 "));
        // ü is written as v
        assertEquals("lvnv", PinyinUtil.toPinyin("绿女"));
    }

    @Test
    public void missingNameGivesStar() {
        assertEquals("*", PinyinUtil.toPinyin(null));
        assertEquals("*", PinyinUtil.toPinyin("null"));
    }
}
