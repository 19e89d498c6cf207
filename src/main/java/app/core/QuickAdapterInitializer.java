package app.core;

import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;

/**
 * Makes the HVAC quick-control adapter of QuickControlBinder; its grid has at most four columns.
 */
public final class QuickAdapterInitializer implements ValueSupplier3<QuickRemoteCtrlAdapter> {
    public static final QuickAdapterInitializer INSTANCE = new QuickAdapterInitializer();

    private QuickAdapterInitializer() {
    }

    @Override
    public QuickRemoteCtrlAdapter invoke() {
        return new QuickRemoteCtrlAdapter(4);
    }
}
