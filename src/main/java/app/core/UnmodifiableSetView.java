/*
 * Presents a BackingMap through MapView4 as a Set. Its equals and hashCode are delegated to
 * GestureListenerBase set helpers instead of being inherited.
 */
package app.core;

import java.util.Set;

public final class UnmodifiableSetView extends MapView4
        implements Set {
    @Override
    public final boolean equals(Object object) {
        return GestureListenerBase.setEquals((Set)this, (Object)object);
    }

    @Override
    public final int hashCode() {
        return GestureListenerBase.setHashCode((Set)this);
    }

    public UnmodifiableSetView(BackingMap map, int mode) {
        super(map, mode);
    }
}
