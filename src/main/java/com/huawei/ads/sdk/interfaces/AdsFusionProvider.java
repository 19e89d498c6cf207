/*
 * Extends AccessTokenProvider with one operation that refreshes the fusion list from a
 * LicenseAndPermission.
 */
package com.huawei.ads.sdk.interfaces;

import com.huawei.ads.embed.AccessTokenProvider;
import com.huawei.ads.embed.LicenseAndPermission;

public interface AdsFusionProvider extends AccessTokenProvider {
    void refreshFusionList(LicenseAndPermission licenseAndPermission);
}
