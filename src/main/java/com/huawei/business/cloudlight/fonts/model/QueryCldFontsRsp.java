/*
 * Response model for a font list query: one page of fonts plus totalCount. fonts starts as an
 * empty list, but setFonts can set it to null.
 */
package com.huawei.business.cloudlight.fonts.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 云端字库列表查询结果
 */
public class QueryCldFontsRsp {
    private List<CldFontInfo> fonts = new ArrayList<>();

    private int totalCount;

    public List<CldFontInfo> getFonts() {
        return fonts;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setFonts(List<CldFontInfo> fonts) {
        this.fonts = fonts;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
