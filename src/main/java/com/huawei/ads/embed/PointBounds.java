/*
 * Mutable holder for four map points named left, top, right and bottom. The constructor and set()
 * take them in left, top, right, bottom order, and the no-argument constructor leaves all four
 * null.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class PointBounds {

  public UAvpPoint left;

  public UAvpPoint right;

  public UAvpPoint top;

  public UAvpPoint bottom;

  public PointBounds() {
  }

  public PointBounds(UAvpPoint left, UAvpPoint top, UAvpPoint right, UAvpPoint bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public void set(UAvpPoint left, UAvpPoint top, UAvpPoint right, UAvpPoint bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
