package com.huawei.business.cloudlight.fonts.model;

/**
 * 云端字库信息: one font of the cloud font list, found by its id.
 */
public class CldFontInfo {
    private String id;

    public String getId() {
        return id;
    }
}
