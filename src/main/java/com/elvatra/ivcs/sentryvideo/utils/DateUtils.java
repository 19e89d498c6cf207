/*
 * Formats a one-minute span "HH:mm-HH:mm" starting at a millisecond timestamp. For example, 09:59
 * gives "09:59-10:00". A start at 23:59 gives "23:59-00:00", because only hours and minutes are
 * shown.
 */
package com.elvatra.ivcs.sentryvideo.utils;

import com.huawei.businessui.baseui.utils.DateTimeUtil;

import app.core.CommonUtils2;

import java.util.Calendar;

public class DateUtils {

    public static String getOneMinuteLimit(long startTimeMinite, String svDateMinuteLimit) {
        String startTimeString = DateTimeUtil.parseTimeToString(startTimeMinite, "HH:mm");

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(startTimeMinite);
        endCal.add(Calendar.MINUTE, 1);

        String endTimeString = DateTimeUtil.parseTimeToString(endCal.getTimeInMillis(), "HH:mm");

        return CommonUtils2.concatThree(startTimeString, "-", endTimeString);
    }

}
