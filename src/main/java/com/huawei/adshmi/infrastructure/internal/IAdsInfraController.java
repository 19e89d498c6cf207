package com.huawei.adshmi.infrastructure.internal;

/**
 * IAdsInfraController is the interface for controlling the lifecycle
 * of infrastructure components such as event buses.
 */
public interface IAdsInfraController {
    /**
     * Initializes the component.
     *
     * @return success or failure of the initialize.
     */
    public boolean Initialize();

    /**
     * Releases the component.
     */
    public void Release();
}
