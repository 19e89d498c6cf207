/*
 * One click listener shared by buttons of a DepartureCycleDialog, with action choosing the
 * behaviour: 0 only closes the dialog, while any other value closes it, hands the selected cycle
 * to the dialog's callback and logs it.
 */
package app.core;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DepartureCycleClickListener3 implements View.OnClickListener {
    public final int action;
    public final DepartureCycleDialog dialog;

    public DepartureCycleClickListener3(DepartureCycleDialog departureCycleDialog, int i) {
        this.action = i;
        this.dialog = departureCycleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DepartureCycleDialog departureCycleDialog = this.dialog;
        // Any action other than 0, such as 1, takes the default branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(departureCycleDialog, "this$0");
                departureCycleDialog.getDialog().dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(departureCycleDialog, "this$0");
                // The dialog is dismissed before the callback runs, so it is already closed when
                // the consumer receives the cycle.
                departureCycleDialog.getDialog().dismiss();
                StringPairConsumer stringPairConsumer = departureCycleDialog.callback;
                // With no callback set, only the dismissal and the log happen; the second argument
                // passed is always null.
                if (stringPairConsumer != null) {
                    stringPairConsumer.accept(departureCycleDialog.getSelectedCycle(), null);
                }
                Logger2 logger2 = Logger2.instance;
                // The log entry joins a fixed prefix with the selected cycle and is written under
                // the dialog's own tag.
                String[] arr = {StringFormatter.format("[DepartureCycleDialog]cycle:", departureCycleDialog.getSelectedCycle())};
                logger2.log(departureCycleDialog.tag, arr);
                return;
        }
    }
}
