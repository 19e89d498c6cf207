package com.huawei.business.cloudlive.bean;

/**
 * 云直播激活地址响应: the web page where the cloud-live service is activated.
 */
public class ActivationUrlRsp {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
