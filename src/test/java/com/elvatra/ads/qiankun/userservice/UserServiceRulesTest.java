package com.elvatra.ads.qiankun.userservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager.BaseLifecycleObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserServiceRulesTest {
    /**
     * A lifecycle observer of an owner that is neither a fragment nor an activity (a view's or the process's
     * lifecycle): no configuration change can be under way for it, so its owner's destroy tears it down.
     */
    @Test
    public void observerOfAnOwnerWithoutActivityIsReleasedAtDestroy() {
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.CREATED);
        BaseLifecycleObserver observer = new BaseLifecycleObserver(owner);

        lifecycle[0].setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(0, lifecycle[0].getObserverCount());
        assertNull(observer.getLifecycleOwner());
    }
}
