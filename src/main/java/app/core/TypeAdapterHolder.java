/*
 * Pairs a per-instance ArrayMap cache and AtomicReference with a shared EMPTY adapter that is
 * built once when the class loads.
 */
package app.core;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterHolder {

    public static final CompositeAdapter EMPTY;
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference reference = new AtomicReference();

    static {
        List emptyList = Collections.emptyList();
        // EMPTY holds exactly one TypeAdapterMapping, built over Object.class with an empty list
        // and a new AppHelper.
        List singletonList = Collections.singletonList(new TypeAdapterMapping(Object.class, Object.class,
                Object.class, emptyList, new AppHelper(), null));
        EMPTY = new CompositeAdapter(Object.class, Object.class,
                Object.class, singletonList, null);
    }
}
