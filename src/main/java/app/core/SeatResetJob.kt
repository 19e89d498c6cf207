/*
 * After one second, clears the fragment's active seat and its resetJob; cancellation during the
 * delay leaves both unchanged.
 */
package app.core

import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment
import kotlinx.coroutines.delay

internal class SeatResetJob(private val fragment: SeatFragment) {
    suspend fun run() {
        delay(1000L)
        fragment.activeSeat = null
        fragment.resetJob = null
    }
}
