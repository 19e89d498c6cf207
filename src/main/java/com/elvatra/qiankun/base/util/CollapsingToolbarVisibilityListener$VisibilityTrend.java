/*
 * Direction a collapsing toolbar's visibility is moving in, or none.
 */
package com.elvatra.qiankun.base.util;

public enum CollapsingToolbarVisibilityListener$VisibilityTrend {
  INCREASING,
  DECREASING,
  STABLE,
}
