// Stand-in for com.huawei.router.RouterFactory (the business modules' router, not served by any registry): the
// routers through which one module asks another. The owning module registers its implementation; until it
// does, the account router knows no phone number ("") and the remote-control router knows no valid reminder.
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

    private static volatile AccountRouter accountRouter;
    private static volatile RemoteControlRouter remoteControlRouter;

    public static final AccountRouter ACCOUNT_ROUTER = () -> {
        AccountRouter router = accountRouter;
        String phoneNo = router == null ? null : router.getPhoneNo();
        return phoneNo == null ? "" : phoneNo;
    };

    public static final RemoteControlRouter REMOTE_CONTROL_ROUTER = vehicleId -> {
        RemoteControlRouter router = remoteControlRouter;
        return router != null && router.isRemindValid(vehicleId);
    };

    private RouterFactory() {
    }

    public static void registerAccountRouter(AccountRouter router) {
        accountRouter = router;
    }

    public static void registerRemoteControlRouter(RemoteControlRouter router) {
        remoteControlRouter = router;
    }
}
