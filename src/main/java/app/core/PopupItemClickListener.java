/*
 * Popup list click listener that passes the clicked position to a Kotlin callback and then closes
 * the popup.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import kotlin.jvm.functions.Function1;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1 $onItemClick;
    public final PopupWindow $popupWindow;

    public PopupItemClickListener(Function1 function1, PopupWindow popupWindow) {
        this.$onItemClick = function1;
        this.$popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Function1 function1 = this.$onItemClick;
        // The values captured at construction are null-checked on each click, not when the
        // listener is built.
        Intrinsics.checkNotNullParameter(function1, "$onItemClick");
        PopupWindow popupWindow = this.$popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // The position is boxed to Integer. The callback runs before dismiss, so if it throws, the
        // popup stays open.
        function1.invoke(i);
        popupWindow.dismiss();
    }
}
