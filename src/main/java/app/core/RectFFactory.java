package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.RectF;

/** Makes the empty RectF that a lazily built drawing rectangle starts from. */
public final class RectFFactory extends Lambda implements ValueSupplier3 {
    public static final RectFFactory INSTANCE = new RectFFactory();

    private RectFFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RectF();
    }
}
