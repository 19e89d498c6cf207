/*
 * Runs a radio group whose choices can be any child views, not only RadioButton children, by
 * putting its own click listener on each added child. The checked child's id is kept in
 * mCheckedId, and the previous choice is cleared before a new one is marked. A group-wide
 * hierarchy listener sets up each child as it is added and passes the events on to any listener
 * the caller registers. The group's checked-change listener is read by reflection from
 * RadioGroup's private field, and it is called only for changes flagged as from the user.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.BubbleBitmapFactory;
import com.huawei.ads.embed.LogUtil2;

import java.lang.reflect.Field;

public class RadioLayoutGroup extends RadioGroup {
    private static final String TAG = "RadioLayoutGroup";

    /**
     * Cached after the first successful lookup; it stays null after a failed lookup, so the lookup
     * is retried on the next call.
     */
    private Field mOnCheckedChangeListenerField;

    /**
     * -1 means nothing is checked; setUnCheckedStateForView skips it.
     */
    private int mCheckedId = -1;

    public void setCheckedId(@IdRes int id) {
        setUnCheckedStateForView(mCheckedId);
        BubbleBitmapFactory.setChildrenChecked(findViewById(id), true);
        // fromUser is false, so a checked-change listener is not called for changes made from
        // code.
        this.setCheckedId(id, false);
    }

    private final PassThroughHierarchyListener mPassThroughListener = new PassThroughHierarchyListener();

    public RadioLayoutGroup(Context context) {
        this(context, null);
    }

    public RadioLayoutGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run after super(...) returns, so mPassThroughListener is already set
        // here. Calling super skips the override below, which would only store a delegate.
        super.setOnHierarchyChangeListener(mPassThroughListener);
    }

    private void setCheckedId(@IdRes int id, final boolean fromUser) {
        // Autofill is told only when the id really changes; re-setting the same id still updates
        // mCheckedId.
        boolean anim = id != mCheckedId;
        mCheckedId = id;
        OnCheckedChangeListener listener = getParentOnCheckedChangeListener();
        if (fromUser && listener != null) {
            listener.onCheckedChanged(this, mCheckedId);
        }
        if (anim) {
            AutofillManager afm = getContext().getSystemService(AutofillManager.class);
            if (afm != null) {
                afm.notifyValueChanged(this);
            }
        }
    }

    @Nullable
    private OnCheckedChangeListener getParentOnCheckedChangeListener() {
        try {
            Field field = getParentOnCheckedChangeListenerField();
            Object listener = field == null ? null : field.get(this);
            return listener == null ? null : (OnCheckedChangeListener) listener;
        } catch (Exception exception) {
            LogUtil2.ex(TAG, exception, "getParentOnCheckedChangeListener() Catch An Exception");
            return null;
        }
    }

    private Field getParentOnCheckedChangeListenerField() {
        if (mOnCheckedChangeListenerField == null) {
            try {
                // getSuperclass is taken from the runtime class, so this finds RadioGroup's field
                // only when the object is exactly a RadioLayoutGroup.
                mOnCheckedChangeListenerField = getClass()
                        .getSuperclass()
                        .getDeclaredField("mOnCheckedChangeListener");
            } catch (NoSuchFieldException exception) {
                LogUtil2.ex(TAG, exception, "getParentOnCheckedChangeListenerField() Catch An Exception");
            }
        }
        if (mOnCheckedChangeListenerField != null) {
            mOnCheckedChangeListenerField.setAccessible(true);
        }
        return mOnCheckedChangeListenerField;
    }

    public void handleChildClick(View parent, View view) {
        // Clicking the child that is already checked does nothing. Example: with 5 checked,
        // clicking child 7 clears 5, marks 7, stores 7 and calls the listener with 7.
        if (mCheckedId != parent.getId()) {
            setUnCheckedStateForView(mCheckedId);
            BubbleBitmapFactory.setChildrenChecked(parent, true);
            this.setCheckedId(parent.getId(), true);
        }
    }

    private <T extends View> void setChildClickListener(@NonNull T view) {
        // view is the added child and clicked is the view that got the click. This replaces any
        // click listener set on the child earlier.
        final View.OnClickListener listener = clicked -> handleChildClick(view, clicked);
        view.setOnClickListener(listener);
    }

    private void setUnCheckedStateForView(int id) {
        if (id != -1) {
            View checkedView = findViewById(id);
            BubbleBitmapFactory.setChildrenChecked(checkedView, false);
        }
    }

    /**
     * Acts only on direct children. isChecked is passed on as the fromUser flag, so it decides
     * only whether the listener is called.
     */
    public void setChecked(@NonNull View view, boolean isChecked) {
        if (view.getParent() == this) {
            setUnCheckedStateForView(mCheckedId);
            BubbleBitmapFactory.setChildrenChecked(view, true);
            this.setCheckedId(view.getId(), isChecked);
        }
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // Stores the caller's listener as a delegate instead of replacing the group's own one, so
        // children still get click handling.
        mPassThroughListener.mOnHierarchyChangeListener = listener;
    }

    private class PassThroughHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // RadioButton children return early, so they get no click listener and the delegate is
            // not told about them.
            if (child instanceof RadioButton) {
                return;
            }
            setChildClickListener(child);
            // A child that is already selected when it is added becomes the checked one and is
            // reported as a user change.
            if (child.isSelected()) {
                setUnCheckedStateForView(mCheckedId);
                setCheckedId(child.getId(), true);
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }
}
