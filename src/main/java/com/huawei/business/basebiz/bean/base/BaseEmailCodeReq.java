package com.huawei.business.basebiz.bean.base;

/**
 * 基类-邮件验证码请求
 */
public class BaseEmailCodeReq {
    private static final String MSG_TYPE_EMAIL = "email";

    private String email;

    /**
     * Defaults to 0 until set; the getter comment says the operation type distinguishes cases such
     * as registration and password change.
     */
    private int operType;

    /**
     * Defaults to "email", so a request built without calling setMsgType still carries the email
     * type.
     */
    private String msgType = MSG_TYPE_EMAIL;

    /**
     * 获取邮箱
     *
     * @return 邮箱
     */
    public String getEmail() {
        return email;
    }

    /**
     * 获取邮箱短信类型
     *
     * @return 邮箱短信类型
     */
    public String getMsgType() {
        return msgType;
    }

    /**
     * 获取短信类型：注册、改密等
     *
     * @return 短信类型：注册、改密等
     */
    public int getOperType() {
        return operType;
    }

    /**
     * 设置邮箱
     *
     * @param email 邮箱
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 设置邮箱短信类型
     *
     * @param msgType 邮箱短信类型
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * 设置短信类型：注册、改密等
     *
     * @param operType 短信类型：注册、改密等
     */
    public void setOperType(int operType) {
        this.operType = operType;
    }
}
