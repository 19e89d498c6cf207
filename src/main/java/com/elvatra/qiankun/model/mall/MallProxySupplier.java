package com.elvatra.qiankun.model.mall;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.mall.service.MallService;

import app.core.SC;
import app.core.kQ;

/**
 * Lazily supplies the MallService proxy; the single shared INSTANCE is what the lazy holder in
 * MallImpl uses.
 */
final class MallProxySupplier extends kQ implements SC {
    public static final MallProxySupplier INSTANCE = new MallProxySupplier();

    public MallProxySupplier() {
        super(0);
    }

    @Override
    public final MallService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(MallService.class);
    }
}
