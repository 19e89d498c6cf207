/*
 * Click handler that opens a centered input dialog for editing a vehicle's alias. It prefills the
 * field with the alias shown in the fragment's binding, keeps a length counter against a limit of
 * 12, and wires up cancel and confirm buttons. Confirm passes the edited text to the fragment's
 * modifyAliasName and dismisses the dialog, while cancel only dismisses it. The static methods are
 * the button bodies that the dialog listeners call, and invoke(Object) is the Function1 entry
 * point that forwards the clicked View.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.InputDialogLayoutBinding;
import com.elvatra.qiankun.mine.databinding.MineVehicleInfoBinding;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AliasEditDialog extends Lambda implements Function1 {
    final MyVehicleInfoFragment fragment;
    final MineVehicleInfoBinding binding;

    public AliasEditDialog(MyVehicleInfoFragment fragment, MineVehicleInfoBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Builds a new DialogHost on every click, so nothing carries over from an earlier opening. The
     * clicked view itself is never read.
     */
    public final void invoke(View it) {
        FragmentActivity activity = fragment.requireActivity();
        DialogHost dialog = new DialogHost(activity);

        Object[] args = new Object[2];
        MineVehicleInfoBinding b = binding;
        MyVehicleInfoFragment frag = fragment;

        dialog.getBinding().tvTitle.setText("修改车辆昵称");
        dialog.getBinding().tvTitle.setVisibility(0);

        String current = b.tvAliasName.getSubTitle();

        InputDialogLayoutBinding bb = dialog.getBinding();
        TextView et = bb.editTextNickname;
        // The watcher is attached before the prefill, so setText, which notifies TextWatchers,
        // also passes the initial alias through it.
        et.addTextChangedListener(new TextChangeWatcher(bb, 1));
        bb.editTextNickname.setText(current);

        TextView count = bb.tvContentLength;
        // The counter starts from the prefilled alias, so a 5-character alias shows "5/12".
        args[0] = current.toString().length();
        args[1] = 12;
        count.setText(String.format("%s/%s", Arrays.copyOf(args, 2)));

        ButtonEnableWatcher watcher = new ButtonEnableWatcher(dialog);
        TextView editText = dialog.getBinding().editTextNickname;
        editText.addTextChangedListener(new TextChangeListener(watcher, 0));

        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
        dialog.setButton(-2, "取消", new DialogClickListener6(4));
        dialog.setButton(-1, "确定", new VehicleInfoDialogListener(frag, dialog, 0));

        int animRes = R.style.BottomAnimation;
        // Window setup and show run only when this dialog is not already visible. Gravity 17 is
        // Gravity.CENTER, and the BottomAnimation style supplies the window animations.
        if (!dialog.getDialog().isShowing()) {
            Window window = dialog.getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.gravity = 17;
                attrs.windowAnimations = animRes;
                window.setAttributes(attrs);
            }

            dialog.getBinding().editTextNickname.requestFocus();

            Window w2 = dialog.getDialog().getWindow();
            if (w2 != null) {
                // Mode 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so together with the focus request
                // above, the keyboard opens with the dialog.
                w2.setSoftInputMode(4);
            }

            dialog.getDialog().show();
        }
    }

    public static void onConfirmClicked(MyVehicleInfoFragment fragment, DialogHost dialog, DialogInterface dialogInterface, int whichButton) {
        confirmAliasChange(fragment, dialog, dialogInterface, whichButton);
    }

    public static void onCancelClicked(DialogInterface dialogInterface, int whichButton) {
        cancelAliasChange(dialogInterface, whichButton);
    }

    private static final void cancelAliasChange(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static final void confirmAliasChange(MyVehicleInfoFragment fragment, DialogHost dialog, DialogInterface dialogInterface, int whichButton) {
        // Reads the field at click time, so the fragment receives what the user last typed rather
        // than the prefilled value.
        fragment.modifyAliasName(String.valueOf(dialog.getBinding().editTextNickname.getText()));
        dialogInterface.dismiss();
    }

    /**
     * Function1 bridge that casts the argument to View and returns Unit.INSTANCE; a non-View
     * argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        this.invoke((View)object);
        return Unit.INSTANCE;
    }
}
