/*
 * Hands out an ICommonApi as a new CommonApiImpl on every call; no instance is cached or shared.
 */
package com.huawei.business.basebiz.impl;

import com.huawei.business.basebiz.impl.interfaze.ICommonApi;

/**
 * 通用api工厂
 *
 */
public class CommonApiFactory {
    /**
     * 创建通用api实现类
     *
     * @return 通用api
     */
    public static ICommonApi createCommonApi() {
        return new CommonApiImpl();
    }

}
