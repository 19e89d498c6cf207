/*
 * Decides again on every invoke, so it never keeps the extras it returns.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Creation extras of a shared view model: the given producer's, else the fragment's activity's
 * defaults.
 */
public final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final Fragment fragment;

    @Override
    public final CreationExtras invoke() {
        // An absent producer and a producer that returns null are treated the same way. Both lead
        // to the activity's defaults.
        CreationExtras extras = this.extrasProducer != null ? this.extrasProducer.invoke() : null;
        // requireActivity throws IllegalStateException when the fragment has no activity, so
        // invoke must only run while the fragment is attached.
        return extras != null ? extras : this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ExtrasProducer(Function0<CreationExtras> extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }
}
