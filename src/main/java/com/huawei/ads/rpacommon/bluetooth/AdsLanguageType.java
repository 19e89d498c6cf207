/*
 * Defines the supported display languages, each tied to a two-letter code, and maps a code back to
 * its language.
 */
package com.huawei.ads.rpacommon.bluetooth;

/**
 * Ads language type
 *
 */
public enum AdsLanguageType {
    SYSTEM("zh"),
    CHINESE_SIMPLIFIED("zh"),
    ENGLISH("en"),
    ARABIC("ar"),
    RUSSIAN("ru");

    private final String languageCode;

    AdsLanguageType(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Get language enum
     *
     * @param code Language code
     * @return AdsLanguageType
     */
    public static AdsLanguageType fromCode(String code) {
        // The first constant whose code matches wins, so "zh" gives SYSTEM rather than
        // CHINESE_SIMPLIFIED. A null or unknown code matches nothing and falls back to
        // CHINESE_SIMPLIFIED.
        for (AdsLanguageType type : AdsLanguageType.values()) {
            if (type.languageCode.equals(code)) {
                return type;
            }
        }
        return CHINESE_SIMPLIFIED;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
