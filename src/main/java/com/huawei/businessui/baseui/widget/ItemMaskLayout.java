/*
 * Inflates the mask menu layout into itself on creation, so its child views can be looked up as
 * soon as the constructor returns. Every constructor leads into the three-argument one.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

public class ItemMaskLayout extends LinearLayout {
  public ItemMaskLayout(Context context) {
    this(context, null);
  }

  public ItemMaskLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.baseui_layout_item_mask, this, true);
  }
}
