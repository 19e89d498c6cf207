/*
 * Latest agreement metadata, exposed as public fields rather than accessors. It covers the
 * agreement type, app, country, language, file location, privacy id and version, and the service
 * ids it applies to.
 */
package com.huawei.business.account.entity.response;

import java.io.Serializable;
import java.util.List;

public class LatestAgtResp implements Serializable {

    public int agreementType;

    public String appId;

    public String appVersion;

    public String country;

    public String fileId;

    public String fileURL;

    public String filename;

    public String language;

    /**
     * 协议id
     */
    public String privacyId;

    /**
     * 协议版本
     */
    public String privacyVersion;

    /**
     * 服务id
     */
    public List<String> serviceIdList;

    public int serviceType;
}
