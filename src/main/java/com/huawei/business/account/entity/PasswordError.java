package com.huawei.business.account.entity;

import com.huawei.business.basebiz.net.BasicError;

/**
 * 密码登录错误: a business error of the password and third-party logins, whose data carries the operation code the
 * server asks the next step to present.
 */
public class PasswordError extends BasicError {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 错误附带数据
     */
    public static class DataBean {
        private String operCode;

        public String getOperCode() {
            return operCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }
    }
}
