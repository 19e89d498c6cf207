/*
 * Types 0 and 1 wrap the subscriber in CompletableObserverAdapter or ResponseObserver and
 * subscribe it to the target Observable2. Other types read a BaseDataPack from the target's
 * DispatchCallbacks and emit it through a DataEmitter.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;

// Subscribes to the wrapped source by type; the default type emits the data pack directly.
/** @noinspection ALL*/
public final class SubscriberDispatcher extends Observable2 {
    public final int type;
    public final Object target;

    public SubscriberDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        switch (this.type) {
            case 0:
                ((Observable2) this.target).subscribe(new CompletableObserverAdapter(subscriber));
                return;
            case 1:
                ((Observable2) this.target).subscribe(new ResponseObserver(subscriber));
                return;
            default:
                DataEmitter dataEmitter = new DataEmitter(subscriber);
                // onSubscribe comes before emitting, so the subscriber holds its emitter before
                // any data or error arrives.
                subscriber.onSubscribe(dataEmitter);
                try {
                    BaseDataPack.emitData((BaseDataPack) ((DispatchCallbacks) this.target).target, dataEmitter);
                    return;
                } catch (Throwable th) {
                    // A throw while emitting is reported both to RxJavaPlugins and to the emitter
                    // as onError, and is not rethrown.
                    RxJavaPlugins.onError(th);
                    dataEmitter.onError(th);
                    return;
                }
        }
    }
}
