/*
 * Holds a service code with its version and status, plus the app version, all set once in the
 * constructor; no accessors are defined, so the values cannot be changed afterwards.
 */
package com.elvatra.ads.qiankun.userservice.model.bo.userinfo.request;

public class ReportAgreementResBo {
    private String serviceVersion;

    private String serviceCode;

    private String serviceStatus;

    private String appVersion;

    public ReportAgreementResBo(String serviceVersion, String serviceCode, String serviceStatus,
                                String appVersion) {
        this.serviceVersion = serviceVersion;
        this.serviceCode = serviceCode;
        this.serviceStatus = serviceStatus;
        this.appVersion = appVersion;
    }
}
