/*
 * Lists keyword suggestions as plain strings and colors the first case-sensitive occurrence of the
 * public keyword in each one, using HTML built from the html_string_color resource.
 */
package com.elvatra.qiankun.search;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.search.databinding.SearchAssociationListItemBinding;

import kotlin.text.StringsKt;

public final class AssociationAdapter extends BaseAdapter {
    /**
     * Read on every bind, so a new value shows only on rows bound after it changes.
     */
    public String keyword = "";

    public AssociationAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.search_association_list_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        SearchAssociationListItemBinding bind = SearchAssociationListItemBinding.bind(viewHolder.itemView);
        String str = (String) getItem(i);
        if (str != null) {
            TextView text1 = bind.text1;
            String keyword = this.keyword;
            String string = viewHolder.getItemContext().getString(com.elvatra.qiankun.base.R.string.html_string_color, "#0093FF", TextUtils.htmlEncode(this.keyword));
            // Replace the first occurrence of the keyword with the colored HTML snippet
            int index = StringsKt.indexOf(str, keyword, 0, false);
            // The text on each side of the match is HTML-escaped, and the keyword is escaped
            // inside the resource string. For example, "cat food" with keyword "food" gives index
            // 4 and shows "cat " followed by the colored snippet. With no match, the whole escaped
            // string shows uncolored.
            text1.setText(Html.fromHtml(index >= 0 ? TextUtils.htmlEncode(str.substring(0, index)) + string + TextUtils.htmlEncode(str.substring(keyword.length() + index)) : TextUtils.htmlEncode(str), 0));
        }
        // The click listener is attached even when the item is null.
        bind.getRoot().setOnClickListener(viewHolder);
    }
}
