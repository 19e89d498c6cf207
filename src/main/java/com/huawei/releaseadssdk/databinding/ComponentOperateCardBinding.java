/*
 * Binds the operate card layout: a LinearLayout root containing four LinearLayout entries for
 * feedback, insurance, report and safe score. inflate creates the view tree and passes it to bind.
 * bind looks up the four entries in a fixed order and builds the holder only when every one is
 * present.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ComponentOperateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsOperatorFeedback;

  @NonNull
  public final LinearLayout adsOperatorInsurance;

  @NonNull
  public final LinearLayout adsOperatorReport;

  @NonNull
  public final LinearLayout adsOperatorSafeScore;

  private ComponentOperateCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsOperatorFeedback, @NonNull LinearLayout adsOperatorInsurance,
      @NonNull LinearLayout adsOperatorReport, @NonNull LinearLayout adsOperatorSafeScore) {
    this.rootView = rootView;
    this.adsOperatorFeedback = adsOperatorFeedback;
    this.adsOperatorInsurance = adsOperatorInsurance;
    this.adsOperatorReport = adsOperatorReport;
    this.adsOperatorSafeScore = adsOperatorSafeScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOperateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOperateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true the next step adds it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.component_operate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOperateCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it holds the first missing entry. For
    // example, if report is absent, feedback and insurance have already been found, safe score is
    // never searched, and the exception names ads_operator_report.
    int id;
    missingId: {
      id = R.id.ads_operator_feedback;
      LinearLayout adsOperatorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (adsOperatorFeedback == null) {
        break missingId;
      }

      id = R.id.ads_operator_insurance;
      LinearLayout adsOperatorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (adsOperatorInsurance == null) {
        break missingId;
      }

      id = R.id.ads_operator_report;
      LinearLayout adsOperatorReport = ViewBindings.findChildViewById(rootView, id);
      if (adsOperatorReport == null) {
        break missingId;
      }

      id = R.id.ads_operator_safe_score;
      LinearLayout adsOperatorSafeScore = ViewBindings.findChildViewById(rootView, id);
      if (adsOperatorSafeScore == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ComponentOperateCardBinding((LinearLayout) rootView, adsOperatorFeedback,
          adsOperatorInsurance, adsOperatorReport, adsOperatorSafeScore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
