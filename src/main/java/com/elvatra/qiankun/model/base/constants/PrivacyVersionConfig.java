/*
 * Derives the privacy version from the build version name by keeping only the text before the
 * first dot, e.g. "3.2.1" gives "3"; a name without a dot is returned whole.
 */
package com.elvatra.qiankun.model.base.constants;

import com.elvatra.qiankunapp.BuildConfig;
import kotlin.text.StringsKt;

public final class PrivacyVersionConfig {
    private PrivacyVersionConfig() {
    }

    public static final PrivacyVersionConfig INSTANCE = new PrivacyVersionConfig();

    /**
     * INSTANCE must stay declared above, or it is still null when this initializer runs.
     */
    public static final String PRIVACY_VERSION = INSTANCE.formatVersion(BuildConfig.VERSION_NAME);

    /** 版本号区分 */
    public final String formatVersion(String v) {
        return StringsKt.contains(v, '.', false) ? v.substring(0, StringsKt.indexOf(v, '.', 0, false)) : v;
    }

    public final String getPRIVACY_VERSION() {
        return PRIVACY_VERSION;
    }
}
