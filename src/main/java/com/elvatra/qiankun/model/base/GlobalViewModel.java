/*
 * A process-wide ViewModelStoreOwner singleton, so ViewModels obtained from its provider outlive
 * any single screen and are shared by every caller. The store and the provider are each created
 * lazily on first use.
 */
package com.elvatra.qiankun.model.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.ValueSupplier3;

public final class GlobalViewModel implements ViewModelStoreOwner {
    private static final Lazy globalViewModelProviderDelegate;
    private static final Lazy globalViewModelStoreDelegate;
    public static final GlobalViewModel INSTANCE = new GlobalViewModel();

    static  
    {
        globalViewModelStoreDelegate = LazyFactory.lazy(new ValueSupplier3<ViewModelStore>() { 
            @Override 
            public final ViewModelStore invoke() {
                return new ViewModelStore();
            }
        });
        // The provider is built on INSTANCE itself, so getViewModelStore becomes its backing
        // store. It runs only on first getValue, after class initialisation has already set
        // INSTANCE.
        globalViewModelProviderDelegate = LazyFactory.lazy(new ValueSupplier3<ViewModelProvider>() { 
            @Override 
            public final ViewModelProvider invoke() {
                return new ViewModelProvider(GlobalViewModel.INSTANCE);
            }
        });
    }

    private GlobalViewModel() {
    }

    private final ViewModelProvider getGlobalViewModelProvider() {
        return (ViewModelProvider) globalViewModelProviderDelegate.getValue();
    }

    private final ViewModelStore getGlobalViewModelStore() {
        return (ViewModelStore) globalViewModelStoreDelegate.getValue();
    }

    public final ViewModelProvider getViewModelProvider() {
        return getGlobalViewModelProvider();
    }

    @Override 
    public ViewModelStore getViewModelStore() {
        return getGlobalViewModelStore();
    }
}
