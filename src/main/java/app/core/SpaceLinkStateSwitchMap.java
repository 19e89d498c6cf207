/*
 * Maps SpaceLinkState ordinals to switch case numbers 1 to 4 for the four initial-error states;
 * every other state stays 0. Each entry sits in its own try block, so a constant missing at run
 * time leaves only that slot at 0.
 */
package app.core;

import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;

public abstract class SpaceLinkStateSwitchMap {
   public static final int[] $SwitchMap$com$elvatra$qiankun$model$explore$spacelink$SpaceLinkState;

   static {
      int[] map = new int[SpaceLinkState.values().length];
      try {
         map[SpaceLinkState.INITIAL_ERROR_WLAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SpaceLinkState.INITIAL_ERROR_BLUETOOTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SpaceLinkState.INITIAL_ERROR_LOCATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SpaceLinkState.INITIAL_ERROR_NEARBY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$elvatra$qiankun$model$explore$spacelink$SpaceLinkState = map;
   }
}
