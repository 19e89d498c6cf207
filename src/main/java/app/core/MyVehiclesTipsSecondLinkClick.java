package app.core;

import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Second link of the my-vehicles tips (shown while the list is empty): opens the add-vehicle page
 * in the mine container.
 */
public final class MyVehiclesTipsSecondLinkClick implements Function1<View, Unit> {
    public final MyVehiclesFragment fragment;

    public MyVehiclesTipsSecondLinkClick(MyVehiclesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // The page is titled with the link's own text.
        ActionState2 pageParam = new MenuBuilder().setMenu(new MenuItem2(com.elvatra.qiankun.mine.R.string.my_vehicles_add_tips4, 0, "type_add_vehicle")).build();
        Intent intent = CommonUtils2.buildIntentWithExtra(this.fragment.requireContext(), ContainerActivity.class, "param", pageParam);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
