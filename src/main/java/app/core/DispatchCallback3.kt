/*
 * Packs several unrelated callbacks into one object that implements five callback interfaces.
 * type, together with the untyped first, second and third values, decides which code each callback
 * method runs. The values are only cast when a callback fires, so the caller must build the object
 * with the exact classes that method and type expect, or the cast throws at that moment. The same
 * type number picks different branches in different methods: for example 3 picks the two-button
 * dialog in builder but the Wi-Fi check in onActivityResult.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.transition.Transition
import com.huawei.ads.embed.ParkingOrder
import com.huawei.ads.uavp.sdksource.view.CustomDialog
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean
import com.huawei.hh.imagepicker.model.HHMediaResult
import com.huawei.hh.imagepicker.internal.HHImagePickerImpl
import com.huawei.hh.imagepicker.manager.HHImagePickerManager
import com.huawei.hh.tools.common.activity.HHResultLauncher
import com.huawei.hh.tools.common.callback.IHHCallBack
import com.elvatra.ads.qiankun.userservice.DialogHelper
import com.elvatra.ads.qiankun.userservice.FragmentHost
import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.`AdsDialogStore$IAdsDialogBuilder`
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.model.digitalkey.BaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// type selects which callback body runs; first, second and third hold the values it uses
class DispatchCallback3(
    val first: Any?,
    val type: Int,
    val second: Any?,
    val third: Any?,
) : CancellationSignal.OnCancelListener, CustomDialog.OnRightBtnClick, `AdsDialogStore$IAdsDialogBuilder`,
    DigitalKeyEngineCallback.VehicleStatusCallback, ActivityResultCallback<Any?> {

    /**
     * Builds the form that onCancel reads: cancelAction goes to first, endAction to second and
     * transition to third, and type is fixed at 0.
     */
    constructor(cancelAction: Runnable?, transition: Transition?, endAction: Runnable?) :
        this(cancelAction, 0, endAction, transition)

    /**
     * Type 3 treats first as the text and second and third as the two button callbacks. Every
     * other type treats first as the activity and second and third as strings. In both cases the
     * FragmentHost returned by DialogHelper is passed back.
     */
    override fun builder(builder: FragmentHost): FragmentHost {
        return when (type) {
            3 -> DialogHelper.configureTwoButtonDialog(
                first as CharSequence?,
                second as Callback?,
                third as Callback?,
                builder
            )
            else -> DialogHelper.configureBasicDialog(
                first as FragmentActivity?,
                second as String?,
                third as String?,
                builder
            )
        }
    }

    /**
     * Each type expects its own classes in first, second and third, and a mismatch throws. Types 1
     * and 2 accept nulls; the other branches cast to non-null types, so a null there throws.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> (first as HHImagePickerImpl).onSelectMediaResult(
                second as HHImagePickerManager?,
                third as IHHCallBack<HHMediaResult>?,
                result as ActivityResult?
            )
            1 -> HHResultLauncher.handleActivityResult(
                first as ActivityResultCallback<*>?,
                second as Activity?,
                third as HHResultLauncher.ResultLauncherFragment2?,
                result as ActivityResult?
            )
            2 -> HHResultLauncher.handleFragmentResult(
                first as ActivityResultCallback<*>?,
                second as FragmentActivity?,
                third as HHResultLauncher.ResultLauncherFragment?,
                result as ActivityResult?
            )
            // "wifi" is the Context.WIFI_SERVICE key. Only whether Wi-Fi is switched on is
            // checked, not whether it is connected, so doPositive also runs when the radio is on
            // but unconnected.
            3 -> {
                val context = first as Context
                val doPositive = second as Function0<*>
                val doNegative = third as Function0<*>
                val wifiManager = context.getSystemService("wifi") as WifiManager
                if (wifiManager.isWifiEnabled) {
                    doPositive()
                } else {
                    doNegative()
                }
            }
            else -> {
                // The video query runs on the IO dispatcher inside the activity's lifecycleScope,
                // so it is cancelled when the activity is destroyed. The activity result itself is
                // not used in this branch.
                val activity = first as BaseActivity
                val videoUri = second as Uri
                @Suppress("UNCHECKED_CAST")
                val callback = third as ActivityResultCallback<Image>
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    videoQueryContinuation(activity, videoUri, callback)
                }
            }
        }
    }

    override fun onCancel() {
        // As androidx.transition's FragmentTransitionSupport cancel listener: the cancel action
        // runs when given; otherwise the transition is cancelled and the end action runs.
        val cancelAction = first as Runnable?
        if (cancelAction == null) {
            // When no cancel action was given, third must hold a non-null Transition and second
            // must hold the end action, or the casts throw.
            val transition = third as Transition
            // Transition.cancel() is protected in the served androidx.transition 1.4.1.
            Transition::class.java.getDeclaredMethod("cancel").apply { isAccessible = true }.invoke(transition)
            (second as Runnable).run()
        } else {
            cancelAction.run()
        }
    }

    override fun onResponse(code: Int, data: ByteArray?, bean: VehicleStatusBean?) {
        // The device type is not stored; "PHONE" is the one BaseManager asks the status for.
        BaseManager.dispatchVehicleStatusResult(first as BaseManager, second as String, third as String, "PHONE", code, data, bean)
    }

    /**
     * Type 1 hands second, untyped, to the activity's discontinue handler. Any other type deletes
     * the order first and then dismisses the dialog, so the dialog stays open if deleteOrder
     * throws.
     */
    override fun onRightBtnClick() {
        when (type) {
            1 -> (first as SourceSdkBaseUAvpActivity).onDiscontinueDialogConfirm(second, third as CustomDialog?)
            else -> {
                (first as OrderDetailsFragment).deleteOrder(second as ParkingOrder?)
                (third as CustomDialog).dismiss()
            }
        }
    }
}
