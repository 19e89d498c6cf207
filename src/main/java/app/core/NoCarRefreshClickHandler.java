/*
 * On a click, asks the SpaceLinkViewModel held by the given NoCarView to refresh its device list.
 * The view model is read through the view's delegate on every click rather than being stored here.
 * The Object overload casts its argument to View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoCarRefreshClickHandler extends Lambda implements Function1 {
    final NoCarView noCarView;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ((SpaceLinkViewModel) this.noCarView.viewModel$delegate.getValue()).refreshDeviceList();
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View)object);
        return Unit.INSTANCE;
    }

    public NoCarRefreshClickHandler(NoCarView noCarView) {
        super(1);
        this.noCarView = noCarView;
    }
}
