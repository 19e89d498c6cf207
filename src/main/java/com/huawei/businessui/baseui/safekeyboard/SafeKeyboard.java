/*
 * Runs an in-app keyboard in place of the system input method for chosen EditText fields. It
 * inflates the keyboard layout into a container the caller supplies, turns off the system soft
 * keyboard on the touched field, and writes key presses straight into that field's Editable. A
 * touch on a registered field goes through handleEditTextTouch, which queues showRun on a
 * main-thread Handler. Hides go through hideRun the same way, and any pending show or hide is
 * cancelled before a new one is queued. The isShowStart and isHideStart flags are set by the
 * animation listeners and cleared by delayed end runnables, which lets a show interrupt a running
 * hide. The letter, symbol and digit layouts share one SafeKeyboardView, and keyboardType picks
 * which one it shows.
 */
package com.huawei.businessui.baseui.safekeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class SafeKeyboard {

    private static final String TAG = "SafeKeyboard";

    /**
     * Primary code of the key that toggles between the symbol and letter layouts, matched in
     * onKeying.
     */
    private static final int CODE_100860 = 100860;

    /**
     * Gap between an ASCII lowercase letter and its uppercase form, for example 'a' (97) minus 'A'
     * (65). It is added to or subtracted from a key's code when the case flips.
     */
    private static final int LENGTH = 32;

    private static final int VERSION_14 = 14;

    private static final int VERSION_16 = 16;

    /**
     * Animation durations in milliseconds. They also set the delay of hideEndRun and showEndRun,
     * so those runnables run about when the animation ends.
     */
    private static final long HIDE_TIME = 300;

    private static final long SHOW_TIME = 300;

    /**
     * Delay before showRun after a tap. Because the post is delayed, a later touch can still
     * cancel it with removeCallbacks.
     */
    private static final long SHOW_DELAY = 200;

    /**
     * Delay before hideRun after the down button is pressed.
     */
    private static final long HIDE_DELAY = 200;

    private int keyboardResId;

    private Context context;

    private Keyboard keyboardNumber;

    private Keyboard keyboardLetter;

    private Keyboard keyboardSymbol;

    private SafeKeyboardView keyboardView;

    private LinearLayout containerLayout;

    /**
     * Inflating with attachToRoot true returns the root, so this is containerLayout itself. Its
     * visibility is what shows or hides the keyboard.
     */
    private View keyboardContainer;

    /**
     * Field that receives key input, set only by hideSystemKeyboard. onKey and showEndRun read it,
     * so a field must be touched or passed to showKeyboard(EditText) before keys arrive.
     */
    private EditText currentEditText;

    /**
     * Mirrored into keyboardView through setCapLock so the shift key draws the matching icon.
     */
    private boolean isCapLock; // 是否大写

    private TranslateAnimation showTranslateAnimation, hideTranslateAnimation;

    /**
     * Layout that switchKeyboard applies. The constructor's choice holds until a mode key changes
     * it, and shift resets it to letters.
     */
    private KeyboardType keyboardType = KeyboardType.TYPE_LETTER;

    private final boolean needAnimation;

    /**
     * True from the start of the show animation until its end or showEndRun. keyboardPreShow
     * treats a keyboard that is mid-show as already shown.
     */
    private boolean isShowStart;

    /**
     * True while the hide animation runs. showKeyboard clears it so the hide's end handler does
     * not hide a keyboard that was just reopened.
     */
    private boolean isHideStart;

    /**
     * All show and hide work is posted here on the main looper, so each request can cancel earlier
     * ones with removeCallbacks.
     */
    private Handler safeAcHandler = new Handler(Looper.getMainLooper());

    /**
     * Optional outer layout that is scrolled up so the focused field stays above the keyboard.
     * When it is null, no scrolling happens.
     */
    private ViewGroup viewGroup;

    private View.OnTouchListener onEditTextTouchListener;

    /**
     * Only onKey does anything. It passes the current selection of currentEditText to onKeying.
     */
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = currentEditText.getText();
            // With no selection, start equals end and both are the cursor position.
            int start = currentEditText.getSelectionStart();
            int end = currentEditText.getSelectionEnd();
            onKeying(primaryCode, editable, start, end);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
            Logger.i(TAG, "[swipeRight]");
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }
    };

    private final Runnable showRun = () -> showKeyboard();

    private final Runnable hideRun = () -> hideKeyboard();

    /**
     * Runs SHOW_TIME after the show animation starts. If the field lost focus in the meantime, it
     * cancels any pending show or hide and queues a hide after 200 ms.
     */
    private final Runnable showEndRun = new Runnable() {
        @Override
        public void run() {
            isShowStart = false;
            if (!currentEditText.isFocused()) {
                safeAcHandler.removeCallbacks(hideRun);
                safeAcHandler.removeCallbacks(showRun);
                safeAcHandler.postDelayed(hideRun, 200);
            }
        }
    };

    /**
     * Runs HIDE_TIME after the hide animation starts and finishes the hide by clearing the
     * animation and setting the container to GONE. showKeyboard removes this runnable so a
     * reopened keyboard stays up.
     */
    private final Runnable hideEndRun = new Runnable() {
        @Override
        public void run() {
            isHideStart = false;
            keyboardContainer.clearAnimation();
            if (keyboardContainer.getVisibility() != View.GONE) {
                keyboardContainer.setVisibility(View.GONE);
            }
        }
    };

    public SafeKeyboard(Context context, LinearLayout keyboardContainer) {
        this(context, keyboardContainer, false, KeyboardType.TYPE_LETTER);
    }

    public SafeKeyboard(Context context, LinearLayout keyboardContainer, KeyboardType keyboardType) {
        this(context, keyboardContainer, false, keyboardType);
    }

    public SafeKeyboard(Context context, LinearLayout keyboardContainer, boolean needAnimation) {
        this(context, keyboardContainer, needAnimation, KeyboardType.TYPE_LETTER);
    }

    /**
     * init reads context and containerLayout, so both are assigned before it runs.
     */
    public SafeKeyboard(Context context, LinearLayout keyboardContainer, boolean needAnimation,
        KeyboardType systemKeyboardType) {
        this.context = context;
        this.containerLayout = keyboardContainer;
        this.needAnimation = needAnimation;
        this.keyboardType = systemKeyboardType;
        init();
        initAnimation();
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // Applies the current keyboardType's layout first, so the keyboard reopens on the layout
        // last used.
        switchKeyboard();
        // Cancels a pending hideEndRun and clears isHideStart, so a hide already under way cannot
        // set the container to GONE after this show.
        safeAcHandler.removeCallbacks(hideEndRun);
        keyboardContainer.clearAnimation();
        isHideStart = false;
        keyboardContainer.setVisibility(View.VISIBLE);
        if (needAnimation) {
            keyboardContainer.clearAnimation();
            keyboardContainer.startAnimation(showTranslateAnimation);
        }
    }

    /**
     * hide safe keyboard
     *
     * @see #showKeyboard(EditText)
     */
    public void hideKeyboard() {
        // Undoes any scroll applied by the global layout listener.
        if (viewGroup != null) {
            viewGroup.scrollTo(0, 0);
        }
        if (needAnimation) {
            keyboardContainer.clearAnimation();
            keyboardContainer.startAnimation(hideTranslateAnimation);
        } else {
            keyboardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only VISIBLE counts as shown. During a hide animation this still returns true until an end
     * handler sets GONE.
     */
    public boolean isShow() {
        if (keyboardContainer.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示键盘
     *
     * @param editText editText
     */
    public void showKeyboard(EditText editText) {
        // Records editText as the input target and stops it from raising the system keyboard.
        hideSystemKeyboard(editText);

        // 显示键盘
        showKeyboard();
    }

    /**
     * 设置EditText属性
     *
     * @param editText edittext
     */
    public void putEditText(EditText editText) {
        // handleEditTextTouch returns false, so the field still handles the touch itself, for
        // example to take focus.
        editText.setOnTouchListener(onEditTextTouchListener);
    }

    /**
     * 设置viewgroup，获得焦点的edittext被键盘遮挡住时布局上移
     *
     * @param viewGroup 最外层布局
     */
    public void putViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * 释放内存
     */
    public void release() {
        // After this, putEditText installs a null listener, and hideSystemKeyboard, which reads
        // context, must not run.
        context = null;
        onEditTextTouchListener = null;
    }

    /**
     * Adds a one-shot listener. After the next layout it scrolls viewGroup so the bottom of the
     * field's parent sits above the keyboard, then removes itself.
     */
    private void addKeyboardGlobalLayoutListener(final EditText editound) {
        keyboardContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Read inside the layout pass so that the container has been measured.
                int keyboardHeight = keyboardContainer.getHeight();

                Rect editRect = new Rect();
                ((View) editound.getParent()).getGlobalVisibleRect(editRect);

                // Holds the bottom edge of the field's parent in global visible coordinates.
                int editTextViewTop = editRect.bottom;
                int screenHeight = ScreenUtil.getDisplayHeight();
                int distance = screenHeight - editTextViewTop;

                // Example: a display height of 2000, a parent bottom of 1500 and a keyboard of 700
                // give a distance of 500, so viewGroup scrolls up by 700 - 500 = 200. A distance
                // of 800 would reset the scroll to 0.
                if (distance > keyboardHeight) {
                    viewGroup.scrollTo(0, 0);
                } else {
                    int realKeyboardHeight = keyboardHeight - distance;
                    viewGroup.scrollTo(0, realKeyboardHeight);
                }
                // Removed after one pass so that later layouts, such as layout switches, do not
                // scroll again.
                keyboardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Flips the case of the letter layout's keys and passes the new state to the view for the
     * shift icon.
     */
    private void changeKeyboardLetterCase() {
        if (isCapLock) {
            toLowerCase();
            isCapLock = false;
        } else {
            toUpperCase();
            isCapLock = true;
        }
        keyboardView.setCapLock(isCapLock);
    }

    /**
     * Also sets currentEditText, so every path that shows the keyboard for a field goes through
     * here. If no InputMethodManager is returned, it exits before changing the field's focus
     * behaviour.
     */
    private void hideSystemKeyboard(EditText editText) {
        currentEditText = editText;
        InputMethodManager inputMethodManager =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Calls setShowSoftInputOnFocus(false) through reflection. If that method is missing, the
        // field falls back to the InputType.TYPE_NULL input type.
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus",
                boolean.class);
            method.setAccessible(true);
            method.invoke(editText, Boolean.FALSE);
        } catch (NoSuchMethodException e) {
            editText.setInputType(InputType.TYPE_NULL);
            Logger.e(TAG, e.getMessage());
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    private void initAnimation() {
        // The show animation slides from one full own height below (Y 1.0) up to its place (Y
        // 0.0), and the hide animation does the reverse.
        showTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        hideTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        showTranslateAnimation.setDuration(SHOW_TIME);
        hideTranslateAnimation.setDuration(HIDE_TIME);
        showTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Queues showEndRun for when the animation should end, replacing any earlier post.
                isShowStart = true;
                safeAcHandler.removeCallbacks(showEndRun);
                safeAcHandler.postDelayed(showEndRun, SHOW_TIME);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isShowStart = false;
                keyboardContainer.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Queues hideEndRun as a second path to finish the hide, replacing any earlier
                // post.
                isHideStart = true;
                safeAcHandler.removeCallbacks(hideEndRun);
                safeAcHandler.postDelayed(hideEndRun, HIDE_TIME);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A show that cut this hide short has cleared isHideStart; the keyboard stays.
                if (!isHideStart) {
                    return;
                }
                // Clearing the flag first means a later hideEndRun only repeats steps that change
                // nothing.
                isHideStart = false;
                if (keyboardContainer.getVisibility() != View.GONE) {
                    keyboardContainer.setVisibility(View.GONE);
                }
                keyboardContainer.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The container starts GONE until the first show.
        keyboardContainer = inflater.inflate(R.layout.baseui_layout_keyboard_container, containerLayout, true);
        keyboardContainer.setVisibility(View.GONE);
        keyboardNumber = new Keyboard(context, R.xml.keyboard_num_symbol);
        keyboardLetter = new Keyboard(context, R.xml.keyboard_letter);
        keyboardSymbol = new Keyboard(context, R.xml.keyboard_symbol);

        SafeKeyboardView safeKeyboardView = keyboardContainer.findViewById(R.id.safekeyboard_view);
        keyboardResId = safeKeyboardView.getId();
        keyboardView = keyboardContainer.findViewById(keyboardResId);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(listener);
        FrameLayout keyboardDownButton = keyboardContainer.findViewById(R.id.fl_keyboard_down);
        keyboardDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while the keyboard is visible. It cancels pending requests so that
                // this hide is the one that runs.
                if (isKeyboardShown()) {
                    SafeKeyboard.this.safeAcHandler.removeCallbacks(hideRun);
                    SafeKeyboard.this.safeAcHandler.removeCallbacks(showRun);
                    safeAcHandler.postDelayed(hideRun, HIDE_DELAY);
                }
            }
        });
        // Created once here and handed to fields by putEditText.
        onEditTextTouchListener = (view, event) -> handleEditTextTouch(view, event);
    }

    private boolean isKeyboardShown() {
        return keyboardContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Chooses between a fresh show and a layout refresh. A delayed show is queued when a hide is
     * animating, or when the keyboard is neither visible nor mid-show. Otherwise the keyboard is
     * already up, for example when a second field is tapped, and only switchKeyboard runs.
     */
    private void keyboardPreShow() {
        safeAcHandler.removeCallbacks(showRun);
        safeAcHandler.removeCallbacks(hideRun);
        if (isHideStart || (!isKeyboardShown() && !isShowStart)) {
            safeAcHandler.postDelayed(showRun, SHOW_DELAY);
        } else {
            switchKeyboard();
        }
    }

    /**
     * Acts only when the field is unfocused or the keyboard is hidden. The system keyboard is
     * turned off on each such event, but showing and scrolling wait for ACTION_UP. Returning false
     * lets the field handle the event too.
     */
    private boolean handleEditTextTouch(View view, MotionEvent event) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            if (!editText.isFocused() || !isKeyboardShown()) {
                hideSystemKeyboard(editText);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    keyboardPreShow();
                    if (viewGroup != null) {
                        addKeyboardGlobalLayoutListener(editText);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Negative codes and CODE_100860 are control keys. Any other code is inserted as a character.
     */
    private void onKeying(int primaryCode, Editable editable, int start, int end) {
        switch (primaryCode) {
            case -5: // delete
                // Deletes the one character before the selection start, or nothing when start is
                // 0. Any selected text stays in place.
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;
            case -3: // close the keyboard
                safeAcHandler.removeCallbacks(hideRun);
                safeAcHandler.removeCallbacks(showRun);
                // Uses post rather than postDelayed, so the close key hides right away.
                safeAcHandler.post(hideRun);
                break;
            case -1: // shift
                changeKeyboardLetterCase();
                // Shift always returns to the letter layout with the case flipped.
                keyboardType = KeyboardType.TYPE_LETTER;
                switchKeyboard();
                break;
            case -2: // digit mode
                switchKeyDigitModeBoard();
                break;
            case CODE_100860:
                switchKeySymbolBoard();
                break;
            default:
                // Replaces the selection, or inserts at the cursor when start equals end. For
                // example, code 97 inserts 'a'.
                editable.replace(start, end, Character.toString((char) primaryCode));
                // With caps lock off, any uppercase letter labels are turned back to lowercase and
                // the layout is applied again.
                if (keyboardType == KeyboardType.TYPE_LETTER && !isCapLock) {
                    toLowerCase();
                    keyboardView.setCapLock(isCapLock);
                    switchKeyboard();
                }
                break;
        }
    }

    /**
     * Toggle between the digit and letter keyboards
     */
    private void switchKeyDigitModeBoard() {
        if (keyboardType == KeyboardType.TYPE_DIGIT) {
            keyboardType = KeyboardType.TYPE_LETTER;
        } else {
            keyboardType = KeyboardType.TYPE_DIGIT;
        }
        switchKeyboard();
    }

    /**
     * Toggle between the symbol and letter keyboards
     */
    private void switchKeySymbolBoard() {
        if (keyboardType == KeyboardType.TYPE_SYMBOL) {
            keyboardType = KeyboardType.TYPE_LETTER;
        } else {
            keyboardType = KeyboardType.TYPE_SYMBOL;
        }
        switchKeyboard();
    }

    /**
     * All three Keyboard objects are built once in init and reused, so case changes made to
     * keyboardLetter persist across switches.
     */
    private void switchKeyboard() {
        switch (keyboardType) {
            case TYPE_LETTER:
                keyboardView.setKeyboard(keyboardLetter);
                break;
            case TYPE_SYMBOL:
                keyboardView.setKeyboard(keyboardSymbol);
                break;
            case TYPE_DIGIT:
                keyboardView.setKeyboard(keyboardNumber);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * For each letter-layout key whose label starts with an uppercase character, lowers the label
     * and adds 32 to its first code, so 'A' 65 becomes 'a' 97. Keys with a null label are skipped.
     */
    private void toLowerCase() {
        List<Keyboard.Key> keyList = keyboardLetter.getKeys();
        for (Keyboard.Key key : keyList) {
            if (key.label != null && Character.isUpperCase(key.label.charAt(0))) {
                key.label = key.label.toString().toLowerCase(Locale.ENGLISH);
                key.codes[0] += LENGTH;
            }
        }
    }

    /**
     * Reverse of toLowerCase, so 'a' 97 becomes 'A' 65. The key labelled space is excluded even
     * though its label starts in lowercase.
     */
    private void toUpperCase() {
        List<Keyboard.Key> mKeyList = keyboardLetter.getKeys();
        for (Keyboard.Key key : mKeyList) {
            if (key.label != null && Character.isLowerCase(key.label.charAt(0))
                && !"space".equals(key.label.toString())) {
                key.label = key.label.toString().toUpperCase(Locale.ENGLISH);
                key.codes[0] -= LENGTH;
            }
        }
    }

    /**
     * Selects which of the three layouts switchKeyboard puts into the view.
     */
    public enum KeyboardType {

        /**
         *
         * keyboard type letter
         *
         */
        TYPE_LETTER,

        /**
         * keyboard type symbol
         *
         */
        TYPE_SYMBOL,

        /**
         * keyboard type digit
         *
         */
        TYPE_DIGIT

    }

}
