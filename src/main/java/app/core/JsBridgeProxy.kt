package app.core

/**
 * While one is set on [WebJsBridge.proxy], the bridge handles the app's own page actions (login,
 * user page, topic, payment) itself instead of passing them on to the page's default handling.
 */
interface JsBridgeProxy
