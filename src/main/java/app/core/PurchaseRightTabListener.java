/*
 * Keeps a purchase-rights view in step with its tab bar. Selecting a tab sets its label to the
 * black_a90 colour, loads the matching tab's content image and installs a click action.
 * Unselecting a tab sets the label to black_a60. The selected tab's position indexes the tab list
 * taken from the view's current resource, so the list order has to follow the tab order. When the
 * view has no binding, only the label colour changes.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehicle.poster.PurchaseRight;
import com.elvatra.qiankun.model.vehicle.poster.RightContent;
import com.elvatra.qiankun.model.vehicle.poster.RightTab;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewPurchaseRightBinding;
import com.elvatra.qiankun.vehicle.widget.PurchaseRightView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRightTabListener extends TabListenerBase {
    public final Context context;
    public final PurchaseRightView view;

    public PurchaseRightTabListener(Context context, PurchaseRightView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        Context context = this.context;
        if (customView != null) {
            // Looks up the label by a fixed view id inside the tab's custom view; a tab without a
            // custom view or without that child keeps its colour.
            TextView textView = (TextView) customView.findViewById(16908308);
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_a90));
            }
        }
        VehicleResourceViewPurchaseRightBinding viewBinding = this.view.getViewBinding();
        if (viewBinding != null) {
            PurchaseRightView purchaseRightView = this.view;
            RightTab rightTab = null;
            PurchaseRight resource = purchaseRightView.resource;
            // Each link in the resource, content and tab list chain may be null, and any null
            // leaves rightTab null.
            RightContent content = resource != null ? resource.getContent() : null;
            List<RightTab> purchaseRightTabs = content != null ? content.getPurchaseRightTabs() : null;
            if (purchaseRightTabs != null) {
                // Tab position 2 picks the third entry of the list.
                rightTab = purchaseRightTabs.get(tab.getPosition());
            }
            String contentImgUrl = rightTab != null ? rightTab.getContentImgUrl() : null;
            AppCompatImageView imgView = viewBinding.imgView;
            Intrinsics.checkNotNullExpressionValue(imgView, "imgView");
            // The URL is passed as is, even when null, together with the ic_theme_bg drawable and
            // true.
            ImageLoader.loadBigImage(context, contentImgUrl, imgView, R.drawable.ic_theme_bg, true);
            // Each selection installs a new click listener that replaces the previous one and
            // carries the current rightTab, which may be null, along with code 12.
            viewBinding.imgView.setOnClickListener(new ClickAction(rightTab, 12, context, purchaseRightView));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(16908308);
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.black_a60));
            }
        }
    }
}
