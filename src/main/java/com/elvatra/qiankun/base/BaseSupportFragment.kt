package com.elvatra.qiankun.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.core.ToastHost
import com.elvatra.qiankun.common.fragment.BaseFragment

/**
 * Fragment base of the app's tabs and pages: loading, toasts and permission checks on top of
 * [BaseFragment]'s init sequence and result launchers. Loading is shown by the hosting
 * activity when it is a [BaseView], so one indicator covers the screen.
 */
abstract class BaseSupportFragment : BaseFragment(), ToastHost {

    private val loading = LoadingController()

    /** Log tag of the page: its class name. */
    open val logTag: String
        get() = javaClass.simpleName

    /** This fragment, as its helpers and adapters take it. */
    val bind: BaseSupportFragment
        @JvmName("getBind_2")
        get() = this

    /** This fragment, as its Java callers and presenters take it. */
    override fun getBind(): BaseSupportFragment = this

    override fun contentLayoutId(): Int = 0

    override fun showLoading(
        state: BaseView.State,
        msg: String?,
        cancelable: Boolean,
        cancelOnTouchOutside: Boolean,
        dimBehind: Boolean
    ) {
        val host = activity ?: return
        if (host is BaseView) {
            host.showLoading(state, msg, cancelable, cancelOnTouchOutside, dimBehind)
        } else if (!host.isFinishing) {
            loading.show(host, msg, cancelable, cancelOnTouchOutside, dimBehind)
        }
    }

    override fun showLoading(state: BaseView.State, msgId: Int) {
        showLoading(state, getString(msgId))
    }

    override fun hideLoading() {
        (activity as? BaseView)?.hideLoading()
        loading.hide()
    }

    override fun toast(msg: String?, duration: Int) {
        LoadingController.toast(context, msg, duration)
    }

    override fun toast(msgId: Int, duration: Int) {
        toast(getString(msgId), duration)
    }

    /**
     * Runs [granted] when all [permissions] are held, at once or after the user grants them;
     * otherwise [denied] gets [tips], the name of the permission to show.
     */
    fun checkPermission(
        permissions: Array<String>,
        tips: String,
        granted: () -> Unit,
        denied: (String) -> Unit
    ) {
        val context = requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted()
            return
        }
        requestMultiplePermissions(missing.toTypedArray()) { result ->
            if (result.values.all { it }) granted() else denied(tips)
        }
    }

    /** Tells the user that [tips] is off and offers the app's settings page. */
    open fun showPermissionDeniedDialog(tips: String) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(tips)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            }
            .show()
    }

    override fun onDestroyView() {
        loading.release()
        super.onDestroyView()
    }
}
