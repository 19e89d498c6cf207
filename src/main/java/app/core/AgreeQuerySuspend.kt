/*
 * Saves the non-control query consent flag and confirms the authorize record before touching any
 * UI.
 */
package app.core

import android.content.DialogInterface
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.withContext

suspend fun MyVehiclesFragment.agreeQuery(dialog: DialogInterface) {
    CoroutineIntrinsics.putBooleanPref("is_agree_query_non_control", true)
    Logger2.info(this.TAG, "user agree query non control")
    CmpVehicleManager.confirmAgreeAuthorizeRecord()
    // Dialog dismissal and the follow-up query run on the main dispatcher, only after confirmation
    // returns.
    withContext(MainDispatcherHolder.dispatcher) {
        dialog.dismiss()
        queryMyVehicle()
    }
}
