/*
 * Weak reference compared by referent identity and hashed by the referent's identity hash, taken
 * at construction so the hash stays fixed after the referent is collected.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {
   public final int identityHash;

   public IdentityWeakReference(Object referent, ReferenceQueue queue) {
      super(referent, queue);
      this.identityHash = System.identityHashCode(referent);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof IdentityWeakReference) {
         IdentityWeakReference otherReference = (IdentityWeakReference)obj;
         // Two cleared references both return null from get, so they compare equal.
         return otherReference.get() == this.get();
      } else {
         return obj.equals(this);
      }
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.get());
   }
}
