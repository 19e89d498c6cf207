/*
 * Serializable request for signing agreements with public fields and no accessors. signList holds
 * SignReq entries, each pairing a serviceId with a boolean result, alongside device, app, service
 * type and locale fields.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * 用户协议签约请求实体类
 */
public class NewSignAgreementReq implements Serializable {
    public List<SignReq> signList;
    public String deviceId;
    public String appId;
    public String appVersion;
    public int serviceType;
    public String language;
    public String country;

    /**
     * 签约请求实体类
     */
    public static class SignReq implements Serializable {
        public String serviceId;
        public boolean result;
    }
}
