package com.elvatra.ads.qiankun.userservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.common.net.BaseSubscriber;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.interfaces.Clearable;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;

import app.core.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
     * state holder right away, before any result arrives. Each data pack passes on only when it is a
     * success (BaseDataPack.processData); any other pack ends the request with its error.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewActionControl execute(
            @NonNull Observable observable,
            @Nullable BaseRequestListener owner,
            @Nullable TransactionStatusListener listener
    ) {

        BaseSubscriber subscriber = new CombinedRequestSubscriber();
        ViewActionControl state = new ViewActionControl();
        subscriber.setListener(new CombinedRequestDispatcher(this, listener, state, owner));

        // The strategy is set after the listener and before subscribing, so the first event is
        // already handled.
        subscriber.setStrategy(state.stateStrategy);

        Observable<Object> source = (Observable<Object>) observable;
        source.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(data -> (Observable<Object>) BaseDataPack.processData((BaseDataPack) data))
                .subscribe(subscriber);

        // Tracked so onCleared can cancel requests that are still running.
        disposables.add(subscriber);

        return  state;


    }

    /**
     * Same as execute, under the name the models' callers use.
     */
    public ViewActionControl request(
            @NonNull Observable observable,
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
