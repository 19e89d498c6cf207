/*
 * Describes one request by its service, API and method ids plus a request id, and carries its
 * string parameters in insertion order. It also names the keys used for the error code and the
 * returned value.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Service content for a key method
 */
public class ServiceContent {
    /**
     * Request error code.
     */
    public static final String ERROR_CODE = "errorCode";

    /**
     * Spacelink returns Contents after the request is successful.
     */
    public static final String RESULT_VALUE = "resultValue";

    /**
     * A LinkedHashMap keeps parameters in insertion order. Setting an existing key replaces its
     * value but keeps its original position.
     */
    private final Map<String, String> paraMap = new LinkedHashMap<>();

    private int serviceId;

    private String requestId;

    private int apiId;

    private int methodId;

    public int getApiId() {
        return apiId;
    }

    public int getMethodId() {
        return methodId;
    }

    /**
     * Returns a read-only view, so later setPara calls stay visible through it while callers
     * cannot modify it.
     */
    public Map<String, String> getParaMap() {
        return Collections.unmodifiableMap(paraMap);
    }

    public String getRequestId() {
        return requestId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setApiId(int apiId) {
        this.apiId = apiId;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public void setPara(String key, String value) {
        paraMap.put(key, value);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
