/*
 * Holds the country and language defaults shared by privacy-agreement requests, plus fixed app and
 * service identifiers for callers. getDefaultCountry and getDefaultLanguageCode each return the
 * first entry of their list.
 */
package com.huawei.ias.business.request;

import kotlin.collections.CollectionsKt;
import app.core.ContentBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 隐私签署基类，包含协议签署通用参数
 */
public class BasePrivacyRequestAdapter {
    public static final String COUNTRY_CODE_CN = "CN";
    public static final Companion Companion = new Companion(null);
    public static final String LOCALE_LANGUAGE_CODE_CN = "zh_CN";
    public static final String REQUEST_APP_ID = "001";
    public static final String REQUEST_APP_ID_UNIFIED = "005";
    public static final String SERVICE_ID = "10000001";
    public static final String SERVICE_ID_UNIFIED = "10000009";
    /**
     * Starts as a one-item list holding "CN" and can be replaced through setCountryList.
     */
    private ArrayList<String> countryList = CollectionsKt.arrayListOf(new String[]{COUNTRY_CODE_CN});
    /**
     * Private with no setter, so getDefaultLanguageCode returns "zh_CN" throughout the shown code.
     */
    private ArrayList<String> languageCodeList = CollectionsKt.arrayListOf(new String[]{LOCALE_LANGUAGE_CODE_CN});

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor.
         */
        public Companion(ContentBase marker) {
            this();
        }
    }

    public final ArrayList<String> getCountryList() {
        return this.countryList;
    }

    public final String getDefaultCountry() {
        // Reads index 0, so setting an empty country list makes this throw
        // IndexOutOfBoundsException.
        String str = this.countryList.get(0);
        Intrinsics.checkNotNullExpressionValue(str, "countryList[0]");
        return str;
    }

    public final String getDefaultLanguageCode() {
        String str = this.languageCodeList.get(0);
        Intrinsics.checkNotNullExpressionValue(str, "languageCodeList[0]");
        return str;
    }

    public final void setCountryList(ArrayList<String> countryList) {
        Intrinsics.checkNotNullParameter(countryList, "<set-?>");
        this.countryList = countryList;
    }
}
