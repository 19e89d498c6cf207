package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * Path settings for a DrivingRequest; no caller reads members of its own.
 */
public class DrivingPathPreferenceInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
