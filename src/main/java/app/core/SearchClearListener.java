/*
 * Click handler that empties the search field's text.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchClearListener extends Lambda implements Function1 {
    final SearchEditText editText;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchEditText.bindingOf(editText).edit.setText(null);
    }
    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts to View and returns Unit, as a Kotlin one-argument
        // function must.
        invoke((View) p1);
        return Unit.INSTANCE;
    }
    public SearchClearListener(SearchEditText et) {
        super(1);
        this.editText = et;
    }
}
