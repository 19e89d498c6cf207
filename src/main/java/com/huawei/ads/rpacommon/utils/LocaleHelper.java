package com.huawei.ads.rpacommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.huawei.ads.log.AdsLogUtil;

import java.util.Locale;

/**
 * default language setting
 *
 */

public class LocaleHelper {
    private static final String TAG = "LocaleHelper";

    private static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";

    /**
     * get default language
     *
     * @param context context
     * @param language language
     * @return language
     */
    public static String getPersistedLanguage(Context context, String language) {
        AdsLogUtil.d(TAG, "local language is final--" + Locale.getDefault().getLanguage());
        // With nothing stored, the current default locale's language is used; the language
        // argument is not read.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * set attach context
     *
     * @param context context
     * @return Context
     */
    public static Context onAttach(Context context) {
        // Reading and then setting writes the value back, so the first attach stores the device
        // language.
        String lang = getPersistedLanguage(context, Locale.getDefault().getLanguage());
        return setLocale(context, lang);
    }

    /**
     * put string for SELECTED_LANGUAGE
     *
     * @param context context
     * @param language language
     */
    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    /**
     * persist language
     *
     * @param context context
     * @param language language
     */
    private static void persistLanguage(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(SELECTED_LANGUAGE, language).apply();
    }

    /**
     * set language
     *
     * @param context context
     * @param language language
     * @return Context
     */
    public static Context setLocale(Context context, String language) {
        persist(context, language);
        return updateResources(context, language);
    }

    /**
     * upadte Language resource
     *
     * @param context context
     * @param language language
     * @return Context
     */
    public static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default, which the next getPersistedLanguage fallback will
        // read.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale so right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale);

        // The configuration is applied only to the returned context, so callers must use that
        // context.
        return context.createConfigurationContext(configuration);
    }
}
