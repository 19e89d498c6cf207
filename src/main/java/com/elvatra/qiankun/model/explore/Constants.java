/*
 * Holds string constants for external storage queries: a query type, NORMAL and ABNORMAL status
 * values, property keys that share the EXTERNAL_STORAGE prefix, lowercase health labels and the
 * micro SD card type value. As compile-time constants they are inlined into callers, so changing a
 * value means recompiling those callers.
 */
package com.elvatra.qiankun.model.explore;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    /**
     * Every property key below it shares this value as its prefix.
     */
    public static final String STORAGE_HEALTH_QUERY_TYPE = "EXTERNAL_STORAGE";
    public static final String STORAGE_NORMAL_STATUS = "NORMAL";
    public static final String STORAGE_ABNORMAL_STATUS = "ABNORMAL";
    public static final String STORAGE_CAPACITY = "EXTERNAL_STORAGE_STORAGE_CAPACITY";
    public static final String STORAGE_RATE = "EXTERNAL_STORAGE_RATE";
    public static final String STORAGE_MOUNTED_STATUS = "EXTERNAL_STORAGE_MOUNTED_STATUS";
    public static final String STORAGE_FORMAT = "EXTERNAL_STORAGE_FILE_FORMAT";
    public static final String STORAGE_HEALTH = "health";
    public static final String STORAGE_UNHEALTH = "unhealth";
    public static final String STORAGE_DEFAULT = "default";
    public static final String STORAGE_TYPE = "EXTERNAL_STORAGE_STORAGE_TYPE";
    public static final String STORAGE_TYPE_SD = "MICRO_SD_CARD";
    private Constants() {
    }
}
