package com.huawei.business.account.entity.bean;

import java.io.Serializable;

/**
 * 紧急联系人: one contact of the list getEmergencyContacts answers, and the base of the add request. Its callers read
 * and set no field of it beyond those the add request declares.
 */
public class EmergencyContactInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
