/*
 * Turns Chinese text into pinyin with the pinyin4j library, in two forms: an abbreviation made of
 * the first letter of each character, and the full toneless pinyin with a space between
 * characters. getCityFirstLetter calls getCityFirstSpell, which checks three fixed city names
 * before falling back to getFirstSpell. getGradientUnit builds suffix strings from the units that
 * ConstantHolder.splitUnits returns. No state is shared: each conversion call builds its own
 * output format.
 */
package com.huawei.businessui.baseui.utils;

import com.huawei.core.base.utils.Logger;

import app.core.ConstantHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * PinYinUtil
 */
public class PinYinUtil {
    /**
     * These city names are matched before the general conversion and given fixed abbreviations,
     * instead of the letter that the first reading of their polyphonic leading character would
     * give.
     */
    private static final String CHANGCHUN_CITY = "长春";

    private static final String CHANGSHA_CITY = "长沙";

    private static final String CHONGQING_CITY = "重庆";

    /**
     * Characters with a code above this value go to the pinyin lookup; 128 itself and everything
     * below are copied unchanged.
     */
    private static final int NUM_128 = 128;

    private PinYinUtil() {
    }

    /**
     * getCityFirstLetter
     *
     * @param name 城市名
     * @return 城市名首字母 （大写）
     */
    public static String getCityFirstLetter(String name) {
        // An empty name leaves pinYin empty, so substring(0, 1) throws; for "长沙市" the spell is
        // "css" and the result is "C".
        String pinYin = getCityFirstSpell(name);
        return (pinYin.substring(0, 1)).toUpperCase(Locale.ENGLISH);
    }

    /**
     * getCityFirstSpell
     *
     * @param city 城市名
     * @return 城市名首字母（小写）
     */
    public static String getCityFirstSpell(String city) {
        // These are substring checks made in this order, so any name that contains "重庆", such as
        // "重庆市", returns "cqs" whatever else it holds.
        if (city.contains(CHONGQING_CITY)) {
            return "cqs";
        }
        if (city.contains(CHANGSHA_CITY)) {
            return "css";
        }
        if (city.contains(CHANGCHUN_CITY)) {
            return "ccs";
        }
        return getFirstSpell(city);
    }

    /**
     * 获取汉字串的首字母
     *
     * @param chinese 汉字串
     * @return 汉语拼音首字母
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder pinyinBuffer = new StringBuilder();
        char[] charArray = chinese.toCharArray();
        // Lowercase and no tone digits, so each reading starts with a plain letter that can be
        // appended directly.
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < charArray.length; i++) {
            char item = charArray[i];
            // ASCII passes through as is, so "K1路" gives "K1" followed by the initial of 路.
            if (item > NUM_128) {
                try {
                    String[] strings = PinyinHelper.toHanyuPinyinStringArray(item, defaultFormat);
                    // A null array means the library has no reading for the character, as with
                    // full-width punctuation, and the character is dropped.
                    if (strings != null) {
                        // Only the first listed reading is used, so for polyphonic characters the
                        // letter depends on the library's order of readings.
                        pinyinBuffer.append(strings[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // The failing character is skipped and the loop goes on with the rest.
                    Logger.e("PinYinUtil", "getFirstSpell failed");
                }
            } else {
                pinyinBuffer.append(charArray[i]);
            }
        }
        return pinyinBuffer.toString();
    }

    /**
     * 获取城市名每一级的字串
     * 杭州市：['杭州市','州市','市']
     * 学习路：['学习路','习路','路']
     *
     * @param city 城市名称
     * @return 城市名字串列表
     */
    public static List<String> getGradientUnit(String city) {
        // Each element is one unit; the list below holds one suffix per unit, so an empty array
        // gives an empty list.
        String[] units = ConstantHolder.splitUnits(city);
        ArrayList<String> gradientList = new ArrayList<>();
        int length = units.length;
        // Suffix i joins units i through the last one, so the list shrinks by one unit per step,
        // as the examples above show.
        for (int i = 0; i < length; i++) {
            StringBuffer buffer = new StringBuffer();
            //  level  city
            //  0       杭州市
            //  1       州市
            //  2       市
            for (int j = i; j < length; j++) {
                buffer.append(units[j]);
            }
            gradientList.add(buffer.toString());
        }
        return gradientList;
    }

    /**
     * getPingYin
     *
     * @param src 原字符串
     * @return 以空格分隔的拼音字符串
     */
    public static String getPingYin(String src) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format =
                new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();

        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so the result stays within ASCII letters.
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        // Only leading and trailing whitespace is removed; inner spaces are kept and become tokens
        // of their own.
        char[] t1 = src.trim().toCharArray();
        String[] t2;
        StringBuffer buffer = new StringBuffer();
        try {
            for (int i = 0; i < t1.length; i++) {
                // Only characters in the CJK range 4E00 to 9FA5 are looked up; everything else is
                // copied as a single-character token.
                if (Character.toString(t1[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    t2 = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(t1[i], format);
                    // A character with no reading adds nothing, not even a separator.
                    if (t2 != null && t2.length > 0) {
                        // A space goes before every token except the one at index 0, so "北京" gives
                        // "bei jing" and "K12" gives "K 1 2".
                        if (i > 0) {
                            buffer.append(" ").append(t2[0]);
                        } else {
                            buffer.append(t2[0]);
                        }
                    }
                } else {
                    if (i > 0) {
                        buffer.append(" ").append(Character.toString(t1[i]));
                    } else {
                        buffer.append(Character.toString(t1[i]));
                    }
                }
            }
            return buffer.toString();
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the text built so far is returned, with nothing after the failing
            // character.
            Logger.e("PinYinUtil", "get pinyin error!");
        }
        return buffer.toString();
    }
}
