/*
 * Shows a vehicle picture with a battery-level overlay. The constructor inflates the layout, looks
 * up the image views and loads the vehicle's not-charging picture from vehicle config, with
 * soc_vehicle_mhero passed as the default. setChargeSoc then picks the overlay mipmap by name from
 * the level and the charging flag, using soc_0 when the level is null, out of range or has no
 * matching resource.
 */
package com.elvatra.qiankun.vehiclectrl.charge.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;
import com.elvatra.qiankun.vehicle_ctrl.R;

import app.core.Logger2;
import app.core.StringConcat;
import app.core.StringFormatter;
import app.core.ImageLoader;

import java.util.concurrent.atomic.AtomicReference;

public final class ChargeSocImageView extends FrameLayout {

    public final AtomicReference pendingUpdate;
    public final Handler mainHandler;
    public final HwImageView socImage;
    public final HwImageView vehicleImage;
    public final HwImageView particleImage;
    public AnimationDrawable chargingAnimation;
    public final String logTag;
    public static final int DEFAULT_FLAG = 0;

    public ChargeSocImageView(Context context) {
        // Mask 6 has the value-2 bit set, so this path passes null attrs and defStyleAttr 0.
        this(context, null, 6, 0);
    }

    public ChargeSocImageView(Context context, AttributeSet attrs) {
        // Mask 4 leaves the value-2 bit clear, so the given attrs pass through with defStyleAttr
        // 0.
        this(context, attrs, 4, 0);
    }

    // bit 2 of the mask means attrs was not given
    public ChargeSocImageView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public ChargeSocImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.logTag = "ChargeSocImageView";
        this.pendingUpdate = new AtomicReference<>(null);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The layout must be attached to this view before the findViewById calls below, which look
        // up its children.
        LayoutInflater.from(context).inflate(R.layout.vehicle_ctrl_layout_charge_soc_view, this, true);

        View vehicleView = findViewById(R.id.iv_vehicle);
        this.vehicleImage = (HwImageView) vehicleView;
        View socView = findViewById(R.id.iv_soc);
        this.socImage = (HwImageView) socView;
        View particleView = findViewById(R.id.particle_animation);
        this.particleImage = (HwImageView) particleView;
        ImageLoader.loadBigImageWithDefault(context, VehicleConfigManager.INSTANCE.vehicleConfig().vehicleControlImage(VehicleControlFunctionImage.UN_CHARGING), this.vehicleImage, R.mipmap.soc_vehicle_mhero, false, 16);
    }

    public final void setChargeSoc(Integer soc, boolean isCharging) {
        int resourceId;
        String resourceName;
        Logger2 logger = Logger2.INSTANCE;
        String[] messages = new String[1];
        messages[0] = "[setChargeSoc] soc: " + soc + ", isCharging: " + isCharging;
        logger.log(this.logTag, messages);
        // Only levels 0 to 100 pick a named resource; null or out-of-range values go to the else
        // branch.
        if (soc != null && soc.intValue() >= 0 && soc.intValue() <= 100) {
            int intValue = soc.intValue();
            // Charging levels 1 to 20 get the charging variant: 15 while charging uses the name
            // made from "soc_", 15 and "_charging", while 0 while charging, 21, or any level when
            // not charging uses the plain "soc_" name.
            if (isCharging && 1 <= intValue && intValue < 21) {
                resourceName = StringConcat.build("soc_", intValue, "_charging");
            } else {
                resourceName = StringFormatter.withInt("soc_", intValue);
            }
            logger.log(this.logTag, StringFormatter.withString("[getChargeResourceId] resourceName: ", resourceName));
            resourceId = getContext().getResources().getIdentifier(resourceName, "mipmap", getContext().getPackageName());
            // getIdentifier returns 0 when no mipmap has that name, so a missing asset shows the
            // soc_0 image instead.
            if (resourceId == 0) {
                resourceId = R.mipmap.soc_0;
            }
        } else {
            resourceId = R.mipmap.soc_0;
            // When not charging the vehicle picture is reloaded as in the constructor; while
            // charging it is left as it is.
            if (!isCharging) {
                Context context = getContext();
                ImageLoader.loadBigImageWithDefault(context, VehicleConfigManager.INSTANCE.vehicleConfig().vehicleControlImage(VehicleControlFunctionImage.UN_CHARGING), this.vehicleImage, R.mipmap.soc_vehicle_mhero, false, 16);
            }
        }
        this.socImage.setImageResource(resourceId);
    }
}
