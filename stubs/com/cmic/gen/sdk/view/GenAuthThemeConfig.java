// Stand-in for com.cmic.gen.sdk.view.GenAuthThemeConfig of the CMIC one-click login SDK (not served by any registry):
// the look and the listeners of the carrier's login page, each setting kept under its setter's name (without
// "set") as the list of its arguments.
package com.cmic.gen.sdk.view;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Builder fills one insertion-ordered map, and a second call to the same setter replaces that
 * setter's earlier argument list. build copies the map into an unmodifiable one, so builder calls
 * made after build do not change a config that was already built, and one builder can give several
 * configs. get answers with the stored argument list, in the order the setter took its arguments.
 */
public class GenAuthThemeConfig {
    private final Map<String, List<Object>> settings;

    GenAuthThemeConfig(Map<String, List<Object>> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    /** The arguments given to a setter ("NumberSize" for setNumberSize), or null when it was not called. */
    public List<Object> get(String name) {
        return settings.get(name);
    }

    public static class Builder {
        private final Map<String, List<Object>> settings = new LinkedHashMap<>();

        private Builder put(String name, Object... values) {
            settings.put(name, Arrays.asList(values));
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return put("AuthPageWindowMode", width, height);
        }

        public Builder setAppLanguageType(int languageType) {
            return put("AppLanguageType", languageType);
        }

        public Builder setStatusBar(int color, boolean lightText) {
            return put("StatusBar", color, lightText);
        }

        public Builder setAuthContentView(View contentView) {
            return put("AuthContentView", contentView);
        }

        public Builder setClauseStatusColor(int color) {
            return put("ClauseStatusColor", color);
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return put("ClauseLayoutResID", layoutResId, returnId);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("NavHidden", hidden);
        }

        public Builder setFitsSystemWindows(boolean fits) {
            return put("FitsSystemWindows", fits);
        }

        public Builder setNumberSize(int size, boolean bold) {
            return put("NumberSize", size, bold);
        }

        public Builder setNumFieldOffsetY_B(int offsetY) {
            return put("NumFieldOffsetY_B", offsetY);
        }

        public Builder setNumberColor(int color) {
            return put("NumberColor", color);
        }

        public Builder setLogBtnImgPath(String imageName) {
            return put("LogBtnImgPath", imageName);
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return put("LogBtnText", text, color, size, bold);
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            return put("LogBtnOffsetY_B", offsetY);
        }

        public Builder setLogBtn(int width, int height) {
            return put("LogBtn", width, height);
        }

        public Builder setLogBtnMargin(int left, int right) {
            return put("LogBtnMargin", left, right);
        }

        public Builder setCheckBoxImgPath(String checkedImage, String uncheckedImage, int width, int height) {
            return put("CheckBoxImgPath", checkedImage, uncheckedImage, width, height);
        }

        public Builder setCheckBoxLocation(int location) {
            return put("CheckBoxLocation", location);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("PrivacyState", checked);
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return put("PrivacyText", size, textColor, clauseColor, gravityCenter, bold);
        }

        public Builder setPrivacyMargin(int left, int right) {
            return put("PrivacyMargin", left, right);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("PrivacyOffsetY", offsetY);
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return put("PrivacyOffsetY_B", offsetY);
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return put("PrivacyBookSymbol", bookSymbol);
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return put("GenBackPressedListener", listener);
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return put("LogBtnClickListener", listener);
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            return put("GenAuthLoginListener", listener);
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            return put("GenCheckedChangeListener", listener);
        }

        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2, String url2, String clause3, String url3, String clause4, String url4) {
            return put("PrivacyAlignment", text, clause1, url1, clause2, url2, clause3, url3, clause4, url4);
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(settings);
        }
    }
}
