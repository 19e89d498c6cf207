/*
 * Callback object that acts at once as a consumer, a mapping function, an emitter source and an
 * interpolator, each use applying the stored string argument. Kind chooses the branch. accept
 * reports a successful encrypted save for kind 4 and a save error otherwise. apply handles map
 * storage info for kind 1 and an unzipped map otherwise. subscribe and getInterpolation ignore
 * kind.
 */
package app.core;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.huawei.ads.embed.EncryptedMapLoader;
import com.huawei.ads.embed.WebApiRepository;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public final class TypedConsumer implements Interpolator, Callback2, OnSubscribe, Consumer2 {
    public final int kind;
    public final String argument;

    public TypedConsumer(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 4:
                EncryptedMapLoader.onEncryptSaveSuccess((Boolean) o, argument);
                break;
            default:
                EncryptedMapLoader.onEncryptSaveError(argument, (Throwable) o);
                break;
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 1:
                return WebApiRepository.onMapObsInfo(argument, (StandardResponse) o);
            default:
                return WebApiRepository.onMapUnzipped(argument, (AvpMapDataDto) o);
        }
    }

    @Override
    public final void subscribe(Emitter maybeEmitter) {
        WebApiRepository.onLoadLocalMap(argument, (ResultEvent) maybeEmitter);
    }

    @Override
    public final float getInterpolation(float f) {
        // The argument is parsed as an easing description on every call, building a new
        // interpolator each time.
        return (float) Easing.getInterpolator(argument).get(f);
    }
}
