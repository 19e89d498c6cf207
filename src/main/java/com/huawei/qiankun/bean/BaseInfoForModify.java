/*
 * Holds a new nickname and avatar file path for a profile change, and keeps a comma-joined fields
 * list naming which of the two are set. Each setter adds its name to the list when given a
 * non-empty value and removes it when given null or empty, so the list follows the last call for
 * each. Call order sets list order: nickname then avatar gives "nickname,avatar".
 */
package com.huawei.qiankun.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 用户修改头像和昵称时的基本信息
 */
public class BaseInfoForModify {

    /**
     * Never null and starts empty, so the string checks below need no null guard.
     */
    @NonNull
    private String fields = "";
    private String nickname = null;
    private String avatarFile = null;

    /**
     * Adds a comma only when the list already has an entry, so "" becomes "nickname", then
     * "nickname,avatar". A name already present is left as is, so repeated calls add no
     * duplicates.
     */
    private void addField(@NonNull String field) {
        String fields = getFields();
        if (!fields.contains(field)) {
            if (!fields.isEmpty()) {
                fields = fields.concat(",");
            }
            fields = fields.concat(field);
        }
        setFields(fields);
    }

    /**
     * Removing "nickname" from "nickname,avatar" leaves ",avatar", and the leading comma is then
     * trimmed to give "avatar". Removing "avatar" instead leaves "nickname,", and the trailing
     * comma is trimmed.
     */
    private void removeField(@NonNull String field) {
        String fields = getFields();
        if (fields.contains(field)) {
            fields = fields.replaceAll(field, "");
            // 合并连续的逗号
            fields = fields.replaceAll(",{2,}", ",");
            // Removing the first name leaves a leading comma.
            if (fields.startsWith(",")) {
                fields = fields.substring(1);
            }
            if (fields.endsWith(",")) {
                fields = fields.substring(0, fields.length() - 1);
            }
        }
        setFields(fields);
    }

    public String getAvatarFile() {
        return avatarFile;
    }

    @NonNull
    public String getFields() {
        return fields;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * 设置是否修改头像。fields需要包括 "avatar"
     *
     * @param avatarFilePath 修改后的头像图片位置
     */
    public void setAvatarFile(String avatarFilePath) {
        this.avatarFile = avatarFilePath;
        if (TextUtils.isEmpty(avatarFilePath)) {
            this.removeField("avatar");
        } else {
            this.addField("avatar");
        }
    }

    /**
     * Replaces the list directly, bypassing the add and remove steps, so the caller must keep the
     * comma format.
     */
    public void setFields(@NonNull String fields) {
        this.fields = fields;
    }

    /**
     * 设置是否修改昵称。fields需要包括 "nickname"
     *
     * @param nickname 修改后的昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
        if (TextUtils.isEmpty(nickname)) {
            this.removeField("nickname");
        } else {
            this.addField("nickname");
        }
    }
}
