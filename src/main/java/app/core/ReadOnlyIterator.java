/*
 * Iterator base whose remove always throws UnsupportedOperationException; subclasses supply the
 * traversal.
 */
package app.core;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
