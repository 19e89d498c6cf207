/*
 * Reports a failed download to an optional listener with code -1 and the exception message.
 */
package app.core

internal class DownloadErrorNotifier(
    private val listener: ((Int, String, Int) -> Unit)?,
    private val e: Exception,
) {

    fun execute() {
        //下载失败
        listener?.invoke(-1, "下载失败：${e.message}", 0)
    }
}
