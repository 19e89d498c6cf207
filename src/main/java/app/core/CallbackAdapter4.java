/*
 * Adapts one of three callback interfaces onto a static call chosen by the kind given at
 * construction, passing along the stored target and flag. Calibration results go to
 * DigitalKeyEngineImpl when kind is 1 and to DigitalKeyEngineImplIASV2 for any other kind.
 * subscribe forwards to MapViewModel with the target cast to ElementFloor.
 */
package app.core;

import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;

public final class CallbackAdapter4 implements OnSubscribe, CalibrationCallback.Callback, CaliDataCallback.Callback {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public CallbackAdapter4(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void onResult(String restData) {
        // The target must be of the engine type that matches kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 1:
                DigitalKeyEngineImpl.sendCaliDataFor((DigitalKeyEngineImpl) this.target, this.flag, restData);
                return;
            default:
                DigitalKeyEngineImplIASV2.sendCaliDataFor((DigitalKeyEngineImplIASV2) this.target, this.flag, restData);
                return;
        }
    }

    @Override
    public final void subscribe(Emitter emitter) {
        MapViewModel.addHistoryLocked((ElementFloor) this.target, this.flag);
    }
}
