package com.elvatra.qiankun.model.base

inline fun <T> success(data: T) = BaseResp<T>("0", errorMsg = null, errorData = data)

inline fun <T> String.toResponse(
    message: String? = null, data: T? = null
) = BaseResp<T?>(success = this, errorMsg = message, errorData = data)
