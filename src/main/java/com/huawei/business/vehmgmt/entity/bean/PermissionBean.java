package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;

/**
 * 车辆权限集: one permission set of a vehicle authorization (its id is sent as a vpermissionSetId;
 * name is the English type name such as the basic permission, displayName what the user sees).
 */
public class PermissionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String displayName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
