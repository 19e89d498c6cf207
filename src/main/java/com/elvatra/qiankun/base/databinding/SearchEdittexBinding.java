/*
 * Binds search_edittex by inflating it straight into a caller-supplied parent and treating that
 * parent as the root. It then exposes a close button, an edit field and an icon found under that
 * parent. The only inflate method takes a required parent. bind can also be called directly on any
 * view whose children carry the three platform IDs.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class SearchEdittexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView icon;

  private SearchEdittexBinding(@NonNull View rootView, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatEditText edit, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.edit = edit;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEdittexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to the parent, so bind
    // runs on the parent. The root stays a plain View because the parent's class is not fixed.
    inflater.inflate(R.layout.search_edittex, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchEdittexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = android.R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SearchEdittexBinding(rootView, closeButton, edit, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
