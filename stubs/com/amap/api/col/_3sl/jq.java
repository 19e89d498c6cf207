// Stand-in for the map SDK's ROM type (com.amap.api.col._3sl.jq), which the served 3dmap 8.0.0
// jar lacks: one constant per phone ROM, keyed by the manufacturer name that Build.MANUFACTURER
// gives, with the ROM version that LoadingHelper.detectRomType reads from system properties.
package com.amap.api.col._3sl;

public enum jq {
    MIUI("Xiaomi"),
    Flyme("Meizu"),
    RH("HUAWEI"),
    ColorOS("OPPO"),
    FuntouchOS("vivo"),
    SmartisanOS("smartisan"),
    AmigoOS("amigo"),
    EUI("Letv"),
    Sense("HTC"),
    LG("LGE"),
    Google("google"),
    NubiaUI("nubia"),
    Other("");

    private final String manufacturer;
    private String versionName;
    private int versionCode;
    private String version;

    jq(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    // The manufacturer name this ROM ships under; "" for Other.
    public final String a() {
        return this.manufacturer;
    }

    // The leading dotted number of the ROM version, e.g. "12.5.1".
    public final void a(String versionName) {
        this.versionName = versionName;
    }

    // The major ROM version, e.g. 12.
    public final void a(int versionCode) {
        this.versionCode = versionCode;
    }

    // The ROM version as the system property gives it.
    public final void b(String version) {
        this.version = version;
    }

    public final String getVersion() {
        return this.version;
    }
}
