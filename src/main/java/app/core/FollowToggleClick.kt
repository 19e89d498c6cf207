/*
 * Toggles whether the current user follows userId. A logged-out user is sent to login instead:
 * directly if AgreementChecker reports agreement, otherwise through the user agreement dialog.
 * When already followed, a confirmation dialog routes the confirm button through ClickDispatcher2,
 * and the companion functions supply the dismiss-then-toggle and dismiss-only handlers. Every
 * toggle goes through RelationshipView.followUser with view.relationship.inv() and the shared
 * observer.
 */
package app.core

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.friends.Relationship
import com.elvatra.qiankun.community.friends.RelationshipView
import com.elvatra.qiankun.model.account.AccountApi

/**
 * 关注/取消关注点击。
 *
 * - 未登录：直接拉起登录，或先弹出登录提示
 * - 已关注：弹出二次确认，确认后切换关系
 * - 未关注：直接切换关系
 */
class FollowToggleClick(
    private val view: RelationshipView,
    private val userId: String,
    private val observer: Observer<Relationship>,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()) {
            val context = view.context
            // Skipping the dialog depends only on the agreement state.
            if (AgreementChecker.isAgreed()) {
                IASUnifiedSDK.startLoginAct(context)
            } else {
                UserAgreementDialog.create(context, StartLoginAction(context), LoginDialogListener.INSTANCE).show()
            }
            // Returning here stops a logged-out click from also changing the relationship.
            return
        }

        // Only the unfollow direction asks for confirmation.
        if (view.relationship.isFollowed) {
            AlertDialogBuilder(view.context, R.style.AlertDialog_Fullscreen_a50).apply {
                setMessage("确定取消关注？", Gravity.CENTER)
                addButton(DialogInterface.BUTTON_NEGATIVE, "取消", CancelClickListener(12))
                addButton(DialogInterface.BUTTON_POSITIVE, "确定", ClickDispatcher2(view, 1, userId, observer))
                showDialog()
            }
        } else {
            // Following needs no confirmation, so the toggle runs at once.
            RelationshipView.followUser(view, userId, view.relationship.inv(), observer)
        }
    }

    companion object {
        /**
         * Runs when the dialog is confirmed. It dismisses the dialog first, then applies the same
         * toggle as the unconfirmed branch, reading view.relationship at that moment.
         */
        @JvmStatic
        fun onFollowConfirmed(
            view: RelationshipView,
            userId: String,
            observer: Observer<Relationship>,
            di: DialogInterface,
            which: Int,
        ) {
            di.dismiss()
            RelationshipView.followUser(view, userId, view.relationship.inv(), observer)
        }

        @JvmStatic
        fun onDismissClicked(di: DialogInterface, which: Int) {
            di.dismiss()
        }
    }
}
