package app.core;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.databinding.CommunityActivityCitySelectDialogBinding;
import com.elvatra.qiankun.model.community.activity.Area;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a province row of the city picker: selects it; a province with cities opens their list on the second
 * tab, one without (such as "all cities") is the choice itself.
 */
public final class CityFirstClickAction implements Function1<View, Unit> {
    private final Area area;
    private final CitySelectHelper selection;

    public CityFirstClickAction(Area area, CitySelectHelper selection) {
        this.area = area;
        this.selection = selection;
    }

    @Override
    public Unit invoke(View view) {
        selection.setSelectedFirst(area);
        selection.setSelectedSecond(null);
        CommunityActivityCitySelectDialogBinding binding = selection.getBinding();
        binding.tvFirst.setText(area.getName());
        selection.getFirstAdapter().notifyDataSetChanged();
        if (area.getAreas() != null && !area.getAreas().isEmpty()) {
            binding.tvSecond.setText(selection.getActivity().getString(R.string.select_city));
            selection.getSecondAdapter().replaceItems(area.getAreas(), true);
            selection.switchTab(false);
        } else {
            CitySelectCallback callback = selection.getCitySelectCallback();
            if (callback != null) {
                callback.onCitySelected(area);
            }
        }
        return Unit.INSTANCE;
    }
}
