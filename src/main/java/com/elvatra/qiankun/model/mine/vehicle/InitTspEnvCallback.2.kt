package com.elvatra.qiankun.model.mine.vehicle

class InitTspEnvCallback(private val callback: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    /**
     * The initialisation result is ignored; the caller is always told true.
     */
    override fun invoke(it: Boolean) {
        callback?.invoke(true)
    }
}
