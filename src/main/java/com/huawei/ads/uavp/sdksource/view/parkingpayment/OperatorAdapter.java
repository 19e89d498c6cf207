/*
 * Feeds a list widget with one row per operator, showing its logo and name. Tapping a row's
 * contact area opens a dialog with that operator's name, phone number and logo. Rows are recycled
 * through a holder stored as the view tag, and logos are loaded with Glide.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SafeClickListener;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperatorInfoVo;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class OperatorAdapter extends BaseAdapter {
    private static final String TAG = "OperatorAdapter";

    /**
     * Replaced by the constructor's list, which is kept by reference; a null list makes getCount
     * throw.
     */
    private List<OperatorInfoVo> operatorInfoVos = new ArrayList<>();

    private Context context;

    private FragmentManager fragmentManager;

    public OperatorAdapter(Context context, FragmentManager fragmentManager,
                           List<OperatorInfoVo> operatorInfoVos) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.operatorInfoVos = operatorInfoVos;
    }

    @Override
    public int getCount() {
        return operatorInfoVos.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing; for example, position 3 in a
        // three-item list gives null.
        if (position < 0 || position >= operatorInfoVos.size()) {
            return null;
        }
        return operatorInfoVos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LotOperatorHolder holder;
        // A new row is inflated only when there is no view to recycle. A recycled view must carry
        // a LotOperatorHolder tag, or an IllegalStateException is thrown.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ads_vpd_lot_support, null);
            holder = new LotOperatorHolder(convertView);
            convertView.setTag(holder);
        } else {
            if (convertView.getTag() instanceof LotOperatorHolder) {
                holder = (LotOperatorHolder) convertView.getTag();
            } else {
                throw new IllegalStateException("LotOperatorHolder get failed");
            }
        }

        // Any exception while starting the logo load is logged, and the row is still bound with
        // its name and listener.
        try {
            Glide.with(context)
                    .load(operatorInfoVos.get(position).getOperatorLogoUrl())
                    .into(holder.operatorLogo);
        } catch (Exception e) {
            LogUtil2.error(TAG, "getImageUrl exception");
        }
        if (position >= 0 && position < operatorInfoVos.size()) {
            holder.operatorName.setText(operatorInfoVos.get(position).getOperatorName());
            // The listener is set on every bind, so a recycled row opens the dialog for its
            // current position rather than the one it first showed.
            holder.contactLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void filterRepeatClick(View v) {
                    CustomDialog customDialog = new CustomDialog(
                            true,
                            "",
                            ContextResources.getString(R.string.common_dialog_know));
                    CustomDialogContent.ContactInfoContentView view =
                            new CustomDialogContent.ContactInfoContentView(context);
                    view.setOperatorTxt(operatorInfoVos.get(position).getOperatorName());
                    view.setMessageTxt(operatorInfoVos.get(position).getOperatorPhoneNo());
                    if (view.getLogo() != null) {
                        Glide.with(context)
                                .load(operatorInfoVos.get(position).getOperatorLogoUrl())
                                .into(view.getLogo());
                    }
                    customDialog.setContentLayout(view);
                    // The right button only closes the dialog.
                    customDialog.onRightBtnClick(() -> customDialog.dismiss());
                    customDialog.show(fragmentManager, "showErrorDialog");
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's logo, name and contact views, so findViewById runs once per inflated row.
     */
    public static class LotOperatorHolder {
        private final ImageView operatorLogo;

        private final TextView operatorName;

        private final RelativeLayout contactLayout;

        public LotOperatorHolder(@NonNull View view) {
            operatorLogo = view.findViewById(R.id.ads_vpd_operator_logo);
            operatorName = view.findViewById(R.id.ads_vpd_operator_name);
            contactLayout = view.findViewById(R.id.ads_vpd_operator_contact);
        }
    }
}
