/*
 * Binds the parking ranking list item layout to typed fields, so callers can reach its count text,
 * name text, rank badge container, rank number and special icon without repeated lookups. Both
 * inflate overloads end in bind, and callers with an already inflated root can call bind directly.
 * bind checks each required child in a fixed order and throws with the resource name of the first
 * one it cannot find. The root itself also fills the parkingRankingItem field.
 */
package com.huawei.releaseadssdk.databinding;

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

public final class ParkingRankingItemBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lightedCount;

    @NonNull
    public final TextView lightedParkingName;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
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
    public static ParkingRankingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ParkingRankingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params and this method decides
        // whether to attach; when attachToParent is true the parent must be non-null, or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.parking_ranking_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ParkingRankingItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView3, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.lightedCount = textView;
        this.lightedParkingName = textView2;
        this.parkingRankingItem = constraintLayout2;
        this.rankIdLy = constraintLayout3;
        this.rankingId = textView3;
        this.specialIcon = imageView;
    }

    @NonNull
    public static ParkingRankingItemBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so if lighted_count is found but
        // lighted_parking_name is not, the exception below names lighted_parking_name.
        int id = R.id.lighted_count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.lighted_parking_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.rank_id_ly;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = R.id.ranking_id;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.special_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            return new ParkingRankingItemBinding(constraintLayout, textView, textView2, constraintLayout, constraintLayout2, textView3, imageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
