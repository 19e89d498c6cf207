package app.core

internal class SaveImageNotifier(private val bridge: WebJsBridge) {
    fun notify() {
        bridge.toast("图片保存成功")
    }
}
