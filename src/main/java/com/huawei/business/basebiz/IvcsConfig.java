/*
 * Parses config.json from the app assets once into a JSON object, then answers string lookups and
 * app or environment checks from it. The holder-class singleton is built on the first getInstance
 * call, so Utils must already hold the app context by then; IvcsSdkManager.init sets that context
 * first. App predicates compare the "app" value only. Environment predicates combine an app check
 * with the envType suffix stored by setEnvType, and isProtect ORs many of these predicates
 * together.
 */
package com.huawei.business.basebiz;

import android.text.TextUtils;

import com.huawei.business.basebiz.IvcsEnv.ENV_TSP_AVATAR_OVERSEAS;
import com.huawei.business.basebiz.IvcsEnv.ENV_TSP_CHSC;
import com.huawei.business.basebiz.IvcsEnv.ENV_TSP_CIC;
import com.huawei.business.basebiz.IvcsEnv.ENV_TSP_IAS_SDK;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class IvcsConfig {
    private static final String TAG = "IvcsConfig";
    /**
     * Never null after construction: it becomes an empty object if parsing fails.
     */
    private JSONObject configJO;

    /**
     * Stays null until setEnvType is called; null fails every equals check below, while
     * TextUtils.isEmpty treats it as empty.
     */
    private String envType;

    private IvcsConfig() {
        byte[] bytes = FileUtils.readFromAssets(Utils.getApp(), "config.json");
        try {
            // A JSONException here falls back to an empty object, so every later get returns an
            // empty string instead of failing.
            this.configJO = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException", e);
            this.configJO = new JSONObject();
        }
    }

    public static IvcsConfig getInstance() {
        return Singleton.INSTANCE;
    }

    public String get(String key) {
        // optString returns an empty string for a missing key, so getAppValue never returns null
        // and the isApp equals calls below cannot hit a null receiver.
        return configJO.optString(key);
    }

    public String getEnvType() {
        return envType;
    }

    public String getAppValue() {
        return get("app");
    }

    public boolean isAppCic() {
        // Each isApp check is an exact, case-sensitive match on the app value, and an absent "app"
        // key matches none of them.
        return getAppValue().equals("cic");
    }

    public boolean isAppHIMA() {
        return getAppValue().equals("hima");
    }

    public boolean isAppArcfox() { return getAppValue().equals("arcfox"); }

    public boolean isAppChery() { return getAppValue().equals("chery"); }

    public boolean isAppChsc() { return getAppValue().equals("chsc"); }

    public boolean isAppJac() { return getAppValue().equals("jac"); }

    public boolean isAppIAS() {
        return getAppValue().equals("ias");
    }

    public boolean isAppAvatar() {
        return getAppValue().equals("avatar");
    }

    public boolean isAppAITO() {
        return getAppValue().equals("aito");
    }

    public boolean isAppMHero() {
        return getAppValue().equals("mhero");
    }

    public boolean isAppSeresOverseas() {
        return getAppValue().equals("seres");
    }

    public boolean isAppSgmw() {
        return getAppValue().equals("sgmw");
    }

    public boolean isAppFaw() {
        return getAppValue().equals("faw");
    }

    public boolean isAppGac() {
        return getAppValue().equals("gac");
    }

    public boolean isAppGacT() { return getAppValue().equals("gact");}

    public boolean isEnvSGMW() {
        // && binds tighter than ||, so this is true for isAppSgmw with any envType, or for
        // isAppIAS only when envType equals ENV_TSP_IAS_SDK.SGMW.
        return isAppSgmw() || isAppIAS() && ENV_TSP_IAS_SDK.SGMW.equals(envType);
    }

    public boolean isEnvSAIC() {
        // The two apps use different suffix sets: isAppHIMA is matched against
        // IvcsEnv.ENV_TSP_SAIC, which has no leading underscore, and isAppIAS against the
        // underscored ENV_TSP_IAS_SDK.SAIC.
        return (isAppHIMA() && IvcsEnv.ENV_TSP_SAIC.equals(envType)) || (isAppIAS() && ENV_TSP_IAS_SDK.SAIC.equals(envType));
    }

    public boolean isEnvChscExeed() {
        return isAppChsc() && ENV_TSP_CHSC.EXEED.equals(envType);
    }

    public boolean isEnvChscJetour() {
        return isAppChsc() && ENV_TSP_CHSC.JETOUR.equals(envType);
    }

    public boolean isEnvCicSA() {
        return isAppCic() && ENV_TSP_CIC.SA.equals(envType);
    }

    public boolean isEnvCicSG() {
        return isAppCic() && ENV_TSP_CIC.SGP.equals(envType);
    }

    public boolean isEnvGACHW() {
        return isAppIAS() && ENV_TSP_IAS_SDK.GACHW.equals(envType);
    }

    public boolean isEnvDH() {
        return isAppIAS() && ENV_TSP_IAS_SDK.DH.equals(envType);
    }

    public boolean isEnvDHYP() {
        return isAppIAS() && ENV_TSP_IAS_SDK.DH_YP.equals(envType);
    }

    public boolean isEnvNS() {
        return isAppIAS() && ENV_TSP_IAS_SDK.NS.equals(envType);
    }

    public boolean isEnvAvatarASE() {
        return isAppAvatar() && ENV_TSP_AVATAR_OVERSEAS.ASEAN.equals(envType);
    }

    public boolean isEnvAvatarEUR() {
        return isAppAvatar() && ENV_TSP_AVATAR_OVERSEAS.EuropeanUnion.equals(envType);
    }

    public boolean isEnvAvatarLand() {
        // An avatar app with a null or empty envType counts as the land environment, so init
        // without an envType, which passes an empty string, selects it.
        return (isAppAvatar() && TextUtils.isEmpty(envType)) ||
                (isAppIAS() && ENV_TSP_IAS_SDK.AVATAR_LAND.equals(envType));
    }

    public boolean isEnvAvatar() {
        // The union of the three avatar environments; init uses it to keep isAppIAS avatar setups
        // out of key derivation.
        return isEnvAvatarLand() || isEnvAvatarASE() || isEnvAvatarEUR();
    }

    public boolean isEnvMHero() { return isAppMHero() || isAppIAS() && ENV_TSP_IAS_SDK.MHERO.equals(envType); }

    public boolean isEnvX1() {
        // isAppAITO qualifies with any envType; isAppHIMA and isAppIAS each need their own X1
        // suffix.
        return isAppAITO() || (isAppHIMA() && IvcsEnv.ENV_TSP_X1.equals(envType))
                || (isAppIAS() && ENV_TSP_IAS_SDK.X1.equals(envType));
    }

    public boolean isEnvX2() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_X2.equals(envType)) || (isAppIAS() && ENV_TSP_IAS_SDK.X2.equals(envType));
    }

    public boolean isEnvX4() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_X4.equals(envType)) || (isAppIAS() && ENV_TSP_IAS_SDK.X4.equals(envType));
    }

    public boolean isEnvX6() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_X6.equals(envType)) || (isAppIAS() && ENV_TSP_IAS_SDK.X6.equals(envType));
    }

    public boolean isProtect() {
        // Decides whether init loads the remote protect manager. App-only checks such as
        // isAppChsc, isAppFaw and isAppCic ignore envType, while the isEnv checks also need a
        // matching suffix.
        return isEnvAvatar() || isEnvX1() || isEnvX2() || isEnvX4() || isEnvX6() || isAppSeresOverseas() ||
                isEnvSAIC() || isAppSgmw() || isAppChsc() || isEnvSGMW() || isEnvGACHW() || isEnvDH() || isEnvDHYP() ||
                isAppFaw() || isAppCic() || isEnvMHero();
    }

    public void setEnvType(String envType) {
        // IvcsSdkManager.init calls this before any environment check; a later call changes the
        // answer of every isEnv predicate.
        this.envType = envType;
    }

    public String getTokenPostFix() {
        return get("token_postfix");
    }

    public String getSDKBuildVersion() {
        return get("build_version");
    }

    public static final class Singleton {
        /**
         * Created when Singleton is first initialized, which happens on the first getInstance
         * call; JVM class initialization runs this constructor once, even across threads.
         */
        private static final IvcsConfig INSTANCE = new IvcsConfig();

        private Singleton() {
        }
    }
}
