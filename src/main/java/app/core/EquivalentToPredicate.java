/*
 * Predicate that is true when an input is equivalent to one stored target under a Guava
 * Equivalence, so the matching rule comes entirely from that equivalence. Two such predicates are
 * equal when their equivalences are equal and their targets match. hashCode mixes the same two
 * values.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;
import com.google.common.base.Equivalence;

public final class EquivalentToPredicate implements Predicate, Serializable {
   private final Equivalence equivalence;
   @CheckForNull
   private final Object target;
   private static final long serialVersionUID = 0L;

   public EquivalentToPredicate(Equivalence equivalence, @CheckForNull Object target) {

      // Rejects a null equivalence with a NullPointerException; the target may be null.
      equivalence.getClass();
      this.equivalence = equivalence;
      this.target = target;
   }

   @Override
   public boolean apply(@CheckForNull Object input) {
      return this.equivalence.equivalent(input, this.target);
   }

   @Override
   public boolean equals(@CheckForNull Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else {
         if (other instanceof EquivalentToPredicate) {
            EquivalentToPredicate that = (EquivalentToPredicate)other;
            result = this.equivalence.equals(that.equivalence) && AmapJsonParser.equalOrNull(this.target, that.target);
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      Object[] parts = new Object[]{this.equivalence, this.target};
      return Arrays.hashCode(parts);
   }

   @Override
   public String toString() {
      String equivalenceText = String.valueOf(this.equivalence);
      String targetText = String.valueOf(this.target);
      // The 15 is the fixed text: 14 characters of ".equivalentTo(" plus the closing parenthesis.
      // For "E" and "x" the capacity is 17, exactly the length of "E.equivalentTo(x)".
      int capacity = equivalenceText.length() + 15 + targetText.length();
      StringBuilder builder = new StringBuilder(capacity);
      return (builder).append(equivalenceText).append(".equivalentTo(").append(targetText).append(")").toString();
   }
}
