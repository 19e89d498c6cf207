/*
 * Builds the tab header view for each index of the orders screen. The typed invoke takes its title
 * from the activity's tabTitles and inflates common_tab into a standalone view. The generic
 * two-argument invoke casts the context, unboxes the index and delegates.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.order.MyOrdersActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

// 订单页 Tab 视图
public final class OrderTabViewFactory extends Lambda implements Function2, TwoArgFunction {
    final MyOrdersActivity activity;

    public final View invoke(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        // index must be within tabTitles, or get throws.
        String tabTitle = this.activity.tabTitles.get(index);
        View tabView = LayoutInflater.from(context).inflate(R.layout.common_tab, null);
        TextView title = (TextView) tabView.findViewById(R.id.tab_title);
        title.setText(tabTitle);
        return tabView;
    }

    @Override
    public Object invoke(Object context, Object index) {
        // Any Number works as the index; 2.7 is truncated to 2 by intValue.
        return invoke((Context) context, ((Number) index).intValue());
    }

    public OrderTabViewFactory(MyOrdersActivity enclosing) {
        super(2);
        this.activity = enclosing;
    }
}
