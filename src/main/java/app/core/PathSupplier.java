package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.Path;

public final class PathSupplier extends Lambda implements ValueSupplier3 {
    /**
     * Shared, stateless instance. Each invoke returns a new, empty Path.
     */
    public static final PathSupplier INSTANCE = new PathSupplier();

    public PathSupplier() {
        super(0);
    }

    @Override
    public final Path invoke() {
        return new Path();
    }
}
