/*
 * A Toolbar that inflates its own toolbar_layout and sends the navigation icon, navigation clicks,
 * title text and title styling to views in that layout instead of the stock toolbar slots. The
 * three-argument constructor inflates the layout, turns on useBinding, then reads custom
 * attributes for the navigation icon, the title, an "expand" text with colour, icon and padding,
 * and a menu icon or menu button. The other constructors all funnel into it. setFitsSystemWindows
 * pads the top by the status bar height and grows the minimum height to match.
 */
package com.elvatra.qiankun.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.ToolbarLayoutBinding;

import app.core.LazyFactory;
import app.core.Logger2;
import core.StringFormatter;
import app.core.SynchronizedLazy;
import app.core.ToolbarBindingProvider;

public final class AppToolbar extends Toolbar {
    /**
     * This field reads false while the superclass constructor runs, so any setter calls made from
     * there fall through to stock Toolbar behaviour. It becomes true only after the layout is
     * inflated.
     */
    public final boolean useBinding;
    /**
     * Resolved on first access through ToolbarBindingProvider; getBinding casts the stored value.
     */
    private final SynchronizedLazy binding;

    public AppToolbar(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped and defStyleAttr becomes 0.
        this(context, null, 6, 0);
    }

    public AppToolbar(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so attributeSet is kept; defStyleAttr is still 0.
        this(context, attributeSet, 4, 0);
    }

    public final ToolbarLayoutBinding getBinding() {
        return (ToolbarLayoutBinding) this.binding.getValue();
    }

    @Override
    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        int statusBarHeight = 0;
        // The superclass always receives false so the framework applies no insets itself; the
        // status bar space is added by hand below.
        super.setFitsSystemWindows(false);
        if (fitsSystemWindows) {
            Context context = this.getContext();
            // 多窗口模式下不预留状态栏高度
            if (!(context instanceof Activity) || !((Activity) context).isInMultiWindowMode()) {
                Resources resources = context.getResources();
                // An identifier of 0 means the system dimen was not found, which leaves
                // statusBarHeight at 0.
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(identifier);
                }
                Logger2.INSTANCE.infoArgs("ScreenUtils", StringFormatter.concatInt("getStatusBarHeight status_bar_height=", statusBarHeight));
            }
            // For example, a 48 px action bar height with a 24 px status bar gives a 72 px minimum
            // height and 24 px of top padding.
            this.setMinimumHeight(this.getContext().getResources().getDimensionPixelSize(R.dimen.actionbar_height) + statusBarHeight);
            this.setPadding(this.getPaddingLeft(), statusBarHeight, this.getPaddingRight(), this.getPaddingBottom());
        } else {
            this.setMinimumHeight(this.getContext().getResources().getDimensionPixelSize(R.dimen.actionbar_height));
            // Turning this off removes the top padding and extra height that an earlier true call
            // added.
            this.setPadding(this.getPaddingLeft(), 0, this.getPaddingRight(), this.getPaddingBottom());
        }
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        if (this.useBinding) {
            View navigationView = this.getBinding().ivNavigation;
            int visibility;
            if (icon == null) {
                visibility = 8;
            } else {
                this.getBinding().ivNavigation.setImageDrawable(icon);
                visibility = 0;
            }
            // The value 8 is GONE and 0 is VISIBLE, so a null icon hides the layout's navigation
            // view and keeps its old drawable.
            navigationView.setVisibility(visibility);

            // The built-in navigation button receives null, so only the layout's image view ever
            // shows the icon.
            icon = null;
        }
        super.setNavigationIcon(icon);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        if (this.useBinding) {
            // Clicks go to the layout's navigation view, since the built-in button never gets an
            // icon in this mode.
            this.getBinding().ivNavigation.setOnClickListener(listener);
        } else {
            super.setNavigationOnClickListener(listener);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (this.useBinding) {
            View titleView = this.getBinding().title;
            int visibility;
            if (title != null && title.length() != 0) {
                this.getBinding().title.setText(title);
                visibility = 0;
            } else {
                visibility = 8;
            }
            // A null or empty title hides the view (8 is GONE), and the previous text stays in it.
            titleView.setVisibility(visibility);

            // The stock title is kept empty so the text is not drawn twice.
            title = null;
        }
        super.setTitle(title);
    }

    @Override
    public final void setTitleTextAppearance(Context context, int resId) {
        if (this.useBinding) {
            // The context argument is ignored on this path; the style is applied straight to the
            // layout's title view.
            this.getBinding().title.setTextAppearance(resId);
        } else {
            super.setTitleTextAppearance(context, resId);
        }
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        if (this.useBinding) {
            this.getBinding().title.setTextColor(color);
        } else {
            super.setTitleTextColor(color);
        }
    }

    public AppToolbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // getBinding is first called from setNavigationIcon below, which runs after the layout has
        // been inflated.
        this.binding = LazyFactory.lazy(new ToolbarBindingProvider(this));
        this.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.actionbar_height));
        View.inflate(context, R.layout.toolbar_layout, this);
        // This must be set before the attribute setters below so they target the inflated views.
        useBinding = true;

        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.AppToolbar);
        try {
            final Drawable icon = a.getDrawable(R.styleable.AppToolbar_navigationIcon);
            // An absent attribute yields null, which hides the navigation view.
            this.setNavigationIcon(icon);

            final String title = a.getString(R.styleable.AppToolbar_title);
            this.setTitle(title);

            final String expand = a.getString(R.styleable.AppToolbar_expandText);
            // The expand view is shown only for non-empty text; otherwise it keeps the layout's
            // own visibility.
            if (!(expand == null || expand.length() == 0)) {
                this.getBinding().tvExpand.setText(expand);
                this.getBinding().tvExpand.setVisibility(View.VISIBLE);
            }

            if (a.hasValue(R.styleable.AppToolbar_expandTextColor)) {
                final ColorStateList color = a.getColorStateList(R.styleable.AppToolbar_expandTextColor);
                if (color != null) {
                    this.getBinding().tvExpand.setTextColor(color);
                }
            }

            if (a.hasValue(R.styleable.AppToolbar_expandIcon)) {
                final Drawable drawable = a.getDrawable(R.styleable.AppToolbar_expandIcon);
                if (drawable != null) {
                    this.getBinding().tvExpand.setExpand(drawable);
                }
            }

            if (a.hasValue(R.styleable.AppToolbar_expandPadding)) {
                final int padding = a.getDimensionPixelSize(R.styleable.AppToolbar_expandPadding, 0);
                this.getBinding().tvExpand.setExpandPadding(padding);
            }

            // menuEnabled defaults to true and applies to the menu icon and the menu button alike,
            // whichever of them is shown.
            final boolean enabled = a.getBoolean(R.styleable.AppToolbar_menuEnabled, true);
            final Drawable menuIcon = a.getDrawable(R.styleable.AppToolbar_imgMenuDrawable);
            if (menuIcon != null) {
                this.getBinding().ivMenu.setEnabled(enabled);
                this.getBinding().ivMenu.setImageDrawable(menuIcon);
                this.getBinding().ivMenu.setVisibility(View.VISIBLE);
            }

            final String menuText = a.getString(R.styleable.AppToolbar_btnMenuText);
            if (!(menuText == null || menuText.length() == 0)) {
                this.getBinding().btnMenu.setEnabled(enabled);
                this.getBinding().btnMenu.setText(menuText);
                this.getBinding().btnMenu.setVisibility(View.VISIBLE);
            }

        } finally {
            // Recycling in finally releases the TypedArray even if one of the setters throws.
            a.recycle();
        }
    }

    // mask 的第 2 位表示不使用 attributeSet
    public AppToolbar(Context context, AttributeSet attributeSet, int mask, int reserved) {
        // When bit 2 is set the attributes are ignored; defStyleAttr is always 0 and reserved is
        // not read.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }
}
