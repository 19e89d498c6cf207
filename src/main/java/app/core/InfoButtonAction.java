/*
 * Click action that opens an InfoBubblePopup with a fixed info text, built with the
 * PrepareConfigLayout's infoBubble. The popup's context comes from the stored HwImageView, not
 * from the clicked view passed in, which is only null-checked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InfoButtonAction extends BaseLambda implements Function1 {

    final HwImageView view;
    final PrepareConfigLayout layout;
    final String info;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        new InfoBubblePopup(context, layout.infoBubble, info).showAtAnchor();
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry: casts the argument to View, which throws ClassCastException for
        // other types, and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public InfoButtonAction(HwImageView view, PrepareConfigLayout layout, String info) {
        super(1);
        this.view = view;
        this.layout = layout;
        this.info = info;
    }
}
