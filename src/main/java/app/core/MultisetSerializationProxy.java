/*
 * A Serializable wrapper whose readResolve makes deserialization yield the wrapped multiset's
 * entrySet view instead of the wrapper.
 */
package app.core;

import java.io.Serializable;
import com.google.common.collect.Multiset;

public final class MultisetSerializationProxy implements Serializable {
   final Multiset multiset;

   public MultisetSerializationProxy(Multiset multiset) {
      this.multiset = multiset;
   }

   public Object readResolve() {
      return this.multiset.entrySet();
   }
}
