/*
 * Exposes a public lambda that starts LocationClient each time it is invoked.
 */
package app.core

import com.elvatra.qiankun.model.map.location.LocationClient

val startLocation = { LocationClient.start() }
