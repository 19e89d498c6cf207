/*
 * A zero-argument Kotlin lambda that supplies the view binding for a HeadImgLayout. It inflates
 * the head-image layout with attachToRoot set to true, so the inflated views become children of
 * headImgLayout. It then binds to that same layout rather than to a separate root.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.MineHeadImgLayoutBinding;
import com.elvatra.qiankun.base.widget.header.HeadImgLayout;

public final class HeadImgBindingInit extends Lambda implements ValueSupplier3 {
    final Context context;
    final HeadImgLayout headImgLayout;

    @Override
    public final MineHeadImgLayoutBinding invoke() {
        // Inflation has to come first, because bind looks up the child views by ID inside
        // headImgLayout.
        LayoutInflater.from(context).inflate(R.layout.mine_head_img_layout, headImgLayout, true);
        MineHeadImgLayoutBinding bind = MineHeadImgLayoutBinding.bind(headImgLayout);
        Intrinsics.checkNotNull(bind, "bind(this)");
        return bind;
    }

    public HeadImgBindingInit(Context context, HeadImgLayout headImgLayout) {
        super(0);
        this.context = context;
        this.headImgLayout = headImgLayout;
    }
}
