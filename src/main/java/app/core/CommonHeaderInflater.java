/*
 * Inflates the common header layout into the given toolbar layout and returns its view binding,
 * acting as a no-argument function object. attachToRoot is true, so the inflated views are added
 * to the layout itself. That is why bind is called on the layout rather than on a returned view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineCommonHeaderLayoutBinding;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;

public final class CommonHeaderInflater extends Lambda implements ValueSupplier3 {
    final Context context;
    final CommonHeaderToolbarLayout layout;

    @Override
    public final MineCommonHeaderLayoutBinding invoke() {
        LayoutInflater.from(context).inflate(R.layout.mine_common_header_layout, layout, true);
        MineCommonHeaderLayoutBinding bind = MineCommonHeaderLayoutBinding.bind(this.layout);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }

    public CommonHeaderInflater(Context context, CommonHeaderToolbarLayout ctl) {
        super(0);
        this.context = context;
        this.layout = ctl;
    }
}
