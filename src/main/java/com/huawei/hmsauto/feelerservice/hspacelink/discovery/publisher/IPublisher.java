package com.huawei.hmsauto.feelerservice.hspacelink.discovery.publisher;

import android.content.Context;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.IAdvInfo;

/**
 * 只用于发布服务功能的Publisher接口。
 */
public interface IPublisher {
    /**
     * 在进行所有操作前进行初始化
     *
     * @param context 不允许为空
     * @return 返回true则初始化成功，返回false则初始化失败
     */
    boolean init(Context context);

    /**
     * 开始发布服务
     *
     * @param advInfo 不允许为空
     */
    void publishService(IAdvInfo advInfo);

    /**
     * 停止发布服务
     */
    void stopPublish();

    /**
     * 释放资源
     */
    void release();
}
