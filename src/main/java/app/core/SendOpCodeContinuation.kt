/*
 * Switches to the main thread and starts the unbound-vehicle query task with the phone number, op
 * code and fragment.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendOpCodeContinuation(phoneNum: String, opCode: String, fragment: MyVehiclesFragment) {
    withContext(Dispatchers.Main) {
        QueryUnboundVehiclesTask(phoneNum, opCode, fragment).execute()
    }
}
