/*
 * Binds a widget layout whose views are inflated straight into a caller-supplied parent; that
 * parent then serves as the binding root. `inflate` adds the layout's views to the parent and
 * calls `bind` on the parent. `bind` collects eighteen descendants, covering loading bars, texts,
 * a status image, a state button, progress views and layout groups, then stores them in final
 * fields. `bind` accepts any view as root without a cast. Any missing descendant aborts binding
 * with a `NullPointerException` naming the first id not found.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.StateBtnBase;
import com.huawei.releaseadssdk.R;

public final class OneButtonWidgetCommonBinding implements ViewBinding {
    /**
     * Typed as plain `View` because it holds whatever view `bind` was given. When built through
     * `inflate`, it is the caller's parent, a view this class did not create.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout oneButtonLoadingParentLv;

    @NonNull
    public final RelativeLayout oneButtonLoadingbar;

    @NonNull
    public final LinearLayout oneButtonLoadingbarHw;

    @NonNull
    public final LinearLayout oneButtonLoadingbarWidgets;

    @NonNull
    public final ImageView oneButtonWidgetBluetoothStatusImg;

    @NonNull
    public final StateBtnBase oneButtonWidgetBtn;

    /**
     * Declared as plain `View`, so a view of any type with this id satisfies the lookup.
     */
    @NonNull
    public final View oneButtonWidgetBtnAboveView;

    @NonNull
    public final ProgressBar oneButtonWidgetBtnLoadingIcon;

    @NonNull
    public final TextView oneButtonWidgetDesc;

    @NonNull
    public final TextView oneButtonWidgetDestext;

    @NonNull
    public final LinearLayout oneButtonWidgetInfoAndBtnLv;

    @NonNull
    public final LinearLayout oneButtonWidgetInfoLv;

    @NonNull
    public final TextView oneButtonWidgetLoadingText;

    /**
     * Typed as the custom `CirclePgBar`. The lookup in `bind` casts to it, so another view type
     * under this id fails with a cast error.
     */
    @NonNull
    public final CirclePgBar oneButtonWidgetProgress;

    @NonNull
    public final TextView oneButtonWidgetStatusText;

    @NonNull
    public final LinearLayout oneButtonWidgetTimeLayout;

    @NonNull
    public final TextView oneButtonWidgetTimeText;

    @NonNull
    public final TextView oneButtonWidgetTitle;

    /**
     * Takes the root plus all eighteen children in the order `bind` looks them up. All must be
     * non-null, which `bind` guarantees before calling.
     */
    private OneButtonWidgetCommonBinding(@NonNull View rootView,
            @NonNull RelativeLayout oneButtonLoadingParentLv,
            @NonNull RelativeLayout oneButtonLoadingbar,
            @NonNull LinearLayout oneButtonLoadingbarHw,
            @NonNull LinearLayout oneButtonLoadingbarWidgets,
            @NonNull ImageView oneButtonWidgetBluetoothStatusImg,
            @NonNull StateBtnBase oneButtonWidgetBtn, @NonNull View oneButtonWidgetBtnAboveView,
            @NonNull ProgressBar oneButtonWidgetBtnLoadingIcon,
            @NonNull TextView oneButtonWidgetDesc, @NonNull TextView oneButtonWidgetDestext,
            @NonNull LinearLayout oneButtonWidgetInfoAndBtnLv,
            @NonNull LinearLayout oneButtonWidgetInfoLv,
            @NonNull TextView oneButtonWidgetLoadingText,
            @NonNull CirclePgBar oneButtonWidgetProgress,
            @NonNull TextView oneButtonWidgetStatusText,
            @NonNull LinearLayout oneButtonWidgetTimeLayout,
            @NonNull TextView oneButtonWidgetTimeText, @NonNull TextView oneButtonWidgetTitle) {
        this.rootView = rootView;
        this.oneButtonLoadingParentLv = oneButtonLoadingParentLv;
        this.oneButtonLoadingbar = oneButtonLoadingbar;
        this.oneButtonLoadingbarHw = oneButtonLoadingbarHw;
        this.oneButtonLoadingbarWidgets = oneButtonLoadingbarWidgets;
        this.oneButtonWidgetBluetoothStatusImg = oneButtonWidgetBluetoothStatusImg;
        this.oneButtonWidgetBtn = oneButtonWidgetBtn;
        this.oneButtonWidgetBtnAboveView = oneButtonWidgetBtnAboveView;
        this.oneButtonWidgetBtnLoadingIcon = oneButtonWidgetBtnLoadingIcon;
        this.oneButtonWidgetDesc = oneButtonWidgetDesc;
        this.oneButtonWidgetDestext = oneButtonWidgetDestext;
        this.oneButtonWidgetInfoAndBtnLv = oneButtonWidgetInfoAndBtnLv;
        this.oneButtonWidgetInfoLv = oneButtonWidgetInfoLv;
        this.oneButtonWidgetLoadingText = oneButtonWidgetLoadingText;
        this.oneButtonWidgetProgress = oneButtonWidgetProgress;
        this.oneButtonWidgetStatusText = oneButtonWidgetStatusText;
        this.oneButtonWidgetTimeLayout = oneButtonWidgetTimeLayout;
        this.oneButtonWidgetTimeText = oneButtonWidgetTimeText;
        this.oneButtonWidgetTitle = oneButtonWidgetTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the parent that was passed to `inflate`, not a view created from the
        // layout. Removing it removes the caller's container, not just the widget's views.
        return rootView;
    }

    @NonNull
    public static OneButtonWidgetCommonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations are not checked at runtime, so a null `parent` from Java is caught here,
        // with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no `attachToRoot` argument, `LayoutInflater` attaches the
        // inflated views to `parent` and returns `parent`. The return value is therefore ignored,
        // and `parent` itself is bound. Calling this twice on one parent adds a second set of
        // views. The lookups then return the first match found while scanning `parent`'s children
        // in order.
        inflater.inflate(R.layout.one_button_widget_common, parent);
        return bind(parent);
    }

    @NonNull
    public static OneButtonWidgetCommonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The eighteen lookups run in alphabetical order of id name, not in layout nesting
            // order. When several views are missing, the alphabetically first one is reported. For
            // example, with both `one_button_widget_desc` (ninth) and `one_button_widget_title`
            // (eighteenth) absent, the message names the desc id. Each search covers the whole
            // subtree below the root, so deeply nested views are found directly.
            id = R.id.one_button_loading_parent_lv;
            // If `rootView` is not a view group, `findChildViewById` finds nothing. Binding then
            // fails on this first id even though the real problem is the root type.
            RelativeLayout oneButtonLoadingParentLv = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonLoadingParentLv == null) {
                break missingId;
            }

            id = R.id.one_button_loadingbar;
            RelativeLayout oneButtonLoadingbar = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonLoadingbar == null) {
                break missingId;
            }

            id = R.id.one_button_loadingbar_hw;
            LinearLayout oneButtonLoadingbarHw = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonLoadingbarHw == null) {
                break missingId;
            }

            id = R.id.one_button_loadingbar_widgets;
            LinearLayout oneButtonLoadingbarWidgets = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonLoadingbarWidgets == null) {
                break missingId;
            }

            id = R.id.one_button_widget_bluetooth_status_img;
            ImageView oneButtonWidgetBluetoothStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetBluetoothStatusImg == null) {
                break missingId;
            }

            id = R.id.one_button_widget_btn;
            StateBtnBase oneButtonWidgetBtn = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetBtn == null) {
                break missingId;
            }

            id = R.id.one_button_widget_btn_above_view;
            View oneButtonWidgetBtnAboveView = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetBtnAboveView == null) {
                break missingId;
            }

            id = R.id.one_button_widget_btn_loading_icon;
            ProgressBar oneButtonWidgetBtnLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetBtnLoadingIcon == null) {
                break missingId;
            }

            id = R.id.one_button_widget_desc;
            TextView oneButtonWidgetDesc = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetDesc == null) {
                break missingId;
            }

            id = R.id.one_button_widget_destext;
            TextView oneButtonWidgetDestext = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetDestext == null) {
                break missingId;
            }

            id = R.id.one_button_widget_info_and_btn_lv;
            LinearLayout oneButtonWidgetInfoAndBtnLv = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetInfoAndBtnLv == null) {
                break missingId;
            }

            id = R.id.one_button_widget_info_lv;
            LinearLayout oneButtonWidgetInfoLv = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetInfoLv == null) {
                break missingId;
            }

            id = R.id.one_button_widget_loading_text;
            TextView oneButtonWidgetLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetLoadingText == null) {
                break missingId;
            }

            id = R.id.one_button_widget_progress;
            CirclePgBar oneButtonWidgetProgress = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetProgress == null) {
                break missingId;
            }

            id = R.id.one_button_widget_status_text;
            TextView oneButtonWidgetStatusText = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetStatusText == null) {
                break missingId;
            }

            id = R.id.one_button_widget_time_layout;
            LinearLayout oneButtonWidgetTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetTimeLayout == null) {
                break missingId;
            }

            id = R.id.one_button_widget_time_text;
            TextView oneButtonWidgetTimeText = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetTimeText == null) {
                break missingId;
            }

            id = R.id.one_button_widget_title;
            TextView oneButtonWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidgetTitle == null) {
                break missingId;
            }

            // The nineteen arguments must keep the constructor's parameter order. Many share a
            // type, such as eight `TextView`s and five `LinearLayout`s, so a swapped pair would
            // still compile but bind the wrong views.
            return new OneButtonWidgetCommonBinding(rootView, oneButtonLoadingParentLv,
                    oneButtonLoadingbar, oneButtonLoadingbarHw, oneButtonLoadingbarWidgets,
                    oneButtonWidgetBluetoothStatusImg, oneButtonWidgetBtn,
                    oneButtonWidgetBtnAboveView, oneButtonWidgetBtnLoadingIcon, oneButtonWidgetDesc,
                    oneButtonWidgetDestext, oneButtonWidgetInfoAndBtnLv, oneButtonWidgetInfoLv,
                    oneButtonWidgetLoadingText, oneButtonWidgetProgress, oneButtonWidgetStatusText,
                    oneButtonWidgetTimeLayout, oneButtonWidgetTimeText, oneButtonWidgetTitle);
        }
        // `id` keeps the value from the failed step, so the message names the exact view that is
        // missing; `getResourceName` formats it as "package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
