package app.core

suspend fun AuthorizationSaver(
    webJsBridge: WebJsBridge,
    tAuthorization: String,
    result: Pair<*, *>,
) {
    webJsBridge.postResultDelayed(
        tAuthorization,
        result.second as String
    )
}
