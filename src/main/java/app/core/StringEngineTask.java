package app.core;

import com.huawei.ads.uavp.video.rtsa.RTSAEngine;

/**
 * Remote view work of the RTSA engine run on its handler thread: kind 0 creates the remote user's
 * view, any other kind deletes it.
 */
public final class StringEngineTask implements Runnable {
    public final RTSAEngine engine;
    public final String remoteUser;
    public final int kind;

    public StringEngineTask(RTSAEngine engine, String remoteUser, int kind) {
        this.engine = engine;
        this.remoteUser = remoteUser;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            RTSAEngine.runAsyncCreateRemoteView(engine, remoteUser);
        } else {
            RTSAEngine.runAsyncDeleteRemoteView(engine, remoteUser);
        }
    }
}
