package app.core;

import android.view.View;

import com.elvatra.qiankun.model.community.activity.Area;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a city row of the city picker: selects the city and hands it to the picker's callback.
 */
public final class CitySecondClickAction implements Function1<View, Unit> {
    private final CitySelectHelper selection;
    private final Area area;

    public CitySecondClickAction(CitySelectHelper selection, Area area) {
        this.selection = selection;
        this.area = area;
    }

    @Override
    public Unit invoke(View view) {
        selection.setSelectedSecond(area);
        selection.getBinding().tvSecond.setText(area.getName());
        selection.getSecondAdapter().notifyDataSetChanged();
        CitySelectCallback callback = selection.getCitySelectCallback();
        if (callback != null) {
            callback.onCitySelected(area);
        }
        return Unit.INSTANCE;
    }
}
