/*
 * Set of four resource IDs that theme the seek bar, buttons, selected position item and theme
 * color, fixed once built since only getters exist. Builder starts from default resources. Each
 * setter overrides one value and returns the builder for chaining, and build copies the values
 * into a new instance.
 */
package com.elvatra.ivcs.sentryvideo.config;

import com.velleria.sdk.R;

public class UIThemeConfig {

    /**
     * Copies the builder's values, so changing the builder later does not affect this instance.
     */
    public UIThemeConfig(Builder builder){
        this.seekBarProgressDrawable = builder.seekBarProgressDrawable;
        this.btnThemeDrawable = builder.btnThemeDrawable;
        this.selectedVideoPosDrawable = builder.selectedVideoPosDrawable;
        this.themeColorResId = builder.themeColorResId;
    }

    private int seekBarProgressDrawable;
    private int btnThemeDrawable;
    private int selectedVideoPosDrawable;
    private int themeColorResId;

    public int getBtnThemeDrawable() {
        return btnThemeDrawable;
    }

    public int getSeekBarProgressDrawable() {
        return seekBarProgressDrawable;
    }

    public int getSelectedVideoPosDrawable() {
        return selectedVideoPosDrawable;
    }

    public int getThemeColorResId() {
        return themeColorResId;
    }

    public static class Builder{
        /**
         * Defaults used for any value not set, including the config SentryVideoConfigManager
         * creates on first use.
         */
        private int seekBarProgressDrawable = R.drawable.sv_seekbar_pro;
        private int btnThemeDrawable = R.drawable.cloud_living_button_background;
        private int selectedVideoPosDrawable = R.drawable.sv_pos_item_selector;
        private int themeColorResId = R.color.colorBlue;

        public Builder(){

        }

        /**
         * Can be called repeatedly; each call returns a new instance with the current values.
         */
        public UIThemeConfig build(){
            return new UIThemeConfig(this);
        }

        public Builder setBtnThemeDrawable(int drawable){
            this.btnThemeDrawable = drawable;
            return this;
        }

        public Builder setSeekBarProgressDrawable(int drawable){
            this.seekBarProgressDrawable = drawable;
            return this;
        }

        public Builder setSelectedVideoPosDrawable(int drawable){
            this.selectedVideoPosDrawable = drawable;
            return this;
        }

        public Builder setThemeColorResId(int colorResId){
            this.themeColorResId = colorResId;
            return this;
        }
    }
}
