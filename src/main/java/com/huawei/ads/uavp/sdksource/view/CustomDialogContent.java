/*
 * Groups content views meant to be placed inside dialogs. Each nested class is a LinearLayout that
 * inflates its own layout resource into itself in the constructor. It then exposes setters or
 * fields for the parts a caller fills in: contact text and logo, title and tips, a web-rendered
 * agreement, or an unbind tip. Any of them can be handed to a dialog as its content View.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.releaseadssdk.R;

public class CustomDialogContent {
    private static final String TAG = "CustomDialogContent";

    public static class ContactInfoContentView extends LinearLayout {
        public ImageView mLogo;
        public TextView mMessage;
        public TextView mOperator;

        public ContactInfoContentView(Context context) {
            super(context);
            // Inflating with this as root attaches the layout's children to this view and returns
            // it, so the lookups below find them here.
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_contact_info, this);
            this.mOperator = (TextView) contentView.findViewById(R.id.tv_operator);
            this.mMessage = (TextView) contentView.findViewById(R.id.tv_message);
            this.mLogo = (ImageView) contentView.findViewById(R.id.ads_vpd_operator_contact_logo);
        }

        public ImageView getLogo() {
            return this.mLogo;
        }

        public void setMessageTxt(String txt) {
            this.mMessage.setText(txt);
        }

        public void setOperatorTxt(String txt) {
            this.mOperator.setText(txt);
        }
    }

    public static class LicenseErrorDialogContentView extends LinearLayout {
        public LicenseErrorDialogContentView(Context context) {
            super(context);
            // Static content only: the layout is inflated with no fields or setters to change it.
            LayoutInflater.from(context).inflate(R.layout.common_layout_license_error_dialog, this);
        }
    }

    public static class NormalDialogContentView extends LinearLayout {
        public NormalDialogContentView(Context context, String title, String tips) {
            super(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.ads_vpd_normal_dialog_content, this);
            TextView titleView = (TextView) contentView.findViewById(R.id.ads_vpd_dialog_title);
            TextView tipsView = (TextView) contentView.findViewById(R.id.ads_vpd_dialog_tips);
            titleView.setText(title);
            tipsView.setText(tips);
            // The cast assumes the title's parent is a LinearLayout, so its params are
            // LinearLayout.LayoutParams and accept a gravity read from a resource.
            LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
            lp.gravity = getResources().getInteger(R.integer.ads_vpd_dialog_title_position);
            titleView.setLayoutParams(lp);
            // Style 0 is Typeface.NORMAL. The title gets the medium sans-serif family and the tips
            // the regular one.
            titleView.setTypeface(Typeface.create("sans-serif-medium", 0));
            tipsView.setTypeface(Typeface.create("sans-serif", 0));
        }
    }

    public static class ParkPayAgreementContent extends LinearLayout {
        private final WebView mWebView;

        public ParkPayAgreementContent(Context context, String title) {
            super(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.ads_park_pay_agreement_dialog, this);
            TextView titleView = (TextView) contentView.findViewById(R.id.tv_title);
            this.mWebView = (WebView) contentView.findViewById(R.id.wv_webview);
            titleView.setText(title);
        }

        public void setWebContent(String html) {
            this.mWebView.getSettings().setDefaultTextEncodingName("utf-8");
            // The page is rendered from the HTML string itself with no base URL or history URL.
            // setWebViewClient should be called before this so the client receives this load's
            // callbacks.
            this.mWebView.loadDataWithBaseURL((String) null, html, "text/html", "utf-8", (String) null);
        }

        public void setWebViewClient(WebViewClient client) {
            this.mWebView.setWebViewClient(client);
        }
    }

    public static class UnbindPlateLicenseDialogContentView extends LinearLayout {
        public UnbindPlateLicenseDialogContentView(Context context, String tips) {
            super(context);
            // The tip text view is looked up on the inflated root, which is this view.
            TextView tipMsgView = (TextView) LayoutInflater.from(context).inflate(R.layout.common_dialog_unbind_plate_license, this).findViewById(R.id.unbind_license_plate_dialog_content);
            tipMsgView.setText(tips);
        }
    }
}
