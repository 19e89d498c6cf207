/*
 * Click callback for one brand entry in a brand-selection dialog. When invoked with the clicked
 * view, it passes the stored brand item to the dialog's presenter if one is set, then dismisses
 * the dialog. The Object overload adapts this to Function1.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.model.community.activity.ActivityBrandVo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BenefitClickHandler extends Lambda implements Function1 {
    final BrandSelectDialog owner;
    final ActivityBrandVo item;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CallbackAdapter2 callback = owner.presenter;
        if (callback != null) {
            ActivityBrandVo vo = item;
            BrandSelectHandler.onBrandSelected((BenefitActivity) callback.target, (BrandSelectDialog) callback.argument, vo);
        }
        // The dialog is dismissed whether or not a presenter was set.
        owner.getDialog().dismiss();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public BenefitClickHandler(BrandSelectDialog owner, ActivityBrandVo item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }
}
