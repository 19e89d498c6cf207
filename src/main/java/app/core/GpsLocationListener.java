/*
 * Passes Android location callbacks to the GpsLocator in locator. A new fix goes to
 * GpsLocator.handleLocation. The gps provider being disabled, or a status of 0
 * (LocationProvider.OUT_OF_SERVICE), resets the locator's lastGpsTime and gpsStatus to 0. Every
 * callback checks for a null locator and swallows any Throwable, so no error reaches the location
 * framework's calling thread.
 */
package app.core;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class GpsLocationListener implements LocationListener {
   public GpsLocator locator;

   @Override
   public void onLocationChanged(Location location) {
      try {
         StringBuilder message = new StringBuilder();
         message.append("tid=");
         message.append(Thread.currentThread().getId());
         com.autonavi.aps.amapapi.utils.e.a();
         // The field is read once into a local, so a concurrent clear between the null check and
         // the call cannot cause a NullPointerException.
         GpsLocator current = this.locator;
         if(current != null) {
            GpsLocator.handleLocation(current, location);
         }
      } catch (Throwable ignored) {
      }

   }

   @Override
   public void onProviderDisabled(String provider) {
      try {
         GpsLocator current = this.locator;
         if(current != null) {
            current.getClass();
            // The compare ignores case, so only the gps provider resets the state and other
            // providers do not.
            if("gps".equalsIgnoreCase(provider)) {
               current.lastGpsTime = 0L;
               current.gpsStatus = 0;
            }
         }
      } catch (Throwable ignored) {
      }

   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
      try {
         GpsLocator current = this.locator;
         if(current != null) {
            current.getClass();
            if(status == 0) {
               current.lastGpsTime = 0L;
               current.gpsStatus = 0;
            }
         }
      } catch (Throwable ignored) {
      }

   }
}
