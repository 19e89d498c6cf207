/*
 * Locale helpers for the app. The app locale is read as the first entry of the resources
 * configuration's LocaleList, and other methods compare, persist or re-apply it. Country and
 * language choices are kept in GlobalSharedPrefsHelper under fixed keys, which changeCountry,
 * getCurCountry and getCurrentLanguageLocale read and write. attachBaseContext and
 * changeAppLanguage push a Locale into a Configuration. convertNumberToLocale rewrites the decimal
 * digits of an int for a few languages.
 */
package com.huawei.businessui.baseui.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.huawei.business.basebiz.helper.GlobalSharedPrefsHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 语言工具
 */
public class JacLanguageUtil {
    /**
     * @return 判断当前语言是否是从右到左
     */
    public static boolean isRTL() {
        // Uses the JVM default locale, which can differ from the app locale returned by
        // getAppLocale.
        return isRTL(Locale.getDefault());
    }

    /**
     * 判断是否是从右到左
     *
     * @param locale 当前区域
     * @return true：从右到左
     */
    public static boolean isRTL(Locale locale) {
        // Only the first character of the display name is checked, and directionality 1 is
        // DIRECTIONALITY_RIGHT_TO_LEFT. An Arabic-script name gives 2, which counts as well. An
        // empty display name throws StringIndexOutOfBoundsException.
        byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * @param base attachBaseContext
     * @return context
     */
    public static Context attachBaseContext(Context base) {
        // The returned context carries the default locale; the caller must use it in place of base
        // for that locale to apply.
        return createConfigResources(base);
    }

    /**
     * 改变app语言
     *
     * @param context context
     * @param locale locale
     */
    public static void changeAppLanguage(Context context, Locale locale) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = context.getResources().getConfiguration();

        conf.setLocale(locale);
        conf.setLocales(new LocaleList(locale));

        context.createConfigurationContext(conf);
        // The change reaches the context's Resources through updateConfiguration. setLocales gets
        // a one-entry list, so the configuration ends up with this locale only.
        context.getResources().updateConfiguration(conf, dm);
    }

    /**
     * 根据国家变化进行切换
     *
     * @param context context
     */
    public static void changeCountry(Context context) {
        String countryKey = GlobalSharedPrefsHelper.getString("com.huawei.vcloud.ivcs.action.COUNTRY_SYMBOL", "");
        Locale currentLocale = getAppLocale(context);
        // The stored country is overwritten only when the app locale has a non-empty country that
        // differs from it; a locale such as plain "en" leaves the stored value unchanged.
        if (!"".equals(currentLocale.getCountry()) && !currentLocale.getCountry().equals(countryKey)) {
            GlobalSharedPrefsHelper.putString("com.huawei.vcloud.ivcs.action.COUNTRY_SYMBOL",
                    currentLocale.getCountry());
        }
    }

    /**
     * 将数字转为当前区域的语言
     *
     * @param num num
     * @param context context
     * @return currentLocaleNumber
     */
    public static String convertNumberToLocale(int num, Context context) {
        final Locale curLocal = getAppLocale(context);
        String strNumber = String.valueOf(num);
        StringBuilder currentLocaleNumber = new StringBuilder();
        String language = curLocal.getLanguage();
        // Characters outside '0' to '9' (48 to 57), such as the minus sign of a negative number,
        // are copied unchanged.
        for (char number : strNumber.toCharArray()) {
            if (number < 48 || number > 57) {
                currentLocaleNumber.append(number);
                continue;
            }
            // Each digit is shifted by a fixed per-language offset; for example, with language
            // "ar" the digit '5' (53) becomes char 1637. Any other language keeps the ASCII
            // digits.
            switch (language) {
                case "ar":
                case "ur":
                    number += 1584;
                    break;
                case "hi":
                    number += 2358;
                    break;
                case "fa":
                    number += 1728;
                    break;
                default:
                    break;
            }
            currentLocaleNumber.append(number);
        }
        return currentLocaleNumber.toString();
    }

    /**
     * LocaleList and Configuration.setLocales need API 24 (N).
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigResources(Context context) {
        Locale locale = Locale.getDefault();
        Configuration configuration = context.getResources().getConfiguration();

        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));

        context = context.createConfigurationContext(configuration);
        return context;
    }

    /**
     * 获取其他locale或者自动获取apk的locale，供国际化字符串工具类调用
     *
     * @return 当前登陆语言
     */
    public static Locale getAppLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        LocaleList localeList = configuration.getLocales();
        // Only the first, highest-priority locale of the list is returned.
        return localeList.get(0);
    }

    /**
     * 获取当前登陆国家码
     *
     * @return 获取当前登陆国家
     */
    public static String getCurCountry() {
        return GlobalSharedPrefsHelper.getString("com.huawei.vcloud.ivcs.action.COUNTRY_SYMBOL", "");
    }

    /**
     * 获取当前语言地区
     *
     * @param context 设置的上下文对象
     * @return 语言地区
     */
    public static Locale getCurrentLanguageLocale(Context context) {
        String languageUser = GlobalSharedPrefsHelper.getString("com.huawei.vcloud.ivcs.action.LANGUAGE_SYMBOL", "");
        // On first use the app locale's language is stored, so later calls return that stored
        // language even if the app locale changes.
        if (languageUser.equals("")) {
            languageUser = getAppLocale(context).getLanguage();
            GlobalSharedPrefsHelper.putString("com.huawei.vcloud.ivcs.action.LANGUAGE_SYMBOL", languageUser);
        }

        List<String> languageList =
                Arrays.asList(Locale.ENGLISH.getLanguage(), Locale.GERMAN.getLanguage(), Locale.FRENCH.getLanguage(),
                        new Locale("iw").getLanguage());

        // Languages outside the list fall back to English; for example, a stored "ja" gives
        // Locale("en") and "fr" gives Locale("fr"). The result never has a country part.
        Locale currentLocale = new Locale(
                languageList.contains(languageUser) ? languageUser : Locale.ENGLISH.getLanguage());
        return currentLocale;
    }

    /**
     * 判断手机系统语言是否和应用语言一致
     *
     * @param context context
     * @return true：手机系统语言和应用语言一致 false：手机系统语言和应用语言不一致
     */
    public static boolean isSameLanguage(Context context) {
        // Compares language codes only, so en-US and en-GB count as the same.
        return getAppLocale(context).getLanguage().equals(Locale.getDefault().getLanguage());
    }

    /**
     * 选择语言使其及时生效
     *
     * @param context 设置的上下文对象
     */
    public static void setLanguage(Context context) {
        Locale currentLocale = getAppLocale(context);
        Configuration configuration = context.getResources().getConfiguration();
        // Re-applies the app's own first locale to the configuration and pushes it into the
        // current Resources through updateConfiguration.
        configuration.setLocale(currentLocale);
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(configuration, display);
    }
}
