package com.huawei.business.basebiz.bean.base;

/**
 * 基类-短信验证码请求
 */
public class BaseSmsCodeReq {
    private String phone;

    private int operType;

    /**
     * 获取电话号码
     *
     * @return 电话号码
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 获取短信类型
     *
     * @return 短信类型
     */
    public int getOperType() {
        return operType;
    }

    /**
     * 设置短信类型
     *
     * @param operType 短信类型
     */
    public void setOperType(int operType) {
        this.operType = operType;
    }

    /**
     * 设置电话号码
     *
     * @param phone 电话号码
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
