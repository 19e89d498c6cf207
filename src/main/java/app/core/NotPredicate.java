/*
 * Filter that returns the opposite of a wrapped filter's result, with equality, hashing and string
 * form all built from that wrapped filter.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class NotPredicate implements Filter, Serializable {
  final Filter predicate;

  public NotPredicate(Filter predicate) {
    // Fails fast on a null predicate.
    predicate.getClass();
    this.predicate = predicate;
  }

  @Override
  public boolean apply(Object input) {
    return !predicate.apply(input);
  }

  @Override
  public boolean equals(@CheckForNull Object obj) {
    // Two negations are equal exactly when their wrapped filters are equal.
    if (obj instanceof NotPredicate) {
      NotPredicate that = (NotPredicate) obj;
      return predicate.equals(that.predicate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The bitwise complement keeps the hash apart from the wrapped filter's own hash while still
    // agreeing with equals.
    return ~predicate.hashCode();
  }

  @Override
  public String toString() {
    return "Predicates.not(" + predicate + ")";
  }

  private static final long serialVersionUID = 0;
}
