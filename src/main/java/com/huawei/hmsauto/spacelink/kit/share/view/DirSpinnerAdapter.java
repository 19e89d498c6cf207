/*
 * Feeds a Spinner with album directories. The closed spinner shows a directory's name, media count
 * and a down arrow, and each row of the opened drop-down shows a name and count. Both views
 * recycle convertView through a holder kept in the view's tag. Each uses its own layout and holder
 * class, and reads back from the tag only the holder type it set there itself. The list is kept by
 * reference, so whoever changes it must trigger notifyDataSetChanged for the spinner to redraw.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.entity.AlbumDir;

import java.util.List;

public class DirSpinnerAdapter extends BaseAdapter {
    private List<AlbumDir> mDirList;
    private LayoutInflater mInflater;

    public DirSpinnerAdapter(Context context, List<AlbumDir> dirList) {
        this.mDirList = dirList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, as every callback reads it
        // directly.
        return mDirList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDirList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids follow list order rather than staying tied to
        // a directory.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the child views only for a new view; recycled views get their
        // cached holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_spinner_selected, parent, false);
            holder = new ViewHolder();
            holder.dirName = convertView.findViewById(R.id.tv_dir_name);
            holder.mediaCount = convertView.findViewById(R.id.tv_media_count);
            holder.arrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AlbumDir dir = mDirList.get(position);
        holder.dirName.setText(dir.getName());

        // 统一设置为向下箭头
        holder.arrow.setImageResource(R.drawable.arrow_down);
        // The count view is null-checked here, so the selected layout may omit tv_media_count,
        // while getDropDownView expects its layout to have one.
        if (holder.mediaCount!= null) {
            holder.mediaCount.setText(String.valueOf(dir.getCount()));
        }
        return convertView;
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropdownViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_spinner_dropdown, parent, false);
            holder = new DropdownViewHolder();
            holder.dirName = convertView.findViewById(R.id.tv_dir_name);
            holder.mediaCount = convertView.findViewById(R.id.tv_media_count);
            convertView.setTag(holder);
        } else {
            holder = (DropdownViewHolder) convertView.getTag();
        }

        AlbumDir dir = mDirList.get(position);
        holder.dirName.setText(dir.getName());
        holder.mediaCount.setText(String.valueOf(dir.getCount()));
        return convertView;
    }

    public static class ViewHolder {
        TextView dirName;
        TextView mediaCount;
        ImageView arrow;
    }


    public static class DropdownViewHolder {
        TextView dirName;
        TextView mediaCount;
    }


    /**
     * Calls notifyDataSetChanged, so the spinner rebinds its views through getView and
     * getDropDownView.
     */
    public void setDropdownOpen(boolean isOpen) {
        notifyDataSetChanged();
    }
}
