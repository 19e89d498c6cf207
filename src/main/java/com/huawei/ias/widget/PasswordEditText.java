/*
 * Blocks the cut, copy and paste style context menus on a text field. Each constructor turns off
 * long-click and installs fresh interceptor callbacks for both the selection and the insertion
 * action modes. The three constructors repeat the same three calls rather than chaining, so any
 * change to this setup has to be made in all of them.
 */
package com.huawei.ias.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Turning off long-click stops long-press selection, and the two callbacks below cover
        // action modes started any other way.
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
    }

    /**
     * Holds no state, so a new instance per mode is harmless; returning false from
     * onCreateActionMode tells the framework not to start the action mode, so its menu never
     * appears.
     */
    public static final class ActionModeCallbackInterceptor implements ActionMode.Callback {
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(menu, "menu");
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(menu, "menu");
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(item, "item");
            // Returning false reports that no item was handled here.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
        }
    }

}
