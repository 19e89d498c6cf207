/*
 * Kotlin click handler that opens the authorization help web page, using the URL that
 * AddAuthorizeActivity reports as its current text.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class AuthorizeHelpClick extends Lambda implements Function1 {
    final AddAuthorizeActivity owner;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty or null text skips the call entirely, so nothing opens until a URL is
        // available; getCurrentText is read twice, here and when opening.
        if (!TextUtils.isEmpty(owner.getCurrentText())) {
            // Opens the page in the captured activity with a fixed title; the value 24 is passed
            // through as given.
            AppHelper.openWebPage(owner, owner.getCurrentText(), "授权功能说明", 24);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View)p1);
        return Unit.INSTANCE;
    }

    public AuthorizeHelpClick(AddAuthorizeActivity addAuthorizeActivity) {
        super(1);
        this.owner = addAuthorizeActivity;
    }
}
