/*
 * Callback for a click on a child view inside a list item, receiving the adapter, the item's view
 * holder and the clicked view.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;

public interface OnItemChildClickListener2 {
    void onItemChildClick(BaseAdapter baseAdapter, BaseViewHolder baseViewHolder, View view);
}
