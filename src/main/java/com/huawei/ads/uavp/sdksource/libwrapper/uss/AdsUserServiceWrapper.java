/*
 * Static entry point that forwards user-service calls to the ADSUserService singleton and converts
 * between this SDK's types and the service library's types. init builds the service parameters and
 * wraps the caller's IQkTokenManagerWrapper in an adapter, so that whenever the service needs an
 * auth code or TSP token, the request goes back to the caller. getSmartDrivingData builds the
 * request model from a TspVehicleInfo and wraps each successful response in
 * ADSUSSmartDrivingResponseModelWrapper. logout, changeVehicle and jumpUserServicePage pass their
 * arguments through with little or no conversion.
 */
package com.huawei.ads.uavp.sdksource.libwrapper.uss;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam;
import com.huawei.ads.uavp.controlcommon.dto.TspVehicleInfo;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ads.AdsUsVehicleParam;
import com.elvatra.ads.qiankun.userservice.ads.AdsUserError;
import com.elvatra.ads.qiankun.userservice.ads.AdsUserServiceParams;
import com.elvatra.ads.qiankun.userservice.ads.IQkTokenManager;
import com.elvatra.ads.qiankun.userservice.ads.TransactionCallback;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingInitModel;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingResponseModel;
import com.elvatra.ads.qiankun.userservice.model.report.BusinessErrInfo;

public class AdsUserServiceWrapper {

    private static final String TAG = "AdsUserServiceWrapperImpl";

    /**
     * init ads user service
     *
     * @param appId            appId
     * @param appKey           appKey
     * @param appSecret        appSecret
     * @param appName          the app name
     * @param appVersion       the app version
     * @param tokenManagerImpl Implementation class for generating chronological TSP tokens
     */
    public static void init(@NonNull String appId, @NonNull String appKey, @NonNull String appSecret,
                            @NonNull String appName, @NonNull String appVersion, IQkTokenManagerWrapper tokenManagerImpl) {

        AdsUserServiceParams adsUserServiceParams = new AdsUserServiceParams(appId, appKey, appSecret, appName,
                appVersion);
        // Adapter from the service's IQkTokenManager to the caller's wrapper. Each method captures
        // tokenManagerImpl and delegates to it. The two asynchronous methods also translate this
        // SDK's TransactionCallback into the service's TransactionCallback.
        IQkTokenManager iQkTokenManager = new IQkTokenManager() {
            @Override
            public void getAuthCode(TransactionCallback<String> transactionCallback) {

                tokenManagerImpl.getAuthCode(new com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        transactionCallback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // The caller reports failure as a plain code and message. The service
                        // expects an AdsUserError, so both are packed into one, with an empty
                        // string as the third argument.
                        transactionCallback.onFailure(new AdsUserError<String>(errCode, errMsg, ""));
                    }
                });
            }

            @Override
            public String getTspToken() {
                // This call is synchronous. The caller's current token is returned unchanged,
                // including null if that is what the caller returns.
                return tokenManagerImpl.getTspToken();
            }

            @Override
            public void refreshTspToken(TransactionCallback<String> transactionCallback) {

                // Same translation as getAuthCode: a success result passes through as-is, and a
                // failure code and message become an AdsUserError with an empty third argument.
                tokenManagerImpl.refreshTspToken(new com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        transactionCallback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        transactionCallback.onFailure(new AdsUserError<String>(errCode, errMsg, ""));
                    }
                });
            }
        };


        // The adapter is registered here together with the parameters. The service singleton later
        // reaches the caller's token manager only through this adapter.
        ADSUserService.getInstance().init(adsUserServiceParams, iQkTokenManager);

    }

    /**
     * get smart driving data
     *
     * @param param         vehicle info: vehicle id, vehicle type, ads env, log path, tsp token
     * @param functionType  function type
     * @param startDate     start date
     * @param smartDataCall smart driving data callback
     */
    public static void getSmartDrivingData(TspVehicleInfo param, int functionType, long startDate,
                                           AdsApiCallbackWrapper<ADSUSSmartDrivingResponseModelWrapper> smartDataCall) {
        // Logs the function type and start date before any field of param is read.
        LogUtil2.i(TAG, "getSmartDrivingData reportType=" + functionType + " startDate=" + startDate);
        // Maps the vehicle id, vehicle type, environment type, log path and TSP token from param,
        // and passes the literal "99" as the second argument. param and param.getAdsEnv() are
        // dereferenced directly, so a null for either throws a NullPointerException before the
        // service is called.
        ADSUSSmartDrivingInitModel initModel = new ADSUSSmartDrivingInitModel(param.getVehicleId(), String.valueOf(99),
                param.getVehicleType(), param.getAdsEnv().getEnvType(), param.getLogPath(),
                param.getTspToken());

        // The inner callback receives the raw ADSUSSmartDrivingResponseModel. Only onSuccess
        // changes the payload, wrapping it through the wrapper's constructor. Business and HTTP
        // errors reach smartDataCall unchanged.
        ADSUserService.getInstance().getSmartDrivingData(initModel, functionType, startDate,
                new AdsApiCallbackWrapper<ADSUSSmartDrivingResponseModel>() {

                    @Override
                    public void onSuccess(ADSUSSmartDrivingResponseModel data) {
                        smartDataCall.onSuccess(new ADSUSSmartDrivingResponseModelWrapper(data));
                    }

                    @Override
                    public void onBusinessError(BusinessErrInfo error) {
                        smartDataCall.onBusinessError(error);
                    }

                    @Override
                    public void onHttpError(Throwable throwable) {
                        smartDataCall.onHttpError(throwable);
                    }
                });
    }

    /**
     * log out function
     */
    public static void logout() {
        // The caller gets no callback. The outcome of the logout is only written to the log.
        ADSUserService.getInstance().logout(new TransactionCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtil2.i(TAG, "ADSUserService logout onSuccess");
            }

            @Override
            public void onFailure(AdsUserError<Void> userError) {
                // Runs the interface's default onFailure handling first, then logs.
                TransactionCallback.super.onFailure(userError);
                LogUtil2.i(TAG, "ADSUserService logout onFailure");
            }
        });
    }

    /**
     * change vehicle function
     *
     * @param adsUserServiceParam uniquely identifies the current logged-in service parameters
     */
    public static void changeVehicle(@NonNull AdsVehicleParam adsUserServiceParam) {

        // Copies the caller's vehicle parameters one field at a time into the service's own type.
        // Note the renamed pairs: getVIN goes to setVin, and getAccountId goes to setTspAccountId.
        AdsUsVehicleParam adsUsVehicleParam = new AdsUsVehicleParam();
        adsUsVehicleParam.setVehicleId(adsUserServiceParam.getVehicleId());
        adsUsVehicleParam.setPhone(adsUserServiceParam.getPhone());
        adsUsVehicleParam.setVehicleBrand(adsUserServiceParam.getVehicleBrand());
        adsUsVehicleParam.setVehicleType(adsUserServiceParam.getVehicleType());
        adsUsVehicleParam.setVin(adsUserServiceParam.getVIN());
        adsUsVehicleParam.setTspAccountId(adsUserServiceParam.getAccountId());
        adsUsVehicleParam.setTspAccountType(adsUserServiceParam.getTspAccountType());
        adsUsVehicleParam.setSource(adsUserServiceParam.getSource());
        ADSUserService.getInstance().changeVehicle(adsUsVehicleParam);
    }

    /**
     * jump user service page
     *
     * @param context      : Page jump service
     * @param functionType : Page Type
     * @param vehicleType  : Vehicle Type
     */
    public static void jumpUserServicePage(Context context, int functionType, String vehicleType) {

        // Passed straight through. Context, function type and vehicle type reach the service
        // unchanged.
        ADSUserService.getInstance().jumpUserServicePage(context, functionType, vehicleType);
    }
}
