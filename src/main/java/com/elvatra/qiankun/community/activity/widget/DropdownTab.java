/*
 * Tab view that inflates its own title layout into itself and exposes setText, which shortens long
 * titles. Every constructor overload ends in the three-argument one, which creates the binding
 * once before any text can be set.
 */
package com.elvatra.qiankun.community.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityWidgetDropDownTabBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownTab extends LinearLayout {
    public final CommunityWidgetDropDownTabBinding binding;

    public DropdownTab(Context context) {
        // Mask 6 marks both the attribute set and the style argument as defaulted.
        this(context, null, 6, 0);
    }

    public DropdownTab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // i is a bit mask of arguments that take their default values
    public DropdownTab(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 replaces the attribute set with null; the style is always 0 whatever the mask.
        // From the two-argument constructor the mask is 4, and 4 & 2 is 0, so its attribute set is
        // kept.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public DropdownTab(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as root and attachToRoot true adds the layout to this tab and
        // returns the tab itself, so bind searches this view's children.
        this.binding = CommunityWidgetDropDownTabBinding.bind(LayoutInflater.from(context).inflate(R.layout.community_widget_drop_down_tab, this, true));
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        CommunityWidgetDropDownTabBinding communityWidgetDropDownTabBinding = this.binding;
        if (communityWidgetDropDownTabBinding == null) {
            return;
        }
        // Titles of up to four characters are shown unchanged, including the empty string.
        if ((str.length() == 0) || str.length() <= 4) {
            communityWidgetDropDownTabBinding.tabTitle.setText(str);
            return;
        }
        TextView appCompatTextView = communityWidgetDropDownTabBinding.tabTitle;
        // Longer titles keep their first four UTF-16 characters plus an ellipsis: "Shanghai"
        // becomes "Shan...".
        String strSubstring = str.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        appCompatTextView.setText(strSubstring.concat("..."));
    }
}
