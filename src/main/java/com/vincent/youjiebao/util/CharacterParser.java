/*
 * Converts each char of a string to the first pinyin reading pinyin4j gives under one shared
 * format (lower case, no tone marks, ü written as v), and keeps any char that has no reading
 * unchanged. A single instance, made when the class loads, holds that format for every caller.
 */
package com.vincent.youjiebao.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into its pinyin (pinyin4j, first reading of each character, lower case, no
 * tones); other characters are kept as they are.
 */
public class CharacterParser {
    /**
     * Built while the class initialises, so getInstance never returns null and the format is set
     * before any caller sees it.
     */
    private static CharacterParser characterParser = new CharacterParser();
    private HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 汉字转拼音, e.g. "杭州" gives "hangzhou".
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // A null chs throws NullPointerException here, and an empty one gives "". Each char is
        // looked up on its own, so a character with several readings always gets the first one.
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A null or empty array keeps the char itself, either because there is no Chinese
            // reading or because the format exception above was caught. For example, "A杭" gives
            // "Ahang".
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
