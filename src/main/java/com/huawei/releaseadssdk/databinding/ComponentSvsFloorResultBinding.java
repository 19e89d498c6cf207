/*
 * Holds typed references to the views of the component_svs_floor_result layout: a root
 * ConstraintLayout, a name TextView and an ImageView. inflate produces the root and passes it to
 * bind, which checks both children and throws an exception naming the first one missing.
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

public final class ComponentSvsFloorResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root here instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout avpFloorLayout;

    @NonNull
    public final TextView svsAvpFloorNameText;

    @NonNull
    public final ImageView svsAvpFloorPrevImg;

    private ComponentSvsFloorResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout avpFloorLayout,
        @NonNull TextView svsAvpFloorNameText, @NonNull ImageView svsAvpFloorPrevImg) {
        this.rootView = rootView;
        this.avpFloorLayout = avpFloorLayout;
        this.svsAvpFloorNameText = svsAvpFloorNameText;
        this.svsAvpFloorPrevImg = svsAvpFloorPrevImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSvsFloorResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false so that bind receives the layout root; when attachToParent
     * is true, a null parent causes NullPointerException at addView.
     */
    @NonNull
    public static ComponentSvsFloorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_svs_floor_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSvsFloorResultBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception after the block names the missing view.
        int id;
        missingId: {
            // A cast of the root, not a lookup; a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout avpFloorLayout = (ConstraintLayout) rootView;

            id = R.id.svs_avp_floor_name_text;
            TextView svsAvpFloorNameText = ViewBindings.findChildViewById(rootView, id);
            if (svsAvpFloorNameText == null) {
                break missingId;
            }

            id = R.id.svs_avp_floor_prev_img;
            ImageView svsAvpFloorPrevImg = ViewBindings.findChildViewById(rootView, id);
            if (svsAvpFloorPrevImg == null) {
                break missingId;
            }

            return new ComponentSvsFloorResultBinding((ConstraintLayout) rootView, avpFloorLayout, svsAvpFloorNameText,
                    svsAvpFloorPrevImg);
        }
        // Reached only through a break; the value left in id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
