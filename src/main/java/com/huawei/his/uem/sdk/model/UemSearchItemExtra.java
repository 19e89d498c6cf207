/*
 * Mutable serializable holder for one interaction with a search result item: action position,
 * action name and type, an absolute action position, content name, content link and page number,
 * all as strings. Field names mix camelCase and underscore styles, and the accessors repeat those
 * exact spellings, e.g. getAction_name and setContent_url. Every setter returns this so values can
 * be set in one chained expression.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class UemSearchItemExtra implements Serializable {
    private static final long serialVersionUID = -1760885071279486118L;
    /**
     * 按钮点击位置
     */
    private String actionPosition;

    /**
     * 功能名字
     */
    private String action_name;

    /**
     * Absolute action position, kept beside actionPosition; both are free strings, and nothing in
     * this class relates one to the other.
     */
    private String action_position_absolute;

    /**
     * 功能类型
     */
    private String action_type;

    /**
     * 内容名字
     */
    private String content;

    /**
     * 内容链接
     */
    private String content_url;

    /**
     * 页码
     */
    private String pageNum;

    public String getActionPosition() {
        return actionPosition;
    }

    public String getAction_name() {
        return action_name;
    }

    public String getAction_position_absolute() {
        return action_position_absolute;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getContent() {
        return content;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getPageNum() {
        return pageNum;
    }

    public UemSearchItemExtra setActionPosition(String actionPosition) {
        this.actionPosition = actionPosition;
        return this;
    }

    public UemSearchItemExtra setAction_name(String action_name) {
        this.action_name = action_name;
        return this;
    }

    public UemSearchItemExtra setAction_position_absolute(String action_position_absolute) {
        this.action_position_absolute = action_position_absolute;
        return this;
    }

    public UemSearchItemExtra setAction_type(String action_type) {
        this.action_type = action_type;
        return this;
    }

    public UemSearchItemExtra setContent(String content) {
        this.content = content;
        return this;
    }

    public UemSearchItemExtra setContent_url(String content_url) {
        this.content_url = content_url;
        return this;
    }

    /**
     * The page number is stored as text with no range or format check.
     */
    public UemSearchItemExtra setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
