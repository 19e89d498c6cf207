/*
 * Shows an HTML resource as a title and a WebView that loads the resource's final HTML string,
 * with the layout and binding supplied by the base class.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.model.vehicle.poster.HtmlContent;
import com.elvatra.qiankun.model.vehicle.poster.HtmlResource;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewHtmlBinding;

import java.nio.charset.StandardCharsets;

public final class HtmlResourceView extends PosterResourceView<HtmlResource, VehicleResourceViewHtmlBinding> {
    public HtmlResourceView(Context context) {
        this(context, null, 6, 0);
    }

    public HtmlResourceView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public HtmlResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bit 2 of defaultsMask means attrs falls back to null; defStyleAttr is always 0 here.
    public HtmlResourceView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vehicle_resource_view_html;
    }

    @Override
    public void setResource(@Nullable HtmlResource htmlResource) {
        String finalHtml;
        VehicleResourceViewHtmlBinding binding = getViewBinding();
        // A failed base-class bind leaves the binding null, and then nothing is rendered.
        if (binding == null) return;
        binding.tvTitle.setText(htmlResource == null ? null : htmlResource.getName());
        WebView webView = binding.webView;
        HtmlContent content = htmlResource != null ? htmlResource.getContent() : null;
        // A null resource, content or HTML string loads an empty document, so the previous page is
        // replaced rather than kept. The base and history URLs are empty, and the encoding name is
        // "UTF-8".
        webView.loadDataWithBaseURL("", (content == null || (finalHtml = content.getFinalHtml()) == null) ? "" : finalHtml, "text/html", StandardCharsets.UTF_8.name(), "");
    }
}
