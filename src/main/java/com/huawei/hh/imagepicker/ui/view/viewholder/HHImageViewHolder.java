/*
 * Binds one media tile in the picker grid. The constructor looks up the child views once and fixes
 * the tile height. bind checks the item against the size limit and the allowed file types, then
 * wires the thumbnail and check-area clicks through bindItemListener with those results. It also
 * sets the check state, selection number, thumbnail and video duration from the shared
 * HHImagePickerManager. Selection changes are written back to that manager, so the number shown on
 * each tile follows the order of its selected list.
 */
package com.huawei.hh.imagepicker.ui.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.interfaces.listener.IHHOnImagePickerActionListener;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHBindItemLstOptions;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.view.HHSuperCheckBox;
import com.huawei.hh.imagepicker.utils.HHImagePickerUtils;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHClickUtils;
import com.huawei.hh.tools.common.utils.HHToastUtil;

import java.util.List;

/**
 * item指示器相关逻辑
 *
 */
public class HHImageViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "hh:imagepicker:HHImageViewHolder";

    private ImageView ivThumb;

    private View checkView;

    private HHSuperCheckBox cbCheck;

    private RelativeLayout rlVideo;

    private TextView tvTime;

    private TextView tvNum;

    private int mImageSize;

    /**
     * Largest allowed size, compared against HHMediaItem.getSize(); 0 turns the size check off in
     * bind.
     */
    private long limitSize;

    /**
     * Extensions passed to HHImagePickerUtils.isSupportFileType; a null or empty list accepts
     * every file.
     */
    private List<String> availableFileTypes;

    /**
     * Shared picker state read on each bind and click: multi mode, select limit, selected items
     * and image loader.
     */
    private HHImagePickerManager mManager;

    private IHHOnImagePickerActionListener actionListener;

    /**
     * 构造方法
     *
     * @param view 布局view对象
     * @param imageSize 图片大小
     * @param limitSize 多媒体文件限制大小
     * @param availableFileTypes 文件类型
     * @param actionListener 图片项点击事件监听
     */
    public HHImageViewHolder(View view, int imageSize, long limitSize, List<String> availableFileTypes,
                             IHHOnImagePickerActionListener actionListener) {
        super(view);
        ivThumb = view.findViewById(R.id.iv_thumb);
        checkView = view.findViewById(R.id.checkView);
        cbCheck = view.findViewById(R.id.cb_check);
        rlVideo = view.findViewById(R.id.rlVideo);
        tvTime = view.findViewById(R.id.tvTime);
        tvNum = view.findViewById(R.id.tv_num);
        mImageSize = imageSize;
        this.limitSize = limitSize;
        this.availableFileTypes = availableFileTypes;
        mManager = HHImagePickerManager.getInstance();
        this.actionListener = actionListener;
        // Every tile is full width with a fixed height of imageSize; the height is set once here
        // and bind does not resize the view.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mImageSize));
    }

    /**
     * Installs new click listeners on each bind, replacing the old ones, so a recycled holder acts
     * on the item, position and check results it was last bound with.
     */
    private void bindItemListener(RecyclerView.ViewHolder holder, HHBindItemLstOptions options) {
        boolean isSize = options.isSupportSize();
        boolean isFileType = options.isSupportFileType();
        HHMediaItem mediaItem = options.getMediaItem();
        int position = options.getPosition();
        ivThumb.setOnClickListener(v -> {
            // 防止快速重复点击
            if (HHClickUtils.isFastClick(300)) {
                return;
            }
            // Size is checked before file type, so an item failing both shows only the size
            // message; the limit is formatted by calculateSize, e.g. 10485760 reads as 10.00M.
            if (!isSize) {
                HHToastUtil.show(HongHu.getApplicationContext()
                        .getString(R.string.hh_image_picker_file_limit_msg,
                                HHImagePickerUtils.calculateSize(limitSize)));
                return;
            }
            if (!isFileType) {
                HHToastUtil.show(HongHu.getApplicationContext()
                        .getString(R.string.hh_image_picker_un_support_file));
                return;
            }
            // Reached only when the item passes both checks; the listener gets the position
            // captured at bind time.
            if (actionListener != null) {
                actionListener.onImageSelected(position);
            }
        });

        checkView.setOnClickListener(view -> {
            if (!isSize) {
                HHToastUtil.show(HongHu.getApplicationContext()
                        .getString(R.string.hh_image_picker_file_limit_msg,
                                HHImagePickerUtils.calculateSize(limitSize)));
                return;
            }
            if (!isFileType) {
                HHToastUtil.show(HongHu.getApplicationContext()
                        .getString(R.string.hh_image_picker_un_support_file));
                return;
            }
            // The box is toggled first and rolled back if the limit is hit: checking with limit 9
            // and 9 already selected shows the toast and unchecks without calling the manager.
            // Unchecking always reaches the manager.
            boolean isCheck = !cbCheck.isChecked();
            cbCheck.setChecked(isCheck);
            int selectLimit = mManager.getSelectLimit();
            if (cbCheck.isChecked() && mManager.getSelectedImages().size() >= selectLimit) {
                HHToastUtil.show(holder.itemView.getContext()
                        .getString(R.string.hh_ip_select_limit, selectLimit));
                cbCheck.setChecked(false);
            } else {
                mManager.addSelectedImageItem(position, mediaItem, cbCheck.isChecked());
            }
        });
    }

    /**
     * 绑定view
     *
     * @param holder 选中项viewHolder对象
     * @param position 当前选中对象索引
     * @param mediaItem 要绑定的选中项对象
     */
    public void bind(RecyclerView.ViewHolder holder, int position, HHMediaItem mediaItem) {
        // A null item leaves the views and listeners as they were after the previous bind.
        if (mediaItem == null) {
            HHLogger.e(TAG, "mediaItem is null");
            return;
        }
        boolean isSupportSize = true;
        // A limit of 0 means no limit; otherwise only an item strictly larger than the limit is
        // rejected, so one exactly at the limit passes.
        if (limitSize != 0 && mediaItem.getSize() > limitSize) {
            isSupportSize = false;
        }
        boolean isSupportFileType = HHImagePickerUtils.isSupportFileType(availableFileTypes, mediaItem.getPath());
        HHBindItemLstOptions options = new HHBindItemLstOptions(mediaItem, position,
                isSupportSize, isSupportFileType);
        bindItemListener(holder, options);

        // Unsupported items get a disabled check box, but the check-area listener still runs and
        // shows the reason toast.
        cbCheck.setEnabled(isSupportSize && isSupportFileType);
        if (mManager.isMultiMode()) {
            checkView.setVisibility(View.VISIBLE);
            // The number shown is the 1-based position in the manager's selected list, e.g. the
            // third selected item shows 3; contains and indexOf depend on HHMediaItem equality.
            boolean isChecked = mManager.getSelectedImages().contains(mediaItem);
            cbCheck.setChecked(isChecked);
            if (isChecked) {
                tvNum.setText(String.valueOf(mManager.getSelectedImages().indexOf(mediaItem) + 1));
            } else {
                tvNum.setText("");
            }
        } else {
            // In single mode the check area is hidden, so only the thumbnail click is reachable.
            checkView.setVisibility(View.GONE);
        }

        // Without an image loader the thumbnail is left as it was.
        if (mManager.getImageLoader() != null) {
            String path = mediaItem.getThumbnail();
            // Falls back to the file path when there is no thumbnail; a non-null Uri takes
            // precedence over both.
            path = TextUtils.isEmpty(path) ? mediaItem.getPath() : path;
            if (mediaItem.getUri() != null) {
                mManager.getImageLoader().displayImage(holder.itemView.getContext(), mediaItem.getUri(),
                        ivThumb, mImageSize, mImageSize); // Display Image
            } else {
                mManager.getImageLoader().displayImage(holder.itemView.getContext(), path,
                        ivThumb, mImageSize, mImageSize); // Display Image
            }

        }

        // 类型1为视频
        if (mediaItem.getType() == 1) {
            rlVideo.setVisibility(View.VISIBLE);
            // convertDuration treats the duration as milliseconds, e.g. 65000 shows as 01:05.
            String formattedTime = HHImagePickerUtils.convertDuration(mediaItem.getDuration());
            tvTime.setText(formattedTime);
        } else {
            rlVideo.setVisibility(View.GONE);
        }
    }

    public ImageView getIvThumb() {
        return ivThumb;
    }
}
