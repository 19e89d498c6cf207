/*
 * Builds signed remote-control requests and drives the per-vehicle certificate apply flow. A
 * request's protectData holds the algorithm id, a timestamp, the msgType, the payload, an
 * account-and-device index and, optionally, the certificate pair. It is serialized once with Gson,
 * signed with the keystore key whose alias is derived from the vehicle id, and sent along with
 * that exact string. The three apply entry points all go through execApplyCertAction. It makes
 * sure the vehicle is in UserInfoCache, refreshing the list when needed, and then runs
 * createCertificate on the ThreadPool, guarded by RemoteAbilitiesManager.applyLock so that one
 * apply runs per vehicle. init registers a vehicle-list listener that, for each environment, drops
 * the abilities and certificates of vehicles that have left the list; reset revokes everything it
 * has cached.
 */
package com.huawei.business.remotecontrol.protect;

import android.util.Base64;
import android.util.Pair;

import com.google.gson.GsonBuilder;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.bean.ProtectDataBean;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import app.core.ItemMapper;
import app.core.StringConcat;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 远控加固管理类
 */
public class RemoteProtectManager {
    public static final int defaultValue = 0;
    private static volatile RemoteProtectManager instance;
    private static final Object instanceLock = new Object();
    /**
     * The key is the config env type joined to the HttpUtil env name, so each environment keeps
     * its own list. The value is the vehicle id list last seen in that environment.
     */
    private final Map<String, List<Long>> vehicleIdsByEnv = new HashMap<>();
    /**
     * Created once by init and reused, so repeated init calls register the same listener object.
     */
    private UserInfoCache.IVehicleListChangeListener vehicleListListener;
    /**
     * Applies without any SMS token. applyCertificateNoSms and applyCertificateWithSms use it
     * through execApplyCertAction.
     */
    private final RemoteCertificateManager.CertificateApplier directApplyCallback = new RemoteCertificateManager.CertificateApplier() {
        @Override
        public void applyCertV1(long vehicleId, ProtectCertReq certReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificate(vehicleId, certReq, callback);
        }

        @Override
        public void applyCertV2(long vehicleId, ProtectCertReq certReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificateV2(vehicleId, certReq, callback);
        }
    };
    /**
     * Written when verifySmsAndApplyCert succeeds and read later, when smsApplyCallback runs on
     * the worker thread. A second verification in between replaces the token for both applies.
     */
    private String verifyToken;
    /**
     * Calls the SMS-verified endpoints and passes the current verifyToken, in both the V1 and the
     * V2 form.
     */
    private final RemoteCertificateManager.CertificateApplier smsApplyCallback = new RemoteCertificateManager.CertificateApplier() {
        @Override
        public void applyCertV1(long vehicleId, ProtectCertReq certReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificateSmsVerify(vehicleId, verifyToken, certReq, callback);
        }

        @Override
        public void applyCertV2(long vehicleId, ProtectCertReq certReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificateSmsVerifyV2(vehicleId, verifyToken, certReq, callback);
        }
    };

    private RemoteProtectManager() {
    }

    /**
     * Each constant carries the msgType string that goes into protectData and that
     * isMsgTypeSupported compares against the ability's list.
     */
    public enum RemoteCtrlType {
        RC_DOOR("DOOR_CTL"), //远程开关门锁请求协议类型
        RC_WINDOWS("WINDOWS_CTL"), //远程开关车窗请求协议类型
        RC_LIGHT_HORN("LIGHT_HORN_CTL"), //远程控制灯和喇叭请求协议类型
        RC_VEHICLE_START("VEHICLE_START"), // 远程启停请求协议类型
        RC_HVAC_SC("HVAC_SC_CTL"), // 远程空调座舱请求协议类型
        RC_UDS_AUTHORIZE("REMOTE_UDS_AUTHORIZE"), //远程UDS授权协议类型
        RC_HVAC("HVAC_CTL"), //空调控制
        RC_STRWHL_CTL("STRWHL_CTL"), // 远程方向盘加热请求协议类型
        RC_SEAT_CTL("SEAT_CTL"), // 远程座椅加热/通风请求协议类型
        RC_AIR_PURIFY_CTL("AIRPURIFY_CTL"), // 远程空气净化请求协议类型
        RC_SCHEDULED_DEPARTURE("SCHEDULED_DEPARTURE"), // 远程定时发动请求协议类型
        RC_COOLHEATBOX_CTL("COOLHEATBOX_CTL"), // 远程控制是冰箱请求协议类型
        RC_AVP("AVP"), // 远程泊车请求协议类型
        RC_12V_POWER("RMT_12V_POWER"), // 远程启动休眠车辆请求协议类型
        RC_BATTERY_CHARGE("BATTERY_CHARGE"), // 远程电池充电请求协议类型
        RC_BATTERY_HEAT("BATTERY_HEAT"), // 远程电池预加热请求协议类型
        RC_SENTRY_MODE("SENTRY_MODE"), // 远程哨兵模式请求协议类型
        RC_TEMPORARY_STOP_MODE("TEMPORARY_STOP_MODE"), // 远程移车下压玻璃请求协议类型
        RC_RMT_CM_RES("RMT_CM_RES"), // 远程车机重启请求协议类型
        RC_PET_MODE("PET_MODE"), // 远程宠物模式请求类型
        RC_ULTRAVIOLET_CTL("ULTRAVIOLET_CTL"), // 远程紫外线控制
        RC_TEMP_MAINTENANCE_CTL("TEMP_MAINTENANCE_CTL"), // 远程保温保鲜控制
        RC_LIVE_VIDEO("RMT_LIVE_VIDEO"), // 远程实时监控
        RC_LIGHT_DANCE("RMT_CM_RES"); // 观赏灯特效控制

        private String rcType;

        RemoteCtrlType(String type) {
            this.rcType = type;
        }

        public String getRcType() {
            return rcType;
        }
    }

    public static RemoteProtectManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new RemoteProtectManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        if (null == vehicleListListener) {
            vehicleListListener = () -> {
                List<Long> vehicleIds = (List<Long>) UserInfoCache.getInstance().getVehicles().stream()
                    .map(new ItemMapper(29))
                    .collect(Collectors.toList());
                // 判断远控车辆列表是否有变动
                List<Long> ids = vehicleIdsByEnv.putIfAbsent(IvcsConfig.getInstance().getEnvType() + HttpUtil.getEnv().name(), 
                    vehicleIds);
                // 为空表示首次登录没有缓存车辆列表
                if (ids != null) {
                    // ids is the list cached earlier for this environment, because putIfAbsent
                    // returns null only on the first call. Each earlier id that is missing from
                    // the new list loses its cached ability and its certificate.
                    RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();
                    ids.forEach(id -> removeStaleVehicle(vehicleIds, remoteCertificateManager, id));
                }
                // Needed because putIfAbsent leaves an existing entry unchanged; this stores the
                // new list so the next change is compared against it.
                vehicleIdsByEnv.put(IvcsConfig.getInstance().getEnvType() + HttpUtil.getEnv().name(), vehicleIds);// 更新缓存
                // Refreshes the ability of the current vehicle with no callback, so failures are
                // only logged.
                RemoteAbilitiesManager.getInstance().loadCurrentAbility(null);
            };
        }
        
        UserInfoCache.getInstance().registerVehicleListChangeListener(vehicleListListener);
    }

    /**
     * 重置缓存
     */
    public void reset() {
        // Clears the in-memory abilities and apply flags. Then, for every environment, it deletes
        // each cached vehicle's certificate and key alias and empties the id lists before dropping
        // the map.
        RemoteAbilitiesManager.getInstance().clearCache();
        RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();
        vehicleIdsByEnv.forEach((envKey, idList) -> revokeAllCerts(remoteCertificateManager, envKey, idList));
        vehicleIdsByEnv.clear();
    }

    /**
     * 是否开启了远控加固
     *
     * @return true :开启, false:未开启
     */
    public boolean isProtectEnabled() {
        return IvcsConfig.getInstance().isProtect();
    }

    /**
     * 判断当前车辆是否支持该远控协议
     *
     * @param vehicleId 车辆ID
     * @param msgType   协议类型
     * @return 支持 返回true
     */
    public boolean isMsgTypeSupported(long vehicleId, String msgType) {
        return RemoteAbilitiesManager.getInstance().getSupportedMsgTypes(vehicleId).contains(msgType);
    }

    /**
     * 根据协议类型组装远控请求参数并签名
     *
     * @param vehicleId 车辆Id
     * @param msgType   协议类型
     * @param data      请求数据体
     * @return 远控加固数据
     */
    public ProjectCtrlReqBean<BaseDataBean> getRemoteControlData(long vehicleId, String msgType,
                                                                 BaseDataBean data) {
        // The certificate is attached only while the vehicle is not yet marked as sent;
        // setCertStatus records that mark.
        boolean isCertificateSend = !new RemoteCertificateManager().isCertificateSended(vehicleId); // 是否首次发送证书
        return buildRemoteControlData(vehicleId, msgType, isCertificateSend, data);
    }


    /**
     * 根据协议类型组装远控请求参数并签名
     *
     * @param vehicleId 车辆Id
     * @param msgType   协议类型
     * @param certificateSend true： 发送证书 false： 不附带证书
     * @param data      请求数据体
     * @return 远控加固数据
     */
    public ProjectCtrlReqBean<BaseDataBean> buildRemoteControlData(long vehicleId, String msgType,
                                                                   boolean certificateSend, BaseDataBean data) {
        final ProjectCtrlReqBean<BaseDataBean> requestData = new ProjectCtrlReqBean<>();
        requestData.protectData = new ProtectDataBean<>();
        requestData.protectData.alg = 1;// 签名算法类型
        // The timestamp in milliseconds is part of the signed JSON, so every call produces a
        // different signature.
        requestData.protectData.dataTimestamp = Calendar.getInstance().getTimeInMillis();
        requestData.protectData.msgType = msgType;
        requestData.protectData.data = data;
        // The index is the SHA-256 of the stored accountId (empty if absent) joined to the device
        // id, so it is the same for every vehicle on this account and device.
        String index = SHAUtil.getSHA256(EncryptedSharedPrefsHelper.getString("accountId",
                "") + DeviceIdHelper.getDeviceId());
        requestData.protectData.index = index;
        RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();

        // With no usable certificate the request is still built and signed, just without
        // certificate fields. A new apply starts through applyCertificate2, which passes no
        // callback and returns silently when SMS verification is required.
        if (certificateSend) {// 需要携带证书
            Pair<String, String> certBase64 = remoteCertificateManager.getCertificateBase64(vehicleId);
            if (certBase64 == null) {
                remoteCertificateManager.deleteCertificate(vehicleId); // 证书不可用时删除并重新申请证书
                applyCertificate2(vehicleId);
            } else {
                requestData.protectData.terminalCERT = certBase64.first;// 客户端证书
                requestData.protectData.subCA = certBase64.second;// 二级证书
            }
        }

        // createCertificate generates its key pair under the same alias, so signing can work only
        // after an apply has created that key.
        String keyAlias = RemoteCertificateManager.getStorageKey(vehicleId); // 获取别名
        // The string is built once, and that same string is both sent as protectDataStr and
        // signed, so the receiver can check the signature against exactly these bytes. Turning off
        // HTML escaping keeps characters such as < or = literal in the payload.
        final String sortedRequestParam = new GsonBuilder().disableHtmlEscaping().create().toJson(
            requestData.protectData);
        requestData.protectDataStr = sortedRequestParam;
        // 对protectData字符串签名
        byte[] signedData = AndroidKeyStoreHelper.getInstance().signData(keyAlias,
                sortedRequestParam.getBytes(StandardCharsets.UTF_8));

        // A null signature leads to deleting the certificate and key alias so that the next apply
        // starts fresh. Callers must handle the null return.
        if (signedData != null) {
            requestData.signInfo = Base64.encodeToString(signedData, Base64.NO_WRAP);
            return requestData;
        } else {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[getRemoteControlData]:signedData is null.");
            remoteCertificateManager.deleteCertAndKeyAlias(vehicleId);
            return null;
        }
    }


    /**
     * 根据协议类型组装远控请求参数并签名
     *
     * @param vehicleId 车辆Id
     * @param msgType   协议类型
     * @param certificateSend true： 发送证书 false： 不附带证书
     * @param data      请求数据体
     * @return 远控加固数据
     */
    public java.util.Map<String,Object> buildRemoteControlMap(long vehicleId, String msgType,
                                                                   boolean certificateSend, java.util.Map<String,Object> data) {
        // Follows the same steps as buildRemoteControlData but builds maps. dataTimestamp is a
        // string here. protectDataStr comes from serializing protectData alone, and the order of
        // its keys does not matter for checking, because the signed string is the one that is
        // sent.
        java.util.Map<String,Object> requestData = new HashMap<>();
        java.util.Map<String,Object> protectData = new HashMap<>();
        protectData.put("alg",1);// 签名算法类型
        protectData.put("dataTimestamp",String.valueOf(Calendar.getInstance().getTimeInMillis()));
        protectData.put("msgType",msgType);
        protectData.put("data",data);
        String index = SHAUtil.getSHA256(EncryptedSharedPrefsHelper.getString("accountId",
                "") + DeviceIdHelper.getDeviceId());
        protectData.put("index",index);
        RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();

        if (certificateSend) {// 需要携带证书
            Pair<String, String> certBase64 = remoteCertificateManager.getCertificateBase64(vehicleId);
            if (certBase64 == null) {
                remoteCertificateManager.deleteCertificate(vehicleId); // 证书不可用时删除并重新申请证书
                applyCertificate2(vehicleId);
            } else {
                protectData.put("terminalCERT" ,certBase64.first);// 客户端证书
                protectData.put("subCA",certBase64.second);// 二级证书
            }
        }
        requestData.put("protectData",protectData);

        String keyAlias = RemoteCertificateManager.getStorageKey(vehicleId); // 获取别名
        final String sortedRequestParam = new GsonBuilder().disableHtmlEscaping().create().toJson(protectData);
        requestData.put("protectDataStr",sortedRequestParam);
        // 对protectData字符串签名
        byte[] signedData = AndroidKeyStoreHelper.getInstance().signData(keyAlias,
                sortedRequestParam.getBytes(StandardCharsets.UTF_8));

        if (signedData != null) {
            requestData.put("signInfo",Base64.encodeToString(signedData, Base64.NO_WRAP));
            return requestData;
        } else {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[getRemoteControlData]:signedData is null.");
            remoteCertificateManager.deleteCertAndKeyAlias(vehicleId);
            return null;
        }
    }

    /**
     * 申请证书
     *
     * @param vehicleId 车辆Id
     */
    public void applyCertificateNoSms(long vehicleId, ICallback<Void, BasicError> callback) {
        // A certificate already stored locally gives onSuccess at once. This path applies directly
        // and never checks whether SMS verification is required.
        RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();
        if (!remoteCertificateManager.hasCertificate(vehicleId)) {
            execApplyCertAction(vehicleId, directApplyCallback, callback);
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate already exists.");
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }
    /**
     * Applies without a callback, so the caller learns nothing of the result.
     * buildRemoteControlData and buildRemoteControlMap call it when the certificate is missing.
     */
    public void applyCertificate2(long vehicleId) {
        applyCertificateWithSms(vehicleId, null);
    }
    /**
     * 申请证书
     *
     * @param vehicleId 车辆Id
     */
    public void applyCertificateWithSms(long vehicleId, ICallback<Void, BasicError> callback) {
        RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();
        if (!remoteCertificateManager.hasCertificate(vehicleId)) {
            // In environments that need SMS, the direct apply is never made here; the callback
            // gets error 11000. Applying with an SMS token goes through verifySmsAndApplyCert
            // instead.
            if (isSmsVerifyRequired()) {
                if (callback != null) {
                    StringConcat.reportError(11000, "need verify sms.", callback);
                }
                return;
            }
            execApplyCertAction(vehicleId, directApplyCallback, callback);
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate already exists.");
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    /**
     * Looks the vehicle up again and runs key generation and the apply on the ThreadPool, so the
     * callback is invoked from that work rather than from the calling thread.
     */
    private void handleExistVehicle(long vehicleId, RemoteCertificateManager.CertificateApplier certificateApplier, ICallback<Void, BasicError> callback) {
        Vehicle curVehicle = findVehicle(vehicleId);
        if (curVehicle == null) {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[handleExistVehicle]:curVehicle is null.");
            if (callback != null) {
                StringConcat.reportError(-1, "curVehicle is null", callback);
            }
            return;
        }
        ThreadPool.getInstance().execute(() ->
                createCertificate(vehicleId, callback, curVehicle, certificateApplier));
    }

    /**
     * Returns the first cached vehicle with a matching id, or null when the list has none.
     */
    private Vehicle findVehicle(long vehicleId) {
        return UserInfoCache.getInstance().getVehicles()
                .stream()
                .filter(vehicle -> isSameVehicle(vehicleId, vehicle))
                .findFirst()
                .orElse(null);
    }

    /**
     * 验证短信并申请证书
     *
     * @param vehicleId 车辆id
     * @param callback  结果回调
     */
    public void verifySmsAndApplyCert(long vehicleId, String smsCode, ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[verifySmsAndApplyCert]start verify sms");
        CheckProtectSmsReq req = new CheckProtectSmsReq();
        req.setSmsCode(smsCode);
        // The string returned by the SMS check becomes verifyToken, and smsApplyCallback sends it
        // together with the certificate request.
        ApiFactory.getRemoteCtrlMng().checkProtectSms(vehicleId, req, new ICallback<String, BasicError>() {
            @Override
            public void onSuccess(String result) {
                verifyToken = result;
                execApplyCertAction(vehicleId, smsApplyCallback, callback);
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
        });
    }

    private void execApplyCertAction(long vehicleId, RemoteCertificateManager.CertificateApplier certificateApplier, ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction]");
        Vehicle curVehicle = findVehicle(vehicleId);
        // When the id is not in the cached list, the list is fetched from the vehicle-management
        // API. On success the returned list is ignored, and handleExistVehicle searches
        // UserInfoCache again, reporting error -1 if the vehicle is still absent.
        if (!UserInfoCache.getInstance().getVehicles().isEmpty() && curVehicle != null) {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction] curVehicle is exist.");
            handleExistVehicle(vehicleId, certificateApplier, callback);
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction] vehicle list is empty or curVehicle is null, start getting new vehicle list.");
            VehMngApiFactory.getVehMng()
                    .getVehicles(new ICallback<List<Vehicle>, BasicError>() {
                        @Override
                        public void onSuccess(List<Vehicle> vehicles) {
                            handleExistVehicle(vehicleId, certificateApplier, callback);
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
                    });
        }
    }

    /**
     * True when any one of these configuration flags is set. applyCertificateWithSms uses it to
     * decide whether it may apply without an SMS token.
     */
    public boolean isSmsVerifyRequired() {
        return IvcsConfig.getInstance().isEnvX1()
            || IvcsConfig.getInstance().isEnvX2()
            || IvcsConfig.getInstance().isEnvX4()
            || IvcsConfig.getInstance().isEnvX6()
            || IvcsConfig.getInstance().isAppGac()
            || IvcsConfig.getInstance().isAppMHero()
            || IvcsConfig.getInstance().isAppSeresOverseas()
            || IvcsConfig.getInstance().isEnvSAIC()
            || IvcsConfig.getInstance().isAppChsc()
            || IvcsConfig.getInstance().isAppSgmw()
            || IvcsConfig.getInstance().isEnvSGMW()
            || IvcsConfig.getInstance().isEnvGACHW()
            || IvcsConfig.getInstance().isEnvDH()
            || IvcsConfig.getInstance().isEnvDHYP()
            || IvcsConfig.getInstance().isAppFaw()
            || IvcsConfig.getInstance().isAppCic()
            || IvcsConfig.getInstance().isEnvMHero();
    }

    /**
     * isPending takes the per-vehicle apply flag; false means another apply holds it, and the
     * callback gets an error. This method clears the flag itself only when key generation fails.
     * On the success path applyLock is passed on to applyForCertificate together with the
     * callback.
     */
    public static void createCertificate(long vehicleId, ICallback<Void, BasicError> callback,
                                          Vehicle curVehicle, RemoteCertificateManager.CertificateApplier createCert) {
        if (!RemoteAbilitiesManager.getInstance().applyLock.isPending(vehicleId)) {
            BaseLogHelper.getInstance().w("RemoteProtectManager", "[createCertificate]:Updating RC ability and certificate");
            if (callback != null) {
                StringConcat.reportError(-1, "Updating RC ability and certificate", callback);
            }
            return;
        }

        BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]" +
                "Local certificate is not exist,start applying.");
        // 根据别名生成密钥对
        String keyAlias = RemoteCertificateManager.getStorageKey(curVehicle.getVehicleId());
        KeyPair kp = AndroidKeyStoreHelper.getInstance().generateKeyPair(keyAlias);
        if (kp == null) {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[createBase64CSR]:KeyPair is null.");
            if (callback != null) {
                StringConcat.reportError(-1, "KeyPair is null", callback);
            }
            RemoteAbilitiesManager.getInstance().applyLock.clearPending(vehicleId);
            return;
        }

        // The certificate's common name is derived from the vehicle's VIN, while the key alias
        // comes from its vehicle id.
        String cn = RemoteCertificateManager.getAliasKey(curVehicle.getVin());
        RemoteCertificateManager remoteCertificateManager = new RemoteCertificateManager();
        remoteCertificateManager.applyForCertificate(curVehicle.getVehicleId(), curVehicle.getVin(), kp, cn, createCert, RemoteAbilitiesManager.getInstance().applyLock,
                callback);
    }

    /**
     * Compares the primitive long ids, so the boxed Long passed in elsewhere is unboxed first.
     */
    public static boolean isSameVehicle(long vehicleId, Vehicle vehicle) {
        return vehicle.getVehicleId() == vehicleId;
    }

    /**
     * 远控加固-设置证书状态
     *
     * @param vehicleId 车辆Id
     * @param isSend    证书是否已发送
     */
    public void setCertStatus(long vehicleId, boolean isSend) {
        // Writes only when the stored flag differs from isSend, so repeated calls with the same
        // value do nothing.
        RemoteCertificateManager certificateManager = new RemoteCertificateManager();
        if (certificateManager.isCertificateSended(vehicleId) != isSend) {
            certificateManager.setCertificateSended(vehicleId, isSend);
        }
    }

    /**
     * Called for each id from the earlier list. An id still in the current list keeps its ability
     * and its certificate.
     */
    public static void removeStaleVehicle(List<Long> vehicleIds, RemoteCertificateManager remoteCertificateManager, Long id) {
        if (!vehicleIds.contains(id)) {
            RemoteAbilitiesManager.getInstance().removeAbility(id);
            remoteCertificateManager.deleteCertificate(id);
        }
    }

    /**
     * Deletes the certificate and key alias of each id, then empties the list in place. The list
     * object held in vehicleIdsByEnv is emptied too.
     */
    public static void revokeAllCerts(RemoteCertificateManager remoteCertificateManager, String vin, List<Long> vehIdList) {
        if (vehIdList != null) {
            vehIdList.forEach(remoteCertificateManager::deleteCertAndKeyAlias);
            vehIdList.clear();
        }
    }
}
