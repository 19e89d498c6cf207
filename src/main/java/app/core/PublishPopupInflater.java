/*
 * Zero-argument Kotlin function that inflates the publish popup's view binding from the captured
 * context. Each call inflates a new binding, and the result is checked for null before it is
 * returned.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.community.databinding.CommunityPopLayoutPublishBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PublishPopupInflater extends Lambda<CommunityPopLayoutPublishBinding> implements Function0<CommunityPopLayoutPublishBinding> {
    final /* synthetic */ Context context;

    @Override
    public final CommunityPopLayoutPublishBinding invoke() {
        // The views take their theme from the captured context, and since no parent is given the
        // root is not attached to any container.
        CommunityPopLayoutPublishBinding communityPopLayoutPublishBindingInflate = CommunityPopLayoutPublishBinding.inflate(LayoutInflater.from(this.context));
        Intrinsics.checkNotNullExpressionValue(communityPopLayoutPublishBindingInflate, "inflate(LayoutInflater.from(context))");
        return communityPopLayoutPublishBindingInflate;
    }

    public PublishPopupInflater(Context context) {
        super(0);
        this.context = context;
    }
}
