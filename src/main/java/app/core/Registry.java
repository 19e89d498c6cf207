package app.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The air-conditioner on/off list shared by the vehicle page and the AC page: its adapter, and its item (the AC
 * switch, whose icon follows the AC status and whose changes redraw its row of the adapter).
 */
public abstract class Registry {
    public static final SynchronizedLazy lazyHolder = LazyFactory.lazy(RegistryInitializer.INSTANCE);
    public static final ArrayList entries = new ArrayList(Collections.singletonList(AcState.createHvacItem(ACAdapterRefreshLambda.INSTANCE)));
}
