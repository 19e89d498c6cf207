/*
 * Runnable that hands a device id, a discovery type and a device to a DiscoveryAdapter. Kind 0
 * calls waitAndReportInPhone, and any other kind calls waitAndReportCompatible with the same three
 * values.
 */
package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryAdapter;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

public final class DiscoveryTask implements Runnable {
   public final int kind;
   public final DiscoveryAdapter adapter;
   public final String deviceId;
   public final DiscoveryType discoveryType;
   public final SpaceLinkDevice device;

   public DiscoveryTask(DiscoveryAdapter adapter, String deviceId, DiscoveryType discoveryType, SpaceLinkDevice device, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.deviceId = deviceId;
      this.discoveryType = discoveryType;
      this.device = device;
   }

   @Override
   public final void run() {
      // All arguments are captured at construction, so the task can be submitted elsewhere and run
      // later; run itself checks none of them for null.
      switch(this.kind) {
      case 0:
         this.adapter.waitAndReportInPhone(this.deviceId, this.discoveryType, this.device);
         return;
      default:
            this.adapter.waitAndReportCompatible(this.deviceId, this.discoveryType, this.device);
      }

   }
}
