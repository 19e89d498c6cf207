/*
 * Shared stateless supplier of a device label made of Build.BRAND, a space and Build.MODEL,
 * recomputed on each invoke call.
 */
package app.core;

import android.os.Build;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeviceModelProvider extends Lambda implements Function0 {
    public static final DeviceModelProvider INSTANCE = new DeviceModelProvider();

    public DeviceModelProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return CommonUtils2.concatThree(Build.BRAND, " ", Build.MODEL);
    }
}
