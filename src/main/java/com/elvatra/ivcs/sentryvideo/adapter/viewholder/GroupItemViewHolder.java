/*
 * Row holder for a group header that shows the title of a TitleItem in its date text view.
 */
package com.elvatra.ivcs.sentryvideo.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.widget.pinrecyclerview.TitleItem;
import com.velleria.sdk.R;

public class GroupItemViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDate;

    public GroupItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once here, so bind only sets text each time the row is recycled.
        tvDate = itemView.findViewById(R.id.tv_date);
    }

    public void bind(TitleItem titleItem) {
        tvDate.setText(titleItem.getTitle());
    }
}
