/*
 * Outcome of certificate sync; each constant pairs a numeric value with string resource IDs for
 * its title and message.
 */
package com.huawei.ads.rpa.net.constant.cert;

import com.huawei.releaseadssdk.R;

/**
 * 同步证书结果
 */
public enum SyncCertEnum {
    /**
     * 同步成功
     */
    SUCCESS(1, R.string.epa_sync_cert_title, R.string.epa_sync_cert_msg),

    /**
     * 同步失败
     */
    FAILED(2, R.string.sync_cert_error_title, R.string.sync_cert_error_msg);

    private int val;

    private int titleResId;

    private int msgResId;

    SyncCertEnum(int val, int titleResId, int msgResId) {
        this.val = val;
        this.titleResId = titleResId;
        this.msgResId = msgResId;
    }

    public int getVal() {
        return val;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMsgResId() {
        return msgResId;
    }


    /**
     * Maps true to SUCCESS (value 1) and false to FAILED (value 2); there is no third outcome.
     */
    public static SyncCertEnum getSyncCert(boolean isSuc) {
        return isSuc ? SUCCESS : FAILED;
    }
}
