/*
 * Named progress percentages, each carrying its integer value: empty, ten, twenty, and a full
 * hundred.
 */
package com.elvatra.qiankun.vehiclectrl.widget;

public enum ProgressValue {
  Empty(0),
  Low10(10),
  Low20(20),
  Other(100);

  private final int value;

  ProgressValue(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
