/*
 * Defers a BLEForegroundService call for one device address so it can be posted to a handler or
 * executor. The service and address are captured at construction and read only when run executes.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;

/**
 * Runs a BLE action for one device address. An action of 0 disconnects; any other value stops auto-connect.
 */
public final class ServiceActionRunnable implements Runnable {
    public final int action;
    public final BLEForegroundService service;
    public final String address;

    public ServiceActionRunnable(BLEForegroundService bLEForegroundService, String str, int i) {
        this.action = i;
        this.service = bLEForegroundService;
        this.address = str;
    }

    @Override
    public final void run() {
        String address = this.address;
        BLEForegroundService service = this.service;
        // Both branches go through the service's static post methods, passing the service
        // explicitly along with the address.
        switch (this.action) {
            case 0:
                BLEForegroundService.postDisconnect(service, address);
                return;
            default:
                BLEForegroundService.postDisAutoConnect(service, address);
                return;
        }
    }
}
