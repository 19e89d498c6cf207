/*
 * Loading dialog built on AlertDialog with its own style and layout, showing an optional message
 * centred in the window. It shows itself only when its context is an Activity that is neither
 * destroyed nor finishing. Any other context makes show() do nothing.
 */
package com.huawei.hh.login.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.huawei.hh.login.R;

/**
 * 自定义Loading dialog
 */
public class HHLoginLoadingDialog extends AlertDialog {
    private Context context;

    private String msg;

    /**
     * constructor
     *
     * @param context context
     * @param msg message
     */
    public HHLoginLoadingDialog(@NonNull Context context, String msg) {
        super(context, R.style.hh_login_loading_dialog_sty);
        this.context = context;
        this.msg = msg;
    }

    /**
     * Window can be null before the dialog is attached, hence the check. The call is repeated in
     * show() and onCreate.
     */
    private void setGravity() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hh_login_loading_dialog);

        TextView textView = findViewById(R.id.loading_msg);

        setGravity();

        // An empty or null message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(msg)) {
            textView.setText(msg);
        }
    }

    @Override
    public void show() {
        // A non-Activity context or a closing Activity makes this a silent no-op, so callers
        // cannot assume the dialog appeared.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                setGravity();
                super.show();
            }
        }
    }

}
