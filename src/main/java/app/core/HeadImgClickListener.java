/*
 * Click handler for a header image layout that forwards a tap to the layout's
 * headImgClickListener, passing the layout itself rather than the clicked view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.header.HeadImgLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeadImgClickListener extends Lambda implements Function1 {
    final /* synthetic */ HeadImgLayout layout;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is read at click time, so one set or cleared later takes effect; a null
        // listener makes the click a no-op.
        OnClickListener onClickListener = this.layout.headImgClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(this.layout);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public HeadImgClickListener(HeadImgLayout headImgLayout) {
        super(1);
        this.layout = headImgLayout;
    }
}
