/*
 * Acts as the process-wide entry point that a host app uses to open this service's screens, launch
 * payment pages and fetch driving reports, and that those screens read back for shared state. init
 * must run first. It stores the environment, log path, client id, VIN and token manager, resolves
 * the environment URL and caches a TSP access token under "app_ads_access_token" in
 * SharedPreferencesUtil. jumpUserServicePage records the function type and VIN and needs a current
 * car in the AppViewModel. It then queues a KPI report on a background executor and starts the
 * matching activity. Payment flows keep the PayInfo, the provider and a weak reference to the open
 * pay activity so that later callbacks can reach it.
 */
package com.elvatra.ads.qiankun.userservice.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.ContextProvider;
import com.elvatra.ads.qiankun.userservice.DrivingReportCallback;
import com.elvatra.ads.qiankun.userservice.ADSReportManager;
import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.MainHandlerUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ReportManagerHolder;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.TokenStore;
import com.elvatra.ads.qiankun.userservice.ProviderHolder;
import com.elvatra.ads.qiankun.userservice.UserTokenManager;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.interfaces.AdsApiCallback;
import com.elvatra.ads.qiankun.userservice.interfaces.IUserService;
import com.elvatra.ads.qiankun.userservice.model.EnvUrl;
import com.elvatra.ads.qiankun.userservice.model.HostConfig;
import com.elvatra.ads.qiankun.userservice.model.ReportReqBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.model.bo.UserBo;
import com.elvatra.ads.qiankun.userservice.model.kpi.dto.FailureReasonPropertiesDto;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingInitModel;
import com.elvatra.ads.qiankun.userservice.model.report.ADSUSSmartDrivingResponseModel;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSErrorActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity;
import com.elvatra.ads.qiankun.userservice.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class ADSUserService implements IUserService {

    private static final String TAG = "ADSUserService";

    private ADSUserService() {
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
     * getInstance call, and class initialization runs once, so every caller gets the same object.
     */
    public static class IADSUserServiceInner {
        private static final ADSUserService INSTANCE = new ADSUserService();

        private IADSUserServiceInner() {
        }
    }

    /**
     * Class names resolved by invokePayActivity through Class.forName; each class must declare a
     * public static launch(Context, PayInfo).
     */
    private static final String ADS_PAY_ACTIVITY = "com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity";

    private static final String ADS_SUBSCRIBE_PAY_ACTIVITY = "com.elvatra.ads.qiankun.userservice.ui.activities.ADSSubscribePayActivity";

    /**
     * Fetched from the application on first use by whichever of init, jumpUserServicePage or
     * changeVehicle runs first.
     */
    private AppViewModel mAppViewModel;

    /**
     * Parsed contents of assets/ads.json; readHostConfig reads the file again while this is null
     * or has no pro entry.
     */
    private HostConfig hostConfig = null;
    /**
     * Holds the entry that getEnvUrl last chose for env.
     */
    private EnvUrl mEnvUrl;

    /**
     * Set by changeVehicle, or replaced by getSmartDrivingData with an object holding only type,
     * id and source.
     */
    private AdsUsVehicleParam mAdsUsVehicleParam;

    private String mQKAuthCode;
    /**
     * Environment key: "gamma" and "pre" select those host config entries, and any other value,
     * null included, selects pro. Set by init and overwritten by getSmartDrivingData.
     */
    private String env;

    private String qkClientId;

    private String logPath;

    /**
     * current funcType
     */
    private int mFuncType;
    /**
     * Set before each ADSErrorActivity launch in this class, cleared to null on logout or once
     * jumpUserServicePage obtains a token, and read through getCommonErrorMsg.
     */
    private String mCommonErrorMsg;
    private String mCurrentVin = null;

    /**
     * Supplied by init; jumpUserServicePage and changeVehicle call getTspToken on it, so init must
     * come before them.
     */
    private IQkTokenManager iQkTokenManager;

    // empty (no app credentials or pay app ids) until initPay sets it: the pay pages read it on create
    private CurBaseInfo curBaseInfo = new CurBaseInfo();

    /**
     * Last PayInfo passed to jumpAdsPay, returned by getPayInfo.
     */
    private PayInfo payInfo;

    /**
     * Provider from jumpAdsPay, returned by getADSPayManager.
     */
    private IADSPayProvider iadsPayProvider;

    /**
     * Weak so this singleton does not keep a finished activity alive; wxPayCallback forwards only
     * while the referent still exists.
     */
    private WeakReference<FragmentActivity> mAdsPayActivity;

    /**
     * Created anew on each init call, so a second init drops the earlier store.
     */
    private ViewModelStore viewModelStore;

    public static ADSUserService getInstance() {
        return ADSUserService.IADSUserServiceInner.INSTANCE;
    }

    /**
     * 跳转方法
     */
    public void jumpUserServicePage(Context context, int funcType, String vin) {
        Log.i(TAG, "jumpUserServicePage: " + "funcType=" + funcType + ", vin=" + AppUtil.maskString(vin,3,"***",3));
        mFuncType = funcType;
        mCurrentVin = vin;
        if (mAppViewModel == null) {
            mAppViewModel = ViewModelHelper.getAppViewModel(ContextProvider.getApplication());
        }
        // When no token is cached, the token manager is asked again; if that yields a non-empty
        // token, any stored common error message is cleared.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getToken("app_ads_access_token"))) {
            Log.i(TAG, "jumpUserServicePage at is null");
            String temp = ADSUserService.getInstance().getQkTokenManager().getTspToken();
            SharedPreferencesUtil.putToken("app_ads_access_token", temp);
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getToken("app_ads_access_token"))) {
                setCommonErrorMsg(null);
            }
        }
        // The value is null when no car is selected; checkCarInfo then opens the error page and
        // this method stops before any KPI report or navigation.
        CarBo currentCar = mAppViewModel.getAppCarBo().getCurrentCar().getValue();
        if (!checkCarInfo(context, currentCar)) {
            return;
        }
        // The KPI report is queued only when a token exists, and it runs on the executor alongside
        // the activity launch below, not before it.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getToken("app_ads_access_token"))) {
            MainHandlerUtils.getExecutorService().submit(() -> reportKpiForFuncType(funcType));//上报kpi
        }
        handleFunctionType(context, mAppViewModel, currentCar);
    }

    /**
     * 从android模块跳转pay模块的activity
     */
    public void jumpAdsPay(Context context, PayInfo mPayInfo, @NonNull IADSPayProvider iProvider) {
        Log.i(TAG, "jumpAdsPay:", mPayInfo);
        iadsPayProvider = iProvider;
        payInfo = mPayInfo;
        // Exactly "ONEOFF" opens the one-off pay activity; any other mode, a different letter case
        // included, opens the subscription activity. The provider and PayInfo are stored above
        // first, so the launched page can fetch them through getADSPayManager and getPayInfo.
        if (mPayInfo.getPayMode().equals("ONEOFF")) {
            Log.i(TAG, "go to ADSPayIPSActivity");
            invokePayActivity(context, mPayInfo, ADS_PAY_ACTIVITY);
        } else {
            Log.i(TAG, "go to ADSSubscribePayActivity");
            invokePayActivity(context, mPayInfo, ADS_SUBSCRIBE_PAY_ACTIVITY);
        }
    }

    /**
     * 初始化
     *
     * @param params        初始化参数
     * @param mTokenManager tokenManager
     */
    public void init(AdsUserServiceParams params, IQkTokenManager mTokenManager) {
        Log.i(TAG, "int:", params);

        // Set first because readHostConfig, reached through getEnvUrl below, reads assets from
        // AppUtil.app when it is non-null.
        AppUtil.app = ContextProvider.getApplication();

        iQkTokenManager = mTokenManager;
        env = params.getEnv();
        logPath = params.getLogPath();
        qkClientId = params.getQkClientId();
        mCurrentVin = params.getVin();

        // The return value is ignored; the call fills mEnvUrl for the env just stored.
        getEnvUrl();//获取环境

        viewModelStore = new ViewModelStore();
        // Forces light mode for the whole app process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        if (mAppViewModel == null) {
            mAppViewModel = ViewModelHelper.getAppViewModel(ContextProvider.getApplication());
        }

        // Cached tokens are cleared, then a fresh TSP token is fetched. An exception is only
        // logged, and init goes on; the KPI SDK below starts only if a token ends up stored.
        try {
            TokenStore.clearTokens();//清除缓存token
            String temp = ADSUserService.getInstance().getQkTokenManager().getTspToken();
            SharedPreferencesUtil.putToken("app_ads_access_token", temp);
        } catch (Exception e) {
            Log.e(TAG, "initTsp error:", e.getMessage());
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getToken("app_ads_access_token"))) {
            MainHandlerUtils.getExecutorService().submit(mAppViewModel::initKpiSdk);
            Log.i(TAG, "initKpiSdk");
        }
    }

    /**
     * 退出成功回调
     */
    public static void onLogoutDone(Void result) {
    }

    /**
     * 检查车辆信息
     */
    private boolean checkCarInfo(Context context, CarBo bo) {
        Log.i(TAG, "checkCarInfo start");
        // A null car stores the update-system message, opens the error page and returns false, so
        // the caller stops.
        if (bo != null) {
            return true;
        } else {
            Log.i(TAG, "not has this car: ");
            getInstance().setCommonErrorMsg(ResourceUtils.getString2(R.string.adsc_update_car_system_tip));
            ADSErrorActivity.launch(context);
        }
        return false;
    }

    private void handleFunctionType(Context context, AppViewModel appViewModel, @NonNull CarBo currentCar) {
        Log.i(TAG, "handleFunctionType start");
        // Maps the function type to a page: 1 opens the driving report, 3 opens parking, and 2 and
        // 4 open VOC and safe score only for the car owner, otherwise the not-owner error page.
        // Any other value is only logged, and nothing opens.
        switch (mFuncType) {
            case 2:
                if (currentCar.isOwner()) {
                    VocNewActivity.launch(context);
                } else {
                    showErrorAndExit(context, ResourceUtils.getString2(R.string.adsc_common_error_not_owner));
                }
                break;

            case 3:
                ParkingActivity.launch(context);
                break;

            case 4:
                if (currentCar.isOwner()) {
                    SafeScoreReportActivity.launch(context, currentCar);
                } else {
                    showErrorAndExit(context, ResourceUtils.getString2(R.string.adsc_common_error_not_owner));
                }
                break;
            case 1:
                ADSReportActivity.launch(context);
                break;
            default:
                Log.w(TAG, "func type invalid,mFuncType=" + mFuncType);
        }
    }

    private void showErrorAndExit(Context context, String s) {
        Log.i(TAG, "showErrorAndExit");
        // The message is stored before the launch, so the error page can read it through
        // getCommonErrorMsg.
        getInstance().setCommonErrorMsg(s);
        ADSErrorActivity.launch(context);
    }

    public void reportKpiForFuncType(int funcType) {
        Log.i(TAG, "initKpiSdk");
        // Runs on the executor from jumpUserServicePage and initializes the KPI SDK on every call.
        // Function types 1 to 4, the same set handleFunctionType accepts, each report their own
        // event code with failure reason 0 and a success text. Any other type is only logged.
        mAppViewModel.initKpiSdk();
        switch (funcType) {
            case 2: {
                FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
                dto.setFailureReason(0);
                KpiReportViewModel.report("10103", dto, ResourceUtils.getString2(R.string.adsc_common_kpi_report_success));
                break;
            }
            case 3: {
                FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
                dto.setFailureReason(0);
                KpiReportViewModel.report("10106", dto, ResourceUtils.getString2(R.string.adsc_common_kpi_report_success));
                break;
            }
            case 4: {
                FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
                dto.setFailureReason(0);
                KpiReportViewModel.report("10115", dto, ResourceUtils.getString2(R.string.adsc_common_kpi_report_success));
                break;
            }
            case 1: {
                Log.i("AppViewModel", "kpiReportClickDrivingReort");
                FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
                dto.setFailureReason(0);
                KpiReportViewModel.report("10105", dto, ResourceUtils.getString2(R.string.adsc_common_kpi_report_success));
                break;
            }
            default:
                Log.w(TAG, "func type invalid,mFuncType=" + funcType);
        }
    }

    @Override
    public void setCommonErrorMsg(String commonErrorMsg) {
        mCommonErrorMsg = commonErrorMsg;
    }

    @Override
    public IADSPayProvider getADSPayManager() {
        return iadsPayProvider;
    }

    /**
     * open pay activity
     */
    private void invokePayActivity(Context context, PayInfo mPayInfo, String activity) {
        // launch is static, so it is invoked with a null receiver. A missing class or method, or
        // an exception thrown by launch, is only logged: no page opens and the caller is not told.
        try {
            Class androidClazz = Class.forName(activity);
            Method method = androidClazz.getMethod("launch", Context.class, PayInfo.class);
            method.invoke(null, context, mPayInfo);
        } catch (Exception e) {
            Log.w(TAG, "launch pay activity error: ", e.getMessage());
        }
    }

    public void changeVehicle(AdsUsVehicleParam adsUsVehicleParam) {
        Log.i(TAG, "changeVehicle:", adsUsVehicleParam);
        // The VIN is updated before the tokens are cleared and fetched again. Unlike in init, this
        // is not wrapped in try, so a token manager exception propagates to the caller.
        mAdsUsVehicleParam = adsUsVehicleParam;
        //手动重新获取token
        mCurrentVin = mAdsUsVehicleParam.getVin();
        TokenStore.clearTokens();
        SharedPreferencesUtil.putToken("app_ads_access_token", getInstance().getQkTokenManager().getTspToken());
        //更新当前车辆信息
        if (mAppViewModel == null) {
            mAppViewModel = ViewModelHelper.getAppViewModel(ContextProvider.getApplication());
        }
        // The new CarBo becomes the current selection in the AppViewModel, which is what
        // jumpUserServicePage reads as the current car.
        CarBo carBo = new CarBo(adsUsVehicleParam.getVin(), adsUsVehicleParam.getVehicleId(), adsUsVehicleParam.getTspAccountId(), adsUsVehicleParam.getTspAccountType());
        Log.i("AppViewModel", "setVehicle");
        Log.i("a0", "setCurrentCar by vin, ok");
        mAppViewModel.getAppCarBo().setCurrentSelectCar(carBo);
        //更新当前用户信息
        String phone = adsUsVehicleParam.getPhone();
        String tspAccountId = adsUsVehicleParam.getTspAccountId();
        Log.i("AppViewModel", "queryUserInfo");
        Log.i("a0", "setUserInfo:", AppUtil.maskString(phone, 3, "****", 4),
                AppUtil.maskString(tspAccountId, 3, "****", 4));
        // The user record is rebuilt from the parameter alone; the phone may be null.
        UserBo userBo = new UserBo();
        userBo.setPhoneNum(phone);
        userBo.setUserId(tspAccountId);
        ProviderHolder.provider.userBo = userBo;
    }

    @Override
    public AdsUsVehicleParam getAdsUsVehicleParam() {
        return mAdsUsVehicleParam;
    }

    @Override
    @NonNull
    public IQkTokenManager getQkTokenManager() {
        return iQkTokenManager;
    }

    public void initPay(CurBaseInfo curBaseInfo) {
        Log.i(TAG, "initPay:");
        // Replaces the default empty CurBaseInfo; call this before jumpAdsPay so the pay pages see
        // app credentials.
        this.curBaseInfo = curBaseInfo;
    }

    /**
     * get pay need info
     */
    @Override
    public CurBaseInfo getCurBaseInfo() {
        return curBaseInfo;
    }

    @Override
    public PayInfo getPayInfo() {
        return payInfo;
    }

    /**
     * 注销
     */
    public void logout(TransactionCallback<Void> tAdsCallback) {
        Log.i(TAG, "logout");
        // A null callback is replaced by the no-op onLogoutDone, so the onSuccess call below
        // always has a target.
        if (tAdsCallback == null) {
            Log.e(TAG, "logout callback is null");
            tAdsCallback = ADSUserService::onLogoutDone;
        }
        // Only UserTokenManager's token is cleaned here; the SharedPreferences access token is
        // left as is. Success is reported at once, on the calling thread.
        UserTokenManager.getInstance().cleanToken();
        setCommonErrorMsg(null);
        tAdsCallback.onSuccess(null);
    }

    /**
     * 费用结算,微信支付回调
     */
    public void wxPayCallback(Object response) {
        Log.i(TAG, "wxPayCallback");
        // With no stored activity, or one that has been collected, the response is dropped.
        // setWxResponse is looked up on ADSPayIPSActivity, so invoking it on a stored activity of
        // another class throws and is only logged.
        if (mAdsPayActivity != null && mAdsPayActivity.get() != null) {
            try {
                Log.i(TAG, "wxPayCallback setWxResponse");
                Method method = ADSPayIPSActivity.class.getMethod("setWxResponse", Object.class);
                method.invoke(mAdsPayActivity.get(), response);
            } catch (Exception e) {
                Log.e(TAG, "registerWXApiCallback:" + e.getMessage());
            }
        }
    }

    public void setADSPayActivity(FragmentActivity ADSPayIPSActivity) {
        // Null clears the referent but keeps the WeakReference object, so wxPayCallback sees get()
        // as null and skips.
        if (ADSPayIPSActivity == null) {
            Log.i(TAG, "setADSPayActivity activity is null");
            WeakReference<FragmentActivity> ref = mAdsPayActivity;
            if (ref != null) {
                ref.clear();
            }
        } else {
            Log.i(TAG, "setADSPayActivity WeakReference");
            mAdsPayActivity = new WeakReference<>(ADSPayIPSActivity);
        }
    }

    @Override
    public int getFuncType() {
        return mFuncType;
    }

    public String getQkClientId() {
        return qkClientId;
    }


    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public String getLogPath() {
        return logPath;
    }

    /**
     * 获取域名地址
     */
    public HostConfig readHostConfig() {
        Log.i(TAG, "readHostConfig：1");
        // On the first call, and while no pro entry is loaded, ads.json is read whole and parsed
        // with Gson, from AppUtil.app or else ContextProvider's context. IOException or
        // NullPointerException is logged, and a null result becomes an empty HostConfig, so
        // callers never receive null.
        if (hostConfig == null || hostConfig.getPro() == null) {
            Log.i(TAG, "readHostConfig：2");
            Context appContext = AppUtil.app;
            try (InputStream is = (appContext == null ? ContextProvider.getContext() : appContext).getAssets().open("ads.json")) {
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String json = new String(buffer, StandardCharsets.UTF_8);
                hostConfig = new Gson().fromJson(json, HostConfig.class);
            } catch (IOException | NullPointerException e) {
                Log.e(TAG, "domain config null");
            }
            if (hostConfig == null) {
                Log.i(TAG, "readHostConfig：null");
                hostConfig = new HostConfig();
            }
        }
        return hostConfig;
    }

    @Override
    public EnvUrl getEnvUrl() {
        Log.i(TAG, "getEnvUrl: " + env);
        // Example: env "pre" yields readHostConfig().getPre(), while "prod" or null yields
        // getPro().
        if ("gamma".equals(env)) {
            mEnvUrl = readHostConfig().getGamma();
        } else if ("pre".equals(env)) {
            mEnvUrl = readHostConfig().getPre();
        } else {
            mEnvUrl = readHostConfig().getPro();
        }
        return mEnvUrl;
    }

    @Override
    public String getCommonErrorMsg() {
        return mCommonErrorMsg;
    }

    @Override
    public String getCurrentVin() {
        return mCurrentVin;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * 智能驾驶curl
     */
    public void getSmartDrivingData(ADSUSSmartDrivingInitModel mADSUSSmartDrivingRequestModel, int driveType, long reportTime, AdsApiCallback<ADSUSSmartDrivingResponseModel> callback) {
        Log.i(TAG, "getSmartDrivingData start:" + mADSUSSmartDrivingRequestModel);
        // Overwrites the env and log path set by init and replaces the stored vehicle parameter
        // with one holding only type, id and source.
        env = mADSUSSmartDrivingRequestModel.getAdsEnv();
        logPath = mADSUSSmartDrivingRequestModel.getLogPath();

        getEnvUrl();   // 根据env类型获取url
        AdsUsVehicleParam adsUsVehicleParam = new AdsUsVehicleParam();
        adsUsVehicleParam.setVehicleType(mADSUSSmartDrivingRequestModel.getVehicleType());
        adsUsVehicleParam.setVehicleId(mADSUSSmartDrivingRequestModel.getVehicleId());
        String source = mADSUSSmartDrivingRequestModel.getSource();
        // Example: source "3" gives 3, and null or "" gives 0; non-numeric text throws
        // NumberFormatException out of this method.
        adsUsVehicleParam.setSource(TextUtils.isEmpty(source) ? 0 : Integer.parseInt(source));
        mAdsUsVehicleParam = adsUsVehicleParam;

        // The request's token replaces the cached access token before the report query is sent.
        SharedPreferencesUtil.putToken("app_ads_access_token", mADSUSSmartDrivingRequestModel.getTspToken());
        ADSReportManager reportRepository = ReportManagerHolder.instance;
        ReportReqBo reportReqBo = new ReportReqBo(driveType, reportTime);
        Log.i("n", new Object[]{"queryDrivingReport: requestBody = " + reportReqBo});
        // The query result is delivered to callback through DrivingReportCallback.
        reportRepository.cleaner.execute(reportRepository.reportService.queryDrivingReport(reportReqBo),
                new DrivingReportCallback(reportRepository, callback), null);
    }
}
