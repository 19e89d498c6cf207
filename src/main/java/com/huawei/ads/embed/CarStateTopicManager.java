/*
 * Keeps one subject per TopicObject subclass, so publishers and subscribers of car state meet on a
 * stream keyed by class. Subjects are created lazily with computeIfAbsent, and whichever call
 * reaches a class first fixes its subject kind. publish always creates a BroadcastSubject, while
 * subscribe creates a BehaviorSubject only when its flag is true. A later subscribe with the flag
 * set therefore gets the existing BroadcastSubject if a publish came first. The single instance
 * lives in InstanceHolder.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.location.utils.AdsLocLogManager;

import app.core.AbstractToggle;
import app.core.BehaviorSubject;
import app.core.Observable2;
import app.core.BroadcastSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Car state topic manager for web
 *
 */
public class CarStateTopicManager {
    private static final String TAG = "CarStateCacheFromWebTopicManager";

    /**
     * ConcurrentHashMap.computeIfAbsent runs the factory at most once per class, even with
     * concurrent publish and subscribe calls.
     */
    private final Map<Class<? extends TopicObject>, AbstractToggle> topicMap = new ConcurrentHashMap<>();

    private CarStateTopicManager() {
    }

    /**
     * The class argument only fits computeIfAbsent's mapping function; the subject kind does not
     * depend on it.
     */
    public static AbstractToggle createPublishSubject(Class tClass) {
        return newPublishSubject(tClass);
    }

    public static AbstractToggle createSubscribeSubject(Class tClass, boolean boo) {
        return newSubscribeSubject(boo, tClass);
    }

    /**
     * Get instance
     *
     * @return Instance of CarStateTopicManager
     */
    public static synchronized CarStateTopicManager getInstance() {
        return InstanceHolder.instance;
    }

    private static AbstractToggle newPublishSubject(Class tClass) {
        return new BroadcastSubject();
    }

    private static AbstractToggle newSubscribeSubject(boolean boo, Class tClass) {
        return boo ? new BehaviorSubject() : new BroadcastSubject();
    }

    private void restrictClassType(Class<? extends TopicObject> tClass, TopicObject data) {
        // Null data passes; non-null data must be an instance of the topic class, else the
        // RuntimeException stops publish before any subject is created.
        if (data != null && !tClass.isInstance(data)) {
            throw new RuntimeException("data is not currect class");
        }
    }

    public void publish(Class<? extends TopicObject> tClass, TopicObject data) {
        restrictClassType(tClass, data);
        AbstractToggle subject = topicMap.computeIfAbsent(tClass, CarStateTopicManager::createPublishSubject);
        // Only reachable when a subscribe with the flag set created this class's subject before
        // any publish.
        if (subject instanceof BehaviorSubject) {
            AdsLocLogManager.getLog().d(TAG, tClass.getSimpleName() + " is BehaviorSubject, attention");
        }
        // Both branches emit the value; isActive only decides whether an error line is logged.
        if (subject.isActive()) {
            subject.onNext(data);
        } else {
            subject.onNext(data);
            AdsLocLogManager.getLog().e(TAG, tClass.getSimpleName() + " has no observers");
        }
    }

    public <T extends TopicObject> Observable2<T> subscribe(Class<T> tClass, boolean boo) {
        // The flag matters only when no subject exists yet for this class.
        AbstractToggle subject = topicMap.computeIfAbsent(tClass, x -> createSubscribeSubject(x, boo));
        // keep only values of the requested type, cast to it
        return subject.ofType(tClass);
    }

    public static class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, which the JVM initializes once.
         */
        private static final CarStateTopicManager instance = new CarStateTopicManager();

        private InstanceHolder() {
        }
    }
}
