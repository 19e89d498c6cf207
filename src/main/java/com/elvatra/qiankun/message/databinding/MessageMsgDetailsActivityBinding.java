/*
 * Wraps the message_msg_details_activity layout in typed fields. Both inflate overloads end in
 * bind, which looks up the toolbar and then the view stub by ID. It either returns a binding
 * holding them with the root, or throws naming the first ID it could not find.
 */
package com.elvatra.qiankun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.message.R;

/**
 * View binding for the message_msg_details_activity layout: the toolbar and the stub that the
 * message text is inflated into.
 */
public final class MessageMsgDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewStub vsText;

  private MessageMsgDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ViewStub vsText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vsText = vsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMsgDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMsgDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks. A non-null parent still lends its
    // layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.message_msg_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMsgDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID; with both views absent, the
    // toolbar is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vs_text;
      ViewStub vsText = ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new MessageMsgDetailsActivityBinding((ConstraintLayout) rootView, toolbar, vsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
