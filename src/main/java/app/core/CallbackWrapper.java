/*
 * Relays the result of a network call to an outer callback after doing the work its mode requires.
 * In mode 0, errors go straight through, while a success caches the returned account id on the
 * owner and chains into the owner's next certificate apply action with the same config, timestamp
 * and outer callback. In mode 1, every outcome first clears the listener's pending entry for the
 * timestamp. A success also stores the certificate response in encrypted preferences before the
 * outer callback is told.
 */
package app.core;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.business.remotecontrol.protect.rsp.RCCertificateInfo;

/**
 * One callback type for two flows, chosen by constructor: mode 0 for RemoteProtectManager2, mode 1
 * for the certificate apply of CertificateKeyBuilder.
 */
public final class CallbackWrapper implements ICallback {
    /**
     * Outer callback; every handler checks it for null, so a null callback means results stop
     * here.
     */
    public final ICallback callback;
    /**
     * Holds the EnvConfig in mode 0 and the CertificateListener in mode 1; each handler casts it
     * according to the mode.
     */
    public final Object target;
    /**
     * Fixed by the constructor that ran; any value other than 0 takes the default (certificate
     * apply) branches.
     */
    public final int mode;
    /**
     * Identifies this apply request: it is the argument to the reset, to the pending-entry clear
     * and to the storage key, and it is passed on to the chained action.
     */
    public final long timestamp;
    /**
     * The object that started the call, cast back to its concrete type inside each handler.
     */
    public final Object owner;

    public CallbackWrapper(
            RemoteProtectManager2 owner,
            EnvConfig config,
            long timestamp,
            ICallback callback) {
        this.mode = 0;
        this.owner = owner;
        this.timestamp = timestamp;
        this.callback = callback;
        this.target = config;
    }

    public CallbackWrapper(
            CertificateKeyBuilder owner,
            long timestamp,
            RemoteCertificateManager.CertificateListener listener,
            ICallback callback) {
        this.mode = 1;
        this.owner = owner;
        this.timestamp = timestamp;
        this.target = listener;
        this.callback = callback;
    }

    @Override
    public final void onBusinessError(BasicError error) {
        switch (this.mode) {
            case 0:
                if (callback != null) {
                    callback.onBusinessError(error);
                }
                return;
            default:
                CertificateKeyBuilder manager = (CertificateKeyBuilder) this.owner;
                RemoteCertificateManager.CertificateListener listener = (RemoteCertificateManager.CertificateListener) target;
                BaseLogHelper.getInstance().i("RemoteCertificateManager", "[applyCertificate]apply failed.");
                // Only business errors drop the stored certificate and key pair; network errors
                // skip this call.
                manager.resetCertificate(timestamp);
                // The listener is cleared before the outer callback runs, so the pending entry for
                // this timestamp is already gone when the caller hears of the failure.
                if (listener != null) {
                    listener.clearPending(timestamp);
                }
                if (callback != null) {
                    callback.onBusinessError(error);
                }
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable networkException) {
        switch (this.mode) {
            case 0:
                if (callback != null) {
                    callback.onNetworkError(networkException);
                }
                return;
            default:
                RemoteCertificateManager.CertificateListener listener = (RemoteCertificateManager.CertificateListener) target;
                BaseLogHelper.getInstance().e("RemoteCertificateManager", "[applyCertificate] onNetworkError");
                if (listener != null) {
                    listener.clearPending(timestamp);
                }
                if (callback != null) {
                    callback.onNetworkError(networkException);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.mode) {
            case 0:
                RemoteProtectManager2 protectManager = (RemoteProtectManager2) owner;
                // The value from this first step must be the account id string, or the cast fails.
                protectManager.cachedAccountId = (String) value;
                EnvConfig config = (EnvConfig) target;
                // Success is not reported here; the outer callback is handed to the next action
                // and gets its result from there.
                protectManager.execApplyCertAction(
                        config, timestamp, protectManager.secondaryApplyAction, callback);
                return;
            default:
                CertificateInfoResp resp = (CertificateInfoResp) value;
                CertificateKeyBuilder manager = (CertificateKeyBuilder) owner;
                RemoteCertificateManager.CertificateListener listener = (RemoteCertificateManager.CertificateListener) target;
                BaseLogHelper.getInstance().i("RemoteCertificateManager", "[applyCertificate]apply success.");
                RCCertificateInfo info = new RCCertificateInfo();
                info.setCertificateInfoResp(resp);
                // The storage key combines the request timestamp with the account id read from the
                // builder's own config.
                String accountId = RemoteProtectManager2.accountIdOf(manager.envConfig);
                EncryptedSharedPrefsHelper.putSerializable(CertificateKeyBuilder.build(timestamp, accountId), info);
                if (listener != null) {
                    listener.clearPending(timestamp);
                }
                if (callback != null) {
                    // The certificate is not passed on; the outer callback receives null.
                    callback.onSuccess(null);
                }
                return;
        }
    }
}
