/*
 * Builds the About screen: it shows the website address and a version label, makes this fragment
 * the click handler for each item, and maps each click to an action. Most items show a loading
 * indicator and then request an agreement document from AccountApi by a numeric type, each with
 * its own callback that holds this fragment. The version item sets isCheck and asks the mine API
 * for upgrade info, while initListener observes DetectUpgradeManager.upgradeInfo. loadUrl is
 * assigned in initView and read when the website item is clicked.
 */
package com.elvatra.qiankun.mine.function;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsEnv;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.mine.databinding.MineAboutBinding;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;

import app.core.AboutCallback;
import app.core.AboutCompanion;
import app.core.AboutPrivacyClickAction;
import app.core.AboutShareCallback;
import app.core.AboutVersionCheck;
import app.core.AgreementClickListener;
import app.core.AppHelper;
import app.core.AppInfo2;
import app.core.ColorClickableSpan;
import app.core.ConfigReader;
import app.core.DetectUpgradeCallback;
import app.core.IASSDKManager;
import app.core.LicenseCallback;
import app.core.LoadingHelper;
import app.core.Logger2;
import app.core.ObserverWrapper;
import app.core.AboutCallback2;
import app.core.AboutFragmentCallback;
import kotlin.text.StringsKt;
import app.core.AboutSdkCallback;
import app.core.DetectUpgradeManager;
import app.core.AboutCallback3;

/**
 * des:关于
 *
 */
public final class AboutFragment extends BindingFragment<MineAboutBinding> implements View.OnClickListener {

    /**
     * Log tag, used when no activity can open the website address.
     */
    private static final String TAG = "AboutFragment";

    private static final String URL_HEAD = "https://";

    public static final AboutCompanion Companion = new AboutCompanion();

    /**
     * Set to true only by a click on the version-check item; nothing in this class sets it back to
     * false.
     */
    public boolean isCheck;

    /**
     * Website address taken from configuration or the default string resource; null until initView
     * runs.
     */
    private String loadUrl;

    /**
     * Static accessors give code outside this class the values of the private constants.
     */
    public static final String access$getTAG$cp() {
        return TAG;
    }

    public static final String access$getURL_HEAD$cp() {
        return URL_HEAD;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initListener(savedInstanceState, arguments);
        // The observer is registered with this fragment as its owner and wraps an
        // AboutVersionCheck bound to this fragment.
        DetectUpgradeManager.upgradeInfo.observe(this, new ObserverWrapper(new AboutVersionCheck(this),18));
    }
    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        // A null config value falls back to the string resource; any non-null value, including an
        // empty one, is used as is.
        String str = ConfigReader.getConfigValue("official_website");
        if (str == null) {
            str = getString(R.string.mine_str_about_default_official_website);
        }
        this.loadUrl = str;
        MineAboutBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.itemOfficialWebsiteSubtitle.setText(this.loadUrl);
            viewBinding.itemOfficialAccount.setOnClickListener(this);
            viewBinding.itemOfficialWebsite.setOnClickListener(this);
            viewBinding.itemCheckVersion.setOnClickListener(this);
            viewBinding.itemUserAgreement.setOnClickListener(this);
            viewBinding.itemThirdSharedList.setOnClickListener(this);
            viewBinding.itemThirdSdkList.setOnClickListener(this);
            viewBinding.itemPrivacy.setOnClickListener(this);
            viewBinding.itemCommunityManagement.setOnClickListener(this);
            viewBinding.itemPersonalInfo.setOnClickListener(this);
            viewBinding.tvOpenSourceLicence.setOnClickListener(this);
            viewBinding.tvRecordalLabel.setOnClickListener(this);
            // COMMERCIAL builds show "版本 " plus the version name. Other environments also append
            // "." and versionCode modulo 100, then the environment name in parentheses. For
            // example, a versionCode of 1234 adds ".34".
            viewBinding.tvShowVersion.setText((IASSDKManager.ivcsEnv == IvcsEnv.COMMERCIAL) ? "版本 ".concat(AppInfo2.getVersionName()) : ((("版本 " + AppInfo2.getVersionName() + "." + (((Number) AppInfo2.versionCode.getValue()).longValue() % 100)) + "(") + IASSDKManager.ivcsEnv.name() + ")"));
            setPrivacyDescContent();
        }
    }
    private void queryCommunityManagement() {
        // Every query method has this shape: show the loading indicator, then start the request
        // with a callback that holds this fragment.
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryCommunityManagement(new AboutCallback(this));
    }


    private void queryOpenSource() {
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        // Agreement types used in this class: 1 privacy, 2 user agreement, 3 personal info, 4
        // third-party SDK list, 5 third-party shared list, 6 open-source licence.
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryAgreement(6, new LicenseCallback(this));
    }

    private void queryPersonalInfo() {
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryAgreement(3, new AboutCallback2(this));
    }


    public final void queryPrivacy() {
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryAgreement(1, new AboutFragmentCallback(this));
    }

    private void queryThirdSDKList() {
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryAgreement(4, new AboutSdkCallback(this));
    }
    private void queryThirdSharedList() {
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryAgreement(5, new AboutShareCallback(this));
    }
    public final void queryUserAgreement() {
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29);
        com.elvatra.qiankun.model.account.AccountApi.INSTANCE.queryAgreement(2, new AboutCallback3(this));
    }

    /**
     * Builds the privacy description from three string resources; the first and third are blue
     * clickable spans, each with its own click action.
     */
    private void setPrivacyDescContent() {
        MineAboutBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            String str = getResources().getString(R.string.mine_str_about_privacy_desc_1);
            SpannableString spannableString = new SpannableString(str);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the span covers the whole string.
            spannableString.setSpan(new ColorClickableSpan(getResources().getColor(R.color.theme_blue), new AgreementClickListener(this)), 0, str.length(), 17);
            // The text is appended rather than set, so each extra call would add the three parts
            // again; only initView calls this.
            viewBinding.tvPrivacyDesc.append(spannableString);
            String str2 = getResources().getString(R.string.mine_str_about_privacy_desc_2);
            viewBinding.tvPrivacyDesc.append(str2);
            String str3 = getResources().getString(R.string.mine_str_about_privacy_desc_3);
            SpannableString spannableString2 = new SpannableString(str3);
            spannableString2.setSpan(new ColorClickableSpan(getResources().getColor(R.color.theme_blue), new AboutPrivacyClickAction(this)), 0, str3.length(), 17);
            viewBinding.tvPrivacyDesc.append(spannableString2);
            // A transparent highlight stops the span from being shaded when tapped.
            viewBinding.tvPrivacyDesc.setHighlightColor(0);
            // Without LinkMovementMethod the clickable spans would not receive taps.
            viewBinding.tvPrivacyDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Does nothing when the binding is absent.
     */
    public final void setRedDotVisibility(int visibility) {
        CommonShowItemLayout commonShowItemLayout;
        MineAboutBinding viewBinding = getViewBinding();
        if (viewBinding != null && (commonShowItemLayout = viewBinding.itemCheckVersion) != null) {
            commonShowItemLayout.setRedDotVisibility(visibility);
        }
    }
    /**
     * A null view or an id that matches no branch does nothing.
     */
    @Override
    public void onClick(@Nullable View v) {
        Integer num;
        if (v != null) {
            num = Integer.valueOf(v.getId());
        } else {
            num = null;
        }
        Integer num2 = num;
        if (num2 != null && num2.intValue() == R.id.item_check_version) {
            this.isCheck = true;
            // The current version name is sent with the upgrade query.
            com.elvatra.qiankun.model.mine.impl.MineApiFactory.INSTANCE.getApi().queryAppUpgradeInfo(AppInfo2.getVersionName(), new DetectUpgradeCallback());
        } else if (num2 != null && num2.intValue() == R.id.item_user_agreement) {
            queryUserAgreement();
        } else if (num2 != null && num2.intValue() == R.id.item_personal_info) {
            queryPersonalInfo();
        } else if (num2 != null && num2.intValue() == R.id.item_community_management) {
            queryCommunityManagement();
        } else if (num2 != null && num2.intValue() == R.id.item_third_shared_list) {
            queryThirdSharedList();
        } else if (num2 != null && num2.intValue() == R.id.item_third_sdk_list) {
            queryThirdSDKList();
        } else if (num2 != null && num2.intValue() == R.id.item_privacy) {
            queryPrivacy();
        } else if (num2 != null && num2.intValue() == R.id.tv_open_source_licence) {
            queryOpenSource();
        } else if (num2 != null && num2.intValue() == R.id.tv_recordal_label) {
            // The recordal link opens an address taken from a string resource.
            AppHelper.openWebPage(getActivity(), getString(R.string.mine_str_about_privacy_recordal_url), null, 28);
        } else if (num2 != null && num2.intValue() == R.id.item_official_website) {
            String str2 = this.loadUrl;
            String str3 = URL_HEAD;
            // Prepend the scheme when the configured address has none
            if (!StringsKt.startsWith(str2, str3, false) && !StringsKt.startsWith(str2, "http://", false)) {
                str2 = str3.concat(str2);
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
            // resolveActivity checks that some activity can handle the VIEW intent, because
            // startActivity would throw without one; if none can, only a warning is logged.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Logger2.INSTANCE.warn(TAG, "have not packageManager");
            }
        } else {
            int i = R.id.item_official_account;
            if (num2 != null && num2.intValue() == i) {
                // The official-account item only shows a short toast.
                toast("敬请期待", 0);
            }
        }
    }
}
