/*
 * Handles key presses from a plate-entry KeyboardView and edits the helper's plateInput field.
 * Code -3 deletes, code -1 toggles the layout, and any other code is treated as a character that
 * is typed at the cursor if the active layout accepts it. The handler switches between the prefix
 * layout and the number layout through PlateKeyboardHelper.setNumberKeyboard, so prefix characters
 * go only into an empty field and later characters come from the number layout.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Set;

public final class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {
    public final PlateKeyboardHelper keyboardHost;

    public KeyboardActionHandler(PlateKeyboardHelper keyboard) {
        this.keyboardHost = keyboard;
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onKey(int i, int[] keyCodes) {
        Intrinsics.checkNotNullParameter(keyCodes, "keyCodes");
        PlateKeyboardHelper keyboard = this.keyboardHost;
        EditText editText = keyboard.plateInput;
        Editable text = editText != null ? editText.getText() : null;
        TextView textView = keyboard.plateInput;
        // Without an input view the cursor is taken as 0 and the content as empty, and no insert
        // or delete happens because text is null.
        int selectionStart = textView != null ? textView.getSelectionStart() : 0;
        String content;
        if (text == null || (content = text.toString()) == null) {
            content = "";
        }
        int length = content.length();
        if (i != -3) {
            if (i != -1) {
                // The key code is used directly as a UTF-16 char; for example, code 65 gives "A".
                String valueOf = String.valueOf((char) i);
                if (keyboard.isNumberKeyboard) {
                    char charAt = valueOf.charAt(0);
                    // The number layout types only digits and uppercase letters at the cursor. For
                    // example, with "XA1" and the cursor at 3, key '2' gives "XA12". Any other
                    // character inserts nothing and only reapplies the number layout.
                    if (Character.isDigit(charAt) || Character.isUpperCase(charAt)) {
                        if (text != null) {
                            text.insert(selectionStart, valueOf);
                        }
                    } else {
                        PlateKeyboardHelper.setNumberKeyboard(keyboard, true);
                    }
                } else {
                    Set prefixKeys = PlateKeyboardHelper.provinceAbbreviations;
                    // Characters outside provinceAbbreviations are ignored on this layout, and a
                    // listed one switches to the number layout whether or not it was typed.
                    if (PlateKeyboardHelper.provinceAbbreviations.contains(valueOf)) {
                        // a prefix key is only typed into an empty field
                        if (length == 0) {
                            if (text != null) {
                                text.insert(selectionStart, valueOf);
                            }
                            PlateKeyboardHelper.setNumberKeyboard(keyboard, true);
                        } else {
                            PlateKeyboardHelper.setNumberKeyboard(keyboard, true);
                        }
                    }
                }
            } else if (keyboard.isNumberKeyboard) {
                // From the number layout the toggle always returns to the prefix layout, but the
                // prefix layout gives way to numbers only once the field holds text.
                PlateKeyboardHelper.setNumberKeyboard(keyboard, false);
            } else if (content.length() > 0) {
                PlateKeyboardHelper.setNumberKeyboard(keyboard, true);
            }
        } else if (text != null && text.length() > 0) {
            // The length is checked before deleting, so removing the last remaining character
            // returns to the prefix layout. This also happens with the cursor at 0, where nothing
            // is deleted.
            if (text.length() == 1) {
                PlateKeyboardHelper.setNumberKeyboard(keyboard, false);
            }
            // Deletes the single character before the cursor; for example, "XA12" with the cursor
            // at 2 becomes "X12".
            if (selectionStart > 0) {
                text.delete(selectionStart - 1, selectionStart);
            }
        }
    }

    /**
     * The remaining listener callbacks are required by the interface and do nothing.
     */
    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onPress(int i) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onRelease(int i) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onText(CharSequence charSequence) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeDown() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeLeft() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeRight() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeUp() {
    }
}
