/*
 * Maps each CoroutineStart ordinal to a fixed case number for switch statements: DEFAULT to 1
 * through LAZY to 4, while unlisted ordinals stay 0.
 */
package app.core;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartMapping {
   public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

   static {
      int[] mapping = new int[CoroutineStart.values().length];
      // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
      // at 0.
      try {
         mapping[CoroutineStart.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[CoroutineStart.ATOMIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[CoroutineStart.LAZY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlinx$coroutines$CoroutineStart = mapping;
   }
}
