/*
 * Hands tAuthorization and the result's second value to WebJsBridge.postResultDelayed for this
 * bridge.
 */
package app.core

suspend fun WebJsBridge.saveAuthorization(
    tAuthorization: String,
    result: ObjectPair<*, String>
) {
    WebJsBridge.postResultDelayed(this, tAuthorization, result.second)
}
