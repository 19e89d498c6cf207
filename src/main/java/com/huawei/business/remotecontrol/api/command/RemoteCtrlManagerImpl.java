/*
 * Sends remote-control commands for a vehicle and reports their outcome through ICallback
 * listeners. Most commands go through runProtectedCommand: when remote protection is on and the
 * vehicle's abilities support the message type, a certificate is applied, a ProtectedAction builds
 * a bean, and ProtectCommandCallback signs it and posts it to a protected endpoint; otherwise the
 * action's plain execute2 request is sent. Each command's HTTP answer reaches
 * RemoteCtrlResponseCallback, which either refreshes the vehicle status at once or polls the
 * result on a ThreadPool thread, every 300 ms, until a per-vehicle pollFlags entry is cleared or
 * the timeout runs out. For the tboxModel equal to ECC_TBOX_MODEL, several commands use the
 * registered encrypt and decrypt handlers instead. Plan-editing commands first fetch the latest
 * vehicle status, or fall back to the cached VehicleInfo, so the signed payload carries the
 * existing plan fields.
 */
package com.huawei.business.remotecontrol.api.command;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.AirConditionPlan;
import com.huawei.business.basebiz.bean.AirConditionPlanDetail;
import com.huawei.business.basebiz.bean.AirConditionReq;
import com.huawei.business.basebiz.bean.AirConditionV2Req;
import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.OpenDoorReq;
import com.huawei.business.basebiz.bean.RemoteConfig;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Tire;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.business.remotecontrol.api.bean.AVPParamBean;
import com.huawei.business.remotecontrol.api.bean.AirPurifyParamBean;
import com.huawei.business.remotecontrol.api.bean.BatteryChargeParamBean;
import com.huawei.business.remotecontrol.api.bean.BatteryHeatParamBean;
import com.huawei.business.remotecontrol.api.bean.CmResParamBean;
import com.huawei.business.remotecontrol.api.bean.CoolHeatBoxParamBean;
import com.huawei.business.remotecontrol.api.bean.DeparturePlanParamBean;
import com.huawei.business.remotecontrol.api.bean.DoorParamBean;
import com.huawei.business.remotecontrol.api.bean.HvacScParamBean;
import com.huawei.business.remotecontrol.api.bean.HvacsParamBean;
import com.huawei.business.remotecontrol.api.bean.LightHornParamBean;
import com.huawei.business.remotecontrol.api.bean.OTAReq;
import com.huawei.business.remotecontrol.api.bean.PetModeParamBean;
import com.huawei.business.remotecontrol.api.bean.Power12VParamBean;
import com.huawei.business.remotecontrol.api.bean.SeatCtrlParamBean;
import com.huawei.business.remotecontrol.api.bean.SentryModeParamBean;
import com.huawei.business.remotecontrol.api.bean.SteeringWheelParamBean;
import com.huawei.business.remotecontrol.api.bean.TempMaintenanceParamBean;
import com.huawei.business.remotecontrol.api.bean.TemporaryStopModeParamBean;
import com.huawei.business.remotecontrol.api.bean.UDSAuthorizeParamBean;
import com.huawei.business.remotecontrol.api.bean.UltravioletParamBean;
import com.huawei.business.remotecontrol.api.bean.VehicleStartParamBean;
import com.huawei.business.remotecontrol.api.bean.WindowParamBean;
import com.huawei.business.remotecontrol.callback.IDecryptCallback;
import com.huawei.business.remotecontrol.entity.AllGeoFenceData;
import com.huawei.business.remotecontrol.entity.CommandData;
import com.huawei.business.remotecontrol.entity.GeoFenceData;
import com.huawei.business.remotecontrol.entity.HvacAppointmentList;
import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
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
import com.huawei.business.remotecontrol.entity.response.CommandResponse;
import com.huawei.business.remotecontrol.entity.response.OverHeatProtectBean;
import com.huawei.business.remotecontrol.entity.response.PreheatPlanResp;
import com.huawei.business.remotecontrol.handler.DecryptHandler;
import com.huawei.business.remotecontrol.handler.EncryptHandler;
import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import retrofit2.Call;
import retrofit2.Response;
import app.core.LogUtils2;
import retrofit2.Callback;
import app.core.StringConcat;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The setters store tboxModel, protectType, avatarProtocolType, pollTimeout and the two handlers
 * in fields. These fields are read each time a command runs, not captured at construction. A
 * change therefore affects commands issued afterwards. For protectType it also affects signed
 * commands whose certificate step finishes later, because ProtectCommandCallback reads the field
 * only when it sends.
 */
public class RemoteCtrlManagerImpl implements IRemoteCtrlManager {
    private static final String TAG = "RemoteCtrlManagerImpl";

    /**
     * Compared with tboxModel through equals, so a null tboxModel never matches. On a match,
     * searchCar, setPetMode, setSentryMode and the door, trunk, window and sunroof commands build
     * a command string and use handleEncrypt. parseRetCodeSuccessful may also pass a polled plain
     * result to handleDecrypt.
     */
    private static final String ECC_TBOX_MODEL = "JKF1-Huawei-2022";

    /**
     * Message sent with code -1 when RemoteProtectManager returns null instead of signed data.
     * Used by both signProtectData overloads, signProtectDataNoSms and ProtectCommandCallback.
     */
    private static final String STR_DEFAULT_PROTECT_MSG = "Unable to sign data, sign failed.";

    /**
     * Reported with code -1 by the execute2 of commands that have no plain endpoint:
     * updateAirConditionerTemperatureRapid, vehicleHvacClean and vehicleUDSAuthorized. These
     * commands reach execute2 when protection is off or the vehicle does not support the message
     * type.
     */
    private static final String STR_NO_SUPPORT = "no support";

    /**
     * Sent with code 2002 when the command itself succeeded but the status refresh that must
     * follow it returned a business error.
     */
    private static final String STR_REFRESH_ERR = "refresh status error";

    /**
     * Sent with code 12000 by notifyAbortPolling once a polling loop sees that abortRCPolling
     * cleared its vehicle's flag.
     */
    private static final String ABORT_POLL_REASON = "abort polling";

    /**
     * 是否可以继续轮询
     */
    private static boolean pollContinuable = true;

    /**
     * 轮询超时时间
     */
    private long pollTimeout;

    /**
     * 车型tboxModel
     */
    private String tboxModel;

    /**
     * 加密处理Handler
     */
    private EncryptHandler encryptHandler;

    /**
     * 解密处理Handler
     */
    private DecryptHandler decryptHandler;

    /**
     * 加密请求tag
     */
    private String encryptTag;

    /**
     * 加密请求contentId
     */
    private String encryptContentId;

    /**
     * Per-vehicle switch that every polling loop for that vehicle reads on each pass.
     * newTimedRequest stores TRUE whenever it builds a response callback, and abortRCPolling
     * stores FALSE. Because the key is only the vehicle id, one abort stops every running poll of
     * that vehicle, and any later command for it sets TRUE again. A ConcurrentHashMap is used
     * because ThreadPool polling threads read the map while other threads write it.
     */
    private Map<Long, Boolean> pollFlags = new ConcurrentHashMap<>();

    /**
     * Read only when a signed command is sent. PROTECT_TYPE_V1 selects sendRCProtectCommand; any
     * other value selects sendRCProtectCommandV2, which also carries the remote-control token.
     */
    private IRemoteCtrlManager.ProtectType protectType = IRemoteCtrlManager.ProtectType.PROTECT_TYPE_V1;

    /**
     * Matters only together with IvcsConfig.isEnvAvatar(). With PROTOCOL_TYPE_AVATAR_E1X,
     * deleteChargePlan fetches the charge plan before deleting it, charge-plan payloads switch to
     * AvatrChargeCmdType.SET_CHARGE_PLAN, and warmCoolingBox passes isAvatar true to
     * CoolHeatBoxParamBean.convertData.
     */
    private IRemoteCtrlManager.AvatarProtocolType avatarProtocolType = IRemoteCtrlManager.AvatarProtocolType.PROTOCOL_TYPE_AVATAR_E1X;

    /**
     * Only flips the flag. A running loop notices the change at its next pass, so within one query
     * plus the 300 ms sleep, and then posts error 12000 to the main looper. Requests still in
     * flight are not cancelled. Any later newTimedRequest for the same vehicle, from any command,
     * sets the flag back to TRUE.
     */
    @Override
    public void abortRCPolling(long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, "abortRCPolling");
        this.pollFlags.put(vehicleId, Boolean.FALSE);
    }

    /**
     * Goes straight to the plain endpoint with the current remote-control token; this command has
     * no signed path. isNeedPolling is true, so the response body is treated as a content id and
     * polled until the vehicle reports a result.
     */
    @Override
    public void addAirConditionPlan(long vehicleId, AirConditionPlanDetail detail, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.addAirConditionPlan(vehicleId, token, detail)
                .enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * The signed payload converts the request with E2EOperType.ADD. The plain fallback posts the
     * same request without polling, so its success is reported only after onRemoteCtrlSuccessful
     * refreshes the vehicle status.
     */
    @Override
    public void addChargePlan(long vehicleId, ChargePlanRequest request, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                param.batteryCharge = BatteryChargeParamBean.convertToBatteryCharge(BaseDataBean.E2EOperType.ADD,
                        request);
                return param;
            }

            @Override
            public void execute2() {
                // The service instance is created when the command starts and captured here, so
                // execute2 reuses it even if it runs later, after the ability check.
                remoteControlService.addChargePlan(vehicleId, request).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Fetches only the DeparturePlan part of the status so that addDeparturePlanWithInfo can pick
     * a free plan id. A business or network error does not fail the command: the cached
     * VehicleInfo of the vehicle's status helper is used instead.
     */
    @Override
    public void addDeparturePlan(long vehicleId, DeparturePlanRequest request, ICallback<Void, BasicError> listener) {
        getLatestStatus(vehicleId, new VehicleInfo(), Arrays.asList(new Class[]{DeparturePlan.class}),
                new ICallback<VehicleInfo, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                addDeparturePlanWithInfo(vehicleId, request,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onNetworkError(Throwable error) {
                addDeparturePlanWithInfo(vehicleId, request,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onSuccess(VehicleInfo vehicleInfo) {
                addDeparturePlanWithInfo(vehicleId, request, vehicleInfo, listener);
            }
        });
    }

    /**
     * A plain call wrapped by LogUtils2.callbackWrap. The listener receives the response body
     * directly, with no polling and no status refresh.
     */
    @Override
    public void addHvacAppointmentPlan(long vehicleId, HvacAppointmentPlan hvacPlan,
            ICallback<String, BasicError> listener) {
        Call<String> call = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .addHvacAppointmentPlan(vehicleId, hvacPlan);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Uses inquiryStatusCallback, so the listener's success arrives only after the vehicle status
     * has been refreshed. A refresh failure is reported in place of the success.
     */
    @Override
    public void addNowDeparturePlan(long vehicleId, DeparturePlanRequest request,
            ICallback<String, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.addNowDeparturePlan(vehicleId, request).enqueue(
                inquiryStatusCallback(vehicleId, listener));
    }

    /**
     * The signed payload is a BatteryHeat ADD with no plan id and the valid flag true. The plain
     * endpoint builds a fresh service inside execute2 and is not polled.
     */
    @Override
    public void addPreheatPlan(long vehicleId, PreheatPlanReq request, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_HEAT.getRcType(), listener,
                new ProtectedAction<BatteryHeatParamBean>() {
            @Override
            public BatteryHeatParamBean buildParam() {
                return new BatteryHeatParamBean(
                        new BatteryHeatParamBean.BatteryHeat(BaseDataBean.E2EOperType.ADD, null, request, true));
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).addPreheatPlan(vehicleId,
                        request).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * The signed payload converts the detail with E2EOperType.ADD. Unlike addChargePlan, the plain
     * fallback polls for the vehicle's result.
     */
    @Override
    public void addSentryPlan(long vehicleId, SentryPlanDetail detail, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), listener,
                new ProtectedAction<SentryModeParamBean>() {
            @Override
            public SentryModeParamBean buildParam() {
                SentryModeParamBean param = new SentryModeParamBean();
                param.sentryMode = SentryModeParamBean.convertToSentryMode(BaseDataBean.E2EOperType.ADD, detail);
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.addSentryPlan(vehicleId, detail).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * A null request is rejected with code -1 before any ability or certificate work starts. The
     * signed payload either opens HVAC with the target temperature or closes it, and carries the
     * run time as duration in both cases. The plain endpoint receives enabled, temperature and run
     * time unchanged.
     */
    @Override
    public void adjustAirConditioner(long vehicleId, AirConditionReq request, ICallback<Void, BasicError> listener) {
        BaseLogHelper.getInstance().i(TAG, "adjustAirConditioner");
        if (request == null) {
            StringConcat.notifyError(-1, "param is invalid", listener);
            return;
        }
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                param.hvacs = new HvacsParamBean.Hvacs();
                if (request.isEnabled()) {
                    param.hvacs.cmdType = HvacsParamBean.CmdType.CMD_OPEN_HVAC.getValue();
                    param.hvacs.targetTemp = request.getTargetTemp();
                } else {
                    param.hvacs.cmdType = HvacsParamBean.CmdType.CMD_CLOSE_HVAC.getValue();
                }
                // Duration is set outside the if, so even a close command carries the caller's run
                // time in the signed payload.
                param.hvacs.duration = request.getRunTime();
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.adjustAirConditionerTemperature(vehicleId, token, request.isEnabled(),
                        request.getTargetTemp(), request.getRunTime()).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Builds the same payload as openAirConditioner: an open command with the target temperature
     * and no duration. The plain fallback calls adjustAirConditionerTemperature with enabled true
     * and a null run time.
     */
    @Override
    public void adjustAirConditionerTemperature(long vehicleId, int targetTemp, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = HvacsParamBean.CmdType.CMD_OPEN_HVAC.getValue();
                hvacs.targetTemp = targetTemp;
                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.adjustAirConditionerTemperature(vehicleId, token, true, targetTemp, null)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Plain only, with polling and no token; there is no signed path for the V2 request.
     */
    @Override
    public void adjustAirConditionerV2(long vehicleId, AirConditionV2Req request, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.adjustAirConditionerV2(vehicleId, request).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * Plain only: the remote-control token is read at call time, and the content id is polled.
     */
    @Override
    public void airConditionerSelfCleaning(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.airConditionerSelfCleaning(vehicleId, token, enable).enqueue(newRequest(vehicleId, true,
                listener));
    }

    /**
     * Plain only and not polled, so success is reported once the status refresh in
     * onRemoteCtrlSuccessful completes.
     */
    @Override
    public void airPurifier(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.airPurifier(vehicleId, enable).enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * The signed payload encodes enable as airPurify 1 and disable as 2. The plain V2 endpoint
     * adds the token, read when execute2 runs, and is not polled.
     */
    @Override
    public void airPurifierV2(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_AIR_PURIFY_CTL.getRcType(), listener,
                new ProtectedAction<AirPurifyParamBean>() {
            @Override
            public AirPurifyParamBean buildParam() {
                AirPurifyParamBean param = new AirPurifyParamBean();
                AirPurifyParamBean.AirPurify airPurify = new AirPurifyParamBean.AirPurify();
                airPurify.airPurify = enable ? 1 : 2;
                param.airPurify = airPurify;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.airPurifierV2(vehicleId, token, enable)
                        .enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Plain only, with polling and no token.
     */
    @Override
    public void antiTheftAlarm(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.antiTheftAlarm(vehicleId, enable).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * Delegates with a null EnvConfig, which selects the default RetrofitUtils service.
     */
    @Override
    public void applyCertificate(long vehicleId, ProtectCertReq applyCertReq,
            ICallback<CertificateInfoResp, BasicError> listener) {
        applyCertificate(null, vehicleId, applyCertReq, listener);
    }

    /**
     * A non-null EnvConfig builds the service through RetrofitHelper.createWithRefresh for that
     * environment; null uses the default RetrofitUtils instance. Every EnvConfig overload in this
     * class makes the same choice. The certificate response goes to the listener through
     * callbackWrap.
     */
    @Override
    public void applyCertificate(EnvConfig envConfig, long vehicleId, ProtectCertReq applyCertReq,
            ICallback<CertificateInfoResp, BasicError> listener) {

        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                :
                RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);

        Call<CertificateInfoResp> call = service.applyCertificate(vehicleId, applyCertReq);

        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Null-EnvConfig shortcut for the SMS-verified certificate request.
     */
    @Override
    public void applyCertificateSmsVerify(long vehicleId, String smsCode, ProtectCertReq applyCertReq,
            ICallback<CertificateInfoResp, BasicError> listener) {
        applyCertificateSmsVerify(null, vehicleId, smsCode, applyCertReq, listener);
    }

    /**
     * Sends the SMS code together with the certificate request. The resulting CertificateInfoResp
     * reaches the callback unchanged through callbackWrap.
     */
    @Override
    public void applyCertificateSmsVerify(EnvConfig envConfig, long vehicleId, String smsCode, ProtectCertReq cReq,
            ICallback<CertificateInfoResp, BasicError> callback) {
        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                :
                RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);

        Call<CertificateInfoResp> call = service.applyCertificateSmsVerify(vehicleId, smsCode, cReq);

        LogUtils2.callbackWrap(callback, call);
    }

    /**
     * Null-EnvConfig shortcut for the V2 SMS-verified certificate request.
     */
    @Override
    public void applyCertificateSmsVerifyV2(long vehicleId, String smsCode, ProtectCertReq applyCertReq,
            ICallback<CertificateInfoResp, BasicError> listener) {
        applyCertificateSmsVerifyV2(null, vehicleId, smsCode, applyCertReq, listener);
    }

    /**
     * V2 endpoint of the SMS-verified certificate request, using the same service selection as the
     * other EnvConfig overloads.
     */
    @Override
    public void applyCertificateSmsVerifyV2(EnvConfig envConfig, long vehicleId, String smsCode,
            ProtectCertReq applyCertReq, ICallback<CertificateInfoResp, BasicError> listener) {
        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                :
                RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);

        Call<CertificateInfoResp> call = service.applyCertificateSmsVerifyV2(vehicleId, smsCode, applyCertReq);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * V2 endpoint of the certificate request without an SMS code; the service is selected as in
     * applyCertificate.
     */
    @Override
    public void applyCertificateV2(EnvConfig envConfig, long vehicleId, ProtectCertReq applyCertReq,
            ICallback<CertificateInfoResp, BasicError> listener) {
        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                :
                RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);

        Call<CertificateInfoResp> call = service.applyCertificateV2(vehicleId, applyCertReq);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Null-EnvConfig shortcut for applyCertificateV2.
     */
    @Override
    public void applyCertificateV2(long vehicleId, ProtectCertReq applyCertReq,
            ICallback<CertificateInfoResp, BasicError> listener) {
        applyCertificateV2(null, vehicleId, applyCertReq, listener);
    }

    /**
     * The signed payload uses cmd 1 to enable and 2 to disable. The plain fallback is not polled.
     */
    @Override
    public void avp(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_AVP.getRcType(), listener,
                new ProtectedAction<AVPParamBean>() {
            @Override
            public AVPParamBean buildParam() {
                AVPParamBean param = new AVPParamBean();
                param.cmd = enable ? 1 : 2;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.avp(vehicleId, enable).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Shares the RC_BATTERY_CHARGE message type with the other charge commands. Only
     * battHealthMngtCtrlSwitch is set, to 1 for on and 2 for off, under SET_CHARGE_PARAM.
     */
    @Override
    public void batteryHealthControl(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                BatteryChargeParamBean.BatteryCharge batteryCharge = new BatteryChargeParamBean.BatteryCharge();
                batteryCharge.cmdType = BatteryChargeParamBean.ChargeCmdType.SET_CHARGE_PARAM.getCmd();
                batteryCharge.battHealthMngtCtrlSwitch = enable ? 1 : 2;
                param.batteryCharge = batteryCharge;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.batteryHealthControl(vehicleId, enable).enqueue(newRequest(vehicleId, false,
                        listener));
            }
        });
    }

    /**
     * Null-EnvConfig shortcut for checkProtectSms.
     */
    @Override
    public void checkProtectSms(long vehicleId, CheckProtectSmsReq commonReq,
            ICallback<String, BasicError> listener) {
        checkProtectSms(null, vehicleId, commonReq, listener);
    }

    /**
     * Checks the protection SMS code; the String body goes to the listener through callbackWrap,
     * with no polling.
     */
    @Override
    public void checkProtectSms(EnvConfig envConfig, long vehicleId, CheckProtectSmsReq commonReq,
            ICallback<String, BasicError> listener) {
        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                :
                RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);

        Call<String> call = service.checkProtectSms(vehicleId, commonReq);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Builds a new RemoteCertificateManager for each call; no field of this class is consulted.
     */
    @Override
    public boolean checkIsExistCert(long vehicleId) {
        RemoteCertificateManager certificateManager = new RemoteCertificateManager();
        return certificateManager.hasCertificate(vehicleId);
    }

    /**
     * RemoteProtectManager.reset() takes no vehicle id, unlike deleteCertificate, which removes
     * one vehicle's certificate and key alias.
     */
    @Override
    public void clearAllCertData() {
        Logger.i(TAG, "clearAllCertData");
        RemoteProtectManager.getInstance().reset();
    }

    /**
     * The signed payload is CMD_CLOSE_HVAC alone. The plain fallback reuses
     * adjustAirConditionerTemperature with enabled false and both temperature and run time null.
     */
    @Override
    public void closeAirConditioner(long vehicleId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = HvacsParamBean.CmdType.CMD_CLOSE_HVAC.getValue();
                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.adjustAirConditionerTemperature(vehicleId, token, false, null, null)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Plain only, with the token and polling.
     */
    @Override
    public void controlAnion(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.controlAnion(vehicleId, token, enable).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * When disabled, the signed payload carries fragranceLevel 0 and the plain endpoint receives a
     * null level. When enabled, both carry level as passed, and the boxed level may itself be
     * null.
     */
    @Override
    public void controlFragrance(long vehicleId, boolean enable, Integer level, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = HvacsParamBean.CmdType.CMD_FRAGRANCE_CONTROL.getValue();
                if (enable) {
                    hvacs.fragranceLevel = level;
                } else {
                    hvacs.fragranceLevel = 0;
                }
                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.controlFragrance(vehicleId, enable, enable ? level : null).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * The signed payload sets sunShade to 1 or 2 and sets window and sunroof explicitly to 0.
     * value is forwarded only to the plain endpoint.
     */
    @Override
    public void controlSunshade(long vehicleId, boolean enable, @Nullable Integer value,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), listener,
                new ProtectedAction<WindowParamBean>() {
            @Override
            public WindowParamBean buildParam() {
                WindowParamBean param = new WindowParamBean();

                WindowParamBean.ExtensionWindows windows = new WindowParamBean.ExtensionWindows();
                windows.sunShade = enable ? 1 : 2;
                windows.window = 0;
                windows.sunroof = 0;

                param.windows = windows;
                return param;
            }

            @Override
            public void execute2() {
                RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);
                remoteControlService.controlSunshade(vehicleId, enable, value)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Shortcut with a null value, so the plain endpoint receives no value.
     */
    @Override
    public void controlSunshade(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        controlSunshade(vehicleId, enable, null, listener);
    }

    /**
     * The body is the new fence id as a Long, passed to the listener through callbackWrap.
     */
    @Override
    public void createVehicleGeoFence(long vehicleId, GeoFenceData geoFenceData, ICallback<Long, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<Long> call = remoteControlService.createVehicleGeoFence(vehicleId, geoFenceData);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain only, with the token read at call time and polling.
     */
    @Override
    public void deleteAirConditionPlan(long vehicleId, long planId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.deleteAirConditionPlan(vehicleId, token, planId)
                .enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * Removes the certificate and its key alias for one vehicle through a fresh
     * RemoteCertificateManager.
     */
    @Override
    public void deleteCertificate(long vehicleId) {
        BaseLogHelper.getInstance().d(TAG, "[deleteCertificate]Delete certificate.");
        RemoteCertificateManager certificateManager = new RemoteCertificateManager();
        certificateManager.deleteCertAndKeyAlias(vehicleId);
    }

    /**
     * Takes one of two paths. In the isEnvAvatar() environment with PROTOCOL_TYPE_AVATAR_E1X, the
     * current Charge status is fetched first, falling back to the cached VehicleInfo, and
     * deleteChargePlanWithInfo builds the payload from the existing plan. Otherwise a
     * STOP_CHARGE_PLAN command with E2EOperType.DELETE is signed right away.
     */
    @Override
    public void deleteChargePlan(long vehicleId, long planId, ICallback<Void, BasicError> listener) {
        if(IvcsConfig.getInstance().isEnvAvatar() && avatarProtocolType==IRemoteCtrlManager.AvatarProtocolType.PROTOCOL_TYPE_AVATAR_E1X) {
            getLatestStatus(vehicleId, new VehicleInfo(), Arrays.asList(new Class[]{Charge.class}), new ICallback<VehicleInfo, BasicError>() {
                @Override
                public void onBusinessError(BasicError error) {
                     deleteChargePlanWithInfo(vehicleId, planId,
                             ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
                }

                @Override
                public void onNetworkError(Throwable error) {
                    deleteChargePlanWithInfo(vehicleId, planId,
                            ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
                }

                @Override
                public void onSuccess(VehicleInfo vehicleInfo) {
                    deleteChargePlanWithInfo(vehicleId, planId, vehicleInfo, listener);
                }
            });
        }else{
            RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                    new ProtectedAction<BatteryChargeParamBean>() {
                @Override
                public BatteryChargeParamBean buildParam() {
                    BatteryChargeParamBean param = new BatteryChargeParamBean();
                    BatteryChargeParamBean.BatteryCharge batteryCharge = new BatteryChargeParamBean.BatteryCharge();
                    batteryCharge.planId = planId;
                    batteryCharge.cmdType = BatteryChargeParamBean.ChargeCmdType.STOP_CHARGE_PLAN.getCmd();
                    batteryCharge.operType = BaseDataBean.E2EOperType.DELETE.getType();
                    param.batteryCharge = batteryCharge;
                    return param;
                }

                @Override
                public void execute2() {
                    remoteControlService.deleteChargePlan(vehicleId, planId)
                            .enqueue(newRequest(vehicleId, false, listener));
                }
            });
        }
    }

    /**
     * cmdType 4 marks deletion in the signed payload. The plain cast to int keeps only the low 32
     * bits of planId; for example, 4294967297 becomes 1. The plain endpoint receives the long
     * unchanged.
     */
    @Override
    public void deleteDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SCHEDULED_DEPARTURE.getRcType(), listener,
                new ProtectedAction<DeparturePlanParamBean>() {

            @Override
            public DeparturePlanParamBean buildParam() {
                DeparturePlanParamBean param = new DeparturePlanParamBean();
                DeparturePlanParamBean.DeparturePlan plan = new DeparturePlanParamBean.DeparturePlan();
                plan.departurePlanID = (int) planId;
                plan.cmdType = 4;
                param.departurePlan = plan;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.deleteDeparturePlan(vehicleId, planId).enqueue(newRequest(vehicleId, false,
                        listener));
            }
        });
    }

    /**
     * Plain call through callbackWrap, with no polling.
     */
    @Override
    public void deleteHvacAppointmentPlan(long vehicleId, long planId, ICallback<Void, BasicError> listener) {
        Call<Void> call = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .deleteHvacAppointmentPlan(vehicleId, planId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Passes plan id 0L. Success waits for the status refresh done by inquiryStatusCallback.
     */
    @Override
    public void deleteNowDeparturePlan(long vehicleId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.deleteNowDeparturePlan(vehicleId, 0L).enqueue(inquiryStatusCallback(vehicleId, listener));
    }

    /**
     * A BatteryHeat DELETE that carries only the plan id (request null) with the valid flag true.
     */
    @Override
    public void deletePreheatPlan(long vehicleId, long planId, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_HEAT.getRcType(), listener,
                new ProtectedAction<BatteryHeatParamBean>() {

            @Override
            public BatteryHeatParamBean buildParam() {
                return new BatteryHeatParamBean(
                        new BatteryHeatParamBean.BatteryHeat(BaseDataBean.E2EOperType.DELETE, Long.valueOf(planId),
                                null, true));
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).deletePreheatPlan(vehicleId,
                        planId).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Sentry plan ids are strings here. The signed payload is CANCEL_SENTRY_PLAN with operType
     * DELETE, and the plain fallback polls.
     */
    @Override
    public void deleteSentryPlan(long vehicleId, String planId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), listener,
                new ProtectedAction<SentryModeParamBean>() {

            @Override
            public SentryModeParamBean buildParam() {
                SentryModeParamBean param = new SentryModeParamBean();
                SentryModeParamBean.SentryMode sentryMode = new SentryModeParamBean.SentryMode();
                sentryMode.cmdType = SentryModeParamBean.SentryCmdType.CANCEL_SENTRY_PLAN.getCmd();
                sentryMode.operType = BaseDataBean.E2EOperType.DELETE.getType();
                sentryMode.planId = planId;
                param.sentryMode = sentryMode;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.deleteSentryPlan(vehicleId, planId).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void deleteVehicleGeoFence(long vehicleId, long geoFenceId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<Void> call = remoteControlService.deleteVehicleGeoFence(vehicleId, geoFenceId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain call through callbackWrap; the plan id and body are sent unchanged.
     */
    @Override
    public void editHvacAppointmentPlan(long vehicleId, long planId, HvacAppointmentPlan hvacPlan,
            ICallback<Void, BasicError> listener) {
        Call<Void> call = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .editHvacAppointmentPlan(vehicleId, planId, hvacPlan);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void editVehicleGeoFence(long vehicleId, long geoFenceId, GeoFenceData geoFenceData,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<Void> call = remoteControlService.editVehicleGeoFence(vehicleId, geoFenceId, geoFenceData);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain only: the token is read before the service is created, and the content id is polled.
     */
    @Override
    public void electricTrunk(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.electricTrunk(vehicleId, token, enable).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void getAllGeoFences(long vehicleId, ICallback<AllGeoFenceData, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<AllGeoFenceData> call = remoteControlService.getAllGeoFences(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * buildQueryRequest sends, for each requested item, the hash of the matching part of
     * originVehicleInfo; the hash is empty when that part or the whole info is null. The returned
     * VehicleInfo reaches the listener unchanged. Callers in this class pass a fresh VehicleInfo
     * and a list with one item class.
     */
    @Override
    public void getLatestStatus(long vehicleId, VehicleInfo originVehicleInfo, List<Class> queryItems,
            ICallback<VehicleInfo, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<VehicleInfo> call;
        QueryDynamicInfosReq request = buildQueryRequest(originVehicleInfo,
                queryItems);

        call = remoteControlService.getStatus(vehicleId, request);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Same request as the overload above, with the service chosen by EnvConfig.
     */
    @Override
    public void getLatestStatus(EnvConfig envConfig, long vehicleId, VehicleInfo originVehicleInfo,
                                List<Class> queryItems, ICallback<VehicleInfo, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService =  envConfig != null ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class) :
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        Call<VehicleInfo> call;
        QueryDynamicInfosReq request = buildQueryRequest(originVehicleInfo, queryItems);

        call = remoteControlService.getStatus(vehicleId, request);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void getPreheatPlans(long vehicleId, ICallback<PreheatPlanResp, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<PreheatPlanResp> call = remoteControlService.getPreheatPlans(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Unlike inquiryRealtimeStatus, this discards the response string. newRequest without polling
     * reports success only after onRemoteCtrlSuccessful has refreshed the status.
     */
    @Override
    public void getRealtimeStatus(long vehicleId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<String> call = remoteControlService.inquiryCarRealtimeStatus(vehicleId);
        call.enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * Returns what RemoteAbilitiesManager holds at this moment and loads nothing; the callback
     * overload loads first.
     */
    @Override
    public List<String> getSupportAbility(long vehicleId) {
        Logger.i(TAG, "getSupportAbility");
        return RemoteAbilitiesManager.getInstance().getSupportedMsgTypes(vehicleId);
    }

    /**
     * Loads the protect abilities and then answers through the synchronous overload, so the list
     * is read only after loading finished. A null listener is allowed, and then all three outcomes
     * are dropped.
     */
    @Override
    public void getSupportAbility(long vehicleId, ICallback<List<String>, BasicError> listener) {
        Logger.i(TAG, "getSupportAbility async");
        RemoteAbilitiesManager.getInstance().loadRemoteProtectAbility(
                vehicleId, new ICallback<Void, BasicError>() {
                    @Override
                    public void onBusinessError(BasicError error) {
                        if (listener != null) {
                            listener.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable error) {
                        if (listener != null) {
                            listener.onNetworkError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        if (listener != null) {
                            listener.onSuccess(getSupportAbility(vehicleId));
                        }
                    }
                });
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void getVehicleGeoFence(long vehicleId, ICallback<GeoFenceData, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<GeoFenceData> call = remoteControlService.getVehicleGeoFence(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Returns the raw response string through callbackWrap, without the status refresh that
     * getRealtimeStatus performs.
     */
    @Override
    public void inquiryRealtimeStatus(long vehicleId, ICallback<String, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<String> call = remoteControlService.inquiryCarRealtimeStatus(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Null-EnvConfig shortcut.
     */
    @Override
    public void isSupportRCProtect(long vehicleId, ICallback<AbilityBeanResp, BasicError> listener) {
        isSupportRCProtect(null, vehicleId, listener);
    }

    /**
     * Asks whether the vehicle supports protected remote control; the AbilityBeanResp goes to the
     * listener unchanged.
     */
    @Override
    public void isSupportRCProtect(EnvConfig evConfig, long vehicleId,
                                   ICallback<AbilityBeanResp, BasicError> listener) {
        RetrofitRemoteControlService service = evConfig != null ? RetrofitHelper.getInstance()
                .createWithRefresh(evConfig, RetrofitRemoteControlService.class) :
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        Call<AbilityBeanResp> call = service.isSupportRCProtect(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Opens HVAC at targetTemp. The plain fallback uses adjustAirConditionerTemperature with
     * enabled true and a null run time.
     */
    @Override
    public void openAirConditioner(long vehicleId, int targetTemp, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = HvacsParamBean.CmdType.CMD_OPEN_HVAC.getValue();
                hvacs.targetTemp = targetTemp;
                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.adjustAirConditionerTemperature(vehicleId, token, true, targetTemp, null)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Plain only, with polling.
     */
    @Override
    public void otaPlan(long vehicleId, OTAReq otaReq, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.otaPlan(vehicleId, otaReq).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * timingSwitch is 1 when enabling and 0 otherwise. hour and minute enter the signed payload
     * only when enabling, while the plain endpoint always receives them as passed.
     */
    @Override
    public void power12V(long vehicleId, boolean enable, @Nullable Integer hour, @Nullable Integer minute,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_12V_POWER.getRcType(), listener,
                new ProtectedAction<Power12VParamBean>() {
            @Override
            public Power12VParamBean buildParam() {
                Power12VParamBean param = new Power12VParamBean();
                Power12VParamBean.Power12V power12v = new Power12VParamBean.Power12V();
                param.power12v = power12v;
                power12v.timingSwitch = enable ? 1 : 0;
                if (enable) {
                    power12v.hour = hour;
                    power12v.min = minute;
                }
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.power12V(vehicleId, enable, hour, minute).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * Shares RC_BATTERY_CHARGE. Only chrgInsul is set, to 1 for on and 2 for off, under
     * SET_CHARGE_PARAM, and the plain fallback is not polled.
     */
    @Override
    public void preserveHeat(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                BatteryChargeParamBean.BatteryCharge batteryCharge = new BatteryChargeParamBean.BatteryCharge();
                batteryCharge.cmdType = BatteryChargeParamBean.ChargeCmdType.SET_CHARGE_PARAM.getCmd();
                batteryCharge.chrgInsul = enable ? 1 : 2;
                param.batteryCharge = batteryCharge;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.preserveHeat(vehicleId, enable).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void queryAirConditionPlan(long vehicleId, ICallback<List<AirConditionPlanDetail>, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<List<AirConditionPlanDetail>> call = remoteControlService.queryAirConditionPlan(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * The wire body is an HvacAppointmentList, and only its plan list is passed on; a null body
     * yields onSuccess(null). The listener is cast to the raw ICallback so that DefaultCallback,
     * typed for the wrapper, can accept it.
     */
    @Override
    public void queryHvacAppointmentList(long vehicleId, ICallback<List<HvacAppointmentPlan>, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.queryHvacAppointmentList(vehicleId).enqueue(
                new DefaultCallback<HvacAppointmentList>((ICallback) listener) {
                    @Override
                    public void onSuccess(HvacAppointmentList body) {
                        if (body != null) {
                            listener.onSuccess(body.getHvacPlanList());
                        } else {
                            listener.onSuccess(null);
                        }
                    }
                });
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void querySentryPlans(long vehicleId, ICallback<SentryPlan, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<SentryPlan> call = remoteControlService.querySentryPlans(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain only, with the token and polling; mode is forwarded unchanged.
     */
    @Override
    public void quickControlHvac(long vehicleId, boolean isStart, int mode, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.quickControlHvac(vehicleId, token, isStart, mode).enqueue(
                newRequest(vehicleId, true, listener));
    }

    /**
     * Null-EnvConfig shortcut.
     */
    @Override
    public void queryOverHeatProtect(long vehicleId, ICallback<OverHeatProtectBean, BasicError> listener) {
        queryOverHeatProtect(null, vehicleId, listener);
    }

    /**
     * Reads the over-heat protection settings; the bean goes to the listener through callbackWrap.
     */
    @Override
    public void queryOverHeatProtect(EnvConfig evConfig, long vehicleId,
                                     ICallback<OverHeatProtectBean, BasicError> listener) {
        RetrofitRemoteControlService service =  evConfig != null ? RetrofitHelper.getInstance()
                .createWithRefresh(evConfig, RetrofitRemoteControlService.class) :
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        Call<OverHeatProtectBean> request = service.queryOverHeatProtect(vehicleId);
        LogUtils2.callbackWrap(listener, request);
    }

    /**
     * handleDecrypt dereferences this field directly, so it must be registered before a polled
     * plain result arrives for the ECC model.
     */
    @Override
    public void registerDecrypt(DecryptHandler decryptHandler) {
        this.decryptHandler = decryptHandler;
    }

    /**
     * handleEncrypt dereferences this field directly, so it must be registered before any
     * ECC-model command is issued.
     */
    @Override
    public void registerEncrypt(EncryptHandler encryptHandler) {
        this.encryptHandler = encryptHandler;
    }

    /**
     * chrgHoodExt is 1 to enable and 0 to disable. Both boxed times go into the signed payload and
     * the plain endpoint unchanged.
     */
    @Override
    public void remoteControlChargeHoodLock(long vehicleId, boolean enable, Integer openTime, Integer closeTime,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<DoorParamBean>() {
            @Override
            public DoorParamBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                doors.chrgHoodExt = enable ? 1 : 0;
                doors.chrgHoodExtOpenTime = openTime;
                doors.chrgHoodExtCloseTime = closeTime;
                param.doors = doors;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.controlChargeHoodLock(vehicleId, token, enable, openTime, closeTime)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * The signed payload opens or closes defrost with defrostType 0. Duration is set only when
     * enabling, and the plain endpoint also receives the run time only when enabling, null
     * otherwise.
     */
    @Override
    public void remoteControlDefrostWithRunTime(long vehicleId, boolean enable, int runtime,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = enable ? HvacsParamBean.CmdType.CMD_OPEN_DEFROST.getValue() : HvacsParamBean
                        .CmdType.CMD_CLOSE_DEFROST.getValue();
                hvacs.defrostType = 0;
                if (enable) {
                    hvacs.duration = runtime;
                }
                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                        .remoteControlDefrostWithRunTime(vehicleId, token, enable,
                                enable ? Integer.valueOf(runtime) : null)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * On the ECC model, modes 1 and 2 are passed through and every other mode becomes 3; for
     * example, mode 0 or 7 builds command 3. The signed path instead copies mode unchanged into
     * LightHornParamBean, and the plain fallback polls.
     */
    @Override
    public void searchCar(long vehicleId, int mode, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            String tag;
            if (mode == 1) {
                tag = PreEncryptCommandHelper.buildFlashingHonkingCommand(1);
            } else if (mode == 2) {
                tag = PreEncryptCommandHelper.buildFlashingHonkingCommand(2);
            } else {
                tag = PreEncryptCommandHelper.buildFlashingHonkingCommand(3);
            }
            handleEncrypt(vehicleId, tag, listener);
        } else {
            // other call
            RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                    .create(RetrofitRemoteControlService.class);

            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_LIGHT_HORN.getRcType(), listener,
                    new ProtectedAction<LightHornParamBean>() {
                @Override
                public LightHornParamBean buildParam() {
                    LightHornParamBean param = new LightHornParamBean();
                    param.mode = mode;
                    return param;
                }

                @Override
                public void execute2() {
                    remoteControlService.searchCar(vehicleId, mode).enqueue(newRequest(vehicleId, true,
                            listener));
                }
            });
        }
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void send2Vehicle(long vehicleId, NavigationReq navigationReq, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<Void> call = remoteControlService.send2Vehicle(vehicleId, navigationReq);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * V2 navigation request, plain through callbackWrap.
     */
    @Override
    public void send2VehicleV2(long vehicleId, NavigationReqV2 navigationReq, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<Void> call = remoteControlService.send2VehicleV2(vehicleId, navigationReq);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Null-EnvConfig shortcut.
     */
    @Override
    public void sendProtectSms(long vehicleId, ICallback<Void, BasicError> listener) {
        sendProtectSms(null, vehicleId, listener);
    }

    /**
     * Requests the protection SMS; the empty response goes to the listener through callbackWrap.
     */
    @Override
    public void sendProtectSms(EnvConfig envConfig, long vehicleId, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService service = envConfig != null ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class) :
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        Call<Void> call = service.sendProtectSms(vehicleId);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Plain only, with the token read at call time and polling.
     */
    @Override
    public void setAirConditionPlanValid(long vehicleId, long planId, boolean isValid,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.setAirConditionPlanValid(vehicleId, token, planId, isValid)
                .enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * The value is stored before the log line calls name() on it, so a null argument is stored and
     * then throws NullPointerException.
     */
    @Override
    public void setAvatarProtocolType(IRemoteCtrlManager.AvatarProtocolType avatarProtocolType) {
        this.avatarProtocolType = avatarProtocolType;
        Logger.i(TAG, "\u3010setAvatarProtocolType\u3011 curProtocol\uff1a" + this.avatarProtocolType.name());
    }

    /**
     * value is a fraction: the signed chargeEndSOC is Math.round(value * 100), so 0.8 gives 80.
     * The plain endpoint receives the float unchanged.
     */
    @Override
    public void setChargePercentageMax(long vehicleId, float value, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                BatteryChargeParamBean.BatteryCharge batteryCharge = new BatteryChargeParamBean.BatteryCharge();
                batteryCharge.cmdType = BatteryChargeParamBean.ChargeCmdType.SET_CHARGE_PARAM.getCmd();
                batteryCharge.chargeEndSOC = Math.round(value * 100.0F);
                param.batteryCharge = batteryCharge;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.setChargePercentageMax(vehicleId, value).enqueue(newRequest(vehicleId, false,
                        listener));
            }
        });
    }

    /**
     * Fetches the Charge status so that applyChargePlanValid can rebuild the plan; a failure falls
     * back to the cached VehicleInfo.
     */
    @Override
    public void setChargePlanValid(long vehicleId, long planId, boolean isValid, ICallback<Void, BasicError> listener) {
        getLatestStatus(vehicleId, new VehicleInfo(), Arrays.asList(new Class[]{Charge.class}), new ICallback<VehicleInfo,
                BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                applyChargePlanValid(vehicleId, planId, isValid,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onNetworkError(Throwable error) {
                applyChargePlanValid(vehicleId, planId, isValid,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onSuccess(VehicleInfo vehicleInfo) {
                applyChargePlanValid(vehicleId, planId, isValid, vehicleInfo, listener);
            }
        });
    }

    /**
     * Does not fetch the status: the signed payload carries only the plan id and the switch
     * command.
     */
    @Override
    public void setDeparturePlanEnable(long vehicleId, long planId, boolean isValid,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SCHEDULED_DEPARTURE.getRcType(), listener,
                new ProtectedAction<DeparturePlanParamBean>() {
            // Checked only on the signed path, after the certificate is ready. Disabling always
            // passes, and enabling passes only when isEnvAvatar() is true. The plain fallback
            // never checks this.
            @Override
            public boolean isValid() {
                return !isValid || IvcsConfig.getInstance().isEnvAvatar();
            }

            @Override
            public void onInvalid() {
                Logger.w(TAG, "[setDeparturePlanEnable]onParamIsInvalid " + isValid
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (listener != null) {
                    StringConcat.notifyError(-1, "onParamIsInvalid", listener);
                }
            }

            // cmdType 6 enables and 2 disables. Math.toIntExact throws ArithmeticException when
            // planId does not fit in an int.
            @Override
            public DeparturePlanParamBean buildParam() {
                DeparturePlanParamBean param = new DeparturePlanParamBean();
                DeparturePlanParamBean.DeparturePlan plan = new DeparturePlanParamBean.DeparturePlan();
                plan.departurePlanID = Math.toIntExact(planId);
                plan.cmdType = isValid ? 6 : 2;
                param.departurePlan = plan;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.setDeparturePlanEnable(vehicleId, planId, isValid).enqueue(
                        newRequest(vehicleId, false, listener));
            }
        });

    }

    /**
     * Fetches the DeparturePlan status so that applyDeparturePlanValid can re-send the plan's
     * fields; a failure falls back to the cached VehicleInfo.
     */
    @Override
    public void setDeparturePlanValidity(long vehicleId, long planId, boolean isValid,
            ICallback<Void, BasicError> listener) {
        getLatestStatus(vehicleId, new VehicleInfo(), Arrays.asList(new Class[]{DeparturePlan.class}),
                new ICallback<VehicleInfo, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                applyDeparturePlanValid(vehicleId, planId, isValid,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onNetworkError(Throwable error) {
                applyDeparturePlanValid(vehicleId, planId, isValid,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onSuccess(VehicleInfo vehicleInfo) {
                applyDeparturePlanValid(vehicleId, planId, isValid, vehicleInfo, listener);
            }
        });
    }

    /**
     * Plain only, with no polling.
     */
    @Override
    public void setHeatingEnable(long vehicleId, boolean isValid, ICallback<Void, BasicError> listener) {
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .setHeatingEnable(vehicleId, isValid).enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * Null-EnvConfig shortcut.
     */
    @Override
    public void setOverHeatProtect(long vehicleId, OverHeatProtectBean bean, ICallback<Void, BasicError> listener) {
        setOverHeatProtect(null, vehicleId, bean, listener);
    }

    /**
     * The token belongs to the chosen environment. Errors are handled here rather than through
     * newRequest, so there is no polling and no status refresh.
     */
    @Override
    public void setOverHeatProtect(EnvConfig envConfig, long vehicleId, OverHeatProtectBean bean,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService service = envConfig != null ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class) :
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken(envConfig);
        // 非主环境且配置了token后缀时带上后缀
        (!EnvConfig.theSameAsMainEnv(envConfig) && !TextUtils.isEmpty(IvcsConfig.getInstance().getTokenPostFix())
                ? service.setOverHeatProtect(vehicleId, IvcsConfig.getInstance().getTokenPostFix(), token, bean)
                : service.setOverHeatProtect(vehicleId, token, bean))
                .enqueue(new DefaultCallback(new ICallback<Object, BasicError>() {
                    @Override
                    public void onNetworkError(Throwable error) {
                        if (listener != null) {
                            listener.onNetworkError(error);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        // The two codes checked by isRemoteCtrlTokenInvalid clear the cached token
                        // of this environment before the error is passed on.
                        if (isRemoteCtrlTokenInvalid(error)) {
                            ApiFactory.getSafeCodeMng().clearRemoteCtrlToken(envConfig);
                        }
                        if (listener != null) {
                            listener.onBusinessError(error);
                        }
                    }

                    // The body is discarded and the Void listener gets null.
                    @Override
                    public void onSuccess(Object body) {
                        if (listener != null) {
                            listener.onSuccess(null);
                        }
                    }
                }));
    }

    /**
     * Non-ECC models use the plain updatePetMode endpoint with a null temperature and never take
     * the signed path. setPetModeWithTemperature is the variant that can be signed.
     */
    @Override
    public void setPetMode(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildPetModeCommand(enable ? 1 : 0),
                    listener);
        } else {
            // other call
            RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).updatePetMode(vehicleId, enable,
                    null).enqueue(newRequest(vehicleId, false, listener));
        }
    }

    /**
     * targetTemp enters the signed payload only when enabling (cmdType 1). The plain endpoint
     * always receives it and is not polled.
     */
    @Override
    public void setPetModeWithTemperature(long vehicleId, boolean enable, Integer targetTemp,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_PET_MODE.getRcType(), listener,
                new ProtectedAction<PetModeParamBean>() {
            @Override
            public PetModeParamBean buildParam() {
                PetModeParamBean param = new PetModeParamBean();
                PetModeParamBean.PetMode petMode = new PetModeParamBean.PetMode();
                param.petMode = petMode;
                petMode.cmdType = enable ? 1 : 0;
                if (petMode.cmdType != 0) {
                    petMode.targetTemp = targetTemp;
                }
                return param;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[setPetModeWithTemperature]onNoProtectionRC "
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).updatePetMode(vehicleId, enable,
                        targetTemp).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Read lazily by newRequestWithDefaultTimeout, in milliseconds, and compared with
     * elapsedRealtime differences. 0 makes the next command pick the environment default (180000
     * ms or 60000 ms) and keep it.
     */
    @Override
    public void setPollTimeout(long timeout) {
        this.pollTimeout = timeout;
    }

    /**
     * Fetches the Charge status, because the preheat plan is found inside the charge battery
     * status, then applies the switch.
     */
    @Override
    public void setPreheatPlanValid(long vehicleId, long planId, boolean isValid, ICallback<Void, BasicError> listener) {
        getLatestStatus(vehicleId, new VehicleInfo(), Collections.singletonList(Charge.class),
                new ICallback<VehicleInfo, BasicError>() {
                    @Override
                    public void onBusinessError(BasicError error) {
                        // 状态更新失败，尝试直接执行操作
                        applyPreheatPlanValid(vehicleId, planId, isValid,
                                ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
                    }

                    @Override
                    public void onNetworkError(Throwable error) {
                        // 网络错误时，尝试直接执行操作
                        applyPreheatPlanValid(vehicleId, planId, isValid,
                                ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
                    }

                    @Override
                    public void onSuccess(VehicleInfo vehicleInfo) {
                        applyPreheatPlanValid(vehicleId, planId, isValid, vehicleInfo, listener);
                    }
                });
    }

    /**
     * Stored before name() is logged, so a null argument is stored and then throws
     * NullPointerException.
     */
    @Override
    public void setProtectType(IRemoteCtrlManager.ProtectType protectType) {
        this.protectType = protectType;
        Logger.i(TAG, "\u3010setProtectType\u3011 curType\uff1a" + protectType.name());
    }

    /**
     * On the ECC path, a null level becomes 0. On the signed path, level becomes the sentry time
     * and is set only when enabling. The plain path always sends level and is not polled.
     */
    @Override
    public void setSentryMode(long vehicleId, boolean enable, Integer level, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildSentryModeCommand(enable ? 1 : 0,
                    level == null ? 0 : level.intValue()),
                    listener);
        } else {
            // other call
            RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                    .create(RetrofitRemoteControlService.class);

            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), listener,
                    new ProtectedAction<SentryModeParamBean>() {
                @Override
                public SentryModeParamBean buildParam() {
                    SentryModeParamBean param = new SentryModeParamBean();
                    SentryModeParamBean.SentryMode sentryMode = new SentryModeParamBean.SentryMode();
                    sentryMode.cmdType = enable ? SentryModeParamBean.SentryCmdType.OPEN_SENTRY.getCmd()
                            : SentryModeParamBean.SentryCmdType.CLOSE_SENTRY.getCmd();
                    if (enable) {
                        sentryMode.time = level;
                    }
                    param.sentryMode = sentryMode;
                    return param;
                }

                @Override
                public void execute2() {
                    remoteControlService.updateSentryMode(vehicleId, enable, level).enqueue(newRequest(vehicleId, false,
                            listener));
                }
            });
        }
    }

    /**
     * Fetches the SentryPlan status so that applySentryPlanValid can copy the plan; a failure
     * falls back to the cached VehicleInfo.
     */
    @Override
    public void setSentryPlanValidity(long vehicleId, String planId, boolean isValid,
            ICallback<Void, BasicError> listener) {
        getLatestStatus(vehicleId, new VehicleInfo(), Arrays.asList(new Class[]{SentryPlan.class}),
                new ICallback<VehicleInfo, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                applySentryPlanValid(vehicleId, planId, isValid,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onNetworkError(Throwable error) {
                applySentryPlanValid(vehicleId, planId, isValid,
                        ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
            }

            @Override
            public void onSuccess(VehicleInfo vehicleInfo) {
                applySentryPlanValid(vehicleId, planId, isValid, vehicleInfo, listener);
            }
        });
    }

    /**
     * Selects the encrypted path for later calls when the value equals ECC_TBOX_MODEL.
     */
    @Override
    public void setTBoxModel(String tBoxModel) {
        this.tboxModel = tBoxModel;
    }

    /**
     * When both numbers are null or of zero length, no request is made and the listener receives
     * onBusinessError with a null error. If only one is empty, both values are still sent.
     */
    @Override
    public void setXCall(long vehicleId, String xCall1, String xCall2, ICallback<Void, BasicError> listener) {
        if (TextUtils.isEmpty(xCall1) && TextUtils.isEmpty(xCall2)) {
            if (listener != null) {
                listener.onBusinessError(null);
            }
            return;
        }
        Callback<String> requester = newRequest(vehicleId, false, listener);
        XCallReq request = new XCallReq(xCall1, xCall2);
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).setXCall(vehicleId, request).enqueue(
                requester);
    }

    /**
     * A null receiver ends the call silently. The certificate is applied with SMS first, and the
     * data is signed only after that succeeds. A null result from buildRemoteControlData becomes
     * error -1.
     */
    @Override
    public <T extends BaseDataBean> void signProtectData(long vehicleId, T requestData, String requestType,
            boolean openSmsVerify, ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> receiver) {
        BaseLogHelper.getInstance().i(TAG, "[signProtectData] invoke");
        if (receiver == null) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]:callback is null.");
            return;
        }

        final RemoteProtectManager manager = RemoteProtectManager.getInstance();
        manager.applyCertificateWithSms(vehicleId, new ICallback<Void, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                receiver.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable error) {
                receiver.onNetworkError(error);
            }

            @Override
            public void onSuccess(Void aVoid) {
                ProjectCtrlReqBean<BaseDataBean> result = manager.buildRemoteControlData(
                        vehicleId, requestType, openSmsVerify, requestData);
                if (result == null) {
                    StringConcat.notifyError(-1, STR_DEFAULT_PROTECT_MSG, receiver);
                    return;
                }
                receiver.onSuccess(result);
            }
        });
    }

    /**
     * The map is serialised only for a desensitised log line. A Gson failure is logged and signing
     * still goes ahead.
     */
    @Override
    public void signProtectData(long vehicleId, Map<String, Object> requestData, String requestType,
            boolean openSmsVerify, ICallback<Map<String, Object>, BasicError> receiver) {
        if (receiver == null) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]:callback is null.");
            return;
        }
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String json = gson.toJson(requestData);
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]data is:" + DesensitizeUtil.desensitizeJson(json));
        }catch (Exception e) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]:Illegal data:" + e);
        }

        final RemoteProtectManager manager = RemoteProtectManager.getInstance();
        manager.applyCertificateWithSms(vehicleId, new ICallback<Void, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                receiver.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable error) {
                receiver.onNetworkError(error);
            }

            @Override
            public void onSuccess(Void aVoid) {
                Map<String, Object> result = manager.buildRemoteControlMap(
                        vehicleId, requestType, openSmsVerify, requestData);
                if (result == null) {
                    StringConcat.notifyError(-1, STR_DEFAULT_PROTECT_MSG, receiver);
                    return;
                }
                receiver.onSuccess(result);
            }
        });
    }

    /**
     * Same flow as the Map overload of signProtectData, but the certificate comes from
     * applyCertificateNoSms; openSmsVerify is still passed to buildRemoteControlMap.
     */
    @Override
    public void signProtectDataNoSms(long vehicleId, Map<String, Object> requestData, String requestType,
            boolean openSmsVerify, ICallback<Map<String, Object>, BasicError> receiver) {
        BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]: invoke");
        if (receiver == null) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]:callback is null.");
            return;
        }
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String json = gson.toJson(requestData);
            BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]data is:" + DesensitizeUtil.desensitizeJson(json));
        }catch (Exception e) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]:Illegal data:" + e);
        }

        final RemoteProtectManager manager = RemoteProtectManager.getInstance();
        manager.applyCertificateNoSms(vehicleId, new ICallback<Void, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                receiver.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable error) {
                receiver.onNetworkError(error);
            }

            @Override
            public void onSuccess(Void aVoid) {
                Map<String, Object> result = manager.buildRemoteControlMap(
                        vehicleId, requestType, openSmsVerify, requestData);
                if (result == null) {
                    StringConcat.notifyError(-1, STR_DEFAULT_PROTECT_MSG, receiver);
                    return;
                }
                receiver.onSuccess(result);
            }
        });
    }

    /**
     * START_CHARGE or STOP_CHARGE under RC_BATTERY_CHARGE. The plain fallback polls the result.
     */
    @Override
    public void startOrStopCarCharge(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                BatteryChargeParamBean.BatteryCharge batteryCharge = new BatteryChargeParamBean.BatteryCharge();
                batteryCharge.cmdType = enable ? BatteryChargeParamBean.ChargeCmdType.START_CHARGE.getCmd() :
                        BatteryChargeParamBean.ChargeCmdType.STOP_CHARGE.getCmd();
                param.batteryCharge = batteryCharge;
                return param;
            }

            @Override
            public void execute2() {
                Call<String> call = remoteControlService.startOrStopCarCharge(vehicleId, enable);
                // 100000 ms, that is 100 s, replaces the default poll timeout only when starting a
                // charge under isAppArcfox(). This applies only to the plain path; the signed path
                // polls with the default.
                if (enable && IvcsConfig.getInstance().isAppArcfox()) {
                    call.enqueue(newTimedRequest(null, vehicleId, true, listener, 100000L));
                } else {
                    call.enqueue(newRequest(vehicleId, true, listener));
                }
            }
        });
    }

    /**
     * Only starting needs the current plan fields. Stopping skips the status fetch and passes
     * null, so NowDeparturePlanCommand builds its payload from an empty DeparturePlanDetail.
     */
    @Override
    public void startOrStopNowDeparturePlan(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        if (enable) {
            getLatestStatus(vehicleId, new VehicleInfo(), Arrays.asList(new Class[]{DeparturePlan.class}),
                    new ICallback<VehicleInfo, BasicError>() {
                        @Override
                        public void onBusinessError(BasicError error) {
                            // 状态更新失败，尝试直接执行操作
                            applyNowDeparturePlan(vehicleId, true,
                                    ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
                        }

                        @Override
                        public void onNetworkError(Throwable error) {
                            // 网络错误时，尝试直接执行操作
                            applyNowDeparturePlan(vehicleId, true,
                                    ApiFactory.getVehicleStatusHelper(vehicleId).vehicleInfo, listener);
                        }

                        @Override
                        public void onSuccess(VehicleInfo vehicleInfo) {
                            applyNowDeparturePlan(vehicleId, true, vehicleInfo, listener);
                        }
                    });
        } else {
            applyNowDeparturePlan(vehicleId, false, null, listener);
        }
    }

    /**
     * Plain only, with the token and polling.
     */
    @Override
    public void sterilizationHighTemperature(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        remoteControlService.sterilizationHighTemperature(vehicleId, token, enable).enqueue(newRequest(vehicleId, true,
                listener));
    }

    /**
     * The signed payload sets windowSunShade to 1 or 2 and sets window and sunroof to 0.
     */
    @Override
    public void sunShadeWindow(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), listener,
                new ProtectedAction<WindowParamBean>() {
            @Override
            public WindowParamBean buildParam() {
                WindowParamBean param = new WindowParamBean();

                WindowParamBean.ExtensionWindows windows = new WindowParamBean.ExtensionWindows();
                windows.window = 0;
                windows.sunroof = 0;
                windows.windowSunShade = enable ? 1 : 2;
                param.windows = windows;
                return param;
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).sunShadeWindow(vehicleId,
                        enable).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Plain only and not polled.
     */
    @Override
    public void switchDataUpload(long vehicleId, boolean enablePostReported, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.switchDataUpload(vehicleId, enablePostReported)
                .enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void switchGeoFence(long vehicleId, long geoFenceId, boolean enableSwitch, ICallback<Void, BasicError>
            listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        Call<Void> call = remoteControlService.putGeoFenceSwitch(vehicleId, geoFenceId, enableSwitch);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Takes no on/off argument: the signed payload always has cmdReq 1, and the plain endpoint
     * takes only the vehicle id.
     */
    @Override
    public void temperatureHolding(long vehicleId, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_TEMP_MAINTENANCE_CTL.getRcType(), listener,
                new ProtectedAction<TempMaintenanceParamBean>() {
            @Override
            public TempMaintenanceParamBean buildParam() {
                TempMaintenanceParamBean param = new TempMaintenanceParamBean();

                TempMaintenanceParamBean.TempMaintenance tempMaintenance = new TempMaintenanceParamBean.TempMaintenance();
                tempMaintenance.cmdReq = 1;

                param.tempMaintenance = tempMaintenance;
                return param;
            }

            @Override
            public void execute2() {
                RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);
                remoteControlService.temperatureHolding(vehicleId).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * The signed payload always carries cmdType 0, whatever mode is; only the plain endpoint
     * receives mode.
     */
    @Override
    public void temporaryStopMode(long vehicleId, boolean mode, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_TEMPORARY_STOP_MODE.getRcType(), listener,
                new ProtectedAction<TemporaryStopModeParamBean>() {
            @Override
            public TemporaryStopModeParamBean buildParam() {
                TemporaryStopModeParamBean temporaryStopModeParamBean = new TemporaryStopModeParamBean();
                TemporaryStopModeParamBean.TemporaryStopMode temporaryStopMode = new TemporaryStopModeParamBean.TemporaryStopMode();
                temporaryStopMode.cmdType = 0;
                temporaryStopModeParamBean.temporaryStopMode = temporaryStopMode;
                return temporaryStopModeParamBean;
            }

            @Override
            public void execute2() {
                remoteControlService.temporaryStopMode(vehicleId, mode).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * The signed payload sets cmdReq 1 for on and 2 for off. The plain fallback is not polled.
     */
    @Override
    public void ultraviolet(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        Logger.i(TAG, "exec ultraviolet");
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_ULTRAVIOLET_CTL.getRcType(), listener,
                new ProtectedAction<UltravioletParamBean>() {
            @Override
            public UltravioletParamBean buildParam() {
                UltravioletParamBean param = new UltravioletParamBean();
                UltravioletParamBean.Ultraviolet ultraviolet = new UltravioletParamBean.Ultraviolet();
                ultraviolet.cmdReq = enable ? 1 : 2;
                param.ultraviolet = ultraviolet;
                return param;
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).ultraviolet(vehicleId,
                        enable).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Shares RC_AIR_PURIFY_CTL with airPurifierV2. The switch is 1 or 2, and level is copied as
     * given on both paths.
     */
    @Override
    public void ultravioletV2(long vehicleId, boolean enable, Integer level, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_AIR_PURIFY_CTL.getRcType(), listener,
                new ProtectedAction<AirPurifyParamBean>() {
            @Override
            public AirPurifyParamBean buildParam() {
                AirPurifyParamBean param = new AirPurifyParamBean();
                AirPurifyParamBean.AirPurify airPurify = new AirPurifyParamBean.AirPurify();
                param.airPurify = airPurify;
                airPurify.ultravioletSwitch = enable ? 1 : 2;
                airPurify.ultravioletLevel = level;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.ultravioletV2(vehicleId, enable, level).enqueue(newRequest(vehicleId, false,
                        listener));
            }
        });
    }

    /**
     * acChargeLock is set to 1 only when enabling. When disabling, the Doors object is sent with
     * no field set by this code.
     */
    @Override
    public void updateAcChargeLockStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<DoorParamBean>() {
            @Override
            public DoorParamBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                param.doors = doors;
                if (enable) {
                    doors.acChargeLock = 1;
                }
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateAcChargeLockStatus(vehicleId, enable).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * The token is read once, when the method is called, and captured; it is not read when
     * execute2 runs after the ability check.
     */
    @Override
    public void updateAirCircle(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {

            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = enable ? HvacsParamBean.CmdType.CMD_OPEN_AIR_CYCLE.getValue() : HvacsParamBean
                        .CmdType.CMD_CLOSE_AIR_CYCLE.getValue();

                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateAirCircle(vehicleId, token, enable).enqueue(newRequest(vehicleId, false,
                        listener));
            }
        });
    }

    /**
     * Plain only, with the token read at call time and polling.
     */
    @Override
    public void updateAirConditionPlan(long vehicleId, long planId, AirConditionPlanDetail detail,
            ICallback<Void, BasicError> listener) {
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .updateAirConditionPlan(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), planId, detail)
                .enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * Open or close defrost with no defrostType set in the signed payload.
     */
    @Override
    public void updateAirConditionerDefrost(long vehicleId, boolean newStatus, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {

            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = newStatus ? HvacsParamBean.CmdType.CMD_OPEN_DEFROST.getValue() : HvacsParamBean
                        .CmdType.CMD_CLOSE_DEFROST.getValue();

                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateAirConditionerDefrost(vehicleId, token, newStatus).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * The signed defrostType is the inverse of the caller's: 1 becomes 0 and any other value
     * becomes 1, so 2 gives 1. The plain endpoint receives the raw value.
     */
    @Override
    public void updateAirConditionerDefrost(long vehicleId, boolean newStatus, int defrostType, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {

            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                hvacs.cmdType = newStatus ? HvacsParamBean.CmdType.CMD_OPEN_DEFROST.getValue() : HvacsParamBean
                        .CmdType.CMD_CLOSE_DEFROST.getValue();
                param.hvacs = hvacs;
                hvacs.defrostType = defrostType == 1 ? 0 : 1;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateAirConditionerDefrost(vehicleId, token, newStatus, defrostType).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * level 1 selects the rapid-cold commands and level 2 the rapid-hot ones. Any other level
     * leaves cmdType at the default of HvacsParamBean.Hvacs, while the plain endpoint forwards
     * level unchanged.
     */
    @Override
    public void updateAirConditionerRapid(long vehicleId, boolean newStatus, int level,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                param.hvacs = hvacs;
                if (level == 1) {
                    hvacs.cmdType = newStatus ? HvacsParamBean.CmdType.CMD_OPEN_HVAC_RAPID_COLD.getValue() :
                            HvacsParamBean
                                    .CmdType.CMD_CLOSE_HVAC_RAPID_COLD.getValue();
                } else if (level == 2) {
                    hvacs.cmdType = newStatus ? HvacsParamBean.CmdType.CMD_OPEN_HVAC_RAPID_HOT.getValue() :
                            HvacsParamBean
                                    .CmdType.CMD_CLOSE_HVAC_RAPID_HOT.getValue();
                }
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateAirConditionerRapid(vehicleId, token, newStatus, level).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Only a signed path exists: level 1 selects seat rapid cold, level 2 seat plus steering
     * wheel, and the plain fallback reports STR_NO_SUPPORT.
     */
    @Override
    public void updateAirConditionerTemperatureRapid(long vehicleId, boolean newStatus, int level,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC.getRcType(), listener,
                new ProtectedAction<HvacsParamBean>() {
            @Override
            public HvacsParamBean buildParam() {
                HvacsParamBean param = new HvacsParamBean();
                HvacsParamBean.Hvacs hvacs = new HvacsParamBean.Hvacs();
                param.hvacs = hvacs;
                if (level == 1) {
                    hvacs.cmdType = newStatus ? HvacsParamBean.CmdType.CMD_OPEN_HVAC_SEAT_RAPID_COLD.getValue() :
                            HvacsParamBean
                                    .CmdType.CMD_CLOSE_HVAC_SEAT_RAPID_COLD.getValue();
                } else if (level == 2) {
                    hvacs.cmdType = newStatus ? HvacsParamBean.CmdType.CMD_OPEN_HVAC_SEAT_STEERINGWHEEL_RAPID_COLD.getValue() :
                            HvacsParamBean
                                    .CmdType.CMD_CLOSE_HVAC_SEAT_STEERINGWHEEL_RAPID_COLD.getValue();
                }
                return param;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[updateAirConditionerTemperatureRapid]onNoProtectionRC "
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (listener != null) {
                    StringConcat.notifyError(-1, STR_NO_SUPPORT, listener);
                }
            }
        });
    }

    /**
     * The signed payload wraps the whole request in SeatCtrlParamBean.Seats; the plain fallback
     * polls.
     */
    @Override
    public void updateChairStatus(long vehicleId, UpdateChairStatusRequest request,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SEAT_CTL.getRcType(), listener,
                new ProtectedAction<SeatCtrlParamBean>() {
            @Override
            public SeatCtrlParamBean buildParam() {
                SeatCtrlParamBean param = new SeatCtrlParamBean();
                param.seats = new SeatCtrlParamBean.Seats(request);
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateChairStatus(vehicleId, request).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * chrgHood is 1 or 2. The plain fallback reads the token when it runs.
     */
    @Override
    public void updateChargeHoodLockStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<DoorParamBean>() {
            @Override
            public DoorParamBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                doors.chrgHood = enable ? 1 : 2;
                param.doors = doors;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateChargeHoodLockStatus(vehicleId, token, enable).enqueue(newRequest(vehicleId,
                        true, listener));
            }
        });
    }

    /**
     * The request is converted as an UPDATE, and planId then overwrites whatever plan id the
     * conversion set.
     */
    @Override
    public void updateChargePlan(long vehicleId, long planId, ChargePlanRequest request,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                BatteryChargeParamBean.BatteryCharge batteryCharge =
                        BatteryChargeParamBean.convertToBatteryCharge(BaseDataBean.E2EOperType.UPDATE, request);
                param.batteryCharge = batteryCharge;
                batteryCharge.planId = planId;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateChargePlan(vehicleId, planId, request)
                        .enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Plain only and not polled.
     */
    @Override
    public void updateCtrlLockStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.updateCtrlLockStatus(vehicleId, enable).enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * Plain only and not polled; value is forwarded unchanged.
     */
    @Override
    public void updateDelayHeadlightOffConfig(long vehicleId, int value, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.updateDelayHeadlightOffConfig(vehicleId, value).enqueue(
                newRequest(vehicleId, false, listener));
    }

    /**
     * The payload is converted from the request with cmdType 3. planId is narrowed by a plain int
     * cast, as in deleteDeparturePlan.
     */
    @Override
    public void updateDeparturePlan(long vehicleId, long planId, DeparturePlanRequest request,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SCHEDULED_DEPARTURE.getRcType(), listener,
                new ProtectedAction<DeparturePlanParamBean>() {

            @Override
            public DeparturePlanParamBean buildParam() {
                DeparturePlanParamBean param = new DeparturePlanParamBean();
                DeparturePlanParamBean.DeparturePlan plan = DeparturePlanParamBean
                        .DeparturePlan.convertToDeparturePlan((int) planId, request);
                plan.cmdType = 3;
                param.departurePlan = plan;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateDeparturePlan(vehicleId, planId, request).enqueue(
                        newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * On the ECC model, the command carries 1 to lock or 2 to unlock the door and 0 for the trunk.
     * The signed path sets door to 1 or 2.
     */
    @Override
    public void updateDoorLockStatus(long vehicleId, boolean isLocked, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildDoorOrTrunkCommand(isLocked ? 1 : 2, 0), listener);
        } else {
            // other call
            RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                    new ProtectedAction<DoorParamBean>() {
                @Override
                public DoorParamBean buildParam() {
                    DoorParamBean param = new DoorParamBean();
                    DoorParamBean.Doors doors = new DoorParamBean.Doors();
                    doors.door = isLocked ? 1 : 2;
                    param.doors = doors;
                    return param;
                }

                @Override
                public void execute2() {
                    String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    remoteControlService.updateDoorLockStatus(vehicleId, token, isLocked).enqueue(
                            newRequest(vehicleId, true, listener));
                }
            });
        }
    }

    /**
     * Positions 1, 2 and 3 choose the left front, right front and left rear doors. Every other
     * position, such as 0 or 5, sets the right rear door. The value is 1 to open and 2 to close.
     */
    @Override
    public void updateDoorOpenStatus(long vehicleId, OpenDoorReq openDoorReq, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<DoorParamBean>() {
            @Override
            public DoorParamBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                param.doors = doors;
                if (openDoorReq.getPosition() == 1) {
                    doors.leftFrontDoor = openDoorReq.isOpen() ? 1 : 2;
                } else if (openDoorReq.getPosition() == 2) {
                    doors.rightFrontDoor = openDoorReq.isOpen() ? 1 : 2;
                } else if (openDoorReq.getPosition() == 3) {
                    doors.leftRearDoor = openDoorReq.isOpen() ? 1 : 2;
                } else {
                    doors.rightRearDoor = openDoorReq.isOpen() ? 1 : 2;
                }
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateDoorOpenStatus(vehicleId, token, openDoorReq).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * elecHood is 1 or 2. The plain fallback reads the token when it runs.
     */
    @Override
    public void updateElecHoodLockStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<DoorParamBean>() {
            @Override
            public DoorParamBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                doors.elecHood = enable ? 1 : 2;
                param.doors = doors;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateElecHoodLockStatus(vehicleId, token, enable)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Plain only: a map with open and runTime is posted without polling.
     */
    @Override
    public void updateEngineStatus(long vehicleId, boolean newStatus, int runtime, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("open", newStatus);
        params.put("runTime", runtime);
        remoteControlService.updateEngineStatus(vehicleId, params).enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * Same map as the overload above, but without runTime.
     */
    @Override
    public void updateEngineStatus(long vehicleId, boolean newStatus, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("open", newStatus);

        remoteControlService.updateEngineStatus(vehicleId, params).enqueue(newRequest(vehicleId, false, listener));
    }

    /**
     * START_CHARGE_HEAT or STOP_CHARGE_HEAT under RC_BATTERY_HEAT; the plain fallback polls.
     */
    @Override
    public void updateHeating(long vehicleId, boolean heatEnable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_HEAT.getRcType(), listener,
                new ProtectedAction<BatteryHeatParamBean>() {
            @Override
            public BatteryHeatParamBean buildParam() {
                BatteryHeatParamBean param = new BatteryHeatParamBean();
                BatteryHeatParamBean.BatteryHeat batteryHeat = new BatteryHeatParamBean.BatteryHeat();
                batteryHeat.cmdType = heatEnable ? BatteryHeatParamBean.ChargeHeatCmdType.START_CHARGE_HEAT.getCmd() :
                        BatteryHeatParamBean.ChargeHeatCmdType.STOP_CHARGE_HEAT.getCmd();
                param.batteryHeat = batteryHeat;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateHeating(vehicleId, heatEnable).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * Here hood is 1 to lock and 0 otherwise, unlike the 1 or 2 used by the other door fields.
     * buildParam is declared to return BaseDataBean.
     */
    @Override
    public void updateHoodLockStatus(long vehicleId, boolean isLocked, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<BaseDataBean>() {
            @Override
            public BaseDataBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                doors.hood = isLocked ? 1 : 0;
                param.doors = doors;
                return param;
            }

            @Override
            public void execute2() {
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.updateHoodLockStatus(vehicleId, token, isLocked).enqueue(newRequest(vehicleId,
                        true, listener));
            }
        });
    }

    /**
     * Plain call through callbackWrap.
     */
    @Override
    public void updateHvacPlanValidityStatus(long vehicleId, long planId, boolean isValid,
            ICallback<Void, BasicError> listener) {
        Call<Void> call = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .updateHvacPlanValidityStatus(vehicleId, planId, isValid);
        LogUtils2.callbackWrap(listener, call);
    }

    /**
     * Passes plan id 0L. Success waits for the status refresh done by inquiryStatusCallback.
     */
    @Override
    public void updateNowDeparturePlan(long vehicleId, DeparturePlanRequest request, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.updateNowDeparturePlan(vehicleId, 0L, request).enqueue(
                inquiryStatusCallback(vehicleId, listener));
    }

    /**
     * oilHood is 1 or 2. The plain fallback sends no token and polls.
     */
    @Override
    public void updateOilHoodLockStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                new ProtectedAction<DoorParamBean>() {
            @Override
            public DoorParamBean buildParam() {
                DoorParamBean param = new DoorParamBean();
                DoorParamBean.Doors doors = new DoorParamBean.Doors();
                doors.oilHood = enable ? 1 : 2;
                param.doors = doors;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateOilHoodLockStatus(vehicleId, enable)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * A BatteryHeat UPDATE with the plan id, the request and the valid flag true.
     */
    @Override
    public void updatePreheatPlan(long vehicleId, long planId, PreheatPlanReq request,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_HEAT.getRcType(), listener,
                new ProtectedAction<BatteryHeatParamBean>() {
            @Override
            public BatteryHeatParamBean buildParam() {
                return new BatteryHeatParamBean(
                        new BatteryHeatParamBean.BatteryHeat(BaseDataBean.E2EOperType.UPDATE, Long.valueOf(planId),
                                request, true));
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).updatePreheatPlan(vehicleId,
                        planId, request).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Plain only, with polling.
     */
    @Override
    public void updateSeatHeat(long vehicleId, UpdateSeatHeatRequest request, ICallback<Void, BasicError> listener) {
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .updateSeatHeat(vehicleId, request).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * Plain only, with polling; it reuses UpdateSeatHeatRequest as the body.
     */
    @Override
    public void updateSeatWind(long vehicleId, UpdateSeatHeatRequest request, ICallback<Void, BasicError> listener) {
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                .updateSeatWind(vehicleId, request).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * The detail is converted as an UPDATE, and planId then overwrites the plan id the conversion
     * set.
     */
    @Override
    public void updateSentryPlan(long vehicleId, String planId, SentryPlanDetail detail,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), listener,
                new ProtectedAction<SentryModeParamBean>() {
            @Override
            public SentryModeParamBean buildParam() {
                SentryModeParamBean param = new SentryModeParamBean();
                SentryModeParamBean.SentryMode sentryMode =
                        SentryModeParamBean.convertToSentryMode(BaseDataBean.E2EOperType.UPDATE, detail);
                param.sentryMode = sentryMode;
                sentryMode.planId = planId;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateSentryPlan(vehicleId, planId, detail).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * Shortcut with a null heat level.
     */
    @Override
    public void updateSteeringWheelStatus(long vehicleId, boolean newStatus, ICallback<Void, BasicError> listener) {
        updateSteeringWheelStatus(vehicleId, newStatus, null, listener);
    }

    /**
     * steeringWheelHeater is 1 or 2, and the level enters the signed payload only when turning the
     * heater on. The plain endpoint gets null when turning it off.
     */
    @Override
    public void updateSteeringWheelStatus(long vehicleId, boolean newStatus, Integer level,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_STRWHL_CTL.getRcType(), listener,
                new ProtectedAction<SteeringWheelParamBean>() {

            @Override
            public SteeringWheelParamBean buildParam() {
                SteeringWheelParamBean param = new SteeringWheelParamBean();
                SteeringWheelParamBean.SteeringWheelObj steeringWheelObj = new SteeringWheelParamBean.SteeringWheelObj();
                param.steeringWheelObj = steeringWheelObj;
                steeringWheelObj.steeringWheelHeater = newStatus ? 1 : 2;
                if (newStatus) {
                    steeringWheelObj.steeringWheelHeatLevel = level;
                }
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateSteeringWheelStatus(vehicleId, newStatus, newStatus ? level : null)
                        .enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * The ECC command carries 0 for the window and 1 or 2 for the sunroof. The signed payload sets
     * sunroof to 1 or 2 with window 0.
     */
    @Override
    public void updateSunroofStatus(long vehicleId, boolean newStatus, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildWindowOrSunroofCommand(0, newStatus ? 1 : 2),
                    listener);
        } else {
            // other call
            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), listener,
                    new ProtectedAction<WindowParamBean>() {
                @Override
                public WindowParamBean buildParam() {
                    WindowParamBean param = new WindowParamBean();

                    WindowParamBean.ExtensionWindows windows = new WindowParamBean.ExtensionWindows();
                    windows.sunroof = newStatus ? 1 : 2;
                    windows.window = 0;
                    param.windows = windows;
                    return param;
                }

                @Override
                public void execute2() {
                    RetrofitRemoteControlService remoteControlService =
                            RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
                    String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    remoteControlService.updateSkyLightStatus(vehicleId, token, newStatus)
                            .enqueue(newRequest(vehicleId, true, listener));
                }
            });
        }
    }

    /**
     * When opening, action maps to the sunroof value as follows: null and 10 give 1, 0 gives 2,
     * and any other value gives 3, so 50 gives 3. Closing always gives 2. The ECC path ignores
     * action.
     */
    @Override
    public void updateSunroofStatus(long vehicleId, boolean newStatus, Integer action,
            ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildWindowOrSunroofCommand(0, newStatus ? 1 : 2),
                    listener);
        } else {
            // other call
            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), listener,
                    new ProtectedAction<WindowParamBean>() {
                @Override
                public WindowParamBean buildParam() {
                    WindowParamBean param = new WindowParamBean();

                    WindowParamBean.ExtensionWindows windows = new WindowParamBean.ExtensionWindows();
                    if (newStatus) {
                        if (action == null) {
                            windows.sunroof = 1;
                        } else if (action == 0) {
                            windows.sunroof = 2;
                        } else if (action == 10) {
                            // 此处硬编码：客户端传入10表示全开，天窗控制全开为1
                            windows.sunroof = 1;
                        } else {
                            windows.sunroof = 3;
                        }
                    } else {
                        windows.sunroof = 2;
                    }
                    windows.window = 0;
                    param.windows = windows;
                    return param;
                }

                @Override
                public void execute2() {
                    RetrofitRemoteControlService remoteControlService =
                            RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
                    String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    remoteControlService.updateSkyLightStatus(vehicleId, token, newStatus, action)
                            .enqueue(newRequest(vehicleId, true, listener));
                }
            });
        }
    }

    /**
     * caller is forwarded only to the plain endpoint. The ECC path ignores both action and caller,
     * and the signed payload uses the same action mapping as the overload above.
     */
    @Override
    public void updateSunroofStatus(long vehicleId, boolean newStatus, Integer action,
            @IntRange(from = 1L, to = 2L) @NonNull Integer caller, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildWindowOrSunroofCommand(0, newStatus ? 1 : 2),
                    listener);
        } else {
            // other call
            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), listener,
                    new ProtectedAction<WindowParamBean>() {
                @Override
                public WindowParamBean buildParam() {
                    WindowParamBean param = new WindowParamBean();

                    WindowParamBean.ExtensionWindows windows = new WindowParamBean.ExtensionWindows();
                    if (newStatus) {
                        if (action == null) {
                            windows.sunroof = 1;
                        } else if (action == 0) {
                            windows.sunroof = 2;
                        } else if (action == 10) {
                            // 此处硬编码：客户端传入10表示全开，天窗控制全开为1
                            windows.sunroof = 1;
                        } else {
                            windows.sunroof = 3;
                        }
                    } else {
                        windows.sunroof = 2;
                    }
                    windows.window = 0;
                    param.windows = windows;
                    return param;
                }

                @Override
                public void execute2() {
                    RetrofitRemoteControlService remoteControlService =
                            RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
                    String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    remoteControlService.updateSkyLightStatus(vehicleId, token, newStatus, action, caller)
                            .enqueue(newRequest(vehicleId, true, listener));
                }
            });
        }
    }

    /**
     * The ECC command carries 0 for the door and 1 or 2 for the trunk. The signed payload sets
     * rear to 1 or 2.
     */
    @Override
    public void updateTrunkLockStatus(long vehicleId, boolean isLocked, ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildDoorOrTrunkCommand(0, isLocked ? 1 : 2), listener);
        } else {
            // other call
            RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                    .create(RetrofitRemoteControlService.class);
            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), listener,
                    new ProtectedAction<DoorParamBean>() {
                @Override
                public DoorParamBean buildParam() {
                    DoorParamBean param = new DoorParamBean();
                    DoorParamBean.Doors doors = new DoorParamBean.Doors();
                    doors.rear = isLocked ? 1 : 2;
                    param.doors = doors;
                    return param;
                }

                @Override
                public void execute2() {
                    String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    remoteControlService.updateTrunkLockStatus(vehicleId, token, isLocked).enqueue(
                            newRequest(vehicleId, true, listener));
                }
            });
        }
    }

    /**
     * The signed payload always carries resType 1 and cmdType 1, whatever enable is; only the
     * plain endpoint receives enable.
     */
    @Override
    public void updateWelcomeModeStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_RMT_CM_RES.getRcType(), listener,
                new ProtectedAction<CmResParamBean>() {
            @Override
            public CmResParamBean buildParam() {
                CmResParamBean param = new CmResParamBean();
                CmResParamBean.CmRes cmRes = new CmResParamBean.CmRes();
                param.cmRes = cmRes;
                cmRes.resType = 1;
                cmRes.cmdType = 1;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.updateWelcomeModeStatus(vehicleId, enable)
                        .enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Uses a percent of 10 when the caller gives none.
     */
    @Override
    public void updateWindowStatus(long vehicleId, boolean newStatus, ICallback<Void, BasicError> listener) {
        updateWindowStatus(vehicleId, newStatus, Integer.valueOf(10), listener);
    }

    /**
     * The ECC path ignores percent. The signed windows come from WindowParamBean.buildWindows, and
     * the plain endpoint receives percent only when opening.
     */
    @Override
    public void updateWindowStatus(long vehicleId, boolean newStatus, Integer percent,
            ICallback<Void, BasicError> listener) {
        if (ECC_TBOX_MODEL.equals(this.tboxModel)) {
            // jkf1 call
            handleEncrypt(vehicleId, PreEncryptCommandHelper.buildWindowOrSunroofCommand(newStatus ? 1 : 2, 0),
                    listener);
        } else {
            // other call
            RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                    .create(RetrofitRemoteControlService.class);
            runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), listener,
                    new ProtectedAction<WindowParamBean>() {
                @Override
                public WindowParamBean buildParam() {
                    WindowParamBean param = new WindowParamBean();
                    param.windows = param.buildWindows(newStatus, percent);
                    return param;
                }

                @Override
                public void execute2() {
                    String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    remoteControlService.updateWindowStatus(vehicleId, token, newStatus, newStatus ? percent : null)
                            .enqueue(newRequest(vehicleId, true, listener));
                }
            });
        }
    }

    /**
     * Plain only, with polling; condition is forwarded unchanged.
     */
    @Override
    public void upgrade(long vehicleId, int condition, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        remoteControlService.upgrade(vehicleId, condition).enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * The signed payload is cmdType 1. The plain fallback logs a warning and sends vehicleStart
     * with the token, with polling.
     */
    @Override
    public void vehicleEngineStart(long vehicleId, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_VEHICLE_START.getRcType(), listener,
                new ProtectedAction<VehicleStartParamBean>() {
            @Override
            public VehicleStartParamBean buildParam() {
                VehicleStartParamBean param = new VehicleStartParamBean();
                VehicleStartParamBean.VehicleStart vehicleStart = new VehicleStartParamBean.VehicleStart();
                vehicleStart.cmdType = 1;
                param.vehicleStart = vehicleStart;
                return param;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[vehicleEngineStart]onNoProtectionRC "
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                        .create(RetrofitRemoteControlService.class);
                String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                remoteControlService.vehicleStart(vehicleId, token).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * Only a signed path exists, with cmdType 1 or 2. The plain fallback reports STR_NO_SUPPORT.
     */
    @Override
    public void vehicleHvacClean(long vehicleId, boolean newStatus, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC_SC.getRcType(), listener,
                new ProtectedAction<HvacScParamBean>() {
            @Override
            public HvacScParamBean buildParam() {
                HvacScParamBean param = new HvacScParamBean();
                HvacScParamBean.HvacCs hvacs = new HvacScParamBean.HvacCs();
                hvacs.cmdType = newStatus ? 1 : 2;
                param.hvacs = hvacs;
                return param;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[vehicleHvacClean]onNoProtectionRC "
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (listener != null) {
                    StringConcat.notifyError(-1, STR_NO_SUPPORT, listener);
                }
            }
        });
    }

    /**
     * The caller's bean is signed as it is. The plain fallback reports STR_NO_SUPPORT.
     */
    @Override
    public void vehicleUDSAuthorized(long vehicleId, UDSAuthorizeParamBean uds, ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_UDS_AUTHORIZE.getRcType(), listener,
                new ProtectedAction<UDSAuthorizeParamBean>() {
            @Override
            public UDSAuthorizeParamBean buildParam() {
                return uds;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[vehicleUDSAuthorized]onNoProtectionRC "
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (listener != null) {
                    StringConcat.notifyError(-1, STR_NO_SUPPORT, listener);
                }
            }
        });
    }

    /**
     * Delegates to the RemoteProtectManager singleton, which receives the listener directly.
     */
    @Override
    public void verifySmsAndApplyCert(long vehicleId, String checkProtectSmsCode, ICallback<Void, BasicError> listener) {
        RemoteProtectManager instance = RemoteProtectManager.getInstance();
        instance.verifySmsAndApplyCert(vehicleId, checkProtectSmsCode, listener);
    }

    /**
     * isAvatar is true only in the isEnvAvatar() environment with PROTOCOL_TYPE_AVATAR_E1X, and it
     * changes how convertData builds the box payload.
     */
    @Override
    public void warmCoolingBox(long vehicleId, boolean open, WarmCoolingBoxRequest body,
                               ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_COOLHEATBOX_CTL.getRcType(), listener,
                new ProtectedAction<CoolHeatBoxParamBean>() {
            @Override
            public CoolHeatBoxParamBean buildParam() {
                boolean isAvatar = IvcsConfig.getInstance().isEnvAvatar() && avatarProtocolType == IRemoteCtrlManager.AvatarProtocolType.PROTOCOL_TYPE_AVATAR_E1X;
                CoolHeatBoxParamBean param = new CoolHeatBoxParamBean();
                param.coolHeatBox = CoolHeatBoxParamBean.convertData(Boolean.valueOf(open), body, isAvatar);
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.warmCoolingBox(vehicleId, open, body).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * Shares RC_COOLHEATBOX_CTL. The config is converted by the single-argument convertData, with
     * no isAvatar flag.
     */
    @Override
    public void warmCoolingBoxConfig(long vehicleId, WarmCoolingBoxConfigReq request,
                                     ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_COOLHEATBOX_CTL.getRcType(), listener,
                new ProtectedAction<CoolHeatBoxParamBean>() {
            @Override
            public CoolHeatBoxParamBean buildParam() {
                CoolHeatBoxParamBean param = new CoolHeatBoxParamBean();
                param.coolHeatBox = CoolHeatBoxParamBean.convertData(request);
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.warmCoolingBoxConfig(vehicleId, request).enqueue(
                        newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * doorOnOff is 1 or 2; the plain fallback polls.
     */
    @Override
    public void warmCoolingBoxDoor(long vehicleId, boolean open, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_COOLHEATBOX_CTL.getRcType(), listener,
                new ProtectedAction<CoolHeatBoxParamBean>() {
            @Override
            public CoolHeatBoxParamBean buildParam() {
                CoolHeatBoxParamBean param = new CoolHeatBoxParamBean();
                CoolHeatBoxParamBean.CoolHeatBox coolHeatBox = new CoolHeatBoxParamBean.CoolHeatBox();
                coolHeatBox.doorOnOff = open ? 1 : 2;
                param.coolHeatBox = coolHeatBox;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.warmCoolingBoxDoor(vehicleId, open).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * The sterilisation switch is 1 or 2; the plain fallback polls.
     */
    @Override
    public void warmCoolingBoxSterilize(long vehicleId, boolean open, ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService remoteControlService = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_COOLHEATBOX_CTL.getRcType(), listener,
                new ProtectedAction<CoolHeatBoxParamBean>() {
            @Override
            public CoolHeatBoxParamBean buildParam() {
                CoolHeatBoxParamBean param = new CoolHeatBoxParamBean();
                CoolHeatBoxParamBean.CoolHeatBox coolHeatBox = new CoolHeatBoxParamBean.CoolHeatBox();
                coolHeatBox.coolHeatBoxSterilizationModeSwitch = open ? 1 : 2;
                param.coolHeatBox = coolHeatBox;
                return param;
            }

            @Override
            public void execute2() {
                remoteControlService.warmCoolingBoxSterilize(vehicleId, open).enqueue(newRequest(vehicleId, true,
                        listener));
            }
        });
    }

    /**
     * Plain only, with polling.
     */
    @Override
    public void washCar(long vehicleId, boolean enable, ICallback<Void, BasicError> listener) {
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).washCar(vehicleId, enable)
                .enqueue(newRequest(vehicleId, true, listener));
    }

    /**
     * 使用默认轮询超时时间的远控回调
     */
    private Callback<String> newRequest(long vehicleId, boolean isNeedPolling, ICallback<Void,
            BasicError> listener) {
        // A null control tag means parseRetCodeSuccessful later receives a null requestType for
        // this command.
        return newRequestWithDefaultTimeout(null, vehicleId, isNeedPolling, listener);
    }

    /**
     * The default is chosen on first use and written to pollTimeout, so it stays for later calls
     * even if the environment changes. Any non-zero value from setPollTimeout is used as it is.
     * controlTag becomes the requestType that parseRetCodeSuccessful checks.
     */
    protected Callback<String> newRequestWithDefaultTimeout(String controlTag, long vehicleId, boolean isNeedPolling,
            ICallback<Void, BasicError> listener) {
        if (pollTimeout == 0L) {
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                pollTimeout = 180000L;
            } else {
                pollTimeout = 60000L;
            }
        }
        return newTimedRequest(controlTag, vehicleId, isNeedPolling, listener, pollTimeout);
    }

    /**
     * Sets the vehicle's flag to TRUE when the callback is built, before the call is enqueued.
     * This undoes an abort that running polls of the same vehicle have not yet noticed.
     */
    private Callback<String> newTimedRequest(String controlTag, long vehicleId, boolean isNeedPolling,
            ICallback<Void, BasicError> listener, long timeout) {
        pollFlags.put(vehicleId, Boolean.TRUE);
        long createTime = SystemClock.elapsedRealtime();
        return new RemoteCtrlResponseCallback(controlTag, createTime, isNeedPolling, vehicleId, listener, timeout);
    }

    /**
     * 成功后先刷新车辆状态再回调
     */
    public <T> Callback<T> inquiryStatusCallback(long vehicleId, ICallback<T, BasicError> listener) {
        // Only onSuccess is overridden; other outcomes are left to DefaultCallback. Without a
        // status helper, success is reported at once. Otherwise it is withheld until
        // inquiryLatestStatus answers, and a refresh error is reported instead of the success.
        return new DefaultCallback<T>(listener) {
            @Override
            public void onSuccess(T body) {
                VehicleStatusHelper helper = ApiFactory.getVehicleStatusHelper(vehicleId);
                if (helper == null) {
                    BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] vehicleStatusHelper is null.");
                    if (listener != null) {
                        listener.onSuccess(body);
                    }
                    return;
                }
                helper.inquiryLatestStatus(new ICallback<VehicleInfo, BasicError>() {
                    @Override
                    public void onSuccess(VehicleInfo vehicleInfo) {
                        BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] getStatus success");
                        if (listener != null) {
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] getStatus error");
                        if (listener != null) {
                            listener.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable error) {
                        BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] getStatus network error");
                        if (listener != null) {
                            listener.onNetworkError(error);
                        }
                    }
                });
            }
        };
    }

    /**
     * Runs after abilities are ensured. A supported message type goes through
     * applyCertificateWithSms and then ProtectCommandCallback, which signs and sends. An
     * unsupported type runs the action's plain execute2, where isValid is never checked.
     */
    private <T extends BaseDataBean> void runIfProtected(long vehicleId, String requestType,
            ICallback<Void, BasicError> callback, ProtectedAction<T> action) {
        final RemoteProtectManager certManager = RemoteProtectManager.getInstance();
        if (certManager.isMsgTypeSupported(vehicleId, requestType)) {
            certManager.applyCertificateWithSms(vehicleId, new ProtectCommandCallback<>(action, vehicleId,
                    requestType, callback));
        } else {
            action.execute2();
        }
    }

    /**
     * Rebuilds the preheat plan from the fetched or cached VehicleInfo. When the plan id is found,
     * its type, start time, weeks, time format and zone are copied; otherwise only the plan id is
     * set. isValid becomes the valid flag of a BatteryHeat UPDATE.
     */
    private void applyPreheatPlanValid(long vehicleId, long planId, boolean isValid, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_HEAT.getRcType(), listener,
                new ProtectedAction<BatteryHeatParamBean>() {
            @Override
            public BatteryHeatParamBean buildParam() {
                PreheatPlanReq request = new PreheatPlanReq();
                request.setPlanId(planId);
                Charge.BatteryStatus.PreheatPlan plan = Charge.BatteryStatus.PreheatPlan
                        .getPreheatPlanInVehicleInfo(current, planId);
                if (plan != null) {
                    request.setPlanType(plan.getPlanType());
                    request.setStartTime(plan.getStartTime());
                    request.setWeeks(plan.getWeeks());
                    request.setTimeFormat(plan.getTimeFormat());
                    request.setTimeZone(plan.getTimeZone());
                }
                return new BatteryHeatParamBean(
                        new BatteryHeatParamBean.BatteryHeat(BaseDataBean.E2EOperType.UPDATE, Long.valueOf(planId),
                                request, isValid));
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).setPreheatPlanValid(
                        vehicleId,
                        planId, isValid).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Takes the plan with a matching id from current, or an empty DeparturePlanDetail when there
     * is none. It converts that plan with cmdType 3 and sets departurePlanSwitch to 1 or 2.
     */
    private void applyDeparturePlanValid(long vehicleId, long planId, boolean isValid, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SCHEDULED_DEPARTURE.getRcType(), listener,
                new ProtectedAction<BaseDataBean>() {
            @Override
            public BaseDataBean buildParam() {
                DeparturePlanDetail detail = new DeparturePlanDetail();
                if (current != null && current.getDeparturePlan() != null
                        && current.getDeparturePlan().getDeparturePlanList() != null) {
                    detail = current.getDeparturePlan().getDeparturePlanList().stream()
                            .filter(t -> t.getPlanId().longValue() == planId).findFirst()
                            .orElse(new DeparturePlanDetail());
                }
                DeparturePlanParamBean param = new DeparturePlanParamBean();
                DeparturePlanParamBean.DeparturePlan plan = DeparturePlanParamBean
                        .DeparturePlan.convertToDeparturePlan((int) planId, detail);
                plan.cmdType = 3;
                plan.departurePlanSwitch = isValid ? 1 : 2;
                param.departurePlan = plan;
                return param;
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                        .setDeparturePlanValidity(vehicleId, planId, isValid)
                        .enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Rebuilds the charge-plan payload from the vehicle's current plan. It is reached after the
     * Charge status fetch or its cached fallback.
     */
    private void applyChargePlanValid(long vehicleId, long planId, boolean isValid, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                BatteryChargeParamBean.BatteryCharge batteryCharge;
                // Disabling outside the E1X protocol needs no plan data: a STOP_CHARGE_PLAN UPDATE
                // with just the plan id is sent. With no plan in current, the final else leaves
                // batteryCharge unset.
                if (!isValid &&
                        !(IvcsConfig.getInstance().isEnvAvatar() && avatarProtocolType == IRemoteCtrlManager.AvatarProtocolType.PROTOCOL_TYPE_AVATAR_E1X)) {
                    batteryCharge = new BatteryChargeParamBean.BatteryCharge();
                    param.batteryCharge = batteryCharge;
                    batteryCharge.planId = planId;
                    batteryCharge.cmdType = BatteryChargeParamBean.ChargeCmdType.STOP_CHARGE_PLAN.getCmd();
                    batteryCharge.operType = BaseDataBean.E2EOperType.UPDATE.getType();
                } else if (current != null && current.getCharge() != null && current.getCharge().getChargePlan() !=
                        null) {
                    ChargePlanRequest request = buildChargePlanRequest(current.getCharge().getChargePlan(),
                            isValid);

                    batteryCharge =
                            BatteryChargeParamBean.convertToBatteryCharge(BaseDataBean.E2EOperType.UPDATE, request);
                    param.batteryCharge = batteryCharge;
                    batteryCharge.planId = planId;

                    // A time counts as set only when it has more than two characters; for example,
                    // 08:00 sets resvACChrgOpenSts to 1, while an empty or two-character value
                    // leaves it unset.
                    if (!TextUtils.isEmpty(request.getStartTime()) && request.getStartTime().length() > 2) {
                        batteryCharge.resvACChrgOpenSts = 1;
                    }
                    if (!TextUtils.isEmpty(request.getEndTime()) && request.getEndTime().length() > 2) {
                        batteryCharge.resvACChrgEndSet = 1;
                    }
                    // Under E1X, the plan is sent as SET_CHARGE_PLAN, and disabling overrides both
                    // reservation flags with 2 even when times are present.
                    if (IvcsConfig.getInstance().isEnvAvatar() && avatarProtocolType == IRemoteCtrlManager.AvatarProtocolType.PROTOCOL_TYPE_AVATAR_E1X) {
                        batteryCharge.cmdType = BatteryChargeParamBean.AvatrChargeCmdType.SET_CHARGE_PLAN.getCmd();

                        if (!isValid) {
                            batteryCharge.resvACChrgOpenSts = 2;
                            batteryCharge.resvACChrgEndSet = 2;
                        }
                    }

                }

                return param;
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).setChargePlanValid(vehicleId,
                        planId, isValid).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Copies each listed field of the vehicle's current plan and overrides only valid. sourcePlan
     * must be non-null; both callers check this first.
     */
    @NonNull
    private ChargePlanRequest buildChargePlanRequest(Charge.ChargePlan sourcePlan, boolean valid) {
        ChargePlanRequest request = new ChargePlanRequest();
        request.setValid(valid);
        request.setPlanId(sourcePlan.getPlanId());
        request.setStartTime(sourcePlan.getStartTime());
        request.setWeeks(sourcePlan.getWeeks());
        request.setPlanType(sourcePlan.getPlanType());
        request.setTimeFormat(sourcePlan.getTimeFormat());
        request.setTimeZone(sourcePlan.getTimeZone());
        request.setStartSwitch(sourcePlan.getStartSwitch());
        request.setEndTime(sourcePlan.getEndTime());
        request.setEndSwitch(sourcePlan.getEndSwitch());
        request.setChargeToSoc(sourcePlan.getChargeToSoc());
        request.setChargeDuration(sourcePlan.getChargeDuration());
        return request;
    }

    /**
     * Builds a DELETE from the existing plan with both reservation flags set to 2. The E1X
     * protocol also switches cmdType to SET_CHARGE_PLAN.
     */
    private void deleteChargePlanWithInfo(long vehicleId, long planId, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService service = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.getRcType(), listener,
                new ProtectedAction<BatteryChargeParamBean>() {
            @Override
            public BatteryChargeParamBean buildParam() {
                BatteryChargeParamBean param = new BatteryChargeParamBean();
                // Without plan info, param is returned with batteryCharge unset.
                if (current != null && current.getCharge() != null && current.getCharge().getChargePlan() != null) {
                    ChargePlanRequest request = buildChargePlanRequest(current.getCharge().getChargePlan(), false);

                    BatteryChargeParamBean.BatteryCharge batteryCharge =
                            BatteryChargeParamBean.convertToBatteryCharge(BaseDataBean.E2EOperType.DELETE, request);
                    param.batteryCharge = batteryCharge;
                    batteryCharge.planId = planId;
                    batteryCharge.resvACChrgOpenSts = 2;
                    batteryCharge.resvACChrgEndSet = 2;
                    if (IvcsConfig.getInstance().isEnvAvatar() && avatarProtocolType == IRemoteCtrlManager.AvatarProtocolType.PROTOCOL_TYPE_AVATAR_E1X) {
                        batteryCharge.cmdType = BatteryChargeParamBean.AvatrChargeCmdType.SET_CHARGE_PLAN.getCmd();
                    }
                }
                return param;
            }

            @Override
            public void execute2() {
                service.deleteChargePlan(vehicleId, planId).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Picks the plan id that the signed payload needs. The plain endpoint sends only the request
     * and lets it stand as given.
     */
    private void addDeparturePlanWithInfo(long vehicleId, DeparturePlanRequest request, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        RetrofitRemoteControlService service = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SCHEDULED_DEPARTURE.getRcType(), listener,
                new ProtectedAction<DeparturePlanParamBean>() {
            @Override
            public DeparturePlanParamBean buildParam() {
                DeparturePlanParamBean param = new DeparturePlanParamBean();
                // Stays 1 when current has no plan list, and also when all ten ids are taken,
                // because the loop then finds no gap.
                int planId = 1;
                if (current != null && current.getDeparturePlan() != null && current.getDeparturePlan()
                        .getDeparturePlanList() != null) {
                    List<Long> temp = current.getDeparturePlan().getDeparturePlanList().stream()
                            .map(DeparturePlanDetail::getPlanId)
                            .collect(Collectors.toList());

                    // 取1~10中第一个未被占用的计划ID
                    for (int i = 1; i <= 10; i++) {
                        // The list holds Long values, so i is widened to long before boxing. For
                        // example, ids 1, 2 and 4 in use give planId 3.
                        if (!temp.contains((long) i)) {
                            planId = i;
                            break;
                        }
                    }
                }

                DeparturePlanParamBean.DeparturePlan plan = DeparturePlanParamBean
                        .DeparturePlan.convertToDeparturePlan(planId, request);
                plan.cmdType = 3;
                param.departurePlan = plan;
                return param;
            }

            @Override
            public void execute2() {
                service.addDeparturePlan(vehicleId, request).enqueue(newRequest(vehicleId, false, listener));
            }
        });
    }

    /**
     * Shares NowDeparturePlanCommand for both start and stop; current is null when stopping.
     */
    private void applyNowDeparturePlan(long vehicleId, boolean isValid, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SCHEDULED_DEPARTURE.getRcType(), listener,
                new NowDeparturePlanCommand(isValid, current, vehicleId, listener));
    }

    /**
     * Enabling uses the first plan in the list, whatever its id, converted as an UPDATE with
     * planId replaced. Each scheduled switch becomes 1 only when both the day and the time of that
     * end are present. With no plans, or a null first entry, the payload has no sentryMode.
     * Disabling sends CANCEL_SENTRY_PLAN as an UPDATE.
     */
    private void applySentryPlanValid(long vehicleId, String planId, boolean isValid, VehicleInfo current,
            ICallback<Void, BasicError> listener) {
        runProtectedCommand(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), listener,
                new ProtectedAction<SentryModeParamBean>() {
            @Override
            public SentryModeParamBean buildParam() {
                SentryModeParamBean param = new SentryModeParamBean();
                SentryModeParamBean.SentryMode sentryMode;
                if (isValid) {
                    if (current != null && current.getSentryPlan() != null && current.getSentryPlan()
                            .getSentryPlanList() != null && !current.getSentryPlan().getSentryPlanList().isEmpty()) {
                        SentryPlanDetail detail = current.getSentryPlan().getSentryPlanList().get(0);
                        if (detail != null) {
                            sentryMode = SentryModeParamBean.convertToSentryMode(BaseDataBean.E2EOperType.UPDATE,
                                    detail);
                            param.sentryMode = sentryMode;
                            sentryMode.planId = planId;
                            if (!TextUtils.isEmpty(detail.getStartDay()) && !TextUtils.isEmpty(detail.getStartTime())) {
                                sentryMode.scheduledStartSwitch = 1;
                            }

                            if (!TextUtils.isEmpty(detail.getEndDay()) && !TextUtils.isEmpty(detail.getEndTime())) {
                                sentryMode.scheduledEndSwitch = 1;
                            }
                        }
                    }
                } else {
                    sentryMode = new SentryModeParamBean.SentryMode();
                    param.sentryMode = sentryMode;
                    sentryMode.cmdType = SentryModeParamBean.SentryCmdType.CANCEL_SENTRY_PLAN.getCmd();
                    sentryMode.operType = BaseDataBean.E2EOperType.UPDATE.getType();
                    sentryMode.planId = planId;
                }
                return param;
            }

            @Override
            public void execute2() {
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).setSentryPlanValidity(vehicleId,
                        planId, isValid).enqueue(newRequest(vehicleId, true, listener));
            }
        });
    }

    /**
     * 按查询项填充本地数据的hashCode，未传本地数据时全部置空
     */
    private QueryDynamicInfosReq buildQueryRequest(VehicleInfo info, List<Class> queryItems) {
        // A null info takes the empty-request path. Every branch below fills only fields whose
        // class appears in queryItems, so items that were not asked for stay unset.
        if (info == null) {
            return buildEmptyQueryRequest(queryItems);
        }
        QueryDynamicInfosReq request = new QueryDynamicInfosReq();
        if (queryItems.contains(Charge.class)) {
            request.setCharge(getAttrHashCode(info.getCharge()));
        }
        if (queryItems.contains(DeparturePlan.class)) {
            request.setDeparturePlan(getAttrHashCode(info.getDeparturePlan()));
        }
        if (queryItems.contains(VehicleInfo.Door.class)) {
            request.setDoor(getAttrHashCode(info.getDoor()));
        }
        if (queryItems.contains(VehicleInfo.Hvac.class)) {
            request.setHvac(getAttrHashCode(info.getHvac()));
        }
        if (queryItems.contains(VehicleInfo.Lamp.class)) {
            request.setLamp(getAttrHashCode(info.getLamp()));
        }
        if (queryItems.contains(Location.class)) {
            request.setLocation(getAttrHashCode(info.getLocation()));
        }
        if (queryItems.contains(VehicleInfo.Seat.class)) {
            request.setSeat(getAttrHashCode(info.getSeat()));
        }
        if (queryItems.contains(Tire.class)) {
            request.setTire(getAttrHashCode(info.getTire()));
        }
        if (queryItems.contains(VehicleInfo.VehicleStatus.class)) {
            request.setVehicleStatus(getAttrHashCode(info.getVehicleStatus()));
        }
        // RemoteConfig in queryItems fills the welcome field.
        if (queryItems.contains(RemoteConfig.class)) {
            request.setWelcome(getAttrHashCode(info.getWelcome()));
        }
        if (queryItems.contains(VehicleInfo.Window.class)) {
            request.setWindow(getAttrHashCode(info.getWindow()));
        }
        if (queryItems.contains(VehicleInfo.Fuel.class)) {
            request.setFuel(getAttrHashCode(info.getFuel()));
        }
        if (queryItems.contains(AirConditionPlan.class)) {
            request.setAirConditionPlan(getAttrHashCode(info.getAirConditionPlan()));
        }
        if (queryItems.contains(WarmCoolingBox.class)) {
            request.setWarmCoolingBox(getAttrHashCode(info.getWarmCoolingBox()));
        }
        // Sentry plans follow the same rule in a separate helper.
        fillSentryPlanHash(info, request, queryItems);
        return request;
    }

    private void fillSentryPlanHash(VehicleInfo info, QueryDynamicInfosReq request, List<Class> queryItems) {
        if (queryItems.contains(SentryPlan.class)) {
            request.setSentryPlan(getAttrHashCode(info.getSentryPlan()));
        }
    }

    /**
     * Requested items are set to empty strings rather than left out, which keeps them apart from
     * items not requested, which stay unset.
     */
    private QueryDynamicInfosReq buildEmptyQueryRequest(List<Class> queryItems) {
        QueryDynamicInfosReq request = new QueryDynamicInfosReq();
        if (queryItems.contains(Charge.class)) {
            request.setCharge("");
        }
        if (queryItems.contains(DeparturePlan.class)) {
            request.setDeparturePlan("");
        }
        if (queryItems.contains(VehicleInfo.Door.class)) {
            request.setDoor("");
        }
        if (queryItems.contains(VehicleInfo.Hvac.class)) {
            request.setHvac("");
        }
        if (queryItems.contains(VehicleInfo.Lamp.class)) {
            request.setLamp("");
        }
        if (queryItems.contains(Location.class)) {
            request.setLocation("");
        }
        if (queryItems.contains(VehicleInfo.Seat.class)) {
            request.setSeat("");
        }
        if (queryItems.contains(Tire.class)) {
            request.setTire("");
        }
        if (queryItems.contains(VehicleInfo.VehicleStatus.class)) {
            request.setVehicleStatus("");
        }
        if (queryItems.contains(RemoteConfig.class)) {
            request.setWelcome("");
        }
        if (queryItems.contains(VehicleInfo.Window.class)) {
            request.setWindow("");
        }
        if (queryItems.contains(VehicleInfo.Fuel.class)) {
            request.setFuel("");
        }
        if (queryItems.contains(AirConditionPlan.class)) {
            request.setAirConditionPlan("");
        }
        if (queryItems.contains(WarmCoolingBox.class)) {
            request.setWarmCoolingBox("");
        }
        if (queryItems.contains(SentryPlan.class)) {
            request.setSentryPlan("");
        }
        return request;
    }

    /**
     * A missing part is sent as an empty string, the same value the empty request uses.
     */
    private String getAttrHashCode(VehicleInfo.BaseAttr attr) {
        return attr != null ? attr.getHashCode() : "";
    }

    /**
     * No-op IDecryptCallback used by parseRetCodeSuccessful; the decrypted output is ignored.
     */
    private static void discard(String msg) {
    }

    /**
     * A null action returns without calling the listener. When protection is disabled, the plain
     * execute2 runs at once with no ability check. Otherwise abilities are ensured first; a
     * failure goes to the listener if one is present, and success continues in runIfProtected.
     */
    protected <T extends BaseDataBean> void runProtectedCommand(long vehicleId, String requestType,
            ICallback<Void, BasicError> listener, ProtectedAction<T> valueSource) {
        if (valueSource == null) {
            return;
        }
        if (!RemoteProtectManager.getInstance().isProtectEnabled()) {
            valueSource.execute2();
            return;
        }

        RemoteAbilitiesManager.getInstance().ensureAbility(vehicleId, new ICallback<Void, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                if (listener != null) {
                    listener.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                if (listener != null) {
                    listener.onNetworkError(error);
                }
            }

            @Override
            public void onSuccess(Void aVoid) {
                runIfProtected(vehicleId, requestType, listener, valueSource);
            }
        });
    }

    /**
     * 远控token失效的错误码
     */
    private boolean isRemoteCtrlTokenInvalid(BasicError error) {
        // Used only by setOverHeatProtect; a null error does not count as invalid.
        return error != null && (error.getCode() == 230187 || error.getCode() == 230188);
    }

    /**
     * buildParam is called only on the signed path and execute2 only on the plain path, so each
     * command supplies one payload per path. isValid and onInvalid are checked only by
     * ProtectCommandCallback, once the certificate is ready.
     */
    public interface ProtectedAction<T extends BaseDataBean> {
        T buildParam();

        void execute2();

        /**
         * 本次请求的有效性
         *
         * @return 有效：true；无效：false
         */
        default boolean isValid() {
            return true;
        }

        /**
         * 如果本次请求无效则直接调用此方法。
         */
        default void onInvalid() {
        }
    }

    /**
     * 远控下发回调，需要时在后台轮询执行结果
     */
    private class RemoteCtrlResponseCallback extends DefaultCallback<String> {
        /**
         * null for plain commands and the message type for signed ones; it is passed on as
         * requestType when polling.
         */
        private String controlTag;

        private long createTime;

        private boolean isNeedPolling;

        private long vehicleId;

        private ICallback<Void, BasicError> listener;

        private long timeout;

        /**
         * The raw ICallback cast lets the Void listener stand in for DefaultCallback's
         * String-typed listener.
         */
        RemoteCtrlResponseCallback(String controlTag, long createTime, boolean isNeedPolling, long vehicleId,
                ICallback<Void, BasicError> listener, long timeout) {
            super((ICallback) listener);
            this.controlTag = controlTag;
            this.createTime = createTime;
            this.isNeedPolling = isNeedPolling;
            this.vehicleId = vehicleId;
            this.listener = listener;
            this.timeout = timeout;
        }

        /**
         * value is the response body and serves as the content id to poll. Failures of the send
         * itself are left to DefaultCallback.
         */
        @Override
        public void onSuccess(String value) {
            if (isNeedPolling) {
                pollInBackground(controlTag, value, listener, vehicleId, timeout);
            } else {
                onRemoteCtrlSuccessful(listener, vehicleId);
            }
        }
    }

    /**
     * 后台轮询查询指令执行结果
     */
    private void pollInBackground(String controlTag, String contentId, ICallback<Void, BasicError> listener,
            long vehicleId, long timeout) {
        // The loop blocks on synchronous HTTP calls and sleeps, so it runs on a ThreadPool thread
        // rather than the caller's.
        ThreadPool.getInstance()
                .execute(() -> pollRemoteCtrlResult(timeout, vehicleId, listener, contentId, controlTag));
    }

    /**
     * The deadline is measured from the start of polling, not from createTime. Each exit leads to
     * a report: parseRemoteControlResult reports before returning false, a non-2xx response and an
     * abort post errors, and running out of time posts reportTimeout. With the 60000 ms default
     * and 300 ms sleeps plus query time, at most about 200 queries run.
     */
    private void pollRemoteCtrlResult(long timeout, long vehicleId, ICallback<Void, BasicError> callback,
                                          String contentId, String controlTag) {
        long startTime = SystemClock.elapsedRealtime();
        boolean continuable = true;
        while (SystemClock.elapsedRealtime() - startTime <= timeout) {
            // Checked before each query. A missing entry is treated like FALSE.
            if (!Boolean.TRUE.equals(pollFlags.get(vehicleId))) {
                BaseLogHelper.getInstance().i(TAG, "abort poll");
                new Handler(Looper.getMainLooper()).post(() -> notifyAbortPolling(callback));
                return;
            }

            try {
                Response<CommandResponse> httpResponse = queryRemoteCtrlResult2(vehicleId, contentId);
                // The success (2xx) flag is recorded on every response, so the final timeout report
                // reflects the last response received.
                continuable = httpResponse.raw().isSuccessful();
                okhttp3.Response raw = httpResponse.raw();
                // On 200 the body decides: parseRemoteControlResult either reports the final
                // result itself and returns false, or returns true to keep polling.
                if (raw.code() == 200) {
                    if (!parseRemoteControlResult(httpResponse.body(), controlTag, callback, vehicleId)) {
                        // 不能继续轮询
                        BaseLogHelper.getInstance().i(TAG, "stop polling");
                        return;
                    }
                } else {
                    // A non-200 response ends polling unless it is another 2xx, which means the
                    // command still runs; then the query is repeated.
                    if (!raw.isSuccessful()) {
                        new Handler(Looper.getMainLooper()).post(() -> reportResponseError(callback, httpResponse));
                        return;
                    }
                    BaseLogHelper.getInstance().i(TAG, "pollRemoteCtrlResult continue query");
                }
            } catch (IOException e) {
                // A failed query does not end polling. It only marks the run, so that a later
                // timeout is reported as a network error.
                BaseLogHelper.getInstance().e(TAG, "pollRemoteCtrlResult IOException" + e);
                continuable = false;
            }

            // An interrupt is logged and the loop goes on, so it does not end polling early.
            try {
                // 每300ms询问一次
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                BaseLogHelper.getInstance().e(TAG, "pollRemoteCtrlResult InterruptedException" + e);
            }
        }
        // pollContinuable is written and then read by reportTimeout within one main-looper task,
        // so the value used is the last one of this loop.
        final boolean lastContinuable = continuable;
        new Handler(Looper.getMainLooper()).post(() -> {
            pollContinuable = lastContinuable;
            reportTimeout(callback);
        });
    }

    /**
     * Delivered on the main looper by the polling loop.
     */
    private static void notifyAbortPolling(ICallback callback) {
        StringConcat.notifyError(12000, ABORT_POLL_REASON, callback);
    }

    /**
     * 接口请求错误统一处理
     */
    private static void reportResponseError(ICallback callback, Response httpResponse) {
        // ErrorUtils turns the HTTP error response into a BasicError. The caller posts this to the
        // main looper.
        callback.onBusinessError(ErrorUtils.getError(httpResponse, BasicError.class));
    }

    /**
     * 处理命令下发超时
     */
    private static void reportTimeout(ICallback callback) {
        // If the last query got a successful HTTP status, the vehicle never finished, and a
        // business error with command code -1 is sent. If the last query failed or threw, a
        // SocketTimeoutException network error is sent instead.
        if (pollContinuable) {
            RemoteCtrlCommandError error = new RemoteCtrlCommandError();
            error.setCommandErrorCode(-1);
            callback.onBusinessError(error);
        } else {
            callback.onNetworkError(new SocketTimeoutException("remoteCtrl timeout"));
        }
    }

    /**
     * 检测远控的轮询是否有结果
     *
     * @return true表示轮询需要继续，false表示轮询已经有结果或者不继续轮询了
     */
    public boolean parseRemoteControlResult(CommandResponse commandResponse, String requestType,
            ICallback<Void, BasicError> listener, long vehicleId) {
        // requestType is the control tag: null for plain commands, the message type for signed
        // ones. A looping response keeps polling; every other failure is reported.
        boolean shouldContinue = false;
        if (commandResponse.isResultSuccessful()) {
            shouldContinue = parseRetCodeSuccessful(requestType, vehicleId, commandResponse, listener);
        } else {
            if (commandResponse.isLooping()) {
                BaseLogHelper.getInstance().i(TAG, "query pollRemoteCtrlResult looping\uff0c continue query");
                shouldContinue = true;
            } else {
                // Certificate and ability result codes get their extra handling only while
                // protection is on. Every branch still reports the failure to the listener.
                RemoteProtectManager manager = RemoteProtectManager.getInstance();
                if (manager.isProtectEnabled()) {
                    if (commandResponse.isRequestWithoutCertificate()) {
                        BaseLogHelper.getInstance()
                                .e(TAG, "[parseRemoteControlResult]:Remote control is failed.response resultCode is " +
                                        commandResponse.getResultCode() + ", commandId is " + commandResponse.getCommandId() +
                                        ", reset certificate unsent.");
                        // Clears the vehicle's certificate status; parseRetCodeSuccessful sets it
                        // true again on a signed success.
                        manager.setCertStatus(vehicleId, false);
                        reportAbnormalResult(commandResponse, listener);
                    } else if (commandResponse.isNeedGetCert()) {
                        BaseLogHelper.getInstance()
                                .e(TAG, "[parseRemoteControlResult]:Remote control is failed.response resultCode is " +
                                        commandResponse.getResultCode() + ", commandId is " + commandResponse.getCommandId() +
                                        ", need to obtain new certificate.");
                        // 删除证书和证书对应的密钥
                        RemoteCertificateManager certificateManager = new RemoteCertificateManager();
                        certificateManager.deleteCertAndKeyAlias(vehicleId);
                        reportAbnormalResult(commandResponse, listener);
                    } else if (commandResponse.isAbilityNotMatch()) {
                        BaseLogHelper.getInstance()
                                .e(TAG, "[parseRemoteControlResult]:Remote control is failed.response resultCode is " +
                                        commandResponse.getResultCode() + ", commandId is " + commandResponse.getCommandId() +
                                        ", ability not match.");
                        // 能力集不匹配时丢弃之前的能力集
                        handleAbilityMismatch(commandResponse, vehicleId, listener);
                    } else if (commandResponse.isUnrecognizedResultCode()) {
                        BaseLogHelper.getInstance()
                                .e(TAG, "[parseRemoteControlResult]:Remote control is failed.response resultCode is " +
                                        commandResponse.getResultCode() + ", commandId is " + commandResponse.getCommandId() +
                                        ", unrecognized command.");

                        reportAbnormalResult(commandResponse, listener);
                    } else {
                        reportAbnormalResult(commandResponse, listener);
                    }
                } else {
                    reportAbnormalResult(commandResponse, listener);
                }
            }
        }

        return shouldContinue;
    }

    /**
     * Removes the vehicle's cached abilities before reporting. If protection has been switched off
     * by now, it returns without reporting anything.
     */
    private void handleAbilityMismatch(CommandResponse commandResponse, long vehicleId,
            ICallback<Void, BasicError> listener) {
        RemoteProtectManager protectManager = RemoteProtectManager.getInstance();
        if (!protectManager.isProtectEnabled()) {
            return;
        }
        RemoteAbilitiesManager.getInstance().removeAbility(vehicleId);
        reportAbnormalResult(commandResponse, listener);
    }

    /**
     * 检测远控的轮询回复是否带有远控成功结果
     *
     * @return true表示轮询需要继续，false表示轮询已经有结果或者不继续轮询了
     */
    public boolean parseRetCodeSuccessful(String requestType, long vehicleId, CommandResponse commandResponse,
            ICallback<Void, BasicError> listener) {
        RemoteProtectManager manager = RemoteProtectManager.getInstance();
        boolean shouldContinue = false;
        // Signed commands, where protection is on and requestType is supported, must also carry a
        // protect-data result. Other commands count as successful on the outer result alone.
        if (manager.isProtectEnabled() && manager.isMsgTypeSupported(vehicleId, requestType)) {
            // A successful signed response confirms the certificate, undoing a false status set
            // after an earlier failure.
            manager.setCertStatus(vehicleId, true);

            CommandData data = commandResponse.getExtraData();
            if (data != null && data.hasProtectData()) {
                BaseLogHelper.getInstance().i(TAG, "[parseRetCodeSuccessful]:protect data:"
                        + new Gson().toJson(data.getProtectData()));
                if (data.isProtectDataResultSuccessful()) {
                    onRemoteCtrlSuccessful(listener, vehicleId);
                } else if (data.isProtectDataResultExecuting()) {
                    // 需要继续轮询
                    shouldContinue = true;
                } else {
                    // The protect-data result code replaces the outer one in the report, or -1
                    // when it is null.
                    commandResponse.setResultCode(Optional.ofNullable(data.getProtectData().getResultCode()).orElse(-1));
                    reportAbnormalResult(commandResponse, listener);
                }
            } else {
                // 返回结果未携带保护数据
                commandResponse.setResultCode(-1);
                reportAbnormalResult(commandResponse, listener);
            }
        } else {
            // The ECC decrypt uses the tag and content id stored by the latest encryptRequest,
            // since they are shared fields.
            if (ECC_TBOX_MODEL.equals(tboxModel)) {
                handleDecrypt(commandResponse, encryptTag, encryptContentId, RemoteCtrlManagerImpl::discard);
            }
            onRemoteCtrlSuccessful(listener, vehicleId);
        }

        return shouldContinue;
    }

    /**
     * Protect data is cleared from the extra data before it is attached and logged, so the signed
     * payload is neither logged nor passed to the listener; this changes commandResponse itself.
     * Delivery is posted to the main looper.
     */
    private void reportAbnormalResult(CommandResponse commandResponse, ICallback<Void, BasicError> listener) {
        RemoteCtrlCommandError abnormalResult = new RemoteCtrlCommandError();
        abnormalResult.setCommandErrorCode(commandResponse.getResultCode());
        abnormalResult.setMsg("remoteCtrl error");
        if (commandResponse.hasCommandData()) {
            abnormalResult.setFuncResultInfo(commandResponse.getExtraData().getFuncResultInfo());
        }
        if (commandResponse.getExtraData() != null) {
            commandResponse.getExtraData().setProtectData(null);
            abnormalResult.setExtraData(commandResponse.getExtraData());
        }
        abnormalResult.setResultCode(commandResponse.getResultCode());
        // 远控失败打印日志
        BaseLogHelper.getInstance().e(TAG, "[abnormalResult]:" + new Gson().toJson(abnormalResult));
        new Handler(Looper.getMainLooper()).post(() -> reportCommandError(listener, abnormalResult));
    }

    /**
     * 远控失败统一处理
     */
    private static void reportCommandError(ICallback callback, RemoteCtrlCommandError error) {
        // Runs on the main looper, posted by reportAbnormalResult.
        callback.onBusinessError(error);
    }

    // ------------------------- 远控回调成功统一处理 -----------------------------

    private void onRemoteCtrlSuccessful(ICallback<Void, BasicError> listener, long vehicleId) {
        // Called both from HTTP callbacks and from the polling thread. Unlike the error paths, it
        // does not post to the main looper itself.
        BaseLogHelper.getInstance().i(TAG, "[onRemoteCtrlSuccessful]Remote control is success");
        VehicleStatusHelper helper = ApiFactory.getVehicleStatusHelper(vehicleId);
        if (helper == null) {
            BaseLogHelper.getInstance().w(TAG, "[onRemoteCtrlSuccessful] vehicleStatusHelper is null.");
            if (listener != null) {
                listener.onSuccess(null);
            }
            return;
        }
        // getStatus成功才算远控成功
        helper.inquiryLatestStatus(new ICallback<VehicleInfo, BasicError>() {
            @Override
            public void onSuccess(VehicleInfo vehicleInfo) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                BaseLogHelper.getInstance().w(TAG, "onRemoteCtrlSuccessful getStatus business error");
                if (listener != null) {
                    // A refresh business error gives 2002, and a refresh network error below gives
                    // 2003. Both replace the success.
                    StringConcat.notifyError(2002, STR_REFRESH_ERR, listener);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                BaseLogHelper.getInstance().e(TAG, "onRemoteCtrlSuccessful getStatus network error" + error);
                if (listener != null) {
                    StringConcat.notifyError(2003, "refresh timeout error", listener);
                }
            }
        });
    }

    /**
     * Uses the synchronous execute(), which must run off the main thread; pollInBackground ensures
     * this. An IOException goes back to the loop.
     */
    private Response<CommandResponse> queryRemoteCtrlResult2(long vehicleId, String contentId) throws IOException {
        RetrofitRemoteControlService service = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);

        return service.queryRemoteCtrlResult(vehicleId, contentId).execute();
    }

    /**
     * 加密指令
     */
    private void handleEncrypt(long vehicleId, String tag, ICallback<Void, BasicError> listener) {
        // The handler turns the command string into a map, which is sent asynchronously through
        // encryptRequest.
        encryptHandler.handle(tag, map -> encryptRequest(vehicleId, listener, map));
    }

    /**
     * 下发加密后的指令
     */
    private void encryptRequest(long vehicleId, ICallback listener, Map o) {
        // Round-trips the handler's map through JSON to get a typed EncryptionCtrlReq. The tag and
        // content id are kept for parseRetCodeSuccessful, and the request is not polled, so
        // success follows a status refresh.
        String encryptCtrlReqString = new Gson().toJson(o);

        Type encryptionCrtlReqType = new EncryptionCtrlReqTypeToken().getType();
        EncryptionCtrlReq encryptCtrlReq = new Gson().fromJson(encryptCtrlReqString, encryptionCrtlReqType);
        encryptTag = encryptCtrlReq.getTag();
        encryptContentId = encryptCtrlReq.getContentId();

        RetrofitRemoteControlService service = RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class);
        String token = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        Callback<String> requester = newRequest(vehicleId, false, listener);
        service.encrypt(vehicleId, token, encryptCtrlReq).enqueue(requester);
    }

    private void handleDecrypt(CommandResponse commandResponse, String controlTag, String contentId,
            IDecryptCallback callback) {
        // Dereferences decryptHandler directly, so registerDecrypt must have been called.
        decryptHandler.handle(commandResponse, controlTag, contentId, callback);
    }

    /**
     * Continues a signed command once applyCertificateWithSms succeeds, and forwards certificate
     * errors when a callback is present.
     */
    private class ProtectCommandCallback<T extends BaseDataBean> implements ICallback<Void, BasicError> {
        private ProtectedAction<T> action;

        private long vehicleId;

        private String requestType;

        private ICallback<Void, BasicError> callback;

        ProtectCommandCallback(ProtectedAction<T> action, long vehicleId, String requestType,
                ICallback<Void, BasicError> callback) {
            this.action = action;
            this.vehicleId = vehicleId;
            this.requestType = requestType;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Void o) {
            // An invalid request stops here and nothing is sent, so onInvalid alone must tell the
            // listener.
            if (!action.isValid()) {
                action.onInvalid();
                return;
            }

            T paramBean = action.buildParam();
            RemoteProtectManager manager = RemoteProtectManager.getInstance();
            // A null result stops the command with STR_DEFAULT_PROTECT_MSG.
            ProjectCtrlReqBean<BaseDataBean> result = manager.buildRemoteControlData(vehicleId,
                    requestType, true, paramBean);
            if (result == null) {
                StringConcat.notifyError(-1, STR_DEFAULT_PROTECT_MSG, callback);
                return;
            }

            // The signed data goes out on the protected endpoint of the set protection type (V2
            // adds the remote-control token), and its result is polled under the request type.
            RetrofitRemoteControlService service = RetrofitUtils.getInstance()
                    .create(RetrofitRemoteControlService.class);
            Call<String> call = protectType == IRemoteCtrlManager.ProtectType.PROTECT_TYPE_V1
                    ? service.sendRCProtectCommand(vehicleId, result)
                    : service.sendRCProtectCommandV2(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(),
                            result);
            // Always uses the default timeout, so startOrStopCarCharge's 100000 ms applies only on
            // its plain path.
            call.enqueue(newRequestWithDefaultTimeout(requestType, vehicleId, true, callback));
        }

        @Override
        public void onBusinessError(BasicError error) {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }

        @Override
        public void onNetworkError(Throwable error) {
            if (callback != null) {
                callback.onNetworkError(error);
            }
        }
    }

    /**
     * The signed payload always uses plan id 1, with cmdType 1 to start and 0 to stop. The plain
     * endpoint uses DeparturePlan.NOW_PLAN_ID and is not polled.
     */
    private class NowDeparturePlanCommand implements ProtectedAction<DeparturePlanParamBean> {
        private boolean isValid;

        private VehicleInfo current;

        private long vehicleId;

        private ICallback<Void, BasicError> listener;

        NowDeparturePlanCommand(boolean isValid, VehicleInfo current, long vehicleId,
                ICallback<Void, BasicError> listener) {
            this.isValid = isValid;
            this.current = current;
            this.vehicleId = vehicleId;
            this.listener = listener;
        }

        @Override
        public DeparturePlanParamBean buildParam() {
            DeparturePlanDetail detail = new DeparturePlanDetail();
            if (current != null && current.getDeparturePlan() != null && current.getDeparturePlan()
                    .getDeparturePlanList() != null) {
                detail = current.getDeparturePlan().getDeparturePlanList().stream()
                        .filter(t -> t.getPlanId().longValue() == 1L).findFirst().orElse(new DeparturePlanDetail());
            }
            DeparturePlanParamBean param = new DeparturePlanParamBean();
            DeparturePlanParamBean.DeparturePlan plan = DeparturePlanParamBean
                    .DeparturePlan.convertToDeparturePlan(1, detail);
            plan.cmdType = isValid ? 1 : 0;
            param.departurePlan = plan;
            return param;
        }

        @Override
        public void execute2() {
            RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)
                    .startOrStopNowDeparturePlan(vehicleId, DeparturePlan.NOW_PLAN_ID, isValid).enqueue(newRequest(vehicleId, false, listener));
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime, so Gson can deserialize into
     * EncryptionCtrlReq.
     */
    private class EncryptionCtrlReqTypeToken extends TypeToken<EncryptionCtrlReq> {
    }
}
