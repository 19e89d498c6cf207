package com.huawei.hh.tools.common.permissions.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 权限描述
 */
@Keep
public class HHPermissionExplainBean {
    /**
     * 权限描述bean
     *
     * @param title 一句话标题
     * @param content description
     */
    public HHPermissionExplainBean(int title, int content) {
        // Both values are int resource identifiers, not text.
        this.title = title;
        this.content = content;
    }

    /**
     * 内容
     *
     * @return content
     */
    public int getContent() {
        return content;
    }

    /**
     * 标题
     *
     * @return title
     */
    public int getTitle() {
        return title;
    }

    /**
     * 设置内容
     *
     * @param content description
     */
    public void setContent(int content) {
        this.content = content;
    }

    /**
     * title 一句话标题
     *
     * @param title title
     */
    public void setTitle(int title) {
        this.title = title;
    }

    @NonNull
    @Override
    public String toString() {
        // Values print as raw numbers, not the resolved strings.
        return "title== " + this.title + "\ncontent== " + this.content;
    }

    private int content;

    private int title;
}
