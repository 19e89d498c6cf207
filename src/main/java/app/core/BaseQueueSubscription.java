/*
 * Abstract fusable queue subscription that also extends AtomicInteger, so subclasses get an atomic
 * integer alongside the subscription methods. Fusion, polling, emptiness, clearing, request and
 * cancel are left to subclasses. Both offer overloads are final and always throw
 * UnsupportedOperationException, so values never enter through offer.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.operators.QueueSubscription;

/**
 * BaseQueueSubscription 抽象类实现了 QueueSubscription 接口，并继承了 AtomicInteger 类。
 * offer 方法不应被调用。
 */
public abstract class BaseQueueSubscription extends AtomicInteger implements QueueSubscription {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public abstract int requestFusion(int mode);

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract Object poll() throws Throwable;

    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract void clear();

    @Override
    public abstract void request(long n);

    @Override
    public abstract void cancel();
}
