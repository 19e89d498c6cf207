package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * App part of a page context: user, page and its clicks and stay times.
 */
@Getter
@Setter
@ToString
public class AppDataSub implements Serializable {
    private static final long serialVersionUID = -4716230960125883347L;

    private String uid;
    private String pageViewId;
    private String pageId;
    private List<EventItem> clickDataSet;
    private List<PvTimeItem> stayTimeDataSet;
}
