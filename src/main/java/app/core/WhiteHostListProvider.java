/*
 * A shared no-argument function that returns the string array resource h5_white_host_list, reading
 * it through AppHolder.application on each call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.h5.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the H5 white host list from the application resources.
 */
public final class WhiteHostListProvider extends Lambda implements ValueSupplier3 {
    public static final WhiteHostListProvider INSTANCE = new WhiteHostListProvider();

    @Override
    public final String[] invoke() {
        Context context = AppHolder.application;
        if (context == null) {
            // This throws Kotlin's uninitialized-property exception naming mApplication when the
            // application has not been set yet; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        return context.getResources().getStringArray(R.array.h5_white_host_list);
    }

    public WhiteHostListProvider() {
        super(0);
    }
}
