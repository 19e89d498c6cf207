package app.core;

import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;

/**
 * Delivers the phone state permission result later on the main thread.
 */
public final class PhoneStatePermissionTask implements Runnable {
    public final boolean granted;
    public final int kind;

    public PhoneStatePermissionTask(boolean granted, int kind) {
        this.granted = granted;
        this.kind = kind;
    }

    @Override
    public void run() {
        DdiPermissionUtils.onReadPhoneStateResult(this.granted);
    }
}
