/*
 * Base class for dialog fragments: subclasses supply the content view, and overridable hooks
 * supply window size, gravity, dim, margins, touch pass-through and outside-tap cancelling.
 * onCreate caches the host activity and context. onCreateView picks the root view and hands it to
 * bindView, and onViewCreated then sets the dialog's cancel behavior. onStart, which runs once the
 * dialog has a window, writes the hook values into the window attributes. show adds the fragment
 * under getFragmentTag, and findViewModel resolves ViewModels scoped to this fragment or to a
 * given owner.
 */
package com.huawei.ads.uavp.viewcommon.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.ads.embed.ViewBindingUtil;
import com.huawei.ads.embed.LogUtil2;

/**
 * dialog对话框的基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public static final String TAG = "AdsDialog";

    private static final float DEFAULT_DIM_AMOUNT = 0.4f;

    private static final int NO_VERTICAL_MARGIN = 0;

    /**
     * Set from getActivity in onCreate, so it is null until onCreate has run.
     */
    public FragmentActivity mActivity;

    public Context mContext;

    /**
     * Consulted only when getDialogView returns null; true inflates through ViewBindingUtil, false
     * through the plain LayoutInflater.
     */
    public abstract boolean isWithDataBinding();

    public abstract int getLayoutRes();

    /**
     * When non-null, this view is used as-is and the layout resource is not inflated. onCreateView
     * calls it twice, and the second result is the one used.
     */
    public abstract View getDialogView();

    /**
     * 能否点击外部可以取消
     *
     * @return default is true
     */
    public boolean isCancelableOutside() {
        return true;
    }

    /**
     * set gravity of the dialog
     *
     * @return gravity
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取dialog的宽度
     *
     * @return default wrap content
     */
    public int getDialogWidth() {
        return LayoutParams.WRAP_CONTENT;
    }

    /**
     * 获取dialog的高度
     *
     * @return default wrap content
     */
    public int getDialogHeight() {
        return LayoutParams.WRAP_CONTENT;
    }

    /**
     * get vertical margin
     * <p>小于1的正数，占屏幕的百分比</p>
     *
     * @return default 0.0f
     */
    public float getVerticalMargin() {
        // Applied in onStart only when greater than 0; otherwise the window keeps its own vertical
        // margin.
        return 0f;
    }

    /**
     * @return 对话框所在的位置到底部的距离，单位是dp
     */
    public int getMarginBottomDp() {
        // onStart turns this into pixels for lp.y only when it is positive, e.g. 16dp at density
        // 3.0 gives 48px.
        return 0;
    }

    /**
     * 获取模糊度
     *
     * @return 0.0-1.0
     */
    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * get is window penetrate
     *
     * @return default false
     */
    public boolean isWindowPenetrate() {
        // When true, onStart sets FLAG_NOT_TOUCH_MODAL so touches outside the dialog window reach
        // the windows behind it.
        return false;
    }

    /**
     * get fragment tag
     *
     * @return default TAG
     */
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mContext = getContext();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check only logs; it does not stop the inflation below.
        if (getLayoutRes() <= 0) {
            LogUtil2.error(TAG, "onCreateView => 布局文件为空!");
        }
        // Precedence: a supplied dialog view first, then a data-binding inflate, then a plain
        // inflate with attachToRoot false so the fragment attaches the view itself.
        View rootView = getDialogView() != null ? getDialogView()
                : isWithDataBinding() ? ViewBindingUtil.bindInflateView(inflater, getLayoutRes())
                : inflater.inflate(getLayoutRes(), container, false);
        // bindView runs before the view is returned, and so before onViewCreated.
        bindView(rootView);
        return rootView;
    }

    public abstract void bindView(View rootView);

    /**
     * 配置dialog窗口
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, and then no window settings are applied at all.
        Dialog dialog = getDialog();
        if (dialog == null) {
            LogUtil2.info(TAG, "onStart dialog is null.");
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            LogUtil2.info(TAG, "onStart window is null.");
            return;
        }

        // 窗口是否可以穿透
        if (isWindowPenetrate()) {
            // Passing the same value as flag and mask turns on only this flag and leaves other
            // window flags unchanged.
            window.setFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL, LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }

        // 设置DialogFragment的背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Edits to lp take effect only through the setAttributes call at the end of this method.
        LayoutParams lp = window.getAttributes();

        // 设置宽度
        lp.width = getDialogWidth();

        // 设置高度
        lp.height = getDialogHeight();

        // 边缘离屏幕的距离
        if (getVerticalMargin() > NO_VERTICAL_MARGIN) {
            // The int 0 is widened to float for the comparison, so any positive fraction such as
            // 0.1f is applied.
            lp.verticalMargin = getVerticalMargin();
        }

        // 设置dialog的模糊程度
        lp.dimAmount = getDimAmount();
        if (getMarginBottomDp() > 0) {
            float density = getResources().getDisplayMetrics().density;
            // The cast truncates: 10dp at density 2.75 gives 27.5, stored as 27.
            lp.y = (int) (getMarginBottomDp() * density);
        }

        // set gravity
        lp.gravity = getGravity();

        // apply attributes
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Outside taps follow isCancelableOutside, while the back key follows the fragment's own
        // isCancelable flag set through DialogFragment.setCancelable.
        dialog.setCanceledOnTouchOutside(isCancelableOutside());

        // 点击返回键, 是否可以dismiss
        dialog.setCancelable(isCancelable());
    }

    /**
     * FragmentManager for add FragmentTransaction
     *
     * @param fragmentManager FragmentManager
     */
    public void show(@NonNull FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, getFragmentTag());
        // commitAllowingStateLoss lets show run after the host has saved its state; the add may
        // then be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * find ViewModel
     *
     * @param modelClass class of VM
     * @param <VM>       VM extend ViewModel
     * @return instance of VM
     */
    @NonNull
    public <VM extends ViewModel> VM findViewModel(Class<VM> modelClass) {
        // Scopes the ViewModel to this fragment, so it lives only as long as this dialog fragment.
        return findViewModel(modelClass, this);
    }

    /**
     * find ViewModel
     *
     * @param modelClass class of VM
     * @param <VM>       VM extend ViewModel
     * @param owner      ViewModelStoreOwner
     * @return instance of VM
     */
    @NonNull
    public <VM extends ViewModel> VM findViewModel(Class<VM> modelClass, ViewModelStoreOwner owner) {
        // Returns the instance already held in the owner's store for this class, or creates one
        // with the default factory. Passing the activity shares it with the activity's other
        // fragments.
        return new ViewModelProvider(owner).get(modelClass);
    }
}
