/*
 * Carries a list of parking city items and a position index, both set only by the constructor and
 * read through getters. toString prints them under the label UAvpParkingCity rather than the class
 * name.
 */
package com.huawei.ads.embed;

import java.util.List;

public class ParkingCityInfo {

  //停车城市列表
  private List<CityItem> mParkingCityItemList;
  //位置索引
  private int mIndex;

  public ParkingCityInfo(List<CityItem> parkingCityItemList, int index) {
    this.mParkingCityItemList = parkingCityItemList;
    this.mIndex = index;
  }

  public int getIndex() {
    return mIndex;
  }

  public List<CityItem> getParkingCityItemList() {
    return mParkingCityItemList;
  }

  @Override
  public String toString() {
    return new StringBuilder("UAvpParkingCity{")
        .append("mParkingCityItemList=")
        .append(mParkingCityItemList)
        .append(", mIndex=")
        .append(mIndex)
        .append('}')
        .toString();
  }
}
