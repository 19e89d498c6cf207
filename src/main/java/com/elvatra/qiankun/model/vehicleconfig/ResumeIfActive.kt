/*
 * Resumes a coroutine only while it is still active, so cancelled or completed continuations are
 * skipped rather than resumed again.
 */
package com.elvatra.qiankun.model.vehicleconfig

import kotlinx.coroutines.CancellableContinuation

/**
 * 仅在 [CancellableContinuation.isActive] 为 true 时恢复。
 */
internal fun <T> CancellableContinuation<T>.resumeIfActive(
    value: T,
    onCancellation: ((Throwable) -> Unit)?
) {
    if (isActive) {
        resume(value, onCancellation)
    }
}
