/*
 * Starts a fresh location search each time the watched text changes, using the new text and the
 * client's current location.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.text.Editable;

import com.elvatra.qiankun.community.location.SelectActivity;
import com.elvatra.qiankun.model.map.location.LocationClient;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocationSearchWatcher extends Lambda implements Function1 {
    final com.elvatra.qiankun.community.location.SelectActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((Editable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Editable editable) {
        com.elvatra.qiankun.community.location.SelectActivity activity = this.activity;
        // The search restarts from page 1; String.valueOf turns a null Editable into the string
        // "null".
        activity.pageNumber = 1;
        activity.searchPoi(String.valueOf(editable), LocationClient.INSTANCE.getCurrentLocation());
    }

    public LocationSearchWatcher(SelectActivity activity) {
        super(1);
        this.activity = activity;
    }
}
