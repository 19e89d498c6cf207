package com.elvatra.ads.qiankun.userservice.common.net.mannger;

/**
 * vToken 获取器
 * 同步调用
 */
public interface VTokenProvider {
    /**
     * Blocks until a vToken is returned.
     */
    String syncGetVToken();
}
