/*
 * Builds BaseResp values: success uses code "0", and String.toResponse uses its receiver string as
 * the code.
 */
package com.elvatra.qiankun.model.base

inline fun <T> success(data: T) = BaseResp<T>("0", null, data)

inline fun <T> String.toResponse(
    message: String? = null, data: T? = null
) = BaseResp<T?>(this, message, data)
