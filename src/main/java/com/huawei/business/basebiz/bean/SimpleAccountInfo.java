/*
 * Holds a lightweight account profile: identifiers, contact data, avatar fields and display text.
 * All of them are mutable bean properties with no validation, and the whole object is
 * Serializable. Unlike the vehicle beans, it does not extend VehicleInfo.BaseAttr.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 账号信息
 */
public class SimpleAccountInfo implements Serializable {
    /**
     * Pinned so that deserialization checks this value rather than one computed from the class
     * shape; keep it when a change should stay compatible with stored instances.
     */
    private static final long serialVersionUID = -4973647124032204747L;
    private String accountId;
    private String avatarDigest;
    private String avatarMd5;
    /**
     * The country code is kept apart from the phone string, so callers have to combine the two
     * themselves when they need a full number.
     */
    private String countryCode;
    private String email;
    /**
     * Primitive int, so an unset gender reads as 0, which cannot be told apart from a stored 0.
     */
    private int gender;
    /**
     * The field name begins with get, so its accessors are getGetAvatarUrl and setGetAvatarUrl;
     * JavaBeans introspection derives the property name getAvatarUrl from them, and any JSON or
     * bean mapping must use that name.
     */
    private String getAvatarUrl;
    private String nickname;
    private String phone;
    private String signature;
    private String uid;
    private String vcsId;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarDigest() {
        return avatarDigest;
    }

    public String getAvatarMd5() {
        return avatarMd5;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getGetAvatarUrl() {
        return getAvatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignature() {
        return signature;
    }

    public String getUid() {
        return uid;
    }

    public String getVcsId() {
        return vcsId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarDigest(String avatarDigest) {
        this.avatarDigest = avatarDigest;
    }

    public void setAvatarMd5(String avatarMd5) {
        this.avatarMd5 = avatarMd5;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGetAvatarUrl(String getAvatarUrl) {
        this.getAvatarUrl = getAvatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVcsId(String vcsId) {
        this.vcsId = vcsId;
    }
}
