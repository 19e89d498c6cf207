/*
 * Requests the yearly trip report URL through the vehicle butler report API and hands the reply to
 * a LoadingCallback built from the view, context and title.
 */
package app.core

import android.content.Context

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.vehiclecontrol.impl.VehicleButlerApiFactory

class LoadYearTripUrlCoroutine(
    private val envConfig: EnvConfig?,
    private val view: ToastHost?,
    private val context: Context,
    private val title: String,
) {

    fun run() {
        // Without an env config no request is made; instead the loading indicator is hidden and a
        // load-failed toast is shown.
        if (envConfig == null) {
            view?.hideLoading()
            view?.toast(R.string.load_failed, 0)
        } else {
            VehicleButlerApiFactory.INSTANCE.reportApi.getYearTripUrl(
                envConfig,
                LoadingCallback(view, context, title) as Callback<String>
            )
        }
    }
}
