/*
 * Zero-argument supplier that asks RetrofitUtils for a QkEventService proxy, giving QkEventImpl
 * its lazily created network interface.
 */
package com.elvatra.qiankun.model.event.impl;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.event.service.QkEventService;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class QkEventProxySupplier extends Lambda implements ValueSupplier3 {

    public static final QkEventProxySupplier INSTANCE = new QkEventProxySupplier();

    public QkEventProxySupplier() {
        super(0);
    }

    @Override
    public final QkEventService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(QkEventService.class);
    }
}
