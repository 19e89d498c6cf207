package com.huawei.ads.embed;

/**
 * 卡片锁定回调
 */
public interface CardLockCallback {
    /**
     * 重置卡片锁定信息
     *
     * @param activation 是否激活
     */
    void resetCardLockInfo(boolean activation);
}
