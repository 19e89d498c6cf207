/*
 * Value object that ties a vector road id to a lane id and an angle. SelectionPair holds two of
 * these and a flag choosing which one is current.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 矢量道路与车道的对应信息
 */
public class VectorRoadInfo {

  private final long mVectorRoadId;
  private final long mLaneId;
  private final double mAngle;

  public VectorRoadInfo(long vectorId, long laneId, double angle) {
    mVectorRoadId = vectorId;
    mLaneId = laneId;
    mAngle = angle;
  }

  public double getAngle() {
    return mAngle;
  }

  public long getLaneId() {
    return mLaneId;
  }

  public long getVectorRoadId() {
    return mVectorRoadId;
  }

  /**
   * Prints only the vector road id and the angle; the lane id is left out.
   */
  @NonNull
  @Override
  public String toString() {
    return "{"
        + "VectorRoadId = " + mVectorRoadId
        + ", angle = " + mAngle
        + '}';
  }

  /**
   * 两条矢量道路之间的选择
   */
  public static class SelectionPair {

    private final VectorRoadInfo mFirst;
    private final VectorRoadInfo mSecond;
    /**
     * Starts on the first entry. switchSelection flips the flag, so two calls return to the first
     * entry.
     */
    private boolean isSelectFirst = true;

    public SelectionPair(@NonNull VectorRoadInfo first, @NonNull VectorRoadInfo second) {
      this.mFirst = first;
      this.mSecond = second;
    }

    public VectorRoadInfo getSelection() {
      return isSelectFirst ? mFirst : mSecond;
    }

    public boolean isSelectFirst() {
      return isSelectFirst;
    }

    public void switchSelection() {
      isSelectFirst = !isSelectFirst;
    }

    @NonNull
    @Override
    public String toString() {
      return "{" + mFirst.getVectorRoadId() + "," + mSecond.getVectorRoadId() + "}";
    }
  }
}
