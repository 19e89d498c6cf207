/*
 * A Runnable that carries an HWWalletService, an int and a string, and on run forwards the two
 * values to one service callback chosen by the id. The two constructors differ only in the order
 * of the int and the string; in both, the last parameter is the id.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;

public final class HWWalletRunnable2 implements Runnable {
    public final int switchId;

    public final int arg1;

    public final String arg2;

    public final HWWalletService service;

    public HWWalletRunnable2(HWWalletService hWWalletService, int i, String str, int i2) {
        this.switchId = i2;
        this.service = hWWalletService;
        this.arg1 = i;
        this.arg2 = str;
    }

    public HWWalletRunnable2(HWWalletService hWWalletService, String str, int i, int i2) {
        this.switchId = i2;
        this.service = hWWalletService;
        this.arg2 = str;
        this.arg1 = i;
    }

    @Override
    public final void run() {
        // Ids other than 0, 1 and 2 all go to the Bluetooth status change.
        switch (this.switchId) {
            case 0:
                this.service.queryProcedureStatus(this.arg2, this.arg1);
                break;
            case 1:
                // The bond and connect results take the int first, while id 0 and the default take
                // the string first.
                this.service.onCreateBondResult(this.arg1, this.arg2);
                break;
            case 2:
                this.service.onConnectDeviceResult(this.arg1, this.arg2);
                break;
            default:
                this.service.onBluetoothStatusChanged(this.arg2, this.arg1);
                break;
        }
    }
}
