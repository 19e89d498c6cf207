/*
 * Download states of a vehicle model, which loadVehicleModel turns into posted view states.
 */
package com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm;

public enum DownloadStatus {
  MISSINGMETADATA,
  WAITINGDOWNLOAD,
  DOWNLOADING,
  DOWNLOADED
}
