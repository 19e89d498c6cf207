package com.huawei.ads.rpacommon.utils;

import android.content.Context;

import java.util.Locale;

/**
 * The language the SDK pages show: the one stored by LocaleHelper, else the device language.
 */
public final class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public String getCurrentLanguage() {
        Context context = ContextUtil.getApplicationContext();
        return LocaleHelper.getPersistedLanguage(context, Locale.getDefault().getLanguage());
    }
}
