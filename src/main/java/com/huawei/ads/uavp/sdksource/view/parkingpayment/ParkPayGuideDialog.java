/*
 * Presents the guide in a titled-less dialog with left, right and more-band buttons, each of which
 * dismisses the dialog first and then calls its optional listener. Listeners are supplied through
 * the two setters and may be absent. The window is sized to wrap its content and placed by a
 * gravity value read from an integer resource.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.huawei.ads.embed.ClickListener;
import com.huawei.ads.embed.DialogButtonListener;
import com.huawei.releaseadssdk.R;

public class ParkPayGuideDialog extends DialogFragment {
    /**
     * May be null; the left and right buttons then only dismiss.
     */
    private DialogButtonListener mListener;
    /**
     * May be null; the more-band button then only dismisses.
     */
    private ClickListener moreBandListener;

    public static ParkPayGuideDialog instance() {
        return new ParkPayGuideDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.ads_vpd_dialog_stype);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = requireActivity().getLayoutInflater().inflate(R.layout.ads_vpd_guide_dialog, null);
        TextView leftBtn = (TextView) rootView.findViewById(R.id.ads_vpd_guide_left_btn);
        TextView rightBtn = (TextView) rootView.findViewById(R.id.ads_vpd_guide_right_btn);
        TextView bindBand = (TextView) rootView.findViewById(R.id.ads_vpd_guide_more_band);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback runs, so the listener sees the dialog already
                // closing.
                dismiss();
                if (mListener != null) {
                    mListener.onAdsLeftBtn();
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.onAdsRightBtn();
                }
            }
        });
        bindBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (moreBandListener != null) {
                    moreBandListener.onClick();
                }
            }
        });
        dialog.setContentView(rootView);

        // Back press and outside touch also close the dialog, and neither calls a listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Gravity comes from an integer resource rather than a constant.
            lp.gravity = getResources().getInteger(R.integer.ads_vpd_dialog_position);
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setListener(DialogButtonListener listener) {
        this.mListener = listener;
    }
    public void setMoreBand(ClickListener listener) {
        this.moreBandListener = listener;
    }
}
