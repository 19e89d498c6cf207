/*
 * Click handler for a countdown dialog's button. It dismisses the dialog, runs the finish action
 * if one was given, and then cancels the countdown timer.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 匿名函数（匿名类）；type=Function1<View, Unit>
// real fun: Unit invoke(view)
public final class DismissOnClickListener extends Lambda  implements Function1 {
    final CountdownDialog owner;
    final FinishListener listener;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is dismissed before the action runs, so the action already sees it closed.
        this.owner.getDialog().dismiss();
        FinishListener callback = this.listener;
        if (callback != null) {
            // A non-null listener must be an ActionFinishListener; otherwise the cast throws
            // before the timer is cancelled.
            ActionFinishListener listener = (ActionFinishListener) callback;
            int kind = listener.type;
            Function0 action = listener.action;
            switch (kind) {
                case 0:
                    action.invoke();
                    break;
                default:
                    action.invoke();
                    break;
            }
        }
        // The timer is cancelled even when no listener was given.
        CountDownTimer countDownTimer = this.owner.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public DismissOnClickListener(CountdownDialog countdownDialog, FinishListener buttonListener) {
        super(1);
        this.owner = countdownDialog;
        this.listener = buttonListener;
    }
}
