/*
 * RecyclerView adapter that shows report summaries from VocBo items in ReportViewHolder rows.
 * setData replaces the adapter's own copy of the list and refreshes every row. Binding fills the
 * text, picks the replied or processing styling, sets the unread dot and attaches a click listener
 * to the row; onItemClick opens VocItemActivity for an item.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocItemActivity;

import app.core.SwitchClickListener;

import java.util.ArrayList;
import java.util.List;

public final class VocListAdapter
        extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and filled only through setData; binding positions index into it.
     */
    public final ArrayList items = new ArrayList();

    public final Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Other holder types are logged and left unbound.
        if (!(viewHolder instanceof ReportViewHolder)) {
            Log.i("b4", "data not instanceof target obj");
            return;
        }

        ReportViewHolder reportViewHolder = (ReportViewHolder) viewHolder;
        VocBo vocBo = (VocBo) this.items.get(i);
        reportViewHolder.reportTime.setText(vocBo.getReportTime());
        reportViewHolder.status.setText(vocBo.getStatus());
        reportViewHolder.briefDesc.setText(vocBo.getReportContent());
        // statusId 1 gets the replied colour and background; every other value gets the processing
        // style.
        if (vocBo.getStatusId() == 1) {
            reportViewHolder.status.setTextColor(this.context.getColor(R.color.common_color_FF49B43F));
            reportViewHolder.status.setBackgroundResource(R.drawable.adsc_vehicle_voc_tips_corner_replied_bg);
        } else {
            reportViewHolder.status.setTextColor(this.context.getColor(R.color.common_color_FFED6F21));
            reportViewHolder.status.setBackgroundResource(R.drawable.adsc_vehicle_voc_tips_corner_processing_bg);
        }

        int statusId = vocBo.getStatusId();
        TextView textView = reportViewHolder.status;
        if (statusId != 1) {
            textView.setTextColor(this.context.getColor(R.color.common_color_FFED6F21));
            textView.setBackgroundResource(R.drawable.adsc_vehicle_voc_tips_corner_processing_bg);
        } else {
            textView.setTextColor(this.context.getColor(R.color.common_color_FF49B43F));
            textView.setBackgroundResource(R.drawable.adsc_vehicle_voc_tips_corner_replied_bg);
        }

        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the dot shows when readStatus is 0 and is
        // otherwise hidden but keeps its space.
        reportViewHolder.readDot.setVisibility(vocBo.getReadStatus() == 0 ? 0 : 4);
        reportViewHolder.checkDetail.setText(R.string.adsc_vehicle_voc_check_detail);
        // The listener captures this row's item, so each rebind replaces it with the current item.
        reportViewHolder.rootView.setOnClickListener(new SwitchClickListener(24, this, vocBo));
    }

    public final void onItemClick(VocBo vocBo, View view) {
        VocItemActivity.launch(this.context, vocBo);
    }

    public final void setData(List list) {
        Log.i("b4", "setData origin: ", this.items.size());
        // Clearing and then calling addAll copies the elements, so later changes to the caller's
        // list show only after the next setData; null leaves the list empty.
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
            Log.i("b4", "setData increase: ", list.size());
        } else {
            Log.i("b4", "setData increase: 0");
        }
        // Every row is rebound, because no finer change information is worked out.
        notifyDataSetChanged();
    }

    public VocListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the viewType
        // argument is ignored.
        return new ReportViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adsc_vehicle_voc_brief, viewGroup, false));
    }
}
