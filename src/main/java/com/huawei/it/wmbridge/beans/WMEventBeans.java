/*
 * Holds plain result objects for three listeners: screen orientation as a landscape flag, dark
 * theme as a flag, and split-screen window size as width and height.
 */
package com.huawei.it.wmbridge.beans;

/**
 * Event Beans
 *
 */

public class WMEventBeans {

    /**
     * 监听屏幕旋转
     */
    public static class OrientationOutput {

        public boolean isLandscape;

        public OrientationOutput(boolean isLandscape){
            this.isLandscape = isLandscape;
        }
    }

    /**
     * 监听深色模式
     */
    public static class UiModeOutput{
        public boolean isDarkTheme;

        /**
         * The isDarkMode argument is stored in the field isDarkTheme.
         */
        public UiModeOutput(boolean isDarkMode){
            this.isDarkTheme = isDarkMode;
        }
    }

    /**
     * 监听分屏窗口改变
     */
    public static class ResizeOutput{

        public int width,height;

        public ResizeOutput(int width,int height){
            this.width = width;
            this.height = height;
        }
    }

}
