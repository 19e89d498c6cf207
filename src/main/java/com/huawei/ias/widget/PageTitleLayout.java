/*
 * Shows a title header by inflating a layout with a title and a subtitle text view, then filling
 * them from the title_text and subtitle_text XML attributes. The one- and two-argument
 * constructors hand off to the three-argument one. That constructor does all setup, but only when
 * attributes are given. setTitle and setSubTitle later update the same two views. When the view is
 * built without attributes, nothing is inflated and the fields stay null, so either setter throws
 * an uninitialized-property exception.
 */
package com.huawei.ias.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velleria.sdk.R;

import kotlin.jvm.internal.Intrinsics;

public final class PageTitleLayout extends LinearLayout {

    /**
     * Both text views are assigned only inside the attribute branch of the constructor, and every
     * later read checks for null and throws instead of carrying on.
     */
    private TextView tvTitle;
    private TextView tvSubtitle;

    public PageTitleLayout(Context context) {
        this(context, null);
    }

    public PageTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray arr;
            String title;
            String subTitle;
            // Both strings are copied out before recycle, because a recycled TypedArray must not
            // be read again.
            arr = context.obtainStyledAttributes(attrs, R.styleable.PageTitleLayout);
            Intrinsics.checkNotNullExpressionValue(arr, "context.obtainStyledAttr\u2026tyleable.PageTitleLayout)");
            title = arr.getString(R.styleable.PageTitleLayout_title_text);
            subTitle = arr.getString(R.styleable.PageTitleLayout_subtitle_text);
            arr.recycle();
            // Inflating with attachToRoot true adds the layout's children under this LinearLayout,
            // which is what lets findViewById below find tv_title and tv_subtitle.
            LayoutInflater.from(context).inflate(R.layout.ias_layout_page_top_title, this, true);
            View titleView = findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_title)");
            this.tvTitle = (TextView) titleView;
            View subtitleView = findViewById(R.id.tv_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.tv_subtitle)");
            this.tvSubtitle = (TextView) subtitleView;
            TextView textView = this.tvTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView.setText(title);
            // A missing subtitle attribute becomes an empty string here because setSubTitle
            // rejects null, and the empty string then takes the empty-subtitle visibility branch.
            setSubTitle(subTitle == null ? "" : subTitle);
        }
    }

    public final void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        TextView textView = this.tvSubtitle;
        if (textView != null) {
            // An empty subtitle chooses the first visibility value and any other text chooses the
            // second, so the view's visibility follows whether it has text; null never gets this
            // far because of the check above.
            textView.setVisibility(TextUtils.isEmpty(subTitle) ? 8 : 0);
            TextView subtitleTextView = this.tvSubtitle;
            if (subtitleTextView != null) {
                subtitleTextView.setText(subTitle);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvSubtitle");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSubtitle");
        throw null;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView textView = this.tvTitle;
        if (textView != null) {
            // Unlike setSubTitle, this never changes visibility, so an empty title leaves the view
            // showing with no text.
            textView.setText(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
    }
}
