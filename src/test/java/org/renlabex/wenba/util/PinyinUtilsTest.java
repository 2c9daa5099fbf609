package org.renlabex.wenba.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The pinyin that the recitation fix-up (DisplayUtils.getReciteContent) compares, from pinyin4j. */
public class PinyinUtilsTest {

    @Test
    public void lowerCaseWithToneMarksSoHomophonesCompareEqual() {
        assertEquals("míng,yuè,lǜ,A,1", PinyinUtils.getPingYin("明月绿A1"));
        assertEquals(PinyinUtils.getPingYin("明"), PinyinUtils.getPingYin("名"));
        assertNotEquals(PinyinUtils.getPingYin("月"), PinyinUtils.getPingYin("日"));
    }
}
