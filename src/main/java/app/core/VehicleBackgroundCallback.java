/*
 * Handles the result of a vehicle background query for the vehicle control fragment. On success it
 * compares the returned image URL with the previous one. When they differ, it saves the new URL in
 * the vehicle_background preferences under the given key and tells the fragment to load it.
 * onFailure and onSuccess(Object) both finish by running the completion callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import android.app.Application;
import android.content.SharedPreferences;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.vehiclecontrol.resp.QueryVehicleBackgroundResp;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import kotlin.Lazy;

public final class VehicleBackgroundCallback implements Callback {
    public final VehicleControlMainFragment fragment;
    /**
     * Runs at the end of onFailure and of onSuccess(Object), whether or not anything changed.
     */
    public final kotlin.jvm.functions.Function0<?> callback;
    public final String previousUrl;
    public final String preferenceKey;

    public VehicleBackgroundCallback(VehicleControlMainFragment vehicleControlMainFragment, String str, String str2, kotlin.jvm.functions.Function0<?> function0) {
        this.fragment = vehicleControlMainFragment;
        this.previousUrl = str;
        this.preferenceKey = str2;
        this.callback = function0;
    }

    @Override
    public final void onFailure(String resultCode, String resultMsg) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Logger2.INSTANCE.infoArgs(this.fragment.TAG, StringConcat.concat("[queryVehicleBackground] onFailure, resultCode: ", resultCode, ", resultMsg: ", resultMsg));
        this.callback.invoke();
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        // Casts the response and hands it to the Callback interface's default implementation.
        Callback.DefaultImpls.onSuccess(this, (QueryVehicleBackgroundResp) obj, z);
    }

    @Override
    public final void onSuccess(Object obj) {
        QueryVehicleBackgroundResp queryVehicleBackgroundResp = (QueryVehicleBackgroundResp) obj;
        String newUrl;
        // A null response is treated as a null URL, so it is compared and stored like any other
        // value.
        if (queryVehicleBackgroundResp != null) {
            newUrl = queryVehicleBackgroundResp.getVehicleBackgroundUrl();
        } else {
            newUrl = null;
        }
        Logger2.INSTANCE.infoArgs(this.fragment.TAG, StringFormatter.concatStrings("[queryVehicleBackground] onSuccess, newUrl: ", newUrl));
        // areEqual treats two nulls as equal. Previous "x" with new "x" skips storing and
        // reloading, while previous "x" with new null stores null and passes null to
        // loadVehicleBackground.
        if (!Intrinsics.areEqual(this.previousUrl, newUrl)) {
            Application application = AppHolder.application;
            // The application holder must be set before this callback fires; otherwise the call
            // throws instead of writing.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            Lazy create = LazyKt.lazy(new SharedPrefsInit(application, "vehicle_background"));
            String key = this.preferenceKey;
            Intrinsics.checkNotNullParameter(key, "key");
            Object value = create.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
            SharedPreferences.Editor editor = ((SharedPreferences) value).edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            // apply writes asynchronously, so the preference may not be on disk yet when the
            // fragment starts loading.
            editor.putString(key, newUrl).apply();
            this.fragment.loadVehicleBackground(newUrl);
        }
        this.callback.invoke();
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (QueryVehicleBackgroundResp) obj, str);
    }
}
