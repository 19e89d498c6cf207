/*
 * Holds one account's profile as plain serializable state: identifiers, contact details, avatar
 * data, locale and a few account flags, each read and written through its own accessor pair. No
 * accessor validates, converts or derives anything, so every value, null included, is stored and
 * returned exactly as given. Fields never set keep Java defaults: null for strings, 0 for gender
 * and false for the two flags. The fixed serialVersionUID keeps earlier serialized instances
 * readable only as long as field names and types stay compatible.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class AccountInfo implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -3939269844902422125L;

    /**
     * 应用统一账户标识
     */
    private String accountId;

    /**
     * Kept as an opaque string that nothing here parses or checks; it stays null until setActivity
     * is called.
     */
    private String activity;

    /**
     * 头像数据指纹
     */
    private String avatarDigest;

    /**
     * 出生日期
     */
    private String birth;

    /**
     * 市
     */
    private String city;

    /**
     * Opaque string with no interpretation in this class; null until setCollection is called.
     */
    private String collection;

    /**
     * 国家
     */
    private String country;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 性别
     */
    private int gender;

    /**
     * 头像
     */
    private String getAvatarUrl;

    /**
     * 积分
     */
    private String integral;

    /**
     * ivcsId
     */
    private String ivcsId;

    /**
     * ivcsId是否允许修改
     */
    private boolean ivcsIdModifiable;

    /**
     * 语言
     */
    private String language;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * Opaque string; nothing in this class sorts by it, it is only stored and returned.
     */
    private String order;

    /**
     * 密码是否存在
     */
    private boolean passwdExist;

    /**
     * 手机
     */
    private String phone;

    /**
     * 签名
     */
    private String signature;

    /**
     * 租户业务标识
     */
    private String uid;

    public String getAccountId() {
        return accountId;
    }

    public String getActivity() {
        return activity;
    }

    public String getAvatarDigest() {
        return avatarDigest;
    }

    public String getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public String getCollection() {
        return collection;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Primitive int, so an unset gender reads as 0 and cannot be told apart from an explicit 0; no
     * range is enforced.
     */
    public int getGender() {
        return gender;
    }

    /**
     * The field itself is named getAvatarUrl, so its accessors carry a doubled prefix; renaming
     * the field or this accessor pair changes the property name that any field- or bean-based
     * mapper sees.
     */
    public String getGetAvatarUrl() {
        return getAvatarUrl;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIvcsId() {
        return ivcsId;
    }

    /**
     * Returns false both when changes are disallowed and when the flag was never set, since the
     * field is a primitive boolean.
     */
    public boolean isIvcsIdModifiable() {
        return ivcsIdModifiable;
    }

    public String getLanguage() {
        return language;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Primitive boolean: an object built without this value reports that no password exists.
     */
    public boolean isPasswdExist() {
        return passwdExist;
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

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAvatarDigest(String avatarDigest) {
        this.avatarDigest = avatarDigest;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIvcsId(String ivcsId) {
        this.ivcsId = ivcsId;
    }

    public void setIvcsIdModifiable(boolean ivcsIdModifiable) {
        this.ivcsIdModifiable = ivcsIdModifiable;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPasswdExist(boolean passwdExist) {
        this.passwdExist = passwdExist;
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
}
