/*
 * Mutable contact record. The id and name are given at construction and can be changed later. It
 * also stores pinyin forms of the name, a sort letter, a list of positions, a phone number and two
 * selection flags. Every member only stores or returns a value; nothing here computes pinyin or
 * sort order.
 */
package com.huawei.businessui.baseui.mode;

import java.util.List;

/**
 * 联系人类
 *
 */

public class Contact {
    private String nameFirstPinYin;
    private String namePinYin;
    private String sortAtoZ;
    /**
     * Stored and returned by reference, so changes made by a caller to the list are visible
     * through this contact.
     */
    private List<Integer> unknownPosList;
    private int contactId;
    private String phone;
    /**
     * Both flags start false; isPhoneSelected takes the default boolean value.
     */
    private boolean isCheck = false;
    private boolean isPhoneSelected;
    private String name;

    /**
     * Phone, the pinyin fields, sortAtoZ and the position list stay null until their setters are
     * called.
     */
    public Contact(int contactId, String name) {
        this.contactId = contactId;
        this.name = name;
    }

    public int getContactId() {
        return contactId;
    }

    public String getFirstPinYin() {
        return this.nameFirstPinYin;
    }

    public String getName() {
        return name;
    }

    public String getNamePinYin() {
        return this.namePinYin;
    }

    public String getPhone() {
        return phone;
    }

    public String getSortAtoZ() {
        return this.sortAtoZ;
    }

    public List<Integer> getUnknownPosList() {
        return this.unknownPosList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isPhoneSelected() {
        return isPhoneSelected;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    /**
     * Writes nameFirstPinYin, the field that getFirstPinYin returns.
     */
    public void setFirstNamePinYin(String pinYinFirstName) {
        this.nameFirstPinYin = pinYinFirstName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneSelected(boolean phoneSelected) {
        isPhoneSelected = phoneSelected;
    }

    public void setSortAtoZ(String sortAtoZ) {
        this.sortAtoZ = sortAtoZ;
    }

    public void setUnknownPosList(List<Integer> unknownPosList) {
        this.unknownPosList = unknownPosList;
    }
}
