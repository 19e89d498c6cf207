/*
 * Static facade over a single AdsInfra instance. Initialize builds an event bus for the given tag.
 * If that bus also implements IAdsInfraController, it is wrapped in an AdsInfraController, and
 * that controller's Initialize result is returned. getAdsEventBus returns null until Initialize
 * has run.
 */
package com.huawei.adshmi.infrastructure;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.adshmi.infrastructure.api.IAdsEventBus;
import com.huawei.adshmi.infrastructure.internal.AdsEventBus;
import com.huawei.adshmi.infrastructure.internal.AdsInfraController;
import com.huawei.adshmi.infrastructure.internal.IAdsInfraController;

public final class AdsInfra {
    public static final String TAG = AdsInfra.class.getSimpleName();

    public static boolean Initialize(String tag) {
        return InstanceHolder.instance.initialize(tag);
    }

    public static void Release() {
    }

    public static IAdsEventBus getAdsEventBus() {
        return InstanceHolder.instance.eventBus;
    }

    private IAdsEventBus eventBus;

    private IAdsInfraController controller;

    public static final class InstanceHolder {
        /**
         * The holder class defers creating the instance until first access, and JVM class
         * initialization ensures it is created once.
         */
        public static final AdsInfra instance = new AdsInfra();

        private InstanceHolder() {
        }
    }

    private void init() {
        if (!(eventBus instanceof IAdsInfraController)) {
            AdsLogUtil.e(TAG, "eventBus null or not instanceof IAdsInfraController.");
            return;
        }
        controller = new AdsInfraController((IAdsInfraController) eventBus);
    }

    private boolean initialize(String tag) {
        // Each call replaces the bus, so repeated Initialize calls discard the earlier one.
        eventBus = new AdsEventBus(tag);
        init();
        // Reports false when no controller exists.
        if (controller != null) {
            return controller.Initialize();
        }
        return false;
    }

    public void release() {
        if (controller != null) {
            controller.Release();
        }
    }
}
