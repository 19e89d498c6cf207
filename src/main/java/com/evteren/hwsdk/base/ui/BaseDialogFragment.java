package com.evteren.hwsdk.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment of the charging module: the subclass makes its view in onCreateView and sets it
 * up in initView once the view exists.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }
}
