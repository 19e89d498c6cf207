/*
 * Associates each supported Brand with a display prefix and a vehicle image resource, and uses
 * DEFAULT as the fallback with a null brand. A lookup turns a brand string into a Brand through
 * Brand.Companion.fromBrandStr, then scans values() for the first constant whose brand is that
 * same object.
 */
package com.elvatra.qiankun.model.mine.brand;

import androidx.annotation.DrawableRes;

import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.mine.R;

import app.core.ContentBase;

public enum BrandConfig {
    /**
     * Only MHERO has a non-zero image. Every other entry stores 0, so both image getters return 0
     * for them.
     */
    DEFAULT(null, "", 0),
    MHERO(Brand.MHERO, "品牌一", R.mipmap.ic_vehicle_mhero),
     SGMW(Brand.SGMW, "品牌二", 0),
     GACHW(Brand.GACHW, "", 0),
     DH(Brand.DH, "", 0),
    DH_YP(Brand.DH_YP, "", 0);

    public static final Companion Companion = new Companion(null);

    private final Brand brand;
    private final String prefix;

    private final int img;

    BrandConfig(Brand brand, String prefix, @DrawableRes int img) {
        this.brand = brand;
        this.prefix = prefix;
        this.img = img;
    }

    // ---------- Companion ----------
    /** Companion.getBrandConfig as a static call, the form Kotlin callers use. */
    public static BrandConfig getBrandConfig(String brandStr) {
        return Companion.getBrandConfig(brandStr);
    }

    public static final class Companion {
        public Companion(ContentBase marker) {
            this();
        }

        private Companion() {}

        /**
         * If fromBrandStr yields null, DEFAULT matches first because its brand is null. A Brand
         * without an entry falls through to DEFAULT, so the result is never null.
         */
        public final BrandConfig getBrandConfig(String brandStr) {
            Brand brand = Brand.Companion.fromBrandStr(brandStr);

            for (BrandConfig config : BrandConfig.values()) {
                if (brand == config.getBrand()) {
                    return config != null ? config : BrandConfig.DEFAULT;
                }
            }
            return DEFAULT;
        }
    }

    // ---------- Getters ----------
    public final Brand getBrand() { return brand; }

    public final String getPrefix() { return prefix; }

    /**
     * Returns the same field as getPrefix, just as getDefaultImgHolderRes returns the same value
     * as getImg.
     */
    public final String getPrefixString() { return this.prefix; }

    public final int getImg() { return img; }

    public final int getDefaultImgHolderRes() { return img; }
}
