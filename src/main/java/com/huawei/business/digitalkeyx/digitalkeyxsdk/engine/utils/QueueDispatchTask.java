/*
 * Runnable that forwards to one of two static dispatch methods of the owner given at construction:
 * mode 0 calls dispatchPrimary, and every other mode calls dispatchDefault.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

public final class QueueDispatchTask implements Runnable{
    public final int mode;
    public final DataSendQueue$1 owner;

    public QueueDispatchTask(DataSendQueue$1 owner , int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // mode selects which action of the owner runs
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DataSendQueue$1.dispatchPrimary(this.owner);
                return;
            }
            // Any mode other than 0, including negative values, ends here, so only 0 selects the
            // primary path.
            default: {
                DataSendQueue$1.dispatchDefault(this.owner);
                return;
            }
        }
    }
}
