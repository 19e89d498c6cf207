/*
 * Inflates a bubble layout into this view, then fills it with the given icon scaled by a factor of
 * 0.5 and a line of text.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ImageUtil;
import com.huawei.releaseadssdk.R;

public class MarkerBubbleImageView extends LinearLayout {
    /**
     * The no-argument form uses the application context from AppContextHolder and inflates
     * nothing, so the view has no children and the setup below never runs.
     */
    public MarkerBubbleImageView() {
        super(AppContextHolder.getApp());
    }

    public MarkerBubbleImageView(@NonNull Context context, Drawable icon, String info) {
        super(context);
        // Passing this as the root attaches the inflated children to this view, and the returned
        // view is this view itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.maker_bubble_img, this);
        ImageView ivIcon = layout.findViewById(R.id.spot_maker_bubble_icon);
        Drawable drawable = ImageUtil.scaleDrawable(icon, 0.5f);
        ivIcon.setImageDrawable(drawable);
        TextView tvContent = layout.findViewById(R.id.spot_maker_bubble_content);
        tvContent.setText(info);
    }
}
