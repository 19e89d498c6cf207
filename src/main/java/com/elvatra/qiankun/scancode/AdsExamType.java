package com.elvatra.qiankun.scancode;

/**
 * Adding or reordering constants changes ordinal() values and the order returned by values().
 */
public enum AdsExamType {
    MHERO_ADS_EXAM,
    CMP_ADS_EXAM
}
