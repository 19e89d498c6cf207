/*
 * Supplies a view binding for an ExploreDiskItemLayout by inflating the disk item layout into it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreDiskItemLayoutBinding;
import com.elvatra.qiankun.explore.widget.ExploreDiskItemLayout;

public final class ExploreDiskInflater extends Lambda implements ValueSupplier3 {
    final Context context;
    final ExploreDiskItemLayout layout;

    public ExploreDiskInflater(Context context, ExploreDiskItemLayout layout) {
        super(0);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final ExploreDiskItemLayoutBinding invoke() {
        // Passing the layout as root attaches the inflated views to it, so each invoke adds
        // another copy; bind then looks the views up inside the layout.
        LayoutInflater.from(this.context).inflate(R.layout.explore_disk_item_layout, this.layout);
        return ExploreDiskItemLayoutBinding.bind(this.layout);
    }
}
