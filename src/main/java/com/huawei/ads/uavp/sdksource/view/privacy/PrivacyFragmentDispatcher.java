/*
 * Walks the user through each agreement that still needs signing, one statement fragment at a
 * time, inside the owner's child fragment container. The constructor filters the list to unsigned
 * or outdated agreements and sorts them by numeric service code. begin() shows the first one, and
 * each fragment's onFinishSigned() callback advances mCurrentIndex and replaces the fragment with
 * the next. When the list runs out, the last fragment is removed, the owner's view model is marked
 * privacy-passed and the references are dropped, after which the navigation helpers only log.
 */
package com.huawei.ads.uavp.sdksource.view.privacy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PrivacyFragmentDispatcher implements OnPrivacyReportSuccessListener {
    private static final String TAG = "PrivacyFragmentDispatcher";

    /**
     * Agreements still to be signed, in ascending service-code order, walked in order through
     * mCurrentIndex.
     */
    private final List<AgreementInfoVo> mNeedSignedAgreements;

    private SourceSdkBaseUAvpActivity mOwner;

    private AdsBaseStatementFragment mCahceFragment;

    /**
     * Position of the agreement on screen: begin() shows index 0, and each onFinishSigned()
     * advances it by one.
     */
    private int mCurrentIndex;

    public PrivacyFragmentDispatcher(SourceSdkBaseUAvpActivity owner, List<AgreementInfoVo> list) {
        this.mOwner = owner;
        this.mNeedSignedAgreements = filterPrivacyAgreementData(list);
        Collections.sort(mNeedSignedAgreements, new Comparator<AgreementInfoVo>() {
            @Override
            public int compare(AgreementInfoVo o1, AgreementInfoVo o2) {
                // Every kept service code must parse as an int, or NumberFormatException is
                // thrown; codes 20007, 20002, 20006 sort to 20002, 20006, 20007.
                return Integer.parseInt(o1.getServiceCode()) - Integer.parseInt(o2.getServiceCode());
            }
        });
    }

    /**
     * Afterwards the goto and replace helpers only log, and onFinishSigned() skips its final
     * removal.
     */
    private void destroy() {
        mOwner = null;
        mCahceFragment = null;
    }

    /**
     * Keeps an agreement whose service code is non-empty and not 30201, and only if it has no
     * service version, has a newer latest version, or has a status other than ACCEPT. For example,
     * version 3 with latest version 5 is kept. Version 5 with latest version 5 and status ACCEPT
     * is dropped, but with any other status it is kept.
     */
    private static List<AgreementInfoVo> filterPrivacyAgreementData(@NonNull List<AgreementInfoVo> list) {
        ArrayList<AgreementInfoVo> needSignedAgreements = new ArrayList<>();
        for (AgreementInfoVo agreementInfoVo : list) {
            if (!ValidationUtils.isEmpty(agreementInfoVo.getServiceCode())
                    && !"30201".equals(agreementInfoVo.getServiceCode())) {
                LogUtil2.i(TAG, "AgreementInfoVo onProcess : ", agreementInfoVo.getServiceCode());
                if (agreementInfoVo.getServiceVersion() == null) {
                    LogUtil2.i(TAG, "AgreementInfoVo serviceVersion is null");
                    needSignedAgreements.add(agreementInfoVo);
                } else {
                    if ((agreementInfoVo.getLatestVersion() != null) && (agreementInfoVo.getLatestVersion()
                            .intValue() > agreementInfoVo.getServiceVersion().intValue())) {
                        LogUtil2.i(TAG, "AgreementInfoVo serviceVersion is smaller than latestVersion");
                        needSignedAgreements.add(agreementInfoVo);
                    } else if (!"ACCEPT".equals(agreementInfoVo.getServiceStatus())) {
                        LogUtil2.i(TAG, "AgreementInfoVo status is not agree");
                        needSignedAgreements.add(agreementInfoVo);
                    }
                }
            }
        }
        LogUtil2.i(TAG, "needSignedAgreements size: ", needSignedAgreements.size());

        return needSignedAgreements;
    }

    /**
     * Always adds rather than replaces, as it is reached only from begin() for the first
     * agreement.
     */
    private void jumpTo20002Fragment(AgreementInfoVo agreementInfoVo) {
        AdsBaseStatementFragment statementFragment = new Ads20002StatementFragment();
        statementFragment.setAgreementInfoVo(agreementInfoVo);
        statementFragment.setOnPrivacyReportSuccessListener(this);
        mCahceFragment = statementFragment;
        gotoAdsStatementFragment(statementFragment);
    }

    private void jumpTo20006Fragment(AgreementInfoVo agreementInfoVo, boolean isReplace) {
        AdsBaseStatementFragment adsStatementFragment = new Ads20006StatementFragment();
        adsStatementFragment.setAgreementInfoVo(agreementInfoVo);
        adsStatementFragment.setOnPrivacyReportSuccessListener(this);
        mCahceFragment = adsStatementFragment;
        if (isReplace) {
            replaceAdsStatementFragment(adsStatementFragment);
            return;
        }
        gotoAdsStatementFragment(adsStatementFragment);
    }

    private void jumpTo20007Fragment(AgreementInfoVo agreementInfoVo, boolean isReplace) {
        AdsBaseStatementFragment adsStatementFragment = new Ads20007StatementFragment();
        adsStatementFragment.setAgreementInfoVo(agreementInfoVo);
        adsStatementFragment.setOnPrivacyReportSuccessListener(this);
        mCahceFragment = adsStatementFragment;
        if (isReplace) {
            replaceAdsStatementFragment(adsStatementFragment);
            return;
        }
        gotoAdsStatementFragment(adsStatementFragment);
    }

    public void runGotoAdsStatementFragment(Fragment statementFragment) {
        FragmentUtil.customGoto(mOwner.getChildFragmentManager(), statementFragment, R.id.fragment_container_view_tag);
    }

    public static void runOnFinishSigned(PrivacyFragmentDispatcher dispatcher) {
        dispatcher.runOnFinishSigned();
    }

    private void runOnFinishSigned() {
        if (mOwner != null) {
            mOwner.getBaseUAvpViewModel().setIsPrivacyPassed(true);
        }
        destroy();
    }

    public void runReplaceAdsStatementFragment(Fragment statementFragment) {
        FragmentUtil.replace(mOwner.getChildFragmentManager(), statementFragment, new FragmentUtil.Args(R.id.fragment_container_view_tag, null, false, false));
    }

    /**
     * Returns false after releasing references when nothing needs signing; otherwise shows the
     * first agreement and returns true. A first code other than 20002 or 20006 gets the 20007
     * fragment.
     */
    public boolean begin() {
        if (ValidationUtils.isEmpty(mNeedSignedAgreements)) {
            destroy();
            return false;
        }
        AgreementInfoVo agreementInfoVo = mNeedSignedAgreements.get(0);
        if ("20002".equals(agreementInfoVo.getServiceCode())) {
            jumpTo20002Fragment(agreementInfoVo);
        } else if ("20006".equals(agreementInfoVo.getServiceCode())) {
            jumpTo20006Fragment(agreementInfoVo, false);
        } else {
            jumpTo20007Fragment(agreementInfoVo, false);
        }
        return true;
    }

    public void gotoAdsStatementFragment(Fragment statementFragment) {
        if (mOwner == null) {
            LogUtil2.i(TAG, "gotoAdsStatementFragment mOwner is null");
        } else {
            // Posted through ThreadUtils so the transaction runs on the main thread whichever
            // thread calls this.
            ThreadUtils.runOnMain(() -> runGotoAdsStatementFragment(statementFragment));
        }
    }

    @Override
    public void onFinishSigned(AgreementInfoVo agreementInfoVo) {
        List<AgreementInfoVo> list = mNeedSignedAgreements;
        // With three agreements, finishing index 2 yields 3, which is not below size 3, so the
        // flow finishes.
        int i = mCurrentIndex + 1;
        mCurrentIndex = i;
        if (i < list.size()) {
            AgreementInfoVo agreementInfoVo2 = list.get(mCurrentIndex);
            // Only 20006 and 20007 continue the chain; any other next code falls through to
            // finishing, leaving the remaining agreements unshown.
            if ("20006".equals(agreementInfoVo2.getServiceCode())) {
                jumpTo20006Fragment(agreementInfoVo2, true);
                return;
            } else if ("20007".equals(agreementInfoVo2.getServiceCode())) {
                jumpTo20007Fragment(agreementInfoVo2, true);
                return;
            }
        }
        if (mOwner != null) {
            LogUtil2.i(TAG, "onFinishSigned remove!");
            // The removal runs on the calling thread, while the view-model update and cleanup are
            // posted to the main thread.
            FragmentUtil.remove(mOwner.getChildFragmentManager(), mCahceFragment, new FragmentUtil.Args(R.id.fragment_container_view_tag, null, true, false));
            ThreadUtils.runOnMain(() -> runOnFinishSigned());
        }
    }

    public void replaceAdsStatementFragment(Fragment statementFragment) {
        if (mOwner == null) {
            LogUtil2.i(TAG, "replaceAdsStatementFragment mOwner is null");
        } else {
            ThreadUtils.runOnMain(() -> runReplaceAdsStatementFragment(statementFragment));
        }
    }
}
