/*
 * Share-target adapter that uses one item layout for every row. Each holder shows an entry's label
 * and icon. Taps are forwarded to the listener stored on the enclosing adapter.
 */
package com.huawei.businessui.baseui.widget.share;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.businessui.baseui.share.ShareAppBean;
import com.huawei.businessui.baseui.widget.recycleview.BaseRecyclerViewAdapter;
import com.huawei.businessui.baseui.widget.recycleview.BaseViewHolder;
import com.velleria.sdk.R;

public class ShareListAdapter extends BaseRecyclerViewAdapter<ShareAppBean, ShareListAdapter.ContentViewHolder> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.baseui_item_share;
    }

    public ShareListAdapter(Context context) {
        super(context);
    }

    @Override
    public ContentViewHolder createViewHolder(View itemView, int viewType) {
        return new ContentViewHolder(itemView);
    }

    /**
     * Inner, non-static class, so it can read the outer adapter's mItemListener when tapped.
     */
    public class ContentViewHolder extends BaseViewHolder<ShareAppBean> {
        private TextView shareTv;
        private ImageView shareIv;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View view) {
            shareTv = (TextView) view.findViewById(R.id.share_tv);
            shareIv = (ImageView) view.findViewById(R.id.share_iv);
            // The click listener is set once when the holder is created, and the position is
            // looked up at tap time, so it stays correct after rows move.
            view.setOnClickListener(v -> onContentClick(v));
        }

        private void onContentClick(View view) {
            if (mItemListener != null) {
                // getAdapterPosition can return NO_POSITION, which the listener has to handle.
                mItemListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public void setData(ShareAppBean item) {
            shareTv.setText(item.getLabel());
            shareIv.setBackground(item.getIcon());
        }
    }
}
