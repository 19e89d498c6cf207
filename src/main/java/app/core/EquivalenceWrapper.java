/*
 * Pairs a reference with a Guava Equivalence so that equals and hashCode follow that equivalence
 * instead of the reference's own methods. Two wrappers are equal only when their equivalences are
 * equal and those equivalences judge the references equivalent. hashCode comes from
 * Equivalence.hash, which keeps it consistent with equals. toString shows both parts.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.CheckForNull;
import com.google.common.base.Equivalence;

public final class EquivalenceWrapper implements Serializable {
  private static final long serialVersionUID = 0L;
  
  private final Equivalence equivalence;
  
  private final Object reference;
  
  private EquivalenceWrapper(Equivalence equivalence, Object reference) {
    // The equivalence must be non-null. The reference is stored without a check.
    this.equivalence = Objects.requireNonNull(equivalence);
    this.reference = reference;
  }
  
  @Override
  public boolean equals( @CheckForNull Object obj) {
    if (obj == this)
      return true; 
    if (obj instanceof EquivalenceWrapper) {
      EquivalenceWrapper other = (EquivalenceWrapper) obj;
      // Wrappers built with different equivalences never compare equal, even when they wrap the
      // same object.
      if (this.equivalence.equals(other.equivalence))
        return this.equivalence.equivalent(this.reference, other.reference); 
    } 
    return false;
  }
  
  public Object get() {
    return this.reference;
  }
  
  @Override
  public int hashCode() {
    return this.equivalence.hash(this.reference);
  }
  
  @Override
  public String toString() {
    String equivalence = String.valueOf(this.equivalence);
    CharSequence charSequence = String.valueOf(this.reference);
    // The 7 reserves room for ".wrap(" and ")". For example, an equivalence printing "E" with
    // reference "x" yields "E.wrap(x)", which is 1 + 7 + 1 = 9 characters.
    return (new StringBuilder(equivalence.length() + 7 + charSequence.length())).append(equivalence).append(".wrap(").append((String)charSequence).append(")").toString();
  }
}
