/*
 * Integer priority levels for mailboxes, from IDLE at 0 up to CRITICAL at 10 in steps of one. A
 * larger number means a higher priority. The nested Enum annotation is an IntDef over all eleven
 * constants, so lint can check that an annotated int is one of them. It has source retention, so
 * it leaves no trace at runtime.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.authentication.mailbox;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * mailbox优先级
 */
public class MailBoxPriority {
    /**
     * 最小时延优先级
     */
    public static final int CRITICAL = 10;
    /**
     * 最小时延优先级
     */
    public static final int HIGHEST = 9;
    /**
     * 优先级很高
     */
    public static final int VERY_HIGH = 8;
    /**
     * 优先级稍微高于普通优先级
     */
    public static final int LITTLE_HIGH = 7;
    /**
     * 优先级稍微高于普通优先级
     */
    public static final int ABOVE_NORMAL = 6;
    /**
     * 普通优先级，能作为mailbox与接入进来的设备进行通信了
     */
    public static final int NORMAL = 5;
    /**
     * 优先级稍微低于普通优先级
     */
    public static final int BELOW_NORMAL = 4;
    /**
     * 优先级稍微低于普通优先级
     */
    public static final int LITTLE_LOW = 3;
    /**
     * 优先级很低
     */
    public static final int VERY_LOW = 2;
    /**
     * 最低优先级，能作为mailbox与接入进来的设备进行通信了
     */
    public static final int LOWEST = 1;
    /**
     * 空闲优先级
     */
    public static final int IDLE = 0;

    /**
     * The constructor is private because the class holds only constants, so code outside it cannot
     * create an instance.
     */
    private MailBoxPriority() {
    }

    /**
     * 优先级
     */
    @IntDef({CRITICAL, HIGHEST, VERY_HIGH, LITTLE_HIGH, ABOVE_NORMAL, NORMAL, BELOW_NORMAL, LITTLE_LOW, VERY_LOW,
        IDLE, LOWEST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum {
    }
}
