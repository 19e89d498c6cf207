package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 路由事件
 *
 */
public interface RouteEventListener {
    /**
     * onClearRoute.
     */
    public void onClearRoute();

    /**
     * notify.
     *
     * @param routeOpt  routeOpt
     * @param rsp       rsp
     */
    public void notify(int routeOpt, @NonNull TransactionMsg rsp);

    /**
     * onStart.
     */
    public void onStart();
}
