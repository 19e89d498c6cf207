package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** The default view model factory of the fragment's activity, for a shared view model. */
public final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
