package com.huawei.business.remotecontrol.retrofit.vctrl;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.AirConditionPlanDetail;
import com.huawei.business.basebiz.bean.AirConditionV2Req;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.OpenDoorReq;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.bean.OTAReq;
import com.huawei.business.remotecontrol.entity.AllGeoFenceData;
import com.huawei.business.remotecontrol.entity.GeoFenceData;
import com.huawei.business.remotecontrol.entity.HvacAppointmentList;
import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.entity.request.EncryptionCtrlReq;
import com.huawei.business.remotecontrol.entity.request.NavigationReq;
import com.huawei.business.remotecontrol.entity.request.NavigationReqV2;
import com.huawei.business.remotecontrol.entity.request.XCallReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.PreheatPlanReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.QueryDynamicInfosReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateSeatHeatRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckEmailCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSmsCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CloseSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.request.safecode.SetSafeCodeReq;
import com.huawei.business.remotecontrol.entity.response.CommandResponse;
import com.huawei.business.remotecontrol.entity.response.OverHeatProtectBean;
import com.huawei.business.remotecontrol.entity.response.PreheatPlanResp;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.huawei.business.remotecontrol.entity.response.SafeCodeCredential;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.ValueList;
import app.core.Labeled;
import app.core.RuntimeMarker;
import retrofit2.http.DELETE;
import app.core.NamedValue;
import retrofit2.Call;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

/**
 * Calls for remote vehicle control, plan scheduling, geofences, security codes and protect
 * certificates. Nearly every call names its target car by sending vehicleId in the "X-Vehicle-Id"
 * header. The security-code calls send no vehicle header and work on the account, not a car.
 */
public interface RetrofitRemoteControlService {
    /**
     * The preheat plan list is read here. The calls below add, enable, update or delete single
     * plans by a numeric planId taken from this list.
     */
    @GET("/vctrl/v1/controls/preheating-plans")
    Call<PreheatPlanResp> getPreheatPlans(@Header("X-Vehicle-Id") long vehicleId);

    @GET("/vctrl/v1/controls/overheat-protect")
    Call<OverHeatProtectBean> queryOverHeatProtect(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * Both overloads use the same path. This one sends only rcToken; the next also sends
     * "Token-Postfix". Pick the overload that matches the headers the caller holds.
     */
    @LogTag("/vctrl/v1/controls/overheat-protect")
    Call<Void> setOverHeatProtect(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                  @RuntimeMarker OverHeatProtectBean overHeatProtectBean);

    @LogTag("/vctrl/v1/controls/overheat-protect")
    Call<Void> setOverHeatProtect(@Header("X-Vehicle-Id") long vehicleId, @Header("Token-Postfix") String tokenPostfix,
                                  @Header("rcToken") String rcToken, @RuntimeMarker OverHeatProtectBean overHeatProtectBean);

    @LogTag("/vctrl/v1/controls/preheating-plans")
    Call<String> addPreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker PreheatPlanReq preheatPlanReq);

    /**
     * The enabled flag is the only value sent. The plan itself is named by planId in the path.
     */
    @LogTag("vctrl/v1/controls/preheating-plans/{planId}/validity")
    Call<String> setPreheatPlanValid(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                     @NamedValue("enabled") boolean enabled);

    @Labeled("/vctrl/v1/controls/preheating-plans/{planId}")
    Call<String> updatePreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                   @RuntimeMarker PreheatPlanReq preheatPlanReq);

    @DELETE("/vctrl/v1/controls/preheating-plans/{planId}")
    Call<String> deletePreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    @LogTag("/vctrl/v1/controls/departure-plans")
    Call<String> addDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker DeparturePlanRequest departurePlanRequest);

    @Labeled("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> updateDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                     @RuntimeMarker DeparturePlanRequest departurePlanRequest);

    @DELETE("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> deleteDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id);

    /**
     * This shares the "/departure-plans/{id}" path with update and delete, but differs from
     * setDeparturePlanValidity, which uses the "/validity" subpath. Both send the same enabled
     * flag, so keep the two distinct when changing either.
     */
    @LogTag("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> setDeparturePlanEnable(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                        @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/controls/departure-plans/{id}/validity")
    Call<String> setDeparturePlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                          @NamedValue("enabled") boolean enabled);

    /**
     * The "now" departure plans use their own "/now" path family, separate from scheduled
     * departure plans. An id from one family is not shown to be valid in the other.
     */
    @Labeled("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<Void> updateNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                      @RuntimeMarker DeparturePlanRequest departurePlanRequest);

    @LogTag("/vctrl/v1/controls/departure-plans/now")
    Call<String> addNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker DeparturePlanRequest departurePlanRequest);

    @LogTag("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<String> startOrStopNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                             @NamedValue("enabled") boolean enabled);

    @DELETE("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<Void> deleteNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id);

    @LogTag("/vctrl/v1/controls/vehicle-start")
    Call<String> vehicleStart(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken);

    /**
     * The params map is sent as-is, so its keys and values must already match what the server
     * expects. An empty map sends no fields.
     */
    @LogTag("vctrl/v1/controls/engine")
    Call<String> updateEngineStatus(@Header("X-Vehicle-Id") long vehicleId, @QueryMap HashMap<String, Object> params);

    @LogTag("/vctrl/v1/controls/trunk")
    Call<String> updateTrunkLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                       @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/ac-charge-lock")
    Call<String> updateAcChargeLockStatus(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("unlock") boolean unlock);

    @LogTag("/vctrl/v1/controls/steering-wheel/heat")
    Call<String> updateSteeringWheelStatus(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open,
                                           @NamedValue("level") Integer level);

    @LogTag("/vctrl/v1/controls/windows")
    Call<String> updateWindowStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                    @NamedValue("open") boolean open,
                                    @NamedValue("openType") Integer openType);

    @LogTag("/vctrl/v1/controls/doors")
    Call<String> updateDoorLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/doors/open")
    Call<String> updateDoorOpenStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @RuntimeMarker OpenDoorReq openDoorReq);

    @LogTag("/vctrl/v1/controls/peps")
    Call<String> updateCtrlLockStatus(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/hood")
    Call<String> updateHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/temperature-holding")
    Call<String> temperatureHolding(@Header("X-Vehicle-Id") long vehicleId);

    @LogTag("vctrl/v1/controls/air-conditioner")
    Call<String> adjustAirConditionerTemperature(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                                 @NamedValue("enabled") boolean enabled,
                                                 @NamedValue("targetTemp") Integer targetTemp,
                                                 @NamedValue("runTime") Integer runTime);

    @LogTag("vctrl/v2/controls/air-conditioner")
    Call<String> adjustAirConditionerV2(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker AirConditionV2Req airConditionV2Req);

    @LogTag("vctrl/v1/controls/air-conditioner/self-cleaning")
    Call<String> airConditionerSelfCleaning(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                            @NamedValue("enabled") boolean enabled);

    @LogTag("vctrl/v1/controls/air-conditioner/rapid")
    Call<String> updateAirConditionerRapid(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                           @NamedValue("enabled") boolean enabled,
                                           @NamedValue("mode") Integer mode);

    /**
     * The three "/controls/hvac" calls share one path and differ only in the extra field: none,
     * "pos" as a primitive int, or "runTime" as a nullable Integer.
     */
    @LogTag("/vctrl/v1/controls/hvac")
    Call<String> updateAirConditionerDefrost(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                             @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/controls/hvac")
    Call<String> updateAirConditionerDefrost(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                             @NamedValue("enabled") boolean enabled,
                                             @NamedValue("pos") int pos);

    @LogTag("/vctrl/v1/controls/hvac")
    Call<String> remoteControlDefrostWithRunTime(@Header("X-Vehicle-Id") long vehicleId,
                                                 @Header("rcToken") String rcToken,
                                                 @NamedValue("enabled") boolean enabled,
                                                 @Nullable @NamedValue("runTime") Integer pos);

    /**
     * The path is spelled "encrypion" and must stay exactly as the server route reads.
     */
    @LogTag("vctrl/v1/controls/encrypion")
    Call<String> encrypt(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                         @RuntimeMarker EncryptionCtrlReq encryptionCtrlReq);

    @LogTag("/vctrl/v1/controls/flashing-honking")
    Call<String> searchCar(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("type") int type);

    @LogTag("/vctrl/v1/controls/sunshade/window")
    Call<String> sunShadeWindow(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("vctrl/v1/controls/anion")
    Call<String> controlAnion(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                              @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/controls/air-circle")
    Call<String> updateAirCircle(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                 @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/controls/welcome-mode")
    Call<String> updateWelcomeModeStatus(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/pet-mode")
    Call<String> updatePetMode(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open,
                               @NamedValue("targetTemp") Integer targetTemp);

    @LogTag("/vctrl/v1/controls/air-condition-plans")
    Call<String> addAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                     @RuntimeMarker AirConditionPlanDetail airConditionPlanDetail);

    @DELETE("/vctrl/v1/controls/air-condition-plans/{id}")
    Call<String> deleteAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                        @Path("id") long id);

    @Labeled("/vctrl/v1/controls/air-condition-plans/{id}")
    Call<String> updateAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                        @Path("id") long id,
                                        @RuntimeMarker AirConditionPlanDetail airConditionPlanDetail);

    @LogTag("/vctrl/v1/controls/air-condition-plans/{id}/validity")
    Call<String> setAirConditionPlanValid(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                          @Path("id") long id,
                                          @NamedValue("enabled") boolean enabled);

    /**
     * The plans come back as a plain List, unlike the other plan queries, which return a wrapper
     * bean.
     */
    @GET("/vctrl/v1/controls/air-condition-plans")
    Call<List<AirConditionPlanDetail>> queryAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId);

    @LogTag("/vctrl/v1/controls/elec-hood")
    Call<String> updateElecHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                          @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/charge-hood")
    Call<String> updateChargeHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                            @NamedValue("open") boolean open);

    /**
     * This v2 charge-hood call adds boxed openTime and closeTime to the v1 open flag, so either
     * may be null.
     */
    @LogTag("/vctrl/v2/controls/charge-hood")
    Call<String> controlChargeHoodLock(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                       @NamedValue("open") boolean open,
                                       @NamedValue("openTime") Integer openTime,
                                       @NamedValue("closeTime") Integer closeTime);

    @LogTag("/vctrl/v1/controls/oil-hood")
    Call<String> updateOilHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    /**
     * Seat wind reuses UpdateSeatHeatRequest as its body, the same type as updateSeatHeat.
     */
    @LogTag("/vctrl/v1/controls/seats/wind")
    Call<String> updateSeatWind(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker UpdateSeatHeatRequest updateSeatHeatRequest);

    @LogTag("/vctrl/v1/controls/seats")
    Call<String> updateChairStatus(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker UpdateChairStatusRequest updateChairStatusRequest);

    @LogTag("/vctrl/v1/controls/sterilization/high-temperature")
    Call<String> sterilizationHighTemperature(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                              @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/geo/navigation/send2vehicle")
    Call<Void> send2Vehicle(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker NavigationReq navigationReq);

    @LogTag("/vctrl/v2/geo/navigation/send2vehicle")
    Call<Void> send2VehicleV2(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker NavigationReqV2 navigationReqV2);

    /**
     * The security-code calls from here on carry no vehicle header, so they apply to the signed-in
     * account.
     */
    @GET("/vctrl/v1/security-code")
    Call<QuerySafeCodeResponse> querySafeCode();

    @LogTag("/vctrl/v1/controls/battery/heating")
    Call<String> updateHeating(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/security-code/disable")
    Call<Void> disableSafeCode();

    @Labeled("/vctrl/v1/security-code")
    Call<Void> modifySafeCode(@RuntimeMarker ModifySafeCodeRequest modifySafeCodeRequest);

    @LogTag("/vctrl/v2/security-code/check")
    Call<String> checkSafeCode(@RuntimeMarker CheckSafeCodeReq checkSafeCodeReq);

    /**
     * This overload of checkSafeCode adds the "Token-Postfix" header. It shares the v2 check path
     * with the overload above.
     */
    @LogTag("/vctrl/v2/security-code/check")
    Call<String> checkSafeCode(@Header("Token-Postfix") String tokenPostfix, @RuntimeMarker CheckSafeCodeReq checkSafeCodeReq);

    @LogTag("/vctrl/v2/security-code/email/check")
    Call<String> checkEmailCode(@RuntimeMarker CheckEmailCodeReq checkEmailCodeReq);

    @LogTag("/vctrl/v2/security-code")
    Call<Void> setSafeCode(@RuntimeMarker SetSafeCodeReq setSafeCodeReq);

    /**
     * This setSafeCode overload adds an "smsToken" header, which comes from a prior SMS check. Its
     * parameter is named closeSafeCodeReq, but its type is SetSafeCodeReq.
     */
    @LogTag("/vctrl/v2/security-code")
    Call<Void> setSafeCode(@RuntimeMarker SetSafeCodeReq closeSafeCodeReq, @Header("smsToken") String smsToken);

    @LogTag("/vctrl/v2/security-code/delete")
    Call<Void> closeSafeCode(@RuntimeMarker CloseSafeCodeReq closeSafeCodeReq);

    @LogTag("/vctrl/v2/security-code/email")
    Call<Void> sendEmailSafeCode();

    @LogTag("/vctrl/v1/security-code/sms")
    Call<Void> sendSmsSafeCode();

    @LogTag("/vctrl/v2/security-code/sms/check")
    Call<String> checkSmsCode(@RuntimeMarker CheckSmsCodeReq checkSmsCodeReq);

    @GET("/vctrl/v1/security-code/sync/credential")
    Call<SafeCodeCredential> syncSafeCodeCredential();

    @LogTag("/vctrl/v1/controls/seats/heat")
    Call<String> updateSeatHeat(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker UpdateSeatHeatRequest updateSeatHeatRequest);

    @LogTag("/vctrl/v1/controls/headlights/turn-off-delay")
    Call<String> updateDelayHeadlightOffConfig(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("type") int type);

    @LogTag("vctrl/v1/controls/warm-cooling-box")
    Call<String> warmCoolingBox(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open,
                                @RuntimeMarker WarmCoolingBoxRequest warmCoolingBoxRequest);

    @LogTag("vctrl/v1/controls/warm-cooling-box/config")
    Call<String> warmCoolingBoxConfig(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker WarmCoolingBoxConfigReq warmCoolingBoxConfigReq);

    @LogTag("vctrl/v1/controls/warm-cooling-box/sterilization")
    Call<String> warmCoolingBoxSterilize(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("vctrl/v1/controls/warm-cooling-box/door")
    Call<String> warmCoolingBoxDoor(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("vctrl/v1/controls/uv")
    Call<String> ultraviolet(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    /**
     * level is nullable. The v1 call above sends only the open flag.
     */
    @LogTag("vctrl/v2/controls/uv")
    Call<String> ultravioletV2(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open, @Nullable @NamedValue("level") Integer level);

    @LogTag("vctrl/v1/controls/air-purifier")
    Call<String> airPurifier(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("enabled") boolean enabled);

    /**
     * rcToken is nullable here, unlike the other calls that take rcToken.
     */
    @LogTag("vctrl/v2/controls/air-purifier")
    Call<String> airPurifierV2(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") @Nullable String rcToken,
                               @NamedValue("enabled") boolean enabled);

    @LogTag("vctrl/v1/controls/wash")
    Call<String> washCar(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("vctrl/v1/controls/avp")
    Call<String> avp(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("vctrl/v1/controls/fragrance")
    Call<String> controlFragrance(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("enabled") boolean enabled, @NamedValue("level") Integer level);

    @LogTag("vctrl/v1/controls/sunshade")
    Call<String> controlSunshade(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open, @Nullable @NamedValue("range") Integer range);

    @LogTag("/vctrl/v2/controls/dynamic-infos")
    Call<VehicleInfo> getStatus(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker QueryDynamicInfosReq queryDynamicInfosReq);

    /**
     * The server returns the new fence id as a Long. Edit, delete and switch then name the fence
     * by that id in the geoId path field.
     */
    @LogTag("/vctrl/v1/geofence")
    Call<Long> createVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker GeoFenceData geoFenceData);

    @Labeled("/vctrl/v1/geofence/{geoId}")
    Call<Void> editVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId, @RuntimeMarker GeoFenceData geoFenceData);

    @DELETE("/vctrl/v1/geofence/{geoId}")
    Call<Void> deleteVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long id);

    @Labeled("/vctrl/v1/geofence/{geoId}/validity")
    Call<Void> putGeoFenceSwitch(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId,
                                 @NamedValue("enabled") boolean enabled);

    /**
     * "/geofence" returns one GeoFenceData, while "/geofences" returns AllGeoFenceData. Keep the
     * two paths distinct.
     */
    @GET("/vctrl/v1/geofence")
    Call<GeoFenceData> getVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId);

    @GET("/vctrl/v1/geofences")
    Call<AllGeoFenceData> getAllGeoFences(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The three skylight overloads share one path. They add range, and then type, as boxed and
     * possibly null fields.
     */
    @LogTag("/vctrl/v1/controls/skylight")
    Call<String> updateSkyLightStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/skylight")
    Call<String> updateSkyLightStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @NamedValue("open") boolean open,
                                      @NamedValue("range") Integer range);

    @LogTag("/vctrl/v1/controls/skylight")
    Call<String> updateSkyLightStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @NamedValue("open") boolean open,
                                      @NamedValue("range") Integer range,
                                      @NamedValue("type") Integer type);

    /**
     * Sentry plan ids are Strings, while the other plan kinds use long ids.
     */
    @Labeled("vctrl/v1/controls/sentry-plans/{planId}")
    Call<String> updateSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId,
                                  @RuntimeMarker SentryPlanDetail sentryPlanDetail);

    @LogTag("/vctrl/v1/controls/sentry")
    Call<String> updateSentryMode(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open,
                                  @NamedValue("time") Integer time);

    @Labeled("vctrl/v1/controls/sentry-plans/{planId}/validity")
    Call<String> setSentryPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId,
                                       @NamedValue("enabled") boolean enabled);

    @DELETE("vctrl/v1/controls/sentry-plans/{planId}")
    Call<String> deleteSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId);

    @GET("vctrl/v1/controls/sentry-plans")
    Call<SentryPlan> querySentryPlans(@Header("X-Vehicle-Id") long vehicleId);

    @LogTag("vctrl/v1/controls/sentry-plans")
    Call<String> addSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker SentryPlanDetail sentryPlanDetail);

    /**
     * The Java parameter started is sent under the name "enabled".
     */
    @LogTag("/vctrl/v1/controls/hvac/one-click")
    Call<String> quickControlHvac(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                  @NamedValue("enabled") boolean started,
                                  @NamedValue("mode") int mode);

    @LogTag("/vctrl/v1/controls/battery/heat-preservation")
    Call<String> preserveHeat(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("enabled") boolean enabled);

    @LogTag("/vctrl/v1/controls/battery/health-mgmt")
    Call<String> batteryHealthControl(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("enabled") boolean enabled);

    @LogTag("vctrl/v1/controls/charging")
    Call<String> startOrStopCarCharge(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("start") boolean start);

    @LogTag("vctrl/v1/controls/charging-plans")
    Call<String> addChargePlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker ChargePlanRequest chargePlanRequest);

    @Labeled("vctrl/v1/controls/charging-plans/{planId}")
    Call<String> updateChargePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                  @RuntimeMarker ChargePlanRequest chargePlanRequest);

    @Labeled("vctrl/v1/controls/charging-plans/{planId}/validity")
    Call<String> setChargePlanValid(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                    @NamedValue("enabled") boolean enabled);

    @DELETE("vctrl/v1/controls/charging-plans/{planId}")
    Call<String> deleteChargePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    @LogTag("vctrl/v1/controls/battery/heating")
    Call<String> setHeatingEnable(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("enabled") boolean enabled);

    /**
     * The maximum charge percentage is sent as a float.
     */
    @Labeled("vctrl/v1/controls/charging/percentage")
    Call<String> setChargePercentageMax(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("chargePercentageMax") float percentageMax);

    /**
     * Calls marked with ValueList "token_type:user_token" carry that fixed marker in addition to
     * their parameters.
     */
    @LogTag("vctrl/v1/controls/data-reporting")
    @ValueList("token_type:user_token")
    Call<String> switchDataUpload(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    /**
     * v1 sends only the protect body; v2 also sends rcToken.
     */
    @LogTag("vctrl/v1/controls/protect")
    Call<String> sendRCProtectCommand(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean);

    @LogTag("vctrl/v2/controls/protect")
    Call<String> sendRCProtectCommandV2(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                        @RuntimeMarker ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean);

    @LogTag("vctrl/v1/controls/protect/sms")
    @ValueList("token_type:user_token")
    Call<Void> sendProtectSms(@Header("X-Vehicle-Id") long vehicleId);

    @LogTag("vctrl/v1/controls/protect/sms/check")
    @ValueList("token_type:user_token")
    Call<String> checkProtectSms(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker CheckProtectSmsReq checkProtectSmsReq);

    @LogTag("vctrl/v1/controls/protect/certs")
    @ValueList("token_type:user_token")
    Call<CertificateInfoResp> applyCertificate(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker ProtectCertReq certificateReq);

    /**
     * The "apply" variants add the "smsToken" header on top of the plain certificate request.
     */
    @LogTag("vctrl/v1/controls/protect/certs/apply")
    @ValueList("token_type:user_token")
    Call<CertificateInfoResp> applyCertificateSmsVerify(@Header("X-Vehicle-Id") long vehicleId,
                                                        @Header("smsToken") String smsToken,
                                                        @RuntimeMarker ProtectCertReq certificateReq);

    @LogTag("vctrl/v2/controls/protect/certs")
    @ValueList("token_type:user_token")
    Call<CertificateInfoResp> applyCertificateV2(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker ProtectCertReq certificateReq);

    @LogTag("vctrl/v2/controls/protect/certs/apply")
    @ValueList("token_type:user_token")
    Call<CertificateInfoResp> applyCertificateSmsVerifyV2(@Header("X-Vehicle-Id") long vehicleId,
                                                          @Header("smsToken") String smsToken,
                                                          @RuntimeMarker ProtectCertReq certificateReq);

    @LogTag("/vctrl/v1/controls/inquiry")
    Call<String> inquiryCarRealtimeStatus(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * commandId names an earlier control command. Its outcome is read back here as a
     * CommandResponse.
     */
    @GET("/vctrl/v2/controls/commands/{commandId}")
    Call<CommandResponse> queryRemoteCtrlResult(@Header("X-Vehicle-Id") long vehicleId, @Path("commandId") String commandId);

    @GET("vctrl/v1/controls/protect/config")
    Call<AbilityBeanResp> isSupportRCProtect(@Header("X-Vehicle-Id") long vehicleId);

    @LogTag("vctrl/v1/controls/hvac/plans")
    Call<String> addHvacAppointmentPlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker HvacAppointmentPlan plan);

    @DELETE("/vctrl/v1/controls/hvac/plans/{planId}")
    Call<Void> deleteHvacAppointmentPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    @Labeled("/vctrl/v1/controls/hvac/plans/{planId}")
    Call<Void> editHvacAppointmentPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                       @RuntimeMarker HvacAppointmentPlan plan);

    @GET("/vctrl/v1/controls/hvac/plans")
    Call<HvacAppointmentList> queryHvacAppointmentList(@Header("X-Vehicle-Id") long vehicleId);

    @LogTag("/vctrl/v1/controls/hvac/plans/{planId}/validity")
    Call<Void> updateHvacPlanValidityStatus(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                            @NamedValue("enabled") boolean enabled);

    @LogTag("vctrl/v1/controls/antitheft-alarm")
    Call<String> antiTheftAlarm(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    /**
     * hour and min are nullable and may be left out, for example when switching off.
     */
    @LogTag("vctrl/v1/controls/power-12v")
    Call<String> power12V(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open,
                          @Nullable @NamedValue("hour") Integer hour,
                          @Nullable @NamedValue("min") Integer min);

    @LogTag("/vctrl/v1/controls/elec-trunk")
    Call<String> electricTrunk(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                               @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/temporary-stop-mode")
    Call<String> temporaryStopMode(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("open") boolean open);

    @LogTag("/vctrl/v1/controls/xcall/set")
    Call<String> setXCall(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker XCallReq xCallReq);

    @LogTag("/vctrl/v1/controls/fota-plan")
    Call<String> otaPlan(@Header("X-Vehicle-Id") long vehicleId, @RuntimeMarker OTAReq otaReq);

    /**
     * operType is a plain int code, with no range checked on this side.
     */
    @LogTag("/vctrl/v1/controls/fota/upgrade")
    Call<String> upgrade(@Header("X-Vehicle-Id") long vehicleId, @NamedValue("operType") int operType);
}
