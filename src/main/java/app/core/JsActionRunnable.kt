package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.Router

class JsActionRunnable(
    val activity: BaseActivity,
    val actionParam: String,
    val actionType: Int = 3
): Runnable {

    /**
     * Runs one JS bridge action; the default action type 3 takes the Alipay branch.
     */
    override fun run() {
        // 0: set title, 1: open the user's profile, 2: open payment page, anything else: open in Alipay
        when (actionType) {
            0 -> {
                activity.title = actionParam
            }
            1 -> {
                Router.startUserDetail(activity, actionParam)
            }
            2 -> {
                Router.jumpPay(activity, actionParam)
            }
            else -> {
                // The parameter is encoded before it is inserted into the URL, so characters such as &
                // or # in it do not alter the URL.
                val intentParam = """alipays://platformapi/startapp?appId=20000067&url=${Uri.encode(actionParam)}"""
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentParam))
                // Restricting the package means the intent fails rather than opening another app
                // when Alipay is absent.
                intent.setPackage("com.eg.android.AlipayGphone")
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing Alipay app is only logged; the user gets no feedback.
                    Logger2.d("JsBridgeProxy", "payment_alipay", e, false)
                }
            }
        }
    }

}
