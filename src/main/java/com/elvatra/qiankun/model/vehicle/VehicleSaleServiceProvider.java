/*
 * Supplies the VehicleSaleService for VehicleImpl's lazy holder. Each invoke calls
 * RetrofitUtils.createProxy, and the holder makes that call once.
 */
package com.elvatra.qiankun.model.vehicle;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.vehicle.service.VehicleSaleService;

import app.core.ValueSupplier3;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建 VehicleSaleService 代理
 */
final class VehicleSaleServiceProvider extends Lambda implements ValueSupplier3 {

    public static final VehicleSaleServiceProvider INSTANCE = new VehicleSaleServiceProvider();

    public VehicleSaleServiceProvider() {
        // Arity 0: the supplier takes no arguments.
        super(0);
    }

    @Override
    public final VehicleSaleService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(VehicleSaleService.class);
    }
}
