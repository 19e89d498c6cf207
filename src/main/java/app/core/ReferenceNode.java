/*
 * A reference wrapper for a cached value that knows its owning entry and can be recreated on
 * another ReferenceQueue under a new parent.
 */
package app.core;

import java.lang.ref.ReferenceQueue;

public interface ReferenceNode {
    InternalEntry getOwner();

    ReferenceNode copyWithQueue(ReferenceQueue queue, ValueReferenceEntry parent);

    void clear();

    Object get();
}
