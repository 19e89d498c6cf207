/*
 * Builds the view binding for an operate view. It inflates the layout directly into that view,
 * binds it, and gives its list the view's own layout manager and adapter before returning the
 * binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceOperateBinding;
import com.elvatra.qiankun.explore.spacelink.widget.OperateView;

public final class OperateBindingFactory extends Lambda implements ValueSupplier3 {
    final Context context;
    final OperateView operateView;

    public OperateBindingFactory(Context context, OperateView operateView) {
        super(0);
        this.context = context;
        this.operateView = operateView;
    }

    @Override
    public final ExploreSpaceOperateBinding invoke() {
        // Attaching to the root adds the children to operateView, where bind then finds them; each
        // call inflates another copy.
        LayoutInflater.from(this.context).inflate(R.layout.explore_space_operate, this.operateView, true);
        ExploreSpaceOperateBinding bind = ExploreSpaceOperateBinding.bind(this.operateView);
        OperateView operateView = this.operateView;
        // A null item animator disables the list's default change animations.
        bind.operateList.setItemAnimator(null);
        bind.operateList.setLayoutManager(OperateView.layoutManagerOf(operateView));
        bind.operateList.setAdapter(OperateView.adapterOf(operateView));
        return bind;
    }
}
