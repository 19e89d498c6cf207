/*
 * Handles the like button of a post. A logged-out user is led to login or to the agreement dialog.
 * A logged-in user sends the opposite of the view's current like state to PostApi, and
 * TokenUpdateCallback carries the result to the listener.
 */
package app.core

import com.elvatra.qiankun.model.base.Callback
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.community.post.PostUserInfoView
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.community.post.PostApi

class PostLikeClick(
    private val view: PostUserInfoView,
    private val postContentId: String,
    private val callback: BooleanEventListener,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // 点赞
        if (!AccountApi.havaLogin()) {
            val context = view.context
            if (AgreementChecker.isAgreed()) {
                // 跳转登录界面
                IASUnifiedSDK.startLoginAct(context)
            } else {
                // 未同意隐私政策强弹窗
                UserAgreementDialog.create(
                    context,
                    StartLoginAction(context),
                    LoginDialogListener.INSTANCE
                ).show()
            }
        } else {
            // For example, a liked post (view.like true) sends like=false, and the same value is
            // handed to TokenUpdateCallback together with the post id.
            val like = !view.like
            PostApi.api.like(
                postContentId, like,
                TokenUpdateCallback(callback, postContentId, like) as Callback<Boolean>,
            )
        }
    }
}
