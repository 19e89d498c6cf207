/*
 * Lazy value that is already present when it is constructed.
 */
package app.core;

import java.io.Serializable;
import kotlin.Lazy;

/**
 * An instance of [Lazy] that holds a value.
 */
public final class InitializedValue implements Lazy, Serializable {
   private final Object value;

   public InitializedValue(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public boolean isInitialized() {
      // Always true, because the value is supplied at construction.
      return true;
   }

   @Override
   public String toString() {
      // String.valueOf turns a null value into the text "null".
      return String.valueOf(this.getValue());
   }
}
