package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.IvcsSdkManager;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.storage.EncryptedSPManager;

import org.json.JSONObject;

import kotlin.Pair;

/**
 * The IAS SDK state of the app: the IVCS environment chosen at start, its block of
 * key_config.json, and the car maker (project type) whose TSP environment the SDK runs against.
 * The same state is read under the names IvcsEnvHolder, EnvHolder, IasSdkConfig and IvcsEnvStore.
 */
public final class IASSDKManager {
    /** The IVCS environment; the start sets it from Env.ias before any request. */
    public static IvcsEnv ivcsEnv = IvcsEnv.COMMERCIAL;

    /** The project type of the current car maker, such as "_mhero"; empty until one is set. */
    public static String carMaker = "";

    private static JSONObject envConfig;

    private IASSDKManager() {
    }

    public static void setSelectedEnv(IvcsEnv env) {
        ivcsEnv = env;
    }

    public static IvcsEnv currentEnv() {
        return ivcsEnv;
    }

    /** The key_config.json block of the current environment; null when the file has none. */
    public static void setEnvConfig(JSONObject config) {
        envConfig = config;
    }

    public static JSONObject getEnvConfig() {
        return envConfig;
    }

    /** At start: the stored project type becomes the car maker and the SDK is set up for it. */
    public static void setProjectType(Context context, String projectType) {
        initTSPEnv(context, projectType);
    }

    /**
     * Switches the SDK to the TSP environment of a car maker: its client credentials come from the
     * key_config.json blocks suffixed with the project type (as "se_info_unified" serves the
     * unified account), empty when the file holds none; the project type is stored so that the
     * next start picks it again.
     */
    public static void initTSPEnv(Context context, String projectType) {
        carMaker = projectType;
        EncryptedSPManager.getInstance().putString("project_type_key", projectType);
        JSONObject config = envConfig == null ? new JSONObject() : envConfig;
        Pair<String, String> seInfo = buildSeInfo(config.optJSONObject("se_info" + projectType),
                config.optJSONObject("config_code" + projectType));
        long appId = TextUtils.isEmpty(seInfo.getFirst()) ? 0 : Long.parseLong(seInfo.getFirst());
        IvcsSdkManager.init(context, appId, seInfo.getSecond(), ivcsEnv, projectType);
    }

    /**
     * The environment config of a car maker in the current environment, from the config keys
     * suffixed with its project type; null when the config has no server for it.
     */
    public static EnvConfig findEnvConfig(String projectType) {
        if (TextUtils.isEmpty(projectType)) {
            return null;
        }
        String serverUrl = IvcsConfig.getInstance().get(ivcsEnv.getAddrKey() + projectType);
        if (TextUtils.isEmpty(serverUrl)) {
            return null;
        }
        EnvConfig config = new EnvConfig.EnvConfigBuilder()
                .setEnv(ivcsEnv)
                .setProjectType(projectType)
                .setAppId((int) HttpUtil.getClientId())
                .setAppSecret(HttpUtil.getClientSecret())
                .build();
        config.setServerUrl(serverUrl);
        config.setCertFileName(IvcsConfig.getInstance().get(ivcsEnv.getCertFileNameKey() + projectType));
        return config;
    }

    /**
     * A key_config.json block's app id and secret, unpacked as ChargeSdkConfig.decryptCodes does;
     * empty values when a block is missing, which the start takes as "no credentials".
     */
    public static Pair<String, String> buildSeInfo(JSONObject seInfo, JSONObject configCode) {
        ObjectPair codes = ChargeSdkConfig.decryptCodes(seInfo, configCode);
        return new Pair<>((String) codes.getFirst(), (String) codes.getSecond());
    }
}
