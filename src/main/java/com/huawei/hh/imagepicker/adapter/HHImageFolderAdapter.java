/*
 * Feeds the picker's folder popup list. refreshData replaces the folders, setSelectIndex moves the
 * check mark, and getView binds each row from the HHMediaFolder at its position. Covers are loaded
 * square, at mImageSize, through the image loader held by HHImagePickerManager.
 */
package com.huawei.hh.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.interfaces.IHHImageLoader;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the picker's folder popup: cover, name and item count of each folder, with
 * a mark on the selected one.
 */
public class HHImageFolderAdapter extends BaseAdapter {
    private final int mImageSize;

    private List<HHMediaFolder> mFolders = new ArrayList<>();

    /**
     * Position of the folder that carries the check mark. refreshData leaves it unchanged, so
     * after new folders arrive it still points at the same position.
     */
    private int mSelectIndex = 0;

    /**
     * @param imageSize width and height in pixels at which covers are loaded
     */
    public HHImageFolderAdapter(int imageSize) {
        mImageSize = imageSize;
    }

    public void refreshData(List<HHMediaFolder> folders) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing. A non-null
        // list is kept as given, not copied.
        mFolders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int index) {
        // Redraws only on a real change; setting the current index again does nothing.
        if (mSelectIndex != index) {
            mSelectIndex = index;
            notifyDataSetChanged();
        }
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    @Override
    public int getCount() {
        return mFolders.size();
    }

    @Override
    public HHMediaFolder getItem(int position) {
        return mFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different folder after refreshData
        // reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Rows are reused: a new row is inflated only when convertView is missing. The name, the
        // count and the check mark are then set anew on every call.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hh_adapter_folder_list_item, parent, false);
        }
        HHMediaFolder folder = getItem(position);
        ImageView cover = view.findViewById(R.id.iv_cover);
        ((TextView) view.findViewById(R.id.tv_folder_name)).setText(folder.getName());
        ((TextView) view.findViewById(R.id.tv_image_count)).setText(
            parent.getContext().getString(R.string.hh_ip_folder_image_count, folder.getCount()));
        // INVISIBLE rather than GONE, so every row keeps the mark's space and unchecked rows line
        // up with the checked one.
        view.findViewById(R.id.iv_folder_check).setVisibility(position == mSelectIndex ? View.VISIBLE : View.INVISIBLE);
        IHHImageLoader loader = HHImagePickerManager.getInstance().getImageLoader();
        if (loader != null) {
            // The content URI is preferred over the cover path. With neither, or with no loader
            // set, no cover is requested for this row.
            if (folder.getCoverUri() != null) {
                loader.displayImage(parent.getContext(), folder.getCoverUri(), cover, mImageSize, mImageSize);
            } else if (folder.getCover() != null) {
                loader.displayImage(parent.getContext(), folder.getCover(), cover, mImageSize, mImageSize);
            }
        }
        return view;
    }
}
