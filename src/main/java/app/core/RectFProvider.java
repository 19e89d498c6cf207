package app.core;

import android.graphics.RectF;

public final class RectFProvider extends LambdaBase implements ValueSupplier3 {
    /**
     * Shared, stateless instance. Each invoke still returns a new, empty RectF, so callers can
     * change the result freely.
     */
    public static final RectFProvider INSTANCE = new RectFProvider();

    public RectFProvider() {
        super(0);
    }

    @Override
    public final RectF invoke() {
        return new RectF();
    }
}
