/*
 * A mutable pair of integer coordinates with public fields and a readable toString, e.g.
 * "ScreenPoint{xCoord=3, yCoord=4}".
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class ScreenPoint {

    public int xCoord;
    public int yCoord;
    public ScreenPoint(int xCoord, int yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }
    @NonNull
    @Override
    public String toString() {
        return "ScreenPoint{" + "xCoord=" + xCoord + ", yCoord=" + yCoord + '}';
    }
}
