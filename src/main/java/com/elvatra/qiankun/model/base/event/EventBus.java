/*
 * Routes named events to lifecycle-bound observers through one EventBusViewModel obtained from the
 * global view-model provider. sendEvent hands an action key and a value to that view model.
 * observeEvent looks up the LiveData the view model keeps for the same action key. It attaches an
 * EventBusObserver that forwards each emitted value to the caller's handler for as long as
 * LiveData keeps the given lifecycle owner's observers active.
 */
package com.elvatra.qiankun.model.base.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.model.base.GlobalViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import kotlin.Unit;

public final class EventBus {

    public static final EventBus INSTANCE = new EventBus();

    private EventBus() {}

    /**
     * The view model is requested from the global provider only when first needed, not when the
     * class loads, so that provider must be ready by the first send or observe.
     */
    private static final Lazy viewModelLazy = LazyFactory.lazy(() -> {
        return GlobalViewModel.INSTANCE.getViewModelProvider().get(EventBusViewModel.class);
    });

    private final EventBusViewModel getViewModel() {
        return (EventBusViewModel) viewModelLazy.getValue();
    }

    public final <T> void observeEvent(String action, LifecycleOwner viewLifecycleOwner, Function1 handle) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(handle, "handle");
        LiveData liveData = getViewModel().getLiveData(action);
        // The handler is wrapped in EventBusObserver, whose equality follows the wrapped function,
        // so LiveData compares registrations by that function and not by wrapper identity.
        liveData.observe(viewLifecycleOwner, new EventBusObserver((value) -> {
            handle.invoke(value);
            return Unit.INSTANCE;
        }));
    }

    public final <T> void sendEvent(String action, T value) {
        Intrinsics.checkNotNullParameter(action, "action");
        getViewModel().sendEvent(action, value);
    }

}
