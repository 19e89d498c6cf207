package com.elvatra.ads.qiankun.userservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.common.net.BaseSubscriber;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.interfaces.Clearable;

import app.core.Hh0;
import app.core.Ka0;
import app.core.M10;
import app.core.S10;
import io.reactivex.rxjava3.core.Scheduler;
import app.core.X10;
import app.core.aj;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.core.f20;
import app.core.hA;
import app.core.m20;
import app.core.xo;

import java.util.Objects;

public final class RequestTransactionManager implements Clearable {


    /**
     * 默认状态
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * 请求Disposable管理器
     */
    public final aj disposables = new aj();

    /**
     * Subscribes the observable on Schedulers.io, wires the results to the dispatcher, and returns the
     * state holder right away, before any result arrives.
     */
    public ViewActionControl execute(
            @NonNull M10 observable,
            @Nullable BaseRequestListener owner,
            @Nullable TransactionStatusListener listener
    ) {

        BaseSubscriber subscriber = new CombinedRequestSubscriber();
        ViewActionControl state = new ViewActionControl();
        subscriber.setListener(new CombinedRequestDispatcher(this, listener, state, owner));

        // The strategy is set after the listener and before subscribing, so the first event is
        // already handled.
        subscriber.setStrategy(state.stateStrategy);

        Scheduler scheduler = Schedulers.io;
        observable.getClass();
        Objects.requireNonNull(scheduler, "scheduler is null");
        m20 source = new m20(observable, scheduler, 0);
        m20 source1 = new m20(source, scheduler, 1);
        Ka0 mapper = new Ka0(1);
        int bufferSize = hA.b;
        // The calls to xo.M take the value first and the name second; Integer.MAX_VALUE places no
        // limit on concurrency.
        xo.M(Integer.MAX_VALUE, "maxConcurrency");
        xo.M(bufferSize, "bufferSize");
        M10 flattened;
        // A source that already holds a value is mapped directly, and a null value becomes S10.b
        // instead of going through X10.
        if ((Object) source1 instanceof Hh0) {
            Object value = ((Hh0) (Object) source1).get();
            flattened = value == null ? S10.b : new f20(mapper, value);
        } else {
            flattened = new X10(source1, mapper, bufferSize);
        }

        flattened.c(subscriber);

        // Tracked so onCleared can cancel requests that are still running.
        disposables.c(subscriber);

        return  state;


    }

    /**
     * Same as execute, under the name the models' callers use.
     */
    public ViewActionControl request(
            @NonNull M10 observable,
            @Nullable BaseRequestListener owner,
            @Nullable TransactionStatusListener listener
    ) {
        return execute(observable, owner, listener);
    }

    @Override
    public void onCleared() {
        // dispose runs only while the container is not yet disposed, so clearing twice is
        // harmless.
        if (!disposables.c) {
            disposables.dispose();
        }
    }
}
