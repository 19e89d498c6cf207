/*
 * Interface holding int event codes from 5001 to 5008 for transfer events, with 5007 unassigned.
 * Fields declared in an interface are implicitly public, static and final.
 */
package com.huawei.hmsauto.feeler.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 投屏事件类型
 */
public interface TransEventType {
    /**
     * Source-retained marker for values from this set; it has no members and no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * EVENT_NFC_TRANSFER.
     */
    int EVENT_NFC_TRANSFER = 5001;

    /**
     * EVENT_CLICK_TRANSFER.
     */
    int EVENT_CLICK_TRANSFER = 5002;

    /**
     * EVENT_CAR_APP_NOT_INSTALL.
     */
    int EVENT_CAR_APP_NOT_INSTALL = 5003;

    /**
     * EVENT_INSTALL_CONFIRM.
     */
    int EVENT_INSTALL_CONFIRM = 5004;

    /**
     * EVENT_INSTALL_CANCEL.
     */
    int EVENT_INSTALL_CANCEL = 5005;

    /**
     * EVENT_WAITING_OPEN_SCREEN.
     */
    int EVENT_WAITING_OPEN_SCREEN = 5006;

    /**
     * EVENT_QRCODE_TRANSFER.
     */
    int EVENT_QRCODE_TRANSFER = 5008;
}
