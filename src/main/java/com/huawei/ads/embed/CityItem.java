/*
 * One city entry for a list, holding a code, a Chinese name and a romanised name. The constructor
 * also derives the grouping letter once. getFirstLetter returns the upper-cased first character of
 * the romanised name, or the pinned marker text itself, or an empty string when no romanised name
 * is given.
 */
package com.huawei.ads.embed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 城市条目
 */
public class CityItem {
    private String mCityCode;
    private String mZhName;
    private String mEnName;
    /**
     * Stays empty when enName is null or empty.
     */
    private String mFirstLetter = "";

    /**
     * 构造城市条目
     *
     * @param cityCode 城市编码
     * @param zhName   汉字名称
     * @param enName   拼音名称
     */
    public CityItem(String cityCode, String zhName, String enName) {
        mCityCode = cityCode;
        mZhName = zhName;
        mEnName = enName;
        // Returns early for the pinned entry so the whole marker string is stored instead of its
        // first character.
        if (!TextUtils.isEmpty(enName)) {
            // 置顶设置为顶部的首字母
            if ("顶部".equals(enName)) {
                mFirstLetter = enName;
                return;
            }
            // For example "shanghai" gives "S". Locale.ROOT keeps upper-casing the same under any
            // device locale.
            mFirstLetter = String.valueOf(enName.charAt(0)).toUpperCase(Locale.ROOT);
        }
    }

    /**
     * 获取城市编码
     *
     * @return 城市编码
     */
    public String getCityCode() {
        return mCityCode;
    }

    /**
     * 获取地点的英文名称/拼音
     *
     * @return 拼音
     */
    public String getEnName() {
        return mEnName;
    }

    /**
     * 获取首字母
     *
     * @return 首字母
     */
    public String getFirstLetter() {
        return mFirstLetter;
    }

    /**
     * 获取汉字名称
     *
     * @return 汉字名称
     */
    public String getZhName() {
        return mZhName;
    }

    @NonNull
    @Override
    public String toString() {
        return "UAvpCityItemDto{"
                + "mCityCode='" + mCityCode + '\''
                + ", mZhName='" + mZhName + '\''
                + ", mEnName='" + mEnName + '\''
                + '}';
    }
}
