/*
 * Builds a lookup from ActivityState ordinals to small case numbers, so switches elsewhere can
 * branch on the enum. REGISTERED maps to 1, ACTIVITY_CLOSED to 2 and REGISTER_CLOSED to 3, and any
 * other ordinal stays 0.
 */
package app.core;

import com.elvatra.qiankun.model.community.activity.ActivityState;

public abstract class ActivityStateMapping {
  // Maps ActivityState ordinals to switch case numbers
  public static final int[] $SwitchMap$com$elvatra$qiankun$model$community$activity$ActivityState;
  
  static {
    int[] mapping = new int[ActivityState.values().length];
    // Each assignment has its own try block. If one constant is missing at run time
    // (NoSuchFieldError), only that slot is left at 0 and the others are still filled.
    try {
      mapping[ActivityState.REGISTERED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ActivityState.ACTIVITY_CLOSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ActivityState.REGISTER_CLOSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$elvatra$qiankun$model$community$activity$ActivityState = mapping;
  }
}
