/*
 * A zero-argument factory that returns a fresh, empty SparseArray on each invoke; the single
 * INSTANCE serves all callers.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.util.SparseArray;
import kotlin.jvm.functions.Function0;

public final class SparseArrayFactory extends Lambda implements Function0 {
    public static final SparseArrayFactory INSTANCE = new SparseArrayFactory();

    public SparseArrayFactory() {
        super(0);
    }

    @Override
    public final SparseArray<Object> invoke() {
        return new SparseArray<>();
    }
}
