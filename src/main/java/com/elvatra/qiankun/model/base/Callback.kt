package com.elvatra.qiankun.model.base

interface Callback<T> {
    fun onSuccess(data: T, empty: Boolean = false) {
        onSuccess(data as T?)
    }

    fun onSuccess(data: T?)

    fun onSuccessWithHashCode(data: T, hashCode: String?) {}

    fun onFailure(resultCode: String, message: String?)
}
