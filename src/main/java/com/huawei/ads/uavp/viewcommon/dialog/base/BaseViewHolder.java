/*
 * RecyclerView view holder that caches child views by id and offers chained setters for text,
 * images, clickability and WebView content. getView looks an id up in a SparseArray and calls
 * findViewById only on a miss, so later setters for the same id reuse the found view. The
 * AdsDialog passed to the second constructor is where clicks registered by addOnClickListener are
 * routed: handleViewClick forwards them to the dialog's view-click listener when both are present.
 */
package com.huawei.ads.uavp.viewcommon.dialog.base;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;

/**
 * ViewHolder
 *
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * A miss stores null, and a stored null reads as a miss again, so ids absent from the layout
     * are searched on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    private final View mBindView;

    /**
     * Stays null with the single-argument constructor, and clicks are then dropped in
     * handleViewClick.
     */
    private AdsDialog mDialog;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mBindView = itemView;
    }

    public BaseViewHolder(@NonNull View itemView, AdsDialog dialog) {
        super(itemView);
        this.mBindView = itemView;
        this.mDialog = dialog;
    }

    public View getBindView() {
        return mBindView;
    }

    /**
     * The setters cast without checking: an id missing from the layout gives a
     * NullPointerException, and a view of another type gives a ClassCastException.
     */
    public BaseViewHolder setTextColor(@IdRes int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        ((TextView) getView(viewId)).setText(strId);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ((ImageView) getView(viewId)).setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, Bitmap bitmap) {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    /**
     * 给ItemView指定Id添加点击事件,并判断是否已经设置Clickable
     *
     * @param viewId viewId
     * @return view holder
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        // getView returns null for an id not in the layout; no listener is added then, and the
        // holder is still returned for chaining.
        final View view = getView(viewId);
        if (view != null) {
            // View条目可能已经设置为Clickable,如果已经设置,不在重新设置
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            // The lambda's v is the same view that was found here, so handleViewClick receives
            // that view twice.
            view.setOnClickListener(v -> handleViewClick(view, v));
        }
        return this;
    }

    /**
     * 设置View可点击
     *
     * @param viewId viewId
     * @param value  clickable
     * @return view holder
     */
    public BaseViewHolder setClickable(@IdRes int viewId, boolean value) {
        getView(viewId).setClickable(value);
        return this;
    }

    /**
     * 获取items中的view
     * 简化adapter的ViewHolder定义
     * @param viewId viewId
     * @param <T>    view
     * @return view
     */
    public  <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides T, and a mismatch surfaces as a
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    /**
     * 根据viewId设置webview
     *
     * @param viewId viewId
     * @param web    WebChromeClient
     * @return view holder
     */
    public BaseViewHolder setWebChromeClient(@IdRes int viewId,
                                             WebChromeClient web) {
        WebView view = getView(viewId);
        view.setWebChromeClient(web);
        return this;
    }

    /**
     * 根据viewId设置webviewclient
     *
     * @param viewId viewId
     * @param web    WebViewClient
     * @return view holder
     */
    public BaseViewHolder setWebViewClient(@IdRes int viewId,
                                           WebViewClient web) {
        WebView view = getView(viewId);
        view.setWebViewClient(web);
        return this;
    }

    /**
     * 给定指定viewId的webview设置内容
     * @param viewId viewId
     * @param data webview内容
     * @return this
     */
    public BaseViewHolder setWebContent(@IdRes int viewId, String data) {
        WebView view = getView(viewId);
        view.getSettings().setDefaultTextEncodingName("utf-8");
        // Loads the string as UTF-8 HTML with a null base URL and null history URL.
        view.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        return this;
    }

    public void handleViewClick(View v, View view) {
        // The local copy shadows the field. The listener receives this holder, the clicked view
        // and the dialog, and nothing happens unless both the dialog and its listener are set.
        AdsDialog mDialog = this.mDialog;
        if (mDialog != null && mDialog.getOnViewClickListener() != null) {
            this.mDialog.getOnViewClickListener().onViewClick(this, v, this.mDialog);
        }
    }
}
