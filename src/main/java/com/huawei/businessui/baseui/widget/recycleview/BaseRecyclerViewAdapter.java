/*
 * Generic adapter base that owns its list of data items. It inflates a subclass-chosen layout for
 * each view type into a subclass-built holder. Binding passes each position's item to that
 * holder's setData. It also stores an item listener that subclasses' holders can call.
 */
package com.huawei.businessui.baseui.widget.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.core.base.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<DST, VHT extends BaseViewHolder<DST>> extends RecyclerView.Adapter<VHT> {
    protected List<DST> mDataSource = new ArrayList<>();
    protected Context mContext;
    protected OnRecycleViewItemListener mItemListener;

    @Override
    public void onBindViewHolder(@NonNull VHT holder, int position) {
        if (holder != null) {
            holder.setData(mDataSource.get(position));
        }
    }

    @NonNull
    @Override
    public VHT onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates through the constructor's context, using parent for layout params without
        // attaching the view to it.
        return createViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false), viewType);
    }

    public BaseRecyclerViewAdapter(Context ctx) {
        this.mContext = ctx;
    }

    public void setDataSource(List<DST> dataSource) {
        // Contents are copied into the adapter's own list, so later edits to the caller's list
        // don't reach it; input that ArrayUtils treats as empty just clears the rows.
        mDataSource.clear();
        if (!ArrayUtils.isEmpty(dataSource)) {
            mDataSource.addAll(dataSource);
        }
        notifyDataSetChanged();
    }

    public List<DST> getDataSource() {
        return mDataSource;
    }

    public void setOnItemClickListener(OnRecycleViewItemListener listener) {
        mItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return ArrayUtils.isEmpty(mDataSource) ? 0 : mDataSource.size();
    }

    public DST getItem(int position) {
        // Out-of-range positions such as -1 return null instead of throwing.
        if (ArrayUtils.isEmpty(mDataSource) || position < 0 || position >= mDataSource.size()) {
            return null;
        }
        return mDataSource.get(position);
    }

    public abstract int getLayoutId(int viewType);
    public abstract VHT createViewHolder(View itemView, int viewType);
}
