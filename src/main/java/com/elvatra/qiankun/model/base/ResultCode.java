/*
 * Maps server result codes to Chinese messages for the user and decides whether a code counts as
 * success, through the single INSTANCE left by the private constructor. Both methods switch on the
 * same 22 error codes, so a code has a message exactly when isSuccessful returns false. A new
 * error code needs a constant and a case in each switch. Any other code, including SUCCESS and
 * null, gets no message and counts as success.
 */
package com.elvatra.qiankun.model.base;

public final class ResultCode {

    public static final ResultCode INSTANCE = new ResultCode();

    private ResultCode() {
    }

    /**
     * Looks the code up by exact, case-sensitive string match; for example "CC.000004"
     * (DUPLICATE_TRACE_ID) returns the duplicate-submission message.
     */
    public final String getResultMsg(String code) {
        // Null is handled first because a string switch on null throws NullPointerException.
        if (code == null) {
            return null;
        }
        switch (code) {
            case ACCOUNT_SIGNATURE_MODIFY_ERROR_AUDITING:
                return "个性签名审核中，不可编辑";
            case ACCOUNT_MODIFY_ERROR_AUDITING:
                return "头像或昵称审核中，不可编辑";

            case ACCOUNT_POST_PUBLISH_ERROR_REJECT:
                return "账号处于禁言状态，无法发布动态";

            case DATA_OBJECT_VALIDATE:
                return "数据已删除";
            case UNSUPPORTED_FILE_TYPE:
                return "不支持的文件类型";
            case DUPLICATE_TRACE_ID:
                return "重复提交";

            case REPLY_STATUS_NOT_MATCH:
                return "评论状态不匹配";
            case REPLY_STATUS_MUTE:
                return "账号处于禁言状态，无法评论或回复";
            case REPLY_STATUS_MAXIMUM:
                return "用户今日发表评论数量已达上限，今日无法再发表评论";

            case REPLY_LIKE_REPEAT_ERROR:
                return "已点赞，请勿重复操作";
            case REPLY_LIKED_REPEAT_ERROR:
                return "已取消点赞，请勿重复操作";

            case SEND_CODE_INVALID_PHONE:
                return "无效的手机号";
            case SEND_CODE_LESS_ONE_MIN:
                return "发送间隔小于一分钟";
            case SEND_CODE_MORE:
                return "24小时内发送次数超过上限";

            case ACCOUNT_FOLLOW_ERROR_BLOCKED:
                return "已在黑名单";
            case ACCOUNT_FOLLOW_ERROR_MYSELF:
                return "不能关注自己";

            case VEHICLE_BIND_OPCODE_INVALID:
                return "操作超时，请重新添加车辆";

            case ILLEGAL:
                return "不存在或失效";
            case USED:
                return "已使用或已被绑定";
            case OUT_OF_TIME_RANGE:
                return "不在有效时间范围内";
            case OUT_OF_LIMIT:
                return "超过上限";
            case ACTIVITY_ILLEGAL:
                return "报名的活动不存在";
            // Unlisted codes, such as SUCCESS "0", return null, so callers must check for null
            // before showing a message.
            default:
                return null;
        }
    }

    public final boolean isSuccessful(String code) {
        // Null counts as success, matching the null message from getResultMsg.
        if (code == null) {
            return true;
        }
        // Case labels must be compile-time constants with distinct values, which the static final
        // literals below provide; a repeated value would stop this switch compiling.
        switch (code) {
            case ACCOUNT_SIGNATURE_MODIFY_ERROR_AUDITING:
            case ACCOUNT_MODIFY_ERROR_AUDITING:
            case ACCOUNT_POST_PUBLISH_ERROR_REJECT:
            case DATA_OBJECT_VALIDATE:
            case UNSUPPORTED_FILE_TYPE:
            case DUPLICATE_TRACE_ID:
            case REPLY_STATUS_NOT_MATCH:
            case REPLY_STATUS_MUTE:
            case REPLY_STATUS_MAXIMUM:
            case REPLY_LIKE_REPEAT_ERROR:
            case REPLY_LIKED_REPEAT_ERROR:
            case SEND_CODE_INVALID_PHONE:
            case SEND_CODE_LESS_ONE_MIN:
            case SEND_CODE_MORE:
            case ACCOUNT_FOLLOW_ERROR_BLOCKED:
            case ACCOUNT_FOLLOW_ERROR_MYSELF:
            case VEHICLE_BIND_OPCODE_INVALID:
            case ILLEGAL:
            case USED:
            case OUT_OF_TIME_RANGE:
            case OUT_OF_LIMIT:
            case ACTIVITY_ILLEGAL:
                // Each of the 22 error codes falls through to here.
                return false;
            // Every other value, e.g. "0", is treated as success.
            default:
                return true;
        }
    }

    /**
     * These four codes appear in neither switch.
     */
    public static final String SUCCESS = "0";
    public static final String FAILED = "-1";
    public static final String WECODE_NETWORK_ERROR = "-2";
    public static final String NETWORK_ERROR = "-999";

    /**
     * Codes are compared as whole strings, so both dotted forms like "MP.050202" and plain digits
     * like "110906" must match exactly.
     */
    public static final String ACCOUNT_SIGNATURE_MODIFY_ERROR_AUDITING = "MP.050202";// 个性签名审核中，不可编辑
    public static final String ACCOUNT_MODIFY_ERROR_AUDITING = "110906";// 头像或昵称审核中，不可编辑

    public static final String ACCOUNT_POST_PUBLISH_ERROR_REJECT = "CC.010103";// 该用户处于禁言状态，无法发布动态

    /**
     * 数据已删除
     */
    public static final String DATA_OBJECT_VALIDATE = "CC.000210";

    /**
     * 不支持的文件类型
     */
    public static final String UNSUPPORTED_FILE_TYPE = "CC.000509";

    /**
     * 重复提交
     */
    public static final String DUPLICATE_TRACE_ID = "CC.000004";

    /**
     * 评论状态不匹配
     */
    public static final String REPLY_STATUS_NOT_MATCH = "CC.020101";

    /**
     * 该用户处于禁言状态，不可评论或回复
     */
    public static final String REPLY_STATUS_MUTE = "CC.020102";

    /**
     * 当前用户今日的评论数量达到上限，今日不可再次评论
     */
    public static final String REPLY_STATUS_MAXIMUM = "CC.020103";

    /**
     * 重复点赞
     */
    public static final String REPLY_LIKE_REPEAT_ERROR = "CC.020401";

    /**
     * 取消点赞
     */
    public static final String REPLY_LIKED_REPEAT_ERROR = "CC.020402";

    /**
     * 获取验证码
     */
    public static final String SEND_CODE_INVALID_PHONE = "MP.190102";
    /**
     * Part of the send-code group; like the others here it maps to a message and fails
     * isSuccessful.
     */
    public static final String SEND_CODE_LESS_ONE_MIN = "MP.190103";
    public static final String SEND_CODE_MORE = "MP.190104";

    /**
     * 关注
     */
    public static final String ACCOUNT_FOLLOW_ERROR_BLOCKED = "IM.010001";
    public static final String ACCOUNT_FOLLOW_ERROR_MYSELF = "IM.010006";

    /**
     * Vehicle-binding code with no comment of its own; it still has a message and fails
     * isSuccessful.
     */
    public static final String VEHICLE_BIND_OPCODE_INVALID = "MV.100203";

    /** 报名的活动不存在 */
    public static final String ACTIVITY_ILLEGAL = "CA.040202";

    // 不存在
    public static final String ILLEGAL = "CA.050004";

    // 已使用
    public static final String USED = "CA.050005";

    // 不在有效时间范围内
    public static final String OUT_OF_TIME_RANGE = "CA.050001";

    // 超过上限
    public static final String OUT_OF_LIMIT = "CA.050003";

}
