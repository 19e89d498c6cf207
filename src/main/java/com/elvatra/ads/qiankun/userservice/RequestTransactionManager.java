package com.elvatra.ads.qiankun.userservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.common.net.BaseSubscriber;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.interfaces.Clearable;

import app.core.ArgumentChecks;
import app.core.BaseCallback2;
import app.core.CompositeDisposable;
import app.core.DefaultValue;
import app.core.DialogCancelListener;
import app.core.EmptyDisposableSource;
import app.core.ExceptionHelper;
import app.core.FlatMapObservable;
import app.core.IoScheduler;
import app.core.ItemSource;
import app.core.Observable2;
import app.core.ScalarFlatMapObservable;
import app.core.SwitchingObservable;

import java.util.Objects;

public final class RequestTransactionManager implements Clearable {


    /**
     * 默认状态
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * 请求Disposable管理器
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subscribes the observable on Schedulers.io, wires the results to the dispatcher, and returns the
     * state holder right away, before any result arrives.
     */
    public ViewActionControl execute(
            @NonNull Observable2 observable,
            @Nullable BaseRequestListener owner,
            @Nullable TransactionStatusListener listener
    ) {

        BaseSubscriber subscriber = new CombinedRequestSubscriber();
        ViewActionControl state = new ViewActionControl();
        subscriber.setListener(new CombinedRequestDispatcher(this, listener, state, owner));

        // The strategy is set after the listener and before subscribing, so the first event is
        // already handled.
        subscriber.setStrategy(state.stateStrategy);

        DefaultValue scheduler = IoScheduler.INSTANCE;
        observable.getClass();
        Objects.requireNonNull(scheduler, "scheduler is null");
        SwitchingObservable source = new SwitchingObservable(observable, scheduler, 0);
        SwitchingObservable source1 = new SwitchingObservable(source, scheduler, 1);
        DialogCancelListener mapper = new DialogCancelListener(1);
        int bufferSize = ItemSource.bufferSize;
        // Integer.MAX_VALUE places no limit on concurrency.
        ArgumentChecks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
        ArgumentChecks.requirePositive(bufferSize, "bufferSize");
        Observable2 flattened;
        // A source that already holds a value is mapped directly, and a null value becomes the
        // empty source instead of going through the flatMap.
        if ((Object) source1 instanceof BaseCallback2) {
            Object value;
            try {
                value = ((BaseCallback2) (Object) source1).get();
            } catch (Throwable t) {
                throw ExceptionHelper.propagate(t);
            }
            flattened = value == null ? EmptyDisposableSource.INSTANCE : new ScalarFlatMapObservable(mapper, value);
        } else {
            flattened = new FlatMapObservable(source1, mapper, bufferSize);
        }

        flattened.subscribe(subscriber);

        // Tracked so onCleared can cancel requests that are still running.
        disposables.add(subscriber);

        return  state;


    }

    /**
     * Same as execute, under the name the models' callers use.
     */
    public ViewActionControl request(
            @NonNull Observable2 observable,
            @Nullable BaseRequestListener owner,
            @Nullable TransactionStatusListener listener
    ) {
        return execute(observable, owner, listener);
    }

    @Override
    public void onCleared() {
        // dispose runs only while the container is not yet disposed, so clearing twice is
        // harmless.
        if (!disposables.disposed) {
            disposables.dispose();
        }
    }
}
