/*
 * Holds the event type code that tags location results on the view model's event stream.
 */
package com.huawei.businessui.basemap.viewmodel;

public class MyLocationEventType {
    /**
     * getCurrentLocation
     */
    public static final int GET_CURRENT_LOCATION = 100;
}
