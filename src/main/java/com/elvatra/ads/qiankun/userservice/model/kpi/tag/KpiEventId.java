/*
 * Groups the string event ids for KPI reports as constants inside an annotation type kept only in
 * source. Each constant is a compile-time constant inlined where it is used, so changing a value
 * needs its callers to be recompiled.
 */
package com.elvatra.ads.qiankun.userservice.model.kpi.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** KPI事件id */
@Retention(RetentionPolicy.SOURCE)
public @interface KpiEventId {

    /**
     * Values are five-digit strings from 10101 to 10115, so compare them with equals against event
     * ids read from JSON.
     */
    String USER_LOGIN_CODE = "10101";
    String USER_LOGOUT_CODE = "10102";
    String FEED_BACK_CODE = "10103";
    String PEOPLE_TO_CAR_CODE = "10104";
    String DRIVING_REPORT_CODE = "10105";
    String CLAIMING_BENEFITS_CODE = "10106";
    String FIND_RECOMMAND_CODE = "10107";
    String FIND_SAFEGUARDING_CODE = "10108";
    String FIND_GUIDE_DRIVING_CODE = "10109";
    String FIND_BUYING_CAR_CODE = "10110";
    String BOTTOM_FIND_CLICK_CODE = "10111";
    String ADS_NOTICE_CODE = "10112";
    String BOTTOM_DRIVING_CLICK_CODE = "10112";
    String BOTTOM_MY_CLICK_CODE = "10113";
    String APP_LAUNCH_CODE = "10114";
    String DRIVING_REPORT_SAFE_SCORE_CODE = "10115";
}
