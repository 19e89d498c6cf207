/*
 * Binds message_action_view, a FrameLayout holding an image view and a text view with ID
 * tv_unread, and returns it as one object with both children as final fields. Inflating always
 * ends in bind, which checks that both views exist before constructing the object.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class MessageActionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvUnread;

  private MessageActionViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvUnread) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the platform ID android.R.id.icon, so the layout must declare the view as
      // @android:id/icon.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new MessageActionViewBinding((FrameLayout) rootView, icon, tvUnread);
    }
    // For the platform ID the resource name comes back as android:id/icon. For tv_unread it ends
    // in :id/tv_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
