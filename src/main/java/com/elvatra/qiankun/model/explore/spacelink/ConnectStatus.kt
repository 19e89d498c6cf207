/*
 * Wraps a connection state with an optional failure code and a retry count, and exposes boolean
 * checks for callers to read instead of comparing enums. State checks test only connectState.
 * Failure checks also require CONNECT_FAIL before they match errorCode.
 */
package com.elvatra.qiankun.model.explore.spacelink

/**
 * 连接状态
 */
data class ConnectStatus(
    var connectState: ConnectStateEnum,
    var errorCode: ConnectFailCodeEnum? = null,
    var retryTimes: Int = 0
) {

    /**
     * Each flag in this group is true for exactly one connectState value.
     */
    val isRetryConnect get() = connectState == ConnectStateEnum.RETRY_CONNECTING// 重连

    val isShowSystemWlanDialog get() = connectState == ConnectStateEnum.CONNECT_WIFI// 开启wlan

    val isShowWlanConfirmDialog get() = connectState == ConnectStateEnum.REDIRECT_WIFI// 重定向wlan

    val isShowInputDialog get() = connectState == ConnectStateEnum.PIN_INPUT// 展示pin码

    val isConnectSuccess get() = connectState == ConnectStateEnum.CONNECT_SUCCESS// 连接成功

    val isReadyConnected get() = connectState == ConnectStateEnum.READY_CONNECT

    val isConnectError get() = connectState == ConnectStateEnum.CONNECT_FAIL// 连接出错

    /**
     * Despite the similar name, this tests the PIN_VERIFY_ERROR state, while isPinFailed needs
     * CONNECT_FAIL plus the PIN_VERIFY_FAILED code.
     */
    val isPingError get() = connectState == ConnectStateEnum.PIN_VERIFY_ERROR// pin校验错误

    /**
     * The CONNECT_FAIL guard ignores a leftover errorCode: state RETRY_CONNECTING with errorCode
     * PIN_VERIFY_FAILED gives false.
     */
    val isPinFailed get() = (isConnectError && (errorCode == ConnectFailCodeEnum.PIN_VERIFY_FAILED))// pin校验失败

    val isConnectCountExceeded get() = (isConnectError && (errorCode == ConnectFailCodeEnum.CONNECT_COUNT_EXCEEDED))// 连接次数超限

    val isNoSharedKey get() = (isConnectError && (errorCode == ConnectFailCodeEnum.NO_SHARED_KEY))// shareKey未生成

    val isConnectReject get() = (isConnectError && (errorCode == ConnectFailCodeEnum.CONFIRMATION_REFUSED))// 连接拒绝

    val isVerifyTimeout get() = (isConnectError && (errorCode == ConnectFailCodeEnum.VERIFY_TIMEOUT))// 校验超时

    val isPeerUnbind get() = (isConnectError && (errorCode == ConnectFailCodeEnum.PEER_UNBIND))// 对端解绑

    val isAppNeedUpdate get() = (isConnectError && (errorCode == ConnectFailCodeEnum.APP_NEED_UPDATE))// 应用需要升级

    val isAuthBusy get() = (isConnectError && (errorCode == ConnectFailCodeEnum.AUTHENTICATION_BUSY))// 认证繁忙

    /**
     * With CONNECT_FAIL and a null errorCode, isConnectError is true but no code-specific check
     * matches.
     */
    val isOtherConnectError get() = (isConnectError && (errorCode == ConnectFailCodeEnum.OTHER_CONNECT_ERROR))// 错误

    val isOtherConnectAgainError get() = (isConnectError && (errorCode == ConnectFailCodeEnum.OTHER_CONNECT_AGAIN_ERROR))// 错误
}
