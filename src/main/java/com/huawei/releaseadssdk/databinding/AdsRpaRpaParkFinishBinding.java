/*
 * Gives typed access to the buttons and two sections of the ads_rpa_rpa_park_finish layout. The
 * inflate overloads create the view tree and hand it to bind. bind looks up nine children by id in
 * a fixed order, casts them, and builds the binding with the root as a LinearLayout. A missing
 * child stops the chain and raises an exception naming it, so no instance exists with a null
 * field.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRpaRpaParkFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final Button backBtnEpaCommon;
    @NonNull
    public final Button btnParkOutFinishBack;
    @NonNull
    public final Button btnParkOutFinishLockCar;
    @NonNull
    public final Button jumpToRdaBtn;
    @NonNull
    public final Button jumpToRdaEpaBtn;
    @NonNull
    public final LinearLayout layoutParkInFinish;
    @NonNull
    public final LinearLayout layoutParkOutFinish;
    @NonNull
    public final Button lockCarBtn;

    /**
     * Only bind calls this, so the arguments are already known to be non-null.
     */
    private AdsRpaRpaParkFinishBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
            @NonNull Button backBtnEpaCommon, @NonNull Button btnParkOutFinishBack,
            @NonNull Button btnParkOutFinishLockCar, @NonNull Button jumpToRdaBtn, @NonNull Button jumpToRdaEpaBtn,
            @NonNull LinearLayout layoutParkInFinish, @NonNull LinearLayout layoutParkOutFinish,
            @NonNull Button lockCarBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backBtnEpaCommon = backBtnEpaCommon;
        this.btnParkOutFinishBack = btnParkOutFinishBack;
        this.btnParkOutFinishLockCar = btnParkOutFinishLockCar;
        this.jumpToRdaBtn = jumpToRdaBtn;
        this.jumpToRdaEpaBtn = jumpToRdaEpaBtn;
        this.layoutParkInFinish = layoutParkInFinish;
        this.layoutParkOutFinish = layoutParkOutFinish;
        this.lockCarBtn = lockCarBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaRpaParkFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the root gets no parent-supplied layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaRpaParkFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent.
        // That root is what bind needs to search.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_rpa_park_finish, viewGroup, false);
        // addView is called on viewGroup without a check, so attaching requires a non-null parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaRpaParkFinishBinding bind(@NonNull View view) {
        // Each step first stores the id it is about to look up. That way the throw below reports
        // the exact view that failed. For example, if jump_to_rda_btn is absent, the four earlier
        // buttons resolve, id becomes R.id.jump_to_rda_btn, and the loop of lookups stops there.
        int id = R.id.back_btn;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.back_btn_epa_common;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.btn_park_out_finish_back;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.btn_park_out_finish_lock_car;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button4 != null) {
                        id = R.id.jump_to_rda_btn;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, id);
                        if (button5 != null) {
                            id = R.id.jump_to_rda_epa_btn;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, id);
                            if (button6 != null) {
                                id = R.id.layout_park_in_finish;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.layout_park_out_finish;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.lock_car_btn;
                                        Button button7 = (Button) ViewBindings.findChildViewById(view, id);
                                        if (button7 != null) {
                                            // Casting the root to LinearLayout means a layout with
                                            // another root type fails here even if every child was
                                            // found.
                                            return new AdsRpaRpaParkFinishBinding((LinearLayout) view, button, button2, button3, button4, button5, button6, linearLayout, linearLayout2, button7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null; the message carries the full resource name of
        // the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
