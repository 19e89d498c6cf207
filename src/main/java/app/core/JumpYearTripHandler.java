/*
 * Boolean callback that logs the manager's default vehicle, with its JSON passed through
 * Desensitizer, and then reports a brand code to a two-argument callback. When the flag is true,
 * the brand is the default vehicle's own brand, falling back to the MHERO brand code when there is
 * no vehicle or it has no brand. When the flag is false, the brand is null. The second callback
 * argument is always null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JumpYearTripHandler extends Lambda implements Function1 {
    final CmpVehicleManager manager;
    final TwoArgFunction onResult;

    public JumpYearTripHandler(CmpVehicleManager cmpVehicleManager, TwoArgFunction brandCallback) {
        super(1);
        this.manager = cmpVehicleManager;
        this.onResult = brandCallback;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        TspVehicle mDefaultVehicle = this.manager.getMDefaultVehicle();
        String vehicleJson;
        if (mDefaultVehicle != null) {
            String json = new Gson().toJson(mDefaultVehicle);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
            // Only the desensitized JSON reaches the log, and with no default vehicle the log
            // shows null.
            vehicleJson = Desensitizer.desensitizeJson(json);
        } else {
            vehicleJson = null;
        }
        Logger.INSTANCE.warn("RouterProxy", new String[] {"jumpYearTrip defaultVehicle=" + vehicleJson});
        String brand;
        if (z) {
            if (mDefaultVehicle != null) {
                brand = mDefaultVehicle.getBrand();
                if (brand == null) {
                    brand = Brand.MHERO.getBrandCode();
                }
            } else {
                brand = Brand.MHERO.getBrandCode();
            }
        } else {
            brand = null;
        }
        this.onResult.invoke(brand, null);
    }
}
