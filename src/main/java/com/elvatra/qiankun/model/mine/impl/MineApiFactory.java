/*
 * Gives the app one access point to the five "mine" module APIs. A single INSTANCE exposes one
 * getter per API. Each getter reads a static Lazy delegate and casts its value to the matching
 * interface. The static initializer builds every delegate from the stateless supplier singleton
 * that constructs the concrete implementation. Because the delegates are static, all callers share
 * whatever object each delegate holds.
 */
package com.elvatra.qiankun.model.mine.impl;

import com.elvatra.qiankun.model.mine.interfaze.ActivityApi;
import com.elvatra.qiankun.model.mine.interfaze.BindVehicleApi;
import com.elvatra.qiankun.model.mine.interfaze.HomeChargeApi;
import com.elvatra.qiankun.model.mine.interfaze.MineApi;
import com.elvatra.qiankun.model.mine.interfaze.OrderApi;

import kotlin.Lazy;
import app.core.LazyFactory;

public final class MineApiFactory {
    private static final Lazy api$delegate;
    private static final Lazy activityApi$delegate;
    private static final Lazy homeChargeApi$delegate;
    private static final Lazy bindApi$delegate;
    private static final Lazy orderApi$delegate;
    public static final MineApiFactory INSTANCE;

    /**
     * Every getter relies on its delegate yielding an object of the named interface. A supplier
     * that returned another type would fail here with a ClassCastException, not at delegate
     * creation.
     */
    public final BindVehicleApi getBindApi() {
        return (BindVehicleApi) bindApi$delegate.getValue();
    }

    public final OrderApi getOrderApi() {
        return (OrderApi) orderApi$delegate.getValue();
    }

    public final MineApi getApi() {
        return (MineApi) api$delegate.getValue();
    }

    public final ActivityApi getActivityApi() {
        return (ActivityApi) activityApi$delegate.getValue();
    }

    public final HomeChargeApi getHomeChargeApi() {
        return (HomeChargeApi) homeChargeApi$delegate.getValue();
    }

    private MineApiFactory() {
    }

    static {
        // INSTANCE is set first. The delegates only wrap the supplier singletons, so the
        // initializer itself never calls the implementation constructors.
        INSTANCE = new MineApiFactory();
        api$delegate = LazyFactory.lazy(MineApiFactory$api$2.INSTANCE);
        bindApi$delegate = LazyFactory.lazy(MineApiFactory$bindApi$2.INSTANCE);
        orderApi$delegate = LazyFactory.lazy(MineApiFactory$orderApi$2.INSTANCE);
        activityApi$delegate = LazyFactory.lazy(MineApiFactory$activityApi$2.INSTANCE);
        homeChargeApi$delegate = LazyFactory.lazy(MineApiFactory$homeChargeApi$2.INSTANCE);
    }
}
