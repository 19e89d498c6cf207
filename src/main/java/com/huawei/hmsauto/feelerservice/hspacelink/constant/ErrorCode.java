/*
 * Defines the integer result codes, grouped by thousands: 1000-1003 for success-type outcomes,
 * then 2000-2003, 3000-3016 and 4001-4011, leaving 3006, 4004 and 4007 unused. The nested @Code
 * IntDef lists these codes so that Android lint can flag any other int passed where @Code is
 * applied. With SOURCE retention the annotation is not kept in compiled classes, so nothing checks
 * values at run time. BIND_COUNT_EXCEEDED (10000) is declared after @Code and is not in its list.
 * Several names also appear in DisconnectReason with other values: CONNECT_COUNT_EXCEEDED is 3011
 * here and 2 there, NO_SHARED_KEY is 3013 against 5, and VERIFY_TIMEOUT is 3009 against 7. A bare
 * name is therefore ambiguous without its class.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 错误码
 *
 */
public class ErrorCode {
    /**
     * The private constructor stops instantiation; the class only holds static constants.
     */
    private ErrorCode() {}

    /**
     * 成功
     */
    public static final int SUCCESS = 1000;

    /**
     * 注册或注销部分成功
     */
    public static final int PARTIAL_SUCCESS = 1001;

    /**
     * 应用安装
     */
    public static final int APP_INSTALLED = 1002;

    /**
     * Service已启动
     */
    public static final int SERVICE_STARTED = 1003;

    /**
     * 客户端内容错误
     */
    public static final int CLIENT_ERROR = 2000;

    /**
     * 补送内容错误
     */
    public static final int BAD_REQUEST = 2001;

    /**
     * 超时
     */
    public static final int TIMEOUT = 2002;

    /**
     * 不支持
     */
    public static final int NOT_SUPPORT = 2003;

    /**
     * 服务端研发错误
     */
    public static final int SERVER_ERROR = 3000;

    /**
     * 请求过于繁忙，请稍后重试
     */
    public static final int TOO_MANY_REQUEST = 3001;

    /**
     * 应用未安装
     */
    public static final int NOT_FOUND = 3002;

    /**
     * 权限不足
     */
    public static final int FORBIDDEN = 3003;

    /**
     * 拒绝请求,例如：设备不支持空灵
     */
    public static final int REFUSED = 3004;

    /**
     * 启动服务失败
     */
    public static final int START_SERVICE_FAIL = 3005;

    /**
     * 解密失败
     */
    public static final int DECRYPT_ERROR = 3007;

    /**
     * 不是前台
     */
    public static final int NOT_IN_FRONT = 3008;

    /**
     * 等待配对码超时
     */
    public static final int VERIFY_TIMEOUT = 3009;

    /**
     * 刷新次数超过限制
     */
    public static final int REFRESH_COUNT_EXCEEDED = 3010;

    /**
     * 连接次数超过限制
     */
    public static final int CONNECT_COUNT_EXCEEDED = 3011;

    /**
     * 当前客户端注册次数超过限制
     */
    public static final int NO_LICENSE = 3012;

    /**
     * secondSK为空
     */
    public static final int NO_SHARED_KEY = 3013;

    /**
     * wifi和蓝牙不是可用状态
     */
    public static final int BT_WIFI_ERROR = 3014;

    /**
     * 时间戳验证失败
     */
    public static final int TIMESTAMP_VERIFY_ERROR = 3015;

    /**
     * 已存在其他连接
     */
    public static final int OTHER_CONNECTING_ERROR = 3016;

    /**
     * 需要输入PIN码
     */
    public static final int NEED_PIN = 4001;

    /**
     * 鉴权失败
     */
    public static final int NO_SESSION = 4002;

    /**
     * L0不支持
     */
    public static final int NOT_INSTALL = 4003;

    /**
     * 服务不在线
     */
    public static final int SERVICE_OFFLINE = 4005;

    /**
     * 用户不允许加入X空间
     */
    public static final int USER_NOT_CONFIRM = 4006;

    /**
     * 扩展备用
     */
    public static final int RESERVING_1 = 4008;

    /**
     * 扩展备用
     */
    public static final int RESERVING_2 = 4009;

    /**
     * 从Frame层拉起Page
     */
    public static final int PAGE_START_FAILED = 4010;

    /**
     * 版本不兼容
     */
    public static final int VERSION_NOT_MATCH = 4011;

    /**
     * return code constant
     */
    @IntDef(
        value = {
            SUCCESS, PARTIAL_SUCCESS, APP_INSTALLED, SERVICE_STARTED, CLIENT_ERROR, BAD_REQUEST, TIMEOUT,
            NOT_SUPPORT, SERVER_ERROR, TOO_MANY_REQUEST, NOT_FOUND, FORBIDDEN, REFUSED, START_SERVICE_FAIL,
            DECRYPT_ERROR, NOT_IN_FRONT, VERIFY_TIMEOUT, REFRESH_COUNT_EXCEEDED, CONNECT_COUNT_EXCEEDED,
            NO_LICENSE, NO_SHARED_KEY, BT_WIFI_ERROR, TIMESTAMP_VERIFY_ERROR, OTHER_CONNECTING_ERROR,
            NEED_PIN, NO_SESSION, NOT_INSTALL, SERVICE_OFFLINE, USER_NOT_CONFIRM, RESERVING_1, RESERVING_2, PAGE_START_FAILED,
            VERSION_NOT_MATCH
        }
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
    }

    /**
     * 绑定车机APP达到次数上限
     */
    public static final int BIND_COUNT_EXCEEDED = 10000;
}
