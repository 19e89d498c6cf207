package app.core

internal class SaveImageNotifier(private val bridge: WebJsBridge) {
    // Object.notify() holds the plain JVM name
    @JvmName("notifySaved")
    fun notify() {
        bridge.toast("图片保存成功")
    }
}
