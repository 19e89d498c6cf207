package app.core

abstract class JobNode : LockFreeListNode(), DisposableHandle, Incomplete, CompletionHandler {
	internal lateinit var job: JobSupport

	/**
	 * Always reports active, and getList() always returns null.
	 */
	final override val isActive: Boolean get() = true

	final override fun getList(): NodeList? = null

	open val parent: Job get() = job

	abstract fun invoke(cause: Throwable?)

	// Detaches this node from the job it was registered with
	final override fun dispose() {
		// job must already be assigned, or the lateinit access throws.
		job.removeNode(this)
	}

	final override fun toString() = "${javaClass.simpleName}@${addressOf(this)}[job@${addressOf(job)}]"

}
