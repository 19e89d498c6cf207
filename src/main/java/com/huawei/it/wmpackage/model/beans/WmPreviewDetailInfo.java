/*
 * Holds the details shown for an app in a preview: names and descriptions in two languages, icon
 * and download locations in absolute and relative form, checksum, size, version and the publishing
 * developer. The class has only getters, with no constructor arguments or setters, so its fields
 * get values only by direct assignment, such as from a reflection-based JSON reader. A plain new
 * instance has every object field null.
 */
package com.huawei.it.wmpackage.model.beans;

public class WmPreviewDetailInfo {
    private String alias;
    private String appId;
    private DevUserDTO devUser;
    private String downUrl;
    /**
     * Boxed Integer fields stay null when no value is given, unlike the int tipType below, which
     * reads 0; check for null before unboxing.
     */
    private Integer fileSize;
    private String icon;
    private String infoEN;
    private String infoZH;
    private Integer isSub;
    private String md5;
    private String nameEN;
    private String nameZH;
    private String pluginType;
    private String publishDate;
    private String relativeDownUrl;
    private String relativeIcon;
    private String showVersion;
    private int tipType;
    private String type;
    private String ver;
    private Integer wemaType;

    public String getAlias() {
        return alias;
    }

    public String getAppId() {
        return appId;
    }

    public DevUserDTO getDevUser() {
        return devUser;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfoEN() {
        return infoEN;
    }

    public String getInfoZH() {
        return infoZH;
    }

    public Integer getIsSub() {
        return isSub;
    }

    public String getMd5() {
        return md5;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getNameZH() {
        return nameZH;
    }

    public String getPluginType() {
        return pluginType;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRelativeDownUrl() {
        return relativeDownUrl;
    }

    public String getRelativeIcon() {
        return relativeIcon;
    }

    public String getShowVersion() {
        return showVersion;
    }

    public int getTipType() {
        return tipType;
    }

    public String getType() {
        return type;
    }

    public String getVer() {
        return ver;
    }

    public Integer getWemaType() {
        return wemaType;
    }

    /**
     * Nested holder for the developer's account and names, likewise read-only through getters.
     */
    public static class DevUserDTO {
        private String account;
        private String cn;
        private String userCn;

        public String getAccount() {
            return account;
        }

        public String getCn() {
            return cn;
        }

        public String getUserCn() {
            return userCn;
        }
    }
}
