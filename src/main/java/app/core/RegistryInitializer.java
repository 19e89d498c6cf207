/*
 * Singleton supplier: each invoke builds a new ACRemoteCtrlAdapter with no arguments, so any
 * sharing comes from whoever keeps the result.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter;

/**
 * Makes the shared air-conditioner control adapter that Registry.lazyHolder holds.
 */
public final class RegistryInitializer implements ValueSupplier3<ACRemoteCtrlAdapter> {
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    private RegistryInitializer() {
    }

    @Override
    public ACRemoteCtrlAdapter invoke() {
        return new ACRemoteCtrlAdapter();
    }
}
