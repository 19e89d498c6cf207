/*
 * Feeds raw Bluetooth vehicle bytes into the shared DataUnpack decoder and prepares an activity's
 * logging and car type. handleVehicleData decodes on the caller's thread and may then start
 * detection, while setVehicleStatus only queues decoding on DataUnpack's receive executor. At
 * startup, initLogPathAndInitCarType first fixes the log file location. It then maps the
 * PROJECT_NAME intent extra to a CarType through supportCarList.json and stores it in VariableUtil
 * for UiUtil and the model-image lookup.
 */
package com.huawei.ads.sdk.rpa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.btdata.DataUnpack;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.utils.AssetsUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.PermissionUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class VehicleStatusUtils {
    private static final String TAG = "VehicleStatusUtils";
    /**
     * Maps each project name to a CarType and is filled from supportCarList.json by initCarType;
     * because it is static, entries from earlier calls stay and a repeated key is overwritten.
     */
    private static final Map<String, CarType> projectAndCarTypeMap = new HashMap<>();
    private static final String ADS_RPA_LOG_PATH = "/log/adsRpaLog";

    /**
     * Process bluetooth data
     *
     * @param byStr       bluetooth data
     * @param featureType feature type
     */
    public static void handleVehicleData(byte[] byStr, FeatureType featureType) {
        unpackAndDetect(byStr, featureType);
    }

    /**
     * get car model image
     *
     * @param context context
     * @return car model image
     */
    public static Bitmap getCarModelImageFromAssets(Context context) {
        // Returns null without a context; the result is also null when the asset can't be opened
        // or decoded.
        if (context == null) {
            return null;
        }
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(getCarModelImgPath());
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "get car mode image failed: " + e.getMessage());
        } finally {
            // The stream is closed in finally so it is released whether decoding succeeded or
            // opening threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AdsLogUtil.e(TAG, "error when close stream: " + e.getMessage());
                }
            }
        }
        return bitmap;
    }

    /**
     * get car model image path
     *
     * @return car model image path
     */
    public static String getCarModelImgPath() {
        // Always the first image, img_0.png, inside the folder VariableUtil reports for the
        // current car model.
        return VariableUtil.getCarModelFilePath() + "/img_0.png";
    }

    /**
     * init car type
     *
     * @param intent   Intent
     * @param activity Activity
     */
    public static void initCarType(Intent intent, Activity activity) {
        String projectName = intent.getStringExtra("PROJECT_NAME");
        AdsLogUtil.i(TAG,
                "single start App send project name: " + projectName + ", rpaSdk version:v2026/04/29 19:04:38");
        String jsonString = AssetsUtil.readJsonFromAssets(activity, "supportCarList.json");
        if (jsonString != null) {
            Gson gson = new Gson();
            // Gson parses into a raw Map; the loop treats every value as the string name handed to
            // CarType.getEnum.
            Map<String, String> projectAndCarTypeStrinMgMap = gson.fromJson(jsonString, Map.class);
            for (Map.Entry<String, String> entry : projectAndCarTypeStrinMgMap.entrySet()) {
                projectAndCarTypeMap.put(entry.getKey(), CarType.getEnum(entry.getValue()));
            }
        }

        // A missing or empty extra falls back to the defaultCar key; any name absent from the map
        // leaves the car type null, and that null is still passed on to UiUtil.
        if (TextUtils.isEmpty(projectName)) {
            projectName = "defaultCar";
        }

        VariableUtil.setCarType(projectAndCarTypeMap.get(projectName));
        if (VariableUtil.getCarType() != null) {
            AdsLogUtil.i(TAG, "carType:" + VariableUtil.getCarType());
        }
        UiUtil.initCarInfo(activity.getApplicationContext(), VariableUtil.getCarType(), projectName);
    }

    /**
     * init log path
     *
     * @param intent   Intent
     * @param activity Activity
     */
    public static void initLogPath(Intent intent, Activity activity) {
        AdsLogUtil.setIsWriteSD(true);
        // The path is chosen in order: the LOG_PATH extra, then the app's external files
        // subfolder, then a folder under the cache directory below.
        if (intent.getStringExtra("LOG_PATH") != null) {
            AdsLogUtil.setFilePath(intent.getStringExtra("LOG_PATH"));
        } else {
            // getExternalFilesDir can return null, in which case the fallback below applies.
            File externalLogDir = activity.getExternalFilesDir(ADS_RPA_LOG_PATH);
            if (externalLogDir != null) {
                AdsLogUtil.setFilePath(externalLogDir.getPath());
            }
        }

        // This runs when neither source above set a path; the external folder is requested again,
        // and if it is still null the cache directory plus /log/adsRpaLog is used.
        if (AdsLogUtil.isFilePathNone()) {
            if (activity.getExternalFilesDir(ADS_RPA_LOG_PATH) == null) {
                AdsLogUtil.setFilePath(activity.getCacheDir().getPath() + ADS_RPA_LOG_PATH);
            } else {
                AdsLogUtil.setFilePath(activity.getExternalFilesDir(ADS_RPA_LOG_PATH).getPath());
            }
        }

        PermissionUtil.initLogsByCheckPermission(activity, true);
    }

    /**
     * init log path and init car type
     */
    public static void initLogPathAndInitCarType(Intent intent, Activity activity) {
        // The log path is set first, so the messages initCarType logs already have a file
        // location.
        VehicleStatusUtils.initLogPath(intent, activity);
        VehicleStatusUtils.initCarType(intent, activity);
    }

    private static void unpackAndDetect(byte[] byStr, FeatureType featureType) {
        DataUnpack.getInstance().setBluetoothData(byStr, featureType);
        // Detection starts only when BluetoothManager doesn't report it closed and the heartbeat
        // is running; otherwise the bytes are just decoded.
        if (!BluetoothManager.getInstance().isCloseDetect() && HeartbeatManager.getInstance().isHeartbeatOn()) {
            BluetoothManager.getInstance().startDetect();
        }
    }

    /**
     * set the corresponding command according to the car model
     */
    public static void setCommandByCarType() {
        CommandUtils.getInstance().updateCommands();
    }

    /**
     * set vehicle status
     *
     * @param byStr       bluetooth data
     * @param featureType feature type
     */
    public static void setVehicleStatus(byte[] byStr, FeatureType featureType) {
        // The same array is read later on the executor thread, so changing it after this call
        // changes what gets decoded; unlike handleVehicleData, no detection is started here.
        AdsLogUtil.d(TAG, "R => " + ByteUtils.bytesToHexString(byStr));
        // Decoding runs on the receive executor instead of the caller's thread.
        DataUnpack.getInstance()
                .getSignalReceivedThreadExecutor()
                .execute(() -> DataUnpack.getInstance().setBluetoothData(byStr, featureType));
    }
}
