/*
 * Variant route-planning request: besides its own inherited NaviPoint fields it holds a second
 * NaviPoint in locationData and a uri string, both null until set.
 */
package com.huawei.business.remotecontrol.entity.request;

/**
 * 描述：路线规划的请求参数
 *
 */
public final class NavigationReqV2 extends NaviPoint {
    /**
     * Same value as NavigationReq's serialVersionUID; the two remain distinct classes to
     * serialization.
     */
    private static final long serialVersionUID = 1529228466963854694L;
    /**
     * Separate point object, apart from the point fields this class inherits.
     */
    private NaviPoint locationData;
    private String uri;

    /**
     * getLocationData
     *
     * @return locationData
     */
    public NaviPoint getLocationData() {
        return locationData;
    }

    /**
     * getUri
     *
     * @return uri
     */
    public String getUri() {
        return uri;
    }

    /**
     * setLocationData
     *
     * @param locationData locationData
     */
    public void setLocationData(NaviPoint locationData) {
        this.locationData = locationData;
    }

    /**
     * setUri
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }
}
