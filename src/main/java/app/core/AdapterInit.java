package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.AuthorizeDetailsAdapter;

/** Makes the permission list adapter of the authorization details screen. */
public final class AdapterInit extends Lambda implements ValueSupplier3 {
    public static final AdapterInit INSTANCE = new AdapterInit();

    @Override
    public final AuthorizeDetailsAdapter invoke() {
        return new AuthorizeDetailsAdapter();
    }

    public AdapterInit() {
        super(0);
    }
}
