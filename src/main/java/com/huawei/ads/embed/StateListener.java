package com.huawei.ads.embed;

/**
 * 状态更新监听
 *
 */
public interface StateListener {

    /**
     * 状态刷新回调
     *
     * @param slopeSituation 当前状态
     */
    void update(SlopeSituation slopeSituation);
}
