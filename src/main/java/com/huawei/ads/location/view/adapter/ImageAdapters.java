/*
 * Shows a list of bitmaps in a RecyclerView, one image view per item, sized from a parent width
 * given at construction. The adapter copies the list once, each holder sets its image view's width
 * and height when it is created, binding puts the bitmap for a position into that view, and
 * recycling clears it.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 展示多张图片
 *
 */
public class ImageAdapters extends RecyclerView.Adapter<ImageAdapters.ImageViewHolder> {
    private static final String TAG = "ImageAdapters";
    /**
     * Width divided by height for each image; with a parent width of 1000 the height becomes
     * (int)(1000 / 1.786) = 559.
     */
    private static final float IMG_WH_RATIO = 1.786f;
    private List<Bitmap> imageList;
    private Context context;
    /**
     * Zero or negative keeps the image size from the item layout, as the holder constructor only
     * resizes for positive widths.
     */
    private int mParentWidth;

    /**
     * 构造方法，多张图片
     *
     * @param list       图片列表
     * @param parentWidth 父容器宽度
     */
    public ImageAdapters(List<Bitmap> list, int parentWidth){
        // The copy keeps later changes to the caller's list out of this adapter; the list must not
        // be null, since the copy reads it.
        this.imageList = new ArrayList<>(list);
        this.mParentWidth = parentWidth;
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
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        try {
            // Any failure here, such as a position outside the copied list, is caught and logged
            // instead of breaking the bind.
            holder.imageView.setImageBitmap(imageList.get(position));
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(TAG,"onBindViewHolder pic fail");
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
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.loc_com_img_park_img_item, parent, false);
        return new ImageViewHolder(view, mParentWidth);
    }

    @Override
    public void onViewRecycled(@NonNull ImageViewHolder holder) {
        super.onViewRecycled(holder);
        // Dropping the bitmap keeps a recycled view from holding or briefly showing the previous
        // item's image.
        holder.imageView.setImageBitmap(null);
    }

    /**
     * ViewHolder
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        /**
         * 构造方法
         *
         * @param v              view
         * @param parentWidth view的父容器宽度
         */
        public ImageViewHolder(@NonNull View v, int parentWidth) {
            super(v);
            imageView = v.findViewById(R.id.loc_com_car_img_view);
            if(parentWidth > 0) {
                imageView.getLayoutParams().width = parentWidth;
                imageView.getLayoutParams().height = (int) (parentWidth / IMG_WH_RATIO);
            }
        }
    }
}
