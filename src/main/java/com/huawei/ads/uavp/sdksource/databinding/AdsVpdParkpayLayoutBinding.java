/*
 * Binds the views of the ads_vpd_parkpay_layout resource to typed fields, so callers reach the
 * fee, time, title, subtitle, warning and button views without their own lookups. An instance
 * comes from inflate, which inflates the layout and hands the root to bind, or from bind on a view
 * that is already inflated. bind is the only caller of the private constructor. It looks up each
 * required child in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. getRoot returns the layout's top-level view, which bind casts to LinearLayout.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * AdsVpdParkpayLayout类
 */
public final class AdsVpdParkpayLayoutBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind casts the passed view to LinearLayout only after every
     * child is found, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adsVpdParkFee;

    @NonNull
    public final AppCompatButton adsVpdParkFeeCardMainBtn;

    @NonNull
    public final AppCompatButton adsVpdParkFeeCardSecondaryBtn;

    @NonNull
    public final LinearLayout adsVpdParkFeeMoneyDetail;

    @NonNull
    public final TextView adsVpdParkFeeSubtitle;

    @NonNull
    public final TextView adsVpdParkFeeTitle;

    @NonNull
    public final TextView adsVpdParkFeeWarningMsg;

    @NonNull
    public final TextView adsVpdParkTime;

    @NonNull
    public final LinearLayout adsVpdParkTimeDetail;

    private AdsVpdParkpayLayoutBinding(@NonNull LinearLayout rootViewId,
        @NonNull TextView adsVpdParkFeeId,
        @NonNull AppCompatButton adsVpdParkFeeCardMainBtnId,
        @NonNull AppCompatButton adsVpdParkFeeCardSecondaryBtnId,
        @NonNull LinearLayout adsVpdParkFeeMoneyDetailId,
        @NonNull TextView adsVpdParkFeeSubtitleId,
        @NonNull TextView adsVpdParkFeeTitleId,
        @NonNull TextView adsVpdParkFeeWarningMsgId,
        @NonNull TextView adsVpdParkTimeId,
        @NonNull LinearLayout adsVpdParkTimeDetailId) {
        this.rootView = rootViewId;
        this.adsVpdParkFee = adsVpdParkFeeId;
        this.adsVpdParkFeeCardMainBtn = adsVpdParkFeeCardMainBtnId;
        this.adsVpdParkFeeCardSecondaryBtn = adsVpdParkFeeCardSecondaryBtnId;
        this.adsVpdParkFeeMoneyDetail = adsVpdParkFeeMoneyDetailId;
        this.adsVpdParkFeeSubtitle = adsVpdParkFeeSubtitleId;
        this.adsVpdParkFeeTitle = adsVpdParkFeeTitleId;
        this.adsVpdParkFeeWarningMsg = adsVpdParkFeeWarningMsgId;
        this.adsVpdParkTime = adsVpdParkTimeId;
        this.adsVpdParkTimeDetail = adsVpdParkTimeDetailId;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsVpdParkpayLayoutBinding inflate(@NonNull LayoutInflater layoutInflaterId) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached anywhere; the caller must add it.
        return inflate(layoutInflaterId, null, false);
    }

    @NonNull
    public static AdsVpdParkpayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean isBool) {
        // The layout is always inflated with attachToRoot false, and the root is added by hand
        // below; parent is still passed so its layout params apply. If isBool is true and parent
        // is null, parent.addView throws a NullPointerException.
        View rootView = layoutInflater.inflate(R.layout.ads_vpd_parkpay_layout, parent, false);
        if (isBool) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AdsVpdParkpayLayoutBinding bind(@NonNull View rootViewId) {
        // Set only on failure paths to the resource id of the missing view, and used solely to
        // build the exception message.
        int id;
        // Children are searched among the descendants of rootViewId in this order, and only the
        // first absent one is reported: if both ads_vpd_park_fee and ads_vpd_park_time are
        // missing, the message names ads_vpd_park_fee.
        TextView adsVpdParkFeeId = ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_fee);
        if (adsVpdParkFeeId != null) {
            AppCompatButton adsVpdParkFeeCardMainBtn = ViewBindings.findChildViewById(rootViewId,
                R.id.ads_vpd_park_fee_card_main_btn);
            if (adsVpdParkFeeCardMainBtn != null) {
                AppCompatButton adsVpdParkFeeCardSecondaryBtn =
                    ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_fee_card_secondary_btn);
                if (adsVpdParkFeeCardSecondaryBtn != null) {
                    LinearLayout adsVpdParkFeeMoneyDetail =
                        ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_fee_money_detail);
                    if (adsVpdParkFeeMoneyDetail != null) {
                        TextView adsVpdParkFeeSubtitleId =
                            ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_fee_subtitle);
                        if (adsVpdParkFeeSubtitleId != null) {
                            TextView adsVpdParkFeeTitleId =
                                ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_fee_title);
                            if (adsVpdParkFeeTitleId != null) {
                                TextView adsVpdParkFeeWarningMsgId =
                                    ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_fee_warning_msg);
                                if (adsVpdParkFeeWarningMsgId != null) {
                                    TextView adsVpdParkTimeId =
                                        ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_time);
                                    if (adsVpdParkTimeId != null) {
                                        LinearLayout adsVpdParkTimeDetail =
                                            ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_park_time_detail);
                                        if (adsVpdParkTimeDetail != null) {
                                            // Reached only when all nine children were found.
                                            return new AdsVpdParkpayLayoutBinding((LinearLayout) rootViewId,
                                                adsVpdParkFeeId, adsVpdParkFeeCardMainBtn,
                                                adsVpdParkFeeCardSecondaryBtn, adsVpdParkFeeMoneyDetail,
                                                adsVpdParkFeeSubtitleId, adsVpdParkFeeTitleId, adsVpdParkFeeWarningMsgId,
                                                adsVpdParkTimeId, adsVpdParkTimeDetail);
                                        } else {
                                            id = R.id.ads_vpd_park_time_detail;
                                        }
                                    } else {
                                        id = R.id.ads_vpd_park_time;
                                    }
                                } else {
                                    id = R.id.ads_vpd_park_fee_warning_msg;
                                }
                            } else {
                                id = R.id.ads_vpd_park_fee_title;
                            }
                        } else {
                            id = R.id.ads_vpd_park_fee_subtitle;
                        }
                    } else {
                        id = R.id.ads_vpd_park_fee_money_detail;
                    }
                } else {
                    id = R.id.ads_vpd_park_fee_card_secondary_btn;
                }
            } else {
                id = R.id.ads_vpd_park_fee_card_main_btn;
            }
        } else {
            id = R.id.ads_vpd_park_fee;
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message shows a readable id rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewId.getResources().getResourceName(id)));
    }
}
