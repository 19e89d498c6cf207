/*
 * Passes the given value to this collector with a single emit.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.flowEmitCoroutine(clickChannel: Any?) {
    emit(clickChannel)
}
