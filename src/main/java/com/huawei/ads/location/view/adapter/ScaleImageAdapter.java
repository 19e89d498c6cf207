/*
 * Shows a list of bitmaps in a RecyclerView with the zoom item layout, leaving image size to that
 * layout. The list is kept by reference rather than copied, binding puts the bitmap at each
 * position into the holder's image view, and recycling clears it again.
 */
package com.huawei.ads.location.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * ScaleImageAdapter
 *
 */
public class ScaleImageAdapter extends RecyclerView.Adapter<ScaleImageAdapter.ScaleImageViewHolder> {
    private static final String TAG = "ScaleImageAdapter";
    private List<Bitmap> imageList;

    private Context context;

    /**
     * 构造方法，多张图片
     *
     * @param list       图片列表
     */
    public ScaleImageAdapter(List<Bitmap> list){
        // The caller's list is shared, so changes to it show here only after the adapter is
        // notified; a null list gives zero items.
        this.imageList = list;
    }

    @Override
    public int getItemCount() {
        if (imageList != null && !imageList.isEmpty()) {
            return imageList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ScaleImageViewHolder holder, int position) {
        try {
            // Errors such as an out-of-range position are caught and logged, so one bad item does
            // not abort the bind.
            holder.imageView.setImageBitmap(imageList.get(position));
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(TAG,"onBindViewHolder zoom pic fail");
        }
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   view Group
     * @param viewType viewType
     * @return viewHolder
     */
    @NonNull
    @Override
    public ScaleImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent on each call, so it stays null until the first holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.loc_com_zoom_in_car_image_item, parent, false);
        return new ScaleImageViewHolder(view);
    }

    /**
     * ViewHolder
     */
    public static class ScaleImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        /**
         * 构造方法
         *
         * @param view view
         */
        public ScaleImageViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.zoom_in_img);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ScaleImageViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the bitmap stops a reused holder from keeping the old image.
        holder.imageView.setImageBitmap(null);
    }
}
