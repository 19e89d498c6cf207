/*
 * Pauses continuous scanning for four seconds, then resumes it. Cancellation during the delay
 * leaves scanning paused.
 */
package app.core

import com.huawei.hms.hmsscankit.RemoteView
import kotlinx.coroutines.delay

suspend fun scanPauseContinuation(remoteView: RemoteView) {
    val duration = 4 * 1000L
    remoteView.pauseContinuouslyScan()
    delay(duration)
    remoteView.resumeContinuouslyScan()
}
