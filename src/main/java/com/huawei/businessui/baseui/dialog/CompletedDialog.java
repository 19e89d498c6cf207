/*
 * Dialog that shows a completion message in a fixed layout. The message can be set before or after
 * onCreate: setMessage stores it and updates the view only once it exists, and init applies any
 * stored message after inflating. A null or empty message leaves the layout's text unchanged.
 * dismiss does nothing while the owning activity is finishing.
 */
package com.huawei.businessui.baseui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velleria.sdk.R;

public class CompletedDialog extends Dialog {

    private Context mContext;

    private String mMsg;

    private TextView mTvMsg;

    public CompletedDialog(Context context) {
        super(context, R.style.CustomerDialogTheme);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.baseui_dialog_completed_layout, null);
        setContentView(view);
        mTvMsg = (TextView) view.findViewById(R.id.tv_msg);
        if (!TextUtils.isEmpty(mMsg)) {
            mTvMsg.setText(mMsg);
        }
    }

    public void setMessage(String msg) {
        this.mMsg = msg;
        if (null != mTvMsg && !TextUtils.isEmpty(mMsg)) {
            mTvMsg.setText(mMsg);
        }
    }

    @Override
    public void dismiss() {
        // Casts the context to Activity, so the dialog must be built with an Activity context.
        if (null != mContext && !((Activity) mContext).isFinishing()) {
            super.dismiss();
        }
    }
}
