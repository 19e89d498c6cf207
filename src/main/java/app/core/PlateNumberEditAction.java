/*
 * Click handler that opens a dialog for changing the vehicle's plate number. invoke builds a new
 * DialogHost, sets its title, shows the input field and hides the nickname field, attaches a text
 * listener and a click listener to the input, and adds cancel and confirm buttons; the confirm
 * listener is given both the fragment and the dialog. The static helpers at the end do the button
 * work: cancel only dismisses, while confirm sends the input text to the fragment's modifyPlateNo
 * and then dismisses.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlateNumberEditAction extends Lambda implements Function1 {
    final MyVehicleInfoFragment vehicleFragment;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentActivity fragmentActivity = this.vehicleFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        DialogHost dialogHost = new DialogHost(fragmentActivity);
        MyVehicleInfoFragment fragment = this.vehicleFragment;
        dialogHost.getBinding().tvTitle.setText("修改车牌号");
        dialogHost.getBinding().tvTitle.setVisibility(View.VISIBLE);
        dialogHost.getBinding().editTextNickname.setVisibility(View.GONE);
        dialogHost.getBinding().inputEdt.setVisibility(View.VISIBLE);
        SmsCodeInputListener smsCodeInputListener = new SmsCodeInputListener(dialogHost);
        TextView inputEdt = dialogHost.getBinding().inputEdt;
        Intrinsics.checkNotNullExpressionValue(inputEdt, "binding.inputEdt");
        inputEdt.addTextChangedListener(new TextChangeListener(smsCodeInputListener, 1));
        dialogHost.getBinding().inputEdt.setOnClickListener(new CheckBoxClickAction(dialogHost, 3));
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, so cancel sits on the
        // negative button and confirm on the positive one.
        dialogHost.setButton(-2, "取消", new DialogClickListener6(5));
        dialogHost.setButton(-1, "确定", new VehicleInfoDialogListener(fragment, dialogHost, 1));
        if (!dialogHost.getDialog().isShowing()) {
            Window window = dialogHost.getDialog().getWindow();
            // getWindow can return null, and in that case the dialog is shown with its default
            // placement and animation.
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "attributes");
                // The dialog is centered and uses the BottomAnimation style for its enter and exit
                // animations.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.windowAnimations = R.style.BottomAnimation;
                window.setAttributes(layoutParams);
            }
            dialogHost.getDialog().show();
            // performClick runs the CheckBoxClickAction attached above, and requestFocus then puts
            // the cursor in the field so typing can begin at once.
            dialogHost.getBinding().inputEdt.performClick();
            dialogHost.getBinding().inputEdt.requestFocus();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public PlateNumberEditAction(MyVehicleInfoFragment fragmentVehicleFragment) {
        super(1);
        this.vehicleFragment = fragmentVehicleFragment;
    }

    /**
     * Public static entry points that delegate to the private cancel and confirm helpers below.
     */
    public static void onCancelClick$lambda$0(DialogInterface dialogInterface, int i) {
        cancelDismiss(dialogInterface, i);
    }

    public static void onConfirmClick$lambda$2(MyVehicleInfoFragment fragment, DialogHost dialogHost, DialogInterface dialogInterface, int i) {
        confirmModify(fragment, dialogHost, dialogInterface, i);
    }

    private static final void cancelDismiss(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void confirmModify(MyVehicleInfoFragment fragment, DialogHost dialogHost, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogHost, "$this_apply");
        // String.valueOf turns a null text into the string "null" instead of throwing, so
        // modifyPlateNo always receives a non-null string.
        fragment.modifyPlateNo(String.valueOf(dialogHost.getBinding().inputEdt.getText()));
        dialogInterface.dismiss();
    }
}
