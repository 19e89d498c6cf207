package app.core;

import java.util.concurrent.CountDownLatch;

/**
 * Single observer that lets a thread wait for the value or the error; Observable.blockingGet
 * reads its fields once the latch is down.
 */
public final class BlockingObserver extends CountDownLatch implements SingleObserver {
    public Object value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean cancelled;

    public BlockingObserver(int count) {
        super(count);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.upstream = d;
        if (this.cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object t) {
        this.value = t;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        countDown();
    }
}
