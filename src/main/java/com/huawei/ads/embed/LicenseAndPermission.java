package com.huawei.ads.embed;

/**
 * The licence and permission state handed to AdsFusionProvider.refreshFusionList; no caller reads
 * members of its own.
 */
public class LicenseAndPermission {
}
