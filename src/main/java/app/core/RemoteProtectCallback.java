/*
 * Wraps another ICallback for a remote-control request, passing errors straight through and
 * turning a success into a signed payload. onSuccess builds a protectData map with message type,
 * data, a timestamp, an account-and-device hash and optional certificates. It serializes the map
 * with Gson and signs the JSON with a key-store key named from the timestamp and account. The
 * resulting map goes to the wrapped callback, or a signing error is reported.
 */
package app.core;

import android.util.Base64;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class RemoteProtectCallback implements ICallback {
    public final EnvConfig envConfig;
    public final long timestamp;
    public final String msgType;
    public final boolean withCert;
    public final Map data;
    public final ICallback callback;

    public RemoteProtectCallback(EnvConfig envConfig, long timestamp, String msgType, boolean withCert, Map data, VehicleCallbackBridge callback) {
        this.envConfig = envConfig;
        this.timestamp = timestamp;
        this.msgType = msgType;
        this.withCert = withCert;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void onBusinessError(BasicError error) {
        this.callback.onBusinessError(error);
    }

    @Override
    public final void onNetworkError(Throwable throwable) {
        this.callback.onNetworkError(throwable);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        RemoteProtectManager2 manager = RemoteProtectManager2.getInstance();
        manager.getClass();
        HashMap payload = new HashMap<>();
        HashMap protectData = new HashMap<>();
        protectData.put("alg", 1);
        // dataTimestamp is the current time in milliseconds as a string, apart from the timestamp
        // field, which picks the certificate and the key alias.
        protectData.put("dataTimestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        protectData.put("msgType", this.msgType);
        protectData.put("data", this.data);
        StringBuilder builder = new StringBuilder();
        EnvConfig envConfig = this.envConfig;
        // The index is the SHA-256 of the account ID followed by the device ID; with no EnvConfig
        // the account ID comes from encrypted preferences, defaulting to an empty string.
        protectData.put("index",
                SHAUtil.getSHA256(builder.append(envConfig == null ? EncryptedSharedPrefsHelper.getString("accountId", "") : envConfig.getAccountId())
                        .append(DeviceIdHelper.getDeviceId()).toString()));
        CertificateKeyBuilder certificateKeyBuilder = new CertificateKeyBuilder(envConfig);
        long time = timestamp;
        if (withCert) {
            Pair pair = certificateKeyBuilder.fetchCertificate(time);
            // With no stored certificate pair, the payload goes out without certificate entries,
            // the stored certificate for this timestamp is cleared and manager.applyCertificate is
            // called with no callback.
            if (pair == null) {
                certificateKeyBuilder.clearCertificate(time);
                manager.applyCertificate(envConfig, time, null);
            } else {
                protectData.put("terminalCERT", pair.first);
                protectData.put("subCA", pair.second);
            }
        }
        payload.put("protectData", protectData);
        String keyAlias = CertificateKeyBuilder.buildKey(time, RemoteProtectManager2.accountIdOf(envConfig));
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // protectDataStr and the signed bytes come from two toJson calls on the same unchanged
        // map, so the signature covers this same UTF-8 text; disableHtmlEscaping keeps characters
        // such as < literal.
        payload.put("protectDataStr", gson.toJson(protectData));
        byte[] signData = AndroidKeyStoreHelper.getInstance().signData(keyAlias, gson.toJson(protectData).getBytes(StandardCharsets.UTF_8));
        if (signData != null) {
            // Flag 2 is Base64.NO_WRAP, which gives a single-line string.
            payload.put("signInfo", Base64.encodeToString(signData, 2));
        } else {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[getRemoteControlData]:signedData is null.");
            // A null signature resets the certificate for this timestamp and drops the payload, so
            // the wrapped callback gets error -1 instead of onSuccess.
            certificateKeyBuilder.resetCertificate(time);
            payload = null;
        }
        ICallback target = callback;
        if (payload == null) {
            ErrorCallbackHelper.reportError(-1, "Unable to sign data, sign failed.", target);
        } else {
            target.onSuccess(payload);
        }
    }
}
