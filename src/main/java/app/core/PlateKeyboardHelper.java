/*
 * Drives a custom on-screen keyboard for entering vehicle plates. It loads a province-prefix
 * keyboard and a number-or-letter keyboard from XML, and builds a fullscreen transparent dialog
 * around the inflated keyboard layout. setNumberKeyboard switches which of the two layouts the
 * keyboard view shows, and that view must be assigned before it is called. disableSoftInput stops
 * the system keyboard from opening for the plate field.
 */
package app.core;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.KeyboardLayoutBinding;
import com.elvatra.qiankun.base.widget.edittext.VehiclePlateNoEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public final class PlateKeyboardHelper {
    public final Activity activity;
    public final EditText plateInput;
    public final KeyboardActionHandler keyHandler;
    public final Keyboard provinceKeyboard;
    public final Keyboard numberKeyboard;
    /**
     * Stays null until assigned; while it is null, setNumberKeyboard throws an
     * uninitialized-property exception.
     */
    public KeyboardView keyboardView;
    public ViewGroup keyboardContainer;
    public final AlertDialog keyboardDialog;
    /**
     * Holds the last value passed to setNumberKeyboard.
     */
    public boolean isNumberKeyboard;
    /**
     * A fixed set of single-character plate prefixes, built once for the whole class.
     */
    public static final Set<String> provinceAbbreviations = SetsKt.setOf(new String[]{"京", "沪", "津", "渝", "冀", "晋", "辽", "吉", "黑", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新", "港", "澳", "蒙", "使", "领", "警", "学", "挂"});

    public PlateKeyboardHelper(Activity mActivity, VehiclePlateNoEditText plateInput) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.plateInput = plateInput;
        // The handler is given this helper at construction.
        this.keyHandler = new KeyboardActionHandler(this);
        this.provinceKeyboard = new Keyboard(mActivity, R.xml.province_abbreviation);
        this.numberKeyboard = new Keyboard(mActivity, R.xml.number_or_letters);
        // Inflated with no parent, so root layout parameters from the XML are not applied at
        // inflation.
        KeyboardLayoutBinding binding = KeyboardLayoutBinding.bind(LayoutInflater.from(mActivity).inflate(R.layout.keyboard_layout, null));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        // The dialog is created here but not shown.
        this.keyboardDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialog_Fullscreen_Transparent).setView(binding.getRoot()).create();
    }

    /**
     * true shows numberKeyboard and false shows provinceKeyboard. The flag is written before the
     * null check, so it changes even when the call then throws.
     */
    public static final void setNumberKeyboard(PlateKeyboardHelper helper, boolean value) {
        helper.isNumberKeyboard = value;
        if (value) {
            KeyboardView keyboardView = helper.keyboardView;
            if (keyboardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
                throw null;
            }
            keyboardView.setKeyboard(helper.numberKeyboard);
        } else {
            KeyboardView keyboardView = helper.keyboardView;
            if (keyboardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
                throw null;
            }
            keyboardView.setKeyboard(helper.provinceKeyboard);
        }
    }

    /**
     * Does nothing when no plate field was given.
     */
    public final void disableSoftInput() {
        TextView plateInput = this.plateInput;
        if (plateInput == null) {
            return;
        }
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the system keyboard hidden when
        // the window gains focus.
        this.activity.getWindow().setSoftInputMode(3);
        try {
            // getMethod finds setShowSoftInputOnFocus only as a public method, including when it
            // is inherited from TextView.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(plateInput, Boolean.FALSE);
        } catch (NoSuchMethodException e) {
            // When the method is missing, input type 0 (TYPE_NULL) keeps the soft keyboard away.
            // Other reflection failures only print the stack trace and leave the field unchanged.
            plateInput.setInputType(0);
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
