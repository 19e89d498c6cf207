/*
 * Receives the outcome of a portrait edit on EditPortraitActivity. Both paths log a modify_avatar
 * click event carrying result 0 or 1 and the same target URL. On success the activity returns
 * RESULT_OK and closes. On failure the toast depends on the situation: offline gets the network
 * error message, while online gets a message picked from the server result code and the screen
 * closes.
 */
package app.core

import android.app.Activity
import com.elvatra.qiankun.community.user.EditPortraitActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.R

class EditPortraitCallback2(val activity: EditPortraitActivity) : Callback<Void> {

    /**
     * The result is set before finish so that it reaches the calling screen.
     */
    override fun onSuccess(result: Void?) {
        activity.setResult(Activity.RESULT_OK)
        // A result of 0 marks success in the event; onFailure sends 1 with the same event name and
        // target URL.
        EventManager.onEvent(
            "click",
            "modify_avatar", mapOf(
                "result" to 0,
                "targetUrl" to activity.getString(R.string.event_unified_target_url)
            )
        )
        activity.finish()
    }

    override fun onFailure(resultCode: String, message: String?) {
        EventManager.onEvent(
            "click",
            "modify_avatar", mapOf(
                "result" to 1,
                "targetUrl" to activity.getString(R.string.event_unified_target_url)
            )
        )
        // The network check comes first, so when the device is offline only the network error
        // toast is shown and the activity is not finished.
        when {
            !NetworkUtils2.isNetworkAvailable(activity.bindContext) -> {
                activity.toast(com.elvatra.qiankun.base.R.string.network_error, 0)
            }

            else -> {
                // Code 110906 gets its own fixed message here instead of going through the table
                // below.
                if (resultCode == "110906") {
                    activity.toast("\u5934\u50cf\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7f16\u8f91", 0)
                } else {
                    // This maps known result codes to fixed messages from several service
                    // prefixes; any code not listed yields null, which is handed to toast
                    // unchanged.
                    activity.toast(
                        when (resultCode) {
                            "CC.000004" ->
                                "\u91cd\u590d\u63d0\u4ea4"
                            "CC.000210" ->
                                "\u6570\u636e\u5df2\u5220\u9664"
                            "CC.000509" ->
                                "\u4e0d\u652f\u6301\u7684\u6587\u4ef6\u7c7b\u578b"
                            "CC.010103" ->
                                "\u8d26\u53f7\u5904\u4e8e\u7981\u8a00\u72b6\u6001\uff0c\u65e0\u6cd5\u53d1\u5e03\u52a8\u6001"
                            "CC.020101" ->
                                "\u8bc4\u8bba\u72b6\u6001\u4e0d\u5339\u914d"
                            "CC.020102" ->
                                "\u8d26\u53f7\u5904\u4e8e\u7981\u8a00\u72b6\u6001\uff0c\u65e0\u6cd5\u8bc4\u8bba\u6216\u56de\u590d"
                            "CC.020103" ->
                                "\u7528\u6237\u4eca\u65e5\u53d1\u8868\u8bc4\u8bba\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650\uff0c\u4eca\u65e5\u65e0\u6cd5\u518d\u53d1\u8868\u8bc4\u8bba"
                            "CC.020401" ->
                                "\u5df2\u70b9\u8d5e\uff0c\u8bf7\u52ff\u91cd\u590d\u64cd\u4f5c"
                            "CC.020402" ->
                                "\u5df2\u53d6\u6d88\u70b9\u8d5e\uff0c\u8bf7\u52ff\u91cd\u590d\u64cd\u4f5c"
                            "MP.050202" ->
                                "\u4e2a\u6027\u7b7e\u540d\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7f16\u8f91"
                            "MP.190102" ->
                                "\u65e0\u6548\u7684\u624b\u673a\u53f7"
                            "MP.190103" ->
                                "\u53d1\u9001\u95f4\u9694\u5c0f\u4e8e\u4e00\u5206\u949f"
                            "MP.190104" ->
                                "24\u5c0f\u65f6\u5185\u53d1\u9001\u6b21\u6570\u8d85\u8fc7\u4e0a\u9650"
                            "CA.040202" ->
                                "\u62a5\u540d\u7684\u6d3b\u52a8\u4e0d\u5b58\u5728"
                            "CA.050001" ->
                                "\u4e0d\u5728\u6709\u6548\u65f6\u95f4\u8303\u56f4\u5185"
                            "CA.050003" ->
                                "\u8d85\u8fc7\u4e0a\u9650"
                            "CA.050004" ->
                                "\u4e0d\u5b58\u5728\u6216\u5931\u6548"
                            "CA.050005" ->
                                "\u5df2\u4f7f\u7528\u6216\u5df2\u88ab\u7ed1\u5b9a"
                            "MV.100203" ->
                                "\u64cd\u4f5c\u8d85\u65f6\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0\u8f66\u8f86"
                            "110906" ->
                                "\u5934\u50cf\u6216\u6635\u79f0\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7f16\u8f91"
                            "IM.010001" ->
                                "\u5df2\u5728\u9ed1\u540d\u5355"
                            "IM.010006" ->
                                "\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1"
                            else -> null
                        }, 0
                    )
                }
                // Every online failure reaches finish, whether or not a message matched, and this
                // method never calls setResult.
                activity.finish()
            }
        }
    }
}
