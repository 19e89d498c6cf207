package app.core

/** The app's [JsBridgeProxy]: installed at start, so web pages reach the app's own screens. */
class WebJsProxyImpl : JsBridgeProxy
