/*
 * Immutable pair holding an ExploreFragment and a SpaceLinkDeviceInfo; both fields are final and
 * set only in the constructor.
 */
package app.core;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo;

public final class ExploreDeviceHolder {

   public final ExploreFragment fragment;

   public final SpaceLinkDeviceInfo deviceInfo;

   public ExploreDeviceHolder(ExploreFragment fragment, SpaceLinkDeviceInfo deviceInfo) {
      this.fragment = fragment;
      this.deviceInfo = deviceInfo;
   }
}
