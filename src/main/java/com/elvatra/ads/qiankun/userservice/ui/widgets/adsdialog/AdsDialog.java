/*
 * Dialog fragment whose layout, size, gravity, dim, animation, cancel behavior and listeners come
 * from one AdsDialogController. Each BaseDialogFragment hook override reads a controller field
 * and, for size, gravity and dim, falls back to the base value when the field is unset. The
 * controller is passed to the constructor and saved into the instance state bundle. After
 * recreation through the no-argument constructor, onCreate restores it from that bundle, but only
 * the fields AdsDialogController parcels survive.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.FragmentHost;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.base.BaseDialogFragment;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnCreateListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;

import java.util.Objects;

public class AdsDialog extends BaseDialogFragment {

    private static final String KEY_ADS_DIALOG_CONTROLLER = "ads_dialog_controller";

    private AdsDialogController mController;

    /**
     * Used on recreation. mController stays null until onCreate restores it, and every override
     * here dereferences it.
     */
    public AdsDialog() {

    }

    public AdsDialog(AdsDialogController controller) {
        mController = controller;
    }

    @NonNull
    public static FragmentHost builder(FragmentManager fragmentManager) {
        // Wraps the given fragment manager in a new FragmentHost.
        return new FragmentHost(fragmentManager);
    }

    @Override
    public void bindView(View view) {
        // Click handlers for every id in clickViewIds are bound first, so the bind listener runs
        // after those bindings exist.
        AdsDialogViewHolder holder = new AdsDialogViewHolder(view, this);

        int[] clickViewIds = mController.clickViewIds;
        if (clickViewIds != null && clickViewIds.length > 0) {
            for (int clickViewId : clickViewIds) {
                holder.bindClickListener(clickViewId);
            }
        }
        OnBindViewListener bindViewListener = mController.bindViewListener;
        if (bindViewListener != null) {
            bindViewListener.bindView(holder, this);
        }
    }

    @Override
    public int getDialogHeight() {
        int height = mController.height;
        // Zero or negative means unset; for example, height 0 defers to the base class value.
        return height <= 0 ? super.getDialogHeight() : height;
    }

    @Override
    public View getDialogView() {
        return mController.dialogView;
    }

    @Override
    public int getDialogWidth() {
        int width = mController.width;
        return width <= 0 ? super.getDialogWidth() : width;
    }

    @Override
    public float getDimAmount() {
        float dimAmount = mController.dimAmount;
        // Here 0 is a valid dim amount, and only negative values fall back. A controller built
        // with the no-argument constructor therefore yields 0.
        return dimAmount >= 0 ? dimAmount : super.getDimAmount();
    }

    @Override
    public String getFragmentTag() {
        return mController.fragmentTag;
    }

    @Override
    public int getGravity() {
        int gravity = mController.gravity;
        // A gravity of 0 or less falls back to the base value.
        return gravity <= 0 ? super.getGravity() : gravity;
    }

    @Override
    public int getLayoutRes() {
        return mController.layoutRes;
    }

    @Nullable
    public DialogInterface.OnCancelListener getOnCancelListener() {
        return mController.cancelListener;
    }

    public OnViewClickListener getOnViewClickListener() {
        return mController.viewClickListener;
    }

    @Override
    public float getVerticalMargin() {
        return mController.verticalMargin;
    }

    @Override
    public boolean isCancelable() {
        return mController.cancelable;
    }

    @Override
    public boolean isCancelableOutside() {
        return mController.cancelableOutside;
    }

    @Override
    public boolean isWindowPenetrate() {
        return mController.windowPenetrate;
    }

    public boolean isDismissOnClick() {
        return mController.dismissOnClick;
    }

    @Override
    public boolean isWithDataBinding() {
        return mController.withDataBinding;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // After a configuration change, the width is set to 92% of the current screen width,
            // not from getDialogWidth. A 1080 px wide screen gives (int) 993.6 = 993 px.
            dialog.getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.92), getDialogHeight());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 恢复保存的数据
        if (savedInstanceState != null) {
            // Replaces the controller with the parcelled copy, in which listeners, the custom view
            // and the fragment manager are null.
            AdsDialogController savedController = AppUtil.getParcelableFromBundle(savedInstanceState, KEY_ADS_DIALOG_CONTROLLER, AdsDialogController.class);
            mController = savedController;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        OnCreateListener listener = mController.createListener;
        // Runs only when the base class produced a view and a create listener is set.
        if (listener != null && view != null) {
            listener.onCreate(this, view, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // dismissListener is not parcelled, so after restoration this is skipped.
        if (mController.dismissListener != null)
            mController.dismissListener.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the controller so onCreate can restore it; only its parcelled fields are kept.
        outState.putParcelable(KEY_ADS_DIALOG_CONTROLLER, mController);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 设置自定义的 Dialog 动画
        int windowAnim = mController.windowAnimations;
        // skipWindowAnimations leaves the window animation untouched. requireNonNull throws if no
        // dialog exists at this point.
        if (!mController.skipWindowAnimations) {
            Dialog dialog = Objects.requireNonNull(getDialog());
            Window window = dialog.getWindow();
            if (window != null) {
                // 如果没有单独设置过动画, 则使用默认的
                if (windowAnim <= 0) windowAnim = R.style.common_ads_dialog_animation;
                window.setWindowAnimations(windowAnim);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the controller's cancel listener to the Dialog; after restoration this listener
        // is null.
        getDialog().setOnCancelListener(getOnCancelListener());
    }

    public AdsDialog show() {
        // Shows through the controller's fragment manager, which must have been set on it and is
        // not parcelled.
        show(mController.fragmentManager);
        return this;
    }
}
