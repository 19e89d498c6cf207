/*
 * Runs the title bar of a hosted mini app: a data-bound layout with a back arrow, a title and a
 * capsule holding More and Close buttons. setTitleBar reads the app's navigation settings and
 * either hides the bar or shows it and applies colors, title and arrow. The background color is
 * also sent to the status bar through the proxy's user proxy and remembered so it can be
 * reapplied. Clicks go to the IWmInnerProxy given by setInnerProxy, which must be set before any
 * click, color change or menu. More opens a bottom menu whose item taps are remapped to bridge
 * indexes, plus an about or permission entry that opens an activity with the app's description.
 */
package com.huawei.it.wmruntime.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCustomMessageType;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmBridgeManager;
import com.huawei.it.wmcore.callback.IWmClickListener;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.callback.IWmSubMenu;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmLoginModeManager;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.utils.WmColorUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.activity.WmMiniAboutActivity;
import com.huawei.it.wmruntime.activity.WmMiniSettingActivity;
import com.huawei.it.wmruntime.databinding.WmTitleBarBinding;

import app.core.StringConcat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WmTitleBar extends FrameLayout {
    private static final String TAG = "wema:runtime:WmTitleBar";

    /**
     * Copy of the captions last passed to setNavigationBarButtons, shown by the More button's
     * menu; cleared by reset.
     */
    private List<String> mNavBarButtons = new ArrayList<>();
    /**
     * Maps a position in the More menu to the index sent to the bridge manager; null until
     * setNavigationBarButtons, then held by reference rather than copied.
     */
    private Map<Integer, Integer> mIndexMapping;

    /**
     * Last background color that parsed and was applied, or null when none has been since
     * construction or reset; resumeStatusBarColorIfNeed reapplies it.
     */
    private Integer mCurrNavBarBgColor;

    private WmTitleBarBinding mDataBinding;
    private IWmInnerProxy mWebProxy;
    private WmBottomMenuDialog mBottomMenuDialog;
    /**
     * Set from the app info in setTitleBar and passed as JSON to the about and setting activities.
     */
    private Map<String, WmCustomMessageType> customAuthorizationMessage;

    public WmTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WmLog.i(TAG, "init");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.wm_title_bar, this, true);
        // the bar's buttons answer however it comes to show: the app's settings or the page's showNavBar
        mDataBinding.wmNavBarArrowBack.setOnClickListener(this::onNavArrowBackClick);
        mDataBinding.wmNavBarMore.setOnClickListener(this::onNavMoreClick);
        mDataBinding.wmNavBarClose.setOnClickListener(this::onNavCloseClick);
        // The bar starts hidden and is shown only through setTitleBar or showView; hideView posts
        // the change, so it applies on the UI thread rather than here.
        hideView();
    }

    /**
     * Touches the view directly, so it must run on the UI thread; hideView and showView arrange
     * that.
     */
    public void doHideView() {
        mDataBinding.getRoot().setVisibility(View.GONE);
    }

    public void doShowView() {
        mDataBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private void setStatusBarColor(int colorInt) {
        // Needs setInnerProxy first; with no user proxy only a warning is logged and the status
        // bar keeps its color.
        IWmUserProxy userProxy = mWebProxy.getUserProxy();
        if (userProxy != null) {
            userProxy.onWmSetStatusBarColor(colorInt);
        } else {
            WmLog.w(TAG, "setNavBarBgColor miss userProxy, possible in prepare pool");
        }
    }

    private void setNavBarMenuButtonBgColor(String menuButtonBgColor) {
        // A missing or unparsable color falls back to the capsule color from resources.
        int colorInt = WmColorUtil.parseColorOrDefault(menuButtonBgColor,
                WmColorUtil.getColorFromResources(R.color.wm_runtime_bg_color_title_bar_capsule));
        WmLog.i(TAG, "setNavBarMenuButtonBgColor " + Integer.toHexString(colorInt));
        // mutate gives this view its own drawable state, so recoloring the capsule does not change
        // other views drawn from the same background resource; the background must be a
        // GradientDrawable or the cast fails.
        GradientDrawable gradientDrawable =
                (GradientDrawable) mDataBinding.wmNavBarRightContainer.getBackground().mutate();
        gradientDrawable.setColor(colorInt);
    }

    private void setNavBarMenuButtonColor(boolean isBlack) {
        WmLog.i(TAG, "setNavBarMenuButtonColor " + isBlack);
        // True selects the dark tint, used for menu button color "black"; any other value gets the
        // light one.
        int colorInt = WmColorUtil.getColorFromResources(isBlack
                ? R.color.wm_runtime_button_color_title_bar_capsule_dark
                : R.color.wm_runtime_button_color_title_bar_capsule_light);
        mDataBinding.wmNavBarMore.setColorFilter(colorInt);
        mDataBinding.wmNavBarClose.setColorFilter(colorInt);
    }

    private void setMiniAbout() {
        // Both entries reuse the same about item: setMiniAbout shows it as is, setMiniSetting
        // relabels it as the permission entry; either needs the dialog's menu already built.
        View tv = mBottomMenuDialog.findViewById(R.id.wm_bottom_menu_about);
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(this::onMiniAboutClick);
    }

    private void setMiniSetting() {
        TextView tv = mBottomMenuDialog.findViewById(R.id.wm_bottom_menu_about);
        tv.setVisibility(View.VISIBLE);
        tv.setText(R.string.wm_runtime_permission);
        tv.setOnClickListener(this::onMiniSettingClick);
    }

    private void flushNavSettings(WmAppInfo.NavigationBar navBarInfo) {
        setNavBarBgColor(navBarInfo.getNavigationBarBgColor());
        setNavBarTitle(navBarInfo.getNavigationBarText());
        setNavBarTitleColor(navBarInfo.getNavigationBarTextColor());
        setNavBarMenuButtonBgColor(navBarInfo.getMenuButtonBgColor());
        setNavBarMenuButtonColor("black".equals(navBarInfo.getMenuButtonColor()));
        // The back arrow is hidden whatever the settings say, which also left-aligns the title.
        setNavBarArrowBack(false, null);
    }

    private void onClickArrowBack() {
        WmLog.i(TAG, "onClickArrowBack");
        IWmUserProxy userProxy = mWebProxy.getUserProxy();
        if (userProxy == null) {
            WmLog.e(TAG, "userProxy is null");
            return;
        }
        userProxy.onWmBack();
    }

    private void onClickClose() {
        WmLog.i(TAG, "onClickClose");
        IWmUserProxy userProxy = mWebProxy.getUserProxy();
        if (userProxy == null) {
            WmLog.e(TAG, "userProxy is null");
            return;
        }
        userProxy.onWmClose(null, null);
    }

    private void onBottomMenuItemClick(int index) {
        IWmBridgeManager bridgeManager = mWebProxy.getBridgeManager();
        if (bridgeManager == null) {
            WmLog.e(TAG, "bridgeManager is null");
            return;
        }
        // Translates the tapped position through mIndexMapping; with a mapping of 0 to 3, tapping
        // the first item sends 3, while an unmapped position or no mapping at all logs and sends
        // nothing.
        Integer actualIndex = mIndexMapping == null ? null : mIndexMapping.get(index);
        if (actualIndex == null) {
            WmLog.e(TAG, "actualIndex is null");
            return;
        }
        bridgeManager.onClickBottomMenu(actualIndex);
    }

    public void onNavArrowBackClick(View view) {
        onClickArrowBack();
    }

    public void onNavMoreClick(View view) {
        onClickMore();
    }

    public void onNavCloseClick(View view) {
        onClickClose();
    }

    public void onMiniAboutClick(View view) {
        mBottomMenuDialog.dismiss();
        String appId = mWebProxy.getWmInfo().getAppId();
        WmAppDescInfo data = WmCore.pkg().getWmAppInfoFromNet(appId);
        // No description from the network falls back to one built from the masked app id.
        if (data == null) {
            showMiniAbout(getCustomAppDescInfo(appId));
        } else if (!TextUtils.isEmpty(data.icon) && data.icon.startsWith("http")) {
            WmCore.network().download(data.icon, null, WmPathManager.getRuntimeSandboxCacheDir(appId),
                    new IWmProgressCallBack<File>() {
                        @Override
                        public void onSuccess(File result) {
                            data.icon = result.getPath();
                            showMiniAbout(data);
                        }

                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onFailure(WmError error) {
                            showMiniAbout(data);
                        }
                    });
        } else {
            showMiniAbout(data);
        }
    }

    public void onMiniSettingClick(View view) {
        mBottomMenuDialog.dismiss();
        String appId = mWebProxy.getWmInfo().getAppId();
        // Same fallback as the about entry, but no icon download happens here.
        WmAppDescInfo wmAppDescInfo = WmCore.pkg().getWmAppInfoFromNet(appId);
        if (wmAppDescInfo == null) {
            showMiniSetting(getCustomAppDescInfo(appId));
        } else {
            showMiniSetting(wmAppDescInfo);
        }
    }

    private void showMiniAbout(WmAppDescInfo appDescInfo) {
        Intent intent = new Intent(getContext(), WmMiniAboutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WM_APP_DESC_INFO", appDescInfo);
        // customAuthorizationMessage stays unset until setTitleBar has run with non-null app info.
        String strCustomAuth = HHJsonUtil.toJson(customAuthorizationMessage);
        bundle.putSerializable("KEY_CUSTOM_AUTHORIZATION_MESSAGE", strCustomAuth);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private void showMiniSetting(WmAppDescInfo appDescInfo) {
        Intent intent = new Intent(getContext(), WmMiniSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WM_APP_DESC_INFO", appDescInfo);
        String strCustomAuth = HHJsonUtil.toJson(customAuthorizationMessage);
        bundle.putSerializable("KEY_CUSTOM_AUTHORIZATION_MESSAGE", strCustomAuth);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * appId needs at least four characters, or substring throws StringIndexOutOfBoundsException;
     * the English and Chinese names get the same masked string.
     */
    private WmAppDescInfo getCustomAppDescInfo(String appId) {
        WmAppDescInfo appDescInfo = new WmAppDescInfo(appId);

        // Masked id: first four characters, asterisks, then the last four characters
        String nameEn = StringConcat.appendSubstring(appId, appId.length() - 4,
                new StringBuilder(appId.substring(0, 4)).append("******"));
        String nameZh = nameEn;

        appDescInfo.nameEn = nameEn;
        appDescInfo.nameZh = nameZh;

        return appDescInfo;
    }

    public void destroy() {
        WmLog.i(TAG, "destroy " + getClass().getSimpleName());
        // The null check makes a second call do nothing once the binding has been released.
        if (mDataBinding != null) {
            mDataBinding.unbind();
            mDataBinding = null;
        }
    }

    public Integer getNavBarBgColor() {
        return mCurrNavBarBgColor;
    }

    public void hideView() {
        // Posted through WmThreadUtil.runOnUiThread so callers on any thread can hide the bar;
        // showView does the same to show it.
        WmThreadUtil.runOnUiThread(this::doHideView);
    }

    public void reset() {
        // Clears per-app state so the bar can serve another app; mIndexMapping and
        // customAuthorizationMessage stay until setNavigationBarButtons or setTitleBar replace
        // them, and setInnerProxy must be called again before the next click.
        WmLog.i(TAG, "reset " + getClass().getSimpleName());
        mWebProxy = null;
        mNavBarButtons.clear();
        mCurrNavBarBgColor = null;
        if (mBottomMenuDialog != null) {
            mBottomMenuDialog.dismiss();
            mBottomMenuDialog = null;
        }
    }

    public void resumeStatusBarColorIfNeed() {
        // Does nothing when no background color has been applied since construction or reset.
        Integer colorInt = mCurrNavBarBgColor;
        if (colorInt != null) {
            WmLog.i(TAG, "resume statusBarColor " + Integer.toHexString(colorInt));
            setStatusBarColor(colorInt);
        }
    }

    public void setInnerProxy(IWmInnerProxy webProxy) {
        mWebProxy = webProxy;
    }

    private void onClickMore() {
        WmLog.i(TAG, "onClickMore");
        // Item taps are routed through onBottomMenuItemClick, and passing true for isTitleBar adds
        // the about or permission entry.
        IWmClickListener clickListener = index -> onBottomMenuItemClick(index);
        showBottomMenu(mNavBarButtons, clickListener, null, true);
    }

    public void setNavBarArrowBack(boolean visible, String navBarArrowBackColor) {
        WmLog.i(TAG, "setNavBarArrowBack " + visible);
        // A visible arrow centers the title and takes the given tint, falling back to the default
        // button color; a hidden one removes the left area and aligns the title left.
        if (visible) {
            mDataBinding.wmNavBarLeft.setVisibility(View.VISIBLE);

            int color = WmColorUtil.parseColorOrDefault(navBarArrowBackColor,
                    WmColorUtil.getColorFromResources(R.color.wm_runtime_button_color));
            WmLog.i(TAG, "setNavBarArrowBack " + Integer.toHexString(color));
            mDataBinding.wmNavBarArrowBack.setColorFilter(color);

            mDataBinding.wmNavBarTitle.setGravity(Gravity.CENTER);
        } else {
            mDataBinding.wmNavBarLeft.setVisibility(View.GONE);
            mDataBinding.wmNavBarTitle.setGravity(Gravity.LEFT);
        }
    }

    public void setNavBarBgColor(String color) {
        // Empty or unparsable input leaves the bar, the status bar and mCurrNavBarBgColor all
        // unchanged.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        Integer colorInt = WmColorUtil.parseColorOrNull(color);
        if (colorInt == null) {
            WmLog.e(TAG, "bad color " + color);
            return;
        }

        WmLog.i(TAG, "setNavBarBgColor " + Integer.toHexString(colorInt));
        mDataBinding.getRoot().setBackgroundColor(colorInt);
        setStatusBarColor(colorInt);

        // Recorded only after both have been applied, so the value always matches a color that
        // parsed.
        mCurrNavBarBgColor = colorInt;
    }

    public void setNavBarTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        mDataBinding.wmNavBarTitle.setText(title);
    }

    public void setNavBarTitleColor(String color) {
        // A missing or unparsable color falls back to the default text color from resources.
        int colorInt = WmColorUtil.parseColorOrDefault(color,
                WmColorUtil.getColorFromResources(R.color.wm_runtime_text_color));

        WmLog.i(TAG, "setNavBarTitleColor " + Integer.toHexString(colorInt));
        mDataBinding.wmNavBarTitle.setTextColor(colorInt);
    }

    public void setNavigationBarButtons(List<String> navBarButtons, Map<Integer, Integer> indexMapping) {
        // Copies the elements into the bar's own list, so later changes to the caller's list do
        // not alter the menu.
        mNavBarButtons.clear();
        mNavBarButtons.addAll(navBarButtons);
        mIndexMapping = indexMapping;
    }

    public void setTitleBar(WmAppInfo appInfo) {
        if (appInfo == null) {
            WmLog.e(TAG, "appInfo is null");
            hideView();
            return;
        }
        customAuthorizationMessage = appInfo.getCustomAuthorizationMessage();

        // The bar shows unless navigation is 2, and a custom style shows it even then: navigation
        // 2 with style "custom" applies the app's own settings, navigation 2 with any other style
        // hides the bar, and any other navigation value without a custom style shows default
        // settings.
        boolean isShowNav = appInfo.getNavigation() != 2;
        WmLog.i(TAG, "showNav " + isShowNav);
        WmAppInfo.NavigationBar navBarInfo = appInfo.getNavigationBar();
        boolean isNavBarCustom = navBarInfo != null && "custom".equals(navBarInfo.getNavigationStyle());
        WmLog.i(TAG, "isCustom " + isNavBarCustom);
        if (isShowNav || isNavBarCustom) {
            showView();
            flushNavSettings(isNavBarCustom ? navBarInfo : new WmAppInfo.NavigationBar());
        } else {
            hideView();
        }
    }

    public void showBottomMenu(List<String> buttons, IWmClickListener listener, IWmSubMenu subMenu, boolean isTitleBar) {
        WmLog.i(TAG, "showBottomMenu");
        // Any open menu is closed first, so at most one dialog is held; a null activity then
        // leaves no menu at all.
        if (mBottomMenuDialog != null) {
            mBottomMenuDialog.dismiss();
            mBottomMenuDialog = null;
        }

        Activity activity = mWebProxy.getActivity();
        if (activity == null) {
            WmLog.e(TAG, "activity is null");
            return;
        }

        // The dialog is built and shown on the UI thread, and mBottomMenuDialog is assigned there,
        // so it can still be null right after this method returns.
        WmThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBottomMenuDialog = new WmBottomMenuDialog(activity);
                mBottomMenuDialog.buildMenuList(buttons, listener, subMenu, isTitleBar);
                if (isTitleBar) {
                    // Guest mode gets the permission entry instead of the about entry.
                    if (WmLoginModeManager.getInstance().isGuestMode()) {
                        setMiniSetting();
                    } else {
                        setMiniAbout();
                    }
                }
                mBottomMenuDialog.show();
            }
        });
    }

    public void showView() {
        WmThreadUtil.runOnUiThread(this::doShowView);
    }
}
