package com.huawei.ads.embed;

/**
 * 数据处理通用接口
 */
public interface Callback4<R, P> {

    /**
     * 数据处理方法
     *
     * @param p 待处理的数据
     * @return 数据处理后的结果
     * @throws Exception 任意异常
     */
    R callback(P p) throws Exception;
}
