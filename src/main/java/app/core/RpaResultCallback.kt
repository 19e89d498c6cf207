package app.core

import android.content.Context

/**
 * Result of the RPA exam query: hands the pass or fail, with the digital key's state read before the
 * query, to RpaHelper.handleRpaCheckResult.
 */
class RpaResultCallback(
    private val context: Context,
    private val isDkOpened: Boolean,
    private val isDkConnected: Boolean,
    private val onFinishCallback: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isPassed: Boolean) {
        RpaHelper.handleRpaCheckResult(context, isPassed, isDkOpened, isDkConnected, onFinishCallback)
    }
}
