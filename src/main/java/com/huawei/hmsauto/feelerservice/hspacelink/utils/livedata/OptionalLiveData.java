/*
 * Extends MutableLiveData so an observer can skip the value already held when it registers.
 * setValue bumps a version counter; each non-sticky registration is wrapped in an ObserverWrapper
 * that records the version current at registration and passes on only values with a newer version.
 * mObserverMap maps each caller's observer to its wrapper, so removeObserver and removeObservers,
 * given the original observer or owner, can find and detach the wrapper. Owner-bound wrappers also
 * listen to the owner's lifecycle and remove themselves once it is DESTROYED.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 支持非粘性订阅的LiveData
 *
 */
public class OptionalLiveData<T> extends MutableLiveData<T> {
    /**
     * Version before any setValue; a non-sticky wrapper made then records -1, and the first
     * setValue brings the version to 0, which is delivered.
     */
    private static final int INITIAL_VERSION = -1;
    /**
     * Keyed by the caller's observer, with the wrapper actually registered with LiveData as the
     * value; sticky registrations without an owner are never put here.
     */
    private ConcurrentHashMap<Observer<? super T>, ObserverWrapper> mObserverMap =
            new ConcurrentHashMap<Observer<? super T>, ObserverWrapper>();
    private volatile int mValueVersion = INITIAL_VERSION;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
    }

    /**
     * 非粘性地持续观察
     *
     * @param observer 观察者
     */
    public void observeForeverNoStick(@NonNull Observer<? super T> observer) {
        observeForever(false, null, observer);
    }

    /**
     * 调用观察
     *
     * @param isSticky 是否粘性
     * @param owner 生命周期持有者
     * @param observer 观察者
     */
    public void observe(boolean isSticky, @NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The sticky path registers the raw observer without a map entry; the non-sticky path
        // ignores an already destroyed owner and registers the wrapper both with LiveData and as a
        // lifecycle observer.
        if (isSticky) {
            super.observe(owner, observer);
        } else {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            LifecycleObserver lifecycleObserver = new LifecycleObserver(owner, observer, false);
            mObserverMap.put(observer, lifecycleObserver);
            owner.getLifecycle().addObserver(lifecycleObserver);
            super.observe(owner, lifecycleObserver);
        }
    }

    /**
     * 调用观察
     *
     * @param isSticky 是否粘性
     * @param observer 观察者
     */
    public void observeForever(boolean isSticky, @NonNull Observer<? super T> observer) {
        observeForever(isSticky, null, observer);
    }

    /**
     * 调用观察
     *
     * @param lifecycleOwner 生命周期持有者
     * @param observer 观察者
     */
    public void observeForeverNoStick(LifecycleOwner lifecycleOwner, @NonNull Observer<? super T> observer) {
        observeForever(false, lifecycleOwner, observer);
    }

    /**
     * 调用观察
     *
     * @param isSticky 是否粘性
     * @param lifecycleOwner 生命周期持有者，可为null
     * @param observer 观察者
     */
    public void observeForever(boolean isSticky, LifecycleOwner lifecycleOwner, @NonNull Observer<? super T> observer) {
        if (lifecycleOwner == null) {
            if (isSticky) {
                super.observeForever(observer);
            } else {
                // With no owner, a non-sticky wrapper stays registered until removeObserver is
                // called with the original observer.
                ObserverForever observerForever = new ObserverForever(observer, false);
                // A second registration of the same observer replaces its map entry, and the
                // earlier wrapper is removed from LiveData.
                ObserverWrapper observerWrapper = mObserverMap.put(observer, observerForever);
                if (observerWrapper != null) {
                    observerWrapper.detachObserver();
                    super.removeObserver(observerWrapper);
                }
                super.observeForever(observerForever);
            }
        } else {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            // The wrapper is registered forever, so it receives values while the owner is stopped,
            // and it removes itself when the owner is destroyed; isSticky decides only whether the
            // held value is delivered.
            LifecycleObserver lifecycleObserver = new LifecycleObserverForever(lifecycleOwner,
                    observer, isSticky);
            mObserverMap.put(observer, lifecycleObserver);
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            super.observeForever(lifecycleObserver);
        }
    }

    public static ConcurrentHashMap getObserverMap(OptionalLiveData optionalLiveData) {
        return optionalLiveData.mObserverMap;
    }

    public static int getValueVersion(OptionalLiveData optionalLiveData) {
        return optionalLiveData.mValueVersion;
    }

    public static void resetValueVersion(OptionalLiveData optionalLiveData) {
        optionalLiveData.mValueVersion = INITIAL_VERSION;
    }

    public void observeNoStick(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<? super T> observer) {
        observe(false, lifecycleOwner, observer);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Given the original observer, the map yields its wrapper, which is detached from its
        // lifecycle and then removed from LiveData.
        ObserverWrapper observerWrapper = mObserverMap.remove(observer);
        if (observerWrapper != null) {
            observerWrapper.detachObserver();
            super.removeObserver(observerWrapper);
            return;
        }
        if (observer instanceof OptionalLiveData<?>.ObserverWrapper) {
            // Given a wrapper itself, the two-argument remove drops the map entry only if it still
            // points to this wrapper, so a newer wrapper for the same observer survives.
            mObserverMap.remove(((OptionalLiveData<?>.ObserverWrapper) observer).mObserver, observer);
            ((OptionalLiveData<?>.ObserverWrapper) observer).detachObserver();
        }
        super.removeObserver(observer);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Map wrappers bound to the owner are removed first; super then removes any remaining
        // owner registrations, such as sticky ones.
        Iterator<Map.Entry<Observer<? super T>, ObserverWrapper>> iterator = mObserverMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Observer<? super T>, ObserverWrapper> entry = iterator.next();
            if (entry.getValue().isAttachedTo(owner)) {
                removeObserver(entry.getKey());
            }
        }
        super.removeObservers(owner);
    }

    @Override
    public void setValue(T value) {
        // Incrementing before super.setValue matters because dispatch happens inside that call,
        // and wrappers compare against the new version.
        ++mValueVersion;
        super.setValue(value);
    }

    public class ObserverWrapper implements Observer<T> {

        /**
         * Sticky wrappers keep -1 and so receive the held value. A non-sticky wrapper made at
         * version 3 skips the value dispatched on attach because 3 >= 3, then receives the next
         * value at version 4.
         */
        private volatile int mObserverVersion = INITIAL_VERSION;
        protected Observer<? super T> mObserver;

        public ObserverWrapper(Observer<? super T> observer, boolean isSticky) {
            mObserver = observer;
            if (!isSticky) {
                mObserverVersion = getValueVersion(OptionalLiveData.this);
            }
        }

        /**
         * The base wrapper has no owner, so removeObservers never matches it.
         */
        public boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        public void detachObserver() {
        }

        @Override
        public void onChanged(T t) {
            // Values whose version is not newer than the last one this wrapper delivered are
            // dropped.
            if (mObserverVersion >= getValueVersion(OptionalLiveData.this)) {
                return;
            }

            // version is about to overflow: reset all observer versions and the value version
            if (getValueVersion(OptionalLiveData.this) >= ((Integer.MAX_VALUE) - 1)) {
                Iterator<Map.Entry<Observer<? super T>, ObserverWrapper>> iterator
                        = getObserverMap(OptionalLiveData.this).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Observer<? super T>, ObserverWrapper> entry = iterator.next();
                    // Setting every wrapper to -2, below the reset value of -1, keeps the next
                    // comparisons strictly increasing after the reset, so this and the other
                    // wrappers still see the current value as newer.
                    entry.getValue().setObserverVersion(-2);
                }
                resetValueVersion(OptionalLiveData.this);
            }
            // The version is recorded before the callback runs, so the same version is not
            // delivered to this wrapper twice.
            mObserverVersion = getValueVersion(OptionalLiveData.this);
            mObserver.onChanged(t);
        }

        public void setObserverVersion(int observerVersion) {
            this.mObserverVersion = observerVersion;
        }
    }

    public class LifecycleObserver extends ObserverWrapper implements LifecycleEventObserver {
        @NonNull
        final LifecycleOwner mLifecycleOwner;

        public LifecycleObserver(@NonNull LifecycleOwner owner, Observer<? super T> observer, boolean isSticky) {
            super(observer, isSticky);
            mLifecycleOwner = owner;
        }

        @Override
        public boolean isAttachedTo(LifecycleOwner owner) {
            return mLifecycleOwner == owner;
        }

        @Override
        public void detachObserver() {
            // This removes only the lifecycle callback; the LiveData registration is removed by
            // the removeObserver caller.
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            // Going through the outer removeObserver with the original observer clears the map
            // entry, the lifecycle callback and the LiveData registration together.
            if (mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                OptionalLiveData.this.removeObserver(mObserver);
            }
        }
    }

    /**
     * Adds no behaviour; it only marks wrappers registered through observeForever with an owner.
     */
    public class LifecycleObserverForever extends LifecycleObserver {

        public LifecycleObserverForever(@NonNull LifecycleOwner owner, Observer<? super T> observer,
                                        boolean isSticky) {
            super(owner, observer, isSticky);
        }
    }

    /**
     * Adds no behaviour; it marks non-sticky forever wrappers with no owner.
     */
    public class ObserverForever extends ObserverWrapper {
        public ObserverForever(Observer<? super T> observer, boolean isSticky) {
            super(observer, isSticky);
        }
    }
}
