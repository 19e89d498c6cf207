/*
 * Routes changes from several LiveData sources on a digital-key home screen into updates of that
 * activity, using caseId to pick the branch for each instance. Cases 0 to 3 ignore the emitted
 * value. They re-read the current key, bond, connect or settings state from DigitalKeyManager or
 * DigitalKeyUtil, keyed by the vehicle's VIN or an empty string when there is none. Each stores
 * the result on the activity and refreshes its view. Any other caseId treats the value as a pair
 * code and shows it in a DKPairCodeFragment. The activity's displayState, bondState, connectState,
 * lastListSize and pairCodeFragment fields carry state from one change to the next.
 */
package app.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.digitalkey.R
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity
import com.elvatra.qiankun.digitalkey.activity.DKPairCodeFragment
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// caseId selects which of the activity's observed values this instance handles
class DKHomeActivityObserver(private val activity: DKHomeActivity, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val newState = DigitalKeyManager.getInstance().getKeyState(activity.vehicle?.vin.orEmpty(), "PHONE")
                // The view is only refreshed when the key state actually differs from the one last
                // shown.
                if (activity.displayState != newState) {
                    activity.displayState = newState
                    activity.refreshView()
                }
            }
            1 -> {
                val state = DigitalKeyManager.getInstance().getBondState(activity.vehicle?.vin.orEmpty())
                Logger2.info("DKHomeActivity", "bondStateObserver vin:${Desensitizer.desensitizeText(activity.vehicle?.vin.orEmpty())}, state:$state")
                // Both checks compare the stored previous state with the new one, so the new state
                // must be saved only after them. The second check posts ShowDialogAction to the
                // main looper with a 100 ms delay rather than running it at once.
                if (activity.bondState == 11 && state == 10) activity.showBlePairFailDialog()
                if (activity.bondState == 11 && state == 12) {
                    Handler(Looper.getMainLooper()).postDelayed(ShowDialogAction(activity, 1), 100)
                }
                activity.bondState = state
                activity.refreshView()
            }
            2 -> {
                val state = DigitalKeyManager.getInstance().getConnectState(activity.vehicle?.vin.orEmpty())
                Logger2.info("DKHomeActivity", "connectStateObserver vin:${Desensitizer.desensitizeText(activity.vehicle?.vin.orEmpty())}, state:$state")
                // The toast fires only on a change into 2, so repeated 2 values don't repeat it.
                if (activity.connectState != 2 && state == 2) activity.toast(activity.getString(R.string.digitalkey_ble_connect_success), 0)
                if (activity.connectState == 1 && (state == 3 || state == 0)) activity.showBlePairFailDialog()
                if (state == 2) {
                    activity.connectFailDialog?.dismiss()
                    activity.connectFailDialog = null
                }
                // A change from 3 or 0 straight to 1 is not stored. For example, stored 3 and new
                // 1 leaves 3 in place, and the view refreshes with 3. The fail-dialog check above
                // then won't see a stored 1 on the next change either.
                if (!((activity.connectState == 3 || activity.connectState == 0) && state == 1)) {
                    activity.connectState = state
                }
                activity.refreshView()
            }
            3 -> {
                // The counter is reset, then counts completed settings items. If every item is
                // completed, the subtitle shows success in black; for example, 3 of 3 does. 2 of
                // 3, or a missing list, shows the error text in red.
                activity.lastListSize = 0
                ((DigitalKeyUtil.sharedLazy.value as DigitalKeyUtil).dialog?.settingsLiveData?.value as SettingsHolder?)?.items?.forEach { if (it.completed) activity.lastListSize++ }
                activity.viewBinding?.settingTextView?.let { setting ->
                    val items = ((DigitalKeyUtil.sharedLazy.value as DigitalKeyUtil).dialog?.settingsLiveData?.value as SettingsHolder?)?.items
                    if (items != null && activity.lastListSize == items.size) {
                        setting.setSubTitle(activity.getString(R.string.digitalkey_ble_permission_success))
                        setting.setSubTitleTextColor(activity.getColorStateList(BaseR.color.black))
                    } else {
                        setting.setSubTitle(activity.getString(R.string.digitalkey_ble_permission_error))
                        setting.setSubTitleTextColor(activity.getColorStateList(BaseR.color.alarm_red))
                    }
                }
                // For key state 1, the dialog is skipped when the cached string equals today's
                // date in yyyy-MM-dd form.
                if (DigitalKeyManager.getInstance().getKeyState(activity.vehicle?.vin.orEmpty(), "PHONE") == 1) {
                    val noticeSaveDialogTime = AppHolder.mApplication.sharedPreferences("com.qiankun.digitalkey")
                        .getString("cache_dialog_show", "")
                    val currentTime = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    if (currentTime != noticeSaveDialogTime) {
                        activity.showInsensibleSettingDialog()
                    }
                }
            }
            else -> {
                // A null pair code is ignored. The fragment is created once and reused, with its
                // code updated on each change. commitNow adds it synchronously, so isAdded is
                // already true on the next change and it is never added twice.
                val pairCode = value as String?
                if (pairCode != null) {
                    if (activity.pairCodeFragment == null) {
                        activity.pairCodeFragment = DKPairCodeFragment()
                    }
                    activity.pairCodeFragment?.setPairCode(pairCode)
                    if (activity.pairCodeFragment?.isAdded != true) {
                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.container_layout, activity.pairCodeFragment!!)
                            .commitNow()
                    }
                }
                return
            }
        }
    }
}
