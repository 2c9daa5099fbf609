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

    @Test
    public void reciteContentTakesTheOriginalsHomophonesAndKeepsOtherWrongCharacters() {
        String original = "床前明月光，疑是地上霜。";
        // 名 and 双 sound as 明 and 霜 (same tone); 日 sounds as no character of the original.
        assertEquals("床前明日光，疑是地上霜。", DisplayUtils.getReciteContent("床前名日光，疑是地上双。", original));
        assertEquals(original, DisplayUtils.getReciteContent(original, original));
    }
}
