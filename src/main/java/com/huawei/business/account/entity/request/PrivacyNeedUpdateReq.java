/*
 * Serializable request with public fields identifying device, app, service type, locale and one
 * serviceId, with no accessors or validation.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class PrivacyNeedUpdateReq implements Serializable {
    public String deviceId;
    public String appId;
    public String appVersion;
    public int serviceType;
    public String language;
    public String country;
    public String serviceId;
}
