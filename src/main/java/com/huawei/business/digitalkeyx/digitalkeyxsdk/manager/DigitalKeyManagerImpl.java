/*
 * Keeps one vehicle's digital key for one device type in step with the server, and runs the flows
 * that apply for a key and delete it. The constructor loads the per-account key cache. start()
 * resolves a device id and calls startManager, which either reports a status from the cache or
 * posts compareKey on a main-looper Handler; compareKey re-posts itself after compareIntervalMs
 * while the status stays 1 or the request fails. An apply goes through the precheck, an optional
 * wallet environment check and an ICCE support check. It then takes one of two routes: a one-shot
 * SE apply, or a wallet/Health apply that hands the JWE to the wallet and polls the key status on
 * taskHandler every 2000 ms until ACTIVE or timeout. The flags applying, suspended and running,
 * together with digitalKeyBean (persisted by saveKeyCache), are the state every path shares;
 * suspend() pauses compare polling and schedulePolling resumes it.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basedk.DKeyEventReportManager;
import com.huawei.business.basedk.EventAggregator;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.api.DigitalKeyApiFactory;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindBluetoothResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.WearIcceReq;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.CapabilityUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt.EccUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback.CommonCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback.KeyStatusCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.TargetApp;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.MetadataUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.util.encoders.Base64;

public class DigitalKeyManagerImpl extends DigitalKeyBaseManager implements IDigitalKeyManager {
    /**
     * Fallback service id that getHWAGCServiceID returns only when the manifest metadata
     * HW_AGC_SERVICE_ID is empty; it is static, so setHWAGCServiceID changes it for every manager
     * at once.
     */
    public static String hwAgcServiceId = "";

    /**
     * Delay between compare polls, 60 000 ms by default; static, so setCompareInterval affects all
     * managers from their next delayed schedulePolling call onward.
     */
    private static long compareIntervalMs = 60 * 1000L;
    /**
     * How long the wallet activation poll may run after lastStartTime, 120 000 ms by default;
     * isTimeout applies it to every device type other than WATCH.
     */
    private static long walletActiveTimeoutMs = 120 * 1000;
    /**
     * Activation timeout for WATCH devices going through the Health app, 240 000 ms by default,
     * twice the wallet window.
     */
    private static long healthActiveTimeoutMs = 240 * 1000L;
    /**
     * 应用中
     */
    private boolean applying = false;
    /**
     * 业务暂时挂起
     */
    private boolean suspended = false;
    /**
     * 业务运行
     */
    private boolean running = false;
    /**
     * 钥匙状态
     */
    private int keyStatus;
    /**
     * 开卡开始时间
     */
    private long lastStartTime;
    /**
     * 定时请求的Handler
     */
    private Handler mainHandler;
    /**
     * 回调
     */
    private KeyStatusCallback keyStatusCallback;
    /**
     * Wrapped apply callback kept for the asynchronous wallet/Health phase; applyHwSeKey stores
     * it, and the status poll, its timeout, and the cancel, delete and apply-failed notifications
     * finish the apply through it.
     */
    private CommonCallback commonCallback;
    /**
     * 轮讯查询Handler
     */
    private Handler taskHandler;
    /**
     * 传输公钥
     */
    private String transPubKey;
    /**
     * 传输私钥
     */
    private String transPriKey;
    /**
     * Receiver
     */
    private NotifyICCECarKeyEventTypeReceiver notifyReceiver;

    /**
     * Checks both arguments for null and builds a fresh manager on each call, which loads the key
     * cache again, so callers must keep the returned instance to keep its flags, handlers and
     * transport key pair.
     */
    public static DigitalKeyManagerImpl getInstance(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return new DigitalKeyManagerImpl(vin, deviceType);
    }

    /**
     * Runs only after start() set running, and at most once per mainHandler lifetime; the null
     * check below turns the repeated calls from start and the wallet-service callbacks into no-ops
     * until destroy clears the handler.
     */
    private void startManager() {

        if (!running) {
            DKLog.w("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " manager is stopped, interrupt immediately");
            return;
        }

        // A non-null mainHandler means an earlier call already started the manager, so no second
        // receiver or compare loop is created.
        if (mainHandler != null) {
            DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " manager is starting");
            return;
        }

        mainHandler = new Handler(Looper.getMainLooper());

        registerNotifyReceiver();

        // Without a device id no compare request can be built, so the status comes from the cache
        // alone (ACTIVE gives 1, anything else 0) and no polling loop starts.
        if (digitalKeyBean.getDeviceId() == null) {
            if ("ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
                updateKeyStatus(1);
            } else {
                updateKeyStatus(0);
            }
        } else {
            schedulePolling(false);
        }
    }

    /**
     * Drops every pending compare runnable. A compare already in flight still returns, but its
     * callbacks see suspended and exit without reporting a status or posting the next poll. This
     * holds until schedulePolling clears the flag.
     */
    private void suspend() {
        suspended = true;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does nothing while mainHandler is null (before startManager or after destroy), so it cannot
     * revive a stopped manager. Otherwise it lifts the suspension and posts compareKey either at
     * once or after compareIntervalMs.
     */
    private void schedulePolling(boolean delayed) {
        if (mainHandler == null) {
            return;
        }
        suspended = false;
        if (delayed) {
            mainHandler.postDelayed(() -> compareKey(), compareIntervalMs);
        } else {
            mainHandler.post(() -> compareKey());
        }
    }

    /**
     * Sends the local cache state to the server and routes the reply. A result goes to
     * applyCompareResult, and a business error goes to handleBusinessError. A missing result or a
     * network error falls back to the cached status and a delayed retry.
     */
    private void compareKey() {
        if (suspended) {
            DKLog.w("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare suspend");
            return;
        }
        // suspended is checked again in every callback because an apply or delete may call
        // suspend() while this request is in flight; a late reply must not overwrite the cache or
        // status that flow is changing.
        DigitalKeyApiFactory.getDigitalKeyApi().compare(vehicleId, buildCompareReq(), new ICallback<CompareResp, BasicError>() {
            @Override
            public void onSuccess(CompareResp compareResp) {
                DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare result " + new Gson().toJson(compareResp));
                if (suspended) {
                    DKLog.w("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare suspend");
                    return;
                }
                // A reply without a compare result is handled like a network failure: report what
                // the cache says and try again after the interval.
                if (compareResp == null || compareResp.getCompareResult() == null) {
                    syncKeyStatus();
                    schedulePolling(true);
                } else {
                    applyCompareResult(compareResp);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare onBusinessError " + basicError);
                if (suspended) {
                    DKLog.w("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare suspend");
                    return;
                }
                handleBusinessError(basicError);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare onNetworkError");
                if (suspended) {
                    DKLog.w("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " compare suspend");
                    return;
                }
                syncKeyStatus();
                schedulePolling(true);
            }
        });
    }

    /**
     * The three codes 230463, 230464 and 230465 post an ACTION_COMPARE_USER_TOKEN_ERROR intent
     * with vin, deviceType and code on LiveDataBus instead of touching the status. Any other
     * error, including a null one, reports the cached status. Both branches schedule the next
     * compare, so a business error never ends polling.
     */
    private void handleBusinessError(BasicError basicError) {
        if (basicError == null || (basicError.getCode() != 230463 && basicError.getCode() != 230464 && basicError.getCode() != 230465)) {
            syncKeyStatus();
        } else {
            // Without an application context the intent cannot be addressed to this package, so it
            // is only logged; polling still continues below.
            if (Utils.getApp() != null) {
                DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " send compare userToken error broadcast");
                Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.ACTION_COMPARE_USER_TOKEN_ERROR");
                intent.setPackage(Utils.getApp().getPackageName());
                intent.putExtra("vin", vin);
                intent.putExtra("deviceType", deviceType);
                intent.putExtra("code", basicError.getCode());
                LiveDataBus.getInstance().postValue(intent);
            } else {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " " + "application is null");
            }
        }
        schedulePolling(true);
    }

    /**
     * Maps the cached state to a status without asking the server: ACTIVE gives 1, while REVOKED,
     * INACTIVE and any other value give 0.
     */
    private void syncKeyStatus() {
        if ("REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            updateKeyStatus(0);
        } else if ("ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            updateKeyStatus(1);
        } else {
            updateKeyStatus(0);
        }
    }

    /**
     * Result 2 wipes the local key (type null, empty key data, REVOKED) and result 3 marks it
     * ACTIVE. Both are saved before handleCompareResult reads the cache, so its mapping sees the
     * updated state; other results leave the cache untouched.
     */
    private void applyCompareResult(CompareResp compareResp) {
        if (compareResp.getCompareResult() == 2) {
            digitalKeyBean.setKeyType(null);
            digitalKeyBean.setKeyData(new DigitalKeyResp());
            digitalKeyBean.setLocalKeyCacheStatus("REVOKED");
            saveKeyCache();
        } else if (compareResp.getCompareResult() == 3) {
            digitalKeyBean.setLocalKeyCacheStatus("ACTIVE");
            saveKeyCache();
        }
        handleCompareResult(compareResp);
    }

    /**
     * Turns a compare reply and the cached state into a status. Result 0: REVOKED gives 0, ACTIVE
     * gives 1, INACTIVE gives 2. Result 1: REVOKED gives 3, anything else 2. Result 2 gives 0 with
     * cache cleanup, and result 3 gives 1. Any other result keeps the current status. Example:
     * result 0 with an INACTIVE cache yields status 2.
     */
    private void handleCompareResult(CompareResp compareResp) {
        // Starting from the current status is what makes an unrecognised compare result leave the
        // reported status unchanged.
        int status = keyStatus;
        boolean cleanCache = false;

        if (compareResp.getCompareResult() == 0) {
            if ("REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
                // addInfoCode may be null; only a present value of 1 adds the cache cleanup,
                // otherwise a REVOKED key just reports 0.
                if (compareResp.getAddInfoCode() != null && compareResp.getAddInfoCode() == 1) {
                    status = 0;
                    cleanCache = true;
                } else {
                    status = 0;
                }
            } else if ("ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
                status = 1;
            } else {
                status = 2;
            }
        } else if (compareResp.getCompareResult() != 1) {
            if (compareResp.getCompareResult() == 2) {
                status = 0;
                cleanCache = true;
            } else if (compareResp.getCompareResult() == 3) {
                status = 1;
            }
        } else if ("REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            status = 3;
        } else if ("ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            status = 2;
        } else {
            status = 2;
        }

        updateKeyStatus(status);
        // Only status 1 keeps the loop alive. After 0, 2 or 3 no compare is posted until an apply,
        // a delete, a wallet notification or start schedules one again.
        if (status == 1) {
            schedulePolling(true);
        }
        // When the cache was cleared, the app is told through LiveDataBus to delete its cached
        // card, and HiEvent 10-3 is recorded with result 2 (apply records 0 and delete records 1).
        if (cleanCache) {
            sendDeleteCacheBroadcast();
            reportHiEvent("10-3", "2");
        }
    }

    /**
     * Stores the status and notifies the listener on each call, even when the value did not
     * change.
     */
    private void updateKeyStatus(int status) {
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " digital key status:" + getStatusName(status));
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 回调数字钥匙状态：" + getStatusLabel(status) + " " + status);
        keyStatus = status;
        if (keyStatusCallback != null) {
            keyStatusCallback.onChanged(vin, deviceType, keyStatus);
        }

        // getKeyType is null for a revoked cache, so this only clears the queued EventAggregator
        // events for this vin when a phone holds a non-revoked COMMON_KEY that just became 1.
        if ("PHONE".equals(deviceType) && "COMMON_KEY".equals(getKeyType()) && keyStatus == 1) {
            EventAggregator.getInstance().removeEvents(vin);
        }
    }

    /**
     * Posts ACTION_COMPARE_DELETE_CACHE_CARD with vin and deviceType on LiveDataBus; it is not
     * sent as a system broadcast.
     */
    private void sendDeleteCacheBroadcast() {
        if (Utils.getApp() == null) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " " + "application is null");
            return;
        }
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " send compare delete cache card broadcast");
        Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.ACTION_COMPARE_DELETE_CACHE_CARD");
        // Restricting the intent to this app's package keeps it aimed at the app's own components.
        intent.setPackage(Utils.getApp().getPackageName());
        intent.putExtra("vin", vin);
        intent.putExtra("deviceType", deviceType);
        LiveDataBus.getInstance().postValue(intent);
    }

    /**
     * Completion of the WATCH Health service start. If it fails, the manager still starts with
     * whatever device id the cache holds (a null id means cached status only). If it succeeds,
     * startManager waits until the Health device id arrives.
     */
    private void onServiceStarted(boolean success, int code) {
        if (!success) {
            startManager();
        } else {
            // The reply is handled in updateDeviceId, which is the point where a watch manager
            // actually starts.
            HWWalletService.getInstance().getPassHealthDeviceId(getHWAGCServiceID(),
                    (flag, deviceId, code1) -> updateDeviceId(flag, deviceId, code1));
        }
    }

    /**
     * Stores the device id returned by the Health service, replacing any cached one, then starts
     * the manager; a null id leaves startManager reporting the cached status without polling.
     */
    private void updateDeviceId(int code, String deviceId, int status) {
        digitalKeyBean.setDeviceId(deviceId);
        startManager();
    }

    /**
     * A change of key type makes the held key unusable for the new type, so its data is cleared,
     * the key is marked REVOKED and the cache is saved. The same type leaves everything as is.
     * keyType must not be null.
     */
    private void updateKeyType(String keyType) {
        if (!keyType.equals(digitalKeyBean.getKeyType())) {
            digitalKeyBean.setKeyType(keyType);
            digitalKeyBean.setKeyData(new DigitalKeyResp());
            digitalKeyBean.setLocalKeyCacheStatus("REVOKED");
            saveKeyCache();
        }
    }

    /**
     * Runs the ICCE check, which also sets the bean's key type, and then applies. On an ICCE
     * error, a watch aborts the apply. Any other device applies anyway, with the key type the
     * failed query set to COMMON_KEY.
     */
    private void ensureIcceThenApply(String verifyCode, int verifyType, String keyType, TargetApp targetApp,
                                     CommonCallback callback) {
        checkIcceSupport(new CommonCallback() {
            @Override
            public void onSuccess() {
                applyKey(verifyCode, verifyType, keyType, targetApp, callback);
            }

            @Override
            public void onError(int code, String msg) {
                // A watch can only use the wallet key route, so an ICCE failure ends the apply
                // here. This path bypasses wrapCallbackWithReport, so it clears applying and
                // records the failed DKEY_ACTIVE event itself.
                if ("WATCH".equals(deviceType)) {
                    DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " health device not support icce");
                    applying = false;
                    if (callback != null) {
                        // 300008 (the watch ICCE request could not be built) is passed through
                        // unchanged; every other code becomes 300009.
                        if (code == 300008) {
                            callback.onError(code, msg);
                        } else {
                            callback.onError(300009, "health device not support icce");
                        }
                    }
                    // The card id comes from the current key data, which may be an empty
                    // DigitalKeyResp with a null key id at this point.
                    DKeyEventReportBean build = new DKeyEventReportBean.DKeyEventBuilder()
                            .setCardId(digitalKeyBean.getKeyData().getKeyId())
                            .setEventType("DKEY_ACTIVE")
                            .setResultCode(1)
                            .setErrorCode(String.valueOf(code)).build();
                    DKeyEventReportManager.getInstance().addEvent(build);
                } else {
                    // For phones and other device types, an ICCE failure does not block the apply;
                    // it proceeds as a common key.
                    applyKey(verifyCode, verifyType, keyType, targetApp, callback);
                }
            }
        });
    }

    /**
     * Hands the JWE saved by saveKeyData to the wallet side. A watch goes through the Health app,
     * and polling starts only once onHealthActivityStarted reports 0. Other devices open the
     * wallet and begin the status poll immediately.
     */
    private void addKeyToDevice() {
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " addDigitalKeyToDevice");
        if ("WATCH".equals(deviceType)) {
            DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " 跳转华为运动健康开卡");
            // The Health launch result arrives asynchronously in onHealthActivityStarted; nothing
            // else happens here until then.
            HWWalletService.getInstance().addPassToHealth(getHWAGCServiceID(), digitalKeyBean.getKeyData().getJwe(),
                    status -> onHealthActivityStarted(status));
        } else {
            DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " 跳转华为钱包开卡");
            HWWalletManager.getInstance().addDigitalKeyToHWWallet(digitalKeyBean.getKeyData().getJwe());
            // This timestamp is the baseline isTimeout measures against; notifyCardAddInitiated
            // moves it forward when the user confirms in the wallet.
            lastStartTime = SystemClock.uptimeMillis();
            // A new taskHandler replaces any earlier one, and the cancel and delete notifications
            // clear it to end the status loop.
            taskHandler = new Handler(Looper.getMainLooper());
            taskHandler.post(new Runnable() {
                @Override
                public void run() {
                    forwardStatusPoll(DigitalKeyManagerImpl.this);
                }
            });
        }
    }

    /**
     * A non-zero launch status fails the apply through the wrapped commonCallback, which also
     * clears applying, and resumes compare polling at once. Status 0 starts the timeout clock and
     * the first status poll.
     */
    private void onHealthActivityStarted(int status) {
        if (status != 0) {
            if (commonCallback != null) {
                commonCallback.onError(status, "start HW health activity fail");
            }
            schedulePolling(false);
        } else {
            lastStartTime = SystemClock.uptimeMillis();
            taskHandler = new Handler(Looper.getMainLooper());
            taskHandler.post(new Runnable() {
                @Override
                public void run() {
                    forwardStatusPoll(DigitalKeyManagerImpl.this);
                }
            });
        }
    }

    /**
     * Registers the wallet notify receiver once per receiver lifetime, for the action
     * com.huawei.wallet.action.notify_event_type, and gives the receiver this manager.
     */
    @SuppressLint("WrongConstant")
    private void registerNotifyReceiver() {
        if (notifyReceiver != null) {
            return;
        }
        notifyReceiver = new NotifyICCECarKeyEventTypeReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.wallet.action.notify_event_type");
        // From API 34 the platform requires an explicit exported flag when a context-registered
        // receiver listens for a non-system action; older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= 34) {
            // 2: Context.RECEIVER_EXPORTED, the broadcast comes from the wallet app
            Utils.getApp().getApplicationContext().registerReceiver(notifyReceiver, intentFilter, 2);
        } else {
            Utils.getApp().getApplicationContext().registerReceiver(notifyReceiver, intentFilter);
        }
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, so failures are logged
     * instead of propagated.
     */
    private void unregisterNotifyReceiver() {
        try {
            if (Utils.getApp() != null && notifyReceiver != null) {
                Utils.getApp().getApplicationContext().unregisterReceiver(notifyReceiver);
            }
        } catch (Exception e) {
            DKLog.e("DigitalKeyManagerImpl", "unregisterReceiver Exception " + e);
        }
        // Clearing the reference even after a failure lets registerNotifyReceiver register anew on
        // the next startManager.
        notifyReceiver = null;
    }

    /**
     * One poll of the server-side status of the key being provisioned, using the key id from
     * saveKeyData. DigitalKeyStatusLoopCallback feeds success to handleStatusResult, and on
     * failure it either ends the apply at timeout or queues another poll.
     */
    private void queryKeyStatus() {
        DigitalKeyStatusReq digitalKeyStatusReq = new DigitalKeyStatusReq();
        digitalKeyStatusReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        digitalKeyStatusReq.setKeyId(digitalKeyBean.getKeyData().getKeyId());
        DigitalKeyApiFactory.getDigitalKeyApi().digitalKeyStatus(vehicleId, digitalKeyStatusReq,
                new DigitalKeyStatusLoopCallback(this));
    }

    /**
     * Decides whether the activation loop ends. After the timeout it fails with 300003 and resumes
     * compare. An ACTIVE key saves the cache, reports success and resumes compare. Anything else,
     * including a null response, polls again in 2000 ms. Example: with the 120 000 ms wallet
     * window and 2 s spacing plus request time, at most about 60 polls run.
     */
    private void handleStatusResult(DigitalKeyStatusResp digitalKeyStatusResp) {
        // The timeout is checked before the response, so even an ACTIVE reply that arrives late is
        // reported as error 300003.
        if (isTimeout()) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + "apply HW " + deviceType + " key time out");
            if (commonCallback != null) {
                commonCallback.onError(300003, "apply HW " + deviceType + " key time out");
            }
            schedulePolling(false);
        } else {
            if (digitalKeyStatusResp != null) {
                DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + "loop HW " + deviceType + " key status " + digitalKeyStatusResp.getKeyStatus());
                if ("ACTIVE".equals(digitalKeyStatusResp.getKeyStatus())) {
                    digitalKeyBean.setLocalKeyCacheStatus("ACTIVE");
                    saveKeyCache();
                    if (commonCallback != null) {
                        commonCallback.onSuccess();
                    }
                    schedulePolling(false);
                    return;
                }
            }
            // A null taskHandler means cancel, delete, apply-failed or destroy already ended the
            // loop, so no further poll is queued.
            if (taskHandler != null) {
                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forwardStatusPoll(DigitalKeyManagerImpl.this);
                    }
                }, 2000L);
            }
        }
    }

    /**
     * Uses uptimeMillis, which does not advance during deep sleep. Example: lastStartTime 10 000
     * and now 131 000 for a phone give 121 000 > 120 000, so it is timed out. A lastStartTime of
     * 0, set by cancel, delete and destroy, makes any uptime above the window count as timed out.
     */
    private boolean isTimeout() {
        long now = SystemClock.uptimeMillis();
        if ("WATCH".equals(deviceType)) {
            return now - lastStartTime > healthActiveTimeoutMs;
        }
        return now - lastStartTime > walletActiveTimeoutMs;
    }

    /**
     * All managers of one account share a single JSON map stored under digital_key_ plus the
     * account id, keyed by vin concatenated with deviceType. For example, vin ABC with PHONE uses
     * the key ABCPHONE. Without an account id nothing is loaded.
     */
    private void loadKeyCache() {
        String accountId = resolveAccountId();
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " ERROR: accountId is null, load digital key cache fail");
        } else {
            // An empty string means no cache was ever saved for this account, so the defaults
            // below apply.
            String keyCacheJson = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
            if (!TextUtils.isEmpty(keyCacheJson)) {
                Map<String, DigitalKeyBean> result =
                        new Gson().fromJson(keyCacheJson, new TypeToken<Map<String, DigitalKeyBean>>() {
                }.getType());
                if (result != null) {
                    DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " manager load key cache");
                    // A missing entry for this vehicle and device yields null here, which the
                    // default below replaces.
                    digitalKeyBean = result.get(vin + deviceType);
                }
            }
        }

        // A new bean starts REVOKED with the default BLE service, characteristic and descriptor
        // UUIDs.
        if (digitalKeyBean == null) {
            digitalKeyBean = new DigitalKeyBean();
            digitalKeyBean.setLocalKeyCacheStatus("REVOKED");
            digitalKeyBean.setBleServiceUuid(DigitalKeyBean.bleServiceUUID);
            digitalKeyBean.setBleWriteCharacteristicId(DigitalKeyBean.bleWriteCharacteristicUUID);
            digitalKeyBean.setBleReadCharacteristicId(DigitalKeyBean.bleReadCharacteristicUUID);
            digitalKeyBean.setBleReadDescriptorId(DigitalKeyBean.bleReadDescriptorUUID);
        }

        // Null key data or a state other than REVOKED, INACTIVE or ACTIVE resets the key. After
        // this, digitalKeyBean and its key data are non-null, which the many
        // getKeyData().getKeyId() calls in this class depend on.
        if (digitalKeyBean.getKeyData() == null
                || (!"REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())
                && !"INACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())
                && !"ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus()))) {
            digitalKeyBean.setKeyData(new DigitalKeyResp());
            digitalKeyBean.setLocalKeyCacheStatus("REVOKED");
        }

        // A revoked key carries no type, which keeps getKeyType and the compare request consistent
        // with an empty key.
        if ("REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            digitalKeyBean.setKeyType(null);
        }
    }

    /**
     * Read-modify-write of the shared per-account map: it reads the map, replaces only this
     * manager's entry and writes the whole map back, so the entries of other vehicles and devices
     * are kept. Without an account id nothing is written, though the in-memory bean has already
     * changed.
     */
    private void saveKeyCache() {
        String accountId = resolveAccountId();
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType +
                    " ERROR: accountId is null, save digital key cache fail");
        } else {
            String keyCacheJson = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
            Map<String, DigitalKeyBean> result = null;
            if (!TextUtils.isEmpty(keyCacheJson)) {
                result = new Gson().fromJson(keyCacheJson,
                        new TypeToken<Map<String, DigitalKeyBean>>() {
                }.getType());
            }
            if (result == null) {
                result = new HashMap<>();
            }
            // The key is vin plus deviceType, the same key loadKeyCache reads.
            result.put(vin + deviceType, digitalKeyBean);

            EncryptedSharedPrefsHelper.putString("digital_key_" + accountId, new Gson().toJson(result));
        }
    }

    /**
     * While applying, only a deletion of the key being provisioned counts: it fails the apply with
     * 300005, resets the timeout baseline, ends the status loop and resumes compare. When not
     * applying but started, a deletion triggers an immediate compare so the server decides the new
     * status.
     */
    public void notifyCardDeleted(String keyId) {
        if (applying) {
            // Notifications for other keys, or without a key id, are ignored so an unrelated card
            // removal cannot abort this apply.
            if (keyId == null || !keyId.equals(digitalKeyBean.getKeyData().getKeyId())) {
                return;
            }
            DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 收到了华为钱包删卡通知，开卡失败");
            if (commonCallback != null) {
                commonCallback.onError(300005,
                        "applying HW " + deviceType + " key, receive delete card notification");
            }
            lastStartTime = 0L;
            if (taskHandler != null) {
                taskHandler.removeCallbacksAndMessages(null);
                taskHandler = null;
            }
            schedulePolling(false);
        } else if (mainHandler != null) {
            DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 收到了华为钱包删卡通知，卡片已删除");
            // A status of 0 already reflects no key, so no extra compare is needed.
            if (keyStatus != 0) {
                schedulePolling(false);
            }
        }
    }

    /**
     * Handles an apply failure reported for the key being provisioned, and only for watches. A
     * reason of 0 is ignored; any other reason fails the apply with 300005, ends the status loop
     * and resumes compare polling.
     */
    public void notifyCardApplyFailed(String keyId, int reason) {
        if (!applying || keyId == null || !keyId.equals(digitalKeyBean.getKeyData().getKeyId())) {
            return;
        }
        // Failure notifications for non-watch devices are ignored here; their applies end through
        // the status poll, its timeout, cancel or deletion.
        if (!deviceType.equals("WATCH")) {
            return;
        }
        if (reason == 0) {
            return;
        }
        if (commonCallback != null) {
            commonCallback.onError(300005,
                    "applying HW " + deviceType + " key fail");
        }
        lastStartTime = 0L;
        if (taskHandler != null) {
            taskHandler.removeCallbacksAndMessages(null);
            taskHandler = null;
        }
        schedulePolling(false);
    }

    /**
     * Restarts the timeout window when the user confirms adding the card, so the full 120 000 or
     * 240 000 ms counts from that tap instead of from the wallet launch.
     */
    public void notifyCardAddInitiated(@Nullable String keyId) {
        if (!applying || keyId == null || !keyId.equals(digitalKeyBean.getKeyData().getKeyId())) {
            return;
        }
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 点击了添加卡片按钮");
        lastStartTime = SystemClock.uptimeMillis();
    }

    /**
     * The user cancelled in the wallet: the apply fails with 300004, the status loop stops and
     * compare resumes immediately.
     */
    public void notifyCardApplyCancelled(@Nullable String keyId) {
        if (!applying || keyId == null || !keyId.equals(digitalKeyBean.getKeyData().getKeyId())) {
            return;
        }
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 点击了取消按钮");
        if (commonCallback != null) {
            commonCallback.onError(300004, "user cancel bind HW wallet card");
        }
        lastStartTime = 0L;
        if (taskHandler != null) {
            taskHandler.removeCallbacksAndMessages(null);
            taskHandler = null;
        }
        schedulePolling(false);
    }

    /**
     * Reports the cached key state to the server along with the device id, which may be null.
     */
    public CompareReq buildCompareReq() {
        CompareReq compareReq = new CompareReq();
        compareReq.setVin(vin);
        String accessToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        compareReq.setUserToken(accessToken);
        compareReq.setDevType(deviceType);
        compareReq.setDevId(digitalKeyBean.getDeviceId());

        // An empty local state is reported as REVOKED.
        if (TextUtils.isEmpty(digitalKeyBean.getLocalKeyCacheStatus())) {
            compareReq.setKeyStatus("REVOKED");
        } else {
            compareReq.setKeyStatus(digitalKeyBean.getLocalKeyCacheStatus());
            // The key id is sent only for INACTIVE or ACTIVE keys; a revoked key has empty data.
            if (digitalKeyBean.getKeyData() != null && !"REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
                compareReq.setKeyId(digitalKeyBean.getKeyData().getKeyId());
            }
        }

        return compareReq;
    }

    /**
     * Builds the common-key apply request. The EC transport key pair is generated once per
     * instance and reused. Its public half goes into the request and its private half stays in
     * memory, so onApplySuccess can decrypt dkey; the same instance must therefore handle the
     * reply.
     */
    public ApplyReq buildApplyReq(@NonNull String verifyCode, int verifyType,
                                  @NonNull String keyType) {
        // The pair is kept across applies on this instance and is only generated when either half
        // is still empty.
        if (TextUtils.isEmpty(transPubKey) || TextUtils.isEmpty(transPriKey)) {
            String[] keyres = EccUtils.generateKeyStrings();
            if (keyres != null && keyres.length >= 2) {
                transPubKey = keyres[0];
                transPriKey = keyres[1];
            }
        }
        ApplyReq applyReq = new ApplyReq();
        applyReq.setVin(vin);
        String accessToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        applyReq.setUserToken(accessToken);
        // verifyType 2 sends the value as an SMS code; any other value sends it as rcToken with
        // type 1.
        if (verifyType == 2) {
            applyReq.setVerifyType(2);
            applyReq.setSmsCode(verifyCode);
        } else {
            applyReq.setVerifyType(1);
            applyReq.setRcToken(verifyCode);
        }
        applyReq.setKeyType(keyType);
        applyReq.setDevId(digitalKeyBean.getDeviceId());
        // PHONE and WATCH are sent as is, and every other device type is sent as HW_WALLET.
        if ("PHONE".equals(deviceType)) {
            applyReq.setDevType("PHONE");
        } else if ("WATCH".equals(deviceType)) {
            applyReq.setDevType("WATCH");
        } else {
            applyReq.setDevType("HW_WALLET");
        }
        applyReq.setDevBrand(DeviceUtils.getBrand());
        applyReq.setDevModel(DeviceUtils.getModel());
        applyReq.setTransPubKey(transPubKey);
        applyReq.setTransEcyAlg("EC");
        applyReq.setIndex(0);
        return applyReq;
    }

    /**
     * Builds the wallet-key apply request. The device model and brand come from checkIcceSupport,
     * which runs before this in the apply flow. Unlike buildApplyReq, it sends deviceType
     * unchanged and has no transport key.
     */
    public ApplyHWSEReq buildApplyHwSeReq(String verifyCode, int verifyType, String keyType, TargetApp targetApp) {
        ApplyHWSEReq applyHWSEReq = new ApplyHWSEReq();
        applyHWSEReq.setVin(vin);
        String accessToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        applyHWSEReq.setUserToken(accessToken);
        if (verifyType == 2) {
            applyHWSEReq.setVerifyType(2);
            applyHWSEReq.setSmsCode(verifyCode);
        } else {
            applyHWSEReq.setVerifyType(1);
            applyHWSEReq.setRcToken(verifyCode);
        }
        applyHWSEReq.setKeyType(keyType);
        applyHWSEReq.setDevType(deviceType);
        applyHWSEReq.setDevId(digitalKeyBean.getDeviceId());
        applyHWSEReq.setServiceUuid(digitalKeyBean.getBleServiceUuid());
        applyHWSEReq.setDevModel(digitalKeyBean.getDeviceModel());
        applyHWSEReq.setDevBrand(digitalKeyBean.getDeviceBrand());
        // Includes the calibration flag CalibrationManager holds for this vehicle and device.
        applyHWSEReq.setInsensible(CalibrationManager.getInstance().getInsensible(vin, deviceType));
        if (targetApp != null) {
            applyHWSEReq.setMigrateTargetActivity(targetApp.getMigrateTargetActivity());
            applyHWSEReq.setOpenCardTargetActivity(targetApp.getOpenCardTargetActivity());
            applyHWSEReq.setBleTargetPackage(targetApp.getBleTargetPackage());
            applyHWSEReq.setBleTargetService(targetApp.getBleTargetService());
        }
        return applyHWSEReq;
    }

    /**
     * Builds the delete request, mapping verifyType the same way as the apply builders (2 for an
     * SMS code, anything else for an rcToken).
     */
    public DeleteReq buildDeleteReq(@NonNull String verifyCode, int verifyType) {
        DeleteReq deleteReq = new DeleteReq();
        deleteReq.setVin(vin);
        String accessToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        deleteReq.setUserToken(accessToken);
        if (verifyType == 2) {
            deleteReq.setVerifyType(2);
            deleteReq.setSmsCode(verifyCode);
        } else {
            deleteReq.setVerifyType(1);
            deleteReq.setRcToken(verifyCode);
        }
        deleteReq.setDevType(deviceType);
        // The target user comes from the stored accountId preference only; it does not first
        // consult UserInfoCache the way resolveAccountId does.
        deleteReq.setDestUserId(EncryptedSharedPrefsHelper.getString("accountId", ""));
        return deleteReq;
    }

    /**
     * Asks the server to delete the key. Only on success is the local key cleared to REVOKED and
     * saved; on failure the cache is left as it was. Errors map to the server code and message,
     * 204 for a null error, or 400 for a network failure.
     */
    private void deleteKeyRemote(@NonNull String verifyCode, int verifyType, @Nullable CommonCallback callback) {
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 删除数字钥匙");
        DigitalKeyApiFactory.getDigitalKeyApi().deleteDigitalKey(vehicleId, buildDeleteReq(verifyCode, verifyType),
                new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void result) {
                        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " delete success");
                        // Clearing type, data and state together matches the revoked shape
                        // loadKeyCache enforces.
                        digitalKeyBean.setKeyType(null);
                        digitalKeyBean.setKeyData(new DigitalKeyResp());
                        digitalKeyBean.setLocalKeyCacheStatus("REVOKED");
                        saveKeyCache();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " delete onBusinessError " + error);
                        if (callback != null) {
                            if (error != null) {
                                callback.onError(error.getCode(), error.getMsg());
                            } else {
                                callback.onError(204, "");
                            }
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " delete se onNetworkError");
                        if (callback != null) {
                            callback.onError(400,
                                    "delete se network");
                        }
                    }
                });
    }

    /**
     * Watch ICCE check. A reply with code 0 selects HW_WALLET_CAR_KEY and succeeds. Any other
     * reply fails with 300009 and leaves the key type as it was. A request failure selects
     * COMMON_KEY and reports the error, which ensureIcceThenApply turns into an aborted watch
     * apply.
     */
    private void queryWearIcceSupport(@NonNull WearIcceReq wearIcceReq, @Nullable CommonCallback callback) {
        DigitalKeyApiFactory.getDigitalKeyApi().wearIsSupportICCE(vehicleId, wearIcceReq,
                new ICallback<ICCESupportResp, BasicError>() {
                    @Override
                    public void onSuccess(ICCESupportResp iccsSupportResp) {
                        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " isSupportICCE "
                                + new Gson().toJson(iccsSupportResp));
                        // A null reply or a null code counts as unsupported, the same as a
                        // non-zero code.
                        if (iccsSupportResp != null && iccsSupportResp.getCode() != null &&
                                iccsSupportResp.getCode() == 0) {
                            updateKeyType("HW_WALLET_CAR_KEY");
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(300009,
                                        "health device not support icce");
                            }
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " isSupportICCE onBusinessError " + error);
                        // Failures still pin the key type to COMMON_KEY, which revokes a held
                        // wallet key through updateKeyType.
                        updateKeyType("COMMON_KEY");
                        if (callback != null) {
                            if (error != null) {
                                callback.onError(error.getCode(), error.getMsg());
                            } else {
                                callback.onError(204, "");
                            }
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + "isSupportICCE onNetworkError");
                        updateKeyType("COMMON_KEY");
                        if (callback != null) {
                            callback.onError(400, "");
                        }
                    }
                });
    }

    /**
     * Phone ICCE check. A reply always ends in success, with HW_WALLET_CAR_KEY for code 0 and
     * COMMON_KEY otherwise. Request failures select COMMON_KEY and report the error, but
     * ensureIcceThenApply still applies for non-watch devices.
     */
    private void queryIcceSupport(@NonNull ICCESupportReq iccsSupportReq, @Nullable CommonCallback callback) {
        DigitalKeyApiFactory.getDigitalKeyApi().isSupportICCE(vehicleId, iccsSupportReq,
                new ICallback<ICCESupportResp, BasicError>() {
                    @Override
                    public void onSuccess(ICCESupportResp iccsSupportResp) {
                        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " isSupportICCE " +
                                new Gson().toJson(iccsSupportResp));
                        if (iccsSupportResp != null && iccsSupportResp.getCode() != null &&
                                iccsSupportResp.getCode() == 0) {
                            // Through updateKeyType, switching type revokes any key held under the
                            // other type before the new apply.
                            updateKeyType("HW_WALLET_CAR_KEY");
                        } else {
                            updateKeyType("COMMON_KEY");
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " isSupportICCE onBusinessError " + error);
                        updateKeyType("COMMON_KEY");
                        if (callback != null) {
                            if (error != null) {
                                callback.onError(error.getCode(), error.getMsg());
                            } else {
                                callback.onError(204, "");
                            }
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + "isSupportICCE onNetworkError");
                        updateKeyType("COMMON_KEY");
                        if (callback != null) {
                            callback.onError(400, "");
                        }
                    }
                });
    }

    /**
     * A watch builds its ICCE request from the wallet manager and fails with 300008 when it
     * cannot. Other devices use the ICCE URL, and an empty URL means COMMON_KEY with no network
     * call. Both paths record the device model and brand first, because buildApplyHwSeReq reads
     * them.
     */
    private void checkIcceSupport(@Nullable CommonCallback callback) {

        if ("WATCH".equals(deviceType)) {

            WearIcceReq wearIcceReq = HWWalletManager.getInstance().getWearIcceReq(getHWAGCServiceID());
            DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " icce req:" + new Gson().toJson(wearIcceReq));
            if (wearIcceReq == null) {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " device icce url is null");
                if (callback != null) {
                    callback.onError(300008,
                            "health device icce url is null");
                }
            } else {
                // A watch reports the watch model from the wallet manager with the brand fixed to
                // HUAWEI, not the phone's own model.
                digitalKeyBean.setDeviceModel(HWWalletManager.getInstance().getWatchDeviceModel());
                digitalKeyBean.setDeviceBrand("HUAWEI");
                queryWearIcceSupport(wearIcceReq, callback);
            }
        } else {
            String icceUrl = HWWalletManager.getInstance().getICCEUrl(deviceType, getHWAGCServiceID());
            DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " icce url:" + icceUrl);

            digitalKeyBean.setDeviceModel(DeviceUtils.getModel());
            digitalKeyBean.setDeviceBrand(DeviceUtils.getBrand());
            // No ICCE URL means this device type has no wallet-key route, so it succeeds straight
            // away as a common key.
            if (TextUtils.isEmpty(icceUrl)) {
                updateKeyType("COMMON_KEY");
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                ICCESupportReq iccsSupportReq = new ICCESupportReq();
                iccsSupportReq.setIcceUrl(icceUrl);
                queryIcceSupport(iccsSupportReq, callback);
            }
        }
    }

    /**
     * Chooses the route from the key type that the ICCE check just stored, not from the keyType
     * argument, which is only forwarded into the request. Both routes get the reporting wrapper
     * that clears applying.
     */
    private void applyKey(String verifyCode, int verifyType, String keyType, TargetApp targetApp, @Nullable CommonCallback callback) {
        // Pausing compare stops a poll result from rewriting the cache while the apply is changing
        // it; every route ends with schedulePolling.
        suspend();
        if ("HW_WALLET_CAR_KEY".equals(digitalKeyBean.getKeyType())) {
            applyHwSeKey(verifyCode, verifyType, keyType, targetApp, wrapCallbackWithReport(callback));
        } else {
            applySeKey(verifyCode, verifyType, keyType, wrapCallbackWithReport(callback));
        }
    }

    /**
     * The wallet route. A key in the reply is saved as INACTIVE, the callback is parked in
     * commonCallback, and the wallet or Health app is opened. The apply completes later through
     * the status poll or a wallet notification. A null reply fails with 204, and errors fail at
     * once; both resume compare.
     */
    private void applyHwSeKey(String verifyCode, int verifyType, String keyType, TargetApp targetApp,
                              @Nullable CommonCallback callback) {
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 申请华为钱包钥匙");
        DigitalKeyApiFactory.getDigitalKeyApi().applyHWSEDigitalKey(vehicleId,
                buildApplyHwSeReq(verifyCode, verifyType, keyType, targetApp),
                new ICallback<DigitalKeyResp, BasicError>() {
                    @Override
                    public void onSuccess(DigitalKeyResp digitalKeyResp) {
                        if (digitalKeyResp == null) {
                            DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply HW se:null");
                            if (callback != null) {
                                callback.onError(204, "");
                            }
                            schedulePolling(false);
                        } else {
                            DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply HW se:"
                                    + DesensitizeUtil.desensitizeStr(digitalKeyResp.getKeyId()));
                            // Saving before the wallet opens lets the status poll and
                            // notifications match against this key id.
                            saveKeyData(digitalKeyResp);
                            // The callback is not called now; applying stays true until the
                            // asynchronous phase reports through commonCallback.
                            setCommonCallback(DigitalKeyManagerImpl.this, callback);
                            addKeyToDevice();
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply HW se onBusinessError " + error);
                        if (callback != null) {
                            if (error != null) {
                                callback.onError(error.getCode(), error.getMsg());
                            } else {
                                callback.onError(204, "");
                            }
                        }
                        schedulePolling(false);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply HW se onNetworkError");
                        if (callback != null) {
                            callback.onError(400,
                                    "apply HW se network error");
                        }
                        schedulePolling(false);
                    }
                });
    }

    /**
     * Keeps the JWE that the wallet needs for provisioning and drops dkfp, dkey and cardInfo,
     * which only the common-key route stores. The key stays INACTIVE until the status poll sees
     * ACTIVE.
     */
    private void saveKeyData(DigitalKeyResp digitalKeyResp) {
        DigitalKeyResp digitalKeyResp1 = new DigitalKeyResp();
        digitalKeyResp1.setJwe(digitalKeyResp.getJwe());
        digitalKeyResp1.setKeyId(digitalKeyResp.getKeyId());
        digitalKeyResp1.setMac(digitalKeyResp.getMac());
        digitalKeyResp1.setVin(digitalKeyResp.getVin());
        digitalKeyResp1.setPrivilege(digitalKeyResp.getPrivilege());
        digitalKeyResp1.setNonce(digitalKeyResp.getNonce());
        digitalKeyResp1.setStartTime(digitalKeyResp.getStartTime());
        digitalKeyResp1.setEndTime(digitalKeyResp.getEndTime());
        digitalKeyResp1.setUserId(digitalKeyResp.getUserId());
        digitalKeyResp1.setKeyType(digitalKeyResp.getKeyType());
        digitalKeyResp1.setDkfp(null);
        digitalKeyResp1.setDkey(null);
        digitalKeyResp1.setCardInfo(null);

        digitalKeyBean.setKeyData(digitalKeyResp1);
        // INACTIVE makes the constructor start with status 0 and makes compare report this key id
        // while provisioning is pending.
        digitalKeyBean.setLocalKeyCacheStatus("INACTIVE");
        digitalKeyBean.setMacAddress(digitalKeyResp1.getMac());

        saveKeyCache();
    }

    /**
     * Stores a common key as ACTIVE. The JWE is dropped, dkfp and cardInfo are Base64-decoded and
     * kept as hex strings, and dkey is decrypted with the transport private key from buildApplyReq
     * and kept as hex.
     */
    private void onApplySuccess(DigitalKeyResp digitalKeyResp) {
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply se success");
        DigitalKeyResp digitalKeyResp1 = new DigitalKeyResp();
        digitalKeyResp1.setJwe(null);
        digitalKeyResp1.setKeyId(digitalKeyResp.getKeyId());
        digitalKeyResp1.setMac(digitalKeyResp.getMac());
        digitalKeyResp1.setVin(digitalKeyResp.getVin());
        digitalKeyResp1.setPrivilege(digitalKeyResp.getPrivilege());
        digitalKeyResp1.setNonce(digitalKeyResp.getNonce());
        digitalKeyResp1.setStartTime(digitalKeyResp.getStartTime());
        digitalKeyResp1.setEndTime(digitalKeyResp.getEndTime());
        digitalKeyResp1.setUserId(digitalKeyResp.getUserId());
        digitalKeyResp1.setKeyType(digitalKeyResp.getKeyType());
        // A null field stays null instead of being decoded.
        if (digitalKeyResp.getDkfp() != null) {
            byte[] dkpfByte = Base64.decode(digitalKeyResp.getDkfp());
            digitalKeyResp1.setDkfp(ByteUtils.byteArrToHex(dkpfByte));
        } else {
            digitalKeyResp1.setDkfp(null);
        }
        try {
            if (!TextUtils.isEmpty(digitalKeyResp.getDkey())) {
                // Only the instance that built the request holds the matching private key, so
                // decryption depends on the same manager handling the reply.
                byte[] dkeyByte = EccUtils.decryptEcc(digitalKeyResp.getDkey(), transPriKey);
                digitalKeyResp1.setDkey(ByteUtils.byteArrToHex(dkeyByte));
            } else {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " dkey is null");
                digitalKeyResp1.setDkey(null);
            }
        } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException |
                InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            // A failed decryption leaves dkey null, but the key is still saved as ACTIVE and
            // applySeKey still reports success.
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " dkey error " + e);
            digitalKeyResp1.setDkey(null);
        }
        if (digitalKeyResp.getCardInfo() != null) {
            byte[] cardInfo = Base64.decode(digitalKeyResp.getCardInfo());
            digitalKeyResp1.setCardInfo(ByteUtils.byteArrToHex(cardInfo));
        } else {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " card info is null");
            digitalKeyResp1.setCardInfo(null);
        }

        // The MAC is copied onto the bean because getDigitalKeyInfo reads it from there.
        digitalKeyBean.setKeyData(digitalKeyResp1);
        digitalKeyBean.setLocalKeyCacheStatus("ACTIVE");
        digitalKeyBean.setMacAddress(digitalKeyResp1.getMac());
        saveKeyCache();
    }

    /**
     * The common-key route finishes in a single request. Success stores an ACTIVE key and calls
     * back at once, a null reply fails with 204, and errors map to the server code or 400.
     */
    private void applySeKey(String verifyCode, int verifyType, String keyType, @Nullable CommonCallback callback) {
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 申请普通钥匙");
        DigitalKeyApiFactory.getDigitalKeyApi().applyDigitalKey(vehicleId, buildApplyReq(verifyCode, verifyType, keyType), new ICallback<DigitalKeyResp, BasicError>() {
            @Override
            public void onSuccess(DigitalKeyResp digitalKeyResp) {
                if (digitalKeyResp != null) {
                    DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply se:"
                            + DesensitizeUtil.desensitizeStr(digitalKeyResp.getKeyId()));
                    onApplySuccess(digitalKeyResp);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply se:null");
                    if (callback != null) {
                        callback.onError(204, "");
                    }
                }
                // Compare resumes immediately in every outcome, so the server can confirm the new
                // key or status.
                schedulePolling(false);
            }

            @Override
            public void onBusinessError(BasicError error) {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply se onBusinessError " + error);
                if (callback != null) {
                    if (error != null) {
                        callback.onError(error.getCode(), error.getMsg());
                    } else {
                        callback.onError(204, "");
                    }
                }
                schedulePolling(false);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " apply se onNetworkError");
                if (callback != null) {
                    callback.onError(400, "apply se network error");
                }
                schedulePolling(false);
            }
        });
    }

    /**
     * Public delete entry. The HiEvent is recorded before any check, an apply in progress blocks
     * the delete with 300002, and compare is paused during the delete and resumed straight after
     * either outcome.
     */
    private void deleteWithPrecheck(@NonNull String verifyCode, int verifyType, @Nullable CommonCallback callback) {
        Objects.requireNonNull(verifyCode);
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " deleteDigitalKey");
        // Event 10-3 with result 1 marks a delete attempt, recorded even when the delete is then
        // refused.
        reportHiEvent("10-3", "1");

        if (checkNotApplying(callback)) {
            // Pausing keeps an in-flight compare from writing a status while the key is being
            // removed.
            suspend();
            deleteKeyRemote(verifyCode, verifyType, new CommonCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    schedulePolling(false);
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    schedulePolling(false);
                }
            });
        }
    }

    /**
     * Public apply entry. It records HiEvent 10-3 with result 0, checks the preconditions, sets
     * applying, then optionally checks the wallet environment before the ICCE check and the apply.
     */
    private void applyWithPrecheck(@NonNull String verifyCode, int verifyType, @NonNull String keyType,
                                   @Nullable TargetApp targetApp, @Nullable CommonCallback callback) {
        Objects.requireNonNull(verifyCode);
        Objects.requireNonNull(keyType);
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " applyDigitalKey");
        reportHiEvent("10-3", "0");

        // Each failed precondition reports its own code and leaves applying false.
        if (!checkApplyPreconditions(callback)) {
            return;
        }
        // Set before the asynchronous steps start, so a second apply or a delete is refused and
        // stop() is ignored while this one runs.
        applying = true;

        // Only phones in the X62 environment pass the wallet precondition check first, and its
        // failure clears applying.
        if (CapabilityUtils.isEnvX62() && deviceType.equals("PHONE")) {
            checkApplyEnvironment(new CommonCallback() {
                @Override
                public void onSuccess() {
                    ensureIcceThenApply(verifyCode, verifyType, keyType, targetApp, callback);
                }

                @Override
                public void onError(int code, String msg) {
                    applying = false;
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else {
            ensureIcceThenApply(verifyCode, verifyType, keyType, targetApp, callback);
        }
    }

    /**
     * The environment check of the phone apply: the wallet preconditions for this device type.
     */
    private void checkApplyEnvironment(@NonNull CommonCallback callback) {
        // Passes the wallet's ready and error results on unchanged, keeping its code and message.
        HWWalletService.getInstance().isMeetPreCondition(deviceType,
                new HWWalletServiceCallback.MeetPreConditionCallback() {
                    @Override
                    public void onReady() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        callback.onError(code, errorMessage);
                    }
                });
    }

    /**
     * Wraps the caller's callback so that each apply outcome clears applying and records a
     * DKEY_ACTIVE event with result 0 for success, or 1 plus the error code for failure.
     */
    private DigitalKeyManagerCallback.CommonCallback wrapCallbackWithReport(@Nullable CommonCallback upstream) {
        return new CommonCallback() {
            @Override
            public void onSuccess() {
                // applying is cleared before the caller is told, so a callback that immediately
                // starts a new apply or calls stop is not refused.
                applying = false;
                if (upstream != null) {
                    upstream.onSuccess();
                }
                // The card id is read after the caller ran, from whatever key data the bean holds
                // then.
                DKeyEventReportBean build = new DKeyEventReportBean.DKeyEventBuilder()
                        .setCardId(digitalKeyBean.getKeyData().getKeyId())
                        .setEventType("DKEY_ACTIVE")
                        .setResultCode(0).build();
                DKeyEventReportManager.getInstance().addEvent(build);
            }

            @Override
            public void onError(int code, String msg) {
                applying = false;
                if (upstream != null) {
                    upstream.onError(code, msg);
                }
                DKeyEventReportBean build = new DKeyEventReportBean.DKeyEventBuilder()
                        .setCardId(digitalKeyBean.getKeyData().getKeyId())
                        .setEventType("DKEY_ACTIVE")
                        .setResultCode(1)
                        .setErrorCode(String.valueOf(code)).build();
                DKeyEventReportManager.getInstance().addEvent(build);
            }
        };
    }

    /**
     * Guard used by delete: fails with 300002 while an apply is running.
     */
    private boolean checkNotApplying(@Nullable CommonCallback callback) {
        if (applying) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " is applying");
            if (callback != null) {
                callback.onError(300002, "manager is applying key, please wait");
            }
            return false;
        }
        return true;
    }

    /**
     * Checked in order: a watch needs the Health service started (300006), then a device id
     * (300007), and then no apply may be running (300002).
     */
    private boolean checkApplyPreconditions(@Nullable CommonCallback callback) {
        if ("WATCH".equals(deviceType) && !HWWalletService.getInstance().startCompleted(deviceType)) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " health service not bind");
            if (callback != null) {
                callback.onError(300006, "health service not bind, please check connection of Huawei Health App");
            }
            return false;
        }
        if (digitalKeyBean.getDeviceId() == null) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " device id is null");
            if (callback != null) {
                callback.onError(300007, "health device id is null, please check connection of Huawei Health App");
            }
            return false;
        }
        if (applying) {
            DKLog.e("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " is applying");
            if (callback != null) {
                callback.onError(300002, "manager is applying key, please wait");
            }
            return false;
        }
        return true;
    }

    /**
     * UserInfoCache wins and the stored accountId preference is the fallback; an empty result
     * makes loadKeyCache and saveKeyCache skip storage.
     */
    private String resolveAccountId() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        return accountId;
    }

    /**
     * Human-readable status labels for the subsidiary log, parallel to getStatusName; values
     * outside 0 to 3 fall to the default.
     */
    private String getStatusLabel(int status) {
        switch (status) {
            case 0:
                return "未申请";
            case 1:
                return "已激活";
            case 2:
                return "需要更新";
            case 3:
                return "已失效";
            default:
                return "初始值";
        }
    }

    /**
     * Status names 0 to 3 for the main log; this class only ever sets keyStatus to one of those
     * four values.
     */
    private String getStatusName(int status) {
        switch (status) {
            case 0:
                return "NONE";
            case 1:
                return "NORMAL";
            case 2:
                return "NEED_UPDATE";
            case 3:
                return "EXPIRED";
            default:
                return "INIT";
        }
    }

    /**
     * Manifest metadata takes priority over the value given to setHWAGCServiceID.
     */
    public static String getHWAGCServiceID() {
        String value = MetadataUtils.getString("HW_AGC_SERVICE_ID");
        if (!android.text.TextUtils.isEmpty(value)) {
            return value;
        }
        return hwAgcServiceId;
    }

    public static void setHWAGCServiceID(String id) {
        hwAgcServiceId = id;
    }

    /**
     * Static, so it changes the interval of every manager; a compare already queued keeps its old
     * delay.
     */
    public static void setCompareInterval(long interval) {
        compareIntervalMs = interval;
    }

    /**
     * Static: changes the phone and wallet activation window for all managers, from their next
     * isTimeout check onward.
     */
    public static void setHWWalletActiveTimeOut(long timeout) {
        walletActiveTimeoutMs = timeout;
    }

    /**
     * Static: changes the watch activation window for all managers.
     */
    public static void setHWHealthActiveTimeOut(long timeout) {
        healthActiveTimeoutMs = timeout;
    }

    /**
     * True from the point applyWithPrecheck passes its checks until an apply outcome or destroy
     * clears it.
     */
    @Override
    public boolean applying() {
        return applying;
    }

    @NonNull
    @Override
    public String getVin() {
        return vin;
    }

    @NonNull
    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public int getKeyStatus() {
        return keyStatus;
    }

    /**
     * Null when no key is held (REVOKED or empty state), so an INACTIVE key still being
     * provisioned reports its type.
     */
    @Nullable
    @Override
    public String getKeyType() {
        if (digitalKeyBean == null || TextUtils.isEmpty(digitalKeyBean.getLocalKeyCacheStatus())
                || "REVOKED".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            return null;
        }
        return digitalKeyBean.getKeyType();
    }

    /**
     * Returns data only for an ACTIVE key; the MAC comes from the bean rather than from the key
     * data.
     */
    @Nullable
    @Override
    public DigitalKeyInfoBean getDigitalKeyInfo() {
        if (digitalKeyBean == null || digitalKeyBean.getKeyData() == null || TextUtils.isEmpty(digitalKeyBean.getLocalKeyCacheStatus())
                || !"ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            return null;
        }
        DigitalKeyInfoBean digitalKeyInfoBean = new DigitalKeyInfoBean();
        digitalKeyInfoBean.setKeyUserType(digitalKeyBean.getKeyData().getKeyType());
        digitalKeyInfoBean.setKeyId(digitalKeyBean.getKeyData().getKeyId());
        // The bean's MAC is set by both apply routes and by setTestDigitalKey.
        digitalKeyInfoBean.setMac(digitalKeyBean.getMacAddress());
        digitalKeyInfoBean.setVin(digitalKeyBean.getKeyData().getVin());
        digitalKeyInfoBean.setStartTime(digitalKeyBean.getKeyData().getStartTime());
        digitalKeyInfoBean.setEndTime(digitalKeyBean.getKeyData().getEndTime());
        return digitalKeyInfoBean;
    }

    /**
     * verifyType 1: the code is sent as an rcToken.
     */
    @Override
    public void applyDigitalKey(@NonNull String verifyCode, @NonNull String keyType, @Nullable TargetApp targetApp, @Nullable CommonCallback callback) {
        applyWithPrecheck(verifyCode, 1, keyType, targetApp, callback);
    }

    /**
     * verifyType 2: the code is sent as an SMS code.
     */
    @Override
    public void applyDigitalKeySmsCode(@NonNull String verifyCode, @NonNull String keyType, @Nullable TargetApp targetApp, @Nullable CommonCallback callback) {
        applyWithPrecheck(verifyCode, 2, keyType, targetApp, callback);
    }

    /**
     * Requests an SMS code for the given operation type with the stored access token; the reply
     * goes directly to the caller's callback.
     */
    @Override
    public void querySmsCode(@NonNull String operType, @Nullable ICallback<SmsCodeResp, BasicError> callback) {
        Objects.requireNonNull(operType);
        SmsCodeReq smsCodeReq = new SmsCodeReq();
        String accessToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        smsCodeReq.setUserToken(accessToken);
        smsCodeReq.setOperType(operType);
        smsCodeReq.setVin(vin);
        DigitalKeyApiFactory.getDigitalKeyApi().querySmsCode(vehicleId, smsCodeReq, callback);
    }

    /**
     * Fetches the vehicle's Bluetooth info; the caller's callback receives the reply directly.
     */
    @Override
    public void findBluetoothInfo(@Nullable ICallback<FindBluetoothResp, BasicError> callback) {
        DigitalKeyApiFactory.getDigitalKeyApi().findBluetoothInfo(vehicleId, callback);
    }

    /**
     * Replaces any earlier listener; only later status changes are delivered, so the current value
     * must be read through getKeyStatus.
     */
    @Override
    public void setKeyStatusListener(@Nullable KeyStatusCallback callback) {
        this.keyStatusCallback = callback;
    }

    /**
     * Deletes using an rcToken (verifyType 1).
     */
    @Override
    public void deleteDigitalKey(@NonNull String verifyCode, @Nullable CommonCallback callback) {
        deleteWithPrecheck(verifyCode, 1, callback);
    }

    /**
     * Deletes using an SMS code (verifyType 2).
     */
    @Override
    public void deleteDigitalKeySmsCode(@NonNull String verifyCode, @Nullable CommonCallback callback) {
        deleteWithPrecheck(verifyCode, 2, callback);
    }

    /**
     * Starts the manager for this device. A watch waits for the Health service before anything
     * else happens. Other devices first start the wallet service when an ACTIVE wallet key is
     * held, then take the device id from DeviceIdHelper and start at once.
     */
    @Override
    public void start() {
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " start manager");
        // running is set first because startManager refuses to run without it, including when it
        // is reached later from a service callback.
        running = true;
        if ("WATCH".equals(deviceType)) {
            HWWalletService.getInstance().start(deviceType, (status, code) -> onServiceStarted(status, code));
            return;
        }

        // An active wallet key needs the wallet service running; the service is only started when
        // it is not already starting.
        if ("HW_WALLET_CAR_KEY".equals(digitalKeyBean.getKeyType())) {
            if ("ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
                if (!HWWalletService.getInstance().serviceIsStarting(deviceType)) {
                    HWWalletService.getInstance().start(deviceType, (success, code) -> noOpFlag(success, code));
                }
            }
        }

        // A non-watch device id is refreshed from DeviceIdHelper on each start, replacing the
        // cached one.
        digitalKeyBean.setDeviceId(DeviceIdHelper.getDeviceId());
        startManager();
    }

    /**
     * Stops the manager unless an apply is running; in that case the call is ignored and must be
     * repeated once the apply ends.
     */
    @Override
    public void stop() {
        DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " stop manager");
        // Returning here keeps the apply's status loop and callbacks alive; destroy would
        // otherwise clear applying and the handlers mid-apply.
        if (applying) {
            DKLog.i("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " is applying");
            return;
        }

        destroy();
    }

    /**
     * Installs a given key as an ACTIVE COMMON_KEY for this vehicle and device. The hex strings
     * are stored as given, without the decoding or decryption onApplySuccess performs. The key is
     * saved over the cached entry and reported as status 1.
     */
    @Override
    public void setTestDigitalKey(@NonNull String keyId, @NonNull String macAddress, @NonNull String dKeyHexString,
                                  @NonNull String cardInfoHexString, @NonNull String dKfpHexString) {
        Objects.requireNonNull(macAddress);
        Objects.requireNonNull(dKeyHexString);
        Objects.requireNonNull(cardInfoHexString);
        Objects.requireNonNull(dKfpHexString);
        DKLog.sub("DigitalKeyManagerImpl", desensitizedVin + " " + deviceType + " 设置测试密钥");
        DKLog.i("DigitalKeyManagerImpl", "setTestDigitalKey macAddress:" + DesensitizeUtil.desensitizeStr(macAddress));
        DKLog.i("DigitalKeyManagerImpl", "keyId:" + DesensitizeUtil.desensitizeStr(keyId));
        DKLog.i("DigitalKeyManagerImpl", "dKeyHexString:" + DesensitizeUtil.desensitizeStr(dKeyHexString));
        DKLog.i("DigitalKeyManagerImpl", "cardInfoHexString:" + DesensitizeUtil.desensitizeStr(cardInfoHexString));
        DKLog.i("DigitalKeyManagerImpl", "dKfpHexString:" + DesensitizeUtil.desensitizeStr(dKfpHexString));
        // Ignored while an apply is running; otherwise it tears down the receiver, the polls and
        // the running flag.
        stop();
        // A new handler lets later schedulePolling calls post compares, but nothing is posted here
        // and the notify receiver is not registered again.
        mainHandler = new Handler(Looper.getMainLooper());
        DigitalKeyResp digitalKeyResp = new DigitalKeyResp();
        digitalKeyResp.setKeyId(keyId);
        digitalKeyResp.setMac(macAddress);
        digitalKeyResp.setVin(vin);
        digitalKeyResp.setKeyType("OWNER_KEY");
        digitalKeyResp.setDkfp(dKfpHexString);
        digitalKeyResp.setDkey(dKeyHexString);
        digitalKeyResp.setCardInfo(cardInfoHexString);
        digitalKeyBean = new DigitalKeyBean();
        digitalKeyBean.setKeyType("COMMON_KEY");
        digitalKeyBean.setKeyData(digitalKeyResp);
        digitalKeyBean.setLocalKeyCacheStatus("ACTIVE");
        digitalKeyBean.setMacAddress(macAddress);
        digitalKeyBean.setBleServiceUuid(DigitalKeyBean.bleServiceUUID);
        digitalKeyBean.setBleWriteCharacteristicId(DigitalKeyBean.bleWriteCharacteristicUUID);
        digitalKeyBean.setBleReadCharacteristicId(DigitalKeyBean.bleReadCharacteristicUUID);
        digitalKeyBean.setBleReadDescriptorId(DigitalKeyBean.bleReadDescriptorUUID);

        // Saved under vin plus deviceType, so the installed key survives a restart of the app.
        saveKeyCache();
        updateKeyStatus(1);
    }

    /**
     * Tears down everything start() set up. It clears running so pending service callbacks cannot
     * start the manager, removes the receiver, drops both handler queues, zeroes the timeout
     * baseline and clears applying. The key cache and keyStatus are kept.
     */
    public void destroy() {
        // Network replies still in flight afterwards hit schedulePolling with a null mainHandler,
        // which is a no-op.
        running = false;
        unregisterNotifyReceiver();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        lastStartTime = 0L;
        if (taskHandler != null) {
            taskHandler.removeCallbacksAndMessages(null);
            taskHandler = null;
        }
        applying = false;
    }

    private static void noOpFlag(boolean flag, int code) {
    }

    public static void forwardFlag(int code, boolean flag) {
        noOpFlag(flag, code);
    }

    /**
     * Stores the callback that the wallet phase completes through and returns it; applyHwSeKey
     * uses it once the key data is saved.
     */
    public static DigitalKeyManagerCallback.CommonCallback setCommonCallback(DigitalKeyManagerImpl digitalKeyManagerImpl, DigitalKeyManagerCallback.CommonCallback commonCallback) {
        digitalKeyManagerImpl.commonCallback = commonCallback;
        return commonCallback;
    }

    public static boolean setApplying(DigitalKeyManagerImpl digitalKeyManagerImpl, boolean z) {
        digitalKeyManagerImpl.applying = z;
        return z;
    }

    public static void forwardCompare(DigitalKeyManagerImpl digitalKeyManagerImpl) {
        digitalKeyManagerImpl.compareKey();
    }

    /**
     * Runs one key-status query on the given manager; the poll runnables here and
     * DigitalKeyStatusLoopCallback drive the activation loop through it.
     */
    public static void forwardStatusPoll(DigitalKeyManagerImpl digitalKeyManagerImpl) {
        digitalKeyManagerImpl.queryKeyStatus();
    }

    public static void forwardBusinessError(DigitalKeyManagerImpl digitalKeyManagerImpl, BasicError basicError) {
        digitalKeyManagerImpl.handleBusinessError(basicError);
    }

    /**
     * Exposes the parked apply callback so DigitalKeyStatusLoopCallback can fail the apply on
     * timeout.
     */
    public static DigitalKeyManagerCallback.CommonCallback forwardGetCommonCallback(DigitalKeyManagerImpl digitalKeyManagerImpl) {
        return digitalKeyManagerImpl.commonCallback;
    }

    /**
     * Routes a successful status reply into handleStatusResult.
     */
    public static void forwardStatusResult(DigitalKeyManagerImpl digitalKeyManagerImpl, DigitalKeyStatusResp digitalKeyStatusResp) {
        digitalKeyManagerImpl.handleStatusResult(digitalKeyStatusResp);
    }

    public static void forwardStartResult(DigitalKeyManagerImpl digitalKeyManagerImpl, int i) {
        digitalKeyManagerImpl.onHealthActivityStarted(i);
    }

    /**
     * Lets the loop callback apply the same device-specific timeout as handleStatusResult.
     */
    public static boolean forwardIsTimeout(DigitalKeyManagerImpl digitalKeyManagerImpl) {
        return digitalKeyManagerImpl.isTimeout();
    }

    /**
     * Returns the manager's taskHandler; null means the activation loop was ended.
     */
    public static Handler getTaskHandler(DigitalKeyManagerImpl digitalKeyManagerImpl) {
        return digitalKeyManagerImpl.taskHandler;
    }

    /**
     * Lets the loop callback resume compare polling after a timeout.
     */
    public static void forwardSetPolling(DigitalKeyManagerImpl digitalKeyManagerImpl, boolean delayed) {
        digitalKeyManagerImpl.schedulePolling(delayed);
    }

    /**
     * The cache is loaded before the status is set, so the first status reflects it: only ACTIVE
     * gives 1, and an INACTIVE key left by an unfinished wallet apply starts at 0.
     */
    public DigitalKeyManagerImpl(String vin, String deviceType) {
        super(vin, deviceType);
        loadKeyCache();
        if ("ACTIVE".equals(digitalKeyBean.getLocalKeyCacheStatus())) {
            keyStatus = 1;
        } else {
            keyStatus = 0;
        }
    }

    /**
     * Collects an analysis event per vin with the current key id, which may be null when the key
     * data is empty.
     */
    private void reportHiEvent(String eventId, String eventResult) {
        HiEventReportBean.HiEventDataBean dataBean = new HiEventReportBean.HiEventDataBean();
        if (digitalKeyBean.getKeyData() != null) {
            dataBean.setKeyId(digitalKeyBean.getKeyData().getKeyId());
        }
        dataBean.setDkeyEventId(eventId);
        dataBean.setDkeyEventResult(eventResult);
        HiEventReportManager.getInstance().addAnalysisEvent(vin, dataBean);
    }


}
