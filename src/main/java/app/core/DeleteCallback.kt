package app.core

import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity

/** Result of deleting the phone's digital key on the home screen: the deleting view goes and the screen is redrawn. */
class DeleteCallback(private val activity: DKHomeActivity) : DigitalKeyManagerCallback.CommonCallback {
    override fun onSuccess() {
        activity.hideLoading()
        activity.displayState = 0
        activity.refreshView()
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.hideLoading()
        // Known codes get their own message; others show the message the manager gave.
        if (!DKHomeActivity.showApplyError(activity, errorCode)) {
            activity.toast(errorMsg, 0)
        }
    }
}
