package app.core;

import android.view.View;

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * First link of the my-vehicles tips (shown while the list is empty): queries the vehicles that
 * cannot be controlled, asking for consent first when it was not given.
 */
public final class MyVehiclesTipsFirstLinkClick implements Function1<View, Unit> {
    public final MyVehiclesFragment fragment;

    public MyVehiclesTipsFirstLinkClick(MyVehiclesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        this.fragment.showQueryNonControlVehicle();
        return Unit.INSTANCE;
    }
}
