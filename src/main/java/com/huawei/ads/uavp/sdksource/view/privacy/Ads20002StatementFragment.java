/*
 * Shows the 20002 privacy statement: it loads one detail string, bolds six fixed phrases and turns
 * three phrases into links that open a web page. The base fragment calls setDetailTxt during view
 * binding. The agreement info must already be set at that point, because every link URL is built
 * from its latest version.
 */
package com.huawei.ads.uavp.sdksource.view.privacy;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ManufacturerIdUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class Ads20002StatementFragment extends AdsBaseStatementFragment {
    @Override
    public List<String> getBoldTxtList() {
        // Phrases to bold. A phrase that does not occur in the detail text is skipped by
        // locationBoldTxt, so this list may hold more phrases than the text uses.
        List<String> boldTxtList = new ArrayList<>();
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text0));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text1));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text2));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text3));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text4));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text5));

        return boldTxtList;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ads_privacy_statement_title_20002);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setDetailTxt() {
        mAllDetailTxt = getResources().getString(R.string.ads_privacy_statement_20002_detail);

        // The spannable wraps the detail text and must exist before any bold or link span is set
        // on it, so this step has to stay after mAllDetailTxt and before locationBoldTxt.
        mSpannableString = new SpannableString(mAllDetailTxt);

        locationBoldTxt();

        String serialNumber = ManufacturerIdUtil.getManufacturerId();

        // Each URL fills the template's format placeholder with the latest agreement version and
        // then appends the manufacturer ID; for example, a template a/%s/ with version 2 and ID 7
        // gives a/2/7.
        String userAgreementUrl = String.format(ContextResources.getString(R.string.USER_AGREEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        String privacyStatementUrl = String.format(ContextResources.getString(R.string.PRIVACY_STATEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        String permissionUsageStatementUrl = String.format(ContextResources.getString(R.string.PERMISSION_USAGE_STATEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;

        // Each link phrase must occur in the detail text; if it does not, locationLinkTxt only
        // logs an error and that link does not appear.
        locationLinkTxt(userAgreementUrl,
                getResources().getString(R.string.ads_privacy_user_agreement_txt));
        locationLinkTxt(privacyStatementUrl,
                getResources().getString(R.string.ads_privacy_privacy_statement_txt));
        locationLinkTxt(permissionUsageStatementUrl,
                getResources().getString(R.string.ads_privacy_permission_usage_statement_txt));

        mBinding.detailTxt.setText(mSpannableString);
        // Without LinkMovementMethod the clickable spans would still be drawn, but taps would not
        // reach them.
        mBinding.detailTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
