/*
 * Runs when the parent job completes, to cancel a child continuation. For a reusable continuation
 * it first tries to hand the cancellation cause to a claimed dispatched continuation instead of
 * cancelling immediately.
 */
package app.core

/** 父任务取消时取消子续体：可复用续体先尝试推迟取消，否则直接取消并解除父子关联 */
class CancellableContinuationHandler(@JvmField val continuation: CancellableContinuationImpl<*>) : JobCancellingNode() {
    override fun invoke(cause: Throwable?) {
        val cancelException = continuation.getContinuationCancellationCause(job)
        if (continuation.isReusable()) {
            val reusable = continuation.delegate as DispatchedContinuation<*>
            // Retries because another thread can change the state between get and compareAndSet; a
            // failed swap just rereads the state.
            loop@ while (true) {
                val currentState = DispatchedContinuation.i.get(reusable)
                when (currentState) {
                    REUSABLE_CLAIMED -> {
                        // While claimed, storing the cause lets the claimer see the cancellation
                        // later, so nothing is cancelled here.
                        if (DispatchedContinuation.i.compareAndSet(reusable, REUSABLE_CLAIMED, cancelException)) return
                    }
                    is Throwable -> return
                    else -> {
                        // Any other state is cleared to null before falling through to direct
                        // cancellation.
                        if (DispatchedContinuation.i.compareAndSet(reusable, currentState, null)) {
                            break@loop
                        }
                    }
                }
            }
        }
        continuation.cancel(cancelException)
        if (!continuation.isReusable()) continuation.detachChildIfNonResuable()
    }
}
