package app.core;

import com.evteren.hwsdk.net.Env;

/**
 * Settings the app hands to the charging SDK (ChargeSdkUtils.init): the backend environment and
 * whether the SDK logs, HTTP bodies included.
 */
public final class ChargeConfig {
    public Env environment;
    public boolean enableLog;
}
