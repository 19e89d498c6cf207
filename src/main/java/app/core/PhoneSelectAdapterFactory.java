/*
 * A shared, stateless Kotlin zero-argument lambda. Each invoke call builds and returns a new
 * MineVehiclePhoneSelectListAdapter, so callers never share an adapter.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectListAdapter;
import kotlin.jvm.functions.Function0;

public final class PhoneSelectAdapterFactory extends Lambda implements Function0 {
    public static final PhoneSelectAdapterFactory INSTANCE = new PhoneSelectAdapterFactory();

    @Override
    public final MineVehiclePhoneSelectListAdapter invoke() {
        return new MineVehiclePhoneSelectListAdapter();
    }

    public PhoneSelectAdapterFactory() {
        // Passes arity 0 to Kotlin's Lambda base class, which matches Function0.
        super(0);
    }
}
