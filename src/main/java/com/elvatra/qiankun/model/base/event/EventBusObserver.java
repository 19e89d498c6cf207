/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is passed
 * straight to the function and its result is discarded. Equality and hash code delegate to the
 * wrapped function. Two wrappers around the same function therefore compare equal, as does any
 * other Observer that exposes an equal function delegate.
 */
package com.elvatra.qiankun.model.base.event;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import app.core.FunctionDelegateProvider;
import kotlin.jvm.internal.Intrinsics;

final class EventBusObserver implements Observer, FunctionDelegateProvider {

    private final Function1 function;

    public EventBusObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionDelegateProvider && (Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) other).getFunctionDelegate()));
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

}
