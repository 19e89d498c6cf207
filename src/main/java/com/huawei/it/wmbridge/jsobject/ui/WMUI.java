/*
 * Plain data holders for eleven UI actions: image and screen watermarks, the navigation bar, modal
 * dialogs, loading indicators and toasts. Each action has three types. The Option carries the
 * input fields. The Param passes that Option as the type argument to WMBase.Option. The Result
 * carries the output fields, and some Results have none. None of these types has methods or shared
 * state, and each is a public static nested class, so it can be created without a WMUI instance.
 */
package com.huawei.it.wmbridge.jsobject.ui;

import com.google.gson.JsonElement;
import com.huawei.it.wmbridge.jsobject.base.WMBase;

import java.math.BigDecimal;
import java.util.List;

/**
 * WMUI has no fields or methods of its own and only groups the nested types.
 */
public class WMUI {

    public static class SetImgWatermarkResult {
        public String tempPath;
    }

    public static class SetImgWatermarkOption {
        public String src;
        public String waterText;
        public String waterTextColor;
        /**
         * BigDecimal holds a decimal size exactly, so 12.5 stays 12.5 rather than becoming a
         * binary approximation.
         */
        public BigDecimal waterTextSize;
        public String watermarkType;
    }

    public static class SetImgWatermarkParam extends WMBase.Option<SetImgWatermarkOption> {
    }


    public static class SetNavigationBarArrowResult {
        ///empty
    }

    public static class SetNavigationBarArrowOption {
        /**
         * A Gson JsonElement holds any JSON value, such as true, "true" or 1, without forcing one
         * type on it; turning it into a flag is left to whatever reads it.
         */
        public JsonElement isShow;
        public String color;
    }

    public static class SetNavigationBarArrowParam extends WMBase.Option<SetNavigationBarArrowOption> {
    }


    public static class SetNavigationBarOptionsResult {
        //empty
    }

    /**
     * One entry of navigationBarOptionsList, carrying only its text.
     */
    public static class NavigationBarOption {
        public String text;
    }

    public static class SetNavigationBarOptionsOption {
        public List<NavigationBarOption> navigationBarOptionsList;

    }

    public static class SetNavigationBarOptionsParam extends WMBase.Option<SetNavigationBarOptionsOption> {
    }

    public static class ShowModalResult {
        /**
         * Both flags are primitives, so a flag that is never set reads false.
         */
        public boolean confirm;
        public boolean cancel;
    }

    public static class ShowModalOption {
        public String title;
        public String content;
        public String confirmText;
        public String confirmColor;
        public String cancelText;
        public String cancelColor;
        /**
         * A boxed Boolean can be null for a value not given, which a primitive cannot express;
         * editable works the same way.
         */
        public Boolean showCancel;
        public Boolean editable;
        public String placeholderText;

        public String titleAlign;
        public String contentAlign;
    }

    public static class ShowModalParam extends WMBase.Option<ShowModalOption> {
    }

    public static class SetWatermarkResult {
        public int status;
    }

    public static class SetWatermarkOption {
        public Boolean showWaterMark;
        public String waterText;
        public String waterTextColor;
        /**
         * Unlike SetImgWatermarkOption, this option holds the size as a String.
         */
        public String waterTextSize;
    }

    public static class SetWatermarkParam extends WMBase.Option<SetWatermarkOption> {
    }

    public static class HideLoadingResult {
    }

    public static class HideLoadingOption {
    }

    public static class HideLoadingParam extends WMBase.Option<HideLoadingOption> {
    }

    public static class ShowLoadingResult {
    }

    public static class ShowLoadingOption {
        public String title;
        /**
         * Primitive, so an absent mask reads false.
         */
        public boolean mask;
    }

    public static class ShowLoadingParam extends WMBase.Option<ShowLoadingOption> {
    }

    public static class ShowToastResult {
    }

    public static class ShowToastOption {
        public String title;
        /**
         * A double allows fractional durations; if it is never set it reads 0.0.
         */
        public double duration;
    }

    public static class ShowToastParam extends WMBase.Option<ShowToastOption> {
    }

    public static class ShowNavBarResult {
    }

    public static class ShowNavBarOption {
        /**
         * Boxed, so null stays distinct from false.
         */
        public Boolean status;
    }

    public static class ShowNavBarParam extends WMBase.Option<ShowNavBarOption> {
    }

    public static class SetNavigationBarTitleResult {
    }

    public static class SetNavigationBarTitleOption {
        public String title;
        public String navBackgroundColor;

        public String navTitleColor;
    }

    public static class SetNavigationBarTitleParam extends WMBase.Option<SetNavigationBarTitleOption> {
    }

    public static class SetNavigationBarColorResult {
    }

    public static class SetNavigationBarColorOption {
        public String frontColor;
        public String backgroundColor;
    }

    public static class SetNavigationBarColorParam extends WMBase.Option<SetNavigationBarColorOption> {
    }

}
