/*
 * Set view whose behaviour depends on kind: 0 shows the elements of a MultisetBacking, 1 shows its
 * entries, and any other value (always 2 from the map constructor) shows the entries of a
 * WrappedMultimapMap. Each Set method switches on kind and sends the call to a helper that casts
 * backing to the type the constructor stored. A helper called for the wrong kind therefore fails
 * with ClassCastException. Removals write through to the backing multiset or multimap.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultisetView extends ViewSet {
   /**
    * 0 selects elements, 1 selects entries, and anything else selects the wrapped map's entries;
    * every method reads this value to choose a branch.
    */
   public final int kind;
   /**
    * Holds a MultisetBacking for kinds 0 and 1, or a WrappedMultimapMap for the map view; only
    * kind shows which cast is valid.
    */
   public final Object backing;

   public MultisetView(WrappedMultimapMap map) {
      super(1);
      this.kind = 2;
      this.backing = map;
   }

   /**
    * kind is expected to be 0 or 1 here. Any other value sends calls to the map branches, which
    * cast backing to WrappedMultimapMap.
    */
   public MultisetView(MultisetBacking multiset, int kind) {
      super(1);
      this.kind = kind;
      this.backing = multiset;
   }

   public final void clearBackingMap() {
      ((WrappedMultimapMap)this.backing).clear();
   }

   public final void clearElements() {
      this.getMultiset().clear();
   }

   public final void clearEntries() {
      this.getMultiset().clear();
   }

   @Override
   public final void clear() {
      switch(this.kind) {
      case 0:
         this.clearElements();
         return;
      case 1:
         this.clearEntries();
         return;
      default:
         this.clearBackingMap();
         return;
      }

   }

   @Override
   public final boolean contains(Object o) {
      switch(this.kind) {
      case 0:
         return this.containsElement(o);
      case 1:
         return this.containsEntry(o);
      default: {
         // An entry matches only if both its key and its value equal a mapping in the backing map.
         Collection entries = ((WrappedMultimapMap)this.backing).backingMap.entrySet();
         boolean found = false;
         try {
            found = entries.contains(o);
         } catch (ClassCastException | NullPointerException e) {
            // an incompatible element is treated as absent
         }
         return found;
      }
      }
   }

   @Override
   public final boolean containsAll(Collection collection) {
      // Only the element view has its own bulk check; the entry and map views use the inherited
      // containsAll.
      switch(this.kind) {
      case 0:
         return this.containsAllElements(collection);
      default:
         return super.containsAll(collection);
      }
   }

   public final boolean containsElement(Object o) {
      return this.getMultiset().contains(o);
   }

   public final boolean containsEntry(Object o) {
      boolean isEntry = o instanceof MultisetEntry;
      boolean result = false;
      if (isEntry) {
         MultisetEntry entry = (MultisetEntry)o;
         // An entry counts as present only if its count is positive and exactly equals the
         // multiset's current count. For example, if 'a' is held 3 times, (a,3) is present and
         // (a,2) is not, and (a,0) is rejected before any lookup.
         if (entry.getCount() <= 0) {
            return false;
         }

         if (this.getMultiset().count(entry.getElement()) == entry.getCount()) {
            result = true;
         }
      }

      return result;
   }

   public final boolean containsAllElements(Collection collection) {
      return this.getMultiset().containsAll(collection);
   }

   public final boolean isBackingMapEmpty() {
      return ((WrappedMultimapMap)this.backing).isEmpty();
   }

   public final boolean isMultisetEmpty() {
      return this.getMultiset().isEmpty();
   }

   @Override
   public final boolean isEmpty() {
      // The entry view (kind 1) uses the inherited emptiness check.
      switch(this.kind) {
      case 0:
         return this.isMultisetEmpty();
      case 2:
         return this.isBackingMapEmpty();
      default:
         return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      Object backing = this.backing;
      // Element and entry views use the multiset's own iterators; the map view walks the wrapped
      // map through OwnerIterator.
      switch(kind) {
      case 0:
         return ((MultisetBacking)backing).elementIterator();
      case 1:
         return ((MultisetBacking)backing).entryIterator();
      default:
         return new OwnerIterator((WrappedMultimapMap)backing);
      }
   }

   public final MultisetBacking getMultiset() {
      return (MultisetBacking)this.backing;
   }

   public final boolean removeElement(Object o) {
      // Passing Integer.MAX_VALUE asks for every occurrence to be removed. The result is true when
      // remove reports a count above zero.
      return this.getMultiset().remove(o, Integer.MAX_VALUE) > 0;
   }

   /**
    * Passes the entry's count and 0 to setCount and returns its boolean result. A non-entry object
    * or a zero-count entry returns false without touching the multiset.
    */
   public final boolean removeEntry(Object o) {
      if (o instanceof MultisetEntry) {
         MultisetEntry entry = (MultisetEntry)o;
         Object element = entry.getElement();
         int count = entry.getCount();
         if (count != 0) {
            return this.getMultiset().setCount(element, count, 0);
         }
      }

      return false;
   }

   public final boolean removeAllElements(Collection collection) {
      // Tries the inherited bulk removal first. If that throws UnsupportedOperationException, each
      // item goes through this.remove, and the results are ORed, so true means at least one item
      // was removed.
      try {
         return super.removeAll(collection);
      } catch (UnsupportedOperationException e) {
         Iterator iterator = collection.iterator();
         boolean changed = false;
         while (iterator.hasNext()) {
            changed |= this.remove(iterator.next());
         }
         return changed;
      }
   }

   public final boolean retainAllElements(Collection collection) {
      try {
         // In the fallback, keys are collected from the given objects that are Map.Entry instances
         // present in this view. Only those keys are then kept in the wrapped map's key set, so
         // every mapping whose entry was not passed in is dropped.
         return super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
         // size the key set like a hash map expecting collection.size() entries
         int capacity = collection.size();
         // Worked values: 0 becomes 1, 2 becomes 3, 4 becomes 4/0.75+1 = 6.33, truncated to 6, and
         // 12 becomes 17. Sizes from 2^30 upward become Integer.MAX_VALUE.
         if (capacity < 3) {
            CollectionChecks.checkNonNegative(capacity, "expectedSize");
            capacity++;
         } else if (capacity < 1073741824) {
            capacity = (int)((float)capacity / 0.75F + 1.0F);
         } else {
            capacity = Integer.MAX_VALUE;
         }

         HashSet keys = new HashSet(capacity);
         for (Object o : collection) {
            if (this.contains(o) && o instanceof Map.Entry) {
               keys.add(((Map.Entry)o).getKey());
            }
         }

         return ((WrappedMultimapMap)this.backing).keySet().retainAll(keys);
      }
   }

   public final int sizeOfBackingMap() {
      return ((WrappedMultimapMap)this.backing).size();
   }

   public final int entrySetSize() {
      return this.getMultiset().entrySet().size();
   }

   @Override
   public final boolean remove(Object o) {
      switch(this.kind) {
      case 0:
         return this.removeElement(o);
      case 1:
         return this.removeEntry(o);
      default: {
         boolean removed;
         // Once contains() has matched o, every value stored for the entry's key is removed
         // through the owner multimap, not only the entry's own value.
         if (!this.contains(o)) {
            removed = false;
         } else {
            Map.Entry entry = (Map.Entry)o;
            Objects.requireNonNull(entry);
            ((WrappedMultimapMap)this.backing).owner.removeValuesForKey(entry.getKey());
            removed = true;
         }

         return removed;
      }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      // Only the map view needs the fallback path; the multiset views use the inherited bulk
      // operations.
      switch(this.kind) {
      case 2:
         return this.removeAllElements(collection);
      default:
         return super.removeAll(collection);
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      switch(this.kind) {
      case 2:
         return this.retainAllElements(collection);
      default:
         return super.retainAll(collection);
      }
   }

   @Override
   public final int size() {
      // The element view reports the size of the multiset's entry set, and the entry view reports
      // distinctElements().
      switch(this.kind) {
      case 0:
         return this.entrySetSize();
      case 1:
         return ((MultisetBacking)this.backing).distinctElements();
      default:
         return this.sizeOfBackingMap();
      }
   }
}
