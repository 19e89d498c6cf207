/*
 * Bounded map that drops its eldest entry once it grows past a fixed capacity.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthTypeLruCache extends LinkedHashMap {
   final int capacity;
   final AuthTypeResolver owner;

   public AuthTypeLruCache(AuthTypeResolver owner, int initialCapacity, float loadFactor, boolean accessOrder, int capacity) {
      super(initialCapacity, loadFactor, accessOrder);
      this.capacity = capacity;
      this.owner = owner;
   }

   @Override
   public boolean removeEldestEntry(Map.Entry eldest) {
      // LinkedHashMap checks this after each insert. With capacity 2, a third put evicts the
      // eldest entry, which is the least recently accessed one when accessOrder is true.
      return this.size() > this.capacity;
   }
}
