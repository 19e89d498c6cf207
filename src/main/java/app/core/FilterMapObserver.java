/*
 * An RxJava fuseable subscriber that either filters or maps each item before it reaches the
 * downstream subscriber. Kind 0 treats the function field as a Predicate3 and drops items that
 * fail it. Any other kind treats it as a Callback2 mapper that must not return null. onNext
 * handles pushed items, and poll applies the same logic when fusion lets the downstream pull from
 * the upstream queue.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber;

public final class FilterMapObserver extends BasicFuseableSubscriber {
    public final int kind;
    public final Object function;

    public FilterMapObserver(Subscriber i, Object obj, int i2) {
        super(i);
        this.kind = i2;
        this.function = obj;
    }

    @Override
    public void onNext(Object obj) {
        int i = this.kind;
        Object obj2 = this.function;
        Subscriber subscriber = this.downstream;
        switch (i) {
            case 0:
                // If the predicate throws, upstream is disposed and onError ends the stream with
                // zTest still false. onError sets done, so no further request follows.
                boolean zTest = false;
                try {
                    zTest = ((Predicate3) obj2).test(obj);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                }
                if (zTest) {
                    subscriber.onNext(obj);
                } else if (!this.done) {
                    this.upstream.request(1);
                }
                break;
            default:
                // Items arriving after termination are ignored. A mapper that throws or returns
                // null ends the stream with onError, and that item is never emitted.
                if (this.done) {
                    return;
                }
                Object objRequireNonNull = null;
                try {
                    objRequireNonNull = ((Callback2) obj2).apply(obj);
                    Objects.requireNonNull(objRequireNonNull, "The mapper function returned a null value.");
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    this.upstream.dispose();
                    onError(th2);
                    return;
                }
                subscriber.onNext(objRequireNonNull);
                break;
        }
    }

    @Override
    public int requestFusion(int i) {
        // Both kinds negotiate fusion the same way through fuseBasic, passing no mode-specific
        // logic of their own.
        switch (this.kind) {
            case 0:
                return fuseBasic();
            default:
                return fuseBasic();
        }
    }

    @Override
    public Object poll() {
        int i = this.kind;
        Object obj = this.function;
        switch (i) {
            case 0:
                Object objPoll;
                // Drains the queue until an item passes the predicate or the queue is empty, so
                // rejected items are skipped silently. A predicate exception propagates out of
                // poll to the caller.
                do {
                    objPoll = this.queue.poll();
                } while (objPoll != null && !((Predicate3) obj).test(objPoll));
                return objPoll;
            default:
                Object objPoll2 = this.queue.poll();
                Object objRequireNonNull = null;
                // An empty queue returns null unmapped. Only real items go through the mapper, and
                // a null mapper result throws NullPointerException.
                if (objPoll2 != null) {
                    objRequireNonNull = ((Callback2) obj).apply(objPoll2);
                    Objects.requireNonNull(objRequireNonNull, "The mapper function returned a null value.");
                }
                return objRequireNonNull;
        }
    }
}
