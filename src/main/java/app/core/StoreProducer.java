package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** The view model store of the fragment's activity, so the view model is shared across its fragments. */
public final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
