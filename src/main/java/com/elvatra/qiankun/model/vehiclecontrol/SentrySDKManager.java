/*
 * Decides from a remote configuration string whether the external shouting button is enabled for
 * the current vehicle. The flag is stored in shared preferences and passed to IASSentrySDKManager,
 * which also starts the cloud live and sentry video sessions. startCloudLive reads the
 * external_shouting key, parses it with Gson as brand, then project, then a list of models, and
 * matches the vehicle's codes with isEnable. The SDK's startCloudLive sits in a finally block, so
 * it runs even when parsing fails or no vehicle is given.
 */
package com.elvatra.qiankun.model.vehiclecontrol;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.ias.IASSentrySDKManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import app.core.AppHolder;
import app.core.ConfigStore;
import app.core.Desensitizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core.Logger2;
import app.core.SharedPrefsInit;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class SentrySDKManager {
    public static final SentrySDKManager INSTANCE;
    public static final String TAG = "SentrySDKManager";

    static {
        SentrySDKManager sentrySDKManager = new SentrySDKManager();
        INSTANCE = sentrySDKManager;
    }

    private SentrySDKManager() {
    }


    /**
     * Matching narrows level by level, and an empty level allows everything below it. With
     * {"B":{"P":["M1"]}}: brand B, project P, model M1 gives true; model M2, project Q or brand C
     * give false. With {"B":{}} any project of brand B gives true. With {"B":{"P":[]}} any model
     * of project P gives true.
     */
    public final boolean isEnable(Map<String, ? extends Map<String, ? extends List<String>>> config, String brand, String project, String model) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(model, "model");
        Map brandConfig = config.get(brand);
        if (brandConfig == null) return false;
        if (brandConfig.isEmpty()) return true;
        List projectList = (List) brandConfig.get(project);
        if (projectList == null) return false;
        if (projectList.isEmpty()) return true;
        return projectList.contains(model);
    }


    public final void startCloudLive(Context context, EnvConfig iasEnvConfig, TspVehicle tspVehicle) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A null or empty string makes Gson return null, which becomes an empty map below; with an
        // empty map isEnable returns false for every vehicle.
        String config = ConfigStore.getString("external_shouting");
        try {
            Logger2 logger = Logger2.INSTANCE;
            logger.log(TAG, "[config] " + config);
            // The anonymous TypeToken subclass keeps the nested generic type at runtime, so Gson
            // builds maps and lists of strings for it.
            Type type = new TypeToken<Map<String, ? extends Map<String, ? extends List<? extends String>>>>() {}.getType();
            Map map = new Gson().fromJson(config, type);
            if (map == null) {
                map = java.util.Collections.emptyMap();
            }

            if (tspVehicle != null) {
                // 外放按钮
                SentrySDKManager sentrySDKManager = SentrySDKManager.INSTANCE;
                String brand = tspVehicle.getBrand();
                // Missing brand, project or model codes become empty strings so isEnable's null
                // checks pass. An empty code then matches only an empty-string key or list entry,
                // or an empty level.
                if (brand == null) brand = "";
                String projectCodeExt = tspVehicle.getProjectCodeExt();
                if (projectCodeExt == null) projectCodeExt = "";
                String modelCodeExt = tspVehicle.getModelCodeExt();
                if (modelCodeExt == null) modelCodeExt = "";
                boolean isEnableShoutingBtn = sentrySDKManager.isEnable((Map<String, ? extends Map<String, ? extends List<String>>>) map, brand, projectCodeExt, modelCodeExt);
                // Only the desensitized form of the preference key is logged.
                String keyForLog = Desensitizer.desensitizeText("external_shouting_enable");
                logger.log("StorageApi", "the key is " + keyForLog);
                Application application = AppHolder.mApplication;
                // AppHolder.mApplication must be set before this runs, otherwise the
                // uninitialized-property exception is thrown. It is not a JsonSyntaxException, so
                // it propagates, but only after the finally block has started cloud live.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                // A new Lazy is built on each call and read at once, so the sp_file_name
                // preferences are looked up again on every call rather than kept here.
                Lazy lazy = LazyKt.lazy(new SharedPrefsInit(application, "sp_file_name"));
                SharedPreferences sharedPreferences = (SharedPreferences) lazy.getValue();
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // apply() queues the write; the same flag value is then passed to the SDK's shout
                // button.
                edit.putBoolean("external_shouting_enable", isEnableShoutingBtn).apply();
                IASSentrySDKManager.getInstance().initShoutButton(isEnableShoutingBtn);
            }
        } catch (JsonSyntaxException exception) {
            // Only JSON syntax errors are caught. On this call the shouting flag is then neither
            // stored nor passed to the SDK.
            Logger2.INSTANCE.log(TAG, "json parse error");
        } finally {
            IASSentrySDKManager instance = IASSentrySDKManager.getInstance();
            // Without a vehicle, cloud live is started with vehicle id 0.
            long vehicleId = tspVehicle != null ? tspVehicle.getVehicleId() : 0;
            instance.startCloudLive(context, iasEnvConfig, vehicleId);
        }
    }


    /**
     * Pass-through to the SDK. Unlike startCloudLive, it reads no configuration and takes the
     * vehicle id directly.
     */
    public final void startSentryVideo(Context context, EnvConfig iasEnvConfig, long vehicleId) {
        Intrinsics.checkNotNullParameter(context, "context");
        IASSentrySDKManager.getInstance().startSentryVideo(context, iasEnvConfig, vehicleId);
    }

}
