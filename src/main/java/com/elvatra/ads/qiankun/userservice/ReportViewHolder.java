/*
 * RecyclerView holder that looks up the five child views of a report row once, at creation, so
 * VocListAdapter's binding reuses them instead of searching the layout each time.
 */
package com.elvatra.ads.qiankun.userservice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView briefDesc;
    public final TextView checkDetail;
    public final View readDot;
    public final TextView reportTime;
    public final View rootView;
    public final TextView status;

    public ReportViewHolder(View view) {
        super(view);
        this.rootView = view;
        // An id missing from the inflated layout leaves its field null.
        this.reportTime = (TextView) view.findViewById(R.id.tv_report_time);
        this.status = (TextView) view.findViewById(R.id.tv_voc_status);
        this.briefDesc = (TextView) view.findViewById(R.id.tv_brief_desc);
        this.readDot = view.findViewById(R.id.v_read_dot);
        this.checkDetail = (TextView) view.findViewById(R.id.tv_check_detail);
    }
}
