/*
 * Runs one certificate application for a vehicle on whatever thread executes it. It claims a
 * per-vehicle slot in RemoteAbilitiesManager and generates a key pair in the Android key store. It
 * then builds a Base64 CSR whose common name is a SHA-256 of account id, device id and VIN, and
 * sends it through the remote-control API. The request variant depends on the environment's
 * project type and on the apply type's kind. Failures before sending are reported to the listener
 * with code -1, and the server reply is handled by a CallbackWrapper.
 */
package app.core;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.bouncycastle.operator.OperatorCreationException;

public final class CertificateApplyTask implements Runnable {
    public final RemoteProtectManager2 ctrlConfig;
    public final long vehicleId;
    public final ICallback listener;
    public final Vehicle vehicle;
    public final EnvConfig env;
    /**
     * Its kind selects the API call: 0 sends a plain application, and every other kind sends an
     * SMS-verified one that also carries the source's cached account id.
     */
    public final CertificateApplyType ctrlType;

    public CertificateApplyTask(RemoteProtectManager2 manager, long vehicleId, ICallback callback, Vehicle vehicle, EnvConfig envConfig, CertificateApplyType applyType) {
        this.ctrlConfig = manager;
        this.vehicleId = vehicleId;
        this.listener = callback;
        this.vehicle = vehicle;
        this.env = envConfig;
        this.ctrlType = applyType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Dereferences the manager, so a null manager fails with NullPointerException before any
        // slot is claimed.
        this.ctrlConfig.getClass();
        // only one certificate application per vehicle may run at a time
        boolean started = RemoteAbilitiesManager.getInstance().tryStartApply(this.vehicleId);
        if (started) {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate is not exist,start applying.");
            Vehicle vehicle = this.vehicle;
            long currentVehicleId = vehicle.getVehicleId();
            // The key alias is built from the id read from vehicle rather than the vehicleId
            // field, plus the account id of env.
            String keyAlias = CertificateKeyBuilder.keyAlias(currentVehicleId, RemoteProtectManager2.accountIdOf(this.env));
            KeyPair keyPair = AndroidKeyStoreHelper.getInstance().generateKeyPair(keyAlias);
            if (keyPair != null) {
                String vin = vehicle.getVin();
                // The common name is the SHA-256 of account id, device id and VIN joined in that
                // order with no separator, so reordering them changes the name sent to the server.
                String sHA256 = SHAUtil.getSHA256(new StringBuilder().append(RemoteProtectManager2.accountIdOf(this.env)).append(DeviceIdHelper.getDeviceId()).append(vin).toString());
                CertificateKeyBuilder certificateKeyBuilder = new CertificateKeyBuilder(this.env);
                long vehicleId2 = vehicle.getVehicleId();
                String vin2 = vehicle.getVin();
                // The manager's applyLock listener is captured here. It goes to the callback
                // wrapper, and if the CSR fails it is used to clear this vehicle's pending entry.
                RemoteCertificateManager.CertificateListener propertyKey = RemoteAbilitiesManager.getInstance().applyLock;
                String str;
                try {
                    if (false) {
                        throw (UnrecoverableKeyException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    str = certificateKeyBuilder.createBase64Csr(keyPair, sHA256, vin2);
                } catch (OperatorCreationException e) {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createBase64CSR]:failed " + e);
                    str = null;
                } catch (IOException e2) {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createBase64CSR]:failed " + e2);
                    str = null;
                } catch (UnrecoverableKeyException e3) {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createBase64CSR]:failed " + e3);
                    str = null;
                } catch (CertificateException e4) {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createBase64CSR]:failed " + e4);
                    str = null;
                } catch (NoSuchAlgorithmException e5) {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createBase64CSR]:failed " + e5);
                    str = null;
                } catch (KeyStoreException e6) {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createBase64CSR]:failed " + e6);
                    str = null;
                }
                // TextUtils.isEmpty treats both null and empty CSR text as failure.
                if (!TextUtils.isEmpty(str)) {
                    ProtectCertReq protectCertReq = new ProtectCertReq();
                    protectCertReq.setDeviceId(DeviceIdHelper.getDeviceId());
                    protectCertReq.setCommonName(sHA256);
                    protectCertReq.setCsrContent(str);
                    // The server reply is handled by this wrapper, which receives the builder,
                    // vehicle id, applyLock and listener, not by this task.
                    CallbackWrapper callbackWrapper = new CallbackWrapper(certificateKeyBuilder, vehicleId2, propertyKey, this.listener);
                    // A project type equal to the tested literal or the empty string uses the V2
                    // endpoints in the else branch; any other value uses this pair. A null project
                    // type also lands here, because equals on a literal returns false for null.
                    if (!"_x1".equals(certificateKeyBuilder.envConfig.getProjectType()) && !"".equals(certificateKeyBuilder.envConfig.getProjectType())) {
                        CertificateApplyType applyType = this.ctrlType;
                        int kind = applyType.kind;
                        EnvConfig envConfig = certificateKeyBuilder.envConfig;
                        switch (kind) {
                            case 0:
                                ApiFactory.getRemoteCtrlMng().applyCertificate(envConfig, vehicleId2, protectCertReq, callbackWrapper);
                                break;
                            default:
                                ApiFactory.getRemoteCtrlMng().applyCertificateSmsVerify(envConfig, vehicleId2, applyType.source.cachedAccountId, protectCertReq, callbackWrapper);
                                break;
                        }
                    } else {
                        CertificateApplyType applyType = this.ctrlType;
                        int kind = applyType.kind;
                        EnvConfig envConfig2 = certificateKeyBuilder.envConfig;
                        // Same kind split as above, but against the V2 endpoints.
                        switch (kind) {
                            case 0:
                                ApiFactory.getRemoteCtrlMng().applyCertificateV2(envConfig2, vehicleId2, protectCertReq, callbackWrapper);
                                break;
                            default:
                                ApiFactory.getRemoteCtrlMng().applyCertificateSmsVerifyV2(envConfig2, vehicleId2, applyType.source.cachedAccountId, protectCertReq, callbackWrapper);
                                break;
                        }
                    }
                } else {
                    BaseLogHelper.getInstance().e("RemoteCertificateManager", "[createCertificate]: Unable to create certificate.");
                    // applyLock may be null, and the pending entry is cleared only when it exists.
                    if (propertyKey != null) {
                        propertyKey.clearPending(vehicleId2);
                    }
                    ICallback iCallback = this.listener;
                    if (iCallback != null) {
                        StringConcat.notifyFail(-1, "Unable to create certificate.", iCallback);
                    }
                }
            } else {
                BaseLogHelper.getInstance().e("RemoteProtectManager", "[createBase64CSR]:KeyPair is null.");
                ICallback iCallback2 = this.listener;
                if (iCallback2 != null) {
                    StringConcat.notifyFail(-1, "KeyPair is null", iCallback2);
                }
                // Gives back the slot claimed by tryStartApply, so a later task for this vehicle
                // can start.
                RemoteAbilitiesManager.getInstance().releaseApply(this.vehicleId);
            }
            // Once the slot was claimed, run ends here whatever the outcome, so the warning below
            // only covers the case where another application already held the slot.
            return;
        }
        // Reached only when tryStartApply returned false: no key or request is made, and the
        // listener gets code -1.
        BaseLogHelper.getInstance().w("RemoteProtectManager", "[createCertificate]:Updating RC ability and certificate");
        ICallback iCallback3 = this.listener;
        if (iCallback3 != null) {
            StringConcat.notifyFail(-1, "Updating RC ability and certificate", iCallback3);
        }
    }
}
