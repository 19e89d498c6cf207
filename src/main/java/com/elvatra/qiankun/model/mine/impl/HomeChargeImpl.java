/*
 * Implements HomeChargeApi with a HomeChargeService proxy that RetrofitUtils creates the first
 * time it is needed. Its single query takes no arguments and hands the call with the caller's
 * Callback to ListUtils.enqueue, so the list of bound home chargers arrives only through that
 * callback.
 */
package com.elvatra.qiankun.model.mine.impl;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.mine.interfaze.HomeChargeApi;
import com.elvatra.qiankun.model.mine.resp.BindEVChargerInfoRsp;
import com.elvatra.qiankun.model.mine.service.HomeChargeService;

import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;

import java.util.List;

public final class HomeChargeImpl implements HomeChargeApi {
    
    private final Lazy proxy$delegate = LazyFactory.lazy(() -> RetrofitUtils.INSTANCE.createProxy(HomeChargeService.class));
    
    private final HomeChargeService getProxy() {
        return (HomeChargeService) proxy$delegate.getValue();
    }
    
    @Override
    public void queryMyHomeCharger(Callback<List<BindEVChargerInfoRsp>> callback) {
        ListUtils.enqueue(callback, getProxy().queryMyHomeCharger());
    }
    
    public HomeChargeImpl() {
        super();
    }
}
