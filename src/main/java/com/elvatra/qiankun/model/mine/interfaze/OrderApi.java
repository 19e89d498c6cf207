/*
 * Declares asynchronous queries and actions for maintenance, charging, roadside-assistance and
 * accessories orders, with each result delivered through a callback. The list queries are driven
 * by an int page or by status filters. The single-order lookups are keyed by an order number or id
 * string.
 */
package com.elvatra.qiankun.model.mine.interfaze;

import androidx.lifecycle.LifecycleOwner;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.MarkerCallback;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import com.elvatra.qiankun.model.mine.order.ChargingOrderInfo;
import com.elvatra.qiankun.model.mine.order.MaintenanceServiceInfo;
import com.elvatra.qiankun.model.mine.order.OrderExhibition;
import com.elvatra.qiankun.model.mine.order.OrderInfo;
import com.elvatra.qiankun.model.mine.order.RoadsideAssistanceInfo;

import kotlin.Unit;

import java.util.List;

public interface OrderApi {

    void queryMaintenanceServiceOrders(int page, Callback<List<MaintenanceServiceInfo>> callback);

    void querySingleMaintenanceServiceOrder(String orderNo, Callback<MaintenanceServiceInfo> callback);

    void queryChargingOrders(int page, String status, Callback<List<ChargingOrderInfo>> callback);

    void querySingleChargingOrder(String orderNo, Callback<ChargingOrderInfo> callback);

    void queryRoadsideAssistanceOrders(int page, Callback<List<RoadsideAssistanceInfo>> callback);

    void queryRoadsideAssistanceOrder(String orderId, Callback<RoadsideAssistanceInfo> callback);

    /**
     * Uses MarkerCallback instead of Callback and takes no page number, filtering by status and
     * keyword strings instead.
     */
    void queryAccessoriesOrders(String status, String keyword, MarkerCallback<List<AccessoriesOrderInfo>> callback);

    void refreshAccessoriesOrders(Callback<Unit> callback);

    /**
     * The only method here that takes a LifecycleOwner, passed alongside the status and seqNo
     * strings.
     */
    void refreshAccessoriesOrderStatus(LifecycleOwner owner, String status, String seqNo, Callback<AccessoriesOrderInfo> callback);

    void deleteAccessoriesOrder(String orderId, Callback<Unit> callback);

    void queryOrdersExhibition(Callback<List<OrderExhibition>> callback);

    /**
     * Filters by an int orderStatus, unlike the String status taken by queryChargingOrders and
     * queryAccessoriesOrders.
     */
    void queryOrders(int orderStatus, Callback<List<OrderInfo>> callback);

    void queryOrderDetail(String orderNo, Callback<OrderInfo> callback);
}
