package com.huawei.adshmi.infrastructure.internal;

/**
 * Class implements IAdsInfraController
 *
 * Delegates initialization and release to the given event bus.
 *
 * @see IAdsInfraController
 */
public class AdsInfraController implements IAdsInfraController {
    /**
     * Constructor.
     *
     * @param eventbus The event bus to control.
     */
    public AdsInfraController(IAdsInfraController eventbus) {
        // Any IAdsInfraController can be passed, such as an AdsEventBus; this class only forwards
        // the lifecycle calls.
        this.eventBus = eventbus;
    }

    /**
     * Initialize routine on infrastructure.
     *
     * Verifies the event bus initialize routine.
     *
     * @return Initialize flag
     */
    @Override
    public boolean Initialize(){
        // The result mirrors the delegate; AdsEventBus always returns true, so with it this never
        // fails.
        if(!eventBus.Initialize()){ return false; }
        return true;
    }

    /**
     * Release routine on infrastructure.
     *
     * Releases the event bus.
     */
    @Override
    public void Release(){
        eventBus.Release();
    }

    private final IAdsInfraController eventBus;
}
