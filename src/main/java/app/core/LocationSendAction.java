package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.base.widget.dialog.TextAdapter;
import com.elvatra.qiankun.common.util.AppType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The location screen's send button: offers the navigation apps (AMap, Baidu Maps) in a bottom
 * select dialog; the one picked is sent the car's position as a route destination
 * (DeviceClickHandler's navigation-list mode).
 */
public final class LocationSendAction extends Lambda implements Function1 {
    final LocationSendButtonFactory factory;
    final Context context;

    public LocationSendAction(LocationSendButtonFactory factory, Context context) {
        super(1);
        this.factory = factory;
        this.context = context;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        ArrayList<AppType> typeList = new ArrayList<>();
        typeList.add(AppType.AMAP);
        typeList.add(AppType.BAIDUMAP);
        ArrayList<String> names = new ArrayList<>();
        for (AppType type : typeList) {
            names.add(type.getAppName());
        }
        FullscreenDialog dialog = new FullscreenDialog(this.context);
        TextAdapter adapter = new TextAdapter();
        adapter.replaceItems(names, false);
        adapter.onItemClickListener = new DeviceClickHandler(dialog, this.context, typeList);
        FullscreenDialog.bindAdapter(dialog, adapter);
        dialog.show3();
        // Nothing is switched on the car, so the button only stops its loading state.
        onActionCallback.onResult(Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
