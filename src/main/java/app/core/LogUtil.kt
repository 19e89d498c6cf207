package app.core

/**
 * The log calls that part of the app makes through LogUtil; each hands on to Logger2.
 */
object LogUtil {
    fun info(tag: String, vararg msg: Any?) = Logger2.info(tag, *msg)

    fun warn(tag: String, vararg msg: Any?) = Logger2.warn(tag, *msg)

    fun error(tag: String, vararg msg: Any?) = Logger2.error(tag, *msg)

    fun log(tag: String, vararg msg: Any?) = Logger2.log(tag, *msg)
}
