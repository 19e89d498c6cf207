package app.core;

import android.graphics.RectF;

/** Makes the empty RectF that a lazily built drawing rectangle starts from. */
public final class RectFFactory extends LambdaBase implements ValueSupplier3 {
    public static final RectFFactory INSTANCE = new RectFFactory();

    private RectFFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RectF();
    }
}
