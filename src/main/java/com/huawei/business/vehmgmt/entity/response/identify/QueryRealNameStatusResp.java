/*
 * Adds a failure-reason string to the inherited result code. The setter stores any value, and
 * nothing here links it to the failed result code.
 */
package com.huawei.business.vehmgmt.entity.response.identify;

/**
 * queryIdentifyStatus Rsp.
 */
public class QueryRealNameStatusResp extends BaseRealNameResp {

    private String identifyFailInfo;

    /**
     * 人脸识别认证失败原因（认证失败才展示）.
     *
     * @return 人脸识别认证失败原因（认证失败才展示）.
     */
    public String getIdentifyFailInfo() {
        return identifyFailInfo;
    }

    /**
     * 人脸识别认证失败原因（认证失败才展示）.
     *
     * @param identifyFailInfo 人脸识别认证失败原因（认证失败才展示）
     */
    public void setIdentifyFailInfo(String identifyFailInfo) {
        this.identifyFailInfo = identifyFailInfo;
    }

}
