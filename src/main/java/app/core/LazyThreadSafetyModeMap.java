/*
 * Lookup table for a switch over kotlin.LazyThreadSafetyMode. Indexed by enum ordinal, it gives 1
 * for SYNCHRONIZED, 2 for PUBLICATION and 3 for NONE.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyThreadSafetyModeMap {
   public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

   static {
      int[] ordinals = new int[LazyThreadSafetyMode.values().length];
      // Each entry is guarded on its own, so a constant absent from the runtime enum leaves its
      // slot at 0 instead of failing class loading.
      try {
         ordinals[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[LazyThreadSafetyMode.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$kotlin$LazyThreadSafetyMode = ordinals;
   }
}
