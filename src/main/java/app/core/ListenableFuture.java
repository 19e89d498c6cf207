/*
 * A Future with one added method that registers a listener together with an Executor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {

    void addListener(Runnable listener, Executor executor);

}
