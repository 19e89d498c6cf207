/*
 * Provides one lazily created RefreshTokenListenerImpl that the DDI dialog service code can query
 * and notify. The implementation answers queries by reading shared state: view models from
 * ViewModelFactory for AR support, screenshots and extra info, and token managers, UAvpConfig and
 * log utilities for refreshed credentials and log paths. It reacts to DDI events either by storing
 * the trigger scene and sending Command.DDI_RECORD, or by showing a toast from string resources.
 */
package com.huawei.ads.uavp.sdksource.utils;

import android.graphics.Bitmap;
import android.os.Build;

import com.huawei.ads.ddi.dialog.service.RefreshTokenListener;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.FileLogger;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserTokenManager;
import com.huawei.ads.embed.VTokenManager;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DdiRefreshTokenListenerUtils
 */
public class DdiRefreshTokenListenerUtils {

    private static String TAG = "DdiRefreshTokenListenerUtils";

    /**
     * Cached instance, created on first request and reused after that. Creation is guarded by
     * lock.
     */
    private static RefreshTokenListener refreshTokenListener;

    private static Object lock = new Object();

    /**
     * get RefreshTokenListener object
     *
     * @return RefreshTokenListener object
     */
    public static RefreshTokenListener getRefreshTokenListener() {
        // The null check and the assignment both happen under lock, so concurrent first callers
        // still create only one instance and all of them receive it.
        synchronized (lock) {
            if (refreshTokenListener == null) {
                refreshTokenListener = new RefreshTokenListenerImpl();
            }
        }
        return refreshTokenListener;
    }

    /**
     * RefreshTokenListener implement
     */
    public static class RefreshTokenListenerImpl extends RefreshTokenListener {

        /**
         * Private, so instances come only from getRefreshTokenListener.
         */
        private RefreshTokenListenerImpl() {
        }

        @Override
        public boolean getMapIsSupportAR() {
            // If there is no BaseUAvpViewModel, the answer is false. Boolean.TRUE.equals also maps
            // a null LiveData value to false, so only an explicit TRUE reports AR support.
            BaseUAvpViewModel baseUAvpViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
            if (baseUAvpViewModel != null) {
                return Boolean.TRUE.equals(baseUAvpViewModel.getViewAction().getMapSupportARFind().getValue());
            }
            return false;
        }

        @Override
        public Bitmap getMapScreenShot() {
            // Returns null when no MapViewModel exists. Otherwise it returns whatever
            // syncGetMapScreenshot gives.
            MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
            if (null == mapViewModel) {
                return null;
            }
            return mapViewModel.syncGetMapScreenshot();
        }

        @Override
        public boolean getIsAdvancedSvsAuth() {
            return UAvpModule.isAdvancedSvsAuth();
        }

        @Override
        public String getAdditionInfo() {
            // get mapid
            MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
            // A missing map view model gives an empty mapId rather than null.
            String mapId = mapViewModel != null ? mapViewModel.getMapId() : "";

            // get poi
            BaseUAvpViewModel baseUAvpViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
            // A missing view model gives an empty string. A present view model with a null poi
            // value passes null to put, and Android's JSONObject then leaves the poi key out.
            String poiInfo = baseUAvpViewModel != null ? baseUAvpViewModel.getPoi().getValue() : "";

            // serialize the info
            try {
                // Produces one JSON object string, for example
                // {"mapId":"m1","poi":"p","os":"android","osVersion":"13","sdkVersion":"..."}. Any
                // JSONException makes the whole result an empty string.
                JSONObject ddiInfo = new JSONObject();
                ddiInfo.put("mapId", mapId);
                ddiInfo.put("poi", poiInfo);
                ddiInfo.put("os", "android");
                ddiInfo.put("osVersion", Build.VERSION.RELEASE);
                ddiInfo.put("sdkVersion", VpdUtils.getSdkVersion());
                return ddiInfo.toString();
            } catch (JSONException e) {
                return "";
            }
        }

        @Override
        public void clickCallback(String s) {
            LogUtil2.i(TAG, "DDI clickCallback");
            // The trigger scene is stored before DDI_RECORD is sent, so it is already set when the
            // command is issued.
            UAvpModule.setDDITriggerScene(s);
            UAvpModule.sendCommand(Command.DDI_RECORD);
        }

        /**
         * A successful upload shows no toast, unlike the failure paths below.
         */
        @Override
        public void uploadSuccess(String s) {
        }

        @Override
        public void uploadError(String errCode) {
            int errorMsgId;
            // The check is a substring test, not an exact match. For example, "1003" or "E1003"
            // selects vpd_ddi_up_network_error, while "500" or a null code falls back to
            // vpd_ddi_up_error.
            if (errCode != null && errCode.contains("1003")) {
                errorMsgId = R.string.vpd_ddi_up_network_error;
            } else {
                errorMsgId = R.string.vpd_ddi_up_error;
            }
            ToastUtil.showDdiUiToast(ContextResources.getString(errorMsgId));
        }

        @Override
        public void frequentClicks() {
            ToastUtil.showDdiUiToast(ContextResources.getString(R.string.ddi_upload_too_mutch));
        }

        @Override
        public void cancelCallback() {
            ToastUtil.showDdiUiToast(ContextResources.getString(R.string.ddi_user_cancel));
        }

        @Override
        public DdiFeedbackBean refreshToken() {
            // refresh uToken, authorization, source, env, vehicleId, vehicleType
            VehicleBean vehicleBean = new VehicleBean();
            vehicleBean.setuToken(UserTokenManager.getInstance().getAccessToken());
            vehicleBean.setAuthorization(VTokenManager.getInstance().syncGetVToken());
            vehicleBean.setSource(UAvpConfig.getInstance().getSource());
            vehicleBean.setEnv(VpdUtils.getEnv());
            vehicleBean.setVehicleId(UAvpConfig.getInstance().getVehicleId());
            vehicleBean.setVehicleType(UAvpConfig.getInstance().getVehicleType());

            String logPaths = FileLogger.getPath();

            // Maps three log kinds to directories. RDA_LOG and PDR_LOG come from AdsLogUtil, and
            // VPD_LOG is this SDK's FileLogger path.
            HashMap<DdiFeedbackBean.DdiLogPathType, String> logPathMap = new HashMap<>();
            logPathMap.put(DdiFeedbackBean.DdiLogPathType.RDA_LOG, AdsLogUtil.getFilePath());
            logPathMap.put(DdiFeedbackBean.DdiLogPathType.VPD_LOG, logPaths);
            logPathMap.put(DdiFeedbackBean.DdiLogPathType.PDR_LOG, AdsLogUtil.getPdrLogPath());
            return new DdiFeedbackBean(logPathMap, vehicleBean);
        }
    }
}
