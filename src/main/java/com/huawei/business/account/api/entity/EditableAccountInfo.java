/*
 * Carries the editable profile values of an account as a serializable bean whose getters and
 * setters hold whatever they are given, with no checks or conversion.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;

/**
 * 可修改的账号信息: the fields a user may change; a null field is left as it is.
 */
public class EditableAccountInfo implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier can still be deserialized into this class.
     */
    private static final long serialVersionUID = 1L;
    private String avatar;
    private String birth;
    private String city;
    /**
     * Boxed, so it can be null like the String fields; a primitive int would default to 0 instead.
     */
    private Integer gender;
    private String language;
    private String nickname;
    private String signature;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
