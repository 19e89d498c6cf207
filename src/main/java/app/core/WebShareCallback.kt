/*
 * Handles the result of fetching a post to share from a web page. On success it loads the post
 * cover as a 200×200 bitmap and hands it to ShareBitmapCallback. On failure it hides loading and
 * shows a toast.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

class WebShareCallback(
    private val activity: WebActivity, private val shareType: ShareType
) : Callback<RandomRecommendPostVo> {
    override fun onSuccess(result: RandomRecommendPostVo?) {
        // A null viewBinding ends both callbacks early, so no UI work happens then.
        activity.viewBinding ?: return
        val post = result?.post
        if (post == null) {
            WebShareFailureHandler(activity).invoke()
            return
        }
        ImageLoader.loadBitmap(
            activity.context, post.getCover(), arrayOf(200, 200), ShareBitmapCallback(
                activity, post, shareType
            )
        )
    }

    override fun onFailure(resultCode: String, errorMessage: String?) {
        activity.viewBinding ?: return
        activity.hideLoading()
        // Without a network connection the network-error string is shown; otherwise a generic
        // share-failure message is shown.
        if (!NetworkUtils2.isConnected(activity.context)) {
            activity.toast(R.string.network_error, 0)
        } else {
            activity.toast("分享失败", 0)
        }
    }
}
