/*
 * Shows the 20007 privacy statement with three bold phrases and three links, and reports true for
 * the base class's privacy flag. The detail text and its spans are built in setDetailTxt during
 * view binding, so the agreement info must be set before then.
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

public class Ads20007StatementFragment extends AdsBaseStatementFragment {
    @Override
    public List<String> getBoldTxtList() {
        // Only three phrases are bolded here; any that the detail text lacks are skipped.
        List<String> boldTxtList = new ArrayList<>();
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text1));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text7));
        boldTxtList.add(getResources().getString(R.string.ads_privacy_statement_bold_text8));
        return boldTxtList;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ads_privacy_statement_title_20007);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setDetailTxt() {
        mAllDetailTxt = getResources().getString(R.string.ads_privacy_statement_20007_detail);
        mSpannableString = new SpannableString(mAllDetailTxt);
        locationBoldTxt();
        String serialNumber = ManufacturerIdUtil.getManufacturerId();
        // The version fills each template's placeholder and the manufacturer ID is appended. These
        // three templates differ from the other statements' templates.
        String privacyStatementUrl = String.format(ContextResources.getString(R.string.PETAL_MAP_PRIVACY_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        String agreementStatementUrl = String.format(ContextResources.getString(R.string.PETAL_MAP_AGREEMENT_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        String permissionStatementUrl = String.format(ContextResources.getString(R.string.PETAL_MAP_PERMISSION_URL),
                mAgreementInfoVo.getLatestVersion()) + serialNumber;
        // The link calls are independent, so their order only matters if two phrases overlap in
        // the text.
        locationLinkTxt(privacyStatementUrl, getResources().getString(R.string.petalmap_privacy_statement_txt));
        locationLinkTxt(agreementStatementUrl, getResources().getString(R.string.petalmap_agreement_statement_txt));
        locationLinkTxt(permissionStatementUrl, getResources().getString(R.string.petalmap_permission_statement_txt));
        mBinding.detailTxt.setText(mSpannableString);
        mBinding.detailTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The base returns false; this subclass reports true to any caller that queries the flag.
     */
    @Override
    public boolean isPetalMapPrivacy() {
        return true;
    }
}
