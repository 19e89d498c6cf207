/*
 * Coroutine Incomplete state backed by a lock-free list node: it serves as its own list, is never
 * removed and always reports active.
 */
package app.core;
import kotlinx.coroutines.Incomplete;

public final class NodeList extends LockFreeListNode implements Incomplete {
   @Override
   public final NodeList getList() {
      return this;
   }

   @Override
   public final boolean isRemoved() {
      return false;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
