/*
 * Mutable holder for map resource download details: endPoint, bucketName, objectName, fileName,
 * ak, sk, securityToken and mapId, each a String with a getter and a setter and no checks.
 * EnvInfoDto carries one in its obsDownloadInfo field. This mapId is separate from EnvInfoDto's
 * own mapId, and nothing here ties the two together.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 下载地图obs资源相关信息实体
 */
public class ObsDownloadInfo {
    private String endPoint;

    private String objectName;

    private String bucketName;

    private String fileName;

    private String ak;

    private String sk;

    private String securityToken;

    private String mapId;

    public String getAk() {
        return ak;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMapId() {
        return mapId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getSk() {
        return sk;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }
}
