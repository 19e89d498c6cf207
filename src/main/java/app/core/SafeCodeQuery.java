/*
 * Stateless Kotlin function object that asks the vehicle control manager's safe-code view model to
 * query the safe code for a given environment config.
 */
package app.core;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class SafeCodeQuery extends Lambda implements Function1 {
    /**
     * It captures no state, so one shared instance is enough.
     */
    public static final SafeCodeQuery INSTANCE = new SafeCodeQuery();

    public final void invoke(EnvConfig env) {
        VehicleControlManager.INSTANCE.getSafeCodeViewModel().querySafeCode(env);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((EnvConfig)p1);
        return Unit.INSTANCE;
    }

    public SafeCodeQuery() {
        super(1);
    }
}
