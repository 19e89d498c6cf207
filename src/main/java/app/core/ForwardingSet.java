/*
 * Abstract forwarding set whose equality and hash code defer to delegateSet(). The standard*
 * helpers give set-semantics versions built on the collection's own methods through
 * GestureListenerBase, for subclasses that override behaviour.
 */
package app.core;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.collect.ForwardingCollection;

/**
 * A set that forwards equality and hash code to a delegate set.
 */
public abstract class ForwardingSet extends ForwardingCollection implements Set {

  public abstract Set delegateSet();

  @Override
  public boolean equals(@CheckForNull Object object) {
    // The identity check comes first; any other comparison is decided entirely by the delegate
    // set.
    return object == this || delegateSet().equals(object);
  }

  @Override
  public int hashCode() {
    return delegateSet().hashCode();
  }

  public boolean standardRemoveAll(Collection<?> collection) {
    // A null collection fails fast with NullPointerException before any element is removed.
    Objects.requireNonNull(collection);
    return GestureListenerBase.removeAllImpl(this, (Collection) collection);
  }

  public boolean standardEquals(@CheckForNull Object object) {
    return GestureListenerBase.setEquals(this, object);
  }

  public int standardHashCode() {
    return GestureListenerBase.setHashCode(this);
  }
}
