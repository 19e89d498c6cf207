/*
 * Holds the selected environment name in one static field that starts as PRE. Writes through
 * INSTANCE.setEnv change what every getEnv caller reads.
 */
package com.elvatra.qiankun.wecode.bridge;

public final class WeCodeEnvConfig {
    public static final String PRE = "PRE";
    public static final String PROD = "PROD";
    public static final String GAMMA = "GAMMA";
    public static final WeCodeEnvConfig INSTANCE = new WeCodeEnvConfig();
    /**
     * The field is public, so it can also be assigned directly without setEnv.
     */
    public static String env = PRE;

    private WeCodeEnvConfig() {}

    public static String getEnv() {
        return env;
    }

    /**
     * Although this is an instance method, it writes the shared static field.
     */
    public final void setEnv(String env) {
        WeCodeEnvConfig.env = env;
    }
}
