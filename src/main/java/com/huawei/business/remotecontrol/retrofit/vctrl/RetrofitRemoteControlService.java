/*
 * Declares the HTTP endpoints a Retrofit client uses to send remote commands to a vehicle and to
 * manage its scheduled plans, geofences, security code and protection certificates. Each method
 * returns an unexecuted Call that performs one request when executed or enqueued; a Call runs only
 * once, so a retry needs clone(). Most methods name the target vehicle through the X-Vehicle-Id
 * header and many commands add an rcToken header, while the security-code methods send neither;
 * other arguments become path segments, query parameters or a converted request body. Scheduled
 * plans for preheating, departure, air conditioning, sentry, charging and HVAC each follow one
 * pattern: create on the collection, update and delete on an id path, and a separate validity
 * toggle. The interface holds no state and enforces no order between calls.
 */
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
 * Instances come from Retrofit.create, which parses each method's annotations into a request
 * template on first invocation, or at create time when eager validation is on, so a malformed
 * annotation shows up as an exception then rather than at compile time. Methods that share one
 * path differ only in which parameters they send.
 */
public interface RetrofitRemoteControlService {
    /**
     * The vehicle header carries the decimal text of the long, so vehicle 1024 is sent as
     * "X-Vehicle-Id: 1024". The reply is turned into PreheatPlanResp by whichever converter the
     * Retrofit instance registers.
     */
    @GET("/vctrl/v1/controls/preheating-plans")
    Call<PreheatPlanResp> getPreheatPlans(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The setting is read as an OverHeatProtectBean, the same type the two setOverHeatProtect
     * overloads send as their body.
     */
    @GET("/vctrl/v1/controls/overheat-protect")
    Call<OverHeatProtectBean> queryOverHeatProtect(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * Retrofit leaves out a header whose value is null, so a null rcToken sends the request
     * without that header instead of failing. Call<Void> discards any response body, leaving only
     * the HTTP status to inspect.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/overheat-protect")
    Call<Void> setOverHeatProtect(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                  @retrofit2.http.Body OverHeatProtectBean overHeatProtectBean);

    /**
     * Same endpoint and body as the overload above, plus a Token-Postfix header; Java picks this
     * overload by its four arguments. With a null tokenPostfix that header is dropped and the
     * request matches the three-argument form.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/overheat-protect")
    Call<Void> setOverHeatProtect(@Header("X-Vehicle-Id") long vehicleId, @Header("Token-Postfix") String tokenPostfix,
                                  @Header("rcToken") String rcToken, @retrofit2.http.Body OverHeatProtectBean overHeatProtectBean);

    /**
     * A Call<String> result needs a converter that can produce a String from the response body.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/preheating-plans")
    Call<String> addPreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body PreheatPlanReq preheatPlanReq);

    /**
     * This path has no leading slash, unlike its neighbours. Retrofit resolves a slash-prefixed
     * path from the host root and an unprefixed one against the base URL's path, so both reach the
     * same place only when the base URL has no path segment. The boolean is sent as text:
     * enabled=true gives "?enabled=true".
     */
    @retrofit2.http.POST("vctrl/v1/controls/preheating-plans/{planId}/validity")
    Call<String> setPreheatPlanValid(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                     @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * Retrofit puts the long's decimal text into {planId}, so planId 7 yields
     * "/vctrl/v1/controls/preheating-plans/7". The body type matches addPreheatPlan.
     */
    @retrofit2.http.PUT("/vctrl/v1/controls/preheating-plans/{planId}")
    Call<String> updatePreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                   @retrofit2.http.Body PreheatPlanReq preheatPlanReq);

    @DELETE("/vctrl/v1/controls/preheating-plans/{planId}")
    Call<String> deletePreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    /**
     * Departure plans share the preheating layout: POST on the collection, PUT and DELETE on
     * /{id}, and a /validity sub-path.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/departure-plans")
    Call<String> addDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body DeparturePlanRequest departurePlanRequest);

    @retrofit2.http.PUT("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> updateDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                     @retrofit2.http.Body DeparturePlanRequest departurePlanRequest);

    @DELETE("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> deleteDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id);

    /**
     * Posts the enabled flag to the plan's own path, while setDeparturePlanValidity posts the same
     * flag to the /validity sub-path. These are different URLs, so one cannot stand in for the
     * other.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> setDeparturePlanEnable(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                        @retrofit2.http.Query("enabled") boolean enabled);

    @retrofit2.http.POST("/vctrl/v1/controls/departure-plans/{id}/validity")
    Call<String> setDeparturePlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                          @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * The "now" variants under /departure-plans/now mirror the scheduled ones. Update and delete
     * here return Call<Void>, while add and the enable toggle return Call<String>.
     */
    @retrofit2.http.PUT("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<Void> updateNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                      @retrofit2.http.Body DeparturePlanRequest departurePlanRequest);

    @retrofit2.http.POST("/vctrl/v1/controls/departure-plans/now")
    Call<String> addNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body DeparturePlanRequest departurePlanRequest);

    /**
     * The enabled flag is the only query value. The path matches the shape of
     * setDeparturePlanEnable, but under /now.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<String> startOrStopNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id,
                                             @retrofit2.http.Query("enabled") boolean enabled);

    @DELETE("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<Void> deleteNowDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long id);

    /**
     * Carries no body or query, so the request is defined entirely by the path, the vehicle header
     * and rcToken.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/vehicle-start")
    Call<String> vehicleStart(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken);

    /**
     * Each map entry becomes one query parameter converted with toString: an entry x to 3 adds
     * "x=3". HashMap iteration order is unspecified, so parameter order may vary. Retrofit throws
     * IllegalArgumentException for a null map, key or value, so leave optional fields out of the
     * map rather than mapping them to null.
     */
    @retrofit2.http.POST("vctrl/v1/controls/engine")
    Call<String> updateEngineStatus(@Header("X-Vehicle-Id") long vehicleId, @QueryMap HashMap<String, Object> params);

    /**
     * open is a primitive boolean, so it is sent on every call, unlike the Integer parameters
     * elsewhere that drop out when null.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/trunk")
    Call<String> updateTrunkLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                       @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("/vctrl/v1/controls/ac-charge-lock")
    Call<String> updateAcChargeLockStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("unlock") boolean unlock);

    /**
     * level is an Integer and may be null; Retrofit skips a null query value, so open=false with
     * level null sends only "?open=false".
     */
    @retrofit2.http.POST("/vctrl/v1/controls/steering-wheel/heat")
    Call<String> updateSteeringWheelStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open,
                                           @retrofit2.http.Query("level") Integer level);

    /**
     * openType is dropped when null. With open=true and openType 2 the query is
     * "?open=true&openType=2".
     */
    @retrofit2.http.POST("/vctrl/v1/controls/windows")
    Call<String> updateWindowStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                    @retrofit2.http.Query("open") boolean open,
                                    @retrofit2.http.Query("openType") Integer openType);

    @retrofit2.http.POST("/vctrl/v1/controls/doors")
    Call<String> updateDoorLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @retrofit2.http.Query("open") boolean open);

    /**
     * Opening sends its details as an OpenDoorReq body, whereas updateDoorLockStatus on the parent
     * path carries only the open flag in the query.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/doors/open")
    Call<String> updateDoorOpenStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @retrofit2.http.Body OpenDoorReq openDoorReq);

    @retrofit2.http.POST("/vctrl/v1/controls/peps")
    Call<String> updateCtrlLockStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("/vctrl/v1/controls/hood")
    Call<String> updateHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("/vctrl/v1/controls/temperature-holding")
    Call<String> temperatureHolding(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * enabled is always sent, and targetTemp and runTime are each left out when null. For example,
     * enabled=true, targetTemp 22 and runTime null gives "?enabled=true&targetTemp=22".
     */
    @retrofit2.http.POST("vctrl/v1/controls/air-conditioner")
    Call<String> adjustAirConditionerTemperature(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                                 @retrofit2.http.Query("enabled") boolean enabled,
                                                 @retrofit2.http.Query("targetTemp") Integer targetTemp,
                                                 @retrofit2.http.Query("runTime") Integer runTime);

    /**
     * The v2 call moves every setting into an AirConditionV2Req body and sends no rcToken header.
     */
    @retrofit2.http.POST("vctrl/v2/controls/air-conditioner")
    Call<String> adjustAirConditionerV2(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body AirConditionV2Req airConditionV2Req);

    @retrofit2.http.POST("vctrl/v1/controls/air-conditioner/self-cleaning")
    Call<String> airConditionerSelfCleaning(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                            @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * mode is an Integer and is omitted from the query when null.
     */
    @retrofit2.http.POST("vctrl/v1/controls/air-conditioner/rapid")
    Call<String> updateAirConditionerRapid(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                           @retrofit2.http.Query("enabled") boolean enabled,
                                           @retrofit2.http.Query("mode") Integer mode);

    /**
     * This method and the next two all POST to /controls/hvac. They differ only in the extra query
     * value: none, a required pos, or an optional runTime.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/hvac")
    Call<String> updateAirConditionerDefrost(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                             @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * pos is a primitive int and is always present, for example "?enabled=true&pos=1".
     */
    @retrofit2.http.POST("/vctrl/v1/controls/hvac")
    Call<String> updateAirConditionerDefrost(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                             @retrofit2.http.Query("enabled") boolean enabled,
                                             @retrofit2.http.Query("pos") int pos);

    /**
     * The argument named pos is sent under the query name runTime. Being Nullable, a null value
     * removes runTime from the query altogether.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/hvac")
    Call<String> remoteControlDefrostWithRunTime(@Header("X-Vehicle-Id") long vehicleId,
                                                 @Header("rcToken") String rcToken,
                                                 @retrofit2.http.Query("enabled") boolean enabled,
                                                 @Nullable @retrofit2.http.Query("runTime") Integer pos);

    /**
     * The EncryptionCtrlReq body is serialized by the registered converter, and rcToken travels as
     * a header.
     */
    @retrofit2.http.POST("vctrl/v1/controls/encrypion")
    Call<String> encrypt(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                         @retrofit2.http.Body EncryptionCtrlReq encryptionCtrlReq);

    /**
     * type is a primitive int, so its decimal text is sent on every call.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/flashing-honking")
    Call<String> searchCar(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("type") int type);

    @retrofit2.http.POST("/vctrl/v1/controls/sunshade/window")
    Call<String> sunShadeWindow(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("vctrl/v1/controls/anion")
    Call<String> controlAnion(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                              @retrofit2.http.Query("enabled") boolean enabled);

    @retrofit2.http.POST("/vctrl/v1/controls/air-circle")
    Call<String> updateAirCircle(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                 @retrofit2.http.Query("enabled") boolean enabled);

    @retrofit2.http.POST("/vctrl/v1/controls/welcome-mode")
    Call<String> updateWelcomeModeStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * targetTemp drops out when null, so a call may carry just the open flag.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/pet-mode")
    Call<String> updatePetMode(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open,
                               @retrofit2.http.Query("targetTemp") Integer targetTemp);

    /**
     * Air-condition plans send rcToken on every write (create, delete, update and the validity
     * toggle), unlike the preheating and departure plans.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/air-condition-plans")
    Call<String> addAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                     @retrofit2.http.Body AirConditionPlanDetail airConditionPlanDetail);

    /**
     * Retrofit binds parameters by their annotations, not their position, so rcToken before the
     * path id changes nothing in the request.
     */
    @DELETE("/vctrl/v1/controls/air-condition-plans/{id}")
    Call<String> deleteAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                        @Path("id") long id);

    @retrofit2.http.PUT("/vctrl/v1/controls/air-condition-plans/{id}")
    Call<String> updateAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                        @Path("id") long id,
                                        @retrofit2.http.Body AirConditionPlanDetail airConditionPlanDetail);

    @retrofit2.http.POST("/vctrl/v1/controls/air-condition-plans/{id}/validity")
    Call<String> setAirConditionPlanValid(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                          @Path("id") long id,
                                          @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * The list reply is deserialized as List<AirConditionPlanDetail>, the same type used as the
     * body for add and update.
     */
    @GET("/vctrl/v1/controls/air-condition-plans")
    Call<List<AirConditionPlanDetail>> queryAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId);

    @retrofit2.http.POST("/vctrl/v1/controls/elec-hood")
    Call<String> updateElecHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                          @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("/vctrl/v1/controls/charge-hood")
    Call<String> updateChargeHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                            @retrofit2.http.Query("open") boolean open);

    /**
     * openTime and closeTime are each omitted when null. With open=true, openTime 30 and closeTime
     * null the query is "?open=true&openTime=30".
     */
    @retrofit2.http.POST("/vctrl/v2/controls/charge-hood")
    Call<String> controlChargeHoodLock(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                       @retrofit2.http.Query("open") boolean open,
                                       @retrofit2.http.Query("openTime") Integer openTime,
                                       @retrofit2.http.Query("closeTime") Integer closeTime);

    @retrofit2.http.POST("/vctrl/v1/controls/oil-hood")
    Call<String> updateOilHoodLockStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * Seat ventilation sends an UpdateSeatHeatRequest body, the same type updateSeatHeat sends.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/seats/wind")
    Call<String> updateSeatWind(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body UpdateSeatHeatRequest updateSeatHeatRequest);

    @retrofit2.http.POST("/vctrl/v1/controls/seats")
    Call<String> updateChairStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body UpdateChairStatusRequest updateChairStatusRequest);

    @retrofit2.http.POST("/vctrl/v1/controls/sterilization/high-temperature")
    Call<String> sterilizationHighTemperature(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                              @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * Both navigation pushes return Call<Void>. The v2 variant differs only in its path version
     * and its NavigationReqV2 body.
     */
    @retrofit2.http.POST("/vctrl/v1/geo/navigation/send2vehicle")
    Call<Void> send2Vehicle(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body NavigationReq navigationReq);

    @retrofit2.http.POST("/vctrl/v2/geo/navigation/send2vehicle")
    Call<Void> send2VehicleV2(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body NavigationReqV2 navigationReqV2);

    /**
     * None of the security-code methods carries X-Vehicle-Id, so the request itself names no
     * vehicle.
     */
    @GET("/vctrl/v1/security-code")
    Call<QuerySafeCodeResponse> querySafeCode();

    /**
     * Reaches the same resource as setHeatingEnable, which uses the unprefixed form of this path;
     * the leading-slash rule noted at setPreheatPlanValid decides whether they resolve alike.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/battery/heating")
    Call<String> updateHeating(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * A body-less v1 POST. The v2 closeSafeCode sends a CloseSafeCodeReq body instead.
     */
    @retrofit2.http.POST("/vctrl/v1/security-code/disable")
    Call<Void> disableSafeCode();

    @retrofit2.http.PUT("/vctrl/v1/security-code")
    Call<Void> modifySafeCode(@retrofit2.http.Body ModifySafeCodeRequest modifySafeCodeRequest);

    /**
     * This overload sends no Token-Postfix header, which matches the next overload called with a
     * null tokenPostfix.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code/check")
    Call<String> checkSafeCode(@retrofit2.http.Body CheckSafeCodeReq checkSafeCodeReq);

    /**
     * Java chooses this overload by its two arguments; a null tokenPostfix removes the header from
     * the request.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code/check")
    Call<String> checkSafeCode(@Header("Token-Postfix") String tokenPostfix, @retrofit2.http.Body CheckSafeCodeReq checkSafeCodeReq);

    @retrofit2.http.POST("/vctrl/v2/security-code/email/check")
    Call<String> checkEmailCode(@retrofit2.http.Body CheckEmailCodeReq checkEmailCodeReq);

    /**
     * This overload sends no smsToken; the next one adds it as a header on the same path.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code")
    Call<Void> setSafeCode(@retrofit2.http.Body SetSafeCodeReq setSafeCodeReq);

    /**
     * The parameter named closeSafeCodeReq holds a SetSafeCodeReq and becomes the body; smsToken
     * goes out as a header of that name and is dropped when null.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code")
    Call<Void> setSafeCode(@retrofit2.http.Body SetSafeCodeReq closeSafeCodeReq, @Header("smsToken") String smsToken);

    @retrofit2.http.POST("/vctrl/v2/security-code/delete")
    Call<Void> closeSafeCode(@retrofit2.http.Body CloseSafeCodeReq closeSafeCodeReq);

    /**
     * Email codes use a v2 path and SMS codes a v1 path. Both are body-less POSTs that return only
     * a status.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code/email")
    Call<Void> sendEmailSafeCode();

    @retrofit2.http.POST("/vctrl/v1/security-code/sms")
    Call<Void> sendSmsSafeCode();

    /**
     * The check result comes back as a raw String, so any parsing happens in the caller.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code/sms/check")
    Call<String> checkSmsCode(@retrofit2.http.Body CheckSmsCodeReq checkSmsCodeReq);

    @GET("/vctrl/v1/security-code/sync/credential")
    Call<SafeCodeCredential> syncSafeCodeCredential();

    @retrofit2.http.POST("/vctrl/v1/controls/seats/heat")
    Call<String> updateSeatHeat(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body UpdateSeatHeatRequest updateSeatHeatRequest);

    /**
     * type is always sent: type 3 gives "?type=3".
     */
    @retrofit2.http.POST("/vctrl/v1/controls/headlights/turn-off-delay")
    Call<String> updateDelayHeadlightOffConfig(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("type") int type);

    /**
     * Mixes a query flag with a body: open goes in the URL and WarmCoolingBoxRequest is serialized
     * as the request body.
     */
    @retrofit2.http.POST("vctrl/v1/controls/warm-cooling-box")
    Call<String> warmCoolingBox(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open,
                                @retrofit2.http.Body WarmCoolingBoxRequest warmCoolingBoxRequest);

    @retrofit2.http.POST("vctrl/v1/controls/warm-cooling-box/config")
    Call<String> warmCoolingBoxConfig(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body WarmCoolingBoxConfigReq warmCoolingBoxConfigReq);

    @retrofit2.http.POST("vctrl/v1/controls/warm-cooling-box/sterilization")
    Call<String> warmCoolingBoxSterilize(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("vctrl/v1/controls/warm-cooling-box/door")
    Call<String> warmCoolingBoxDoor(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("vctrl/v1/controls/uv")
    Call<String> ultraviolet(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * level is Nullable and dropped when null. With level null this call sends the same query as
     * ultraviolet, only on the v2 path.
     */
    @retrofit2.http.POST("vctrl/v2/controls/uv")
    Call<String> ultravioletV2(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open, @Nullable @retrofit2.http.Query("level") Integer level);

    @retrofit2.http.POST("vctrl/v1/controls/air-purifier")
    Call<String> airPurifier(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * A null rcToken removes the header entirely rather than sending an empty value.
     */
    @retrofit2.http.POST("vctrl/v2/controls/air-purifier")
    Call<String> airPurifierV2(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") @Nullable String rcToken,
                               @retrofit2.http.Query("enabled") boolean enabled);

    @retrofit2.http.POST("vctrl/v1/controls/wash")
    Call<String> washCar(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("vctrl/v1/controls/avp")
    Call<String> avp(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * level is not marked Nullable, but as an Integer it can still be null and is then omitted
     * like any other null query value.
     */
    @retrofit2.http.POST("vctrl/v1/controls/fragrance")
    Call<String> controlFragrance(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("enabled") boolean enabled, @retrofit2.http.Query("level") Integer level);

    /**
     * range is omitted when null, so the query may hold only open.
     */
    @retrofit2.http.POST("vctrl/v1/controls/sunshade")
    Call<String> controlSunshade(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open, @Nullable @retrofit2.http.Query("range") Integer range);

    /**
     * A POST used for reading: the QueryDynamicInfosReq body is sent, and the reply converts into
     * VehicleInfo.
     */
    @retrofit2.http.POST("/vctrl/v2/controls/dynamic-infos")
    Call<VehicleInfo> getStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body QueryDynamicInfosReq queryDynamicInfosReq);

    /**
     * The response body is converted to a Long. The edit, delete and validity calls each take a
     * long geoId in their path.
     */
    @retrofit2.http.POST("/vctrl/v1/geofence")
    Call<Long> createVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body GeoFenceData geoFenceData);

    @retrofit2.http.PUT("/vctrl/v1/geofence/{geoId}")
    Call<Void> editVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId, @retrofit2.http.Body GeoFenceData geoFenceData);

    @DELETE("/vctrl/v1/geofence/{geoId}")
    Call<Void> deleteVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long id);

    /**
     * Uses PUT for the validity toggle, as the sentry and charging plans do, whereas preheating,
     * departure, air-condition and HVAC plans use POST.
     */
    @retrofit2.http.PUT("/vctrl/v1/geofence/{geoId}/validity")
    Call<Void> putGeoFenceSwitch(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId,
                                 @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * The singular /geofence returns one GeoFenceData, while /geofences below returns
     * AllGeoFenceData.
     */
    @GET("/vctrl/v1/geofence")
    Call<GeoFenceData> getVehicleGeoFence(@Header("X-Vehicle-Id") long vehicleId);

    @GET("/vctrl/v1/geofences")
    Call<AllGeoFenceData> getAllGeoFences(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The three overloads on /skylight add range and then type. Each null Integer drops out, so
     * the four-argument form with a null range sends the same request as this one.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/skylight")
    Call<String> updateSkyLightStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("/vctrl/v1/controls/skylight")
    Call<String> updateSkyLightStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @retrofit2.http.Query("open") boolean open,
                                      @retrofit2.http.Query("range") Integer range);

    /**
     * With open=true, range 50 and type null the query is "?open=true&range=50".
     */
    @retrofit2.http.POST("/vctrl/v1/controls/skylight")
    Call<String> updateSkyLightStatus(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                      @retrofit2.http.Query("open") boolean open,
                                      @retrofit2.http.Query("range") Integer range,
                                      @retrofit2.http.Query("type") Integer type);

    /**
     * Sentry plan ids are Strings, unlike the long ids of other plans. Retrofit URL-encodes the
     * value, so "a b" becomes "a%20b", and throws IllegalArgumentException if it is null.
     */
    @retrofit2.http.PUT("vctrl/v1/controls/sentry-plans/{planId}")
    Call<String> updateSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId,
                                  @retrofit2.http.Body SentryPlanDetail sentryPlanDetail);

    /**
     * time is an Integer and is omitted from the query when null.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/sentry")
    Call<String> updateSentryMode(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open,
                                  @retrofit2.http.Query("time") Integer time);

    @retrofit2.http.PUT("vctrl/v1/controls/sentry-plans/{planId}/validity")
    Call<String> setSentryPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId,
                                       @retrofit2.http.Query("enabled") boolean enabled);

    @DELETE("vctrl/v1/controls/sentry-plans/{planId}")
    Call<String> deleteSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId);

    /**
     * The reply is read as a single SentryPlan object, not a list.
     */
    @GET("vctrl/v1/controls/sentry-plans")
    Call<SentryPlan> querySentryPlans(@Header("X-Vehicle-Id") long vehicleId);

    @retrofit2.http.POST("vctrl/v1/controls/sentry-plans")
    Call<String> addSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body SentryPlanDetail sentryPlanDetail);

    /**
     * The argument started is sent under the query name enabled; mode is a primitive int and is
     * always present.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/hvac/one-click")
    Call<String> quickControlHvac(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                  @retrofit2.http.Query("enabled") boolean started,
                                  @retrofit2.http.Query("mode") int mode);

    @retrofit2.http.POST("/vctrl/v1/controls/battery/heat-preservation")
    Call<String> preserveHeat(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("enabled") boolean enabled);

    @retrofit2.http.POST("/vctrl/v1/controls/battery/health-mgmt")
    Call<String> batteryHealthControl(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * The start flag is the only query value, and both true and false go to the same path.
     */
    @retrofit2.http.POST("vctrl/v1/controls/charging")
    Call<String> startOrStopCarCharge(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("start") boolean start);

    /**
     * Charging plans use long ids and PUT for both update and validity.
     */
    @retrofit2.http.POST("vctrl/v1/controls/charging-plans")
    Call<String> addChargePlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ChargePlanRequest chargePlanRequest);

    @retrofit2.http.PUT("vctrl/v1/controls/charging-plans/{planId}")
    Call<String> updateChargePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                  @retrofit2.http.Body ChargePlanRequest chargePlanRequest);

    @retrofit2.http.PUT("vctrl/v1/controls/charging-plans/{planId}/validity")
    Call<String> setChargePlanValid(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                    @retrofit2.http.Query("enabled") boolean enabled);

    @DELETE("vctrl/v1/controls/charging-plans/{planId}")
    Call<String> deleteChargePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    /**
     * Same path without the leading slash and the same parameters as updateHeating.
     */
    @retrofit2.http.POST("vctrl/v1/controls/battery/heating")
    Call<String> setHeatingEnable(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("enabled") boolean enabled);

    /**
     * The float is sent through toString, so 80f becomes "chargePercentageMax=80.0" and 0.5f
     * becomes "0.5". Nothing in this method limits the range.
     */
    @retrofit2.http.PUT("vctrl/v1/controls/charging/percentage")
    Call<String> setChargePercentageMax(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("chargePercentageMax") float percentageMax);

    /**
     * Calls marked with Headers "token_type:user_token" carry that fixed marker in addition to
     * their parameters.
     */
    @retrofit2.http.POST("vctrl/v1/controls/data-reporting")
    @retrofit2.http.Headers("token_type:user_token")
    Call<String> switchDataUpload(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * The body is declared as ProjectCtrlReqBean<BaseDataBean>; the converter serializes it
     * according to that declared type.
     */
    @retrofit2.http.POST("vctrl/v1/controls/protect")
    Call<String> sendRCProtectCommand(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean);

    /**
     * The v2 form sends the same body and adds an rcToken header.
     */
    @retrofit2.http.POST("vctrl/v2/controls/protect")
    Call<String> sendRCProtectCommandV2(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                                        @retrofit2.http.Body ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean);

    /**
     * Carries the same fixed token_type marker as switchDataUpload, which Retrofit adds next to
     * the vehicle header.
     */
    @retrofit2.http.POST("vctrl/v1/controls/protect/sms")
    @retrofit2.http.Headers("token_type:user_token")
    Call<Void> sendProtectSms(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * Sends a CheckProtectSmsReq body with the fixed marker, and returns the result as a raw
     * String.
     */
    @retrofit2.http.POST("vctrl/v1/controls/protect/sms/check")
    @retrofit2.http.Headers("token_type:user_token")
    Call<String> checkProtectSms(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body CheckProtectSmsReq checkProtectSmsReq);

    /**
     * Returns a CertificateInfoResp; the /apply variant below takes the same body and adds an
     * smsToken header.
     */
    @retrofit2.http.POST("vctrl/v1/controls/protect/certs")
    @retrofit2.http.Headers("token_type:user_token")
    Call<CertificateInfoResp> applyCertificate(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ProtectCertReq certificateReq);

    /**
     * smsToken is omitted from the request when null.
     */
    @retrofit2.http.POST("vctrl/v1/controls/protect/certs/apply")
    @retrofit2.http.Headers("token_type:user_token")
    Call<CertificateInfoResp> applyCertificateSmsVerify(@Header("X-Vehicle-Id") long vehicleId,
                                                        @Header("smsToken") String smsToken,
                                                        @retrofit2.http.Body ProtectCertReq certificateReq);

    /**
     * The v2 pair mirrors the v1 pair with the same request and response types, on v2 paths.
     */
    @retrofit2.http.POST("vctrl/v2/controls/protect/certs")
    @retrofit2.http.Headers("token_type:user_token")
    Call<CertificateInfoResp> applyCertificateV2(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ProtectCertReq certificateReq);

    @retrofit2.http.POST("vctrl/v2/controls/protect/certs/apply")
    @retrofit2.http.Headers("token_type:user_token")
    Call<CertificateInfoResp> applyCertificateSmsVerifyV2(@Header("X-Vehicle-Id") long vehicleId,
                                                          @Header("smsToken") String smsToken,
                                                          @retrofit2.http.Body ProtectCertReq certificateReq);

    /**
     * A body-less POST identified only by its path and the vehicle header.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/inquiry")
    Call<String> inquiryCarRealtimeStatus(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * commandId is a String path segment: it is URL-encoded and must not be null. The reply is
     * read as a CommandResponse.
     */
    @GET("/vctrl/v2/controls/commands/{commandId}")
    Call<CommandResponse> queryRemoteCtrlResult(@Header("X-Vehicle-Id") long vehicleId, @Path("commandId") String commandId);

    @GET("vctrl/v1/controls/protect/config")
    Call<AbilityBeanResp> isSupportRCProtect(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * HVAC plans are created here from a HvacAppointmentPlan body; edit and delete address them by
     * numeric id, and queryHvacAppointmentList lists them.
     */
    @retrofit2.http.POST("vctrl/v1/controls/hvac/plans")
    Call<String> addHvacAppointmentPlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body HvacAppointmentPlan plan);

    @DELETE("/vctrl/v1/controls/hvac/plans/{planId}")
    Call<Void> deleteHvacAppointmentPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    @retrofit2.http.PUT("/vctrl/v1/controls/hvac/plans/{planId}")
    Call<Void> editHvacAppointmentPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                       @retrofit2.http.Body HvacAppointmentPlan plan);

    /**
     * The list comes back wrapped in one HvacAppointmentList object.
     */
    @GET("/vctrl/v1/controls/hvac/plans")
    Call<HvacAppointmentList> queryHvacAppointmentList(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The validity toggle uses POST and returns Call<Void>, so only the status reports the
     * outcome.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/hvac/plans/{planId}/validity")
    Call<Void> updateHvacPlanValidityStatus(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId,
                                            @retrofit2.http.Query("enabled") boolean enabled);

    @retrofit2.http.POST("vctrl/v1/controls/antitheft-alarm")
    Call<String> antiTheftAlarm(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * hour and min are both Nullable and each is dropped when null: open=true, hour 1 and min null
     * sends "?open=true&hour=1".
     */
    @retrofit2.http.POST("vctrl/v1/controls/power-12v")
    Call<String> power12V(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open,
                          @Nullable @retrofit2.http.Query("hour") Integer hour,
                          @Nullable @retrofit2.http.Query("min") Integer min);

    /**
     * The electric trunk takes rcToken, like updateTrunkLockStatus, and puts open in the query.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/elec-trunk")
    Call<String> electricTrunk(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken,
                               @retrofit2.http.Query("open") boolean open);

    @retrofit2.http.POST("/vctrl/v1/controls/temporary-stop-mode")
    Call<String> temporaryStopMode(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("open") boolean open);

    /**
     * The XCallReq body carries all the settings; only the vehicle header goes alongside it.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/xcall/set")
    Call<String> setXCall(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body XCallReq xCallReq);

    /**
     * The OTAReq body is serialized by the registered converter.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/fota-plan")
    Call<String> otaPlan(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body OTAReq otaReq);

    /**
     * operType is a primitive int, so it is always sent as its decimal text.
     */
    @retrofit2.http.POST("/vctrl/v1/controls/fota/upgrade")
    Call<String> upgrade(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("operType") int operType);
}
