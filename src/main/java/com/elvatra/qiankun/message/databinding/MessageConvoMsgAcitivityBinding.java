/*
 * Turns the message_convo_msg_acitivity layout into a binding with seven required children, among
 * them a TextInputEditText, a RecyclerView under the framework list_container id, an EmptyView and
 * a HwSwipeRefreshLayout. Both inflate overloads finish in bind. bind walks the ids in a fixed
 * order, keeps the current one in id, and stops at the first lookup that returns null. A binding
 * is therefore either complete or never created.
 */
package com.elvatra.qiankun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.message.R;

public final class MessageConvoMsgAcitivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextInputEditText idInputReply;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final LinearLayout llInputLayout;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private MessageConvoMsgAcitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull EmptyView empty,
      @NonNull TextInputEditText idInputReply, @NonNull RecyclerView listContainer,
      @NonNull LinearLayout llInputLayout, @NonNull HwSwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.empty = empty;
    this.idInputReply = idInputReply;
    this.listContainer = listContainer;
    this.llInputLayout = llInputLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConvoMsgAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConvoMsgAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_convo_msg_acitivity, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; parent must then be non-null despite its
      // @Nullable mark, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConvoMsgAcitivityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the error path below and skips the remaining
    // lookups and the constructor.
    missingId: {
      // id is assigned before each lookup so the error path can report the right view; each
      // assignment must stay ahead of the lookup it belongs to.
      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.id_input_reply;
      TextInputEditText idInputReply = ViewBindings.findChildViewById(rootView, id);
      if (idInputReply == null) {
        break missingId;
      }

      id = android.R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ll_input_layout;
      LinearLayout llInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInputLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root of another class throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new MessageConvoMsgAcitivityBinding((ConstraintLayout) rootView, btnSend, empty,
          idInputReply, listContainer, llInputLayout, refreshLayout, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form; an id these resources do
    // not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
