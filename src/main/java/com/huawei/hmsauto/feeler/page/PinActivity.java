/*
 * Shows a bottom dialog for PIN entry and reports the outcome in one of two ways, chosen by the
 * extra_pin_mode extra. In auto-submit mode (1) the PIN is sent as soon as input finishes, to the
 * static PinResultCallback if one is set, otherwise to ChannelManager with the intent's channel
 * type. In manual-confirm mode (2) the confirm and cancel buttons return the PIN, or "cancel", as
 * the pin_code extra of the activity result. Each path dismisses the dialog, and its dismiss
 * listener finishes the activity.
 */
package com.huawei.hmsauto.feeler.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.channel.callback.PinResultCallback;
import com.huawei.hmsauto.feeler.page.view.PinInputView;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;

public class PinActivity extends Activity {
    private static final String CANCEL = "cancel";
    public static final String EXTRA_PIN_MODE = "extra_pin_mode";
    public static final int MODE_AUTO_SUBMIT = 1;
    public static final int MODE_MANUAL_CONFIRM = 2;
    private static final String TAG = "PinActivity";
    /**
     * This field is static, so every instance shares it. When it is null, auto-submit PINs and
     * cancels go to ChannelManager.inputPinMessage instead.
     */
    private static PinResultCallback mPinResultCallback;
    /**
     * Stays -1 unless onCreate finds a channelType extra. It is passed to ChannelManager with each
     * PIN or cancel.
     */
    private int channelType = -1;
    private int mCurrentMode = 1;
    private Dialog pinInputDialog;

    /**
     * Static accessors like this one let the anonymous listeners below reach the activity's
     * private state and methods.
     */
    public static int getChannelType(PinActivity pinActivity) {
        return pinActivity.channelType;
    }

    public static Dialog getPinInputDialog(PinActivity pinActivity) {
        return pinActivity.pinInputDialog;
    }

    public static void cancelPin(PinActivity pinActivity, Dialog dialog, int i) {
        pinActivity.onCancel(dialog, i);
    }

    public static void confirmPin(PinActivity pinActivity, Dialog dialog, PinInputView pinInputView, int i) {
        pinActivity.onConfirm(dialog, pinInputView, i);
    }

    public static void finishInput(PinActivity pinActivity, Dialog dialog, PinInputView pinInputView, int i) {
        pinActivity.onInputFinish(dialog, pinInputView, i);
    }

    public static PinResultCallback getPinResultCallback() {
        return mPinResultCallback;
    }

    /**
     * Wires the buttons of whichever layout showDialog made visible. Mode 1 has only a cancel
     * button; other modes have a cancel and a confirm button. A button missing from the layout is
     * skipped by the null checks.
     */
    private void initDialogButtons(Dialog pinInputDialog, final PinInputView pinInputView) {
        Button button;
        Button button2;
        if (this.mCurrentMode == 1) {
            button2 = (Button) pinInputDialog.findViewById(R.id.pin_input_cancel);
            button = null;
        } else {
            button2 = (Button) pinInputDialog.findViewById(R.id.pin_input_cancel_share);
            button = (Button) pinInputDialog.findViewById(R.id.pin_input_confirm_share);
        }
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PinActivity pinActivity = PinActivity.this;
                    PinActivity.cancelPin(pinActivity, pinInputDialog, PinActivity.getChannelType(pinActivity));
                }
            });
        }
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PinActivity pinActivity = PinActivity.this;
                    PinActivity.confirmPin(pinActivity, pinInputDialog, pinInputView, PinActivity.getChannelType(pinActivity));
                }
            });
        }
    }

    private void initViews() {
        // 8192 is the platform's FLAG_SECURE, which keeps the PIN window out of screenshots and
        // screen recordings.
        getWindow().addFlags(8192);
        this.pinInputDialog = new Dialog(this, R.style.SeamHwBottomDialog);
        if (!isFinishing() && !this.pinInputDialog.isShowing()) {
            // showDialog sets the dialog's content view, so the findViewById call that follows
            // depends on it having run.
            ViewUtils.showDialog(this.pinInputDialog, this, this.mCurrentMode);
        }
        PinInputView pinInputView = (PinInputView) this.pinInputDialog.findViewById(R.id.pin_input_view);
        pinInputView.setMode(this.mCurrentMode);
        pinInputView.setFocusable(true);
        pinInputView.setFocusableInTouchMode(true);
        pinInputView.requestFocus();
        // 5 keeps the soft keyboard visible whenever the dialog window has focus, so typing can
        // start at once.
        this.pinInputDialog.getWindow().setSoftInputMode(5);
        setInputDialogListeners();
        pinInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Acts only on the done action (6), and only once the text has reached the view's
                // max length. Otherwise it returns false so the default editor handling runs.
                if (i != 6 || pinInputView.getText().length() < pinInputView.getMaxLength()) {
                    return false;
                }
                PinActivity pinActivity = PinActivity.this;
                PinActivity.finishInput(pinActivity, PinActivity.getPinInputDialog(pinActivity), pinInputView, PinActivity.getChannelType(PinActivity.this));
                return true;
            }
        });
        // Fires when PinInputView reports that the text is finished. In mode 2, onInputFinish
        // ignores it, so the user must press the confirm button.
        pinInputView.setInputFinishListener(new PinInputView.InputFinishListener() {
            @Override
            public void onTextFinish(String str) {
                LogUtil.info("PinActivity", "PinActivity will onInputFinish");
                PinActivity pinActivity = PinActivity.this;
                PinActivity.finishInput(pinActivity, PinActivity.getPinInputDialog(pinActivity), pinInputView, PinActivity.getChannelType(PinActivity.this));
            }
        });
        initDialogButtons(this.pinInputDialog, pinInputView);
    }

    /**
     * Mode 2 returns "cancel" as the pin_code extra with RESULT_OK (-1), so the caller must check
     * the value, not the result code. Other modes send "cancel" to the callback or to
     * ChannelManager.
     */
    private void onCancel(Dialog pinInputDialog, int i) {
        if (this.mCurrentMode == 2) {
            Intent intent = new Intent();
            intent.putExtra("pin_code", "cancel");
            setResult(-1, intent);
        } else if (mPinResultCallback != null) {
            mPinResultCallback.onPinResult("cancel");
        } else {
            ChannelManager.getInstance().inputPinMessage("cancel", i);
        }
        // dismiss also runs the dismiss listener from setInputDialogListeners, which calls finish
        // as well.
        pinInputDialog.dismiss();
        finish();
    }

    private void onConfirm(Dialog pinInputDialog, PinInputView pinInputView, int i) {
        // Whatever text the view holds is returned, without the max-length condition the done-key
        // path applies.
        String obj = pinInputView.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("pin_code", obj);
        setResult(-1, intent);
        pinInputDialog.dismiss();
        finish();
    }

    private void onInputFinish(Dialog pinInputDialog, PinInputView pinInputView, int i) {
        // The time is recorded on every finish, including in mode 2, where the PIN is not sent
        // yet.
        LogService.getInstance().recordTime("PIN_INPUT_FINISH_TIME");
        if (this.mCurrentMode == 1) {
            if (mPinResultCallback != null) {
                mPinResultCallback.onPinResult(pinInputView.getText().toString());
            } else {
                ChannelManager.getInstance().inputPinMessage(pinInputView.getText().toString(), i);
            }
            pinInputDialog.dismiss();
            finish();
        }
    }

    /**
     * This cancel listener runs when the dialog itself is cancelled, such as by the back key,
     * because the buttons only dismiss it. It sends "cancel" in both modes and does not call
     * setResult.
     */
    private void setInputDialogListeners() {
        this.pinInputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (PinActivity.getPinResultCallback() != null) {
                    PinActivity.getPinResultCallback().onPinResult("cancel");
                } else {
                    ChannelManager.getInstance().inputPinMessage("cancel", PinActivity.getChannelType(PinActivity.this));
                }
            }
        });
        // Any dismissal, whether from a button, finished input or a cancel, ends the activity.
        this.pinInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                PinActivity.this.finish();
            }
        });
    }

    /**
     * Stores the callback for all later instances; passing null routes results back to
     * ChannelManager.
     */
    public static void setPinResultCallback(PinResultCallback pinResultCallback) {
        LogUtil.info(TAG, "setPinResultCallback");
        mPinResultCallback = pinResultCallback;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Fixes the font scale at 1.0 so the system font size setting can't resize the PIN layout.
        super.attachBaseContext(ViewUtils.getConfigurationContext(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        LogUtil.info(TAG, "onCreate");
        super.onCreate(bundle);
        setContentView(R.layout.activity_pin);
        Intent intent = getIntent();
        if (intent != null) {
            // These extras must be read before initViews, because the dialog layout, the buttons
            // and the PinInputView mode all depend on mCurrentMode.
            this.channelType = intent.getIntExtra("channelType", -1);
            this.mCurrentMode = intent.getIntExtra(EXTRA_PIN_MODE, 1);
        }
        FinishActivityManager.getManager().addActivity(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "onDestroy");
        super.onDestroy();
    }
}
