/*
 * Lazily supplies the adapter for the accessories orders fragment; each invoke call builds a new
 * AccessoriesOrdersAdapter with no arguments, and nothing is cached here.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersAdapter;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;

public final class AccessoriesOrdersAdapterFactory extends Lambda implements ValueSupplier3 {
	final AccessoriesOrdersFragment fragment;

	public AccessoriesOrdersAdapterFactory(AccessoriesOrdersFragment accessoriesOrdersFragment) {
		super(0);
		this.fragment = accessoriesOrdersFragment;
	}

    @Override
    public final AccessoriesOrdersAdapter invoke() {
        AccessoriesOrdersAdapter accessoriesOrdersAdapter = new AccessoriesOrdersAdapter();
        String orderType = this.fragment.orderType;
        return accessoriesOrdersAdapter;
    }
}
