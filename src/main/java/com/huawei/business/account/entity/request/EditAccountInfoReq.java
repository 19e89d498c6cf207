/*
 * Edit-profile request built on EditableAccountInfo. It adds a fields string that names which
 * attributes are being edited, and the FIELD_ constants supply the names avatar, signature,
 * nickname, birth, gender, city and language.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.account.api.entity.EditableAccountInfo;

public class EditAccountInfoReq extends EditableAccountInfo {

    /**
     * 字段-头像
     */
    public static final String FIELD_AVATAR = "avatar";

    /**
     * 字段-签名
     */
    public static final String FIELD_SIGNATURE = "signature";

    /**
     * 字段-昵称
     */
    public static final String FIELD_NICKNAME = "nickname";

    /**
     * 字段-生日
     */
    public static final String FIELD_BIRTH = "birth";

    /**
     * 字段-性别
     */
    public static final String FIELD_GENDER = "gender";

    /**
     * 字段-城市
     */
    public static final String FIELD_CITY = "city";

    /**
     * 字段-语言
     */
    public static final String FIELD_LANGUAGE = "language";

    /**
     * 编辑属性
     */
    private String fields;

    public String getFields() {
        return fields;
    }

    /**
     * Stored as given, with no check against the FIELD_ constants.
     */
    public void setFields(String fields) {
        this.fields = fields;
    }
}
