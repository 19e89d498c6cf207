/*
 * Renders the camera tile of a picker grid: the constructor stores the row height and an action
 * listener, and bindCamera sizes the item to full width at that height and routes its clicks to
 * the listener's onTakePicture.
 */
package com.huawei.hh.imagepicker.ui.view.viewholder;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.imagepicker.interfaces.listener.IHHOnImagePickerActionListener;

/**
 * 相机图片项ViewHolder
 *
 */
public class HHCameraViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "hh:imagepicker:HHCameraViewHolder";

    private View mItemView;
    private int mImageSize;
    private IHHOnImagePickerActionListener actionListener;

    /**
     * 构造方法
     *
     * @param view 布局view对象
     * @param imageSize 图片大小
     * @param actionListener 拍照事件监听
     */
    public HHCameraViewHolder(View view, int imageSize, IHHOnImagePickerActionListener actionListener) {
        super(view);
        mItemView = view;
        mImageSize = imageSize;
        this.actionListener = actionListener;
    }

    /**
     * Static entry that sends a click to the given holder's private handler, so code outside the
     * holder can trigger the same path as a tap; holder must not be null.
     */
    public static void dispatchCameraClick(HHCameraViewHolder holder, View view) {
        holder.handleCameraClick(view);
    }

    /**
     * Does nothing when no listener was supplied; the view argument is not used.
     */
    private void handleCameraClick(View view) {
        if (actionListener != null) {
            actionListener.onTakePicture();
        }
    }

    /**
     * 绑定view
     */
    public void bindCamera() {
        mItemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mImageSize));
        mItemView.setTag(null);
        mItemView.setOnClickListener(view -> handleCameraClick(view));
    }
}
