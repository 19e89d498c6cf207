/*
 * Handles the result of publishing a community post from the edit screen. Both outcomes hide the
 * loading indicator and log a click event with result 0 on success or 1 on failure. Success
 * returns the post's ids to the caller and closes the screen. Failure picks a toast by network
 * state, then by result code.
 */
package app.core

import android.app.Activity
import android.content.Intent
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.publish.EditActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.community.post.PostBasicData

class PostPublishCallback(private val activity: EditActivity) : Callback<PostBasicData> {
    override fun onFailure(resultCode: String, message: String?) {
        activity.hideLoading()
        EventManager.onEvent("click", "community_post",mapOf(Pair("result", 1)))
        when {
            // Network state is checked before the result code, so with no network the
            // code-specific messages never show.
            !NetworkUtils2.isNetworkAvailable(activity.bind) -> {
                activity.toast(R.string.network_error, 0)
            }
            "CC.010103" == resultCode -> {
                activity.toast("账号处于禁言状态，无法发布动态", 0)
            }
            "CC.000004" == resultCode -> {
                activity.toast("内容发布中，请稍后", 0)
                // Only this failure code closes the screen.
                activity.finish()
            }
            else -> {
                activity.toast("发布失败", 0)
            }
        }
    }

    override fun onSuccess(postBasicData: PostBasicData?) {
        activity.hideLoading()
        EventManager.onEvent("click", "community_post",mapOf(Pair("result", 0)))
        activity.toast("内容发布中，请稍后", 0)
        val intent = Intent()
        // Through the safe call, a null result stores the string "null" in both extras.
        intent.putExtra("postMetaDataId", postBasicData?.postMetaDataId.toString())
        intent.putExtra("postContentId", postBasicData?.postContentId.toString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
