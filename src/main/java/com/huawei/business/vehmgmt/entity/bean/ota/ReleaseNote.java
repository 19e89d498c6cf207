/*
 * Carries one localized release note: the description text, its language held in two separate
 * fields, and a link where the feature applies. VersionBaseInfo keeps a list of these. Every field
 * is a plain serializable String that stays null until set.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

import java.io.Serializable;

/**
 * @Description: 固件版本特性
 *
 */
public class ReleaseNote implements Serializable {
    /**
     * Fixed serial id, so serialized instances keep matching this class while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2265298469833711673L;

    // 固件特性生效的url
    private String appLink;

    // 国际化的语言编码
    private String lang;

    // 语言
    private String language;

    // 特性描述信息
    private String releaseNote;

    public String getAppLink() {
        return appLink;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }
}
