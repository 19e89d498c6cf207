/*
 * Runnable that delivers a finished engine job's outcome to one resource callback. Mode 0 delivers
 * the job's exception, and any other mode delivers the decoded resource. Both paths lock the
 * callback's request lock first and then the engine job. Under both locks they deliver only if the
 * callback is still in the job's callback list, paired with ChargeSdkConfig.CALLBACK_EXECUTOR.
 * Both paths then call finalResource on the job.
 */
package app.core;

import java.util.List;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.request.ResourceCallback;

public final class RequestRunnable implements Runnable {

    public final int mode;
    public final EngineJob engineJob;
    public final ResourceCallback callback;

    public RequestRunnable(EngineJob job, ResourceCallback cb, int mode) {
        this.mode = mode;
        engineJob = job;
        callback = cb;
    }

    @Override
    public final void run() {

        // The mode is chosen by the creator. Only 0 selects the failure path.
        switch (mode) {
            case 0: {
                // Reports the failed load to the callback if it is still registered
                com.bumptech.glide.request.a request = (com.bumptech.glide.request.a) callback;
                request.a.a();

                // The lock order is the request lock, then the engine job. Code that takes these
                // locks in the reverse order could deadlock with this runnable.
                synchronized (request.b) {

                    synchronized (engineJob) {
                        // The membership test depends on the callback and executor forming a pair
                        // equal to one in the list. A callback that was removed earlier receives
                        // nothing.
                        if (((List) engineJob.callbacks.entries).contains(new ResourceCallbackPair(callback,
                                ChargeSdkConfig.CALLBACK_EXECUTOR))) {
                            try {
                                ((com.bumptech.glide.request.a) callback).f(engineJob.exception, 5);
                            } catch (Throwable e) {
                                // Anything the callback throws is rethrown wrapped in
                                // CallbackFailedException, so it propagates out of run().
                                throw new CallbackFailedException(e);
                            }
                        }
                        engineJob.finalResource();
                    }
                }
                break;
            }

            default: {
                // Delivers the loaded resource to the callback if it is still registered
                com.bumptech.glide.request.a request = (com.bumptech.glide.request.a) callback;
                request.a.a();
                synchronized (request.b) {
                    synchronized (engineJob) {
                        if (((List) engineJob.callbacks.entries).contains(new ResourceCallbackPair(callback,
                                ChargeSdkConfig.CALLBACK_EXECUTOR))) {
                            // The resource is acquired before it is handed to the callback, so the
                            // callback receives a reference it holds.
                            engineJob.decodedResource.acquire();
                            try {
                                ((com.bumptech.glide.request.a) callback).i(engineJob.decodedResource,
                                        engineJob.dataSource, engineJob.alternateKey);
                            } catch (Throwable e) {
                                throw new CallbackFailedException(e);
                            }
                            // Only the success path removes the callback from the job after
                            // delivery.
                            engineJob.removeCallback(callback);
                        }
                        // finalResource is called under the job lock whether or not the callback
                        // was still registered.
                        engineJob.finalResource();
                    }
                }
                break;
            }
        }
    }
}
