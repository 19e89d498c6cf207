/*
 * Serializable holder of one result action, every field a string; Lombok generates accessors and
 * toString, and snake-case fields keep their names in them, such as getContent_url.
 */
package com.huawei.his.uem.sdk.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * One action on a search result ("sse" event).
 */
@Getter
@Setter
@ToString
public class SearchItem implements Serializable {
    private static final long serialVersionUID = -8177095538250915046L;

    private String clickType;
    private String searchId;
    private String content;
    private String content_url;
    private String action_name;
    private String action_type;
    /**
     * This field and action_position_absolute are separate, each with its own accessors.
     */
    private String action_position_absolute;
    private String actionPosition;
    private String pageNum;
    private String time;
    private String uniqueKey;
    private String pageTitle;
    private String pageCode;
    private String preUrl;
}
