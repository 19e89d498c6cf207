/*
 * Mutable set of status bar, navigation bar and soft keyboard settings that can be copied with
 * clone.
 */
package app.core;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;

/**
 * 状态栏配置
 */
public final class BarConfig implements Cloneable {

    public BarHide barHide;                //隐藏状态栏
    public boolean fullScreen;             //是否是全面屏
    public boolean hideStatusBar;          //是否隐藏状态栏
    public boolean hideNavigationBar;      //是否隐藏导航栏
    public boolean fitsStatusBar;
    public boolean fitsNavigationBar;
    public int statusBarColor;             //状态栏颜色
    public int navigationBarColor;         //导航栏颜色
    public int statusBarAlpha;             //状态栏透明度
    public int navigationBarAlpha;         //导航栏透明度
    public boolean darkStatusIcon;          //状态栏字体是深色
    public boolean darkNavigationIcon;      //导航栏图标是深色
    public boolean keyboardAdjust;             //软键盘是否自动改变高度
    public boolean keyboardEnabled;          //软键盘是否可用
    public int keyboardMode;               //软键盘模式
    /**
     * Held by reference, so a clone shares this same map with the original.
     */
    public HashMap extraViews;
    public boolean transparentBar;         // 透明状态栏和导航栏

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy: primitives are copied, but barHide and extraViews
            // are the same objects in both instances.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here and this null is
            // not returned in practice.
            return null;
        }
    }
}
