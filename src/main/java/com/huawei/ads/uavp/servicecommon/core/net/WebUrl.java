/*
 * Maps each remote service endpoint to a relative path and a host tag, and turns that pair into a
 * full address for the running environment. getUrl passes the path and tag to getHttpUrl.
 * getHttpUrl first lets replaceUrlInSomeScene rewrite charge paths, then reads the environment
 * name from VpdUtils and picks a host from the UAvpConfig singleton by environment and tag,
 * leaving PRODUCT and BETA to getHttpUrlNext. The static getWsUrl and getTsUrl pick a websocket
 * host or a referer the same way, from the wss environment name instead.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ChargeUrlUtils;
import com.huawei.ads.embed.UrlSource;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import app.core.StringConcat;

public enum WebUrl implements UrlSource {
    RTSA_TOKEN("mobile/foundation/v1/user/signature"),
    RTSA_TOKEN_V2("mobile/avp-service/v1/rtc/signature"),
    KPI_REPORT_URL("mobile/content-mgmt/v1/ddi/upload"),
    UAVP_COLLECTION_LIST_WITH_SID("mobile/foundation/v1/avpCollection/query"),
    UAVP_COLLECTION_ADD_WITH_SID("mobile/foundation/v1/avpCollection/add"),
    UAVP_COLLECTION_CANCEL_WITH_SID("mobile/foundation/v1/avpCollection/remove"),
    UAVP_COLLECTION_UPDATE_WITH_SID("mobile/foundation/v1/avpCollection/modify"),
    UAVP_COLLECTION_LIST_QUERY_MAP_V4("spot-collection/mobile/v3/avpCollection/query"),
    UAVP_COLLECTION_ADD_MAP_V4("spot-collection/mobile/v3/avpCollection/add"),
    UAVP_COLLECTION_CANCEL_MAP_V4("spot-collection/mobile/v3/avpCollection/remove"),
    UAVP_COLLECTION_UPDATE_MAP_V4("spot-collection/mobile/v3/avpCollection/modify"),
    UAVP_TAG_LIST("mobile/avp/v1/user/spotFavorites/list"),
    UAVP_TAG_ADD("mobile/avp/v1/user/spotFavorites/add"),
    UAVP_TAG_CANCEL("mobile/avp/v1/user/spotFavorites/cancel"),
    UAVP_PATH_CALCULATE("mobile/avp/v1/vehicle/avpPath/calculate"),
    UAVP_VEHICLE_PATH_QUERY("mobile/avp-service/v1/vehicle/avpPath/query"),
    UAVP_CLEAR_PATH("mobile/avp/v1/vehicle/avp-path/guide-command"),
    GET_UAVP_FUSION_CONDITIONS_V2("mobile/foundation-service/v2/fusionConditions/get"),
    GET_VTOKEN_BY_TOKEN_V3("ads/mobile/auth-service/v3/user/getVTokenByUToken"),
    GET_VEHICLE_COMMON_CONDITIONS("mobile/park/v1/vehicle/location/get"),
    /**
     * A true second argument tags the constant "valet", so it takes the valet host family outside
     * the gamma charge case; an explicit false, as a few constants below use, behaves exactly like
     * the one-argument form.
     */
    SVS_PATH_CALCULATE("mobile/vehicle-search/v1/pathRequest", true),
    GET_MAP_INFO("mobile/avp-service/v1/map/info"),
    UAVP_OBS_INFO("mobile/foundation-service/v1/download/getObsInfo"),
    UAVP_COMMON_PIC_DOWNLOAD("mobile/park/v1/file/360pic/downloadInfo"),
    GET_PAYMENT_INO("mobile/external/v1/vpd/parking/supportedInfo"),
    GET_PARKING_ORDER("mobile/external/v2/vpd/parkingorders/queryforlist"),
    GET_PARKING_DETAIL("mobile/external/v2/vpd/parkingorders/detail"),
    GET_WAITING_PAY_ORDER("mobile/external/v2/vpd/parkingorders/last"),
    GET_OPERATORS_LIST("mobile/external/v1/vpd/operators/list"),
    DELETE_ORDER("mobile/external/v1/vpd/parkingorders/delete"),
    REGISTER_LICENSEPLATES("mobile/external/v1/vpd/licenseplates/register"),
    UPDATE_LICENSEPLATES("mobile/external/v1/vpd/licenseplates/update"),
    UNREGISTER_LICENSEPLATES("mobile/external/v1/vpd/licenseplates/unregister"),
    AGREEMENT_CONTENT("mobile/external/v1/vpd/agreement/content"),
    AGREEMENT_REPORT("mobile/external/v1/vpd/agreement/report"),
    UAVP_PARKING_GET("ads/mobile/parkinglotmgmt/external/v1/mobile/parkingArea/query"),
    UAVP_PARKING_CITY_GET("mobile/foundation-service/v1/map/parkingAreaList/cityList"),
    UAVP_PARKING_LIGH_INFO("ads/mobile/account-provider/v1/parkingLot/smartdriving"),
    UAVP_SYNC_CERT("mobile/avp/v1/E2E/syncCert"),
    UAVP_ACCOUNT_LOGIN("mobile/avp/v1/E2E/onlyLogin"),
    AR_USER_LOC_REQUEST_V2("mobile/smart-vehicle-search/v2/user-location/query", true),
    OPERATE_GRAY_INFO("mobile/content-mgmt/app/v2/gray/query", false),
    ANNUAL_INFO("ads/mobile/account-provider/v1/app/annual-smartdriving/check", false),
    VPD_COMPLIANCE_INFO("mobile/foundation-service/v1/vpd-compliance/check", false),
    AVP_CHARGE_APPOINT("mobile/smart-charge/operator/v1/user/appoint", true),
    AVP_CHARGE_APPOINT_SEND("mobile/smart-charge/operator/v1/user/appoint/instruction", true),
    AVP_CHARGE_PILE_LIST("mobile/smart-charge/v1/charge/pile/information/get", true),
    AVP_CHARGE_TERMINATE("mobile/smart-charge/operator/v1/user/stopCharge", true),
    AVP_CHARGE_APPOINT_CANCEL("mobile/smart-charge/operator/v1/user/appoint/cancel", true),
    AVP_CHARGE_CANCEL_NO_FEEL_DISPATCH("mobile/smart-charge/operator/v1/user/charge/summon-vehicle", true),
    AVP_CHARGE_POLL("mobile/smart-charge/operator/v1/user/poll", true),
    AVP_CHARGE_TASK_INFO("mobile/valet-charge/v1/user/taskInfo", true),
    AVP_CHARGE_DELETE_TASK("mobile/valet-charge/v1/user/deleteTask", true),
    AVP_CHARGE_TASK_INFO_LIST("mobile/valet-charge/v1/user/taskInfoList", true),
    AVP_CHARGE_Parking_State("mobile/smart-charge/operator/v1/user/vehicle-control/operation/sync", true),
    UAVP_UPDATE_PERMISSION("mobile/foundation-service/v1/user/remoteControlPermission/update"),
    UAVP_QUERY_PERMISSION("mobile/foundation-service/v1/user/remoteControlPermission/query"),
    /**
     * These constants pass the tag string directly; getHttpUrl recognises only "basicServers",
     * "privacy" and "valet", and any other tag falls to each environment's general host.
     */
    QUERY_AGREEMENT_INFO("agreement-mgmt/mobile/query-agreement-info", "basicServers"),
    REPORT_AGREEMENT_INFO("agreement-mgmt/mobile/report-agreement-info", "basicServers"),
    USER_CENTER_LICENSE_PLATE_BIND("user-center/mobile/v1/licenseplate/bind"),
    USER_CENTER_LICENSE_PLATE_DELETE("user-center/mobile/v1/licenseplate/delete"),
    USER_CENTER_LICENSE_PLATE_QUERY("user-center/mobile/v1/licenseplate/query"),
    PRIVACY_REPORT_AGREEMENT_INFO("agreement-mgmt/mobile/privacy/report-agreement-info", "privacy"),
    PRIVACY_QUERY_AGREEMENT_INFO("agreement-mgmt/mobile/privacy/query-agreement-info", "privacy");

    @NonNull
    private final String mUrl;
    /**
     * Host-family tag read by getHttpUrl: "avp", "valet", or a string given by the third
     * constructor; "avp" matches no branch and so always takes the general host.
     */
    private final String mDomain;

    /**
     * Delegating with false makes every one-argument constant carry the "avp" tag.
     */
    WebUrl(@NonNull String url) {
        this(url, false);
    }

    WebUrl(@NonNull String url, boolean isParkingDomain) {
        mUrl = url;
        mDomain = isParkingDomain ? "valet" : "avp";
    }

    /**
     * Takes the tag verbatim, with no check that getHttpUrl knows it.
     */
    WebUrl(@NonNull String url, String domain) {
        mUrl = url;
        mDomain = domain;
    }

    private String getHttpUrl(@NonNull String url, String isParkingAdress) {
        // Environment name compared below against ADSEnvironmentType names ignoring case, so
        // "gamma" and "GAMMA" select the same branch.
        String domain = VpdUtils.getHttpDomain();
        StringBuilder urlStringBuilder = new StringBuilder("https://");
        //替换url
        String urlSource = replaceUrlInSomeScene(url);
        // Gamma is the only environment where the path itself can override the tag: a path
        // starting with the smart-charge or valet-charge prefix uses the general gamma host even
        // when tagged "valet". AVP_CHARGE_APPOINT, for example, gets getGammaHost here but
        // getValetPreProductHost in PRE. The prefix is tested on the path after replacement.
        if (ADSEnvironmentType.GAMMA.name().equalsIgnoreCase(domain)) {
            if (urlSource.startsWith("mobile/smart-charge/") || urlSource.startsWith("mobile/valet-charge/")) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getGammaHost());
            } else if ("privacy".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getPrivacyGammaHost());
            } else if ("basicServers".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getBasicGammaHost());
            } else if ("valet".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getValetGammaHost());
            } else {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getGammaHost());
            }
            // Joins scheme, host, "/" and the relative path, so configured hosts are expected
            // without a trailing slash.
            return StringConcat.appendToString(urlStringBuilder, "/", urlSource);
        } else if (ADSEnvironmentType.PRE.name().equalsIgnoreCase(domain)) {
            if ("privacy".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getPrivacyPreProductHost());
            } else if ("basicServers".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getBasicPreHost());
            } else if ("valet".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getValetPreProductHost());
            } else {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getPreProductHost());
            }
            return StringConcat.appendToString(urlStringBuilder, "/", urlSource);
        }
        return getHttpUrlNext(domain, urlStringBuilder, urlSource, isParkingAdress);
    }

    /**
     * Same tag order as the PRE branch above: privacy, then basicServers, then valet, then the
     * general host.
     */
    private String getHttpUrlNext(String domain, StringBuilder urlStringBuilder, String urlSource, String isParkingAdress) {
        if (ADSEnvironmentType.PRODUCT.name().equalsIgnoreCase(domain)) {
            if ("privacy".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getPrivacyProductHost());
            } else if ("basicServers".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getBasicProHost());
            } else if ("valet".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getValetProductHost());
            } else {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getProductHost());
            }
        } else if (ADSEnvironmentType.BETA.name().equalsIgnoreCase(domain)) {
            if ("privacy".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getPrivacyBetaHost());
            } else if ("basicServers".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getBasicBetaHost());
            } else if ("valet".equals(isParkingAdress)) {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getValetBetaHost());
            } else {
                urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getBetaHost());
            }
        } else {
            return StringConcat.appendToString(urlStringBuilder, "/", urlSource);
        }
        return StringConcat.appendToString(urlStringBuilder, "/", urlSource);
    }

    @NonNull
    public static String getTsUrl() {
        // Uses the wss environment name, not the HTTP one that getHttpUrl reads.
        String domain = VpdUtils.getWssDomain();
        StringBuilder urlStringBuilder = new StringBuilder();
        // Beta, gamma and pre share one test referer; only PRODUCT gets the production referer.
        if (ADSEnvironmentType.BETA.name().equalsIgnoreCase(domain)
                || ADSEnvironmentType.GAMMA.name().equalsIgnoreCase(domain)
                || ADSEnvironmentType.PRE.name().equalsIgnoreCase(domain)) {
            urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getTsTestReferer());
        } else if (ADSEnvironmentType.PRODUCT.name().equalsIgnoreCase(domain)) {
            urlStringBuilder.append(UAvpConfig.getInstance().getConfig().getTsProdReferer());
        }
        // An unmatched environment name leaves the builder empty, so an empty string is returned
        // rather than null, keeping the NonNull contract.
        return urlStringBuilder.toString();
    }

    @NonNull
    public static String getWsUrl() {
        String wssDomain = VpdUtils.getWssDomain();
        StringBuilder urlBuilder = new StringBuilder("wss://");
        if (ADSEnvironmentType.GAMMA.name().equalsIgnoreCase(wssDomain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getGammaWsHost());
        } else if (ADSEnvironmentType.PRE.name().equalsIgnoreCase(wssDomain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getPreWsHost());
        } else if (ADSEnvironmentType.PRODUCT.name().equalsIgnoreCase(wssDomain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getProductWsHost());
        } else if (ADSEnvironmentType.BETA.name().equalsIgnoreCase(wssDomain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getBetaWsHost());
        }
        return urlBuilder.toString();
    }

    private String replaceUrlInSomeScene(String url) {
        // 充电相关的url需要特殊处理
        if (url.startsWith("mobile/smart-charge/operator")) {
            return ChargeUrlUtils.replaceChargeUrlOperator(url);
        }
        // Compares full path strings, so only AVP_CHARGE_TASK_INFO's path is rewritten this way,
        // not the other valet-charge task endpoints.
        if (WebUrl.AVP_CHARGE_TASK_INFO.mUrl.equals(url)) {
            return ChargeUrlUtils.replaceChargeUrlTaskId(url);
        }
        return url;
    }

    /**
     * 根据UrlSource获取Url
     *
     * @return Url
     */
    @Override
    @NonNull
    public String getUrl() {
        // Builds the full address anew on every call, so it follows environment or config changes
        // made after startup. A configured host that names its own scheme keeps it.
        String url = getHttpUrl(mUrl, mDomain);
        return url.startsWith("https://http://") ? url.substring("https://".length()) : url;
    }
}
