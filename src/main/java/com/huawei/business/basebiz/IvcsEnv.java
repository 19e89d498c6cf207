/*
 * Names three server environments, each carrying the config.json key prefixes for its address and
 * its certificate file. IvcsSdkManager.init appends envType to these prefixes to choose the keys
 * it reads. The string constants and nested interfaces hold the envType suffixes that IvcsConfig
 * compares against, grouped per app family.
 */
package com.huawei.business.basebiz;

public enum IvcsEnv {
    GAMMA("gamma_addr", "gamma_cert_file"),
    PRODUCT("product_addr", "product_cert_file"),
    COMMERCIAL("commercial_addr", "commercial_cert_file");

    private final String addrKey;
    private final String certFileNameKey;

    IvcsEnv(String addrKey, String certFileNameKey) {
        this.addrKey = addrKey;
        this.certFileNameKey = certFileNameKey;
    }

    public String getAddrKey() {
        return addrKey;
    }

    public String getCertFileNameKey() {
        return certFileNameKey;
    }

    public static final String ENV_TSP_AVATAR_DEFAULT = "";
    /**
     * Suffixes compared for isAppHIMA; unlike the nested groups below, they carry no leading
     * underscore.
     */
    public static final String ENV_TSP_SAIC = "saic";
    public static final String ENV_TSP_X1 = "";
    public static final String ENV_TSP_X2 = "x2";
    public static final String ENV_TSP_X4 = "x4";
    public static final String ENV_TSP_X6 = "x6";

    public interface ENV_TSP_CHSC {
        String EXEED = "_exeed";
        String JETOUR = "_jetour";
    }

    public interface ENV_TSP_CIC {
        String SA = "_sa";
        String SGP = "_sgp";
    }

    public interface ENV_TSP_SERES_OVERSEAS {
        String SA = "_sa";
        String SGP = "_sgp";
    }

    public interface ENV_TSP_AVATAR_OVERSEAS {
        String ASEAN = "_ase";
        String EuropeanUnion = "_eur";
    }

    /**
     * Suffixes compared for isAppIAS; they differ from the bare HIMA values above, so the same
     * name maps to a different config key.
     */
    public interface ENV_TSP_IAS_SDK {
        String DH = "_dh";
        String DH_YP = "_dhyp";
        String NS = "_ns";
        String SAIC = "_saic";
        String X1 = "_x1";
        String X2 = "_x2";
        String X4 = "_x4";
        String X6 = "_x6";
        String AVATAR_LAND = "_avatar_land";
        String GACHW = "_gachw";
        String SGMW = "_sgmw";
        String MHERO = "_mhero";
    }
}
