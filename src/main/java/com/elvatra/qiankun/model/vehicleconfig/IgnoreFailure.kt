package com.elvatra.qiankun.model.vehicleconfig

/**
 * 忽略异常的空回调。
 */
internal val ignoreFailure: (Throwable) -> Unit = {}
