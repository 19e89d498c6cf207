package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.model.vehicle.poster.StoreData;
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation icon of an experience store: the map app choice dialog opens for the store's
 * position; a store without coordinates, or a view outside an activity, opens nothing.
 */
public final class StoreNavigationClickAction extends Lambda implements Function1 {
    final StoreData store;
    final ExperienceCenterView view;

    public final void invoke(View it) {
        StoreData storeData = this.store;
        Context context = this.view.getContext();
        if (storeData == null || storeData.getLatitude() == null || storeData.getLongitude() == null
                || !(context instanceof FragmentActivity)) {
            return;
        }
        new NavigationPopupDialog((FragmentActivity) context, storeData.getStoreName(),
                storeData.getLatitude(), storeData.getLongitude()).show();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public StoreNavigationClickAction(StoreData store, ExperienceCenterView view) {
        super(1);
        this.store = store;
        this.view = view;
    }
}
