/*
 * Handles a tap on the topic page's publish button. A logged-out user is sent to login: directly
 * if the agreement is already accepted, otherwise through the user-agreement dialog whose action
 * starts login. A logged-in user gets a bottom dialog from a fresh TopicViewHolder that offers
 * dynamic or video publishing.
 */
package app.core

import android.view.Gravity
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.topic.TopicDetailsActivity
import com.elvatra.qiankun.model.account.AccountApi

class PublishButtonClickListener(private val activity: TopicDetailsActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if(!AccountApi.havaLogin()){
            val context = activity.bind
            if (AgreementChecker.isAgreed()) {
                IASUnifiedSDK.startLoginAct(context)
            } else {
                UserAgreementDialog.create(context, StartLoginAction(context), LoginDialogListener.INSTANCE).show()
            }
            return
        }
        val holder = TopicViewHolder(activity.bind, activity.topicInfo)
        val animStyle = R.style.BottomAnimation
        // The window is given bottom gravity and the slide animation only when the dialog is not
        // already showing. Option 0 is dynamic and 1 is video.
        if (!holder.dialog.isShowing) {
            val window = holder.dialog.window
            if (window != null) {
                val attributes = window.attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.windowAnimations = animStyle
                window.attributes = attributes
            }
            holder.binding.buttonPublishDynamic.setOnClickListener(PublishOptionClickListener(holder, 0))
            holder.binding.buttonPublishVideo.setOnClickListener(PublishOptionClickListener(holder, 1))
            holder.dialog.show()
        }
    }
}
