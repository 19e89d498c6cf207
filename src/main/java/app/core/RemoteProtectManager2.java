/*
 * Process-wide singleton that prepares signed remote-control requests and requests the per-vehicle
 * certificates they depend on. buildRemoteControlData reads the stored certificate record for the
 * vehicle and account, attaches the certificate pair when the record is not marked sent, and signs
 * the serialized payload with the Android key store key under that same alias. When no pair exists
 * it falls back to applyCertificate. applyCertificate and execApplyCertAction run the application
 * on the thread pool and report failures through the ICallback, and setCertificateSended updates
 * the sent flag. Records live in encrypted shared preferences keyed by
 * CertificateKeyBuilder.build(vehicleId, accountId).
 */
package app.core;

import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import android.util.Base64;
import android.util.Pair;

import com.google.gson.GsonBuilder;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectDataBean;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.RCCertificateInfo;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public final class RemoteProtectManager2 {
    /**
     * Volatile so that the unlocked read in getInstance sees an instance fully built by another
     * thread.
     */
    public static volatile RemoteProtectManager2 instance = null;
    public static final Object lock = new Object();
    public final CertificateApplyType primaryApplyAction;
    public final CertificateApplyType secondaryApplyAction;
    /**
     * This field is only checked for null. When it is unset, execApplyCertAction cannot build a
     * Vehicle and reports error -9.
     */
    public kotlin.jvm.functions.Function1<Long, String> vehicleManager;
    public String cachedAccountId;

    public RemoteProtectManager2() {
        new HashMap<>();
        this.primaryApplyAction = new CertificateApplyType(this, 0);
        this.secondaryApplyAction = new CertificateApplyType(this, 1);
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second stops two threads that both saw null from each building one.
     */
    public static RemoteProtectManager2 getInstance() {
        if (instance != null) return instance;
        synchronized (lock) {
            if (instance == null) {
                instance = new RemoteProtectManager2();
            }
        }
        return instance;
    }

    public final ProjectCtrlReqBean buildRemoteControlData(EnvConfig env, long vehicleId, String msgType, BaseDataBean controlData) {
        String account = "";
        if (env == null) Logger.i("RemoteCertificateManager", "envConfig is null, so return empty");
        else account = env.getAccountId();
        boolean isSended;
        RCCertificateInfo info = EncryptedSharedPrefsHelper.getSerializable(CertificateKeyBuilder.build(vehicleId, account), RCCertificateInfo.class);
        if (info != null && info.isSended()) isSended = true;
        else isSended = false;
        // A certificate already marked sent is not attached again. A missing record counts as not
        // sent, so the pair is attached.
        boolean needApply = !isSended;

        ProjectCtrlReqBean request = new ProjectCtrlReqBean<>();
        ProtectDataBean protect = new ProtectDataBean<>();
        request.protectData = protect;

        protect.alg = 1;
        protect.dataTimestamp = Calendar.getInstance().getTimeInMillis();
        protect.msgType = msgType;
        protect.data = controlData;

        // The index is the SHA-256 of the account id followed by the device id. Without an env, it
        // falls back to the "accountId" stored in preferences rather than an empty string, unlike
        // the certificate key.
        protect.index = SHAUtil.getSHA256(((env == null) ? EncryptedSharedPrefsHelper.getString("accountId", "") : env.getAccountId()) + DeviceIdHelper.getDeviceId());

        CertificateKeyBuilder certHelper = new CertificateKeyBuilder(env);
        if (needApply) {
            Pair<String, String> certs = certHelper.getCertificatePair(vehicleId);
            // With no stored pair, the entry is cleared and a new application starts with no
            // callback. This request still goes ahead without certificate fields.
            if (certs == null) {
                certHelper.removeCertificate(vehicleId);
                applyCertificate(env, vehicleId, null);
            } else {
                protect.terminalCERT = certs.first;
                protect.subCA = certs.second;
            }
        }

        String alias = CertificateKeyBuilder.build(vehicleId, accountIdOf(env));
        // Certificate fields must be set before this line, because the signature covers exactly
        // this JSON string. HTML escaping is disabled so characters such as < and = appear
        // literally in what is signed.
        request.protectDataStr = new GsonBuilder().disableHtmlEscaping().create().toJson(request.protectData);
        byte[] signed = AndroidKeyStoreHelper.getInstance().signData(alias, request.protectDataStr.getBytes(StandardCharsets.UTF_8));

        if (signed != null) {
            // Flag 2 is Base64.NO_WRAP, which keeps the signature on a single line.
            request.signInfo = Base64.encodeToString(signed, 2);
            return request;
        }

        BaseLogHelper.getInstance().e("RemoteProtectManager", "[getRemoteControlData]:signedData is null.");
        // A failed signature resets the stored certificate and returns null, so callers must treat
        // null as meaning no request.
        certHelper.resetCertificate(vehicleId);
        return null;
    }

    public static String accountIdOf(EnvConfig env) {
        if (env == null) {
            Logger.i("RemoteProtectManager", "【getAccountIdFromEnvConfig】 envConfig is null");
            return "";
        }
        return env.getAccountId();
    }

    /**
     * The VIN is looked up through CmpVehicleManager. Errors are reported on the calling thread,
     * while the application itself runs later on the ThreadPool through CertificateApplyTask.
     */
    public final void execApplyCertAction(EnvConfig env, long vehicleId, CertificateApplyType action, ICallback callback) {
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction]");
        Vehicle cur = null;
        if (vehicleManager != null) {
            cur = new Vehicle();
            cur.setVehicleId(vehicleId);
            cur.setVin(CmpVehicleManager.INSTANCE.findVinByVehicleId(vehicleId));
        }

        if (cur == null) {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction] curVehicle is null.");
            if (callback != null) ErrorCallbackHelper.reportError(-9, "curVehicle is null", callback);
            return;
        }

        BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction] curVehicle is exist.");

        Vehicle target = null;
        if (vehicleManager != null) {
            target = new Vehicle();
            target.setVehicleId(vehicleId);
            target.setVin(CmpVehicleManager.INSTANCE.findVinByVehicleId(vehicleId));
        }

        // The task needs both the vehicle and the env; if either is missing, error -1 is reported
        // instead.
        if (target != null && env != null) {
            ThreadPool.getInstance().execute(new CertificateApplyTask(this, vehicleId, callback, target, env, action));
        } else {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[handleExistVehicle]:curVehicle is null or envConfig is null.");
            if (callback != null) ErrorCallbackHelper.reportError(-1, "curVehicle is null", callback);
        }
    }

    public final void applyCertificate(EnvConfig env, long vehicleId, ICallback callback) {
        String account = "";
        if (env == null) Logger.i("RemoteCertificateManager", "envConfig is null, so return empty");
        else account = env.getAccountId();

        // An existing record for this vehicle and account ends the call with onSuccess(null).
        // Otherwise, IAS and HIMA builds get code 11000 saying SMS verification is needed, and all
        // other builds apply with primaryApplyAction. A null callback is skipped in every branch.
        if (!EncryptedSharedPrefsHelper.contains(CertificateKeyBuilder.build(vehicleId, account))) {
            boolean needApproval = IvcsConfig.getInstance().isAppIAS();
            if (needApproval || IvcsConfig.getInstance().isAppHIMA()) {
                if (callback != null) ErrorCallbackHelper.reportError(11000, "need verify sms.", callback);
            } else {
                execApplyCertAction(env, vehicleId, primaryApplyAction, callback);
            }
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate already exists.");
            if (callback != null) callback.onSuccess(null);
        }

    }

    /**
     * The in-memory abilities map is checked first, and the persisted copy keyed by the vehicle id
     * string is the fallback. With no ability data, or with support off, the list stays empty and
     * the result is false.
     */
    public static boolean isMsgTypeSupported(long vehicleId, String msgType) {
        RemoteAbilitiesManager manager = RemoteAbilitiesManager.getInstance();
        List list = new ArrayList();
        AbilityBeanResp ability = manager.abilities.get(vehicleId);
        if (ability == null) {
            ability = EncryptedSharedPrefsHelper.getSerializable(String.valueOf(vehicleId), AbilityBeanResp.class);
        }
        if (ability != null && ability.isSupport() && ability.hasSupportMsgType()) {
            list = ability.getSupportMsgType();
        }
        return list.contains(msgType);
    }

    /**
     * Remote-control protection is on when the build's config says so (same check as
     * RemoteProtectManager.isProtectEnabled).
     */
    public final boolean isEnabled() {
        return IvcsConfig.getInstance().isProtect();
    }

    public static boolean isIasOrHimaApp() {
        return IvcsConfig.getInstance().isAppIAS() || IvcsConfig.getInstance().isAppHIMA();
    }

    public static void setCertificateSended(EnvConfig env, long vehicleId, boolean sended) {
        String account = "";
        if (env == null) {
            Logger.i("RemoteCertificateManager", "envConfig is null, so return empty");
        } else account = env.getAccountId();

        RCCertificateInfo info = EncryptedSharedPrefsHelper.getSerializable(CertificateKeyBuilder.build(vehicleId, account), RCCertificateInfo.class);
        boolean current = info != null && info.isSended();

        // Writes only when the flag changes. For example, a stored false with sended true re-reads
        // the record, sets it true and saves it under the same key.
        if (current != sended) {
            if (env == null) {
                Logger.i("RemoteCertificateManager", "envConfig is null, so return empty");
                account = "";
            } else account = env.getAccountId();

            RCCertificateInfo latest = EncryptedSharedPrefsHelper.getSerializable(CertificateKeyBuilder.build(vehicleId, account), RCCertificateInfo.class);

            if (latest == null) {
                BaseLogHelper.getInstance().w("RemoteCertificateManager", "[setCertificateSended]:Local data is null.");
            } else if (latest.getCertificateInfoResp() == null) {
                BaseLogHelper.getInstance().w("RemoteCertificateManager", "[setCertificateSended]:no certificate.");
                latest.setSended(false);
            } else {
                latest.setSended(sended);

                if (env == null) {
                    Logger.i("RemoteCertificateManager", "envConfig is null, so return empty");
                    account = "";
                } else {
                    account = env.getAccountId();
                }

                EncryptedSharedPrefsHelper.putSerializable(CertificateKeyBuilder.build(vehicleId, account), latest);
            }
        }
    }
}
