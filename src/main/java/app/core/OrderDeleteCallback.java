/*
 * Completes an order delete request for one adapter row. Success removes the row at the stored
 * position and shows a confirmation toast. Failure shows a retry toast. Both paths then dismiss
 * the adapter's popup window when one is set.
 */
package app.core;

import android.widget.PopupWindow;

import com.elvatra.qiankun.mine.order.AccessoriesOrdersAdapter;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.Unit;

public final class OrderDeleteCallback implements Callback<Unit> {
    public final AccessoriesOrdersAdapter adapter;
    /**
     * Row index captured when the callback is built and passed unchanged to removeItemAt on
     * success.
     */
    public final int position;

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Unit unit, boolean z) {
        Callback.DefaultImpls.onSuccess(this, unit, z);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccessWithHashCode(Unit unit, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, unit, str);
    }

    public OrderDeleteCallback(AccessoriesOrdersAdapter accessoriesOrdersAdapter, int i) {
        this.adapter = accessoriesOrdersAdapter;
        this.position = i;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Unit unit) {
        int position = this.position;
        AccessoriesOrdersAdapter adapter = this.adapter;
        // The row is removed before the toast and the popup dismissal; the true flag is passed
        // straight to removeItemAt.
        adapter.removeItemAt(position, true);
        ToastHelper.show(null, "订单删除成功", 0, 5);
        PopupWindow popupWindow = adapter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onFailure(String resultCode, String message) {
        ToastHelper.show(null, "删除失败，请稍后重试", 0, 5);
        // resultCode and message are not read, so every failure shows the same text.
        PopupWindow popupWindow = this.adapter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
