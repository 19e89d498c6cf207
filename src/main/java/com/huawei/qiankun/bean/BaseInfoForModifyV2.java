/*
 * Parameters for the newer profile change request: a fields list, a new nickname and an avatar
 * upload id, with risk audit on unless changed.
 */
package com.huawei.qiankun.bean;

/**
 * 修改用户基本信息新接口需要的参数
 */
public class BaseInfoForModifyV2 {

    /**
     * 参数形式为 nickname,avatar 不需要修改的字段不必引用过来
     */
    public String fields;

    /**
     * 新昵称
     */
    public String nickname = null;

    /**
     * 上传头像成功后返回的uploadId
     */
    public String avatarUploadId = null;

    /**
     *默认为true
     */
    public boolean riskAudit = true;


    /**
     * Leaves avatarUploadId null and riskAudit true.
     */
    public BaseInfoForModifyV2(String fields, String nickname) {
        this.fields = fields;
        this.nickname = nickname;
    }

    public BaseInfoForModifyV2(String fields, String nickname, String avatarUploadId) {
        this.fields = fields;
        this.nickname = nickname;
        this.avatarUploadId = avatarUploadId;
    }

    /**
     * Leaves fields null.
     */
    public BaseInfoForModifyV2() {
    }

}
