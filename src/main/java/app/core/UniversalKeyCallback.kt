/*
 * Hands universalKey to onComplete directly, on the caller's coroutine context.
 */
package app.core

suspend fun notifyUniversalKey(onComplete: (String) -> Unit, universalKey: String) {
    onComplete.invoke(universalKey)
}
