/*
 * A POI selection listener that forwards each selection's type, data and coordinates to one of two
 * targets chosen by action.
 */
package app.core;

import com.huawei.ads.embed.PoiSelectListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.UAvpWrapManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;

public final class SelectionForwarder implements PoiSelectListener {
   public final int action;
   /**
    * Its runtime type must match action: UAvpWrapManager for 0 and MapHolder otherwise, or the
    * first selection fails with a ClassCastException.
    */
   public final Object target;

   public SelectionForwarder(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onSelected(int type, TargetData data, float x, float y) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0:
            UAvpWrapManager.invokeMapSelected((UAvpWrapManager)target, type, data, x, y);
            return;
         default:
            // Any action other than 0, such as 1 or -1, takes this branch.
            MapHolder.dispatchSelectedElement((MapHolder)target, type, data, x, y);
      }
   }
}
