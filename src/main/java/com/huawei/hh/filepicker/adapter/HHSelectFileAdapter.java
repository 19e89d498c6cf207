/*
 * Shows the files already chosen, each with a thumbnail and a delete button. Binding sets the file
 * on the item layout, loads its icon through the holder, and attaches a delete listener that
 * carries the row index. A delete removes the file from the adapter's list, redraws all rows, and
 * posts a code 102 message on EventBus so HHPickerFileAdapter can uncheck the row with the same
 * path. It then tells the OnClickDelListener how many files remain. Video rows also get an
 * asynchronous duration, guarded so a recycled row ignores results from an earlier bind.
 */
package com.huawei.hh.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.common.constant.HHFilePickerConstant;
import com.huawei.hh.filepicker.common.utils.HHFileUiUtil;
import com.huawei.hh.filepicker.databinding.HhSelectFileItemBinding;
import com.huawei.hh.filepicker.interfaces.callback.HHMediaDurationCallback;
import com.huawei.hh.filepicker.model.HHPickFile;
import com.huawei.hh.filepicker.model.HHPickMessage;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import org.greenrobot.eventbus.EventBus;
import app.core.CacheStrategy;

import java.util.Arrays;
import java.util.List;

/**
 * 显示被选中文件adapter
 */
public class HHSelectFileAdapter extends RecyclerView.Adapter<HHSelectFileAdapter.HHSelectFileViewHolder> {

    private static final String TAG = "hh:filepicker:HHSelectFileAdapter";
    /**
     * Selects Glide's disk cache: DATA (original data only) when true, ALL otherwise.
     */
    private final boolean privacyMode;
    /**
     * mHHPickFileList
     */
    private List<HHPickFile> mHHPickFileList;
    /**
     * onClickDelListener
     */
    private OnClickDelListener onClickDelListener;


    /**
     * HHSelectFileAdapter
     *
     * @param privacyMode 隐私模式
     */
    public HHSelectFileAdapter(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    @NonNull
    @Override
    public HHSelectFileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        HhSelectFileItemBinding binding = HhSelectFileItemBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false);
        return new HHSelectFileViewHolder(binding, privacyMode);
    }

    @Override
    public void onBindViewHolder(@NonNull HHSelectFileViewHolder hhSelectFileViewHolder, int i) {
        // The delete listener captures the index at bind time; this stays correct because every
        // delete calls notifyDataSetChanged, which rebinds all rows with fresh indices.
        hhSelectFileViewHolder.mHhSelectFileItemBinding.setPickFile(mHHPickFileList.get(i));
        hhSelectFileViewHolder.setImageIcon(mHHPickFileList.get(i));
        hhSelectFileViewHolder.mHhSelectFileItemBinding.imageDel.setOnClickListener(ViewClickListener.create(this, i));
    }

    /**
     * 删除文件
     *
     * @param i 点击index
     */
    private void onDeleteClick(int i, View view) {
        //1、取得点击对象
        HHPickFile delHhPickFile = mHHPickFileList.get(i);
        //2、删除对象
        mHHPickFileList.remove(i);
        // A full refresh rebinds every remaining row so its delete listener gets its new index;
        // for example, after deleting index 1 of 3, the old index 2 is rebound as 1.
        notifyDataSetChanged();
        //3、通知选择文件页面修改列表
        HHPickMessage<HHPickFile> message = new HHPickMessage<>(102, delHhPickFile);
        // Posted after the removal, with the removed file, so the picker list unchecks the row
        // with the same path.
        EventBus.getDefault().post(message);
        //4、通知删除监听
        if (onClickDelListener != null) {
            // The size is read after the removal, so deleting the only file reports 0.
            int itemCount = mHHPickFileList.size();
            onClickDelListener.onClickDel(itemCount);
        }
    }

    @Override
    public int getItemCount() {
        return mHHPickFileList == null ? 0 : mHHPickFileList.size();
    }

    /**
     * Replaces the list by reference and redraws; until this is called the adapter shows no rows.
     */
    public void setHhPickFileList(List<HHPickFile> hhPickFileList) {
        this.mHHPickFileList = hhPickFileList;
        notifyDataSetChanged();
    }

    /**
     * 删除监听
     */
    public interface OnClickDelListener {
        /**
         * 删除文件触发的监听
         *
         * @param size 列表大小
         */
        void onClickDel(int size);
    }

    /**
     * ClickListener
     */
    private static final class ViewClickListener implements View.OnClickListener {
        /**
         * Row index captured when the row was bound.
         */
        private final int position;
        private final HHSelectFileAdapter adapter;

        public static ViewClickListener create(HHSelectFileAdapter adapter, int position) {
            return new ViewClickListener(adapter, position);
        }

        private ViewClickListener(HHSelectFileAdapter adapter, int position) {
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            this.adapter.onDeleteClick(this.position, v);
        }
    }


    /**
     * {@link OnClickDelListener}
     *
     * @param onClickDelListener onClickDelListener
     */
    public void setOnClickDelListener(OnClickDelListener onClickDelListener) {
        this.onClickDelListener = onClickDelListener;
    }

    /**
     * ViewHolder
     */
    public static class HHSelectFileViewHolder extends RecyclerView.ViewHolder {
        private final HhSelectFileItemBinding mHhSelectFileItemBinding;
        private final boolean privacyMode;

        /**
         * 构造方法
         *
         * @param mHhSelectFileItemBinding HhSelectFileItemBinding
         */
        public HHSelectFileViewHolder(HhSelectFileItemBinding mHhSelectFileItemBinding, boolean privacyMode) {
            super(mHhSelectFileItemBinding.getRoot());
            this.mHhSelectFileItemBinding = mHhSelectFileItemBinding;
            this.privacyMode = privacyMode;
        }

        private void setImageIcon(HHPickFile hhPickFile) {
            try {
                String fileExtension = hhPickFile.getExtension();
                // The duration is hidden on every bind and shown only in the video branch, so a
                // recycled row does not keep a stale duration.
                mHhSelectFileItemBinding.itemFileDuration.setVisibility(View.GONE);
                // 图片类型默认使用图片缓存策略
                if (Arrays.asList(HHFilePickerConstant.getExtensionsImage()).contains(fileExtension)) {
                    // Image icons use 48dp and the video branch widens to 70dp, so each branch
                    // sets the width again on a recycled view.
                    mHhSelectFileItemBinding.imageIcon.getLayoutParams().width = HHFileUiUtil.getDimensionPixelSize(
                            mHhSelectFileItemBinding.getRoot().getContext(), R.dimen.hh_dp_48);
                    // Image rows test the path, while video rows below test the File object,
                    // before loading through Glide.
                    if (hhPickFile.getFilePath() != null) {
                        com.bumptech.glide.Glide.with(mHhSelectFileItemBinding.getRoot().getContext())
                                .load(HHResourceUtil.getUriByPath(hhPickFile.getFilePath()))
                                .diskCacheStrategy(this.privacyMode ? com.bumptech.glide.load.engine.DiskCacheStrategy.DATA : com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(mHhSelectFileItemBinding.imageIcon);
                    } else {
                        // 文件选择一级展示加载
                        mHhSelectFileItemBinding.imageIcon.setImageResource(hhPickFile.getIcon());
                    }
                } else if (Arrays.asList(HHFilePickerConstant.getExtensionsVideo()).contains(fileExtension)) {
                    Context context = mHhSelectFileItemBinding.getRoot().getContext();
                    mHhSelectFileItemBinding.imageIcon.getLayoutParams().width = HHFileUiUtil.getDimensionPixelSize(context,
                            R.dimen.hh_dp_70);
                    if (hhPickFile.getFile() != null) {
                        com.bumptech.glide.Glide.with(context)
                                .load(HHResourceUtil.getUriByPath(hhPickFile.getFilePath()))
                                .diskCacheStrategy(this.privacyMode ? com.bumptech.glide.load.engine.DiskCacheStrategy.DATA : com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(mHhSelectFileItemBinding.imageIcon);
                    } else {
                        // 文件选择一级展示加载
                        mHhSelectFileItemBinding.imageIcon.setImageResource(hhPickFile.getIcon());
                    }
                    // A new builder per bind is set as the tag; SelectFileDurationCallback writes
                    // only while the tag is still that builder, so a duration arriving after the
                    // view was rebound to another file is dropped.
                    final StringBuilder sb = new StringBuilder();
                    mHhSelectFileItemBinding.itemFileDuration.setTag(sb);
                    mHhSelectFileItemBinding.itemFileDuration.setText(sb);
                    mHhSelectFileItemBinding.itemFileDuration.setVisibility(View.VISIBLE);
                    hhPickFile.getDuration(new SelectFileDurationCallback(sb));
                } else {
                    // 当前为不支持图片类型，展示icon
                    mHhSelectFileItemBinding.imageIcon.getLayoutParams().width = HHFileUiUtil.getDimensionPixelSize(
                            mHhSelectFileItemBinding.getRoot().getContext(), R.dimen.hh_dp_48);
                    mHhSelectFileItemBinding.imageIcon.setImageResource(hhPickFile.getIcon());
                }
            } catch (Exception e) {
                // Any binding error is only logged, leaving the row as far as it was bound.
                HHLogger.e(TAG, e.toString());
            }
        }

        /**
         * SelectFileDurationCallback
         */
        public final class SelectFileDurationCallback implements HHMediaDurationCallback {
            /**
             * The builder from the bind that created this callback, compared by identity with the
             * view's current tag.
             */
            private final StringBuilder sb;

            public SelectFileDurationCallback(StringBuilder sb) {
                this.sb = sb;
            }

            @Override
            public void onFailure(Throwable e) {
                if (sb == mHhSelectFileItemBinding.itemFileDuration.getTag()) {
                    // A failed duration lookup shows 00:00.
                    sb.append("00:00");
                    mHhSelectFileItemBinding.itemFileDuration.setText(sb);
                }
            }

            @Override
            public void onResponse(int code, String msg) {
                if (sb == mHhSelectFileItemBinding.itemFileDuration.getTag()) {
                    // msg is shown as given; code is not checked.
                    sb.append(msg);
                    mHhSelectFileItemBinding.itemFileDuration.setText(sb);
                }
            }
        }
    }
}
