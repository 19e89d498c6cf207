/*
 * Shows the 20006 privacy statement, picking one of two detail texts by the isX1APP flag. It bolds
 * six phrases and links three phrases to URLs built from the APP_ templates. The agreement info
 * must be set before view binding, since each URL takes its latest version.
 */
package com.huawei.ads.uavp.sdksource.view.privacy;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ManufacturerIdUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class Ads20006StatementFragment extends AdsBaseStatementFragment {
    @Override
    public List<String> getBoldTxtList() {
        // Each phrase is styled on its own, so the order of this list does not change the result.
        // A phrase missing from the chosen detail text is skipped.
        List<String> boldTxtList = new ArrayList<>();
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text1));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text3));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text4));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text6));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text9));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text8));

        return boldTxtList;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ads_privacy_statement_title_20006);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setDetailTxt() {
        // Both detail variants share the same bold and link phrases, so any phrase that one
        // variant lacks is skipped for bolding, or only logged for links.
        if (VpdUtils.isX1APP) {
            mAllDetailTxt = getResources().getString(R.string.ads_privacy_statement_20006_detail_x1);
        } else {
            mAllDetailTxt = getResources().getString(R.string.ads_privacy_statement_20006_detail_common);
        }

        mSpannableString = new SpannableString(mAllDetailTxt);

        // Bolding needs mAllDetailTxt and mSpannableString set first, which is why it runs after
        // the branch and the spannable creation.
        locationBoldTxt();

        String serialNumber = ManufacturerIdUtil.getManufacturerId();

        // Same construction as the other statements, but with the APP_ URL templates: the version
        // fills the placeholder and the manufacturer ID is appended at the end.
        String userAgreementUrl = String.format(ContextResources.getString(R.string.APP_USER_AGREEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        String privacyStatementUrl = String.format(ContextResources.getString(R.string.APP_PRIVACY_STATEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        String permissionUsageStatementUrl = String.format(ContextResources.getString(R.string.APP_PERMISSION_USAGE_STATEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;

        // These link phrases use the adsapp_ resources, so they must match the wording of
        // whichever detail variant was chosen.
        locationLinkTxt(userAgreementUrl,
                getResources().getString(R.string.adsapp_privacy_user_agreement_txt));
        locationLinkTxt(privacyStatementUrl,
                getResources().getString(R.string.adsapp_privacy_privacy_statement_txt));
        locationLinkTxt(permissionUsageStatementUrl,
                getResources().getString(R.string.adsapp_privacy_permission_usage_statement_txt));

        mBinding.detailTxt.setText(mSpannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links could
        // not be tapped.
        mBinding.detailTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
