/*
 * Serializable address record whose getters and setters Lombok generates from the field list, so
 * the class body holds fields only.
 */
package com.huawei.business.account.api.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Address
 *
 */
@Getter
@Setter
public class Address implements Serializable {
    private static final long serialVersionUID = -7502540455513757625L;
    private String addressId;
    private String addressArea;
    private String addressContent;
    private String label;
    private String name;
    /**
     * Gson reads and writes this field under the JSON key contact, so renaming phoneNo leaves the
     * wire name unchanged.
     */
    @SerializedName("contact")
    private String phoneNo;
    private boolean isDefault;
}
