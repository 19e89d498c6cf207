package com.huawei.ads.embed;

/**
 * 页面流程监听
 *
 */
public interface PageLifecycleListener {

    /**
     * 选择完成
     */
    void onSelectFinish();

    /**
     * 返回结束
     */
    void onBackFinish();

    /**
     * 重新启动
     */
    void onRestart();
}
