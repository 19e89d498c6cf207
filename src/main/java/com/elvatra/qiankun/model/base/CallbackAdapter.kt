/*
 * Routes Callback results into one onComplete hook: success sends code "0" with the data, and
 * failure sends its code and message with null data. The two-argument onSuccess reaches onComplete
 * through the interface default.
 */
package com.elvatra.qiankun.model.base

abstract class CallbackAdapter<T> : Callback<T> {

    override fun onSuccess(data: T, empty: Boolean) {
        super.onSuccess(data, empty)
    }

    override fun onSuccess(data: T?) {
        onComplete("0", null, data)
    }

    override fun onFailure(resultCode: String, message: String?) {
        onComplete(resultCode, message, null)
    }

    override fun onSuccessWithHashCode(data: T, hashCode: String?) {
        super.onSuccessWithHashCode(data, hashCode)
    }

    open fun onComplete(resultCode: String = "0", message: String? = null, data: T? = null) {}
}
