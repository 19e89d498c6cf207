/*
 * Singleton action that starts LocationClient each time it is invoked.
 */
package app.core

import com.elvatra.qiankun.model.map.location.LocationClient

object LocationStartAction2 : () -> Unit {
    override fun invoke() {
        LocationClient.start()
    }
}
