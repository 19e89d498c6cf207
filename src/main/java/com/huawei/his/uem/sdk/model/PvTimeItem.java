/*
 * Stay-time record for one page visit, held in PageData's stayTimeSets list; its fields are
 * snake_case strings, so Lombok names the accessors after them as written, such as getPage_id and
 * setPage_view_id.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class PvTimeItem implements Serializable {
    private static final long serialVersionUID = 8303940160571909580L;

    private String page_id;
    private String visible;
    private String page_view_id;
    private String page_code;
    private String page_title;
    private String page_url;
    private String start_time;
    /**
     * 进入下个页面的时间
     */
    private String last_stay_time;
    private String end_time;
    private String switch_count;
    private String duration;
    private String eid;
}
