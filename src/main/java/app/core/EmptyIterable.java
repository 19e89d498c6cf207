/*
 * Each call returns whatever iterator CoroutineIntrinsics.syncLock holds, rather than creating
 * one.
 */
package app.core;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return CoroutineIntrinsics.syncLock;
    }
}
