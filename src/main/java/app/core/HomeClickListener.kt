/*
 * Routes each click on the digital-key home screen by the action id fixed at construction. The
 * actions finish the activity, show the user description, open a settings check, or build and
 * position a pop-up menu. Any other id logs the click and then either runs verification or, when
 * the display state is 1, compares the current settings item count with the activity's stored
 * count to choose the next step.
 */
package app.core

import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.digitalkey.R
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity
import com.elvatra.qiankun.digitalkey.activity.view.PopDialog

/**
 * Click handler for the digital-key home screen.
 */
class HomeClickListener(
    val activity: DKHomeActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {

            0 -> { // Close current activity
                DKHomeActivity.ZERO
                activity.finish()
            }

            1 -> {
                DKHomeActivity.ZERO
                activity.showUserDescription()
            }

            2 -> { // Open pop-window dialog
                DKHomeActivity.ZERO
                // The menu holds two entries, description and delete key, and their selections go
                // to an ItemClickHandler built with id 11.
                val popDialog = PopDialog(
                    activity.context,
                    ArrayUtils2.asMutableList<Any>(
                        *arrayOf(
                            IconNamePair(R.mipmap.dk_description, R.string.digitalkey_user_description),
                            IconNamePair(R.mipmap.dk_delete, R.string.digitalkey_delete_key)
                        )
                    ),
                    ItemClickHandler(activity, 11)
                )
                // The dialog is stored on the activity before the binding check, so it stays
                // assigned even when the view is gone and nothing is shown.
                activity.keyView = popDialog

                val binding = activity.viewBinding ?: return
                // This integer is the divisor for the menu width, so the resource must be
                // non-zero; for example, a 1080-pixel screen, a margin of 120 and a value of 2
                // give a width of 480.
                val screenPadding =
                    activity.context.resources.getInteger(BaseR.integer.post_span_count)
                val contentPadding = activity.context.resources.getDimensionPixelSize(BaseR.dimen.content_padding)
                val margin = ListUtils.computeSpacing(
                    screenPadding,
                    1,
                    activity.context.resources.getDimensionPixelSize(BaseR.dimen.content_spacing),
                    contentPadding * 2
                )

                activity.keyView?.let { keyView ->
                    val context = activity.context
                    // Current screen width in pixels, 0 without a context
                    val screenWidth = if (context == null) {
                        0
                    } else {
                        val manager = context.getSystemService("window") as WindowManager
                        // API 30 and later read the current window bounds, and older releases fall
                        // back to the default display metrics.
                        if (Build.VERSION.SDK_INT >= 30) {
                            manager.currentWindowMetrics.bounds.width()
                        } else {
                            val metrics = DisplayMetrics()
                            manager.defaultDisplay.getMetrics(metrics)
                            metrics.widthPixels
                        }
                    }
                    keyView.listWidth = (screenWidth - margin) / screenPadding
                }

                // Offset 0,0 with no gravity places the pop-up at the origin of the toolbar's
                // window.
                activity.keyView?.showAtLocation(binding.navToolBar, Gravity.NO_GRAVITY, 0, 0)
            }

            3 -> {
                DKHomeActivity.ZERO
                activity.openCheckSetting(null)
            }

            else -> {
                DKHomeActivity.ZERO
                Desensitizer.mode
                Logger2.info(
                    "DKHomeActivity",
                    StringFormatter.concat(
                        Desensitizer.desensitizeText(activity.vehicle?.vin ?: ""),
                        "PHONE clickBottomAction"
                    )
                )

                // Any state other than 1 runs the key verification first, and DKHomeCallback with
                // id 1 handles its result.
                if (activity.displayState != 1) {
                    DigitalKeyUtil.sharedLazy
                    DigitalKeyUtil.verifyThenRun(activity, DKHomeCallback(activity, 1))
                } else {
                    DigitalKeyUtil.sharedLazy
                    // The item list comes from the settings of the shared DigitalKeyUtil dialog,
                    // and any null step yields null.
                    val list = ((DigitalKeyUtil.sharedLazy.value as DigitalKeyUtil).dialog
                        ?.settingsLiveData
                        ?.value as SettingsHolder?)
                        ?.items

                    // A null list or a size different from lastListSize opens the check setting
                    // with the pair-connect action.
                    if (list != null && activity.lastListSize == list.size) {
                        activity.requestNotificationPermission()
                    } else {
                        activity.openCheckSetting("pairConnectAction")
                    }
                }
            }
        }
    }
}
