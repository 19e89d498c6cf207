package app.core;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.huawei.ads.embed.EncryptedMapLoader;
import com.huawei.ads.embed.WebApiRepository;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

/**
 * kind picks the branch in accept and apply. subscribe and getInterpolation ignore kind and always
 * use argument.
 */
public final class TypedConsumer implements Interpolator, Callback2, FunctionCallback, Consumer2 {
    public final int kind;
    public final String argument;

    public TypedConsumer(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final void accept(Object o) {
        // Kind 4 expects a Boolean. Any other kind treats o as a Throwable, so a mismatched kind
        // throws ClassCastException.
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
        // Kind 1 expects a StandardResponse; every other kind expects an AvpMapDataDto.
        switch (kind) {
            case 1:
                return WebApiRepository.buildMapDownloadResult(argument, (StandardResponse) o);
            default:
                return WebApiRepository.buildLocalMapResponse(argument, (AvpMapDataDto) o);
        }
    }

    @Override
    public final void subscribe(MaybeEmitter maybeEmitter) {
        WebApiRepository.loadLocalMapToEmitter(argument, maybeEmitter);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.d(argument, f);
    }
}
