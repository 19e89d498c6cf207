/*
 * Remembers the device language in shared preferences so callers can tell whether the system
 * language has changed since it was last stored. setLanguageKey saves the default locale's
 * language code, and languageCongruence compares the current code with the stored one, ignoring
 * case.
 */
package com.huawei.hh.filepicker.common.utils;

import androidx.annotation.Keep;

import com.huawei.hh.tools.common.utils.HHSharedPreference;

import java.util.Locale;

/**
 * language utilities.
 */
@Keep
public class HHLanguageUtil {
    /**
     * FILE_PICKER_SP_NAME
     */
    public static final String FILE_PICKER_SP_NAME = "HHLanguagePreferences";

    /**
     * SP_KEY
     */
    public static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    private HHLanguageUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * getLanguageValues
     *
     * @return String
     */
    public static String getLanguageValues() {
        // Returns an empty string when nothing has been stored, so languageCongruence is false
        // until setLanguageKey has run.
        return HHSharedPreference.getString(FILE_PICKER_SP_NAME, LANGUAGE_KEY, "");
    }

    /**
     * 获取系统语言
     * @return 语言
     */
    private static String getSystemLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language;
    }

    /**
     * languageCongruence
     *
     * @return boolean
     */
    public static boolean languageCongruence() {
        String sysLanguage = getSystemLanguage();
        String spLanguage = getLanguageValues();
        return sysLanguage.equalsIgnoreCase(spLanguage);
    }

    /**
     * setLanguageKey
     */
    public static void setLanguageKey() {
        String sysLanguage = getSystemLanguage();
        HHSharedPreference.put(FILE_PICKER_SP_NAME, LANGUAGE_KEY, sysLanguage);
    }
}
