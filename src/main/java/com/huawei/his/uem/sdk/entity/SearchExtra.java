/*
 * Serializable holder of search fields, all strings; Lombok generates the getters, setters and
 * toString, so renaming a field renames its accessors.
 */
package com.huawei.his.uem.sdk.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * One search ("ss" event): the query and where it was made.
 */
@Getter
@Setter
@ToString
public class SearchExtra implements Serializable {
    /**
     * Changing it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = 2640718930457715322L;

    private String clickType;
    private String searchName;
    private String searchId;
    private String keyword;
    private String category;
    private String data;
    private String pageSize;
    private String resultTotal;
    private String time;
    private String uniqueKey;
    private String pageTitle;
    private String pageCode;
    private String preUrl;
}
