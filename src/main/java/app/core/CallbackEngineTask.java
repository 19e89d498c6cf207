package app.core;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;

/**
 * RTSA engine work with a completion callback, run on the engine's handler thread: kind 0
 * destroys the engine, any other kind deletes all remote views.
 */
public final class CallbackEngineTask implements Runnable {
    public final RTSAEngine engine;
    public final SimpleCallback2 callback;
    public final int kind;

    public CallbackEngineTask(RTSAEngine engine, SimpleCallback2 callback, int kind) {
        this.engine = engine;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            RTSAEngine.runAsyncDestroy(engine, callback);
        } else {
            RTSAEngine.runAsyncDeleteAllRemoteView(engine, callback);
        }
    }
}
