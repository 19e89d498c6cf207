/*
 * Binds the views of the R.layout.mine_about screen, whose root is a ScrollView, to typed final
 * fields so callers reach its rows and labels without doing their own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind directly. bind resolves fifteen child IDs in a fixed order and
 * calls the private constructor only when every one was found, so a returned instance never holds
 * a null view. The first absent ID aborts the whole bind with a NullPointerException that names
 * that resource.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.mine.R;

public final class MineAboutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and handed out only through getRoot, which
     * narrows the ViewBinding return type to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * This and the other CommonShowItemLayout fields are each filled by bind from the ID of the
     * same name written in snake case, for example item_check_version.
     */
    @NonNull
    public final CommonShowItemLayout itemCheckVersion;

    @NonNull
    public final CommonShowItemLayout itemCommunityManagement;

    @NonNull
    public final CommonShowItemLayout itemOfficialAccount;

    @NonNull
    public final CommonShowItemLayout itemOfficialWebsite;

    /**
     * Unlike the neighbouring rows this is an HwTextView. The generic findChildViewById result is
     * checked against that class when it is assigned in bind, so a view of another type at
     * item_official_website_subtitle fails there with a ClassCastException.
     */
    @NonNull
    public final HwTextView itemOfficialWebsiteSubtitle;

    @NonNull
    public final CommonShowItemLayout itemPersonalInfo;

    @NonNull
    public final CommonShowItemLayout itemPrivacy;

    @NonNull
    public final CommonShowItemLayout itemThirdSdkList;

    @NonNull
    public final CommonShowItemLayout itemThirdSharedList;

    @NonNull
    public final CommonShowItemLayout itemUserAgreement;

    /**
     * Despite its name this field is typed as HwTextView, and bind looks it up under R.id.line.
     */
    @NonNull
    public final HwTextView line;

    @NonNull
    public final AppCompatTextView tvOpenSourceLicence;

    @NonNull
    public final AppCompatTextView tvPrivacyDesc;

    @NonNull
    public final AppCompatTextView tvRecordalLabel;

    @NonNull
    public final TextView tvShowVersion;

    @NonNull
    public static MineAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the root gets no layout parameters from a parent and is not
        // attached anywhere; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true, so LayoutInflater returns
        // the layout root rather than the parent and bind receives the ScrollView. Parent is still
        // passed so the root's layout parameters are generated from it.
        View root = inflater.inflate(R.layout.mine_about, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. Parent must be non-null whenever
            // attachToParent is true; a null parent throws a NullPointerException here before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which has
     * already found every argument. The constructor only stores the references and checks nothing
     * itself.
     */
    private MineAboutBinding(@NonNull ScrollView rootView, @NonNull CommonShowItemLayout itemCheckVersion,
            @NonNull CommonShowItemLayout itemCommunityManagement,
            @NonNull CommonShowItemLayout itemOfficialAccount,
            @NonNull CommonShowItemLayout itemOfficialWebsite,
            @NonNull HwTextView itemOfficialWebsiteSubtitle,
            @NonNull CommonShowItemLayout itemPersonalInfo,
            @NonNull CommonShowItemLayout itemPrivacy,
            @NonNull CommonShowItemLayout itemThirdSdkList,
            @NonNull CommonShowItemLayout itemThirdSharedList,
            @NonNull CommonShowItemLayout itemUserAgreement, @NonNull HwTextView line,
            @NonNull AppCompatTextView tvOpenSourceLicence,
            @NonNull AppCompatTextView tvPrivacyDesc,
            @NonNull AppCompatTextView tvRecordalLabel, @NonNull TextView tvShowVersion) {
        this.rootView = rootView;
        this.itemCheckVersion = itemCheckVersion;
        this.itemCommunityManagement = itemCommunityManagement;
        this.itemOfficialAccount = itemOfficialAccount;
        this.itemOfficialWebsite = itemOfficialWebsite;
        this.itemOfficialWebsiteSubtitle = itemOfficialWebsiteSubtitle;
        this.itemPersonalInfo = itemPersonalInfo;
        this.itemPrivacy = itemPrivacy;
        this.itemThirdSdkList = itemThirdSdkList;
        this.itemThirdSharedList = itemThirdSharedList;
        this.itemUserAgreement = itemUserAgreement;
        this.line = line;
        this.tvOpenSourceLicence = tvOpenSourceLicence;
        this.tvPrivacyDesc = tvPrivacyDesc;
        this.tvRecordalLabel = tvRecordalLabel;
        this.tvShowVersion = tvShowVersion;
    }

    @NonNull
    public static MineAboutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the error path. Lookups run in the listed order, so only the first missing ID is
        // reported even if several are absent.
        missingId: {
            id = R.id.item_check_version;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no descendant carries the ID.
            CommonShowItemLayout itemCheckVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckVersion == null) {
                break missingId;
            }

            id = R.id.item_community_management;
            CommonShowItemLayout itemCommunityManagement = ViewBindings.findChildViewById(rootView, id);
            if (itemCommunityManagement == null) {
                break missingId;
            }

            id = R.id.item_official_account;
            CommonShowItemLayout itemOfficialAccount = ViewBindings.findChildViewById(rootView, id);
            if (itemOfficialAccount == null) {
                break missingId;
            }

            id = R.id.item_official_website;
            CommonShowItemLayout itemOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
            if (itemOfficialWebsite == null) {
                break missingId;
            }

            id = R.id.item_official_website_subtitle;
            HwTextView itemOfficialWebsiteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOfficialWebsiteSubtitle == null) {
                break missingId;
            }

            id = R.id.item_personal_info;
            CommonShowItemLayout itemPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonalInfo == null) {
                break missingId;
            }

            id = R.id.item_privacy;
            CommonShowItemLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy == null) {
                break missingId;
            }

            id = R.id.item_third_sdk_list;
            CommonShowItemLayout itemThirdSdkList = ViewBindings.findChildViewById(rootView, id);
            if (itemThirdSdkList == null) {
                break missingId;
            }

            id = R.id.item_third_shared_list;
            CommonShowItemLayout itemThirdSharedList = ViewBindings.findChildViewById(rootView, id);
            if (itemThirdSharedList == null) {
                break missingId;
            }

            id = R.id.item_user_agreement;
            CommonShowItemLayout itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (itemUserAgreement == null) {
                break missingId;
            }

            id = R.id.line;
            HwTextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_open_source_licence;
            AppCompatTextView tvOpenSourceLicence = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenSourceLicence == null) {
                break missingId;
            }

            id = R.id.tv_privacy_desc;
            AppCompatTextView tvPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyDesc == null) {
                break missingId;
            }

            id = R.id.tv_recordal_label;
            AppCompatTextView tvRecordalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordalLabel == null) {
                break missingId;
            }

            id = R.id.tv_show_version;
            TextView tvShowVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvShowVersion == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast assumes the view given to
            // bind is a ScrollView and throws ClassCastException otherwise, even if every child
            // was found.
            return new MineAboutBinding((ScrollView) rootView, itemCheckVersion,
                    itemCommunityManagement, itemOfficialAccount, itemOfficialWebsite,
                    itemOfficialWebsiteSubtitle, itemPersonalInfo, itemPrivacy, itemThirdSdkList,
                    itemThirdSharedList, itemUserAgreement, line, tvOpenSourceLicence, tvPrivacyDesc,
                    tvRecordalLabel, tvShowVersion);
        }
        // Example: if item_check_version is found but item_community_management is not, id still
        // holds R.id.item_community_management. getResourceName turns it into a
        // package:id/item_community_management style name, and the message is the fixed prefix
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
