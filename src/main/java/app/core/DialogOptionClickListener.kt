/*
 * Handles a dialog button click by branching on the action code fixed at construction, and ignores
 * which button index was pressed. Codes 0 and 1 open this app's page in the app market, and only
 * code 1 then dismisses the dialog. Code 2 and any unlisted code dismiss the dialog and navigate
 * to the digital-key home route. Code 3 dismisses the dialog, shows a loading state and requests
 * an exam config URL, whose result goes to WebRedirectCallback.
 */
package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.impl.MineApiFactory

class DialogOptionClickListener(val context: Context, val action:Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when(action){
            0 ->{
                openPage(context)
            }
            1 ->{
                openPage(context)
                // The `!!` throws if the dialog passed in is null; the same holds for the dismiss
                // calls in the other branches.
                dialogInterface!!.dismiss()
            }

            2 ->{
                dialogInterface!!.dismiss()
                Router.navigation(
                    context, RouterUri(
                        1,
                        "qiankun-digitalkey/home"
                    )
                )
            }

            3 ->{
                dialogInterface!!.dismiss()
                Logger2.log("RpaHelper", "jumpToAdsExam")
                (context as? BindingActivity<*>)?.showLoading(BaseView.State.REFRESH, "正在加载...", false, false, false)
                // If the context is not a BindingActivity, the safe cast yields null and that null
                // is passed to WebRedirectCallback.
                MineApiFactory.INSTANCE.getApi().getAdsExamConfigUrl(WebRedirectCallback(context as? BindingActivity<*>, context) as Callback<String>)
            }
            else ->{
                dialogInterface!!.dismiss()
                Router.navigation(
                    context, RouterUri(
                        1,
                        "qiankun-digitalkey/home"
                    )
                )
            }


        }
    }

    /** Opens this app's page in the phone's app market, where the new version is installed. */
    private fun openPage(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app can handle the market URI, the failure is only logged and the
            // click does nothing visible.
            Logger2.log("DialogOptionClickListener", "no app market: $e")
        }
    }
}
