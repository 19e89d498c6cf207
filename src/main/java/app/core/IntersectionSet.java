/*
 * Live view of the elements that appear in both sets. Every query consults the two sets again, so
 * later changes to either set show up in the view.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet extends SetViewBase {
    public final Set first;
    public final Set second;

    public IntersectionSet(BackingSet backingSet, Set set) {
        super(null);
        this.first = backingSet;
        this.second = set;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Set set = this.first;
        return set.contains(obj) && this.second.contains(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        // Returns true only if every element of the collection is in both sets.
        return this.first.containsAll(collection) && this.second.containsAll(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        // The view is empty exactly when the two sets share no element.
        return Collections.disjoint(this.second, this.first);
    }

    @Override // java.util.Set, app.core.SetViewBase, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new IntersectionIterator(this);
    }

    /**
     * Counts by walking the first set and probing the second, so the cost grows with the size of
     * the first set. For example, {1,2,3} and {2,3,4} give a size of 2.
     */
    @Override // java.util.Set, java.util.Collection
    public final int size() {
        int i = 0;
        for (Object obj : this.first) {
            if (this.second.contains(obj)) {
                i++;
            }
        }
        return i;
    }
}
