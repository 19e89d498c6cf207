/*
 * Binds the six child views of the ads_rpa_widget_sys_prepare_step_item layout. These are two
 * icons, a retry button, two text views and a list view. The inflate overloads produce the tree,
 * and bind resolves each child by id in turn, then builds the binding with the root as a
 * LinearLayout. If any child is missing, bind throws an exception naming that resource, so a
 * returned binding never holds a null field.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRpaWidgetSysPrepareStepItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView bluetoothConnectIconPrepare;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ImageView checkErrorIcon;
    @NonNull
    public final TextView checkErrorTxt;
    @NonNull
    public final ListView checkPrepareListView;
    @NonNull
    public final TextView checkStepTitle;

    /**
     * Private so that bind, with its null checks, is the only way to create an instance.
     */
    private AdsRpaWidgetSysPrepareStepItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bluetoothConnectIconPrepare, @NonNull Button btnRetry, @NonNull ImageView checkErrorIcon,
            @NonNull TextView checkErrorTxt, @NonNull ListView checkPrepareListView,
            @NonNull TextView checkStepTitle) {
        this.rootView = rootView;
        this.bluetoothConnectIconPrepare = bluetoothConnectIconPrepare;
        this.btnRetry = btnRetry;
        this.checkErrorIcon = checkErrorIcon;
        this.checkErrorTxt = checkErrorTxt;
        this.checkPrepareListView = checkPrepareListView;
        this.checkStepTitle = checkStepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaWidgetSysPrepareStepItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaWidgetSysPrepareStepItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate hands back the item root itself, which is what bind
        // searches.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_widget_sys_prepare_step_item, viewGroup, false);
        if (attachToParent) {
            // viewGroup is dereferenced here, so attachToParent true requires a non-null parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaWidgetSysPrepareStepItemBinding bind(@NonNull View view) {
        // id always holds the lookup in progress, so a failure reports the right view. For
        // example, if btn_retry is missing, the first icon resolves, id becomes R.id.btn_retry,
        // the lookup returns null, and control drops to the throw with that id.
        int id = R.id.bluetooth_connect_icon_prepare;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.btn_retry;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.check_error_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.check_error_txt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.check_prepare_list_view;
                        // The cast requires check_prepare_list_view to be a ListView in the
                        // layout, or a ClassCastException follows.
                        ListView listView = (ListView) ViewBindings.findChildViewById(view, id);
                        if (listView != null) {
                            id = R.id.check_step_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                return new AdsRpaWidgetSysPrepareStepItemBinding((LinearLayout) view,
                                        imageView, button, imageView2, textView, listView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName gives the full resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
