/*
 * Numbers the brief feedback reasons 1 to 3; 0 is unused, so an int field left unset matches no
 * reason.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VocFeedbackBriefType {
    /**
     * 智驾安心不准确
     */
    int ANSWER_NOT_RIGHT = 1;
    /**
     * 智驾安心耗时久
     */
    int TIME_TOO_LONG = 2;
    /**
     * 问题未解决
     */
    int PROBLEM_NOT_SOLVED = 3;


}
