/*
 * Turns maintenance, service-order and appointment-period requests into RepairService calls and
 * passes each call with the caller's callback to LogUtils2.callbackWrap. The three order queries
 * come in pairs: the overload without an EnvConfig hands null to its sibling. A null config
 * selects a proxy from RetrofitUtils.create, and a non-null one selects a proxy from
 * RetrofitHelper.createWithRefresh with that config. Every other method always uses RetrofitUtils,
 * creating the proxy anew on each call. The class keeps no fields, so one call's outcome does not
 * affect the next.
 */
package com.huawei.business.vehbutler.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.repair.RepairService;
import com.huawei.business.vehbutler.api.IMaintainApi;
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

import app.core.LogUtils2;

import java.util.HashMap;

public class MaintainApiImpl implements IMaintainApi {

    @Override
    public void queryOrderComments(String trackId, ICallback<QueryOrderCommentsResp, BasicError> callback) {
        // Delegates with a null EnvConfig, which routes the comments request through the default
        // RetrofitUtils proxy instead of createWithRefresh.
        queryOrderComments(null, trackId, callback);
    }

    @Override
    public void queryOrderDetail(String orderId, ICallback<QueryOrderDetailResp, BasicError> callback) {
        // Uses the same null-config delegation as queryOrderComments, keeping the default proxy
        // for order details.
        queryOrderDetail(null, orderId, callback);
    }

    @Override
    public void queryOrderList(int orderTypes, int limit, int offset, ICallback<QueryOrderListResp, BasicError> callback) {
        // Uses the same delegation for the paged order list, passing orderTypes, limit and offset
        // on unchanged.
        queryOrderList(null, orderTypes, limit, offset, callback);
    }

    @Override
    public void queryOrderComments(EnvConfig config, String trackId, ICallback<QueryOrderCommentsResp, BasicError> callback) {
        // The ternary picks where the proxy comes from: null means RetrofitUtils.create, and
        // anything else means RetrofitHelper.createWithRefresh with that config. The identical
        // test appears in all three config-taking order queries, so any change to proxy selection
        // has to be made in each of them.
        RepairService repairService = (config == null) ? RetrofitUtils.getInstance().create(RepairService.class): RetrofitHelper.getInstance().createWithRefresh(config,RepairService.class);
        LogUtils2.callbackWrap(callback, repairService.getOrderComments(trackId));
    }

    @Override
    public void queryOrderDetail(EnvConfig config, String orderId, ICallback<QueryOrderDetailResp, BasicError> callback) {
        RepairService repairService = (config == null) ? RetrofitUtils.getInstance().create(RepairService.class): RetrofitHelper.getInstance().createWithRefresh(config,RepairService.class);
        LogUtils2.callbackWrap(callback, repairService.getOrderDetail(orderId));
    }

    @Override
    public void queryOrderList(EnvConfig config, int orderTypes, int limit, int offset, ICallback<QueryOrderListResp, BasicError> callback) {
        RepairService repairService = (config == null) ? RetrofitUtils.getInstance().create(RepairService.class): RetrofitHelper.getInstance().createWithRefresh(config,RepairService.class);

        // The query parameters go into a map so that the optional orderType can be left out. limit
        // and offset are always present, even when they are zero.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("limit", limit);
        map.put("offset", offset);
        // A value of zero means no type filter. With orderTypes=0, limit=10 and offset=20, the map
        // holds only limit=10 and offset=20, while orderTypes=2 adds orderType=2. A negative value
        // is not treated as zero and is sent as it is.
        if(orderTypes!=0){
            map.put("orderType", orderTypes);
        }
        LogUtils2.callbackWrap(callback, repairService.listServiceOrders(map));
    }

    @Override
    public void cancelPeriod(CancelPeriodReq req, ICallback<Void, BasicError> callback) {
        // Cancelling, modifying and resetting report back through an ICallback typed with Void, so
        // a success carries no payload.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).cancelPeriod(req));
    }

    @Override
    public void getRemindList(long vehicleId, int type, ICallback<RemindResp, BasicError> callback) {
        // vehicleId and type are forwarded in that order to RepairService.getRemind, with no range
        // check here.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).getRemind(vehicleId, type));
    }

    @Override
    public void modifyPeriod(ModifyPeriodReq req, ICallback<Void, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).modifyPeriod(req));
    }

    @Override
    public void nearbyShops(NearbyShopsReq req, ICallback<ShopsPageResp, BasicError> callback) {
        // Nearby and region shop searches both answer with ShopsPageResp. They differ only in the
        // request body and the service method they call.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).queryNearbyShops(req));
    }

    @Override
    public void queryCancelReasonType(ICallback<CancelReasonListResp, BasicError> callback) {
        // Cancel reasons, query periods and period types are fetched with no arguments, so nothing
        // the caller passes shapes those requests.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).listCancelReasons());
    }

    @Override
    public void queryMaintainDetail(long maintainPlanId, String modelCode, ICallback<MaintainDetailResp, BasicError> callback) {
        // Both the plan id and the model code go to getMaintainDetail. The latest, manual and
        // history queries below each send a single long id.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).getMaintainDetail(maintainPlanId, modelCode));
    }

    @Override
    public void queryMaintainHistory(long maintenanceId, ICallback<MaintainHistoryResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).getMaintainHistory(maintenanceId));
    }
    
    @Override
    public void queryMaintainLatest(long maintainPlanId, ICallback<MaintainLatestResp, BasicError> callback) {
        // queryMaintainLatest calls RepairService.getLatestMaintain. The names in this class and
        // in the service do not always match, so check the service method when changing one.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).getLatestMaintain(maintainPlanId));
    }

    @Override
    public void queryMaintainManual(long maintainPlanId, ICallback<MaintainManualResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).getMaintainManual(maintainPlanId));
    }

    @Override
    public void queryPeriod(QueryPeriodReq req, ICallback<QueryPeriodResp, BasicError> callback) {
        // queryPeriod maps to queryPeriodDetail, and queryShopsPeriod further down maps to
        // queryPeriods.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).queryPeriodDetail(req));
    }

    @Override
    public void queryPeriodList(ICallback<QueryPeriodListResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).listQueryPeriods());
    }

    @Override
    public void queryPeriodType(ICallback<PeriodTypeListResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).listPeriodTypes());
    }

    @Override
    public void queryShopsPeriod(PeriodReq req, ICallback<PeriodListResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).queryPeriods(req));
    }

    @Override
    public void regionShops(RegionShopsReq req, ICallback<ShopsPageResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).queryRegionShops(req));
    }

    @Override
    public void resetMaintainByUser(long vehicleId, ResetMaintainReq resetMaintainReq, ICallback<Void, BasicError> callback) {
        // The vehicle id and the reset body are passed to RepairService.resetMaintain in that
        // order.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).resetMaintain(vehicleId, resetMaintainReq));
    }

    @Override
    public void submitPeriod(SubmitPeriodReq submitPeriodReq, ICallback<SubmitPeriodResp, BasicError> callback) {
        // Unlike cancelling and modifying, submitting a period returns a typed SubmitPeriodResp to
        // the callback.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(RepairService.class).submitPeriod(submitPeriodReq));
    }
}
