/*
 * Zero-argument Kotlin lambda that builds a DefaultView's content when invoked and returns the
 * binding. Each call inflates the layout into the view again and sets new listeners, so callers
 * should invoke it once and keep the result.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceDefaultLayoutBinding;
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

// Inflates explore_space_default_layout, binds the view and wires click listeners.
public final class DefaultViewInitializer extends Lambda implements Function0 {

    final Context context;
    final DefaultView defaultView;

    public DefaultViewInitializer(Context context, DefaultView defaultView) {
        super(0);
        this.context = context;
        this.defaultView = defaultView;
    }

    @Override
    public final ExploreSpaceDefaultLayoutBinding invoke() {
        // With attachToRoot true, the inflated children go into defaultView itself, which is why
        // bind is called on defaultView rather than on the inflate result.
        LayoutInflater.from(context)
                .inflate(R.layout.explore_space_default_layout, defaultView, true);
        ExploreSpaceDefaultLayoutBinding exploreSpaceDefaultLayoutBinding = ExploreSpaceDefaultLayoutBinding.bind(defaultView);
        DefaultView defaultView = this.defaultView;
        Context context = this.context;

        View tvOperatorName = exploreSpaceDefaultLayoutBinding.tvOperatorName;
        // Fails with an exception naming tvOperatorName if that binding field is null.
        Intrinsics.checkNotNullExpressionValue(tvOperatorName, "tvOperatorName");
        DefaultViewClickListener clickHandler = new DefaultViewClickListener(defaultView);
        // The operator-name handler receives only the view. Both listeners are wrapped in
        // ClickListenerWrapper2 with the same second argument, 1.
        tvOperatorName.setOnClickListener(new ClickListenerWrapper2(clickHandler, 1));

        View ivInfo = exploreSpaceDefaultLayoutBinding.ivInfo;
        Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
        // The info-icon handler also needs the Context captured by the constructor.
        DefaultViewClickHandler infoHandler = new DefaultViewClickHandler(defaultView, context);
        ivInfo.setOnClickListener(new ClickListenerWrapper2(infoHandler, 1));

        return exploreSpaceDefaultLayoutBinding;
    }
}
