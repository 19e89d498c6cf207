/*
 * On click, opens a BottomSelectDialog titled for travel time, prefilled from the holder's
 * startTime. Confirming is wired to a TimeSubtitleCallback bound to the same holder and layout.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.vehiclectrl.prepare.widget.TimePickerCardLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// 点击跳转时间选择器
public final class DepartureTimeClickListener extends Lambda implements Function1 {
    final /*synthetic*/ ReserveConfigHolder holder;
    final /*synthetic*/ TimePickerCardLayout layout;

    public DepartureTimeClickListener(ReserveConfigHolder reserveConfigHolder, TimePickerCardLayout reserveLayout) {
        super(1);
        this.holder = reserveConfigHolder;
        this.layout = reserveLayout;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BottomSelectDialog dialog = new BottomSelectDialog(holder.activity);
        dialog.setTitle("出行时间");
        String str = holder.startTime;
        String str2 = null;
        String substring;
        // The first two characters of startTime and the next two become the default pair; for
        // example, "0730" gives "07" and "30". A null startTime passes null for both, and a string
        // shorter than four characters throws StringIndexOutOfBoundsException.
        if (str != null) {
            substring = str.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        } else {
            substring = null;
        }

        String str3 = holder.startTime;
        if (str3 != null) {
            str2 = str3.substring(2, 4);
            Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
        }

        dialog.setDefaultTime(substring, str2);
        // The confirm listener is set before show, so it is in place when the dialog first
        // appears.
        dialog.onConfirmListener = new TimeSubtitleCallback(holder, layout);
        BottomSelectDialog.show(dialog);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
