/*
 * Holds one page of light-show templates from the template list request, plus the total count
 * across pages. A fresh instance starts with an empty list rather than null.
 */
package com.huawei.business.cloudlight.template.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光秀模板列表
 */
public class QueryCldTemplatesRsp {

    /**
     * 模板列表
     */
    private List<TemplateInfo> templates = new ArrayList<>();

    /**
     * 总数
     */
    private int totalCount;

    public List<TemplateInfo> getTemplates() {
        return templates;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Replaces the list outright, so passing null makes getTemplates return null.
     */
    public void setTemplates(List<TemplateInfo> templates) {
        this.templates = templates;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
