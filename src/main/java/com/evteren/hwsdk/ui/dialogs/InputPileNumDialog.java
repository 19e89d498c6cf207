/*
 * Shows a dialog with a single text field and close, clear and confirm controls. onCreateView
 * inflates the binding, initView wires each control to a DialogClickListener or TextChangeWatcher
 * by index, and onResume focuses the field and raises the soft keyboard. The public listener is
 * never called in this class.
 */
package com.evteren.hwsdk.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evteren.hwsdk.base.ui.BaseDialogFragment;
import com.evteren.hwsdk.databinding.DialogInputPileNumBinding;

import core.DialogClickListener;
import app.core.TextChangeWatcher;

import kotlin.jvm.functions.Function1;

public final class InputPileNumDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in onCreateView; initView and onResume dereference it, so they rely on the view
     * having been created first.
     */
    public DialogInputPileNumBinding binding;
    public Function1 listener;

    @Override
    public final void initView(final Bundle savedInstanceState) {
        this.binding.ivClose.setOnClickListener(new DialogClickListener(this, 0));
        this.binding.etInput.addTextChangedListener(new TextChangeWatcher(this, 0));
        this.binding.ivInputClear.setOnClickListener(new DialogClickListener(this, 1));
        this.binding.tvConfirm.setOnClickListener(new DialogClickListener(this, 2));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment machinery, not the inflater, adds the
        // root to the container.
        final DialogInputPileNumBinding binding = DialogInputPileNumBinding.inflate(inflater, container, false);
        this.binding = binding;
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus comes first because the soft keyboard attaches to the focused view, and redoing it
        // on every resume brings the keyboard back after the dialog returns to the foreground.
        binding.etInput.requestFocus();
        KeyboardUtils.showSoftInput(binding.etInput);
    }

}
