/*
 * Routes from the vehicle screen to the vehicle home path through Router, passing 1 as the
 * RouterUri's first argument. The activity is not finished here.
 */
package app.core

import android.view.View

import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.vehicle.VehicleActivity

class VehicleHomeClickListener(private val activity: VehicleActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        Router.navigation(
            activity,
            RouterUri(
                1,
                "qiankun-vehicle/home"
            )
        )
    }
}
