/*
 * Singleton zero-argument function that returns a fresh empty RectF on every call, so callers
 * never share one instance.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.RectF;

public final class RectFProvider extends Lambda implements ValueSupplier3 {
    public static final RectFProvider INSTANCE = new RectFProvider();

    public RectFProvider() {
        super(0);
    }

    @Override
    public final RectF invoke() {
        return new RectF();
    }
}
