/*
 * Sorted view of a backing SortedSet that shows only elements passing the predicate. comparator
 * comes from the backing set. first scans forward for the first passing element. last walks
 * backward through shrinking head sets. headSet, subSet and tailSet wrap the backing set's range
 * views with the same predicate, so nested views keep filtering.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.set).comparator();
    }

    @Override
    public final Object first() {
        Iterator iterator = this.set.iterator();
        Filter predicate = this.predicate;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        // Also thrown when the backing set has elements but none pass the predicate.
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.set).headSet(toElement), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.set;
        // Each rejected element narrows the view to the head set strictly before it. If nothing
        // passes, the head set ends up empty and last() throws NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.set).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.set).tailSet(fromElement), this.predicate);
    }

    public FilteredSortedSet(Set set, Filter filter) {
        super(set, filter);
    }
}
