/*
 * Inflates or binds the component_svs_floor_result layout and keeps typed references to its root
 * ConstraintLayout, a name TextView and a preview ImageView. Both inflate overloads end in bind,
 * which looks up the two children by id and then either builds the holder or throws, so a holder
 * never exists with a missing view.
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

@SuppressWarnings("PMD")
public final class ComponentSvsFloorResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout avpFloorLayout;

    @NonNull
    public final TextView svsAvpFloorNameText;

    @NonNull
    public final ImageView svsAvpFloorPrevImg;

    @NonNull
    public static ComponentSvsFloorResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSvsFloorResultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards, so the parent still
        // supplies layout parameters. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.component_svs_floor_result, parent, false);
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

    /**
     * Private, so instances come only from bind.
     */
    private ComponentSvsFloorResultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout avpFloorLayout,
        @NonNull TextView svsAvpFloorNameText,
        @NonNull ImageView svsAvpFloorPrevImg) {
        this.rootView = rootView;
        this.avpFloorLayout = avpFloorLayout;
        this.svsAvpFloorNameText = svsAvpFloorNameText;
        this.svsAvpFloorPrevImg = svsAvpFloorPrevImg;
    }

    @NonNull
    public static ComponentSvsFloorResultBinding bind(@NonNull View rootView) {
        // The root itself must be a ConstraintLayout. It is stored twice, as rootView and as
        // avpFloorLayout, so both fields refer to the same view.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is reassigned before each lookup so that the exception names the view that was
        // missing. For example, if the name text is found but the preview image is not, the
        // message reports svs_avp_floor_prev_img.
        int id = R.id.svs_avp_floor_name_text;
        TextView svsAvpFloorNameText = ViewBindings.findChildViewById(rootView, id);
        if (svsAvpFloorNameText != null) {
            id = R.id.svs_avp_floor_prev_img;
            ImageView svsAvpFloorPrevImg = ViewBindings.findChildViewById(rootView, id);
            if (svsAvpFloorPrevImg != null) {
                return new ComponentSvsFloorResultBinding(
                    rootLayout, rootLayout, svsAvpFloorNameText, svsAvpFloorPrevImg);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
