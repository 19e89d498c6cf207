/*
 * Carries the Android resource ids that the cloud-live screens use for camera switch buttons,
 * selected-camera images, landscape variants, a screenshot button, the button background and the
 * theme colour. A Builder starts from SDK resource defaults and lets callers override any subset
 * through chained setters. Calling build copies every value into a config object that has getters
 * but no setters. Values are plain ints and are not validated, so any int passed to a setter is
 * stored as is.
 */
package com.elvatra.ivcs.cloudlive.config;

import com.velleria.sdk.R;

/**
 * ui样式相关的配置
 */
public class UIThemeConfig {
    /**
     * Image ids for the chosen camera; the Builder defaults them to the same perspective images
     * that CloudLiveCarModelRes maps to camera positions.
     */
    private int frontCamSelectedResId;
    private int rearCamSelectedResId;
    private int leftCamSelectedResId;
    private int rightCamSelectedResId;
    /**
     * Portrait-layout button drawables for switching to each camera.
     */
    private int frontCamDrawable;
    private int rearCamDrawable;
    private int leftCamDrawable;
    private int rightCamDrawable;
    /**
     * Landscape counterparts of the camera buttons, plus the landscape screenshot button declared
     * just below.
     */
    private int frontCamLandScapeDrawable;
    private int rearCamLandScapeDrawable;
    private int leftCamLandScapeDrawable;
    private int rightCamLandScapeDrawable;
    private int shotScreenLandScapeDrawable;

    /**
     * Background drawable for themed buttons; defaults to the SDK button background.
     */
    private int btnThemeDrawable;

    /**
     * A colour resource id, not a colour value; defaults to the SDK blue colour resource.
     */
    private int themeColorResId;

    /**
     * Copies each Builder field once, so later setter calls on the same Builder do not alter this
     * object; being public, it can also be called directly with a Builder instead of through
     * build.
     */
    public UIThemeConfig(Builder builder) {
        this.frontCamSelectedResId = builder.frontCamSelectedResId;
        this.rearCamSelectedResId = builder.rearCamSelectedResId;
        this.leftCamSelectedResId = builder.leftCamSelectedResId;
        this.rightCamSelectedResId = builder.rightCamSelectedResId;
        this.frontCamDrawable = builder.frontCamDrawable;
        this.rearCamDrawable = builder.rearCamDrawable;
        this.leftCamDrawable = builder.leftCamDrawable;
        this.rightCamDrawable = builder.rightCamDrawable;
        this.frontCamLandScapeDrawable = builder.frontCamLandScapeDrawable;
        this.rearCamLandScapeDrawable = builder.rearCamLandScapeDrawable;
        this.leftCamLandScapeDrawable = builder.leftCamLandScapeDrawable;
        this.rightCamLandScapeDrawable = builder.rightCamLandScapeDrawable;
        this.shotScreenLandScapeDrawable = builder.shotScreenLandScapeDrawable;
        this.btnThemeDrawable = builder.btnThemeDrawable;
        this.themeColorResId = builder.themeColorResId;
    }

    /**
     * Getters return resource ids, which the caller must resolve through Android resources before
     * use.
     */
    public int getBtnThemeDrawable() {
        return btnThemeDrawable;
    }

    public int getFrontCamDrawable() {
        return frontCamDrawable;
    }

    public int getFrontCamLandScapeDrawable() {
        return frontCamLandScapeDrawable;
    }

    public int getFrontCamSelectedResId() {
        return frontCamSelectedResId;
    }

    public int getLeftCamDrawable() {
        return leftCamDrawable;
    }

    public int getLeftCamLandScapeDrawable() {
        return leftCamLandScapeDrawable;
    }

    public int getLeftCamSelectedResId() {
        return leftCamSelectedResId;
    }

    public int getRearCamDrawable() {
        return rearCamDrawable;
    }

    public int getRearCamLandScapeDrawable() {
        return rearCamLandScapeDrawable;
    }

    public int getRearCamSelectedResId() {
        return rearCamSelectedResId;
    }

    public int getRightCamDrawable() {
        return rightCamDrawable;
    }

    public int getRightCamLandScapeDrawable() {
        return rightCamLandScapeDrawable;
    }

    public int getRightCamSelectedResId() {
        return rightCamSelectedResId;
    }

    public int getShotScreenLandScapeDrawable() {
        return shotScreenLandScapeDrawable;
    }

    public int getThemeColorResId() {
        return this.themeColorResId;
    }

    /**
     * A Builder can be reused: each build call produces a new config from the Builder's current
     * values.
     */
    public static class Builder {
        private int frontCamSelectedResId;
        private int rearCamSelectedResId;
        private int leftCamSelectedResId;
        private int rightCamSelectedResId;
        private int frontCamDrawable;
        private int rearCamDrawable;
        private int leftCamDrawable;
        private int rightCamDrawable;
        private int frontCamLandScapeDrawable;
        private int rearCamLandScapeDrawable;
        private int leftCamLandScapeDrawable;
        private int rightCamLandScapeDrawable;
        private int shotScreenLandScapeDrawable;
        private int themeColorResId;

        private int btnThemeDrawable;

        /**
         * Every field is preset here, so a Builder with no setters called yields the default SDK
         * theme, which is the fallback that CloudLiveConfigManager builds.
         */
        public Builder() {
            this.frontCamSelectedResId = R.mipmap.ic_front_perspective;
            this.rearCamSelectedResId = R.mipmap.ic_rear_perspective;
            this.leftCamSelectedResId = R.mipmap.ic_left_perspective;
            this.rightCamSelectedResId = R.mipmap.ic_right_perspective;
            this.frontCamDrawable = R.drawable.cloud_living_switch_camera_front_button;
            this.rearCamDrawable = R.drawable.cloud_living_switch_camera_rear_button;
            this.leftCamDrawable = R.drawable.cloud_living_switch_camera_left_button;
            this.rightCamDrawable = R.drawable.cloud_living_switch_camera_right_button;
            this.frontCamLandScapeDrawable = R.drawable.cloud_living_switch_camera_front_button_landscape;
            this.rearCamLandScapeDrawable = R.drawable.cloud_living_switch_camera_rear_button_landscape;
            this.leftCamLandScapeDrawable = R.drawable.cloud_living_switch_camera_left_button_landscape;
            this.rightCamLandScapeDrawable = R.drawable.cloud_living_switch_camera_right_button_landscape;
            this.shotScreenLandScapeDrawable = R.drawable.cloud_living_screen_shot_button;
            this.btnThemeDrawable = R.drawable.cloud_living_button_background;
            this.themeColorResId = R.color.colorBlue;
        }

        /**
         * Delegates to the constructor, which takes a snapshot of the fields.
         */
        public UIThemeConfig build() {
            return new UIThemeConfig(this);
        }

        /**
         * Each setter returns this so calls chain; for example, new
         * Builder().setThemeColorResId(c).build() changes only the colour and keeps every other
         * default.
         */
        public Builder setBtnThemeDrawable(int btnThemeDrawable) {
            this.btnThemeDrawable = btnThemeDrawable;
            return this;
        }

        public Builder setFrontCamDrawable(int frontCamDrawable) {
            this.frontCamDrawable = frontCamDrawable;
            return this;
        }

        /**
         * Landscape setters override only the landscape variant; the portrait drawable for the
         * same camera keeps its own value.
         */
        public Builder setFrontCamLandScapeDrawable(int frontCamLandScapeDrawable) {
            this.frontCamLandScapeDrawable = frontCamLandScapeDrawable;
            return this;
        }

        /**
         * Overriding a selected-camera image here does not change CloudLiveCarModelRes, which
         * keeps its own fixed ids.
         */
        public Builder setFrontCamSelectedResId(int frontCamSelectedResId) {
            this.frontCamSelectedResId = frontCamSelectedResId;
            return this;
        }

        public Builder setLeftCamDrawable(int leftCamDrawable) {
            this.leftCamDrawable = leftCamDrawable;
            return this;
        }

        public Builder setLeftCamLandScapeDrawable(int leftCamLandScapeDrawable) {
            this.leftCamLandScapeDrawable = leftCamLandScapeDrawable;
            return this;
        }

        public Builder setLeftCamSelectedResId(int leftCamSelectedResId) {
            this.leftCamSelectedResId = leftCamSelectedResId;
            return this;
        }

        public Builder setRearCamDrawable(int rearCamDrawable) {
            this.rearCamDrawable = rearCamDrawable;
            return this;
        }

        public Builder setRearCamLandScapeDrawable(int rearCamLandScapeDrawable) {
            this.rearCamLandScapeDrawable = rearCamLandScapeDrawable;
            return this;
        }

        public Builder setRearCamSelectedResId(int rearCamSelectedResId) {
            this.rearCamSelectedResId = rearCamSelectedResId;
            return this;
        }

        public Builder setRightCamDrawable(int rightCamDrawable) {
            this.rightCamDrawable = rightCamDrawable;
            return this;
        }

        public Builder setRightCamLandScapeDrawable(int rightCamLandScapeDrawable) {
            this.rightCamLandScapeDrawable = rightCamLandScapeDrawable;
            return this;
        }

        public Builder setRightCamSelectedResId(int rightCamSelectedResId) {
            this.rightCamSelectedResId = rightCamSelectedResId;
            return this;
        }

        /**
         * There is no portrait screenshot field, so this is the only screenshot drawable the
         * config carries.
         */
        public Builder setShotScreenLandScapeDrawable(int shotScreenLandScapeDrawable) {
            this.shotScreenLandScapeDrawable = shotScreenLandScapeDrawable;
            return this;
        }


        public Builder setThemeColorResId(int themeColorResId) {
            this.themeColorResId = themeColorResId;
            return this;
        }
    }

}
