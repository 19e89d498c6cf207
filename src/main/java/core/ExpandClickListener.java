package core;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.elvatra.qiankun.mine.databinding.MineCommonHeaderLayoutBinding;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the header's expand text: the arrow turns up and the vehicle switch popup opens below
 * the text; the popup's dismiss listener turns the arrow back.
 */
public final class ExpandClickListener extends Lambda implements Function1 {
    final MineCommonHeaderLayoutBinding binding;
    final CommonHeaderToolbarLayout layout;

    public final void invoke(View it) {
        this.binding.tvExpand.getBinding().selectedIcon.setRotation(180.0F);
        this.layout.popupWindow.showAsDropDown(this.binding.tvExpand, 0, 0);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public ExpandClickListener(MineCommonHeaderLayoutBinding binding, CommonHeaderToolbarLayout layout) {
        super(1);
        this.binding = binding;
        this.layout = layout;
    }
}
