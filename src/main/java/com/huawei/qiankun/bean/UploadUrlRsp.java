package com.huawei.qiankun.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传资源时返回的结构
 */
public class UploadUrlRsp {
    /**
     * 上传资源的请求所需要的 headers。
     */
    public Map<String, String> headers = new HashMap<>();

    /**
     * 上传资源的 id。
     */
    public String uploadId;

    /**
     * 上传资源的 url。
     */
    public String uploadUrl;
}
