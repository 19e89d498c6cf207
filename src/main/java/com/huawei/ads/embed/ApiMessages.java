/*
 * Source-retained constant holder of user-facing result messages: failure texts for request,
 * network and timeout errors, plus success texts for data and picture loads.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApiMessages {
    //返回值数据：失败
    String NORMAL_ERROR = "接口请求异常";
    String NET_ERROR = "网络异常";
    String TIME_OUT = "请求超时";
    String NULL = "";

    //返回值msg:后台返回--成功
    public static final String DATA_SUCCESS = "获取数据成功";

    //返回值msg:后台返回--成功
    public static final String PIC_SUCCESS = "下载图片成功";



}
