/*
 * Defines the operation type strings used when asking for an authorization SMS code. It also
 * defines a StringDef annotation that limits annotated String values to those seven constants.
 */
package com.huawei.business.vehmgmt.entity.request;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 鉴权码的请求
 *
 */
public class SmsCodeReq {
    /**
     * 车主修改
     */
    public static final String OWNER_UPDATE = "OWNER_UPDATE";

    /**
     * 车主删除
     */
    public static final String OWNER_REMOVE = "OWNER_REMOVE";

    public static final String OWNER_OPEN = "OWNER_OPEN";

    /**
     * 被授权人过期删除
     */
    public static final String SHARER_REMOVE = "SHARER_REMOVE";

    public static final String SHARER_OPEN = "SHARER_OPEN";

    /**
     * 被授权人修改到期时间
     */
    public static final String SHARER_UPDATE = "SHARER_UPDATE";

    /**
     * 车主授权给自己之后的删除自己
     */
    public static final String OWNER_REMOVE_SHARER = "OWNER_REMOVE_SHARER";

    /**
     * SOURCE retention means the check is done only by lint at build time; nothing enforces it at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ OWNER_UPDATE, OWNER_REMOVE, OWNER_OPEN, SHARER_REMOVE, SHARER_OPEN, SHARER_UPDATE, OWNER_REMOVE_SHARER })
    public @interface OPERATION_TYPE {}
}
