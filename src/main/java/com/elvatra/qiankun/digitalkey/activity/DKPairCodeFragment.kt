/*
 * Shows a digital-key pairing PIN for the current vehicle, copies it to the clipboard and posts a
 * notification carrying it. The fragment removes itself when the cancel button is tapped or when
 * the vehicle's bond state is no longer 11. initView records the vehicle, starts the loading
 * animations, registers a bond-state observer with observeForever and fills the text. setPairCode
 * is called from outside with the code and repeats the text, clipboard and notification steps once
 * for each new value. onDestroy has to remove the observer and cancel the notification, because
 * observeForever is not tied to the lifecycle.
 */
package com.elvatra.qiankun.digitalkey.activity

import android.annotation.SuppressLint
import android.app.Notification
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.core.Desensitizer
import app.core.Logger
import com.huawei.businessui.baseui.utils.AppUtils
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.digitalkey.R
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeyPairCodeActivityBinding
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.digitalkey.NotificationManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

class DKPairCodeFragment : BindingFragment<DigitalkeyPairCodeActivityBinding>() {

    companion object {
        private const val TAG = "DKPairCodeActivity"

        internal fun onCancelClick(owner: DKPairCodeFragment, it: View) {
            owner.removeFragment()
        }

        @JvmStatic
        fun onBondStateChanged(owner: DKPairCodeFragment, it: Map<String, Int>) {
            val digitalKeyManager = DigitalKeyManager.getInstance()
            if (digitalKeyManager.getBondState(owner.vehicle?.vin
                    ?: "") != 11
            ) {
                owner.removeFragment()
            }
        }
    }

    /**
     * Read once in initView; a later change of the current vehicle is not followed.
     */
    private var vehicle: TspVehicle? = null
    /**
     * Empty means no code yet: the text shows the tip string, and initViewData skips the clipboard
     * and notification.
     */
    private var pairCode = ""
    /**
     * Kept so onDestroy can remove the exact instance that was registered.
     */
    private var bondStateObserver: Observer<Map<String, Int>>? = null

    override fun initView(inState: Bundle?, outState: Bundle?) {
        super.initView(inState, outState)
        vehicle = CmpVehicleManager.curVehicle
        Logger.d(TAG, "${Desensitizer.desensitizeText(vehicle?.vin ?: "")} initView")
        viewBinding?.run {
            // Only an AnimationDrawable that is not already running is started; any other drawable
            // is left alone.
            circleImageView?.run {
                drawable.run { if (this is AnimationDrawable && !isRunning) start() }
            }
            loadingImageView?.run {
                drawable.run { if (this is AnimationDrawable && !isRunning) start() }
            }
        }
        initViewData()
        initAction()
    }

    private fun removeFragment() {
        // The removal runs synchronously and is allowed after state is saved. If the fragment has
        // no activity, nothing happens.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
    }

    @SuppressLint("CommitTransaction")
    private fun initViewData() {
        // observeForever ignores the lifecycle, so this observer keeps firing until onDestroy
        // removes it.
        bondStateObserver = Observer { onBondStateChanged(this, it) }
        DigitalKeyManager.getInstance().bondStateLiveData.observeForever(bondStateObserver!!)
        // The text view is set at start; the clipboard and notification are only written once
        // pairCode is non-empty. setPairCode later repeats them with the real code.
        initPairCodeTextView()
        if (pairCode.isNotEmpty()) {
            copyPairCodeToClipboard()
            notifyPairCodeNotification()
        }
    }

    private fun initPairCodeTextView() {
        // For example, with code 1234 the text is the PIN title followed by 1234. While the code
        // is empty, the tip string follows the title.
        viewBinding?.pairCodeTextView?.text =
            "${getString(R.string.digitalkey_pin_title)}${pairCode.ifEmpty { getString(R.string.digitalkey_pin_tip) }}"
    }

    private fun copyPairCodeToClipboard() {
        Logger.d(TAG, "copyPairCodeToClipboard")
        if (activity == null) {
            Logger.e(TAG, "no context")
            return
        }
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(ClipDescription.MIMETYPE_TEXT_PLAIN, pairCode)
        clipboard.setPrimaryClip(clip)
    }

    @SuppressLint("CommitTransaction")
    private fun initAction() {
        viewBinding?.cancelButton?.setOnClickListener { onCancelClick(this, it) }
    }

    private fun notifyPairCodeNotification() {
        Logger.d(TAG, "notifyPairCodeNotification")
        if (activity == null) {
            Logger.e(TAG, "no context")
            return
        }
        if (viewBinding == null) {
            Logger.i(TAG, "no viewBinding")
            return
        }
        val builder =
            Notification.Builder(activity, "com.elvatra.qiankunapp.digitalkey.notification")

        // Neither ongoing nor auto-cancel, and with a null content intent a tap does nothing.
        // onDestroy clears it through cancelPairCodeNotification.
        builder.setOngoing(false)
        builder.setAutoCancel(false)
        builder.setShowWhen(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(AppUtils.getAppIcon())
        builder.setContentTitle("PIN码：${pairCode}")
        builder.setContentText(null)
        builder.setSubText(null)
        builder.setActions()
        builder.setContentIntent(null)
        // Uses the same id as cancelPairCodeNotification so that the cancel targets this
        // notification.
        NotificationManager.notifyNotification(
            requireActivity(),
            10000002,
            builder
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "${Desensitizer.desensitizeText(vehicle?.vin ?: "")} onDestroy")
        // Must run before the fragment is gone, or the forever observer would keep a reference to
        // it and could try to remove it again.
        bondStateObserver?.run {
            DigitalKeyManager.getInstance().bondStateLiveData.removeObserver(this)
        }
        cancelPairCodeNotification()
    }

    private fun cancelPairCodeNotification() {
        Logger.d(TAG, "cancelPairCodeNotification")
        if (activity == null) {
            Logger.e(TAG, "no context")
            return
        }
        NotificationManager.cancelNotification(
            requireActivity(),
            10000002
        )
    }

    fun setPairCode(pairCode: String) {
        // A repeated value returns early, so the clipboard and notification are not rewritten for
        // the same code.
        if (this.pairCode == pairCode) {
            return
        }
        this.pairCode = pairCode
        initPairCodeTextView()
        copyPairCodeToClipboard()
        notifyPairCodeNotification()
    }
}
