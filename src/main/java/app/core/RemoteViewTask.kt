package app.core

import com.huawei.hms.hmsscankit.RemoteView

/** The launch target that Java hands to CoroutineLauncher: pauses scanning on remoteView for a while. */
class RemoteViewTask(private val remoteView: RemoteView) : CoroutineLauncher.Task {
    override suspend fun invoke() = scanPauseContinuation(remoteView)
}
