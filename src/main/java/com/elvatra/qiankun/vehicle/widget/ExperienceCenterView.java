/*
 * Displays the first store of an experience-center resource: its image, name, distance from the
 * current location, business hours and address, plus click actions for more stores, navigation,
 * dialing and test drive. The base class inflates the layout and binds it in its constructor, and
 * `setResource` reads that binding through `getViewBinding` and does nothing when it is null.
 * `requestLocationPermission` works apart from rendering. It runs only while GPS is reported open
 * and `canRequestPermission` is still true, and it clears the flag before asking. Later calls
 * therefore return early unless the field is set back to true.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.model.map.location.LatLon;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.elvatra.qiankun.model.vehicle.poster.ExperienceCenter;
import com.elvatra.qiankun.model.vehicle.poster.StoreContent;
import com.elvatra.qiankun.model.vehicle.poster.StoreData;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewExperienceCenterBinding;

import app.core.AppHelper;
import kotlin.collections.CollectionsKt;
import app.core.DialStoreClickAction;
import app.core.ExperienceCenterClick;
import app.core.ExperienceCenterMoreClick;
import app.core.ImageLoader;
import app.core.LocationPermissionCallback;
import app.core.StartLocationAction;
import app.core.StoreNavigationClickAction;
import app.core.StringConcat;
import app.core.ViewUtils2;

import java.util.List;
import java.util.Locale;

/**
 * 体验中心模块
 */
public final class ExperienceCenterView extends PosterResourceView<ExperienceCenter, VehicleResourceViewExperienceCenterBinding> {
    /**
     * One-shot guard for the location permission request, cleared by `requestLocationPermission`
     * before it asks.
     */
    public boolean canRequestPermission = true;

    public ExperienceCenterView(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor drops `attrs` to null.
        this(context, null, 6, 0);
    }

    public ExperienceCenterView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear (4 & 2 == 0), so the given `attrs` is kept.
        this(context, attrs, 4, 0);
    }

    public ExperienceCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bit 2 of defaultsMask means attrs falls back to null; defStyleAttr is always 0 here.
    public ExperienceCenterView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vehicle_resource_view_experience_center;
    }

    @Override
    public void setResource(@Nullable ExperienceCenter resource) {
        VehicleResourceViewExperienceCenterBinding binding = getViewBinding();
        // The binding is null when the reflective bind in the base constructor failed, and then no
        // text, image or click handler is set.
        if (binding == null) return;
        binding.tvTitle.setText(resource == null ? null : resource.getName());
        binding.tvMore.setText("更多门店");

        StoreData firstStoreData = null;
        StoreContent content = resource == null ? null : resource.getContent();
        List<StoreData> stores = content == null ? null : content.getStores();
        if (stores != null) {
            // Only the first store is shown. A null resource, content or store list leaves
            // `firstStoreData` null, so every field below is set to null text.
            firstStoreData = CollectionsKt.first(stores);
        }

        Context context = getContext();
        List<String> atlasUrls = firstStoreData == null ? null : firstStoreData.getAtlasUrls();
        // The first atlas URL is the store image, or null when the store or its URL list is
        // missing.
        ImageLoader.loadImageWithDefault(context, atlasUrls == null ? null : CollectionsKt.first(atlasUrls),
                binding.icon, 0, 24);

        binding.tvName.setText(firstStoreData == null ? null : firstStoreData.getStoreName());
        // A distance is shown only when a current location exists and the store has a point.
        // Otherwise `tvDistance` gets null text, which clears any previous value.
        Location location = LocationClient.INSTANCE.getCurrentLocation();
        String distance = null;
        if (location != null) {
            Integer c = null;
            LatLon latLon = firstStoreData == null ? null : firstStoreData.point();
            // The cast truncates toward zero, so a distance of 1234.7 becomes 1234 before
            // formatting.
            c = latLon == null ? null : (int) latLon.distance(location.getLatLon());
            if (c != null) {
                distance = AppHelper.formatDistance(c, Locale.ENGLISH);
            }
        }

        binding.tvDistance.setText(distance);

        // Builds the hours label from the fixed prefix, the formatted start time, a hyphen and the
        // formatted end time.
        binding.tvBusinessTime.setText(
                firstStoreData == null ? null : StringConcat.concat("营业时间：", AppHelper.formatTime(firstStoreData.getBusinessStartTime()), "-", AppHelper.formatTime(firstStoreData.getBusinessEndTime()))
        );
        binding.tvAddress.setText(firstStoreData == null ? null : firstStoreData.getAddress());

        Drawable btBg = binding.btnDriveTest.getBackground();
        // A view may have no background, so the level is set only when a drawable exists.
        if (btBg != null) {
            btBg.setLevel(2);
        }

        AppCompatTextView tvMore = binding.tvMore;
        // Each call builds new handlers that capture the current resource or first store, and
        // either may be null.
        ViewUtils2.setOnClick(tvMore, new ExperienceCenterMoreClick(this, resource));

        AppCompatImageView ivNavigation = binding.ivNavigation;
        ViewUtils2.setOnClick(ivNavigation, new StoreNavigationClickAction(firstStoreData, this));

        AppCompatImageView ivPhone = binding.ivPhone;
        ViewUtils2.setOnClick(ivPhone, new DialStoreClickAction(firstStoreData, this));

        AppCompatTextView btnDriveTest = binding.btnDriveTest;
        ViewUtils2.setOnClick(btnDriveTest, new ExperienceCenterClick(this, resource));
    }

    public final void requestLocationPermission(BaseSupportFragment parentFragment) {
        LocationClient client = LocationClient.INSTANCE;
        // The request is skipped when GPS is not open or a request was already made.
        if (!client.checkOpenGps() || !canRequestPermission) {
            return;
        }
        // The flag is cleared before the asynchronous permission flow starts, so a repeated call
        // while it is pending asks nothing.
        canRequestPermission = false;
        // Fine and coarse location are requested together, with the `permission_location` string
        // passed along to `checkPermission`.
        String[] perms = new String[]
                {
                        "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
                };
        String string = this.getContext().getString(com.elvatra.qiankun.base.R.string.permission_location);
        parentFragment.checkPermission(perms, string, StartLocationAction.INSTANCE, new LocationPermissionCallback(parentFragment));
    }
}
