/*
 * Declares the maintenance operations: the vehicle's maintenance manual and reset, appointment
 * periods (query, submit, modify, cancel and cancel reasons), regional and nearby shops, service
 * history and detail, service orders with their comments, and reminders. Every method returns void
 * and delivers its typed result or a BasicError through the ICallback. Reset, cancel and modify
 * use a Void result type, so their success carries no data. Vehicle-scoped calls take a numeric
 * long id, unlike the String VIN used by the insurance API.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.entity.request.CancelPeriodReq;
import com.huawei.business.vehbutler.entity.request.ModifyPeriodReq;
import com.huawei.business.vehbutler.entity.request.NearbyShopsReq;
import com.huawei.business.vehbutler.entity.request.PeriodReq;
import com.huawei.business.vehbutler.entity.request.QueryPeriodReq;
import com.huawei.business.vehbutler.entity.request.RegionShopsReq;
import com.huawei.business.vehbutler.entity.request.ResetMaintainReq;
import com.huawei.business.vehbutler.entity.request.SubmitPeriodReq;
import com.huawei.business.vehbutler.entity.response.CancelReasonListResp;
import com.huawei.business.vehbutler.entity.response.MaintainDetailResp;
import com.huawei.business.vehbutler.entity.response.MaintainHistoryResp;
import com.huawei.business.vehbutler.entity.response.MaintainLatestResp;
import com.huawei.business.vehbutler.entity.response.MaintainManualResp;
import com.huawei.business.vehbutler.entity.response.PeriodListResp;
import com.huawei.business.vehbutler.entity.response.PeriodTypeListResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderCommentsResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderDetailResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodResp;
import com.huawei.business.vehbutler.entity.response.RemindResp;
import com.huawei.business.vehbutler.entity.response.ShopsPageResp;
import com.huawei.business.vehbutler.entity.response.SubmitPeriodResp;

/**
 * Several calls take no request and no id at all (period list, period types, cancel reasons), so
 * any user or vehicle scoping for them is not visible in these signatures.
 */
public interface IMaintainApi {
    //查询车辆保养信息
    void queryMaintainManual(long vehicleId, ICallback<MaintainManualResp, BasicError> callback);

    //用户重置车辆保养
    void resetMaintainByUser(long vehicleId, ResetMaintainReq resetMaintainReq, ICallback<Void, BasicError> callback);

    //取消保养周期
    void cancelPeriod(CancelPeriodReq cancelPeriodReq, ICallback<Void, BasicError> callback);

    //修改保养周期
    void modifyPeriod(ModifyPeriodReq modifyPeriodReq, ICallback<Void, BasicError> callback);

    //查询保养取消理由Type，接口配置表
    void queryCancelReasonType(ICallback<CancelReasonListResp, BasicError> callback);

    //获取区域门店列表
    void regionShops(RegionShopsReq regionShopsReq, ICallback<ShopsPageResp, BasicError> callback);

    //获取附近门店列表
    void nearbyShops(NearbyShopsReq nearbyShopsReq, ICallback<ShopsPageResp, BasicError> callback);

    //获取保养推荐周期
    void queryShopsPeriod(PeriodReq queryPeriodReq, ICallback<PeriodListResp, BasicError> callback);

    //提交保养预约申请
    void submitPeriod(SubmitPeriodReq submitReq, ICallback<SubmitPeriodResp, BasicError> callback);

    //查询保养预约
    void queryPeriod(QueryPeriodReq queryPeriodReq, ICallback<QueryPeriodResp, BasicError> callback);

    //查询保养列表
    void queryPeriodList(ICallback<QueryPeriodListResp, BasicError> callback);

    //查询保养状态
    void queryPeriodType(ICallback<PeriodTypeListResp, BasicError> callback);

    //查询保养历史
    void queryMaintainHistory(long vid, ICallback<MaintainHistoryResp, BasicError> callback);

    //获取保养详情
    void queryMaintainDetail(long vid, String id, ICallback<MaintainDetailResp, BasicError> callback);

    //获取最新更新保养信息
    void queryMaintainLatest(long vid, ICallback<MaintainLatestResp, BasicError> callback);

    //订单列表
    void queryOrderList(EnvConfig  config, int type, int fault, int modelType, ICallback<QueryOrderListResp, BasicError> callback);
    /**
     * Each order query comes as two overloads: one with a leading EnvConfig and one without, whose
     * remaining parameters match exactly. type, fault and modelType are plain ints with no range
     * fixed by this interface.
     */
    void queryOrderList(int type, int fault, int modelType, ICallback<QueryOrderListResp, BasicError> callback);

    //用户订单详情
    void queryOrderDetail(EnvConfig config, String orderId, ICallback<QueryOrderDetailResp, BasicError> callback);
    /**
     * The order id is a String here, while maintenance detail pairs a long vehicle id with a
     * String record id.
     */
    void queryOrderDetail(String orderId, ICallback<QueryOrderDetailResp, BasicError> callback);

    //订单评价列表
    void queryOrderComments(EnvConfig config, String orderId, ICallback<QueryOrderCommentsResp, BasicError> callback);
    /**
     * Uses the same EnvConfig pairing as the order list and detail queries; a caller that passes
     * no config leaves the environment choice to the implementation.
     */
    void queryOrderComments(String orderId, ICallback<QueryOrderCommentsResp, BasicError> callback);

    //保养提醒
    void getRemindList(long vid, int type, ICallback<RemindResp, BasicError> callback);
}
