package app.core

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity

/**
 * The agreement dialog of the first start: each button closes the dialog and then runs its action.
 */
object UserAgreementDialog {
    fun create(context: Context, onAgree: () -> Any?, onDecline: () -> Any?): AlertDialogBuilder =
        AlertDialogBuilder(context).apply {
            setTitle("用户协议与隐私政策")
            setMessage("请您阅读并同意《用户协议》与《隐私政策》，同意后即可使用全部服务。", Gravity.START)
            setButton(DialogInterface.BUTTON_NEGATIVE, "不同意") { dialog, _ ->
                dialog.dismiss()
                onDecline()
            }
            setButton(DialogInterface.BUTTON_POSITIVE, "同意") { dialog, _ ->
                dialog.dismiss()
                onAgree()
            }
        }
}
