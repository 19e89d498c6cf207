/*
 * Bottom sheet dialog that lets the user pick an installed map app for navigating to a point given
 * by name and coordinates. The constructor only stores the activity, the name and the coordinates.
 * onCreate inflates the view binding, stretches the window to full display width at the bottom of
 * the screen, then checks four map packages with isAppInstalled. Each installed app gets a label
 * and a NavigationClickListener that carries this dialog and an index from 1 to 4. Each missing
 * app has its row and its paired view hidden, and the cancel row uses index 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evteren.hwsdk.R;
import com.evteren.hwsdk.databinding.LayoutNavigationPopupBinding;

public final class NavigationPopupDialog extends Dialog {

    /**
     * Holds the activity so that package lookups and display metrics still work after
     * construction. The listeners receive the dialog itself and can read these fields from it.
     */
    public final Context context;

    public final double latitude;
    public final double longitude;

    public final String poiName;
    public LayoutNavigationPopupBinding binding;

    public NavigationPopupDialog(FragmentActivity mActivity, String poiName, double latitude, double longitude) {

        super(mActivity, R.style.ActionSheetTheme);
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");

        this.context = mActivity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiName = poiName;
    }

    /**
     * Asks the package manager for the package with no flags. Any exception, including the
     * not-found case for an absent app, counts as not installed.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            this.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // The binding must exist before any row is wired, because every later step reads its
        // views.
        this.binding = LayoutNavigationPopupBinding.inflate(getLayoutInflater());

        LinearLayout root = this.binding != null ? this.binding.getRoot() : null;
        Intrinsics.checkNotNull(root);
        this.setContentView(root);

        // getWindow can return null, so each window change below is guarded.
        Window window = getWindow();

        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        Window window2 = getWindow();

        if (window2 != null) {
            WindowManager.LayoutParams attributes = window2.getAttributes();
            if (attributes != null) {
                // Width is set to the full display width in pixels, and gravity 80,
                // Gravity.BOTTOM, pins the sheet to the bottom edge.
                attributes.width = this.context.getResources().getDisplayMetrics().widthPixels;
                attributes.gravity = 80;
            }
        }

        LayoutNavigationPopupBinding layoutNavigationPopupBinding;
        layoutNavigationPopupBinding = this.binding;

        View view = layoutNavigationPopupBinding.tvCancel;

        if(view != null){
            // Index 0 marks the cancel action. The app rows use indexes 1 to 4, in the order the
            // packages are checked below.
            view.setOnClickListener(new NavigationClickListener(this, 0));
        }
        
        // The four blocks below follow one pattern. Adding an app takes a package check, a label,
        // a listener index, and a row plus paired view to hide when it is absent.
        if (isAppInstalled("com.autonavi.minimap")) {

            layoutNavigationPopupBinding = this.binding;

            TextView textView2 = layoutNavigationPopupBinding.tv0;

            if (textView2 != null) {

                textView2.setText("高德地图");
                textView2.setOnClickListener(new NavigationClickListener(this, 1));

            }
        } else {

            layoutNavigationPopupBinding = this.binding;
            View textView = layoutNavigationPopupBinding.tv0;

            if (textView != null) {
                // Visibility 8 is View.GONE, so the row takes no space and the rows below move up.
                textView.setVisibility(8);
            }

            layoutNavigationPopupBinding = this.binding;
            View view2 = layoutNavigationPopupBinding.view0;

            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
        

        // Each app is checked on its own, so any mix of the four can appear, or none, which leaves
        // only the cancel row.
        if (isAppInstalled("com.baidu.BaiduMap")) {

            layoutNavigationPopupBinding = this.binding;

            TextView textView3 = layoutNavigationPopupBinding.tv1;
            if (textView3 != null) {

                textView3.setText("百度地图");
                textView3.setOnClickListener(new NavigationClickListener(this, 2));

            }
        } else {

            layoutNavigationPopupBinding = this.binding;
            View textView4 = layoutNavigationPopupBinding.tv1;
            if (textView4 != null) {
                textView4.setVisibility(8);
            }

            layoutNavigationPopupBinding = this.binding;
            View view4 = layoutNavigationPopupBinding.view1;

            if (view4 != null) {
                view4.setVisibility(8);
            }
        }
        

        if (isAppInstalled("com.tencent.map")) {

            layoutNavigationPopupBinding = this.binding;

            TextView textView6 = layoutNavigationPopupBinding.tv2;
            if (textView6 != null) {

                textView6.setText("腾讯地图");
                textView6.setOnClickListener(new NavigationClickListener(this, 3));

            }
        } else {

            layoutNavigationPopupBinding = this.binding;
            View textView7 = layoutNavigationPopupBinding.tv2;
            if (textView7 != null) {
                textView7.setVisibility(8);
            }

            layoutNavigationPopupBinding = this.binding;
            View view7 = layoutNavigationPopupBinding.view2;

            if (view7 != null) {
                view7.setVisibility(8);
            }
        }
        

        if (isAppInstalled("com.google.android.apps.maps")) {

            layoutNavigationPopupBinding = this.binding;

            TextView textView9 = layoutNavigationPopupBinding.tv3;
            if (textView9 != null) {

                textView9.setText("Google地图");
                textView9.setOnClickListener(new NavigationClickListener(this, 4));

            }
        } else {

            layoutNavigationPopupBinding = this.binding;
            View textView10 = layoutNavigationPopupBinding.tv3;
            if (textView10 != null) {
                textView10.setVisibility(8);
            }

            layoutNavigationPopupBinding = this.binding;
            View view10 = layoutNavigationPopupBinding.view3;

            if (view10 != null) {
                view10.setVisibility(8);
            }
        }

        // The fifth row, tv4, is hidden whatever is installed.
        layoutNavigationPopupBinding = this.binding;

        View textView11 = layoutNavigationPopupBinding.tv4;

        if (textView11 != null) {
            textView11.setVisibility(8);
        }
    }
}
