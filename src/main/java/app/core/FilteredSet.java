/*
 * Live filtered view of a backing set: only elements the predicate accepts are visible, and each
 * Collection method applies the predicate on the fly. Reads such as size, contains and iteration
 * scan the backing set every time, so size costs a full pass. Writes go straight to the backing
 * set. Adds check the predicate first, and removals touch only elements the predicate accepts, so
 * hidden elements are left alone.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
   public final Collection set;
   public final Filter predicate;

   @Override
   public final Object[] toArray() {
      return this.toFilteredArray();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return this.toFilteredArray(array);
   }

   public FilteredSet(Set set, Filter predicate) {
      this.set = set;
      this.predicate = predicate;
   }

   public final boolean addChecked(Object element) {
      // The predicate result is passed to AmapJsonParser.checkArgument before the backing add, so
      // an element the view would hide is checked before it is stored.
      AmapJsonParser.checkArgument(this.predicate.apply(element));
      return this.set.add(element);
   }

   @Override
   public final boolean add(Object element) {
      return this.addChecked(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      return this.addAllChecked(elements);
   }

   public final boolean addAllChecked(Collection elements) {
      // Every element is checked before the single backing addAll, so the backing set stays
      // untouched until the whole argument has been checked.
      for (Object element : elements) {
         AmapJsonParser.checkArgument(this.predicate.apply(element));
      }

      return this.set.addAll(elements);
   }

   /**
    * Removes from the backing set each element the predicate accepts, which is what clearing this
    * view means; hidden elements stay.
    */
   public final void removeMatching() {
      Iterable elements = this.set;
      boolean randomAccess = elements instanceof RandomAccess;
      Filter predicate = this.predicate;
      // Random-access lists are compacted in place, with kept as the write position for elements
      // the predicate rejects. For [a, B, c, D] with uppercase letters matching, c moves to slot
      // 1, kept ends at 2, and slots 2 to 4 are cleared, which leaves [a, c].
      if (randomAccess && elements instanceof List) {
         List list = (List) elements;
         // Calling getClass on the predicate throws a NullPointerException when it is null, before
         // any element is touched.
         predicate.getClass();
         int kept = 0;

         for (int index = 0; index < list.size(); index++) {
            Object element = list.get(index);
            if (!predicate.apply(element)) {
               if (index > kept) {
                  try {
                     list.set(kept, element);
                  } catch (UnsupportedOperationException | IllegalArgumentException e) {
                     // the list cannot be compacted in place, remove the rest one by one
                     GestureListenerBase.removeIfInRange(list, predicate, kept, index);
                     return;
                  }
               }

               kept++;
            }
         }

         list.subList(kept, list.size()).clear();
      } else {
         Iterator iterator = elements.iterator();
         predicate.getClass();

         while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
               iterator.remove();
            }
         }
      }

   }

   @Override
   public final void clear() {
      this.removeMatching();
   }

   @Override
   public final boolean contains(Object element) {
      return this.containsMatching(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return GestureListenerBase.containsAllOf(this, elements);
   }

   public final boolean containsMatching(Object element) {
      Collection set = this.set;
      set.getClass();

      // A backing set that rejects the argument's type, or null, with an exception is treated as
      // not containing it.
      try {
         if (!set.contains(element)) {
            return false;
         }
      } catch (ClassCastException | NullPointerException e) {
         return false;
      }

      return this.predicate.apply(element);
   }

   @Override
   public final boolean equals(Object other) {
      return GestureListenerBase.setEquals(this, other);
   }

   /**
    * The scan stops at the first element the predicate accepts, so it covers the whole backing set
    * only when nothing matches.
    */
   public final boolean isEmptyFiltered() {
      Iterator iterator = this.set.iterator();
      Filter predicate = this.predicate;
      AmapJsonParser.checkNotNull(predicate, "predicate");
      boolean found = false;
      int index = 0;

      // empty when no element of the backing set matches the predicate
      while (iterator.hasNext()) {
         if (!predicate.apply(iterator.next())) {
            index++;
            continue;
         }

         if (index != -1) {
            found = true;
         }
         break;
      }

      return !found;
   }

   public final Iterator filteredIterator() {
      Iterator iterator = this.set.iterator();
      iterator.getClass();
      Filter predicate = this.predicate;
      predicate.getClass();
      // Iteration follows the backing set's order. The getClass calls above null-check the
      // iterator and the predicate before they are wrapped.
      return new FilteringIterator(iterator, predicate);
   }

   public final boolean removeChecked(Object element) {
      // The short circuit means an element hidden by the predicate is never removed, even when the
      // backing set holds it.
      return this.containsMatching(element) && this.set.remove(element);
   }

   @Override
   public final int hashCode() {
      return GestureListenerBase.hashCodeOf(this);
   }

   public final boolean removeAllMatching(Collection elements) {
      Iterator iterator = this.set.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         // Only visible elements are candidates, so a hidden element named in the argument stays
         // in the backing set.
         if (this.predicate.apply(element) && elements.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean isEmpty() {
      return this.isEmptyFiltered();
   }

   @Override
   public final Iterator iterator() {
      return this.filteredIterator();
   }

   public final boolean retainAllMatching(Collection elements) {
      Iterator iterator = this.set.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         // Hidden elements are always kept, whatever the argument holds; only visible elements
         // missing from it are removed.
         if (this.predicate.apply(element) && !elements.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   public final int countMatching() {
      int count = 0;

      for (Object element : this.set) {
         if (this.predicate.apply(element)) {
            count++;
         }
      }

      return count;
   }

   /**
    * The array is built by copying the filtered iterator into a list, so it holds only visible
    * elements in iteration order.
    */
   public final Object[] toFilteredArray() {
      Iterator iterator = this.filteredIterator();
      ArrayList list = new ArrayList();
      GestureListenerBase.addAllFrom(list, iterator);
      return list.toArray();
   }

   public final Object[] toFilteredArray(Object[] array) {
      Iterator iterator = this.filteredIterator();
      ArrayList list = new ArrayList();
      GestureListenerBase.addAllFrom(list, iterator);
      return list.toArray(array);
   }

   @Override
   public final boolean remove(Object element) {
      return this.removeChecked(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      return this.removeAllMatching(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      return this.retainAllMatching(elements);
   }

   @Override
   public final int size() {
      return this.countMatching();
   }
}
