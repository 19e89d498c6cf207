/*
 * Supplies the H5Service proxy built by RetrofitUtils as a no-argument function. H5Impl gives the
 * shared INSTANCE to LazyFactory.lazy.
 */
package com.elvatra.qiankun.model.h5;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.h5.service.H5Service;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class H5Impl$proxy$2 extends Lambda<H5Service> implements ValueSupplier3<H5Service> {
    public static final H5Impl$proxy$2 INSTANCE = new H5Impl$proxy$2();

    @Override
    public final H5Service invoke() {
        return RetrofitUtils.INSTANCE.createProxy(H5Service.class);
    }

    public H5Impl$proxy$2() {
        // An arity of 0 matches invoke, which takes no arguments.
        super(0);
    }
}
