/*
 * Set base whose mutators and array conversion switch on a public mode field. Mode 0 builds arrays
 * from s.toArrayList. Mode 1 routes removeAll to GestureListenerBase.removeAllFrom and null-checks
 * the argument to retainAll. Mode 2 rejects every mutator with UnsupportedOperationException. Any
 * other mode, and any operation a mode does not cover, falls back to AbstractSet and
 * AbstractCollection. The field can change after construction, and later calls then follow the new
 * mode.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class ViewSet extends AbstractSet {
    public int mode;

    public ViewSet() {
        // Construction without arguments selects mode 0.
        this(0);
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return com.google.common.collect.s.toArrayList(this).toArray();
            default:
                return super.toArray();
        }
    }

    public ViewSet(int mode) {
        super();
        this.mode = mode;
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray(Object[] array) {
        switch (this.mode) {
            case 0:
                return com.google.common.collect.s.toArrayList(this).toArray(array);
            default:
                return super.toArray(array);
        }
    }

    /**
     * The argument is ignored; this constructor only selects mode 2.
     */
    public ViewSet(Object obj) {
        this(2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                // This path still throws UnsupportedOperationException, since
                // AbstractCollection.add does so and this final method cannot be overridden.
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                // An empty collection returns false; otherwise the default implementation calls
                // add for each element.
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public void clear() {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 1:
                return GestureListenerBase.removeAllFrom(this, collection);
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 1:
                // Throws NullPointerException for a null collection before delegating.
                collection.getClass();
                return super.retainAll((Collection) collection);
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.retainAll(collection);
        }
    }
}
