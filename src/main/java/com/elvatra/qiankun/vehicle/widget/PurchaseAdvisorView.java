/*
 * Shows a purchase advisor: a title, an optional description, an optional clickable online-service
 * entry image, an avatar with a portrait fallback, and a phone click handler. Each call sets
 * visibility, images and listeners on both the present and the absent path. A view given a new
 * resource therefore does not keep the entry image or click handler of the previous one. Layout
 * inflation and binding come from the base class, and a null binding makes the call a no-op.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.qiankun.model.vehicle.poster.AdvisorContent;
import com.elvatra.qiankun.model.vehicle.poster.EntryImage;
import com.elvatra.qiankun.model.vehicle.poster.PurchaseAdvisor;
import com.elvatra.qiankun.model.vehicle.poster.ServiceEntry;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewPurchaseAdvisorBinding;

import app.core.AdvisorClickListener;
import app.core.DialPhoneClickListener;
import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;

public final class PurchaseAdvisorView extends PosterResourceView<PurchaseAdvisor, VehicleResourceViewPurchaseAdvisorBinding> {
    public PurchaseAdvisorView(Context context) {
        this(context, null, 6, 0);
    }

    public PurchaseAdvisorView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PurchaseAdvisorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bit 2 of defaultsMask means attrs falls back to null; defStyleAttr is always 0 here.
    public PurchaseAdvisorView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vehicle_resource_view_purchase_advisor;
    }

    @Override
    public void setResource(@Nullable PurchaseAdvisor res) {
        VehicleResourceViewPurchaseAdvisorBinding binding = getViewBinding();
        if (binding == null) return;

        binding.tvTitle.setText(res == null ? null : res.getName());
        AdvisorContent content = res == null ? null : res.getContent();
        String description = content == null ? null : content.getDescription();
        // Both null and empty descriptions hide the text view with GONE, so it takes no space.
        binding.tvDesc.setVisibility((description == null || description.length() == 0) ? View.GONE : View.VISIBLE);

        // Text is set only when non-empty. When hidden, the old text stays in the view but is not
        // shown.
        if (!TextUtils.isEmpty(description)) {
            binding.tvDesc.setText(description);
        }

        ServiceEntry onlineServiceEntry = content == null ? null : content.getOnlineServiceEntry();
        EntryImage entryImage = onlineServiceEntry == null ? null : onlineServiceEntry.getImage();
        String url = entryImage == null ? null : entryImage.getUrl();

        // This one flag drives the entry's visibility, image load and click handler together.
        boolean hasEntryImage = !(url == null || url.length() == 0);

        View ivEntry = binding.ivEntry;
        ivEntry.setVisibility(hasEntryImage ? View.VISIBLE : View.GONE);

        if (hasEntryImage) {
            Context context = this.getContext();
            AppCompatImageView ivEntryA = binding.ivEntry;
            ImageLoader.loadImageWithDefault(context, url, ivEntryA, 0, 16);

            AppCompatImageView ivEntryB = binding.ivEntry;
            // The click handler captures the resource for the entry action.
            ivEntryB.setOnClickListener(new ClickListenerWrapper2(new AdvisorClickListener(this, res), 1));
        } else {
            // Clearing the drawable and listener keeps an entry image or click from a previous
            // resource from lingering when the new one has no URL.
            binding.ivEntry.setImageDrawable(null);
            binding.ivEntry.setOnClickListener(null);
        }

        Context context = getContext();
        String avatarImageUrl = content == null ? null : content.getAvatarImageUrl();

        AppCompatImageView ivAvatar = binding.ivAvatar;
        // The avatar passes `ic_portrait` where the entry image load passes 0.
        int errorResId = com.elvatra.qiankun.base.R.drawable.ic_portrait;
        ImageLoader.loadImageWithDefault(context, avatarImageUrl, ivAvatar, errorResId, 16);

        View ivPhone2 = binding.ivPhone;
        // The phone handler is attached whether or not a resource was given, and it receives `res`
        // even when that is null.
        ivPhone2.setOnClickListener(new ClickListenerWrapper2(new DialPhoneClickListener(res, this), 1));
    }
}
