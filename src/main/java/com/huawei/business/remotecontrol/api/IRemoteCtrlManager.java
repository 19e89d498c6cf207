package com.huawei.business.remotecontrol.api;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.AirConditionPlanDetail;
import com.huawei.business.basebiz.bean.AirConditionReq;
import com.huawei.business.basebiz.bean.AirConditionV2Req;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.OpenDoorReq;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.bean.OTAReq;
import com.huawei.business.remotecontrol.api.bean.UDSAuthorizeParamBean;
import com.huawei.business.remotecontrol.entity.AllGeoFenceData;
import com.huawei.business.remotecontrol.entity.GeoFenceData;
import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.entity.request.NavigationReq;
import com.huawei.business.remotecontrol.entity.request.NavigationReqV2;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.PreheatPlanReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateSeatHeatRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.entity.response.OverHeatProtectBean;
import com.huawei.business.remotecontrol.entity.response.PreheatPlanResp;
import com.huawei.business.remotecontrol.handler.DecryptHandler;
import com.huawei.business.remotecontrol.handler.EncryptHandler;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;

import java.util.List;
import java.util.Map;

/**
 * remote control interface
 *
 */
public interface IRemoteCtrlManager {

    /**
     * set the app protect type
     *
     * @param type protect type {@link ProtectType}
     */
    public void setProtectType(ProtectType type);

    /**
     * set the avatar protocol type
     *
     * @param type protocol type,{@link  AvatarProtocolType}
     */
    public void setAvatarProtocolType(AvatarProtocolType type);

    /**
     * set the tboxModel
     *
     * @param model tbox model
     */
    public void setTBoxModel(String model);

    /**
     * register decrypt handler
     * @param decryptHandler decrypt handler
     */
    public void registerDecrypt(DecryptHandler decryptHandler);

    /**
     * register encrypt handler
     *
     * @param encryptManager encrypt handler
     */
    public void registerEncrypt(EncryptHandler encryptManager);


    /**
     * get vehicle latest status
     *
     * @param vehicleId vehicle id
     * @param cache cached vehicle info
     * @param statusClzList list of status class
     * @param cb callback
     */
    public void getLatestStatus(long vehicleId, VehicleInfo cache, List<Class> statusClzList, ICallback<VehicleInfo, BasicError> cb);

    /**
     * get vehicle latest status
     *
     * @param envConfig environment configs
     * @param vehicleId vehicle id
     * @param cache cached vehicle info
     * @param statusClzList list of status class
     * @param cb callback
     */
    public void getLatestStatus(EnvConfig envConfig, long vehicleId, VehicleInfo cache, List<Class> statusClzList, ICallback<VehicleInfo, BasicError> cb);

    /**
     * get realtime vehicle status
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void getRealtimeStatus(long vehicleId, ICallback<Void, BasicError> cb);


    /**
     * inquireRealtimeStatus
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void inquiryRealtimeStatus(long vehicleId, ICallback<String, BasicError> cb);


    /**
     * otaPlan
     *
     * @param vehicleId vehicle id
     * @param otaReq ota request
     * @param cb callback
     */
    public void otaPlan(long vehicleId, OTAReq otaReq, ICallback<Void, BasicError> cb);


    /**
     * upgrade firmware
     *
     * @param vehicleId vehicle id
     * @param type upgrade type
     * @param cb callback
     */
    public void upgrade(long vehicleId, int type, ICallback<Void, BasicError> cb);

    /**
     * search car
     *
     * @param vehicleId vehicle id
     * @param time time
     * @param cb callback
     */
    public void searchCar(long vehicleId, int time, ICallback<Void, BasicError> cb);


    /**
     * send data to vehicle
     *
     * @param vehicleId vehicle id
     * @param navReq navigation request
     * @param cb callback
     */
    public void send2Vehicle(long vehicleId, NavigationReq navReq, ICallback<Void, BasicError> cb);

    /**
     * send data to vehicle
     *
     * @param vehicleId vehicle id
     * @param navReq navigation request
     * @param cb callback
     */
    public void send2VehicleV2(long vehicleId, NavigationReqV2 navReq, ICallback<Void, BasicError> cb);

    /**
     * start Engine
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void vehicleEngineStart(long vehicleId, ICallback<Void, BasicError> cb);

    /**
     * update engine status
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param cb callback
     */
    public void updateEngineStatus(long vehicleId, boolean isOn, ICallback<Void, BasicError> cb);

    /**
     * update engine status
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param value value
     * @param cb callback
     */
    public void updateEngineStatus(long vehicleId, boolean isOn, int value, ICallback<Void, BasicError> cb);

    /**
     * hvac Clean
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void vehicleHvacClean(long vehicleId, boolean needClean, ICallback<Void, BasicError> cb);

    /**
     * UDS Authorized
     *
     * @param vehicleId vehicle id
     * @param authorizeParamBean param of authorization
     * @param cb callback
     */
    public void vehicleUDSAuthorized(long vehicleId, UDSAuthorizeParamBean authorizeParamBean, ICallback<Void, BasicError> cb);

    /**
     * switch DataUpload
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void switchDataUpload(long vehicleId, boolean needUpload, ICallback<Void, BasicError> cb);

    /**
     * setChargePercentageMax
     *
     * @param vehicleId vehicle id
     * @param percentMax max charge percentage
     * @param cb callback
     */
    public void setChargePercentageMax(long vehicleId, float percentMax, ICallback<Void, BasicError> cb);

    /**
     * setOverHeatProtect
     *
     * @param vehicleId vehicle id
     * @param overHeatProtectBean over heat protect config
     * @param cb callback
     */
    public void setOverHeatProtect(long vehicleId, OverHeatProtectBean overHeatProtectBean, ICallback<Void, BasicError> cb);

    /**
     * setOverHeatProtect
     *
     * @param envConfig environment configs
     * @param vehicleId vehicle id
     * @param overHeatProtectBean over heat protect config
     * @param cb callback
     */
    public void setOverHeatProtect(EnvConfig envConfig, long vehicleId, OverHeatProtectBean overHeatProtectBean, ICallback<Void, BasicError> cb);

    /**
     * queryOverHeatProtect
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void queryOverHeatProtect(long vehicleId, ICallback<OverHeatProtectBean, BasicError> cb);

    /**
     * queryOverHeatProtect
     *
     * @param envConfig environment configs
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void queryOverHeatProtect(EnvConfig envConfig, long vehicleId, ICallback<OverHeatProtectBean, BasicError> cb);

    /**
     * 快捷设置空调
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param degree 温度
     * @param cb callback
     */
    public void quickControlHvac(long vehicleId, boolean isOn, int degree, ICallback<Void, BasicError> cb);


    /**
     * 打开空调
     *
     * @param vehicleId 车辆id
     * @param temperature 车内设定温度
     * @param callback 回调
     */
    public void openAirConditioner(long vehicleId, int temperature , ICallback<Void, BasicError> callback);

    /**
     * 关闭空调
     * @param vehicleId 车辆id
     * @param callback 回调
     */
    public void closeAirConditioner(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 调节空调温度（仅仅调节温度）
     *
     * @param VehicleId 车辆id
     * @param targetTemperature 目标温度
     * @param callback 回调
     */
    public void adjustAirConditionerTemperature(long VehicleId, int targetTemperature, ICallback<Void, BasicError> callback);

    /**
     * 调节空调配置
     *
     * @param VehicleId 车辆id
     * @param airConditionerConfigReq 空调调节控制配置信息
     * @param callback 回调
     */
    public void adjustAirConditioner(long VehicleId, AirConditionReq airConditionerConfigReq, ICallback<Void, BasicError> callback);

    /**
     * 调节空调配置
     *
     * @param vehicleId 车辆id
     * @param airConditionerConfigReq 空调调节控制配置信息
     * @param callback 回调
     */
    public void adjustAirConditionerV2(long vehicleId, AirConditionV2Req airConditionerConfigReq, ICallback<Void, BasicError> callback);


    /**
     * 开始或停止充电
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param callback callback
     */
    public void startOrStopCarCharge(long vehicleId, boolean isOn, ICallback<Void, BasicError> callback);

    /**
     * chargeHoodLock remote control
     *
     * @param vehicleId vehicle id
     * @param isOn access chargeHoodLock or not
     * @param callback callback
     */
    public void updateChargeHoodLockStatus(long vehicleId, boolean isOn, ICallback<Void, BasicError> callback);

    /**
     * chargeHoodLock remote control
     *
     * @param vehicleId vehicle id
     * @param isOn access chargeHoodLock or not
     * @param ft ft
     * @param vt vt
     * @param callback callback
     */
    public void remoteControlChargeHoodLock(long vehicleId, boolean isOn, @Nullable Integer ft, @Nullable Integer vt, ICallback<Void, BasicError> callback);


    /**
     * setPetMode
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param cb callback
     */
    public void setPetMode(long vehicleId, boolean isOn, ICallback<Void, BasicError> cb);


    /**
     * setPetMode
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param temperature temperature
     * @param cb callback
     */
    public void setPetModeWithTemperature(long vehicleId, boolean isOn, Integer temperature, ICallback<Void, BasicError> cb);

    /**
     * set Sentry mode
     *
     * @param vehicleId vehicle id
     * @param isOn is on
     * @param level level
     * @param cb callback
     */
    public void setSentryMode(long vehicleId, boolean isOn, Integer level, ICallback<Void, BasicError> cb);

    /**
     * query Sentry plans
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void querySentryPlans(long vehicleId, ICallback<SentryPlan, BasicError> cb);

    /**
     * delete Sentry Plan
     *
     * @param vehicleId vehicle id
     * @param planId plan id
     * @param cb callback
     */
    public void deleteSentryPlan(long vehicleId, String planId, ICallback<Void, BasicError> cb);

    /**
     * set Sentry PlanValidity
     *
     * @param vehicleId vehicle id
     * @param planId plan id
     * @param isChecked is checked
     * @param cb callback
     */
    public void setSentryPlanValidity(long vehicleId, String planId, boolean isChecked, ICallback<Void, BasicError> cb);

    /**
     *  update Sentry Plan
     *
     * @param vehicleId vehicle id
     * @param planId plan id
     * @param planDetails plan detail
     * @param cb callback
     */
    public void updateSentryPlan(long vehicleId, String planId, SentryPlanDetail planDetails, ICallback<Void, BasicError> cb);

    /**
     * set Heating Enable
     *
     * @param vehicleId vehicle id
     * @param isChecked is checked
     * @param cb callback
     */
    public void setHeatingEnable(long vehicleId, boolean isChecked, ICallback<Void, BasicError> cb);

    /**
     * update Heating
     *
     * @param vehicleId vehicle id
     * @param isChecked is checked
     * @param cb callback
     */
    public void updateHeating(long vehicleId, boolean isChecked, ICallback<Void, BasicError> cb);

    /**
     * query Hvac Appointment List
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void queryHvacAppointmentList(long vehicleId, ICallback<List<HvacAppointmentPlan>, BasicError> cb);

    /**
     * add Hvac Appointment Plan
     *
     * @param vehicleId vehicle id
     * @param hvacAppointmentPlan hvac Appointment Plan
     * @param cb callback
     */
    public void addHvacAppointmentPlan(long vehicleId, HvacAppointmentPlan hvacAppointmentPlan, ICallback<String, BasicError> cb);

    /**
     * delete Hvac Appointment Plan
     *
     * @param vehicleId vehicle id
     * @param planId plan id
     * @param cb callback
     */
    public void deleteHvacAppointmentPlan(long vehicleId, long planId, ICallback<Void, BasicError> cb);

    /**
     * update Hvac Plan Validity Status
     *
     * @param vehicleId vehicle id
     * @param planId plan id
     * @param isEnable is enable
     * @param cb callback
     */
    public void updateHvacPlanValidityStatus(long vehicleId,long planId, boolean isEnable, ICallback<Void, BasicError> cb);

    /**
     * edit Hvac Appointment Plan
     *
     * @param vehicleId vehicle id
     * @param planId plan id
     * @param hvacAppointmentPlan plan Appointment
     * @param cb call back
     */
    public void editHvacAppointmentPlan(long vehicleId, long planId , HvacAppointmentPlan hvacAppointmentPlan, ICallback<Void, BasicError> cb);

    /**
     * abort remote control polling
     *
     * @param vehicleId vehicle id
     */
    public void abortRCPolling(long vehicleId);

    /**
     * set poll time out
     *
     * @param vehicleId poll time out value
     */
    public void setPollTimeout(long vehicleId);

    /**
     * remote control vehicle to open window
     *
     * @param vehicleId vehicle id
     * @param isOpen open window or not
     * @param cb call back
     */
    public void updateWindowStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * remote control vehicle to open window
     *
     * @param vehicleId vehicle id
     * @param isOpen open window or not
     * @param doorHandOpenCount 车窗控行参数:type=1远程控制车外所有车窗,type=2远程控制所有车内车窗
     * @param cb call back
     */
    public void updateWindowStatus(long vehicleId, boolean isOpen, Integer doorHandOpenCount, ICallback<Void, BasicError> cb);

    /**
     * update sunroof status
     *
     * @param vehicleId vehicle id
     * @param isOpen open
     * @param doorHandOpenCount 天窗控行参数:type=1远程控制车内天窗,type=2远程控制车外天窗
     * @param cb call back
     */
    public void updateSunroofStatus(long vehicleId, boolean isOpen, Integer doorHandOpenCount, ICallback<Void, BasicError> cb);

    /**
     * update sunroof status
     *
     * @param vehicleId vehicle id
     * @param isOpen open
     * @param doorHandOpenCount 天窗控行参数:type=1远程控制车内天窗,type=2远程控制车外天窗
     * @param mode mode
     * @param cb call back
     */
    public void updateSunroofStatus(long vehicleId, boolean isOpen, Integer doorHandOpenCount, @IntRange(from = 1, to = 2) @NonNull Integer mode, ICallback<Void, BasicError> cb);


    /**
     * update sunroof status
     *
     * @param vehicleId vehicle id
     * @param isOpen open
     * @param cb call back
     */
    public void updateSunroofStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * update door lock
     *
     * @param vehicleId vehicle id
     * @param isOpen open
     * @param cb call back
     */
    public void updateDoorLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * update door open
     *
     * @param vehicleId vehicle id
     * @param req param {@link OpenDoorReq}
     * @param cb call back
     */
    public void updateDoorOpenStatus(long vehicleId, OpenDoorReq req, ICallback<Void, BasicError> cb);

    /**
     * update trunk lock
     *
     * @param vehicleId vehicle id
     * @param isOpen open
     * @param cb call back
     */
    public void updateTrunkLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * delete now departure plan
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void deleteNowDeparturePlan(long vehicleId, ICallback<Void, BasicError> cb);

    /**
     * update hood lock
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void updateHoodLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * control Sunshade
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb callback
     */
    public void controlSunshade(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * control Sunshade
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param doorHandOpenCount 遮阳帘控行参数:type=1远程控制车内遮阳帘,type=2远程控制车外遮阳帘,type=3远程控制侧窗遮阳帘
     * @param cb callback
     */
    public void controlSunshade(long vehicleId, boolean isOpen, @Nullable Integer doorHandOpenCount, ICallback<Void, BasicError> cb);

    /**
     * sunshade window
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb callback
     */
    public void sunShadeWindow(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * oil hood lock status update
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb callback
     */
    public void updateOilHoodLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * charge hood lock status update
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb callback
     */
    public void updateElecHoodLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * update steering wheel Status
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb callback
     */
    public void updateSteeringWheelStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * update steering wheel Status
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param level level
     * @param cb callback
     */
    public void updateSteeringWheelStatus(long vehicleId, boolean isOpen, @IntRange(from = 1, to = 3) Integer level, ICallback<Void, BasicError> cb);


    /**
     * update air conditioner defrost status
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb callback
     */
    public void updateAirConditionerDefrost(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * update air conditioner defrost Status(remote control defrost with parameter)
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param isRun is run
     * @param cb callback
     */
    public void updateAirConditionerDefrost(long vehicleId, boolean isOpen, int isRun, ICallback<Void, BasicError> cb);

    /**
     * remote control defrost with run time
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param runTime run time
     * @param cb callback
     */
    public void remoteControlDefrostWithRunTime(long vehicleId, boolean isOpen, int runTime, ICallback<Void, BasicError> cb);

    /**
     * update Air Conditioner Rapid Status
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param targetValue value
     * @param cb callback
     */
    public void updateAirConditionerRapid(long vehicleId, boolean isOpen, int targetValue, ICallback<Void, BasicError> cb);


    /**
     * update Airconditioner Temperature Rapid Status
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param targetTemperature target temperature
     * @param cb callback
     */
    public void updateAirConditionerTemperatureRapid(long vehicleId, boolean isOpen, int targetTemperature, ICallback<Void, BasicError> cb);

    /**
     * controlFragrance
     *
     * @param vehicleId vehicle id
     * @param  isOpen is open
     * @param fragranceLevel fragrance level
     * @param cb callback
     */
    public void controlFragrance(long vehicleId, boolean isOpen, Integer fragranceLevel, ICallback<Void, BasicError> cb);

    /**
     * controlAnion
     *
     * @param vehicleId vehicle id
     * @param  isOpen is open
     * @param cb callback
     */
    public void controlAnion(long vehicleId, boolean isOpen,  ICallback<Void, BasicError> cb);


    /**
     * remote control vehicle to open ac circle
     *
     * @param vehicleId vehicle id
     * @param isOpen is open
     * @param cb call back
     */
    public void updateAirCircle(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);


    /**
     * update delay headlight off config
     *
     * @param vehicleId vehicle id
     * @param time delay time
     * @param cb call back
     */
    public void updateDelayHeadlightOffConfig(long vehicleId, int time, ICallback<Void, BasicError> cb);

    /**
     * updateChairStatus
     *
     * @param vehicleId vehicle id
     * @param updateChairStatusRequest 座椅状态请求数据
     * @param cb call back
     */
    public void updateChairStatus(long vehicleId, UpdateChairStatusRequest updateChairStatusRequest, ICallback<Void, BasicError> cb);

    /**
     * updateSeatHeat
     *
     * @param vehicleId vehicle id
     * @param updateSeatHeatRequest 座椅加热请求数据
     * @param cb call back
     */
    public void updateSeatHeat(long vehicleId, UpdateSeatHeatRequest updateSeatHeatRequest, ICallback<Void, BasicError> cb);

    /**
     * updateSeatWind
     *
     * @param vehicleId vehicle id
     * @param updateSeatWindRequest 座椅通风请求数据
     * @param cb call back
     */
    public void updateSeatWind(long vehicleId, UpdateSeatHeatRequest updateSeatWindRequest, ICallback<Void, BasicError> cb);

    /**
     * updateWelcomeMode
     *
     * @param vehicleId vehicle id
     * @param isOpen  open
     * @param cb call back
     */
    public void updateWelcomeModeStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);


    /**
     * addChargePlan
     *
     * @param vehicleId vehicle id
     * @param chargePlanReq  add charge plan req
     * @param cb call back
     */
    public void addChargePlan(long vehicleId, ChargePlanRequest chargePlanReq, ICallback<Void, BasicError> cb);

    /**
     * updateChargePlan
     *
     * @param vehicleId vehicle id
     * @param chargePlanReq  update charge plan req
     * @param planId  plan Id
     * @param cb call back
     */
    public void updateChargePlan(long vehicleId, long planId, ChargePlanRequest chargePlanReq, ICallback<Void, BasicError> cb);

    /**
     * deleteChargePlan
     *
     * @param vehicleId vehicle id
     * @param planId  plan Id
     * @param cb call back
     */
    public void deleteChargePlan(long vehicleId, long planId, ICallback<Void, BasicError> cb);

    /**
     * setChargePlanValid
     *
     * @param vehicleId vehicle id
     * @param planId  plan Id
     * @param isValid  is valid
     * @param cb call back
     */
    public void setChargePlanValid(long vehicleId, long planId, boolean isValid, ICallback<Void, BasicError> cb);

    /**
     * startOrStopNowDeparturePlan
     *
     * @param vehicleId vehicle id
     * @param isStart is start
     * @param cb call back
     */
    public void startOrStopNowDeparturePlan(long vehicleId, boolean isStart, ICallback<Void, BasicError> cb);

    /**
     * addNowDeparturePlan
     *
     * @param vehicleId vehicle id
     * @param reqparam req param
     * @param cb call back
     */
    public void addNowDeparturePlan(long vehicleId, DeparturePlanRequest reqparam, ICallback<String, BasicError> cb);

    /**
     * updateNowDeparturePlan
     *
     * @param vehicleId vehicle id
     * @param reqparam req param
     * @param cb call back
     */
    public void updateNowDeparturePlan(long vehicleId, DeparturePlanRequest reqparam, ICallback<Void, BasicError> cb);

    /**
     * 添加出发预约计划
     *
     * @param vehicleId 车辆ID
     * @param reqparam  添加/更新出发预约计划参数体
     * @param cb        回调
     */
    public void addDeparturePlan(long vehicleId, DeparturePlanRequest reqparam, ICallback<Void, BasicError> cb);

    /**
     * 更新出发预约计划
     *
     * @param vehicleId 车辆ID
     * @param planId   出发预约计划ID
     * @param reqparam  添加/更新出发预约计划参数体
     * @param cb        回调
     */
    public void updateDeparturePlan(long vehicleId, long planId, DeparturePlanRequest reqparam, ICallback<Void, BasicError> cb);


    /**
     * 删除出发预约计划
     *
     * @param vehicleId 车辆ID
     * @param planId   出发预约计划ID
     * @param cb        回调
     */
    public void deleteDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> cb);

    /**
     * 设置预约计划的有效性
     *
     * @param vehicleId 车辆ID
     * @param planId   出发预约计划ID
     * @param cb        回调
     * @param isValid 预约计划的有效性。true：开启/false：关闭
     */
    public void setDeparturePlanValidity(long vehicleId, long planId, boolean isValid, ICallback<Void, BasicError> cb);

    /**
     * setDeparturePlanEnable
     *
     * @param vehicleId 车辆ID
     * @param planId   出发预约计划ID
     * @param cb        回调
     * @param isValid 预约计划的有效性。true：开启/false：关闭
     */
    public void setDeparturePlanEnable(long vehicleId, long planId, boolean isValid, ICallback<Void, BasicError> cb);

    /**
     * updateAcChargeLockStatus
     *
     * @param vehicleId 车辆ID
     * @param isOpen true:上锁，false:开锁
     * @param cb        回调
     */
    public void updateAcChargeLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> cb);

    /**
     * update Ctrl Lock Status
     *
     * @param vehicleId 车辆ID
     * @param isValid 高压互锁:true:上锁,false:开锁
     * @param cb 回调
     */
    public void updateCtrlLockStatus(long vehicleId, boolean isValid, ICallback<Void, BasicError> cb);


    /**
     * update12VPower
     *
     * @param vehicleId 车辆ID
     * @param isValid true:车辆 power12v on,false:车辆 power12v off
     * @param cb 回调
     */
    public void power12V(long vehicleId, boolean isValid, @Nullable Integer vt, @Nullable Integer ft,ICallback<Void, BasicError> cb);

    /**
     * send vehicle preheat plan
     *
     * @param vehicleId vehicle id
     * @param reqParam req param
     * @param cb callback
     */
    public void addPreheatPlan(long vehicleId, PreheatPlanReq reqParam, ICallback<Void, BasicError> cb);

    /**
     * query Preheat PlanS
     *
     * @param vehicleId vehicle id
     * @param cb callback
     */
    public void getPreheatPlans(long vehicleId, ICallback<PreheatPlanResp, BasicError> cb);


    /**
     * 修改预热计划
     *
     * @param vehicleId vehicle id
     * @param param param
     * @param cb callback
     */
    public void updatePreheatPlan(long vehicleId, long planId, PreheatPlanReq param, ICallback<Void, BasicError> cb);

    /**
     * delete preheat plan
     *
     * @param vehicleId vehicle id
     * @param id plan id
     * @param cb callback
     */
    public void deletePreheatPlan(long vehicleId, long id, ICallback<Void, BasicError> cb);

    /**
     * 设置计划生效
     *
     * @param vehicleId vehicle id
     * @param id plan id
     * @param valid valid
     * @param cb callback
     */
    public void setPreheatPlanValid(long vehicleId, long id, boolean valid, ICallback<Void, BasicError> cb);

    /**
     * 获取车辆支持的能力
     *
     * @param vehicleId 车辆id
     * @return 能力列表
     */
    public List<String> getSupportAbility(long vehicleId);

    /**
     * 获取车辆支持的能力
     *
     * @param vehicleId 车辆id
     * @param cb 回调
     */
    public void getSupportAbility(long vehicleId, ICallback<List<String>, BasicError> cb);

    /**
     * 检测是否支持远程控制保护证书
     * @param vehicleId 车辆id
     * @param cb 回调
     */
    public void isSupportRCProtect(long vehicleId, ICallback<AbilityBeanResp, BasicError> cb);

    /**
     * 检测是否支持远程控制保护证书
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param cb 回调
     */
    public void isSupportRCProtect(EnvConfig envConfig, long vehicleId, ICallback<AbilityBeanResp, BasicError> cb);


    /**
     *  发送保护短信验证码
     *
     * @param vehicleId 车辆id
     * @param cb 回调
     */
    public void sendProtectSms(long vehicleId, ICallback<Void, BasicError> cb);

    /**
     *  发送保护短信验证码
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param cb 回调
     */
    public void sendProtectSms(EnvConfig envConfig, long vehicleId, ICallback<Void, BasicError> cb);


    /**
     *  校验保护短信验证码
     *
     * @param vehicleId 车辆id
     * @param checkProtectSmsReq 验证码
     * @param cb 回调
     */
    public void checkProtectSms(long vehicleId, CheckProtectSmsReq checkProtectSmsReq, ICallback<String, BasicError> cb);

    /**
     * check protect sms
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param checkProtectSmsReq 验证码
     * @param cb 回调
     */
    public void checkProtectSms(EnvConfig envConfig, long vehicleId, CheckProtectSmsReq checkProtectSmsReq, ICallback<String, BasicError> cb);


    /**
     * 申请证书
     *
     * @param vehicleId 车辆id
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificate(long vehicleId, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param vehicleId 车辆id
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificateV2(long vehicleId, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificate(EnvConfig envConfig, long vehicleId, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificateV2(EnvConfig envConfig, long vehicleId, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param vehicleId 车辆id
     * @param smsCode 验证码
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificateSmsVerify(long vehicleId, String smsCode, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param vehicleId 车辆id
     * @param smsCode 验证码
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificateSmsVerifyV2(long vehicleId, String smsCode, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param smsCode 验证码
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificateSmsVerify(EnvConfig envConfig, long vehicleId, String smsCode, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param envConfig environment configs
     * @param vehicleId 车辆id
     * @param smsCode 验证码
     * @param proCertReq 保护证书申请请求数据
     * @param cb 回调
     */
    public void applyCertificateSmsVerifyV2(EnvConfig envConfig, long vehicleId, String smsCode, ProtectCertReq proCertReq, ICallback<CertificateInfoResp, BasicError> cb);

    /**
     * 申请证书
     *
     * @param vehicleId 车辆id
     * @param smsCode 验证码
     * @param cb 回调
     */
    public void verifySmsAndApplyCert(long vehicleId,String smsCode,  ICallback<Void, BasicError> cb);

    /**
     * 检查是否存储有证书
     *
     * @param vehicleId 车辆id
     * @return boolean
     */
    public boolean checkIsExistCert(long vehicleId);

    /**
     * 删除证书
     *
     * @param vehicleId 车辆id
     */
    public void deleteCertificate(long vehicleId);

    /**
     * 清除所有的证书数据
     */
    public void clearAllCertData();

    /**
     * 添加请求数据的签名信息
     *
     * @param vehicleId 车辆id
     * @param dataBean 数据实体
     * @param smsCode 验证码
     */
    public <T extends BaseDataBean> void signProtectData(long vehicleId, T dataBean,String smsCode,  boolean flag, ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> cb);

    /**
     * 添加请求数据的签名信息
     *
     * @param vehicleId 车辆id
     * @param bodyMap 请求map数据
     * @param smsCode 验证码
     */
    public void signProtectData(long vehicleId, Map<String, Object> bodyMap,String smsCode, boolean flag, ICallback<Map<String, Object>, BasicError> cb);

    /**
     * 添加请求数据的签名信息
     *
     * @param vehicleId 车辆id
     * @param bodyMap 请求map数据
     * @param smsCode 验证码
     * @param flag true: 添加证书 false 不含有证书
     * @param cb 回调
     */
    public void signProtectDataNoSms(long vehicleId, Map<String, Object> bodyMap,String smsCode, boolean flag, ICallback<Map<String, Object>, BasicError> cb);

    /**
     * temporary stop mode
     *
     * @param vehicleId vehicle id
     * @param isValid true:打开,false:关闭
     * @param cb callback
     */
    public void temporaryStopMode(long vehicleId, boolean isValid, ICallback<Void, BasicError> cb);


    /**
     * warm cooling box overall control
     *
     * @param  overallConfig overall config
     * @param cb callback
     */
    public void warmCoolingBox(long vehicleId, boolean isValid, WarmCoolingBoxRequest overallConfig, ICallback<Void, BasicError> cb);


    /**
     * warm cooling box key  control
     *
     * @param  configReq config request
     * @param cb callback
     */
    public void warmCoolingBoxConfig(long vehicleId,WarmCoolingBoxConfigReq configReq , ICallback<Void, BasicError> cb);


    /**
     * warm cooling box door switch
     *
     * @param  isValid true:打开,false:关闭
     * @param cb callback
     */
    public void warmCoolingBoxDoor(long vehicleId,boolean isValid , ICallback<Void, BasicError> cb);


    /**
     * warm cooling box sterilize switch
     *
     * @param  isValid true:打开,false:关闭
     * @param cb callback
     */
    public void warmCoolingBoxSterilize(long vehicleId,boolean isValid , ICallback<Void, BasicError> cb);


    /**
     * Over-the-air Commands for Anti-theft alarm
     *
     * @param  isValid true:开,false:关
     * @param cb callback
     */
    public void antiTheftAlarm(long vehicleId,boolean isValid , ICallback<Void, BasicError> cb);


    /**
     * xCall Commands
     *
     * @param  phone 电话号码
     * @param  message 信息
     * @param cb callback
     */
    public void setXCall(long vehicleId, String phone, String message , ICallback<Void, BasicError> cb);


    /**
     * 开关空气净化功能
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void airPurifier(long vehicleId,boolean value,  ICallback<Void, BasicError> cb);

    /**
     * 开关空气净化功能
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void airPurifierV2(long vehicleId,boolean value , ICallback<Void, BasicError> cb);


    /**
     * 开关洗车模式
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void washCar(long vehicleId,boolean value,  ICallback<Void, BasicError> cb);


    /**
     * 开关空调自清洁
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void airConditionerSelfCleaning(long vehicleId,boolean value,  ICallback<Void, BasicError> cb);


    /**
     * 开关电动尾门
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void electricTrunk(long vehicleId,boolean value , ICallback<Void, BasicError> cb);


    /**
     * 开关AVP
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void avp(long vehicleId,boolean value , ICallback<Void, BasicError> cb);


    /**
     * 开关UVC
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void ultraviolet(long vehicleId,boolean value, ICallback<Void, BasicError> cb);


    /**
     * 开关UVC
     *
     * @param   value true: 打开 false: 关闭
     * @param mode mode
     * @param cb callback
     */
    public void ultravioletV2(long vehicleId,boolean value , @Nullable Integer mode, ICallback<Void, BasicError> cb);


    /**
     * 开关保温功能
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void preserveHeat(long vehicleId,boolean value, ICallback<Void, BasicError> cb);

    /**
     * 电池健康控制
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void batteryHealthControl(long vehicleId,boolean value , ICallback<Void, BasicError> cb);

    /**
     * 温度保持
     *
     * @param cb callback
     */
    public void temperatureHolding(long vehicleId , ICallback<Void, BasicError> cb);


    /**
     * 开关高温杀菌
     *
     * @param   value true: 打开 false: 关闭
     * @param cb callback
     */
    public void sterilizationHighTemperature(long vehicleId , boolean value, ICallback<Void, BasicError> cb);

    /**
     * 查询所有地理围栏
     *
     * @param vehicleId 车辆ID
     * @param cb        回调
     */
    public void getAllGeoFences(long vehicleId,ICallback<AllGeoFenceData, BasicError> cb);

    /**
     * 开启或关闭某个围栏
     *
     * @param vehicleId 车辆ID
     * @param id 围栏ID
     * @param cb        回调
     */
    public void switchGeoFence(long vehicleId, long id, boolean isEnabled ,ICallback<Void, BasicError> cb);


    /**
     * 查询车辆地理围栏
     *
     * @param vehicleId 车辆ID
     * @param cb        回调
     */
    public void getVehicleGeoFence(long vehicleId,ICallback<GeoFenceData, BasicError> cb);

    /**
     * 创建车辆地理围栏
     *
     * @param vehicleId 车辆ID
     * @param geoFenceData 围栏数据
     * @param cb        回调
     */
    public void createVehicleGeoFence(long vehicleId, GeoFenceData geoFenceData , ICallback<Long, BasicError> cb);

    /**
     * 编辑车辆地理围栏
     *
     * @param vehicleId 车辆ID
     * @param geoFenceData 围栏数据
     * @param cb        回调
     */
    public void editVehicleGeoFence(long vehicleId, long geoFenceId, GeoFenceData geoFenceData , ICallback<Void, BasicError> cb);


    /**
     * 删除车辆地理围栏
     *
     * @param vehicleId 车辆ID
     * @param geoFenceId 围栏ID
     * @param cb        回调
     */
    public void deleteVehicleGeoFence(long vehicleId, long geoFenceId, ICallback<Void, BasicError> cb) ;

    /**
     * 添加哨兵计划
     *
     * @param reqparam  哨兵计划参数体
     * @param cb        回调
     */
    public void addSentryPlan(long vehicleId, SentryPlanDetail reqparam, ICallback<Void, BasicError> cb) ;


    /**
     * 查询 24 小时空调定时计划
     *
     * @param cb        回调
     */
    public void queryAirConditionPlan(long vehicleId, ICallback<List<AirConditionPlanDetail>, BasicError> cb);


    /**
     * 新增 24 小时空调定时计划
     *
     * @param reqparam  24 小时空调定时计划参数请求体
     * @param cb        回调
     */
    public void addAirConditionPlan(long vehicleId, AirConditionPlanDetail reqparam, ICallback<Void, BasicError> cb);

    /**
     * 删除 24 小时空调定时计划
     *
     * @param planId  24 小时空调定时计划ID
     * @param cb        回调
     */
    public void deleteAirConditionPlan(long vehicleId, long planId, ICallback<Void, BasicError> cb);

    /**
     * 更新某一个时段空调开启状态
     *
     * @param planId      24 小时空调定时计划ID
     * @param validity     是否生效
     * @param cb           回调
     */
    public void setAirConditionPlanValid(long vehicleId, long planId, boolean validity, ICallback<Void, BasicError> cb);

    /**
     * 更新 24 小时空调定时计划
     *
     * @param planId      24 小时空调定时计划ID
     * @param reqparam     24小时空调定时计划
     * @param cb           回调
     */
    public void updateAirConditionPlan(long vehicleId, long planId, AirConditionPlanDetail reqparam, ICallback<Void, BasicError> cb);

    /**
     * avatar protocol type
     */
    enum AvatarProtocolType {
        /**
         * Protocol selected through setAvatarProtocolType. The enum has only these two constants,
         * so any other protocol needs a new constant here. Callers that switch over this enum must
         * then handle that new constant as well.
         */
        PROTOCOL_TYPE_AVATAR_E1X,
        /**
         * Second protocol option. Constants are compared by identity, not by name, so renaming one
         * breaks callers that refer to it directly. It also breaks anything that stores or parses
         * the name returned by name().
         */
        PROTOCOL_TYPE_AVATAR_518
    }

    /**
     * protect type
     */
    enum ProtectType {
        /**
         * Protect scheme selected through setProtectType. Declaration order fixes ordinal(): V1 is
         * 0 and V2 is 1. Reordering the constants changes any value that was persisted or sent as
         * an ordinal.
         */
        PROTECT_TYPE_V1,
        /**
         * Second protect scheme. It sits alongside V1 rather than replacing it, so both values
         * must stay valid arguments to setProtectType.
         */
        PROTECT_TYPE_V2
    }
}
