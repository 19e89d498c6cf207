/*
 * Grid adapter for the picker. When the manager says to show the camera, it places a camera cell
 * at position 0, followed by one cell per loaded media item. The camera flag and the
 * selected-items list are read from the manager singleton once, in the constructor. With the
 * camera shown, adapter positions are one higher than list indexes, and getItem, getItemCount,
 * appendData and notifyItemSelectChanged all apply that offset. View holders get the size, size
 * limit, allowed types and action listener only when created, so the listener must be set before
 * the grid first lays out.
 */
package com.huawei.hh.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.interfaces.listener.IHHOnImagePickerActionListener;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.view.viewholder.HHCameraViewHolder;
import com.huawei.hh.imagepicker.ui.view.viewholder.HHImageViewHolder;


import java.util.ArrayList;
import java.util.List;

public class HHImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "hh:imagepicker:HHImageRecyclerAdapter";
    private final int mImageSize;
    private final boolean isShowCamera;
    private final List<HHMediaItem> mSelectedImages;
    /**
     * limitSize and availableFileTypes are only passed on to each image holder; the adapter does
     * not check them.
     */
    private final long limitSize;
    private final List<String> availableFileTypes;
    /**
     * Starts as an empty mutable list, so appendData works even before refreshData.
     */
    private List<HHMediaItem> images = new ArrayList<>();
    private IHHOnImagePickerActionListener actionListener;

    public HHImageRecyclerAdapter(long limitSize, List<String> availableFileTypes, int imageSize) {
        mImageSize = imageSize;
        this.limitSize = limitSize;
        this.availableFileTypes = availableFileTypes;
        HHImagePickerManager manager = HHImagePickerManager.getInstance();
        isShowCamera = manager.isShowCamera();
        mSelectedImages = manager.getSelectedImages();
    }

    private static final int ITEM_TYPE_CAMERA = 0;
    private static final int ITEM_TYPE_NORMAL = 1;

    /**
     * Each selected item with an add time of 0 takes the add time of the first loaded item whose
     * path matches ignoring case. Items that have no match keep 0. The cost is the number of
     * selected items times the number of loaded items.
     */
    private void checkSelectedImagesAddTime() {
        for (HHMediaItem item : mSelectedImages) {
            if (item.getAddTime() == 0) {
                for (int i = 0; i < images.size(); i++) {
                    if (item.getPath().equalsIgnoreCase(images.get(i).getPath())) {
                        item.setAddTime(images.get(i).getAddTime());
                        break;
                    }
                }
            }
        }
    }

    /**
     * refreshData.
     * @param images images
     */
    public void refreshData(List<HHMediaItem> images) {
        // Null or empty input becomes a fresh ArrayList. A non-empty list is stored as given, so
        // appendData later needs that list to support addAll.
        if (images == null || images.isEmpty()) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
            checkSelectedImagesAddTime();
        }
        notifyDataSetChanged();
    }

    /**
     * appendData with new data.
     *
     * @param images list data.
     */
    public void appendData(List<HHMediaItem> images) {
        // Example: 10 items with the camera shown, appending 5 inserts at adapter positions 11 to
        // 15. Appended items are not used to fill missing add times.
        int startIndex = this.images.size();
        this.images.addAll(images);
        // With the camera cell shown, adapter positions are one higher than startIndex.
        this.notifyItemRangeInserted(isShowCamera ? startIndex + 1 : startIndex, images.size());
    }

    public List<HHMediaItem> getImages() {
        return images;
    }

    @Override
    public int getItemViewType(int position) {
        HHLogger.v(TAG, "getItemViewType==========" + position);
        // Only position 0 is the camera cell, and only when the camera is shown.
        if (isShowCamera && position == 0) {
            return ITEM_TYPE_CAMERA;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CAMERA) {
            return new HHCameraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hh_adapter_camera_item, parent, false),
                    mImageSize, actionListener);
        } else {
            return new HHImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hh_adapter_image_list_item, parent, false),
                    mImageSize, limitSize, availableFileTypes, actionListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HHCameraViewHolder) {
            ((HHCameraViewHolder) holder).bindCamera();
        } else if (holder instanceof HHImageViewHolder) {
            // getItem removes the camera offset, so the item matches the cell's position.
            HHMediaItem item = getItem(position);
            ((HHImageViewHolder) holder).bind(holder, position, item);
        }
    }

    /**
     * Example with the camera shown: position 3 gives images[2], position 0 gives null, and a
     * position past the end gives null through the caught exception.
     */
    public HHMediaItem getItem(int position) {
        try {
            if (isShowCamera) {
                if (position == 0) {
                    return null;
                }
                return images.get(position - 1);
            } else {
                return images.get(position);
            }
        } catch (IndexOutOfBoundsException e) {
            // a position outside the list has no item
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return isShowCamera ? images.size() + 1 : images.size();
    }

    /**
     * The listener reaches holders only through onCreateViewHolder.
     */
    public void setOnImageItemClickListener(IHHOnImagePickerActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items shift.
        return position;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the drawable and the Glide request stops a reused cell from showing the old
        // thumbnail or receiving a late load.
        if (holder instanceof HHImageViewHolder) {
            ImageView imageView = ((HHImageViewHolder) holder).getIvThumb();
            if (imageView != null) {
                imageView.setImageDrawable(null);
                Glide.with(imageView.getContext()).clear(imageView);
            }
        }
        super.onViewRecycled(holder);
    }

    /**
     * 更新选中变化.
     */
    public void notifyItemSelectChanged() {
        // Only selected items are refreshed, each found by equals through indexOf. An item not in
        // the list gives -1, which becomes 0, the camera cell, when the camera shows.
        for (HHMediaItem item : mSelectedImages) {
            int i = images.indexOf(item);
            if (isShowCamera) {
                ++i;
            }
            this.notifyItemChanged(i);
        }
    }
}
