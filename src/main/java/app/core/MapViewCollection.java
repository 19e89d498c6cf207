/*
 * A set view over the backing map, with mode choosing its kind: mode 0 acts as an entry set and
 * any other mode as a key set. In both modes, size, isEmpty and clear go straight to the backing
 * map. Iteration passes the mode to MapViewIterator. contains and remove query or delete in the
 * map itself, so a removal through the view changes the map.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends BaseViewSet {
   public final int mode;
   public final com.google.common.collect.s backing;

   public MapViewCollection(com.google.common.collect.s map, int mode) {
      this.mode = mode;
      this.backing = map;
   }

   @Override
   public final void clear() {
      switch(this.mode) {
         case 0:
         default:
            this.backing.clear();
            break;
         case 1:
            this.backing.clear();
      }
   }

   @Override
   public boolean contains(Object value) {
      boolean result = false;
      switch(this.mode) {
         case 0:
            // An entry matches only if its key is non-null, the map holds a non-null value for
            // that key, and the map's valueEquivalence() judges the two values equivalent. For
            // example, an entry (k, v) against a mapping k to w matches only when v and w are
            // equivalent under that equivalence, which need not be equals.
            boolean matches;
            if(!(value instanceof Map.Entry)) {
               matches = false;
            } else {
               Map.Entry entry = (Map.Entry)value;
               Object key = entry.getKey();
               if(key == null) {
                  matches = false;
               } else {
                  Object current = this.backing.get(key);
                  if(current == null) {
                     matches = false;
                  } else {
                     matches = this.backing.valueEquivalence().equivalent(entry.getValue(), current);
                  }
               }
            }

            if(matches) {
               result = true;
            }

            return result;
         default:
            return this.backing.containsKey(value);
      }
   }

   @Override
   public boolean isEmpty() {
      switch(this.mode) {
         case 0:
         default:
            return this.backing.isEmpty();
         case 1:
            return this.backing.isEmpty();
      }
   }

   @Override
   public Iterator iterator() {
      switch(this.mode) {
         case 0:
            // Mode 0 gives an entry iterator, and every other mode passes 1, so MapViewIterator
            // only ever receives 0 or 1.
            return new MapViewIterator(this.backing, 0);
         default:
            return new MapViewIterator(this.backing, 1);
      }
   }

   @Override
   public boolean remove(Object value) {
      boolean result = false;
      com.google.common.collect.s backer = this.backing;
      switch(this.mode) {
         case 0:
            boolean removed;
            // Non-entry objects and entries with a null key return false without touching the
            // backing map.
            if(!(value instanceof Map.Entry)) {
               removed = false;
            } else {
               Map.Entry entry = (Map.Entry)value;
               Object key = entry.getKey();
               if(key == null) {
                  removed = false;
               } else {
                  removed = backer.remove(key, entry.getValue());
               }
            }

            if(removed) {
               result = true;
            }

            return result;
         default:
            // In key mode, success is read from a non-null return of the single-argument remove.
            if(backer.remove(value) != null) {
               result = true;
            }

            return result;
      }
   }

   @Override
   public final int size() {
      switch(this.mode) {
         case 0:
         default:
            return this.backing.size();
         case 1:
            return this.backing.size();
      }
   }
}
