/*
 * Binds a row layout whose root is a constraint layout holding three text views, a nested
 * constraint layout and an image view, all looked up by id. bind resolves them one by one and
 * aborts at the first missing id. The inflate overloads inflate detached, optionally attach, and
 * then bind.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ParkingRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lightedCount;

  @NonNull
  public final TextView lightedParkingName;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout parkingRankingItem;

  @NonNull
  public final ConstraintLayout rankIdLy;

  @NonNull
  public final TextView rankingId;

  @NonNull
  public final ImageView specialIcon;

  @NonNull
  public static ParkingRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_ranking_item, parent, false);
    // The view is added manually because it was inflated without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ParkingRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lightedCount, @NonNull TextView lightedParkingName,
      @NonNull ConstraintLayout parkingRankingItem, @NonNull ConstraintLayout rankIdLy,
      @NonNull TextView rankingId, @NonNull ImageView specialIcon) {
    this.rootView = rootView;
    this.lightedCount = lightedCount;
    this.lightedParkingName = lightedParkingName;
    this.parkingRankingItem = parkingRankingItem;
    this.rankIdLy = rankIdLy;
    this.rankingId = rankingId;
    this.specialIcon = specialIcon;
  }

  @NonNull
  public static ParkingRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null wins. For example, if lighted_count exists but
    // rank_id_ly does not, id still holds R.id.rank_id_ly when the break fires, and the message
    // names that resource.
    missingId: {
      id = R.id.lighted_count;
      TextView lightedCount = ViewBindings.findChildViewById(rootView, id);
      if (lightedCount == null) {
        break missingId;
      }

      id = R.id.lighted_parking_name;
      TextView lightedParkingName = ViewBindings.findChildViewById(rootView, id);
      if (lightedParkingName == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused, so this step cannot report a missing id. A
      // root of another type fails the cast instead.
      ConstraintLayout parkingRankingItem = (ConstraintLayout) rootView;

      id = R.id.rank_id_ly;
      ConstraintLayout rankIdLy = ViewBindings.findChildViewById(rootView, id);
      if (rankIdLy == null) {
        break missingId;
      }

      id = R.id.ranking_id;
      TextView rankingId = ViewBindings.findChildViewById(rootView, id);
      if (rankingId == null) {
        break missingId;
      }

      id = R.id.special_icon;
      ImageView specialIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ParkingRankingItemBinding((ConstraintLayout) rootView, lightedCount,
          lightedParkingName, parkingRankingItem, rankIdLy, rankingId, specialIcon);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
