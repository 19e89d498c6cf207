package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * One click on a view: its bounds on screen, text, type and the page it happened on.
 */
@Getter
@Setter
@ToString
public class EventItem implements Serializable {
    private static final long serialVersionUID = -6408727130987351702L;

    private String eid;
    private String id;
    private String assetId;
    private String name;
    private String text;
    private String clickType;
    private String clickHtml;
    private long clickTime;
    private String minXOffset;
    private String maxXOffset;
    private String minYOffset;
    private String maxYOffset;
    private String screenWidth;
    private String screenHeight;
    private String pageUrl;
    private String pageViewId;
    private String pageCode;
    private String pageTitle;
}
