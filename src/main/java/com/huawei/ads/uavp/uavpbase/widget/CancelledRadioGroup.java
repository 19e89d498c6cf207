/*
 * Keeps at most one child compound button checked without the usual radio-group rule that a
 * checked button cannot be unchecked. Buttons sit either directly in this layout or as the first
 * child of a nested LinearLayout. setOnCheckedChanged stores the caller's listener and attaches a
 * RadioGroupCheckListener to each button, and changes are routed into onMyChildCheckedChanged
 * through the static dispatchChildCheckedChanged. That handler silently unchecks the previous
 * button and then forwards the change. The selected id survives instance-state saving, and the
 * button reference is found again by id on restore.
 */
package com.huawei.ads.uavp.uavpbase.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.RadioGroupCheckListener;

/**
 * description 取消默认的会选逻辑
 */
public class CancelledRadioGroup extends LinearLayout {

    /**
     * Last button to become checked. It stays set after that button is unchecked and is replaced
     * only when another button turns on.
     */
    private CompoundButton mLastCompoundButton;

    /**
     * Id of mLastCompoundButton. It is the only value written to SavedState and starts as 0.
     */
    private int mLastSelectedId;

    private CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;

    public CancelledRadioGroup(Context context) {
        this(context, null);
    }

    public CancelledRadioGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelledRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static entry that takes the group explicitly, giving other classes access to the private
     * handler.
     */
    public static void dispatchChildCheckedChanged(CancelledRadioGroup radioGroup, CompoundButton buttonView, boolean isChecked) {
        radioGroup.onMyChildCheckedChanged(buttonView, isChecked);
    }

    /**
     * onMyChildCheckedChanged
     *
     * @param compoundButton changed button
     * @param isChecked      new checked state
     */
    private void onMyChildCheckedChanged(@NonNull CompoundButton compoundButton, boolean isChecked) {
        // Acts only when a different button turns on. Its listener is removed first, so this
        // programmatic uncheck fires none, and it is then given a new RadioGroupCheckListener
        // built with 1 rather than the 0 used in setOnCheckedChanged.
        if (null != mLastCompoundButton && mLastCompoundButton != compoundButton && isChecked) {
            mLastCompoundButton.setOnCheckedChangeListener(null);
            mLastCompoundButton.setChecked(false);
            mLastCompoundButton.setOnCheckedChangeListener(new RadioGroupCheckListener(CancelledRadioGroup.this, 1));
        }

        // Example: A checked, then B checked: A is unchecked silently and the last button becomes
        // B. If B is then unchecked, both fields still point to B.
        if (isChecked) {
            mLastCompoundButton = compoundButton;
            mLastSelectedId = compoundButton.getId();
        }
        // The caller sees every change passed in, including unchecks, but not the silent uncheck
        // of the previous button.
        if (null == mChildOnCheckedChangeListener) {
            return;
        }
        mChildOnCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States this class did not produce, including null, go straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        int checkedId = savedState.mLastSelectedId;
        // The id is kept even if no child matches it, and the checked state of the buttons
        // themselves is not changed here.
        mLastSelectedId = checkedId;
        // Both mLastSelectedId and mLastCompoundButton are restored here.
        int count = getChildCount();
        if (0 == count) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            // Only one nesting level is searched, and only the first child of a wrapping
            // LinearLayout.
            if (child instanceof LinearLayout) {
                child = ((LinearLayout) child).getChildAt(0);
            }
            if (null == child) {
                continue;
            }
            int childId = child.getId();
            // The first child with a matching id wins, and the loop stops there.
            if (childId == checkedId && (child instanceof CompoundButton)) {
                mLastCompoundButton = (CompoundButton) child;
                break;
            }
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the id is saved, because a view reference cannot be parcelled;
        // onRestoreInstanceState rebuilds the reference.
        SavedState savedState = new SavedState(superState);
        savedState.mLastSelectedId = mLastSelectedId;
        return savedState;
    }

    /**
     * Covers only children present at call time, so buttons added later get no listener.
     */
    public void setOnCheckedChanged(CompoundButton.OnCheckedChangeListener listener) {
        mChildOnCheckedChangeListener = listener;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child instanceof LinearLayout) {
                child = ((LinearLayout) child).getChildAt(0);
            }
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(
                        new RadioGroupCheckListener(CancelledRadioGroup.this, 0));
            }
        }
    }


    /**
     * A wrapper with two or more children gets the listener itself, and a single-child wrapper
     * passes it to that child. An empty wrapper is skipped. CompoundButton is a TextView, so
     * buttons qualify too.
     */
    public void setOnClickChanged(View.OnClickListener listener) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child instanceof LinearLayout) {
                int itemChildCount = ((LinearLayout) child).getChildCount();
                if (itemChildCount > 1) {
                    child.setOnClickListener(listener);
                    continue;
                } else if (itemChildCount == 1) {
                    child = ((LinearLayout) child).getChildAt(0);
                }
            }
            if (child instanceof TextView) {
                child.setOnClickListener(listener);
            }
        }
    }


    /**
     * Stores the selected id after the superclass state.
     */
    public static class SavedState extends View.BaseSavedState {
        @NonNull
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {

                    @Override
                    @NonNull
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    @NonNull
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        /**
         * LastSelectedId
         */
        public int mLastSelectedId;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads must follow the same order as writeToParcel, superclass state first and then
            // the id.
            mLastSelectedId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mLastSelectedId);
        }
    }

}
