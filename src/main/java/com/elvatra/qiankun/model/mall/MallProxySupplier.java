/*
 * Zero-argument Kotlin function whose shared INSTANCE feeds MallImpl's lazy delegate; each invoke
 * asks RetrofitUtils to create a MallService proxy.
 */
package com.elvatra.qiankun.model.mall;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.mall.service.MallService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MallProxySupplier extends Lambda implements Function0 {
    public static final MallProxySupplier INSTANCE = new MallProxySupplier();

    public MallProxySupplier() {
        super(0);
    }

    @Override
    public final MallService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(MallService.class);
    }
}
