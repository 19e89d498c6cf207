/*
 * Builds the MineService network proxy through RetrofitUtils.createProxy. MineImpl wraps the
 * shared INSTANCE in a lazy delegate and reads the proxy through getProxy for every request.
 */
package com.elvatra.qiankun.model.mine.impl;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.mine.service.MineService;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class MineImpl$proxy$2 extends Lambda implements ValueSupplier3 {
    public static final MineImpl$proxy$2 INSTANCE = new MineImpl$proxy$2();

    @Override
    public final MineService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(MineService.class);
    }

    public MineImpl$proxy$2() {
        super(0);
    }

}
