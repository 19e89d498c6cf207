/*
 * Routes parking-map events to static handlers on SupportParkingFragment: camera changes, floor
 * selections and values passed to accept. The action code is fixed per instance, which lets one
 * class serve several callback roles with one fragment reference.
 */
package app.core;

import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.location.listener.RequestTableClearBySDCameraChangeListener;
import com.huawei.ads.location.loc.locationTopic.ParkingAreaDataTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;

public final class ParkingFragmentCallback implements RequestTableClearBySDCameraChangeListener, FloorFloatView.FloorSelectListener, Consumer2 {

   public final int action;
   public final SupportParkingFragment fragment;

   public ParkingFragmentCallback(SupportParkingFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   public final void accept(Object value) throws Throwable {
      int action = this.action;
      SupportParkingFragment fragment = this.fragment;
      // Action 2 treats the value as a ParkingAreaDataTopic, 3 posts it as AvpSDData, and any
      // other code forwards it as AvpSDData. A value of the wrong type throws ClassCastException.
      switch(action) {
      case 2:
         SupportParkingFragment.onParkingAreaDataTopic(fragment, (ParkingAreaDataTopic)value);
         break;
      case 3:
         SupportParkingFragment.postSdMapData(fragment, (AvpSDData)value);
         break;
      default:
         SupportParkingFragment.forwardSdMapData(fragment, (AvpSDData)value);
      }

   }

   public final void onCameraChange(AvpLatLng latLng) {
      SupportParkingFragment.onMapCenterChanged(this.fragment, latLng);
   }

   public final void onFloorChanged(FloorInfo floor) {
      SupportParkingFragment.onFloorSelected(this.fragment, floor);
   }
}
