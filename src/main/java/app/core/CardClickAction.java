/*
 * Click handler, as a one-argument Kotlin lambda, that ignores the clicked view, calls
 * switchTab(true) on the city select helper and then has the first adapter redraw all its rows.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardClickAction extends Lambda implements Function1 {

    final CitySelectHelper citySelectHelper;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        this.citySelectHelper.switchTab(true);
        this.citySelectHelper.getFirstAdapter().notifyDataSetChanged();
    }

    public CardClickAction(CitySelectHelper citySelectHelper) {
        super(1);
        this.citySelectHelper = citySelectHelper;
    }
}
