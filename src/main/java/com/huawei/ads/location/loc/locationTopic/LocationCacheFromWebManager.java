/*
 * Routes topic payloads from publishers to subscribers through one subject per TopicObject class,
 * held by a process-wide singleton. Whichever of publish or subscribe first touches a class
 * creates its subject, and entries are never removed, so that choice is kept. publish always
 * creates a BroadcastSubject, while subscribe creates a BehaviorSubject only when initialFromLast
 * is true. If a publisher reaches a class first, a later subscriber asking for initialFromLast
 * still gets the BroadcastSubject.
 */
package com.huawei.ads.location.loc.locationTopic;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.location.utils.AdsLocLogManager;

import app.core.AbstractToggle;
import app.core.BehaviorSubject;
import app.core.CastObservable;
import app.core.ClassCaster;
import app.core.Observable2;
import app.core.BroadcastSubject;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 标注：数据的管理类
 */
public class LocationCacheFromWebManager {

    private static final String TAG = "LocationFromWebTopicManager";

    /**
     * The JVM initialises the holder once, on the first call to getInstance, which builds the
     * instance lazily.
     */
    public static class SingletonHolder {
        private static final LocationCacheFromWebManager instance = new LocationCacheFromWebManager();

        private SingletonHolder() {
        }
    }

    public static AbstractToggle createPublishSubject(Class<? extends TopicObject> clazz) {
        return new BroadcastSubject();
    }

    public static AbstractToggle createTopicSubject(Class<? extends TopicObject> clazz, boolean initalFromLast) {
        if (initalFromLast) {
            return new BehaviorSubject();
        }
        return new BroadcastSubject();
    }

    /**
     * Maps each payload class to its subject; computeIfAbsent creates at most one subject per
     * class even under concurrent calls.
     */
    private final Map<Class<? extends TopicObject>, AbstractToggle> topicMap = new ConcurrentHashMap<>();

    private final Map<Class<? extends TopicObject>, Boolean> topicCanbeNullMap = new ConcurrentHashMap<>();

    private LocationCacheFromWebManager() {
    }

    public synchronized static LocationCacheFromWebManager getInstance() {
        return SingletonHolder.instance;
    }

    public void publish(Class<? extends TopicObject> clazz, TopicObject data) {
        // The type check runs before any subject is created, so a mismatched payload throws
        // without adding a map entry.
        this.restrictClassType(clazz, data);
        AbstractToggle proVar = topicMap.computeIfAbsent(clazz, k -> LocationCacheFromWebManager.createPublishSubject(k));
        if (proVar instanceof BehaviorSubject) {
            AdsLocLogManager.getLog().d(TAG, clazz.getSimpleName() + " is BehaviorSubject, attention");
        }
        // Data is emitted in both branches; the inactive branch only adds an error log.
        if (proVar.isActive()) {
            proVar.onNext(data);
        } else {
            proVar.onNext(data);
            AdsLocLogManager.getLog().e(TAG, clazz.getSimpleName() + " has no observers");
        }
    }

    public <T extends TopicObject> Observable2<T> subscribe(Class<T> clazz, boolean initialFromLast) {
        AbstractToggle proVar = topicMap.computeIfAbsent(clazz,
                k -> LocationCacheFromWebManager.createTopicSubject(k, initialFromLast));
        Objects.requireNonNull(clazz, "clazz is null");
        // keep only items of the requested class, then cast them to it
        // keep only values of the requested type, cast to it
        return proVar.ofType(clazz);
    }

    private void restrictClassType(Class<? extends TopicObject> clazz, TopicObject data) {
        // Null payloads pass this check and reach onNext.
        if (data == null) {
            return;
        }
        if (!clazz.isInstance(data)) {
            throw new RuntimeException("data is not currect class");
        }
    }


}
