/*
 * Builds a tag for a brand project by joining its brand code and project code with
 * CommonUtils2.concatTwo.
 */
package com.elvatra.qiankun.model.community.brand;

import app.core.CommonUtils2;

public final class BrandProjectInfoKt {

    /**
     * 获取tag
     */
    public final static String tag(BrandProjectInfo brandProjectInfo) {
        return CommonUtils2.concatTwo(brandProjectInfo.getBrandCode(), brandProjectInfo.getProjectCode());
    }
}
