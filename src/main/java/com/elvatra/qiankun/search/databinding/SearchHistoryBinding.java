/*
 * Holds typed references to the search_history layout under a LinearLayout root: a FlowLayout, an
 * AppCompatImageView, an inner LinearLayout, an EmptyView and two text views. bind resolves the
 * six children in a fixed order, stops at the first missing one and names its resource. inflate
 * builds the layout unattached and passes it to bind, adding it to the parent only when asked. All
 * fields are final and set once by the private constructor.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.flow.FlowLayout;
import com.elvatra.qiankun.search.R;

public final class SearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final AppCompatImageView ivBtnClear;
    /**
     * A child LinearLayout, separate from the root LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout llClearOperate;
    @NonNull
    public final EmptyView searchEmpty;
    @NonNull
    public final AppCompatTextView tvClearAll;
    @NonNull
    public final AppCompatTextView tvFinish;

    /**
     * Parameters of equal type are matched by position only (two LinearLayouts, two text views),
     * so swapping arguments in bind would silently swap fields.
     */
    private SearchHistoryBinding(@NonNull LinearLayout linearLayout, @NonNull FlowLayout flowLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull EmptyView emptyView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.flowLayout = flowLayout2;
        this.ivBtnClear = appCompatImageView;
        this.llClearOperate = linearLayout2;
        this.searchEmpty = emptyView;
        this.tvClearAll = appCompatTextView;
        this.tvFinish = appCompatTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchHistoryBinding bind(@NonNull View view) {
        // i tracks the id of the current lookup. If only tv_finish is absent, the first five
        // lookups succeed and the exception names tv_finish.
        int i = R.id.flow_layout;
        FlowLayout flowLayout2 = (FlowLayout) ViewBindings.findChildViewById(view, i);
        if (flowLayout2 != null) {
            i = R.id.iv_btn_clear;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.ll_clear_operate;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.search_empty;
                    EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, i);
                    if (emptyView != null) {
                        i = R.id.tv_clear_all;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tv_finish;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                // The root must itself be a LinearLayout, otherwise the cast
                                // throws ClassCastException.
                                return new SearchHistoryBinding((LinearLayout) view, flowLayout2, appCompatImageView, linearLayout, emptyView, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the parent only supplies layout params. With z true, the
        // view is added explicitly below and viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.search_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
