/*
 * Base for the privacy statement screens. Subclasses supply the title, the phrases to bold and the
 * detail text, while this class styles the phrases, wires the buttons and reports acceptance.
 * During view binding it builds the text through setDetailTxt, attaches the button listeners and
 * then posts the restyling to the UI thread. Callers must set the agreement info, and optionally
 * the listener, before the view is bound. Pressing agree sends an acceptance report; on success
 * the agreement is stored serialized as Base64 and the listener receives it.
 */
package com.huawei.ads.uavp.sdksource.view.privacy;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.StringFormatter;
import android.text.style.TypefaceSpan;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserGuideUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.AdsStatementLayoutBinding;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.releaseadssdk.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.TimerTask;

public abstract class AdsBaseStatementFragment extends BaseBindingFragment<AdsStatementLayoutBinding> {
    private static final String TAG = "AdsBaseStatementFragment";

    /**
     * Bottom margin for the text card when isQKAPP is set: 24 dp converted to pixels once, when
     * the class loads.
     */
    private static final int QK_TXT_MARGIN_BOTTOM = DisplayUtils.dp2px(24.0F);
    /**
     * Full detail text, set by setDetailTxt before the span helpers run, because they search it
     * for phrases.
     */
    public String mAllDetailTxt;

    public SpannableString mSpannableString;

    /**
     * Agreement to show and sign. Subclasses read it for URL versions and the agree button reports
     * it, so it must be non-null before binding.
     */
    public AgreementInfoVo mAgreementInfoVo;

    public OnPrivacyReportSuccessListener mListener;

    @Override
    public int initLayoutId() {
        return R.layout.ads_statement_layout;
    }

    @Override
    public void initViewBinding() {
        // Order matters here: the text and its spans are built first, then the buttons are wired,
        // then the styling is posted.
        mBinding.setHost(this);

        setDetailTxt();

        setBtnClink();

        notifyUi();
    }

    public abstract List<String> getBoldTxtList();

    public abstract String getTitle();

    public abstract void setDetailTxt();

    /**
     * Defaults to false; subclasses may override it.
     */
    public boolean isPetalMapPrivacy() {
        return false;
    }

    /**
     * Bolds only the first occurrence of each listed phrase. For example, the detail text Read the
     * Terms now with the phrase Terms gives indexOf 9 and a span from 9 to 14; any later repeat
     * stays plain.
     */
    public void locationBoldTxt() {
        for (String boldTxt : getBoldTxtList()) {
            if (!mAllDetailTxt.contains(boldTxt)) {
                continue;
            }
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
            // versions fall back to StyleSpan with BOLD.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface boldFont = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                mSpannableString.setSpan(new TypefaceSpan(boldFont),
                        mAllDetailTxt.indexOf(boldTxt),
                        mAllDetailTxt.indexOf(boldTxt) + boldTxt.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                mSpannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                        mAllDetailTxt.indexOf(boldTxt),
                        mAllDetailTxt.indexOf(boldTxt) + boldTxt.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Makes the first occurrence of linkTxt a tap target that opens url in the in-app statement
     * web page.
     */
    public void locationLinkTxt(String url, String linkTxt) {
        if (mAllDetailTxt.contains(linkTxt)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showWebView(url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The super call applies the default link color and underline; the lines after
                    // it replace those with the privacy link color, bold type and no underline.
                    super.updateDrawState(ds);
                    ds.setColor(ContextResources.getColor(R.color.privacy_link_text_color));
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setUnderlineText(false);
                }
            };

            mSpannableString.setSpan(clickableSpan, mAllDetailTxt.indexOf(linkTxt),
                    mAllDetailTxt.indexOf(linkTxt) + linkTxt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // When the phrase is missing, no span is added and the text stays plain.
            LogUtil2.e(TAG, StringFormatter.concat("locationLinkTxt allDetailTxt not contains ", linkTxt));
        }
    }

    public void setOnPrivacyReportSuccessListener(OnPrivacyReportSuccessListener listener) {
        mListener = listener;
    }

    public void setAgreementInfoVo(AgreementInfoVo agreementInfoVo) {
        mAgreementInfoVo = agreementInfoVo;
    }

    @Override
    public boolean useDefaultFragmentBack() {
        return false;
    }

    /**
     * Agree reports acceptance and passes the collection_favorite_network_error string as the tip
     * for a network failure. Cancel goes back.
     */
    public void setBtnClink() {
        mBinding.agreeBtn.setOnClickListener(v -> {
            reportEvent(mAgreementInfoVo, getResources().getString(R.string.collection_favorite_network_error), mListener);
        });

        mBinding.cancelBtn.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * When isQKAPP is set, this hides cancel, applies the themed button background with white
     * text, centers the title, drops the dialog background and adds the bottom margin. Otherwise
     * cancel stays visible and the margin is 0.
     */
    private void changeStyle() {
        mBinding.cancelBtn.setVisibility(VpdUtils.isQKAPP ? View.GONE : View.VISIBLE);

        if (VpdUtils.isQKAPP) {
            mBinding.agreeBtn.setBackgroundResource(R.drawable.ddi_drawable_bg_theme_btn_sure_style);
            mBinding.mainTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        mBinding.agreeBtn.setTextColor(
                getResources().getColor(
                        VpdUtils.isQKAPP ? R.color.white : R.color.ads_vpd_btn_right_color,
                        null));

        mBinding.mainTitleTxt.setTypeface(null, Typeface.BOLD);
        mBinding.mainPage.setBackgroundResource(
                VpdUtils.isQKAPP ? R.drawable.drawable_bg_swhite_no_radius : R.drawable.drawable_bg_dialog);

        ViewGroup.LayoutParams layoutParams = mBinding.bottomTxtCard.getLayoutParams();
        // The margin only changes when the card sits in a ConstraintLayout; setLayoutParams makes
        // the view lay out again with the new value.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin =
                    VpdUtils.isQKAPP ? QK_TXT_MARGIN_BOTTOM : 0;
            mBinding.bottomTxtCard.setLayoutParams(layoutParams);
        }
    }

    private void notifyUi() {
        Activity activity = getActivity();
        // When the fragment is not attached to an activity, styling is skipped entirely.
        if (activity == null) {
            return;
        }
        // TimerTask serves only as a Runnable here. runOnUiThread runs it at once when already on
        // the UI thread; otherwise it posts it.
        activity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                changeStyle();
            }
        });
    }

    /**
     * Static, so it needs no fragment instance. agreementInfoVo must be non-null, and listener may
     * be null.
     */
    public static void reportEvent(AgreementInfoVo agreementInfoVo, String tips, OnPrivacyReportSuccessListener listener) {
        PrivacyReportParam privacyReportParam = new PrivacyReportParam();
        privacyReportParam.setCVehicleId(UAvpConfig.getInstance().getVehicleId());
        privacyReportParam.setServiceVersion(agreementInfoVo.getLatestVersion());
        privacyReportParam.setServiceCode(agreementInfoVo.getServiceCode());
        privacyReportParam.setServiceStatus("ACCEPT");
        privacyReportParam.setAppVersion(VpdUtils.getSdkVersion());

        // The local agreement is marked accepted at its latest version before the report is sent,
        // so these fields stay changed even if the report fails.
        agreementInfoVo.setServiceVersion(agreementInfoVo.getLatestVersion());
        agreementInfoVo.setServiceStatus("ACCEPT");

        UAvpModule.reportPrivacyAgreementInfo(privacyReportParam, new SuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The Boolean result is not checked: any success callback records the agreement
                // and notifies the listener.
                LogUtil2.i(TAG, "reportPrivacyAgreement success ", agreementInfoVo.getServiceCode());
                UserGuideUtil.recordAgreementInfoVos(serializeAgreementInfoVo(agreementInfoVo));
                if (listener != null) {
                    listener.onFinishSigned(agreementInfoVo);
                }
            }

            @Override
            public void notify(TransactionMsg transactionMsg) {
                if (transactionMsg.isFailure()) {
                    LogUtil2.w(TAG, "reportPrivacyAgreement failed ", agreementInfoVo.getServiceCode());
                    // Only a failure whose message equals this exact text shows the tip; every
                    // other failure is only logged.
                    if ("网络异常".equals(transactionMsg.getMessage())) {
                        ToastUtil.showUiToast(tips);
                    }
                }
            }
        });
    }

    /**
     * Java-serializes the agreement and Base64-encodes the bytes. The object must be Serializable,
     * and any IOException yields an empty string, which the caller then records as it is.
     */
    private static String serializeAgreementInfoVo(AgreementInfoVo agreementInfoVo) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(agreementInfoVo);
            oos.flush();
            byte[] serializedData = baos.toByteArray();
            return Base64.getEncoder().encodeToString(serializedData);
        } catch (IOException e) {
            LogUtil2.e(TAG, "processPrivacyAgreementData serialize error:", e.getMessage());
            return "";
        }
    }

    /**
     * Navigation goes through the parent fragment manager, so the web page opens beside this
     * fragment rather than inside it.
     */
    public void showWebView(String url) {
        MainFragmentPageManager.getInstance().gotoAdsStatementWebViewPage(getParentFragmentManager(), url);
    }
}
