/*
 * Client side of the safe-code interface: each operation builds a request, sends it through a
 * Retrofit service and passes the outcome to the caller's ICallback. Many operations come in two
 * forms, and the one taking an EnvConfig builds the service with RetrofitHelper.createWithRefresh
 * when the config is non-null, falling back to the RetrofitUtils service otherwise. The
 * remote-control token in UserInfoCache is the shared state: a successful safe-code check or
 * biometric authentication stores the returned string as the token, while setting, modifying,
 * closing or disabling the code clears it. The biometric methods all build one name string from
 * the stored accountId plus the suffix "SafeCodeBiometric", so bindBiometric's generateKey, the
 * sign call behind authenticateBiometric and isBiometricKeyValid refer to the same entry for a
 * given account.
 */
package com.huawei.business.remotecontrol.api.command;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.ISafeCodeManager;
import com.huawei.business.remotecontrol.entity.CheckSafeCodeError;
import com.huawei.business.remotecontrol.entity.request.RcCodeBioCheckReq;
import com.huawei.business.remotecontrol.entity.request.SafeCodeBindBiometricReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckEmailCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSmsCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CloseSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.request.safecode.SetSafeCodeReq;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.huawei.business.remotecontrol.entity.response.SafeCodeCredential;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitSecurityCodeService;
import com.huawei.business.remotecontrol.safecode.SafeCodeBiometricAuthManager;
import com.huawei.business.remotecontrol.safecode.SafeCodeConstants;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import app.core.ErrorCallbackHelper;
import retrofit2.Response;
import app.core.LogUtils2;

import java.security.SecureRandom;

/**
 * Declares no fields; the state it touches lives in UserInfoCache, SafeCodeConstants, the Android
 * keystore and encrypted preferences.
 */
public class SafeCodeManagerImpl implements ISafeCodeManager {
    @Override
    public void checkSafeCode(String str, ICallback<String, BasicError> iCallback) {
        RetrofitRemoteControlService retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        CheckSafeCodeReq checkSafeCodeReq = new CheckSafeCodeReq();
        checkSafeCodeReq.setSafeCode(str);
        // On success the token is stored under a null config before super.onSuccess runs, so the
        // caller can already read it from getRemoteCtrlToken in its own onSuccess.
        retrofitRemoteControlService.checkSafeCode(checkSafeCodeReq).enqueue(new DefaultCallback<String>(iCallback) {
            @Override
            public void onSuccess(String str) {
                SafeCodeManagerImpl.this.storeRemoteCtrlToken(null, str);
                super.onSuccess(str);
            }

            @Override
            public void onBusinessError(Response httpResponse) {
                // Overrides the error path to parse the HTTP response body into CheckSafeCodeError
                // and give that to the caller; super is not called, so this is the only
                // business-error delivery.
                iCallback.onBusinessError(ErrorUtils.getError(httpResponse, CheckSafeCodeError.class));
            }
        });
    }

    @Override
    public void checkSafeCode(EnvConfig envConfig, String str, ICallback<String, BasicError> iCallback) {
        RetrofitRemoteControlService retrofitRemoteControlService;
        // A non-null config gets a service built for that environment through createWithRefresh;
        // null uses the default RetrofitUtils service, the same one the no-config form uses.
        if (envConfig != null) {
            retrofitRemoteControlService = RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class);
        } else {
            retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        }
        CheckSafeCodeReq checkSafeCodeReq = new CheckSafeCodeReq();
        // The plain endpoint is used when the config matches the main environment or no token
        // postfix is set in IvcsConfig; otherwise the postfix goes in as an extra argument. For
        // example, a secondary config while a postfix is set takes the two-argument overload.
        checkSafeCodeReq.setSafeCode(str);
        ((EnvConfig.theSameAsMainEnv(envConfig) || TextUtils.isEmpty(IvcsConfig.getInstance().getTokenPostFix()))
                ? retrofitRemoteControlService.checkSafeCode(checkSafeCodeReq) : retrofitRemoteControlService.checkSafeCode(IvcsConfig.getInstance().getTokenPostFix(), checkSafeCodeReq))
                .enqueue(new DefaultCallback<String>(iCallback) {
                    @Override
                    public void onSuccess(String str) {
                        // Stores the token against the same envConfig that chose the service, and
                        // does so before the caller is notified.
                        SafeCodeManagerImpl.this.storeRemoteCtrlToken(envConfig, str);
                        super.onSuccess(str);
                    }

                    @Override
                    public void onBusinessError(Response httpResponse) {
                        iCallback.onBusinessError(ErrorUtils.getError(httpResponse, CheckSafeCodeError.class));
                    }
                });
    }

    @Override
    public void checkSmsCode(String str, ICallback<String, BasicError> iCallback) {
        // A null config makes the overload below pick the default RetrofitUtils service.
        checkSmsCode((EnvConfig) null, str, iCallback);
    }

    @Override
    public void checkSmsCode(EnvConfig envConfig, String str, ICallback<String, BasicError> iCallback) {
        RetrofitRemoteControlService retrofitRemoteControlService;
        if (envConfig != null) {
            retrofitRemoteControlService = RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class);
        } else {
            retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        }
        CheckSmsCodeReq checkSmsCodeReq = new CheckSmsCodeReq();
        checkSmsCodeReq.setSmsCode(str);
        // Unlike checkSafeCode, a successful SMS check stores no token here; the call and the
        // caller's callback are just handed to LogUtils2.callbackWrap.
        LogUtils2.callbackWrap(iCallback, retrofitRemoteControlService.checkSmsCode(checkSmsCodeReq));
    }

    @Override
    public void clearRemoteCtrlToken() {
        UserInfoCache.getInstance().clearRemoteCtrlToken();
    }

    @Override
    public void clearRemoteCtrlToken(EnvConfig envConfig) {
        UserInfoCache.getInstance().clearRemoteCtrlToken(envConfig);
    }

    /**
     * bindBiometric and unbindBiometric read the token through ApiFactory.getSafeCodeMng() rather
     * than through this instance directly.
     */
    @Override
    public String getRemoteCtrlToken() {
        return UserInfoCache.getInstance().getRemoteControlToken();
    }

    @Override
    public String getRemoteCtrlToken(EnvConfig envConfig) {
        return UserInfoCache.getInstance().getRemoteControlToken(envConfig);
    }

    @Override
    public void modifySafeCode(ModifySafeCodeRequest modifySafeCodeRequest, ICallback<Void, BasicError> iCallback) {
        // Once the code has changed, the cached token is cleared before the caller's onSuccess
        // runs, so the old token is already gone when the caller continues.
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).modifySafeCode(modifySafeCodeRequest).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken();
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void modifySafeCode(EnvConfig envConfig, ModifySafeCodeRequest modifySafeCodeRequest, ICallback<Void, BasicError> iCallback) {
        RetrofitRemoteControlService retrofitRemoteControlService;
        if (envConfig != null) {
            retrofitRemoteControlService = RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class);
        } else {
            retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        }
        retrofitRemoteControlService.modifySafeCode(modifySafeCodeRequest).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                // Clears through the envConfig form, matching the environment the change was sent
                // to.
                SafeCodeManagerImpl.this.clearRemoteCtrlToken(envConfig);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void querySafeCode(ICallback<QuerySafeCodeResponse, BasicError> iCallback) {
        // Delegates with a null config, which selects the default RetrofitUtils service.
        querySafeCode((EnvConfig) null, iCallback);
    }

    @Override
    public void querySafeCode(EnvConfig envConfig, ICallback<QuerySafeCodeResponse, BasicError> iCallback) {
        // Picks the service by config in the same way as the other EnvConfig methods, then gives
        // the query call to callbackWrap with no token handling.
        LogUtils2.callbackWrap(iCallback, (envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                : RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class)).querySafeCode());
    }

    @Override
    public void sendSmsSafeCode(ICallback<Void, BasicError> iCallback) {
        sendSmsSafeCode((EnvConfig) null, iCallback);
    }

    @Override
    public void sendSmsSafeCode(EnvConfig envConfig, ICallback<Void, BasicError> iCallback) {
        // Same service choice as querySafeCode; the send call goes straight to callbackWrap.
        LogUtils2.callbackWrap(iCallback, (envConfig != null
                ? RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                : RetrofitUtils.getInstance()
                .create(RetrofitRemoteControlService.class)).sendSmsSafeCode());
    }

    /**
     * Form used by the biometric authentication path; it always stores under a null config.
     */
    private void storeRemoteCtrlToken(String str) {
        storeRemoteCtrlToken((EnvConfig) null, str);
    }

    /**
     * Every token write in this class passes through here: both checkSafeCode forms and biometric
     * authentication.
     */
    private void storeRemoteCtrlToken(EnvConfig envConfig, String str) {
        UserInfoCache.getInstance().setRemoteControlToken(envConfig, str);
    }

    @Override
    public void setSafeCode(String str, ICallback<Void, BasicError> iCallback) {
        // Uses the default service; on success the token is cleared before the caller is notified.
        RetrofitRemoteControlService retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        SetSafeCodeReq setSafeCodeReq = new SetSafeCodeReq();
        setSafeCodeReq.setSafeCode(str);
        retrofitRemoteControlService.setSafeCode(setSafeCodeReq).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken();
                super.onSuccess(result);
            }
        });
    }

    /**
     * Signing half of biometric authentication: str is the account part of the key name, str2 the
     * payload to sign, and the prepared request receives the signature before it is sent. If the
     * device reports no secure keyguard, the caller gets error 100000 through ErrorCallbackHelper
     * and nothing else happens.
     */
    private void verifyBiometric(String str, String str2, RcCodeBioCheckReq rcCodeBioCheckReq, FragmentActivity fragmentActivity, ICallback<String, BasicError> iCallback) {
        SafeCodeBiometricAuthManager safeCodeBiometricAuthManager = new SafeCodeBiometricAuthManager(fragmentActivity);
        if (!safeCodeBiometricAuthManager.isDeviceSecure(fragmentActivity)) {
            ErrorCallbackHelper.notifyError(100000, "Keyguard not secure", iCallback);
            return;
        }
        // onSignatureSucceeded sends the request, while authentication errors and failures turn
        // into BasicError for the caller.
        safeCodeBiometricAuthManager.setAuthCallback(new SafeCodeBiometricAuthManager.IAuthCallback() {
            @Override
            public void onAuthenticationError(int i, String str) {
                // The code and message from the biometric manager are passed through unchanged.
                iCallback.onBusinessError(new BasicError(i, str));
            }

            @Override
            public void onAuthenticationFailed() {
                iCallback.onBusinessError(new BasicError(100001, "Biometric authentication failed"));
            }

            // Left empty because this flow calls sign, not generateKey.
            @Override
            public void onGenerateKeySucceeded(String str) {
            }

            @Override
            public void onSignatureSucceeded(String str) {
                RetrofitSecurityCodeService retrofitSecurityCodeService = RetrofitUtils.getInstance().create(RetrofitSecurityCodeService.class);
                // Fills in the signature on the request built by authenticateBiometric; it has to
                // be set before enqueue because the request is sent as it stands.
                rcCodeBioCheckReq.setSignature(str);
                retrofitSecurityCodeService.authenticateBiometric(rcCodeBioCheckReq).enqueue(new DefaultCallback<String>(iCallback) {
                    @Override
                    public void onSuccess(String str) {
                        // The server's reply string becomes the remote-control token, stored under
                        // a null config before the caller is told.
                        SafeCodeManagerImpl.this.storeRemoteCtrlToken(str);
                        super.onSuccess(str);
                    }

                    @Override
                    public void onBusinessError(Response httpResponse) {
                        // Parses business errors into CheckSafeCodeError, like checkSafeCode does.
                        iCallback.onBusinessError(ErrorUtils.getError(httpResponse, CheckSafeCodeError.class));
                    }
                });
            }
        });
        // The callback is registered before sign is called so its results have a receiver; the
        // suffixed name matches the one bindBiometric passes to generateKey.
        safeCodeBiometricAuthManager.sign(str + "SafeCodeBiometric", str2);
    }

    @Override
    public void setSafeCode(String str, String str2, ICallback<Void, BasicError> iCallback) {
        // str2 is forwarded as the second argument of the service's two-argument setSafeCode; the
        // token is cleared on success as in the other forms.
        RetrofitRemoteControlService retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        SetSafeCodeReq setSafeCodeReq = new SetSafeCodeReq();
        setSafeCodeReq.setSafeCode(str);
        retrofitRemoteControlService.setSafeCode(setSafeCodeReq, str2).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken();
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void setSafeCode(EnvConfig envConfig, String str, String str2, ICallback<Void, BasicError> iCallback) {
        // Service choice by config as elsewhere; on success only the envConfig form of the clear
        // is called.
        RetrofitRemoteControlService retrofitRemoteControlService;
        if (envConfig != null) {
            retrofitRemoteControlService = RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class);
        } else {
            retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        }
        SetSafeCodeReq setSafeCodeReq = new SetSafeCodeReq();
        setSafeCodeReq.setSafeCode(str);
        retrofitRemoteControlService.setSafeCode(setSafeCodeReq, str2).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken(envConfig);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void setSafeCode(EnvConfig envConfig, String str, ICallback<Void, BasicError> iCallback) {
        // Same as the three-argument form minus the extra argument to setSafeCode.
        RetrofitRemoteControlService retrofitRemoteControlService;
        if (envConfig != null) {
            retrofitRemoteControlService = RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class);
        } else {
            retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        }
        SetSafeCodeReq setSafeCodeReq = new SetSafeCodeReq();
        setSafeCodeReq.setSafeCode(str);
        retrofitRemoteControlService.setSafeCode(setSafeCodeReq).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken(envConfig);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void authenticateBiometric(FragmentActivity fragmentActivity, ICallback<String, BasicError> iCallback) {
        // nextInt(899999) returns 0 to 899998, so adding 100000 gives 100000 to 999998, always six
        // digits.
        String format = String.valueOf(new SecureRandom().nextInt(899999) + 100000);
        // Timestamp in whole seconds, not milliseconds.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        // accountId both names the key and forms part of the signed payload.
        String string = EncryptedSharedPrefsHelper.getString("accountId", "");
        // The payload joins random, accountId and seconds with no separator; for example random
        // 123456, account acc1 and time 1000 give "123456acc11000".
        StringBuilder sb = new StringBuilder();
        sb.append(format);
        sb.append(string);
        sb.append(currentTimeMillis);
        // The request carries the same random and timestamp separately, along with the device id;
        // type 1 and "RSAPSS" match what bindBiometric sends.
        RcCodeBioCheckReq rcCodeBioCheckReq = new RcCodeBioCheckReq();
        rcCodeBioCheckReq.setDeviceId(DeviceIdHelper.getDeviceId());
        rcCodeBioCheckReq.setRandom(format);
        rcCodeBioCheckReq.setTimeStamp(currentTimeMillis);
        rcCodeBioCheckReq.setType(1);
        rcCodeBioCheckReq.setSignAlgo("RSAPSS");
        rcCodeBioCheckReq.setShaAlgo("SHA256");
        // Only accountId is passed as the key name; verifyBiometric adds the "SafeCodeBiometric"
        // suffix.
        verifyBiometric(string, sb.toString(), rcCodeBioCheckReq, fragmentActivity, iCallback);
    }

    @Override
    public void bindBiometric(FragmentActivity fragmentActivity, ICallback<Void, BasicError> iCallback) {
        // Counterpart of authenticateBiometric: it generates a key under the account name and
        // uploads the string the manager returns. It stops with error 100000 when the keyguard is
        // not secure.
        final SafeCodeBiometricAuthManager safeCodeBiometricAuthManager = new SafeCodeBiometricAuthManager(fragmentActivity);
        if (!safeCodeBiometricAuthManager.isDeviceSecure(fragmentActivity)) {
            ErrorCallbackHelper.notifyError(100000, "Keyguard not secure", iCallback);
            return;
        }
        safeCodeBiometricAuthManager.setAuthCallback(new SafeCodeBiometricAuthManager.IAuthCallback() {
            @Override
            public void onAuthenticationError(int i, String str) {
                iCallback.onBusinessError(new BasicError(i, str));
            }

            @Override
            public void onAuthenticationFailed() {
                iCallback.onBusinessError(new BasicError(100001, "Biometric authentication failed"));
            }

            @Override
            public void onGenerateKeySucceeded(String str) {
                // Runs only after key generation succeeds; str is the key text the manager
                // returns.
                SafeCodeBindBiometricReq safeCodeBindBiometricReq = new SafeCodeBindBiometricReq();
                RetrofitSecurityCodeService retrofitSecurityCodeService = RetrofitUtils.getInstance().create(RetrofitSecurityCodeService.class);
                safeCodeBindBiometricReq.setDeviceId(DeviceIdHelper.getDeviceId());
                // Wraps the returned key text between PEM public-key header and footer lines,
                // separated by the platform line separator.
                safeCodeBindBiometricReq.setKey("-----BEGIN PUBLIC KEY-----" + System.lineSeparator() + str + System.lineSeparator() + "-----END PUBLIC KEY-----");
                safeCodeBindBiometricReq.setType(1);
                safeCodeBindBiometricReq.setSignAlgo("RSAPSS");
                // Authorizes with the current remote-control token read through ApiFactory;
                // DefaultCallback takes the caller's callback directly, with no override and no
                // token change.
                retrofitSecurityCodeService.bindBiometric(ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), safeCodeBindBiometricReq).enqueue(new DefaultCallback<>(iCallback));
            }

            // Left empty because this flow calls generateKey, not sign.
            @Override
            public void onSignatureSucceeded(String str) {
            }
        });
        // Same name string as authenticateBiometric's signing and isBiometricKeyValid.
        safeCodeBiometricAuthManager.generateKey(EncryptedSharedPrefsHelper.getString("accountId", "") + "SafeCodeBiometric");
    }

    @Override
    public void checkEmailCode(String str, ICallback<String, BasicError> iCallback) {
        // Uses the default service only; as with the SMS check, no token is stored on success.
        RetrofitRemoteControlService retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        CheckEmailCodeReq checkEmailCodeReq = new CheckEmailCodeReq();
        checkEmailCodeReq.setEmailCode(str);
        LogUtils2.callbackWrap(iCallback, retrofitRemoteControlService.checkEmailCode(checkEmailCodeReq));
    }

    @Override
    public void closeSafeCode(String str, ICallback<Void, BasicError> iCallback) {
        RetrofitRemoteControlService retrofitRemoteControlService = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        CloseSafeCodeReq closeSafeCodeReq = new CloseSafeCodeReq();
        closeSafeCodeReq.setSafeCode(str);
        // Clears the token before notifying the caller, as the set and modify paths do.
        retrofitRemoteControlService.closeSafeCode(closeSafeCodeReq).enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken();
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void disableSafeCode(ICallback<Void, BasicError> iCallback) {
        // No request body; clears the token on success before the caller is told.
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).disableSafeCode().enqueue(new DefaultCallback<Void>(iCallback) {
            @Override
            public void onSuccess(Void result) {
                SafeCodeManagerImpl.this.clearRemoteCtrlToken();
                super.onSuccess(result);
            }
        });
    }

    @Override
    public boolean isBiometricKeyValid() {
        // Checks the keystore entry under the same accountId-plus-suffix name that bindBiometric
        // generates.
        String string = EncryptedSharedPrefsHelper.getString("accountId", "");
        return AndroidKeyStoreHelper.getInstance().isKeyValid(string + "SafeCodeBiometric");
    }

    @Override
    public void sendEmailSafeCode(ICallback<Void, BasicError> iCallback) {
        LogUtils2.callbackWrap(iCallback, RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).sendEmailSafeCode());
    }

    @Override
    public void setBiometricText(String str, String str2) {
        // Writes static fields of SafeCodeConstants, so the values are shared across the process
        // rather than kept per instance.
        SafeCodeConstants.primaryValue = str;
        SafeCodeConstants.secondaryValue = str2;
    }

    @Override
    public void syncSafeCodeCredential(final ICallback<String, BasicError> iCallback) {
        // Adapts the caller's String callback to the SafeCodeCredential response type; every
        // branch checks for a null caller, so passing null just discards the result.
        RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class).syncSafeCodeCredential().enqueue(new DefaultCallback<SafeCodeCredential>(new ICallback<SafeCodeCredential, BasicError>() {
            @Override
            public void onBusinessError(BasicError basicError) {
                ICallback<String, BasicError> callback = iCallback;
                if (callback != null) {
                    callback.onBusinessError(basicError);
                }
            }

            @Override
            public void onNetworkError(Throwable th) {
                ICallback<String, BasicError> callback = iCallback;
                if (callback != null) {
                    callback.onNetworkError(th);
                }
            }

            @Override
            public void onSuccess(SafeCodeCredential safeCodeCredential) {
                ICallback<String, BasicError> callback = iCallback;
                if (callback == null) {
                    return;
                }
                // A null response object still counts as success and is reported as a null string.
                if (safeCodeCredential != null) {
                    callback.onSuccess(safeCodeCredential.getCredential());
                } else {
                    callback.onSuccess(null);
                }
            }
        }));
    }

    @Override
    public void unbindBiometric(ICallback<Void, BasicError> iCallback) {
        // Unlike bindBiometric there is no keyguard check and no keystore step, only the server
        // call carrying the current token.
        LogUtils2.callbackWrap(iCallback, RetrofitUtils.getInstance().create(RetrofitSecurityCodeService.class).unbindBiometric(ApiFactory.getSafeCodeMng().getRemoteCtrlToken()));
    }
}
