package app.core;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;

import java.util.function.BiConsumer;

/**
 * RTSA token callbacks of the engine: as a Consumer2, kind 1 takes the token response and any
 * other kind the token error; as a BiConsumer it takes the rejoin response with its error.
 */
public final class IndexEngineTask implements Consumer2<Object>, BiConsumer<Object, Throwable> {
    public final RTSAEngine engine;
    public final int kind;

    public IndexEngineTask(RTSAEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            RTSAEngine.handleRtsaTokenResponse(engine, (StandardResponse) value);
        } else {
            RTSAEngine.handleRtsaTokenError(engine, (Throwable) value);
        }
    }

    @Override
    public void accept(Object response, Throwable throwable) {
        RTSAEngine.handleReJoinRoomResponse(engine, (StandardResponse) response, throwable);
    }
}
