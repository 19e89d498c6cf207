/*
 * Binds the mine_feedback layout to typed fields: inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up seven required child views by ID and passes
 * them, with the root cast to RelativeLayout, to the private constructor. A caller that already
 * has the tree can skip inflate and call bind directly. The root is reached through getRoot and
 * each child through a public final field, so the views stay fixed for the life of the binding.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.flow.FlowLayout;
import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;
import com.elvatra.qiankun.mine.R;

/**
 * 意见反馈 布局
 */
public final class MineFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editContent;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final CommonCheckBoxItemLayout itemUploadLog;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final HwTextView tvSubmit;

  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than parent, which is what bind
    // needs; parent only supplies layout params, and addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MineFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editContent, @NonNull FlowLayout flowLayout,
      @NonNull RecyclerView gridView, @NonNull CommonCheckBoxItemLayout itemUploadLog,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContentLength,
      @NonNull HwTextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.flowLayout = flowLayout;
    this.gridView = gridView;
    this.itemUploadLog = itemUploadLog;
    this.scrollView = scrollView;
    this.tvContentLength = tvContentLength;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static MineFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    // The checks run in field order, so when several views are missing the exception names the
    // first one in this list, for example edit_content before tv_submit.
    missingId: {
      id = R.id.edit_content;
      TextInputEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.item_upload_log;
      CommonCheckBoxItemLayout itemUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadLog == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HwTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new MineFeedbackBinding((RelativeLayout) rootView, editContent, flowLayout, gridView,
          itemUploadLog, scrollView, tvContentLength, tvSubmit);
    }
    // Reached only through a break; it turns the numeric ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
