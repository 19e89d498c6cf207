/*
 * Declares the vehicle-binding operations as asynchronous calls: every method returns void and
 * delivers its outcome through the Callback passed last. The Callback's type parameter fixes the
 * payload, which is a single response object, a list, or Void or Unit for calls that only signal
 * completion. Most calls take one request object first. queryBrand, queryModel, queryProject,
 * queryMyVehicle and the two authorize-record calls take only the callback.
 */
package com.elvatra.qiankun.model.mine.interfaze;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.req.ApplyOpCodeReq;
import com.elvatra.qiankun.model.mine.req.BindTspVehiclesReq;
import com.elvatra.qiankun.model.mine.req.DelVehiclesReq;
import com.elvatra.qiankun.model.mine.req.QueryAuthDescReq;
import com.elvatra.qiankun.model.mine.req.QueryQuickEntryReq;
import com.elvatra.qiankun.model.mine.req.QueryTspReq;
import com.elvatra.qiankun.model.mine.req.QueryTspV2Req;
import com.elvatra.qiankun.model.mine.req.QueryUnboundVehiclesReq;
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

import kotlin.Unit;

import java.util.List;

public interface BindVehicleApi {

    /**
     * Completes with a Unit value rather than a typed payload, as do switchVehicle and
     * deleteVehicle.
     */
    void syncVehicle(SyncBrandVehicleReq syncBrandVehicleReq, Callback<Unit> callback);

    /**
     * Completes with java.lang.Void rather than the Unit used by syncVehicle, so the callback can
     * only ever receive null as its value.
     */
    void sendVerifyCode(SendVerifyCodeReq sendVerifyCodeReq, Callback<Void> callback);

    void queryBrand(Callback<List<VehicleBrandResp>> callback);

    void queryModel(Callback<List<VehicleModelResp>> callback);

    void queryQuickEntry(QueryQuickEntryReq queryQuickEntryReq, Callback<List<QuickEntryResp>> callback);

    void queryProject(Callback<List<VehicleProjectResp>> callback);

    void discoverTsp(QueryTspReq req, Callback<List<QueryTspResp>> callback);

    /**
     * Second variant of discoverTsp with its own request and response types; both deliver their
     * matches as a list.
     */
    void discoverTspV2(QueryTspV2Req req, Callback<List<QueryTspV2Resp>> callback);

    /**
     * The only call here that takes a bare list instead of a request object; results arrive as a
     * list of VehicleFunctions.
     */
    void queryVehicleFunctions(List<VehicleBaseInfo> vehicleInfoList, Callback<List<VehicleFunctions>> callback);

    /**
     * Takes one request for several vehicles and reports a single BindTspVehiclesResp rather than
     * a list.
     */
    void batchBindVehicles(BindTspVehiclesReq batchBindVehicleReq, Callback<BindTspVehiclesResp> callback);

    void queryMyVehicle(Callback<List<CmpVehicleResp>> callback);

    void queryAuthDesc(QueryAuthDescReq authDescReq, Callback<AuthDescResp> callback);

    void applyOpCode(ApplyOpCodeReq opCodeReq, Callback<ApplyOpCodeResp> callback);

    void queryUnboundVehicles(QueryUnboundVehiclesReq unboundVehiclesReq, Callback<List<QueryUnboundVehiclesResp>> callback);

    void existAgreeAuthorizeRecord(Callback<ExistAgreeRecordResp> callback);

    /**
     * Takes no request data and completes with Void, while the related existAgreeAuthorizeRecord
     * delivers an ExistAgreeRecordResp.
     */
    void confirmAgreeAuthorizeRecord(Callback<Void> callback);

    void switchVehicle(SwitchVehicleReq req, Callback<Unit> callback);

    void deleteVehicle(DelVehiclesReq vehiclesReq, Callback<Unit> callback);

    void queryVehicleImgByVinList(VinsListReq vinsListReq, Callback<List<VehicleImages>> callback);
}
