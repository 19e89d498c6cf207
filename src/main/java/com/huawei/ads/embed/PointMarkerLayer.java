/*
 * Shows one point as a map marker on an AMap layer. initData stores the point and prepares the
 * options: a scaled icon anchored at its bottom centre with z-index 340. update() adds the marker
 * only when none exists and initData has already run; later calls return early. destroy removes
 * the marker and clears the field while the options are kept, so a following update adds it again.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class PointMarkerLayer extends MapLayer {

  private Marker mAmapMarker;

  private UAvpPoint mPoint;
  private MarkerOptions mMarkerOpTions;

  public PointMarkerLayer(AMap aMap) {
    super(aMap, 340, 0);
  }

  @Override
  public void destroy() {
    if (mAmapMarker != null) {
      mAmapMarker.remove();
      mAmapMarker = null;
    }
  }

  public void initData(UAvpPoint point) {
    this.mPoint = point;
    Bitmap bitmap = ImageUtil.getScaledSvsMarkerDrawable();
    mMarkerOpTions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 1f);
    mMarkerOpTions.setFlat(false).zIndex(340.0f);
  }

  public void setVisible(boolean isVisible) {
    if (mAmapMarker != null) {
      mAmapMarker.setVisible(isVisible);
    }
  }

  @Override
  public void update() {
    if (mAmapMarker != null) {
      return;
    }
    if (mAMap != null && mMarkerOpTions != null) {
      mAmapMarker = mAMap.addMarker(mMarkerOpTions);
      mAmapMarker.setPosition(mPoint.getGCJ02Point());
    }
  }
}
