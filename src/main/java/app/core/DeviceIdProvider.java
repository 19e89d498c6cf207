/*
 * Supplies a per-install identifier that stays the same across calls. invoke reads DEVICE_ID from
 * the sp_device preferences of the application held in AppHolder. When that entry is missing or
 * empty, it generates a random UUID, stores it and returns it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdProvider extends Lambda implements ValueSupplier3 {
    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    public DeviceIdProvider() {
        // Arity 0 marks this as a no-argument function object, which matches invoke taking no
        // parameters.
        super(0);
    }

    /** Returns the stored device id, creating and saving a random one when none is stored yet. */
    @Override // ValueSupplier3
    public final String invoke() {
        // If AppHolder.mApplication has not been set before the first call, this throws an
        // uninitialized-property exception instead of returning a value.
        Application application = AppHolder.mApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        String string = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_device",
                "<get-sharedPreferences>(...)")).getString("DEVICE_ID", null);
        // An empty stored string counts as missing, so it is replaced by a new id rather than
        // returned.
        if (string == null || string.length() == 0) {
            string = UUID.randomUUID().toString();
            application = AppHolder.mApplication;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            SharedPreferences.Editor edit = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_device",
                    "<get-sharedPreferences>(...)")).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            // apply writes in the background, so the new id is returned at once and does not wait
            // for the write to finish.
            edit.putString("DEVICE_ID", string).apply();
        }
        return string;
    }
}
