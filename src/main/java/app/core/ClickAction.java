package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.huawei.businessui.baseui.customizedialog.RadioButtonDialog;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.databinding.MineAccessoriesOrderItemBinding;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersAdapter;
import com.elvatra.qiankun.mine.order.OrderMorePopWindow;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import com.elvatra.qiankun.model.mine.order.OrderAction;
import com.elvatra.qiankun.model.vehicle.poster.RightTab;
import com.elvatra.qiankun.model.vehicle.poster.Wxminiprogram;

/**
 * Click listener shared by several views; kind picks the owner the click is handed to:
 * 2 the radio dialog's confirm button, 11 an accessories order's "more" button, 12 the
 * purchase-right image of the selected tab.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                RadioButtonDialog.handleConfirmClick((RadioButtonDialog) this.target, (RadioGroup) this.first, (RadioButtonDialog.Builder) this.second, view);
                return;
            case 11:
                showOrderActions((AccessoriesOrdersAdapter) this.target, (MineAccessoriesOrderItemBinding) this.first, (BaseViewHolder) this.second);
                return;
            case 12:
                openRightTab((RightTab) this.target, (Context) this.first);
                return;
            default:
                throw new IllegalArgumentException("unknown click kind " + this.kind);
        }
    }

    /** Lists the order's actions under its "more" button; picking one opens its page. */
    private static void showOrderActions(AccessoriesOrdersAdapter adapter, MineAccessoriesOrderItemBinding binding, BaseViewHolder holder) {
        AccessoriesOrderInfo item = adapter.getItem(holder.getBindingAdapterPosition());
        if (item == null || item.getOrderActions() == null) {
            return;
        }
        Context context = holder.getItemContext();
        OrderMorePopWindow popup = new OrderMorePopWindow(context, item.getOrderActions(), (actionAdapter, actionHolder, v) -> {
            OrderAction action = (OrderAction) actionAdapter.getItem(actionHolder.getBindingAdapterPosition());
            if (action == null) {
                return;
            }
            // An action with a page opens it; one without (deleting the order) asks first, and
            // OrderDeleteCallback closes the popup once the order is gone, its cancel at once.
            if (!TextUtils.isEmpty(action.getUrl())) {
                adapter.popupWindow.dismiss();
                AppHelper.openWebPage(context, action.getUrl(), action.getName());
            } else {
                new AlertDialog.Builder(context)
                        .setMessage(action.getName())
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> adapter.popupWindow.dismiss())
                        .setPositiveButton(android.R.string.ok, new OrderDeleteListener(action, adapter, holder.getBindingAdapterPosition(), 0))
                        .show();
            }
        });
        adapter.popupWindow = popup;
        popup.showAsDropDown(binding.tvMore);
    }

    /** A mini-program tab launches the mini program, any other tab opens its link. */
    private static void openRightTab(RightTab tab, Context context) {
        if (tab == null) {
            return;
        }
        Integer pageType = tab.getTargetPageType();
        Wxminiprogram miniProgram = tab.getWxminiprogram();
        if (pageType != null && pageType == 3 && miniProgram != null) {
            ShareApi.INSTANCE.launchMiniProgram(context, miniProgram.getOriId(), miniProgram.getPath(), miniProgram.getEnvVersion());
        } else {
            Router.INSTANCE.navigation(context, new RouterUri(pageType, tab.getJumpLink(), tab.getTabName(), null, null), null);
        }
    }
}
