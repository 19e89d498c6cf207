// Stand-in for the app's set-up of the unified account (IAS) SDK, a sign-in service that is not
// rebuilt here: it keeps the environment, the account block of key_config.json and the project
// type that the start hands it. The account credentials in that block are protected and are not
// unpacked here: buildSeInfo answers with empty values, which the start takes as "no credentials".
package app.core;

import android.content.Context;

import com.huawei.business.basebiz.IvcsEnv;

import org.json.JSONObject;

import kotlin.Pair;

public final class IASSDKManager {
    private static volatile IvcsEnv selectedEnv = IvcsEnv.COMMERCIAL;
    private static volatile JSONObject envConfig;
    private static volatile String projectType;

    private IASSDKManager() {
    }

    public static void setSelectedEnv(IvcsEnv env) {
        selectedEnv = env;
    }

    public static IvcsEnv currentEnv() {
        return selectedEnv;
    }

    public static void setEnvConfig(JSONObject config) {
        envConfig = config;
    }

    public static void setProjectType(Context context, String type) {
        projectType = type;
    }

    public static Pair<String, String> buildSeInfo(JSONObject seInfo, JSONObject configCode) {
        return new Pair<>("", "");
    }
}
