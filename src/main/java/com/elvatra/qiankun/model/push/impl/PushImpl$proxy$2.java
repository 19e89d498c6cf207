/*
 * Supplier behind PushImpl's lazy proxy field. Each invoke asks RetrofitUtils for a PushService
 * proxy, so the Retrofit proxy is not built until PushImpl first reads its proxy.
 */
package com.elvatra.qiankun.model.push.impl;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.push.service.PushService;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class PushImpl$proxy$2 extends Lambda implements ValueSupplier3 {

    public static final PushImpl$proxy$2 INSTANCE = new PushImpl$proxy$2();

    @Override
    public final PushService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(PushService.class);
    }

    public PushImpl$proxy$2() {
        super(0);
    }
}
