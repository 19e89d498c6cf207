/*
 * Declares the abstract data-binding holder for the fragment_new_year_report layout. It exposes a
 * WebView and its LinearLayout container, plus a bindable AnnualReportActivity reference. Static
 * inflate and bind overloads fill in the default DataBindingComponent and end in ViewDataBinding
 * with this layout id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.report.AnnualReportActivity;
import com.huawei.releaseadssdk.R;

public abstract class FragmentNewYearReportBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout webViewPage;

    /**
     * Public and bindable; getV reads it and the subclass's setV assigns it.
     */
    @Bindable
    public AnnualReportActivity mV;

    /**
     * The two views must be passed in this order; _localFieldCount sizes the table of observed
     * objects kept by ViewDataBinding.
     */
    public FragmentNewYearReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           WebView webView, LinearLayout webViewPage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.webView = webView;
        this.webViewPage = webViewPage;
    }

    public abstract void setV(@Nullable AnnualReportActivity activity);

    @Nullable
    public AnnualReportActivity getV() {
        return this.mV;
    }

    @NonNull
    public static FragmentNewYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so adapters registered there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewYearReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewYearReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fragment_new_year_report layout id.
        return (FragmentNewYearReportBinding) inflateInternal(inflater, R.layout.fragment_new_year_report, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNewYearReportBinding) inflateInternal(inflater, R.layout.fragment_new_year_report, null, false, component);
    }

    @Deprecated
    public static FragmentNewYearReportBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (FragmentNewYearReportBinding) bind(component, view, R.layout.fragment_new_year_report);
    }
}
