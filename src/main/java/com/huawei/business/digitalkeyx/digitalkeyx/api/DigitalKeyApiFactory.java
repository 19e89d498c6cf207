/*
 * Gives callers the digital key API as an interface, so they never name the concrete class.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

/**
 * 数字钥匙工厂类，创建业务接口实现类
 *
 */
public class DigitalKeyApiFactory {

    /**
     * 获取业务接口类实现
     *
     * @return 业务接口类实现
     */
    public static IDigitalKeyApi getDigitalKeyApi() {
        // Nothing is cached, so each call returns a new instance.
        return new DigitalKeyApiImpl2();
    }
}
