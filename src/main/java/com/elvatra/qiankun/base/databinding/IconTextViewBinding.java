/*
 * Gives IconTextView typed handles on the icon, the card frame around it and the label text.
 * inflate puts the layout's views into the given parent, and bind searches below it for the three
 * IDs. bind fails with a NullPointerException that names the first absent one.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

/**
 * Holds the views of icon_text_view, a merge layout inflated into its parent (IconTextView), so
 * the root is that parent.
 */
public final class IconTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconFrame;

  @NonNull
  public final TextView text1;

  private IconTextViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull CardView iconFrame, @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so the view it returns is parent itself and is
    // ignored; binding then runs against parent.
    inflater.inflate(R.layout.icon_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike EmptyLayoutBinding, these IDs are the app's own (R.id.icon, R.id.text1), not the
      // platform's android.R.id ones, so the layout must declare them under those names.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      CardView iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new IconTextViewBinding(rootView, icon, iconFrame, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
