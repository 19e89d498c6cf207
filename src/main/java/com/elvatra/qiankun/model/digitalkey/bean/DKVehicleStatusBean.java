/*
 * Per-vehicle record that ties a vin and vehicle id to the latest SDK vehicle status and a
 * timestamp. vin, vehicleId and lastUpdatedAt are fixed at construction, while vehicleStatus
 * starts null and is replaced through its setter.
 */
package com.elvatra.qiankun.model.digitalkey.bean;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;

import app.core.ContentBase;
import kotlin.jvm.internal.Intrinsics;

public final class DKVehicleStatusBean {
   private final long lastUpdatedAt;
   private final String vehicleId;
   private VehicleStatusBean vehicleStatus;
   private final String vin;

   // Default-argument constructor: bit 0 of the mask selects the current time
   public DKVehicleStatusBean(long lastUpdatedAt, String vin, String vehicleId, int mask, ContentBase marker) {
      // Example: mask 1 ignores the passed time and uses System.currentTimeMillis(); mask 0 keeps
      // lastUpdatedAt as given. The marker argument is ignored.
      this((mask & 1) != 0 ? System.currentTimeMillis() : lastUpdatedAt, vin, vehicleId);
   }

   public DKVehicleStatusBean(long lastUpdatedAt, String vin, String vehicleId) {
      // A null vin or vehicleId throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(vin, "vin");
      Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
      this.lastUpdatedAt = lastUpdatedAt;
      this.vin = vin;
      this.vehicleId = vehicleId;
   }

   public final long getLastUpdatedAt() {
      return this.lastUpdatedAt;
   }

   public final String getVehicleId() {
      return this.vehicleId;
   }

   public final VehicleStatusBean getVehicleStatus() {
      return this.vehicleStatus;
   }

   public final String getVin() {
      return this.vin;
   }

   public final void setVehicleStatus(VehicleStatusBean vehicleStatus) {
      this.vehicleStatus = vehicleStatus;
   }
}
