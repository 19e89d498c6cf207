package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.order.ChargingOrderFragment;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;
import com.elvatra.qiankun.wecode.manager.GacChargeSdk;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a charging order row: the row's position is kept so that the list refreshes that
 * order on return, and the charging SDK's order detail page opens for the order number.
 */
public final class ChargingOrderClickHandler extends Lambda implements Function1 {
    final ChargingOrderFragment fragment;
    final int position;
    final BaseViewHolder holder;
    final String orderNo;

    public ChargingOrderClickHandler(ChargingOrderFragment fragment, int position, BaseViewHolder holder, String orderNo) {
        super(1);
        this.fragment = fragment;
        this.position = position;
        this.holder = holder;
        this.orderNo = orderNo;
    }

    @Override
    public Object invoke(Object obj) {
        fragment.clickPosition = position;
        String url = Router.ROUTE_CHARGE_GAC_SDK + GacChargeSdk.INSTANCE.getChargingOrderDetailParam(orderNo);
        Router.INSTANCE.navigation(holder.getItemContext(), new RouterUri(1, url, null, null, null), null);
        return Unit.INSTANCE;
    }
}
