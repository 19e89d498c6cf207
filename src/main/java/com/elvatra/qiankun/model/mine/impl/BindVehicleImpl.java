/*
 * Backs BindVehicleApi, the vehicle binding and garage calls, with one BindVehicleService proxy
 * that RetrofitUtils creates on first use. Every method is a one-step pass-through: it asks the
 * proxy for the call that matches its own name, passes the request object unchanged, and hands
 * that call with the caller's Callback to ListUtils.enqueue. Nothing is returned directly and no
 * state is kept apart from the proxy, so the methods can be called in any order. The only input
 * that is reshaped is in queryVehicleFunctions.
 */
package com.elvatra.qiankun.model.mine.impl;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.mine.interfaze.BindVehicleApi;
import com.elvatra.qiankun.model.mine.req.ApplyOpCodeReq;
import com.elvatra.qiankun.model.mine.req.BindTspVehiclesReq;
import com.elvatra.qiankun.model.mine.req.DelVehiclesReq;
import com.elvatra.qiankun.model.mine.req.QueryAuthDescReq;
import com.elvatra.qiankun.model.mine.req.QueryQuickEntryReq;
import com.elvatra.qiankun.model.mine.req.QueryTspReq;
import com.elvatra.qiankun.model.mine.req.QueryTspV2Req;
import com.elvatra.qiankun.model.mine.req.QueryUnboundVehiclesReq;
import com.elvatra.qiankun.model.mine.req.QueryVehicleFunctions;
import com.elvatra.qiankun.model.mine.req.SendVerifyCodeReq;
import com.elvatra.qiankun.model.mine.req.SwitchVehicleReq;
import com.elvatra.qiankun.model.mine.req.SyncBrandVehicleReq;
import com.elvatra.qiankun.model.mine.req.VehicleBaseInfo;
import com.elvatra.qiankun.model.mine.req.VinsListReq;
import com.elvatra.qiankun.model.mine.resp.ApplyOpCodeResp;
import com.elvatra.qiankun.model.mine.resp.AuthDescResp;
import com.elvatra.qiankun.model.mine.resp.BindTspVehiclesResp;
import com.elvatra.qiankun.model.mine.resp.CmpVehicleResp;
import com.elvatra.qiankun.model.mine.resp.ExistAgreeRecordResp;
import com.elvatra.qiankun.model.mine.resp.QueryTspResp;
import com.elvatra.qiankun.model.mine.resp.QueryTspV2Resp;
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp;
import com.elvatra.qiankun.model.mine.resp.QuickEntryResp;
import com.elvatra.qiankun.model.mine.resp.VehicleBrandResp;
import com.elvatra.qiankun.model.mine.resp.VehicleFunctions;
import com.elvatra.qiankun.model.mine.resp.VehicleImages;
import com.elvatra.qiankun.model.mine.resp.VehicleModelResp;
import com.elvatra.qiankun.model.mine.resp.VehicleProjectResp;
import com.elvatra.qiankun.model.mine.service.BindVehicleService;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class BindVehicleImpl implements BindVehicleApi {
    
    /**
     * The lambda runs when getProxy first reads the Lazy, and every later call reuses that same
     * proxy.
     */
    private final Lazy proxy$delegate = LazyFactory.lazy(() -> RetrofitUtils.INSTANCE.createProxy(BindVehicleService.class));
    
    private final BindVehicleService getProxy() {
        return (BindVehicleService) proxy$delegate.getValue();
    }
    
    @Override
    public void confirmAgreeAuthorizeRecord(Callback<Void> callback) {
        // Takes no request body; its callback is typed Void, as is sendVerifyCode's, while the
        // sync, switch and delete calls report Unit instead.
        ListUtils.enqueue(callback, getProxy().confirmAgreeAuthorizeRecord());
    }
    
    /**
     * 申请操作码
     */
    @Override
    public void applyOpCode(ApplyOpCodeReq applyOpCodeReq, Callback<ApplyOpCodeResp> callback) {
        // The request is forwarded exactly as given; nothing is checked or filled in here.
        ListUtils.enqueue(callback, getProxy().applyOpCode(applyOpCodeReq));
    }
    
    /**
     * 车辆同步
     */
    @Override
    public void syncVehicle(SyncBrandVehicleReq syncBrandVehicleReq, Callback<Unit> callback) {
        ListUtils.enqueue(callback, getProxy().syncVehicle(syncBrandVehicleReq));
    }
    
    @Override
    public void queryVehicleFunctions(List<VehicleBaseInfo> vehicleInfos, Callback<List<VehicleFunctions>> callback) {
        // toMutableList copies the caller's list into a new list before it is wrapped in
        // QueryVehicleFunctions, so later changes to vehicleInfos do not reach the request; the
        // raw Collection cast only bridges Java generics to the Kotlin extension function.
        ListUtils.enqueue(callback, getProxy().queryVehicleFunctions(new QueryVehicleFunctions(CollectionsKt.toMutableList((Collection) vehicleInfos))));
    }
    
    @Override
    public void discoverTspV2(QueryTspV2Req queryTspReq, Callback<List<QueryTspV2Resp>> callback) {
        // Takes the V2 request and response types; discoverTsp further down is a separate call
        // that uses QueryTspReq and QueryTspResp.
        ListUtils.enqueue(callback, getProxy().discoverTspV2(queryTspReq));
    }
    
    /**
     * 车辆切换
     */
    @Override
    public void switchVehicle(SwitchVehicleReq switchVehicleReq, Callback<Unit> callback) {
        // Completion is reported as Unit, so the callback carries no data to read.
        ListUtils.enqueue(callback, getProxy().switchVehicle(switchVehicleReq));
    }
    
    /**
     * 未绑定车辆查询
     */
    @Override
    public void queryUnboundVehicles(QueryUnboundVehiclesReq queryUnboundVehiclesReq,
            Callback<List<QueryUnboundVehiclesResp>> callback) {
        // The callback receives a list of QueryUnboundVehiclesResp rather than a single response.
        ListUtils.enqueue(callback, getProxy().queryUnboundVehicles(queryUnboundVehiclesReq));
    }
    
    @Override
    public void deleteVehicle(DelVehiclesReq delVehiclesReq, Callback<Unit> callback) {
        // Like switchVehicle, the delete reports only Unit on success.
        ListUtils.enqueue(callback, getProxy().deleteVehicle(delVehiclesReq));
    }
    
    @Override
    public void batchBindVehicles(BindTspVehiclesReq bindTspVehiclesReq, Callback<BindTspVehiclesResp> callback) {
        // Binds the vehicles named in one request and reports back a single BindTspVehiclesResp.
        ListUtils.enqueue(callback, getProxy().batchBindVehicles(bindTspVehiclesReq));
    }
    
    @Override
    public void queryQuickEntry(QueryQuickEntryReq queryQuickEntryReq, Callback<List<QuickEntryResp>> callback) {
        // Delivers a list of QuickEntryResp built from the forwarded QueryQuickEntryReq.
        ListUtils.enqueue(callback, getProxy().queryQuickEntry(queryQuickEntryReq));
    }
    
    @Override
    public void queryAuthDesc(QueryAuthDescReq queryAuthDescReq, Callback<AuthDescResp> callback) {
        ListUtils.enqueue(callback, getProxy().queryAuthDesc(queryAuthDescReq));
    }
    
    @Override
    public void discoverTsp(QueryTspReq queryTspReq, Callback<List<QueryTspResp>> callback) {
        ListUtils.enqueue(callback, getProxy().discoverTsp(queryTspReq));
    }
    
    /**
     * 车辆发送验证码
     */
    @Override
    public void sendVerifyCode(SendVerifyCodeReq queryVerifyCodeReq, Callback<Void> callback) {
        // Completion is signalled with Void, so the callback gets no payload to read.
        ListUtils.enqueue(callback, getProxy().sendVerifyCode(queryVerifyCodeReq));
    }
    
    @Override
    public void existAgreeAuthorizeRecord(Callback<ExistAgreeRecordResp> callback) {
        // Pairs with confirmAgreeAuthorizeRecord: this call only reads the agreement record state
        // and reports it as an ExistAgreeRecordResp.
        ListUtils.enqueue(callback, getProxy().existAgreeAuthorizeRecord());
    }
    
    /**
     * 我的车库车辆查询
     */
    @Override
    public void queryMyVehicle(Callback<List<CmpVehicleResp>> callback) {
        // The proxy call takes no arguments, as with queryModel, queryBrand and queryProject
        // below.
        ListUtils.enqueue(callback, getProxy().queryMyVehicle());
    }
    
    /**
     * 通过vin list 查询车辆图片
     */
    @Override
    public void queryVehicleImgByVinList(VinsListReq vins, Callback<List<VehicleImages>> callback) {
        // The VinsListReq goes through unchanged, and the callback gets back a list of
        // VehicleImages.
        ListUtils.enqueue(callback, getProxy().queryVehicleImgByVinList(vins));
    }
    
    /**
     * 车型查询
     */
    @Override
    public void queryModel(Callback<List<VehicleModelResp>> callback) {
        ListUtils.enqueue(callback, getProxy().queryModel());
    }
    
    /**
     * 车辆品牌查询
     */
    @Override
    public void queryBrand(Callback<List<VehicleBrandResp>> callback) {
        ListUtils.enqueue(callback, getProxy().queryBrand());
    }
    
    /**
     * 车辆车系查询
     */
    @Override
    public void queryProject(Callback<List<VehicleProjectResp>> callback) {
        ListUtils.enqueue(callback, getProxy().queryProject());
    }
    
    public BindVehicleImpl() {
        super();
    }
}
