package com.huawei.ads.embed;

/**
 * 带任务名称的任务接口
 *
 */
public interface NamedTask extends Runnable {

    /**
     * 获取任务名称
     *
     * @return 任务名称
     */
    String getName();
}
