/*
 * One agreement record with its id, type, version, description and the path to its text.
 */
package com.huawei.business.account.entity.response;

public class QueryAgreementResp {

    /**
     * 协议描述
     */
    private String description;

    /**
     * 协议的id
     */
    private long id;

    /**
     * 协议的路径
     */
    private String path;

    /**
     * 协议的类型
     */
    private int type;

    /**
     * 协议的版本号
     */
    private String version;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Takes an int and widens it into the long id, so values set through this setter stay within
     * int range.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
