/*
 * Binds the mine_feedback_record_item layout, a LinearLayout root with six required text views.
 * inflate creates the tree detached from any parent, optionally adds it with addView, and always
 * ends in bind. bind resolves each child by ID in a fixed order before calling the private
 * constructor. The fields are public and final, so code holding the binding reaches each view
 * without another lookup.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

/**
 * 记录项
 */
public final class MineFeedbackRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwTextView line;

  @NonNull
  public final AppCompatTextView tvProblems;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public static MineFeedbackRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no layout params come from a parent and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedbackRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root rather than parent, which bind needs; a
    // given parent only provides layout params until addView attaches the row. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mine_feedback_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MineFeedbackRecordItemBinding(@NonNull LinearLayout rootView, @NonNull HwTextView line,
      @NonNull AppCompatTextView tvProblems, @NonNull TextView tvRecordStatus,
      @NonNull TextView tvRecordTime, @NonNull AppCompatTextView tvReply,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvProblems = tvProblems;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTime = tvRecordTime;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
  }

  @NonNull
  public static MineFeedbackRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    // The six checks run in field order, and the first null lookup breaks out with id still set to
    // that view's ID. For a row missing both tv_reply and tv_reply_time, the message names
    // tv_reply.
    missingId: {
      id = R.id.line;
      HwTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_problems;
      AppCompatTextView tvProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvProblems == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      return new MineFeedbackRecordItemBinding((LinearLayout) rootView, line, tvProblems,
          tvRecordStatus, tvRecordTime, tvReply, tvReplyTime);
    }
    // Only the missing-view path gets here; getResourceName turns the int ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
