/*
 * Implements the login, registration and logout calls against the account service. Each public
 * method fills a request bean with credentials and, where needed, a device description, then sends
 * it through a Retrofit-created AccountApi2 or AuthApi. On success it stores or clears tokens
 * through AccountApiFactory.createAccountApi() before calling the DefaultCallback base onSuccess
 * built around the caller's callback. Several flows depend on IvcsConfig's isEnvAvatar flag or on
 * an optional EnvConfig. When an EnvConfig is passed, calls go through
 * RetrofitHelper.createWithRefresh and the main stored login data is left untouched. Registration
 * chains into a second login request that uses the code returned by register.
 */
package com.huawei.business.account.api.impl;

import android.text.TextUtils;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.entity.RegisterEntity;
import com.huawei.business.account.api.entity.RegisterOrLoginEntity;
import com.huawei.business.account.api.entity.ThirdPartyLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginResp;
import com.huawei.business.account.api.interfaze.ILoginApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.bean.AgreementBean;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;
import com.huawei.business.account.entity.request.RegisterReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.RegisterResp;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

class LoginApiImpl implements ILoginApi {
    private static final String TAG = "LoginApiImpl";

    /**
     * Logs in through the login endpoint with method "verifycode", and is only reached from
     * loginWithSmsCode when the avatar flag is off. Phone and SMS code go in the verify-code
     * credential slot, whereas createLoginCodeReq puts the same entity type in the login-code
     * slot.
     */
    private void loginWithVerifyCode(String phoneNo, String smsCode, final ICallback<LoginResp, BasicError> callback) {
        LoginReq req = new LoginReq();
        req.setDevice(createDeviceEntity());

        LoginReq.CodeCredentialEntity credentialEntity = new LoginReq.CodeCredentialEntity();

        req.setMethod("verifycode");

        credentialEntity.setPhone(phoneNo);
        credentialEntity.setCode(smsCode);

        req.setVerifyCodeCredential(credentialEntity);

        RetrofitUtils.getInstance().create(AccountApi2.class).login(req)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        // Tokens are saved before super.onSuccess runs, so they are already stored
                        // when the caller's success path executes. Every success handler below
                        // keeps this same order.
                        AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());

                        super.onSuccess(loginResp);
                    }
                });
    }

    @Override
    public void loginWithSmsCode(String phoneNo, String smsCode, ICallback<LoginResp, BasicError> callback) {
        // Avatar environment sends the SMS login to registerOrLogin instead of login, using the
        // same request shape as registerOrLogin below but with the country code fixed to "+86".
        // Otherwise the plain verify-code login is used.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            RegisterOrLoginReq req = new RegisterOrLoginReq();
            // This device bean repeats what createDeviceEntity builds (type 1, model, device id),
            // but as RegisterOrLoginReq's own bean type, so that helper's result cannot be set
            // here.
            req.setDevice(new RegisterOrLoginReq.DeviceBean());
            req.getDevice().setId(DeviceIdHelper.getDeviceId());
            req.getDevice().setModel(DeviceUtils.getModel());
            req.getDevice().setType(1);
            req.setMethod("phone");
            RegisterOrLoginReq.PhoneCredentialBean bean = new RegisterOrLoginReq.PhoneCredentialBean();
            req.setPhoneCredential(bean);
            req.getPhoneCredential().setCountryCode("+86");
            req.getPhoneCredential().setPhone(phoneNo);
            req.getPhoneCredential().setSmsCode(smsCode);

            RetrofitUtils.getInstance().create(AccountApi2.class).registerOrLogin(req)
                    .enqueue(new DefaultCallback<LoginResp>(callback) {
                        @Override
                        public void onSuccess(LoginResp loginResp) {
                            AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());

                            super.onSuccess(loginResp);
                        }
                    });
        } else {
            loginWithVerifyCode(phoneNo, smsCode, callback);
        }
    }


    @Override
    public void registerAndLogin(final RegisterEntity entity, final ICallback<LoginResp, BasicError> callback) {
        RegisterReq req = new RegisterReq();
        req.setPhone(entity.getPhoneNo());
        req.setSmsCode(entity.getSmsCode());
        // The operation type is only set in the avatar environment; elsewhere the register request
        // is sent without it.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            req.setOperType(OperType.REGISTER_AND_LOGIN.value());
        }
        String deviceId = DeviceIdHelper.getDeviceId();
        // Each agreement type becomes one AgreementBean tagged with the same device id, so two
        // types give two beans sharing deviceId. A null list leaves policySignedModels unset,
        // while an empty list sends an empty one.
        if (entity.getAgreementTypes() != null) {
            List<AgreementBean> agreementList = new ArrayList<>();
            for (AgreementType agreementType : entity.getAgreementTypes()) {
                agreementList.add(new AgreementBean(agreementType.value(), deviceId));
            }
            req.setPolicySignedModels(agreementList);
        }

        RetrofitUtils.getInstance().create(AccountApi2.class).register(req)
                .enqueue(new DefaultCallback<RegisterResp>(callback) {
                    @Override
                    public void onSuccess(RegisterResp registerResp) {
                        // The phone number comes from the original entity, which is declared final
                        // so this inner class can read it; only the login code comes from the
                        // response.
                        loginWithCode(entity.getPhoneNo(), registerResp.getLoginCode(), callback);
                    }
                });
    }

    @Override
    public void registerOrLogin(RegisterOrLoginEntity entity, ICallback<LoginResp, BasicError> callback) {
        RegisterOrLoginReq req = new RegisterOrLoginReq();
        req.setDevice(new RegisterOrLoginReq.DeviceBean());
        req.getDevice().setId(DeviceIdHelper.getDeviceId());
        req.getDevice().setModel(DeviceUtils.getModel());
        req.getDevice().setType(1);
        req.setMethod("phone");
        RegisterOrLoginReq.PhoneCredentialBean bean = new RegisterOrLoginReq.PhoneCredentialBean();
        req.setPhoneCredential(bean);
        req.getPhoneCredential().setCountryCode(entity.getCountryCode());
        req.getPhoneCredential().setPhone(entity.getPhoneNo());
        req.getPhoneCredential().setSmsCode(entity.getSmsCode());

        RetrofitUtils.getInstance().create(AccountApi2.class).registerOrLogin(req)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());

                        super.onSuccess(loginResp);
                    }
                });
    }

    @Override
    public void loginWithPassword(String accountNo, String pwd, ICallback<LoginResp, BasicError> callback) {
        // Delegates with a null verification code, so the credential's code field is sent unset.
        loginWithPassword(accountNo, pwd, null, callback);
    }

    @Override
    public void loginWithPassword(String accountNo, String pwd, String code, final ICallback<LoginResp, BasicError> callback) {
        LoginReq req = new LoginReq();
        req.setDevice(createDeviceEntity());

        LoginReq.PasswordCredentialEntity credentialEntity = new LoginReq.PasswordCredentialEntity();
        req.setMethod("password");
        credentialEntity.setAccount(accountNo);
        credentialEntity.setPassword(pwd);
        credentialEntity.setCode(code);

        req.setPasswordCredential(credentialEntity);

        RetrofitUtils.getInstance().create(AccountApi2.class).login(req)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());

                        super.onSuccess(loginResp);
                    }

                    @Override
                    public void onBusinessError(Response response) {
                        Logger.w(TAG, "loginWithPassword failed");
                        callback.onBusinessError(ErrorUtils.getError(response, PasswordError.class));
                    }
                });
    }

    @Override
    public void loginWithThirdPartyToken(ThirdPartyLoginReq req, ICallback<LoginResp, BasicError> callback) {
        // The caller supplies the whole request. On success saveAccountData is used, which, unlike
        // saveLoginData, also records the account id from the response.
        RetrofitUtils.getInstance().create(AccountApi2.class)
                .thirdPartyLogin(req)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        AccountApiFactory
                                .createAccountApi()
                                .saveAccountData(loginResp.getAccessToken(), loginResp.getRefreshToken(), loginResp.getAccountId());

                        super.onSuccess(loginResp);
                    }
                });
    }

    @Override
    public void loginWithThirdPartyAuthCode(String code, String operCode, String phone, ICallback<LoginResp, BasicError> callback) {
        // Null EnvConfig and appId select the shared Retrofit instance, omit the appId field and
        // make the success handler store the returned tokens.
        loginWithThirdPartyAuthCode(null, null, code, operCode, phone, callback);
    }

    @Override
    public void loginWithThirdToken(ThirdPartyTokenLoginReq req, ICallback<ThirdPartyTokenLoginResp, BasicError> callback) {
        // Saves tokens the same way as loginWithThirdPartyToken, but the response uses its own
        // type, ThirdPartyTokenLoginResp.
        RetrofitUtils.getInstance().create(AccountApi2.class)
                .thirdPartyTokenLogin(req)
                .enqueue(new DefaultCallback<ThirdPartyTokenLoginResp>(callback) {
                    @Override
                    public void onSuccess(ThirdPartyTokenLoginResp resp) {
                        AccountApiFactory.createAccountApi().saveAccountData(resp.getAccessToken(),
                                resp.getRefreshToken(), resp.getAccountId());

                        super.onSuccess(resp);
                    }
                });
    }

    @Override
    public void loginWithThirdPartyAuthCode(EnvConfig envConfig, String appId, String code, String operCode, String phone, ICallback<LoginResp, BasicError> callback) {
        // Combines a phone credential (country code fixed to "+86") with a social credential of
        // type "qiankun" under method "phoneSocial", sent to registerOrLogin.
        RegisterOrLoginReq req = new RegisterOrLoginReq();
        req.setDevice(new RegisterOrLoginReq.DeviceBean());
        req.getDevice().setId(DeviceIdHelper.getDeviceId());
        req.getDevice().setModel(DeviceUtils.getModel());
        req.getDevice().setType(1);
        req.setMethod("phoneSocial");
        RegisterOrLoginReq.PhoneCredentialBean bean = new RegisterOrLoginReq.PhoneCredentialBean();
        req.setPhoneCredential(bean);
        req.getPhoneCredential().setCountryCode("+86");
        req.getPhoneCredential().setPhone(phone);
        req.setSocialCredential(new RegisterOrLoginReq.SocialCredentialBean());
        req.getSocialCredential().setType("qiankun");
        req.getSocialCredential().setOperCode(operCode);
        req.getSocialCredential().setCode(code);
        // appId is optional: a null or empty value leaves the field unset.
        if (!TextUtils.isEmpty(appId)) {
            req.getSocialCredential().setAppId(appId);
        }

        AccountApi2 accountApi2;
        // With an EnvConfig, the service is built by RetrofitHelper.createWithRefresh for that
        // configuration instead of the shared RetrofitUtils instance.
        if (envConfig != null) {
            accountApi2 = RetrofitHelper.getInstance().createWithRefresh(envConfig, AccountApi2.class);
        } else {
            accountApi2 = RetrofitUtils.getInstance().create(AccountApi2.class);
        }
        accountApi2.registerOrLogin(req).enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp loginResp) {
                // Tokens are stored only when no EnvConfig was given. For a supplied EnvConfig,
                // the main login data is not touched and the tokens reach the caller only through
                // the LoginResp.
                if (envConfig == null) {
                    Logger.i(TAG, "【loginWithThirdPartyAuthCode】 use main");
                    AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());
                }
                super.onSuccess(loginResp);
            }
        });
    }

    @Override
    public void logout(ICallback<Void, BasicError> callback) {
        // Null EnvConfig means the shared AuthApi is used and the local login data is cleared on
        // success.
        logout(null, callback);
    }

    @Override
    public void logout(EnvConfig envConfig, ICallback<Void, BasicError> callback) {
        // Chooses the service the same way loginWithThirdPartyAuthCode does. Stored login data is
        // cleared only inside onSuccess and only for the main environment, so an EnvConfig logout
        // never clears it.
        AuthApi authApi;
        if (envConfig != null) {
            authApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, AuthApi.class);
        } else {
            authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        }
        authApi.logout().enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onSuccess(Void aVoid) {
                if (envConfig == null) {
                    AccountApiFactory.createAccountApi().clearLoginData();
                }
                super.onSuccess(aVoid);
            }
        });
    }

    /**
     * Second step of registerAndLogin: exchanges the login code from the register response for
     * tokens and saves them before notifying the caller.
     */
    private void loginWithCode(String phone, String code, ICallback<LoginResp, BasicError> callback) {
        LoginReq req = createLoginCodeReq(phone, code);

        RetrofitUtils.getInstance().create(AccountApi2.class).login(req)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());

                        super.onSuccess(loginResp);
                    }
                });
    }

    /**
     * Public static builder for a request with method "logincode"; phone and code go in the
     * login-code credential slot, not the verify-code one.
     */
    public static LoginReq createLoginCodeReq(String phone, String code) {
        LoginReq req = new LoginReq();
        req.setDevice(createDeviceEntity());

        LoginReq.CodeCredentialEntity credentialEntity = new LoginReq.CodeCredentialEntity();

        req.setMethod("logincode");

        credentialEntity.setPhone(phone);
        credentialEntity.setCode(code);

        req.setLoginCodeCredential(credentialEntity);

        return req;
    }

    /**
     * Device description used by every LoginReq in this class: type 1, the device model, and the
     * id from DeviceIdHelper, read afresh on each call.
     */
    public static LoginReq.DeviceEntity createDeviceEntity() {
        LoginReq.DeviceEntity deviceEntity = new LoginReq.DeviceEntity();
        deviceEntity.setType(1);
        deviceEntity.setModel(DeviceUtils.getModel());
        deviceEntity.setId(DeviceIdHelper.getDeviceId());

        return deviceEntity;
    }

}
