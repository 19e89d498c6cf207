package com.huawei.hmsauto.feeler.utils.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于监听service和activity的事务
 */
public class OptionalLiveData<T> extends MutableLiveData<T> {
    /**
     * Version -1 means no value set yet; a non-stick wrapper created then will receive the first
     * setValue, which raises the version to 0.
     */
    private static final int INITIAL_VERSION = -1;
    private ConcurrentHashMap<Observer<? super T>, ObserverWrapper> mObserverMap = new ConcurrentHashMap<>();
    /**
     * Incremented only in setValue; postValue reaches it when the main thread calls setValue.
     */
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
     * observerForever not stick
     *
     * @param observer observer
     */
    public void observeForeverNoStick(@NonNull Observer<? super T> observer) {
        observeForever(false, null, observer);
    }

    /**
     * observe with stick option
     *
     * @param stick    is stick
     * @param owner    lifecycle owner
     * @param observer observer
     */
    public void observe(boolean stick, @NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (stick) {
            super.observe(owner, observer);
            return;
        }

        // A destroyed owner would never deliver events, so no wrapper is created and nothing is
        // left in mObserverMap.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleObserver lifecycleObserver = new LifecycleObserver(owner, observer, stick);
        // Keyed by the caller's observer so removeObserver(observer) can find and remove the
        // wrapper LiveData actually holds.
        mObserverMap.put(observer, lifecycleObserver);
        // Lets the wrapper drop itself from mObserverMap once the owner reaches DESTROYED.
        owner.getLifecycle().addObserver(lifecycleObserver);
        super.observe(owner, lifecycleObserver);
    }

    /**
     * observerForever with stick option
     *
     * @param stick    is stick
     * @param observer observer
     */
    public void observeForever(boolean stick, @NonNull Observer<? super T> observer) {
        observeForever(stick, null, observer);
    }

    /**
     * observerForever not stick with LifecycleOwner option
     *
     * @param owner    can be null
     * @param observer observer
     */
    public void observeForeverNoStick(LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observeForever(false, owner, observer);
    }

    /**
     * observerForever with stick option
     *
     * @param stick    is stick
     * @param owner    can be null
     * @param observer observer
     */
    public void observeForever(boolean stick, LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (owner == null) {
            if (stick) {
                super.observeForever(observer);
                return;
            }

            // not stick & owner == null
            ObserverWrapper wrapper = new ObserverForever(observer, stick);
            // Registering the same observer again replaces its map entry, and the earlier wrapper
            // is removed from LiveData.
            ObserverWrapper old = mObserverMap.put(observer, wrapper);
            if (old != null) {
                old.detachObserver();
                super.removeObserver(old);
            }
            super.observeForever(wrapper);
            return;
        }

        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        // Have valid lifecycle owner.
        LifecycleObserverForever lifecycleObserverForever = new LifecycleObserverForever(owner, observer, stick);
        // Unlike observe, this registration keeps delivering while the owner is stopped; only
        // DESTROYED removes it.
        mObserverMap.put(observer, lifecycleObserverForever);
        owner.getLifecycle().addObserver(lifecycleObserverForever);
        super.observeForever(lifecycleObserverForever);
    }

    /**
     * event of activity or service stop
     */
    public class LifecycleObserver extends ObserverWrapper implements LifecycleEventObserver {
        @NonNull
        final LifecycleOwner mLifecycleOwner;

        public LifecycleObserver(@NonNull LifecycleOwner owner, Observer<? super T> observer, boolean stick) {
            super(observer, stick);
            this.mLifecycleOwner = owner;
        }

        /**
         * remove observer, event of activity or service stop
         */
        @Override
        public void detachObserver() {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }

        /**
         * check observer is attach to LifecycleOwner
         *
         * @param owner lifecycleOwner
         * @return attached or not
         */
        @Override
        public boolean isAttachedTo(LifecycleOwner owner) {
            return mLifecycleOwner == owner;
        }

        /**
         * event of activity or service stop
         *
         * @param source source owner
         * @param event  event
         */
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Any lifecycle event is checked, but only DESTROYED leads to removal through the
            // outer removeObserver.
            if (mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(mObserver);
            }
        }
    }

    public class LifecycleObserverForever extends LifecycleObserver {
        public LifecycleObserverForever(@NonNull LifecycleOwner owner, Observer<? super T> observer, boolean stick) {
            super(owner, observer, stick);
        }
    }

    /**
     * wrapper for observe/observeForever/observeForeverNoStick
     */
    public class ObserverWrapper implements Observer<T> {
        /**
         * A stick wrapper keeps -1, so it receives the current value; a non-stick wrapper starts
         * at the current version and skips it.
         */
        private volatile int mObserverVersion = INITIAL_VERSION;
        protected Observer<? super T> mObserver;

        public ObserverWrapper(Observer<? super T> observer, boolean stick) {
            this.mObserver = observer;
            if (!stick) {
                // Example: with mValueVersion at 3, this wrapper ignores the replay of value 3 and
                // delivers from version 4 on.
                mObserverVersion = getValueVersion(OptionalLiveData.this);
            }
        }

        public void detachObserver() {
            // Do nothing by default
        }

        public boolean isAttachedTo(LifecycleOwner owner) {
            // Not attached by default
            return false;
        }

        @Override
        public void onChanged(T t) {
            // if mValue set at their time, version may be equal. swallow it.
            if (mObserverVersion >= getValueVersion(OptionalLiveData.this)) {
                return;
            }

            // reach max version, sync all observer version.
            if (getValueVersion(OptionalLiveData.this) >= Integer.MAX_VALUE - 1) {
                for (Map.Entry<Observer<? super T>, ObserverWrapper> entry
                        : getObserverMap(OptionalLiveData.this).entrySet()) {
                    entry.getValue().setObserverVersion(-2);
                }
                resetValueVersion(OptionalLiveData.this);
            }

            // Recorded before the callback, so a setValue made from inside onChanged still counts
            // as newer.
            mObserverVersion = getValueVersion(OptionalLiveData.this);
            mObserver.onChanged(t);
        }

        /**
         * set observer version
         *
         * @param observerVersion observerVersion
         */
        public void setObserverVersion(int observerVersion) {
            mObserverVersion = observerVersion;
        }
    }

    public class ObserverForever extends ObserverWrapper {
        public ObserverForever(Observer<? super T> observer, boolean stick) {
            super(observer, stick);
        }
    }

    /**
     * get the observer map of the live data
     *
     * @param data live data
     * @param <T>  value type
     * @return observer map
     */
    public static <T> ConcurrentHashMap<Observer<? super T>, OptionalLiveData<T>.ObserverWrapper> getObserverMap(
            OptionalLiveData<T> data) {
        return data.mObserverMap;
    }

    /**
     * get the value version of the live data
     *
     * @param data live data
     * @return value version
     */
    public static int getValueVersion(OptionalLiveData<?> data) {
        return data.mValueVersion;
    }

    /**
     * reset the value version of the live data
     *
     * @param data live data
     */
    public static void resetValueVersion(OptionalLiveData<?> data) {
        data.mValueVersion = INITIAL_VERSION;
    }

    /**
     * observe with not stick
     *
     * @param owner    lifecycle owner
     * @param observer observer
     */
    public void observeNoStick(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // not stick, should be lifecycle aware
        observe(false, owner, observer);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Callers pass their own observer, but LiveData holds the wrapper, so the wrapper must be
        // found here or the removal would miss it.
        ObserverWrapper wrapper = mObserverMap.remove(observer);
        if (wrapper != null) {
            // registered through a wrapper
            wrapper.detachObserver();
            super.removeObserver(wrapper);
            return;
        }

        // normal observer
        if (observer instanceof OptionalLiveData.ObserverWrapper) {
            OptionalLiveData.ObserverWrapper wrapperLast = (OptionalLiveData.ObserverWrapper) observer;
            mObserverMap.remove(wrapperLast.mObserver, wrapperLast);
            wrapperLast.detachObserver();
        }
        super.removeObserver(observer);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // remove / detach by self
        for (Map.Entry<Observer<? super T>, ObserverWrapper> entry : mObserverMap.entrySet()) {
            if (entry.getValue().isAttachedTo(owner)) {
                removeObserver(entry.getKey());
            }
        }
        // normal observer / restore
        super.removeObservers(owner);
    }

    @Override
    public void setValue(T value) {
        // Must be incremented before dispatch so wrappers compare against the new version during
        // super.setValue.
        mValueVersion++;
        super.setValue(value);
    }
}
