/*
 * Starts the location client when invoked, for use wherever a no-argument function is expected.
 */
package app.core

import com.elvatra.qiankun.model.map.location.LocationClient

object StartLocationAction : () -> Unit {
    private fun startLocation() {
        LocationClient.start()
    }

    override fun invoke() {
        startLocation()
    }
}
