/*
 * Installs and restores the thread-context elements of a coroutine context around a piece of work.
 * The state returned by updateThreadContext must be passed to restoreThreadContext. It is either a
 * sentinel meaning no elements, a SlotPool holding each element's saved state, or the saved state
 * of a single element.
 */
package app.core
import kotlin.coroutines.CoroutineContext

internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS", 2)

internal val countAll = ThreadElementCounter

internal val findOne = ThreadElementFinder

internal val updateState = ThreadStateUpdater

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    val preState = oldState
    if (preState === noThreadElements) return
    if (preState is SlotPool) {
        val elements = preState.elements
        // restore in reverse order
        for (i in elements.size - 1 downTo 0) {
            val element = elements[i]!!
            (element as DefaultThreadContextElement).restoreThreadContext(preState.slots[i])
        }
        return
    }
    val element = context.fold(null, findOne) as ThreadLocalContextElement
    (element as DefaultThreadContextElement).restoreThreadContext(preState)
}

internal fun threadContextElements(context: CoroutineContext): Any {
    return context.fold(0, countAll)!!
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null old state means the elements are counted first. A count of 0 yields the sentinel, and
    // any other count fills a SlotPool.
    val preState = oldState ?: threadContextElements(context)
    return if (preState === 0) {
        noThreadElements
    } else if (preState is Int) {
        context.fold(SlotPool(context, preState), updateState)
    } else {
        ((preState as ThreadLocalContextElement) as DefaultThreadContextElement).updateThreadContext(context)
    }
}
