/*
 * Lists the home screen's bottom tabs, each carrying a fixed tag string that equals its constant
 * name. createFragment is the single place that turns a tab into its Fragment.
 */
package com.elvatra.qiankunapp.home;

import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.sdksource.AdsStartManager;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.mall.MallFragment;
import com.elvatra.qiankun.vehicle.VehicleFragment;

/**
 * 首页底部 Tab 枚举，每个 Tab 带有一个固定的 Tag，并能创建对应的 Fragment。
 */
public enum Tab {
    COMMUNITY("COMMUNITY"),
    ADS("ADS"),
    VEHICLE("VEHICLE"),
    EXPLORE("EXPLORE"),
    MALL("MALL");

    /** 每个 Tab 固定的 Tag */
    private final String tag;

    Tab(final String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * 按枚举项创建对应的 Fragment。
     */
    public final Fragment createFragment() {
        // The switch expression must cover every constant, so adding a tab will not compile
        // without a matching case here; ADS is delegated to the ad SDK's manager instead of being
        // constructed directly.
        return switch (this) {
            case COMMUNITY -> new CommunityFragment();
            case ADS -> AdsStartManager.getInstance().initAdsFragment();
            case VEHICLE -> new VehicleFragment();
            case EXPLORE -> new ExploreFragment();
            case MALL -> new MallFragment();
        };
    }
}
