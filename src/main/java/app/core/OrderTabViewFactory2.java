/*
 * Three-argument callback that builds one tab view for a section and row of the activity's sub-tab
 * map, inflating the shape_tab layout and setting its title text. It returns null instead of a
 * view when the section has no list or the entry at that row is null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.order.MyOrdersActivity;

import java.util.List;
import kotlin.jvm.functions.Function3;

public final class OrderTabViewFactory2 extends Lambda implements Function3, PageKeeperFunction {
    final MyOrdersActivity activity;

    public final View invoke(Context context, int section, int row) {
        Intrinsics.checkNotNullParameter(context, "context");
        List list = (List) this.activity.subTabMap.get(section);
        if (list != null) {
            // A row beyond the section's list size throws from List.get rather than returning
            // null.
            String s = (String) list.get(row);
            if (s != null) {
                // Inflated with a null parent, so the view is not attached to any view group here.
                View inflate = LayoutInflater.from(context).inflate(R.layout.shape_tab, null);
                ((TextView) inflate.findViewById(R.id.tab_title)).setText(s);
                return inflate;
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((Context) o, ((Number) o1).intValue(), ((Number) o2).intValue());
    }

    public OrderTabViewFactory2(MyOrdersActivity myOrdersActivity) {
        super(3);
        this.activity = myOrdersActivity;
    }
}
