package app.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.launch

/** The get-code button of the unbind screen: sends a new SMS code under the vehicle brand's account and restarts the countdown. */
class GetSmsCodeHandler(private val activity: DisassociateGetSmsCodeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            val config = TspAccountManager.getEnvConfigInfo(activity.tspVehicle.brand ?: "")
            deregisterSmsSender(config, activity)
            activity.countDownTimer?.start()
        }
    }
}
