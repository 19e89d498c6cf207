/*
 * Single-method callback that receives each Location delivered to a listener.
 */
package com.elvatra.qiankun.model.map.location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
