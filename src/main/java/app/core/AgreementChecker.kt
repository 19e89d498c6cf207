/*
 * Stores whether the user agreed to the user agreement as the boolean "agree" in the
 * "sp_user_agreement" preferences. On each change it starts or stops OpenTrackerManager and
 * reports the choice to QkEventManager. Callers read the state with isAgreed and change it with
 * setAgreed.
 */
package app.core

import com.bytedance.sdk.open.aweme.adapter.openevent.OpenTrackerManager
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.event.QkEventManager
import java.util.concurrent.CopyOnWriteArrayList

object AgreementChecker {

    val listeners = CopyOnWriteArrayList<AgreementListener>()

    fun registerCallback(listener: AgreementListener) {
        listeners.add(listener)
    }

    fun isAgreed(): Boolean {
        return AppHolder.mApplication.sharedPreferences("sp_user_agreement").getBoolean("agree", false)
    }

    fun setAgreed(agreed: Boolean) {
        AppHolder.mApplication.sharedPreferences("sp_user_agreement").edit().putBoolean("agree", agreed)
            .apply()

        // each registered listener runs the agreement handling
        for (listener in listeners) {
            if (agreed) {
                OpenTrackerManager.start()
            } else {
                OpenTrackerManager.stop()
            }
            QkEventManager.updatePrivacyAgree(agreed)
            // 统计：激活
            if (agreed) {
                val sharedPreferences by AppHolder.mApplication.sp("sp_user_agreement")
                // first_active defaults to true, so the first agreement ever stored sends one
                // app_start/active event and clears the flag. Later agreements skip the event.
                if (sharedPreferences.getBoolean("first_active", true)) {
                    sharedPreferences.edit().putBoolean("first_active", false).apply()
                    EventManager.onEvent("app_start", "active")
                }
            }
        }
    }
}
