// Stand-in for com.huawei.router.RouterFactory (the business modules' router, not served by any registry): the
// routers through which one module asks another. The owning modules are not part of this app: the account router
// knows no phone number ("") and the remote-control router knows no valid reminder.
package com.huawei.router;

public final class RouterFactory {
    /** What the account module answers. */
    public interface AccountRouter {
        String getPhoneNo();
    }

    /** What the remote-control module answers. */
    public interface RemoteControlRouter {
        boolean isRemindValid(long vehicleId);
    }

    public static final AccountRouter ACCOUNT_ROUTER = () -> "";

    public static final RemoteControlRouter REMOTE_CONTROL_ROUTER = vehicleId -> false;

    private RouterFactory() {
    }
}
