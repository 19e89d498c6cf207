/*
 * Builds the view binding for the city select dialog. Each call inflates the dialog layout with
 * the helper's activity context and no parent, then binds it, so every call returns a fresh view
 * tree.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityActivityCitySelectDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CitySelectBindingLambda extends Lambda implements Function0 {
    final CitySelectHelper helper;

    @Override
    public final CommunityActivityCitySelectDialogBinding invoke() {
        CommunityActivityCitySelectDialogBinding bind = CommunityActivityCitySelectDialogBinding.bind(LayoutInflater.from(this.helper.getActivity().getContext()).inflate(R.layout.community_activity_city_select_dialog, null));
        // Fails fast if the generated bind call returns null.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public CitySelectBindingLambda(CitySelectHelper citySelectHelper) {
        super(0);
        this.helper = citySelectHelper;
    }
}
