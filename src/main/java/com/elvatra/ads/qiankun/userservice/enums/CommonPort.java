/*
 * Supplies service URLs and endpoint paths: the URLs come from ADSUserService, and the relative
 * paths are literals.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommonPort {
    /**
     * These six are not compile-time constants, so they are computed once, when any of them is
     * first read. ADSUserService configuration must be ready then, later changes are not seen, and
     * an exception here fails the interface's initialization.
     */
    String BASE_URL = ADSUserService.getInstance().getEnvUrl().getBaseUrl();

    String VBPS_URL = ADSUserService.getInstance().getEnvUrl().getVbpsUrl();

    String PARKING_RIGHT_SERVICE_URL = ADSUserService.getInstance().readHostConfig().getParkingRightServiceUrl();

    String PARKING_PRIVACY_POLICY_URL = ADSUserService.getInstance().readHostConfig().getParkingPrivacyPolicyUrl();

    String SMART_DRIVING_FEEDBACK_QUESTION = ADSUserService.getInstance().readHostConfig().getSmartDrivingGuideUrl();

    String SAFE_SCORE_COMMON_QUESTION_URL = ADSUserService.getInstance().readHostConfig().getSafeScoreCommonQuestion();

    /**
     * Literals are inlined where they are used, and reading them does not trigger the
     * ADSUserService calls above.
     */
    String KPI_REPORT_URL = "mobile/content-mgmt/v1/ddi/upload";

    String UPDATE_ACCESS_TOKEN_QK = "/user-center/mobile/v1/user/refresh-token-for-qk";

    String GET_VTOKEN_BY_UTOKEN = "ads/mobile/auth-service/v3/user/getVTokenByUToken";
}
