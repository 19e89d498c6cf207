/*
 * Serializable string fields, mostly page-location ones also found in SearchItem, plus content,
 * position and page number; Lombok generates the accessors and toString.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Search result action context of an sse event.
 */
@Getter
@Setter
@ToString
public class CoSubSearch implements Serializable {
    private static final long serialVersionUID = 3410971620458336811L;

    private String pageCode;
    private String time;
    private String url;
    private String preUrl;
    private String pageTitle;
    private String uniqueKey;
    private String content;
    private String actionPosition;
    private String pageNum;
}
