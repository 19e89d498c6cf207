/*
 * Bottom dialog that lists share targets in a horizontal row. Tapping a target launches that
 * target's activity with the entry's intent, and a cancel view closes the dialog. The
 * constructor's list feeds the adapter and is indexed again on click.
 */
package com.huawei.businessui.baseui.widget.share;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.share.ShareAppBean;
import com.huawei.businessui.baseui.widget.recycleview.BaseRecyclerViewAdapter;
import com.huawei.businessui.baseui.widget.recycleview.OnRecycleViewItemListener;
import com.velleria.sdk.R;

import java.util.List;

public class ShareDialog extends BaseDialog {
    private List<ShareAppBean> shareList;
    private Context context;

    public ShareDialog(Context context, List<ShareAppBean> shareList) {
        super(context, R.style.baseui_bottom_popmenu);
        this.context = context;
        this.shareList = shareList;
        init();
    }

    @SuppressLint("NewApi")
    private void init() {
        // Inflated with no parent, so the root's own layout params are ignored and the window size
        // is set at the end instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.baseui_share_dialog, null);
        View cancel = contentView.findViewById(R.id.share_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rv = contentView.findViewById(R.id.share_list);
        LinearLayoutManager ln = new LinearLayoutManager(context);
        ln.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(ln);
        BaseRecyclerViewAdapter<ShareAppBean, ShareListAdapter.ContentViewHolder> app = new ShareListAdapter(context);
        rv.setAdapter(app);
        // Click positions from the adapter index shareList below; they line up because the adapter
        // holds a copy of the same entries in the same order.
        app.setDataSource(shareList);

        app.setOnItemClickListener(new OnRecycleViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // NO_POSITION comes from a holder whose row is removed or not yet laid out, and
                // indexing with -1 would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final ActivityInfo activity = shareList.get(position).getResolveInfo().activityInfo;
                // Copying the entry's intent keeps the component and flags set below off the
                // stored one.
                final Intent intent = new Intent(shareList.get(position).getIntent());
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                intent.setComponent(name);
                // NEW_TASK lets a non-activity context start the activity, and setFlags replaces
                // any flags copied from the entry.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow(true);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and wraps its
        // height at the bottom.
        dialogWindow.setLayout(-1, -2);
    }
}
