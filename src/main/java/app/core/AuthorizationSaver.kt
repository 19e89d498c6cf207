/*
 * Forwards the pair's second value, cast to String, to WebJsBridge.postResultDelayed along with
 * tAuthorization; a non-String second value fails the cast.
 */
package app.core

suspend fun AuthorizationSaver(
    webJsBridge: WebJsBridge,
    tAuthorization: String,
    result: Pair<*, *>,
) {
    WebJsBridge.postResultDelayed(
        webJsBridge,
        tAuthorization,
        result.second as String
    )
}
