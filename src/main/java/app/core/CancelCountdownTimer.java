/*
 * Counts down a dialog's timeout in one-second ticks and shows the seconds left on the dialog's
 * negative button. When time runs out it dismisses the dialog, runs the stored action of the
 * listener if one was given, and clears the dialog's countdownTimer field.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.os.CountDownTimer;

public final class CancelCountdownTimer extends CountDownTimer {
    public final CountdownDialog dialog;
    public final CharSequence cancelLabel;
    public final FinishListener finishCallback;

    public CancelCountdownTimer(long timeMillis, CountdownDialog builder, FinishListener callback) {
        // The 1000 ms interval makes onTick fire about once a second, which matches the
        // whole-second label it writes.
        super(timeMillis, 1000L);
        this.dialog = builder;
        this.cancelLabel = "取消";
        this.finishCallback = callback;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountdownDialog dialog = this.dialog;
        dialog.getDialog().dismiss();
        FinishListener callback = this.finishCallback;
        if (callback != null) {
            ActionFinishListener listener = (ActionFinishListener) callback;
            int type = listener.type;
            Function0 action = listener.action;
            // every type runs the stored action
            switch (type) {
                case 0:
                    {
                        action.invoke();
                        break;
                    }
                default:
                    {
                        action.invoke();
                        break;
                    }
            }
        }
        // This runs last, after the dismiss and the action.
        dialog.countdownTimer = null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2,999 ms left shows as 2 and the final partial second
        // shows as 0.
        long seconds = millisUntilFinished / 1000;
        this.dialog.getBinding().btnNegative.setText(((Object) this.cancelLabel) + "(" + seconds + ")");
    }
}
