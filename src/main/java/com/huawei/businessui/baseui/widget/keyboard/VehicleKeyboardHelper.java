/*
 * bind makes one popup per edit box and records it in POPUPS, then installs key, focus and click
 * listeners. The focus and click listeners call showCustomInput, which finds the popup again
 * through getPopup, hides the system keyboard, picks the province or letter layout from whether
 * the box is empty, and shows the popup at the bottom of the box's root view. Losing focus or
 * calling hideCustomInput dismisses it. The key listener edits the box's text directly and sets
 * the layout after every key, so the layout follows the text.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Joins a licence plate edit box to its plate keyboard: the system keyboard stays hidden, the
 * plate keyboard shows at the bottom of the screen while the box has focus, its keys type into
 * the box (the first character from the provinces, the rest from letters and digits; "⌫"
 * deletes, "省" goes back to the provinces).
 */
public final class VehicleKeyboardHelper {
    /** Key code of the delete key. */
    private static final int CODE_DELETE = -5;

    /** Key code of the key that goes back to the province keyboard. */
    private static final int CODE_PROVINCES = 964636;

    /**
     * Keys are held weakly by the map and popups through WeakReference, so an entry keeps neither
     * alive; a lookup gives null once the popup has been collected.
     */
    private static final Map<EditText, WeakReference<PopupWindow>> POPUPS = new WeakHashMap<>();

    private VehicleKeyboardHelper() {
    }

    public static void bind(EditText editText, VehicleKeyboardView keyboardView) {
        // Stops the system keyboard opening on focus; showCustomInput also hides it in case it is
        // already up.
        editText.setShowSoftInputOnFocus(false);
        PopupWindow popup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        POPUPS.put(editText, new WeakReference<>(popup));
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = editText.getText();
                // Example: with "京A" in the box, delete leaves "京" and letters stay; a second
                // delete empties the box, so the check below goes back to provinces.
                if (primaryCode == CODE_DELETE) {
                    if (text.length() > 0) {
                        text.delete(text.length() - 1, text.length());
                    }
                } else if (primaryCode != CODE_PROVINCES) {
                    // Any other key code is taken as the character itself.
                    text.append((char) primaryCode);
                }
                // The 省 key or an empty box gives provinces; otherwise letters, so only the first
                // character comes from the provinces.
                if (primaryCode == CODE_PROVINCES || text.length() == 0) {
                    keyboardView.switchToProvinces();
                } else {
                    keyboardView.switchToLetters();
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
                // Text keys append their whole text without changing the layout.
                editText.getText().append(text);
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showCustomInput(editText);
            } else if (popup.isShowing()) {
                popup.dismiss();
            }
        });
        // A click on an already focused box brings no focus change, so this shows the popup again
        // after it was dismissed.
        editText.setOnClickListener(view -> showCustomInput(editText));
    }

    private static void showCustomInput(EditText editText) {
        PopupWindow popup = getPopup(editText);
        // Nothing to do without a popup, while it already shows, or before the box is attached to
        // a window and has a token to show against.
        if (popup == null || popup.isShowing() || editText.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // The content view is the VehicleKeyboardView given to bind.
        VehicleKeyboardView keyboardView = (VehicleKeyboardView) popup.getContentView();
        if (editText.length() == 0) {
            keyboardView.switchToProvinces();
        } else {
            keyboardView.switchToLetters();
        }
        Activity activity = findActivity(editText.getContext());
        // A finishing activity gets no popup; a context with no activity behind it still shows
        // one.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        popup.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public static void hideCustomInput(EditText editText) {
        PopupWindow popup = getPopup(editText);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private static PopupWindow getPopup(EditText editText) {
        WeakReference<PopupWindow> ref = POPUPS.get(editText);
        return ref == null ? null : ref.get();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; null when the chain ends first.
     */
    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
