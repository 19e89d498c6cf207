package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

/**
 * A point of a route sent to the vehicle: the base of the navigation requests and the type of
 * their waypoints and location data.
 */
public class NaviPoint implements Serializable {
    private static final long serialVersionUID = 1L;
}
