package com.huawei.ads.embed;

/**
 * Takes a TargetData and returns the converted one, which may be a different instance.
 */
public interface DataConvertListener {
    /**
     * 执行转换
     *
     * @param data 目标数据
     * @return 转换后的数据
     */
    TargetData convertData(TargetData data);
}
