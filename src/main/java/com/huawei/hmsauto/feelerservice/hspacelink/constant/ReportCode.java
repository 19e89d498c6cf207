/*
 * Holds event IDs and the string parameter keys and integer parameter values that go with them for
 * event reporting. It has a block of 95399xxxx IDs, then a block of 99123xxxx IDs marked by its
 * own comment as the 991230000-991239999 dotting range. Every member is a static final primitive
 * or String set from a literal, so each is a compile-time constant copied into the classes that
 * read it, and changing a value takes effect there only after they are recompiled. Several keys
 * share one string, so in a String-keyed map they address the same entry. Keys are case-sensitive,
 * so "STATE" and "State", or "TYPE" and "Type", are different keys.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.constant;

/**
 * ReportCode
 *
 */
public class ReportCode {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 失败
     */
    public static final int FAILE = 1;

    /**
     * TRANSFER_SUC
     */
    public static final String TRANSFER_SUC = "success";

    /**
     * STATE
     */
    public static final String STATE = "STATE";

    /**
     * STEP: 0: gatt send msg, 1: gatt receive msg, 2: wifi send msg, 3: wifi receive msg, 4: wifi start proxy
     */
    public static final String STEP = "STEP";

    /**
     * ERROR_CODE
     */
    public static final String ERROR_CODE = "ERROR_CODE";

    /**
     * PHONE_VERSION
     */
    public static final String PHONE_VERSION = "PHONE_VERSION";

    /**
     * VERIFY_TIMEOUT
     */
    public static final String VERIFY_TIMEOUT = "VERIFY_TIMEOUT";

    /**
     * 空灵会话信道 ACL下线
     */
    public static final int ACL_DISCONNECT_CAR = 953990201;

    /**
     * Key "REASON"; no other constant here uses this string. It carries the ACL_DISCONNECT_ prefix
     * of the ACL_DISCONNECT_CAR event ID (953990201) declared above it.
     */
    public static final String ACL_DISCONNECT_REASON = "REASON";

    /**
     * Key "BUSINESSSTATE" is written with no underscore, unlike the constant's name, so a lookup
     * with "BUSINESS_STATE" would not match it.
     */
    public static final String ACL_DISCONNECT_BUSINESSSTATE = "BUSINESSSTATE";

    /**
     * 认证成功，输入密码取消
     */
    public static final int AUTHENTICATION_SUCCESS_CANCEL_PIN_CODE = 3;

    /**
     * 用户主动取消
     */
    public static final int MANUAL_CANCEL_PIN_CODE = 1;

    /**
     * 用户超时取消
     */
    public static final int TIMEOUT_CANCEL_PIN_CODE = 2;

    /**
     * 开始PIN码
     */
    public static final int OPEN_PIN_CODE = 0;

    /**
     * 空灵会话输入车机PIN码
     */
    public static final int CAR_SESSION = 1;

    /**
     * 空灵会话输入手机PIN码
     */
    public static final int PHONE_SESSION = 0;

    /**
     * APP上下线
     */
    public static final int SERVICE_STATUS = 953990000;

    /**
     * STATE_APP_START
     */
    public static final int STATE_APP_START = 0;

    /**
     * STATE_APP_STOP
     */
    public static final int STATE_APP_STOP = 1;

    /**
     * Key "CAR_TYPE"; no other constant here uses it. It shares the SERVICE_STATUS_ prefix with
     * the event ID 953990000 declared above it.
     */
    public static final String SERVICE_STATUS_CAR_TYPE = "CAR_TYPE";

    /**
     * Value "STATE" is the same string as STATE and USER_AUTHORIZATION_SWITCH_PARAM_STATE, so
     * these three constants are one key. The values declared just above are STATE_APP_START (0)
     * and STATE_APP_STOP (1).
     */
    public static final String SERVICE_STATUS_PARAM_STATE = "STATE";

    /**
     * USER_AUTHORIZATION_SWITCH
     */
    public static final int USER_AUTHORIZATION_SWITCH = 953990002;

    /**
     * 开关打开(用户同意)
     */
    public static final int USER_SWITCH_AGREEMENT = 0;

    /**
     * 关闭开关(用户拒绝)
     */
    public static final int USER_SWITCH_DISAGREEMENT = 1;

    /**
     * The third constant equal to "STATE". Its neighbouring values USER_SWITCH_AGREEMENT (0) and
     * USER_SWITCH_DISAGREEMENT (1) repeat the 0/1 pair used for SERVICE_STATUS_PARAM_STATE. Key
     * and value alone therefore do not separate the two; only the event IDs differ (953990002
     * against 953990000).
     */
    public static final String USER_AUTHORIZATION_SWITCH_PARAM_STATE = "STATE";

    /**
     * BIND_CAR_APP
     */
    public static final int BIND_CAR_APP = 953990101;

    /**
     * 成功绑定
     */
    public static final int BIND_CAR_SUCCESS = 0;

    /**
     * 绑定请求过多
     */
    public static final int BIND_CAR_TOO_MANY_REQUEST = 1;

    /**
     * 回调为空
     */
    public static final int BIND_CAR_NULL_CALLBACK = 2;

    /**
     * 第三方id为空
     */
    public static final int BIND_CAR_NULL_THIRDID = 3;

    /**
     * 错误的第三方id
     */
    public static final int BIND_CAR_WRONG_THIRDID = 4;

    /**
     * start service 失败
     */
    public static final int BIND_CAR_START_SERVICE_FAILURE = 5;

    /**
     * null endpoint
     */
    public static final int BIND_CAR_NULL_ENDPOINT = 6;

    /**
     * verify failure
     */
    public static final int BIND_CAR_VERIFY_FAILURE = 7;

    /**
     * Value "THIRD_PARTY_ID" equals PHONE_CONNECT_PARAM_THIRD_PARTY_ID and
     * APP_INFO_PARAM_THIRD_PARTY_ID. The BIND_CAR_ outcome values declared above it run from 0
     * (success) to 7 (verify failure).
     */
    public static final String BIND_CAR_APP_PARAM_THIRD_PARTY_ID = "THIRD_PARTY_ID";

    /**
     * Value "DESC" equals PHONE_CONNECT_PARAM_DESC, so both constants name the same key.
     */
    public static final String BIND_CAR_APP_PARAM_DESC = "DESC";

    /**
     * PHONE_CONNECT
     */
    public static final int PHONE_CONNECT = 953990100;

    /**
     * Another "THIRD_PARTY_ID" key, grouped under PHONE_CONNECT (953990100), the ID directly below
     * BIND_CAR_APP (953990101).
     */
    public static final String PHONE_CONNECT_PARAM_THIRD_PARTY_ID = "THIRD_PARTY_ID";

    /**
     * Key "NAMESPACE"; no other constant in the class has this string.
     */
    public static final String PHONE_CONNECT_PARAM_NAMESPACE = "NAMESPACE";

    /**
     * The second constant equal to "DESC".
     */
    public static final String PHONE_CONNECT_PARAM_DESC = "DESC";

    /**
     * Value "ERROR_CODE" equals the ERROR_CODE constant. It is a different key from ERROR
     * ("ERROR").
     */
    public static final String PHONE_CONNECT_PARAM_ERROR_CODE = "ERROR_CODE";

    /**
     * 空灵会话信道上报
     */
    public static final int TRANSFER_CHANNEL = 953990200;

    /**
     * BLE_CHANNEL
     */
    public static final int BLE_CHANNEL = 5;

    /**
     * BR_CHANNEL
     */
    public static final int BR_CHANNEL = 1;

    /**
     * WLAN_CHANNEL
     */
    public static final int WLAN_CHANNEL = 2;

    /**
     * WIFIP2P_CHANNEL
     */
    public static final int WIFIP2P_CHANNEL = 4;

    /**
     * MQTT_CHANNEL
     */
    public static final int MQTT_CHANNEL = 3;

    /**
     * 信道状态建立成功
     */
    public static final int BR_PARAM_CONN_SUCC = 101;

    /**
     * 信道状态性能老化超时
     */
    public static final int BR_PARAM_DELAY_AGE = 102;

    /**
     * 信道状态正常启动
     */
    public static final int BR_PARAM_START_MAIN = 100;

    /**
     * Key "CHANNEL_TYPE". The channel values above are declared out of numeric order (BLE 5, BR 1,
     * WLAN 2, WIFIP2P 4, MQTT 3), so a new channel must avoid all of 1 to 5.
     */
    public static final String TRANSFER_CHANNEL_PARAM_TYPE = "CHANNEL_TYPE";

    /**
     * Key "CHANNEL_STATE" is distinct from the "STATE" key. The state values declared above are
     * BR_PARAM_START_MAIN 100, BR_PARAM_CONN_SUCC 101 and BR_PARAM_DELAY_AGE 102.
     */
    public static final String TRANSFER_CHANNEL_PARAM_STATE = "CHANNEL_STATE";

    /**
     * 消息交互信道上报
     */
    public static final int MSG_TRANSFER = 953990300;

    /**
     * 手机向车机发送消息
     */
    public static final int MSG_DIRECTION_TO_CAR = 0;

    /**
     * 车机向手机发送消息
     */
    public static final int MSG_DIRECTION_TO_PHONE = 1;

    /**
     * 消息类型
     */
    public static final String MESSAGE_TYPE = "MESSAGE_TYPE";

    /**
     * Value "TRANSFER_DIRECTION" equals MSG_HANDLER_PARAM_TRANSFER_DIRECTION. The direction values
     * declared above are MSG_DIRECTION_TO_CAR (0) and MSG_DIRECTION_TO_PHONE (1).
     */
    public static final String MSG_TRANSFER_PARAM_TRANSFER_DIRECTION = "TRANSFER_DIRECTION";

    /**
     * Key "TRANSFER_STATE"; no other constant in the class has this string.
     */
    public static final String MSG_TRANSFER_PARAM_TRANSFER_STATE = "TRANSFER_STATE";

    /**
     * 消息处理
     */
    public static final int MSG_HANDLER = 953990301;

    /**
     * Value "MESSAGE_TYPE" equals MESSAGE_TYPE and UE_TRANSFER_MESSAGE_TYPE, but not
     * UE_MESSAGE_TYPE, which is "Type".
     */
    public static final String MSG_HANDLER_PARAM_MESSAGE_TYPE = "MESSAGE_TYPE";

    /**
     * The second "TRANSFER_DIRECTION" key, grouped under MSG_HANDLER (953990301), the ID one above
     * MSG_TRANSFER (953990300).
     */
    public static final String MSG_HANDLER_PARAM_TRANSFER_DIRECTION = "TRANSFER_DIRECTION";

    /**
     * 不支持多连接
     */
    public static final int NOT_SUPPORT_MULTI = 500;

    /**
     * 蓝牙未打开
     */
    public static final int BLUETOOTH_NOT_OPEN = 501;

    /**
     * 错误码
     */
    public static final String ERROR_CODE_SUCCESS = "success or not install or partial";

    /**
     * NOT_INSTALL
     */
    public static final String ERROR_CODE_NOT_INSTALL = "not install";

    /**
     * PARTIAL_SUCCESS
     */
    public static final String ERROR_CODE_PARTIAL_SUCCESS = "partial success";

    /**
     * 没有找到应用
     */
    public static final String NOT_FIND_APP = "not find calling app";

    /**
     * 回调列表为空
     */
    public static final String CALLBACK_LIST_EMPTY = "callbackList is empty";

    /**
     * aidlMailbox is null
     */
    public static final String NULL_AIDL_MAILBOX = "aidlMailbox is null";

    /**
     * 回调列表为空
     */
    public static final String NULL_CALLBACK_LIST = "callbackList is null";

    /**
     * 没有找到session
     */
    public static final String NOT_FIND_SESSION = "not find session";

    /**
     * 报文中mid错误
     */
    public static final String ERROR_MSG_MID = "message mid is error";

    /**
     * 报文版本不支持
     */
    public static final String ERROR_MSG_NOT_SUPPORT_VERSION = "message not support";

    /**
     * EXTENDS
     */
    public static final String EXTENDS = "EXTENDS";

    /**
     * PUBLISH_SUC
     */
    public static final int PUBLISH_SUC = 304;

    /**
     * PUBLISH_FAILURE
     */
    public static final int PUBLISH_FAILURE = 305;

    /**
     * START_AUTHORIZATION
     */
    public static final int START_AUTHORIZATION = 303;

    /**
     * START_MQTT
     */
    public static final int START_MQTT = 303;

    /**
     * SUBSCRIBE_SUC
     */
    public static final int SUBSCRIBE_SUC = 306;

    /**
     * SUBSCRIBE_FAILURE
     */
    public static final int SUBSCRIBE_FAILURE = 307;

    /**
     * MQTT_STATE_LOGOUT
     */
    public static final int MQTT_STATE_LOGOUT = 301;

    /**
     * MQTT_STATE_LOGIN
     */
    public static final int MQTT_STATE_LOGIN = 300;

    /**
     * TYPE
     */
    public static final String TYPE = "TYPE";

    /**
     * DEVICE_TYPE
     */
    public static final String DEVICE_TYPE = "DEVICE_TYPE";

    /**
     * TYPE_WIFIP2P
     */
    public static final int TYPE_WIFIP2P = 0;

    /**
     * TYPE_NSD
     */
    public static final int TYPE_NSD = 2;

    /**
     * CLASSNAME
     */
    public static final String CLASSNAME = "CLASSNAME";

    /**
     * RESULT
     */
    public static final String RESULT = "RESULT";

    /**
     * ERROR
     */
    public static final String ERROR = "ERROR";

    /**
     * APP_INFO
     */
    public static final int APP_INFO = 953990500;

    /**
     * APP_INFO_PARAM_THIRD_PARTY_ID
     */
    public static final String APP_INFO_PARAM_THIRD_PARTY_ID = "THIRD_PARTY_ID";

    /**
     * APP_INFO_PARAM_DEVICE_ID
     */
    public static final String APP_INFO_PARAM_DEVICE_ID = "DEVICE_ID";

    /**
     * 位置权限
     */
    public static final int LOCATION_NOT_PERMISSION = 400;

    /**
     * 位置信息权限的字符串
     */
    public static final String STRING_LOCATION_NOT_PERMISSION = "LOCATION_NOT_PERMISSION";

    /**
     * 关闭WLAN
     */
    public static final int WLAN_CLOSE = 401;

    /**
     * 创建群组失败
     */
    public static final int CREATE_GROUP_FAILURE = 402;

    /**
     * 添加服务失败
     */
    public static final int ADD_SERVICE_FAILURE = 403;

    /**
     * NSD注册
     */
    public static final int NSD_REGISTER = 404;

    /**
     * 请求过多
     */
    public static final String TOO_MANY_REQUEST = "too many request";

    /**
     * 参数非法
     */
    public static final String ILLEGAL_CHECKMSG = "checkMessage is illegal";

    /**
     * WLAN_STATE_SERVER_STOP
     */
    public static final int WLAN_STATE_SERVER_STOP = 200;

    /**
     * WLAN_STATE_NSD_REG
     */
    public static final int WLAN_STATE_NSD_REG = 201;

    /**
     * WLAN_STATE_SERVER_START
     */
    public static final int WLAN_STATE_SERVER_START = 202;

    /**
     * WLAN0_IP_LOST
     */
    public static final int WLAN0_IP_LOST = 203;

    /**
     * WLAN0_IP_CHANGED
     */
    public static final int WLAN0_IP_CHANGED = 204;

    /**
     * start server传入的endpoints为空
     */
    public static final String COAP_SERVER_ENDPOINTS_EMPTY = "COAP_SERVER_ENDPOINTS_EMPTY";

    /**
     * start server启动coap服务失败
     */
    public static final String COAP_SERVER_START_FAILED = "COAP_SERVER_START_FAILED";

    /**
     * get p2p ip失败
     */
    public static final String GET_P2P_IP_FAILED = "GET_P2P_IP_FAILED";

    /**
     * 建立会话失败
     */
    public static final String BUILD_SESSION_FAILE = "BUILD_SESSION_FAILE";

    /**
     * 会话数量上报
     */
    public static final int SESSION_NUM = 953990400;

    /**
     * 车机（自己）SK数量
     */
    public static final String SESSION_NUM_PARAM_SESSION_NUM = "SESSION_NUM";

    /**
     * 会话类型
     */
    public static final String SESSION_NUM_PARAM_SESSION_TYPE = "SESSION_TYPE";

    /**
     * 实时检测反向控制服务
     */
    public static final int DFT_EVENTID_REVERSE_CONTROL_PUBLISH_SERVICE = 953990700;

    /**
     * 反向控制连接标记上下文
     */
    public static final int DFT_EVENTID_REVERSE_CONTROL_CONNECT_EXCEPTION = 953990701;

    /**
     * 车人连接标记上下文
     */
    public static final int DFT_EVENTID_FEELERSERVERSE_CARLINK_INTERACT_EXCEPTION = 953990702;

    // -----------以下Dotting code(991230000-991239999)----------
    /**
     * 空灵服务上下线上报
     */
    public static final int UE_SERVICE_STATUS = 991230001;

    /**
     * START
     */
    public static final int UE_SERVICE_STATUS_STATE_PROCESS_START = 0;

    /**
     * AUTH_START
     */
    public static final int UE_SERVICE_STATUS_STATE_AUTH_START = 1;

    /**
     * STOP
     */
    public static final int UE_SERVICE_STATUS_STATE_PROCESS_STOP = 2;

    /**
     * AUTH_STOP
     */
    public static final int UE_SERVICE_STATUS_STATE_AUTH_STOP = 3;

    /**
     * Version
     */
    public static final String UE_SERVICE_STATUS_VERSION = "Version";

    /**
     * State
     */
    public static final String UE_SERVICE_STATUS_STATE = "State";

    /**
     * BR_PEER_SESSION
     */
    public static final int UE_PEER_SESSION = 991230002;

    /**
     * ACTION: 0 -- create, 1 -- update, 2 -- delete, 3 -- replace
     */
    public static final String UE_SESSION_ACTION = "ACTION";

    /**
     * 创建
     */
    public static final int UE_SESSION_ACTION_CREATE = 0;

    /**
     * 更新
     */
    public static final int UE_SESSION_ACTION_UPDATE = 1;

    /**
     * 删除
     */
    public static final int UE_SESSION_ACTION_DELETE = 2;

    /**
     * 更换
     */
    public static final int UE_SESSION_ACTION_REPLACE = 3;

    /**
     * PNAMEID
     */
    public static final String UE_PACKAGE_NAME = "PNAMEID";

    /**
     * PVERSIONID
     */
    public static final String UE_APP_VERSION = "PVERSIONID";

    /**
     * THIRDPARTYID
     */
    public static final String UE_THIRD_PARTY_ID = "THIRDPARTYID";

    /**
     * Num
     */
    public static final String UE_SESSION_NUM = "Num";

    /**
     * AIDL接口链接服务
     */
    public static final int UE_AIDL_SESSION = 991230003;

    /**
     * BIND
     */
    public static final int UE_AIDL_SESSION_ACTION_BIND = 0;

    /**
     * UNBIND
     */
    public static final int UE_AIDL_SESSION_ACTION_UNBIND = 1;

    /**
     * PRIVACY_STATE
     */
    public static final String UE_PRIVACY_STATE = "PRIVACY_STATE";

    /**
     * APP_STATUS
     */
    public static final String UE_APP_STATUS = "APP_STATUS";

    /**
     * USER
     */
    public static final String UE_USER = "USER";

    /**
     * 车机应用运行于后台
     */
    public static final int UE_CAR_APP_IN_BACKGROUND = 1;

    /**
     * 车机应用运行于前台
     */
    public static final int UE_CAR_APP_IN_FOREGROUND = 2;

    /**
     * 车机应用未安装
     */
    public static final int UE_CAR_APP_NOT_INSTALL = 0;

    /**
     * 空灵消息通路上报
     */
    public static final int UE_MESSAGE = 991230004;

    /**
     * Type
     */
    public static final String UE_MESSAGE_TYPE = "Type";

    /**
     * From
     */
    public static final String UE_MESSAGE_FROM = "From";

    /**
     * 0wlan 1ble
     */
    public static final String UE_MESSAGE_TRIGGER_TYPE = "TRIGGER_TYPE";

    /**
     * 未识别报文
     */
    public static final int UE_MESSAGE_TYPE_OTHER = 0;

    /**
     * 安全报文
     */
    public static final int UE_MESSAGE_TYPE_SEC = 1;

    /**
     * 注册报文
     */
    public static final int UE_MESSAGE_TYPE_REG = 2;

    /**
     * 拉起报文
     */
    public static final int UE_MESSAGE_TYPE_INTENT = 3;

    /**
     * 切换报文
     */
    public static final int UE_MESSAGE_TYPE_AUTO = 4;

    /**
     * 切入/切出/投入报文
     */
    public static final int UE_MESSAGE_TYPE_MANUAL = 5;

    /**
     * 同步测试报文
     */
    public static final int UE_MESSAGE_TYPE_SYNC = 6;

    /**
     * 通用报文
     */
    public static final int UE_MESSAGE_TYPE_COMM = 7;

    /**
     * 心跳报文
     */
    public static final int UE_MESSAGE_TYPE_HB = 8;

    /**
     * APP控制报文：启动，停止
     */
    public static final int UE_MESSAGE_TYPE_CONTROL = 9;

    /**
     * 安装确认报文
     */
    public static final int UE_MESSAGE_TYPE_INSTALL_CONFIRM = 10;

    /**
     * 多屏流转
     */
    public static final int UE_MESSAGE_TYPE_MULTI_DISPLAY_TRANSFER = 11;

    /**
     * 空灵通知栏点击上报
     */
    public static final int UE_NOTIFICATION_ACTION = 991230005;

    /**
     * 通知点击类型
     */
    public static final String UE_NOTIFICATION_ACTION_TYPE = "Type";

    /**
     * 安装类通知展示
     */
    public static final int UE_NOTIFICATION_TYPE_INSTALL_SHOW = 0;

    /**
     * 打开类通知展示
     */
    public static final int UE_NOTIFICATION_TYPE_OPEN_SHOW = 1;

    /**
     * 安装通知点击
     */
    public static final int UE_NOTIFICATION_TYPE_INSTALL_CLICK = 2;

    /**
     * 打开通知点击
     */
    public static final int UE_NOTIFICATION_TYPE_OPEN_CLICK = 3;

    /**
     * 空灵无感切换上报
     */
    public static final int UE_SEAMLESS_TRANSFER_MESSAGE = 991230006;

    /**
     * PHONE_MODEL
     */
    public static final String UE_PHONE_MODEL = "PHONE_MODEL";

    /**
     * 手机未识别
     */
    public static final String UE_UNKNOWN_PHONE_MODEL = "UNKNOWN_PHONE_MODEL";

    /**
     * MESSAGE_TYPE
     */
    public static final String UE_TRANSFER_MESSAGE_TYPE = "MESSAGE_TYPE";

    /**
     * 用于空灵座舱开关上报
     */
    public static final int UE_EVENTID_COCKPIT_SWITCH = 991230050;

    /**
     * SWITCH_STATE
     */
    public static final String UE_COCKPIT_SWITCH_STATE = "SWITCH_STATE";

    /**
     * 表示空灵开关状态
     */
    public static final int OPEN = 0;

    /**
     * 表示座舱开关关闭状态
     */
    public static final int CLOSE = 1;

    /**
     * 用于空灵流转开关上报
     */
    public static final int UE_EVENTID_SWITCH_SPACE = 991230051;

    /**
     * 空灵广播应用数量
     */
    public static final int UE_EVENTID_BROADCAST_RECORD = 991230052;

    /**
     * 业务类型
     */
    public static final String UE_BUSINESS_TYPE = "BUSINESS_TYPE";

    /**
     * 反向控制透传服务发布信息
     */
    public static final int UE_EVENTID_REVERSE_CONTROL_PUBLISH_SERVICE = 991230053;

    /**
     * 接收反向控制消息
     */
    public static final int UE_EVENTID_RECEIVE_PHONE_MESSAGE = 991230054;

    /**
     * 反向控制结果
     */
    public static final int UE_EVENTID_RECEIVE_PHONE_MESSAGE_RESULT = 991230055;

    /**
     * 后台静默回调报文拉起密码输入页结果上报
     */
    public static final int UE_EVENTID_HANDLE_PIN = 991230056;

    /**
     * SceneID:打开或关闭
     */
    public static final String UE_OPERATE_TYPE = "OPERATE_TYPE";

    /**
     * 未知操作类型
     */
    public static final int UE_UNKNOWN_OPERATE_TYPE = -1;

    /**
     * 点击反向控制结果上报
     */
    public static final int UE_EVENTID_CLICK_REVERSE_CONTROL_RESULT = 991230057;

    /**
     * EVENT_TYPE: 空灵反向控制通知栏点击事件
     */
    public static final String EVENT_TYPE = "EVENT_TYPE";

    /**
     * BROADCAST_TYPE
     */
    public static final String BROADCAST_TYPE = "BROADCAST_TYPE";

    /**
     * OPEN_CONTROL_REAR_DISPLAY: 空灵开启被控端无感知反控开关事件
     */
    public static final int UE_OPEN_CONTROL_REAR_DISPLAY = 991230007;

    /**
     * CONTROL_REAR_DISPLAY_TYPE_CURTAIN
     */
    public static final int CONTROL_REAR_DISPLAY_TYPE_CURTAIN = 2;

    /**
     * CONTROL_REAR_DISPLAY_TYPE_CEILING
     */
    public static final int CONTROL_REAR_DISPLAY_TYPE_CEILING = 3;

    /**
     * CONTROL_REAR_DISPLAY_TYPE_NEW_CURTAIN
     */
    public static final int CONTROL_REAR_DISPLAY_TYPE_NEW_CURTAIN = 4;

    /**
     * 上报点击反向控制时的参数
     */
    public static final String UE_DISPLAY_ID = "DISPLAY_ID";

    /**
     * DISPLAY_TYPE
     */
    public static final String DISPLAY_TYPE = "DISPLAY_TYPE";

    /**
     * CONTROL_REAR_DISPLAY_TYPE
     */
    public static final String UE_CONTROL_REAR_DISPLAY_TYPE = "CONTROL_REAR_DISPLAY_TYPE";
}
