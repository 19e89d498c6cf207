/*
 * Three colour levels, red, orange and green, for an electric status.
 */
package com.elvatra.qiankun.vehiclectrl.vh;

public enum ElectricStatus {
  RED,
  ORANGE,
  GREEN
}
