/*
 * Shows a list of local files as checkable rows and keeps a list of the files the user has
 * checked. Binding tags each checkbox and row with its index and attaches click listeners that
 * route back into the adapter. A checkbox click updates the file's selected flag and
 * mSelectedItems and posts a code 101 message on EventBus; a row click either opens an image in
 * the browse activity or posts code 100. While attached to a RecyclerView the adapter is
 * subscribed to EventBus, and a code 102 message unchecks every row whose path matches. The holder
 * fills each row, loading image and video thumbnails with Glide and filling in video durations
 * asynchronously.
 */
package com.huawei.hh.filepicker.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.common.constant.HHFilePickerConstant;
import com.huawei.hh.filepicker.common.utils.HHFileUiUtil;
import com.huawei.hh.filepicker.common.utils.HHFileUtil;
import com.huawei.hh.filepicker.databinding.HhItemFileBinding;
import com.huawei.hh.filepicker.interfaces.callback.HHMediaDurationCallback;
import com.huawei.hh.filepicker.model.HHPickFile;
import com.huawei.hh.filepicker.model.HHPickMessage;
import com.huawei.hh.filepicker.ui.activity.HHPicBrowseActivity;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.CacheStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本机文件Adapter
 */
public class HHPickerFileAdapter extends RecyclerView.Adapter<HHPickerFileAdapter.Holder> {
    private static final String TAG = "hh:filepicker:HHPickerFileAdapter";
    /**
     * Files the user has checked, in check order; onCheckClick and itemEvent change it, and
     * getmSelectedItems hands it out.
     */
    private final List<HHPickFile> mSelectedItems = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; setRequest uses it for Glide.
     */
    private Context context;
    /**
     * When true, Glide caches only the original file data on disk (DiskCacheStrategy.DATA) rather
     * than also the transformed thumbnails (ALL); it is also passed to the picture browser.
     */
    private final boolean privacyMode;
    private List<HHPickFile> items;
    /**
     * Per-file size limit; a file over it is shown with an overlay layer and cannot be checked.
     */
    private final long limitFileSingleSize;

    /**
     * HHPickerFileAdapter
     *
     * @param privacyMode           隐私模式
     * @param limitFileSingleSize   限制单文件大小
     */
    public HHPickerFileAdapter(boolean privacyMode, long limitFileSingleSize) {
        this.privacyMode = privacyMode;
        this.limitFileSingleSize = limitFileSingleSize;
    }

    /**
     * 判断当前Context是否有效
     *
     * @param context context
     * @return true无效，false有效
     */
    private boolean isContextDestroying(Context context) {
        // Only an Activity can be finishing or destroyed; any other context, including null,
        // counts as usable.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for setRequest; each new holder overwrites it with its parent's context.
        context = viewGroup.getContext();
        HhItemFileBinding binding = HhItemFileBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                , viewGroup, false);
        return new Holder(binding, privacyMode, limitFileSingleSize);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The index is stored on both views so the click handlers read the row's current index,
        // and a recycled holder gets its new index here. New listeners are made on each bind: kind
        // 0 routes to onCheckClick, any other kind to onRootClick.
        holder.binding.itemFileCheck.setTag(i);
        holder.binding.itemFileRoot.setTag(i);
        holder.binding.itemFileCheck.setOnClickListener(HHPickerClickListener.create(this, holder, 0));
        holder.binding.itemFileRoot.setOnClickListener(HHPickerClickListener.create(this, holder, 1));
        holder.setData(items.get(i));
        HHLogger.i(TAG, "holder.setdata: " + items.get(i));
    }

    /**
     * 勾选框点击
     *
     * @param holder holder
     * @param view view
     */
    private void onCheckClick(Holder holder, View view) {
        // The CheckBox has already toggled itself when the click arrives, so isChecked gives the
        // new state.
        boolean isNewSelected = ((CheckBox) view).isChecked();
        // 获得所在item的位置
        int position = (int) holder.binding.itemFileCheck.getTag();
        HHPickFile hhPickFile = items.get(position);
        // Over-limit files are refused: the box is unchecked again, and neither the model,
        // mSelectedItems nor the event bus is touched.
        if (HHFileUtil.limitSize(hhPickFile.getSize(), limitFileSingleSize)) {
            holder.binding.itemFileCheck.setChecked(false);
            return;
        }
        hhPickFile.setSelected(isNewSelected);
        String flag;
        if (isNewSelected) {
            // 选中文件
            mSelectedItems.add(hhPickFile);
            flag = "+";
        } else {
            // 取消选中
            mSelectedItems.remove(hhPickFile);
            flag = "-";
        }

        items.set(position, hhPickFile);
        // 推送状态通知
        HHPickMessage<HHPickFile> message = new HHPickMessage<>(101, hhPickFile);
        message.setFlag(flag);
        EventBus.getDefault().post(message);
    }

    /**
     * root click
     *
     * @param holder holder
     * @param view view
     */
    private void onRootClick(Holder holder, View view) {
        // 获得所在item的位置
        int position = (int) holder.binding.itemFileRoot.getTag();
        HHPickFile file = items.get(position);
        // Only files whose category is "image" open the browser; this uses getCategory, not the
        // extension list the holder uses to choose thumbnails.
        if ("image".equals(file.getCategory())) {
            // 浏览图片
            View fileImageView = holder.binding.itemFileImg;
            Context context = fileImageView.getContext();
            Intent intent = new Intent(context, HHPicBrowseActivity.class);
            intent.putExtra("hhPrivacyMode", privacyMode);
            // Without a File object, no imagePath extra is sent.
            if (file.getFile() != null) {
                intent.putExtra("imagePath", file.getFile().getPath());
            }
            // The thumbnail view and its transition name are shared with the browser for a scene
            // transition, with the view's context cast to Activity.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
                    fileImageView, fileImageView.getTransitionName());
            context.startActivity(intent, options.toBundle());
        } else {
            // 推送状态通知
            HHPickMessage<HHPickFile> message = new HHPickMessage<>(100, file);
            EventBus.getDefault().post(message);
        }
    }


    @Override
    public int getItemCount() {
        // Before setItem is called the list is null and the adapter shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * 获取选中数据
     *
     * @return 选中数据
     */
    public List<HHPickFile> getmSelectedItems() {
        // The field itself is returned, so callers see later changes made by clicks and events.
        return mSelectedItems;
    }

    /**
     * 总线数据
     *
     * @param message 消息
     */
    @Subscribe
    public void itemEvent(HHPickMessage message) {
        // 接收已选文件删除事件
        if (message.getCode() == 102) {
            // Code 102 reaches here when a file is removed from the selected list, for example by
            // HHSelectFileAdapter; with no list loaded there is nothing to uncheck.
            if (items == null) {
                return;
            }
            HHPickFile msgData = (HHPickFile) message.getData();
            // Rows are matched by file path, so the message must carry a non-empty path.
            if (msgData == null || msgData.getFile() == null || TextUtils.isEmpty(msgData.getFile().getPath())) {
                return;
            }
            // The loop does not stop at the first hit: every row with the same path is unchecked,
            // removed from mSelectedItems and redrawn. For example, if rows 2 and 5 share a path,
            // both get notifyItemChanged.
            for (int i = 0; i < items.size(); i++) {
                HHPickFile file = items.get(i);
                if (file != null && file.getFile() != null && msgData.getFile().getPath().equals(file.getFile().getPath())) {
                    file.setSelected(false);
                    items.set(i, file);
                    // 从选中列表移除
                    mSelectedItems.remove(file);
                    notifyItemChanged(i);
                }
            }

        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The isRegistered checks keep register and unregister paired, since EventBus throws when
        // a subscriber registers twice; the subscription lasts only while the adapter is attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ClickListener
     */
    private static final class HHPickerClickListener implements View.OnClickListener {
        /**
         * Not a row index: 0 marks the checkbox listener and any other value the row listener.
         */
        private final int position;
        private final HHPickerFileAdapter adapter;
        /**
         * The holder is kept so the handlers read the index tag from its most recent bind.
         */
        private final Holder holder;

        public static HHPickerClickListener create(HHPickerFileAdapter adapter, Holder holder, int position) {
            return new HHPickerClickListener(adapter, holder, position);
        }

        private HHPickerClickListener(HHPickerFileAdapter adapter, Holder holder, int position) {
            this.position = position;
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public final void onClick(View v) {
            // 0: 勾选框，其他: 条目
            switch (this.position) {
                case 0:
                    adapter.onCheckClick(holder, v);
                    return;
                default:
                    adapter.onRootClick(holder, v);
            }
        }
    }

    /**
     * setItem
     *
     * @param items list
     */
    public void setItem(List<HHPickFile> items) {
        // The list is kept by reference, so onCheckClick and itemEvent update the caller's list in
        // place; notifyDataSetChanged rebinds every row.
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 切换图片请求状态
     */
    public void setRequest(boolean start) {
        // Skipped while the Activity is finishing or destroyed, because Glide.with does not accept
        // a destroyed Activity.
        if (isContextDestroying(context)) {
            return;
        }
        // false pauses all Glide requests for this context, and true resumes them.
        if (!start) {
            com.bumptech.glide.Glide.with(this.context).pauseRequests();
        } else {
            com.bumptech.glide.Glide.with(this.context).resumeRequests();
        }
    }

    /**
     * Holder
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private final HhItemFileBinding binding;
        private final boolean privacyMode;
        private final long limitFileSingleSize;
        private final Context context;

        public Holder(HhItemFileBinding binding, boolean privacyMode, long limitFileSingleSize) {
            super(binding.getRoot());
            this.binding = binding;
            this.privacyMode = privacyMode;
            this.limitFileSingleSize = limitFileSingleSize;
            this.context = binding.getRoot().getContext();
        }

        /**
         * set data
         */
        public void setData(HHPickFile hhPickFile) {
            // Any exception while binding is only logged, leaving the row as far as it was bound.
            try {
                binding.setEntity(hhPickFile);
                // 获取判断当前文件是否超大小限制
                binding.setLayerVisible(HHFileUtil.limitSize(hhPickFile.getSize(), this.limitFileSingleSize));
                // Despite its name, this holds the file extension, which picks the image, video or
                // default-icon branch.
                String folderByPath = hhPickFile.getExtension();
                // The duration is hidden on every bind and shown again only by setVideoData, so a
                // recycled video row does not keep its old duration.
                binding.itemFileDuration.setVisibility(View.GONE);
                // 图片类型加载策略
                if (Arrays.asList(HHFilePickerConstant.getExtensionsImage()).contains(folderByPath)) {
                    // Width reset to 48dp, since a recycled view may still have the 70dp video
                    // width.
                    binding.itemFileImg.getLayoutParams().width = HHFileUiUtil.getDimensionPixelSize(context, R.dimen.hh_dp_48);
                    // 图片预览进入加载
                    if (hhPickFile.getFile() != null) {
                        com.bumptech.glide.Glide.with(this.context)
                                .load(HHResourceUtil.getUriByPath(hhPickFile.getFilePath()))
                                .diskCacheStrategy(this.privacyMode ? com.bumptech.glide.load.engine.DiskCacheStrategy.DATA : com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.hh_file_ic_photo)
                                .error(R.drawable.hh_file_ic_picture_disable)
                                .centerCrop()
                                .into(binding.itemFileImg);
                    } else {
                        // 文件选择一级展示加载
                        binding.itemFileImg.setImageResource(hhPickFile.getIcon());
                    }
                } else if (Arrays.asList(HHFilePickerConstant.getExtensionsVideo()).contains(folderByPath)) {
                    setVideoData(hhPickFile);
                } else {
                    // The width is set on every non-video bind because recycled views may still
                    // have the 70dp video width.
                    binding.itemFileImg.getLayoutParams().width = HHFileUiUtil.getDimensionPixelSize(context, R.dimen.hh_dp_48);
                    // 当前为不支持图片类型，展示默认icon
                    binding.itemFileImg.setImageResource(hhPickFile.getIcon());
                }
            } catch (Exception e) {
                HHLogger.e(TAG, e.toString());
            }
        }

        /**
         * set video data
         *
         * @param hhPickFile file
         */
        private void setVideoData(HHPickFile hhPickFile) {
            // Video thumbnails are 70dp wide; the other branches set 48dp back.
            binding.itemFileImg.getLayoutParams().width = HHFileUiUtil.getDimensionPixelSize(context, R.dimen.hh_dp_70);
            // 视频预览进入加载
            if (hhPickFile.getFile() != null) {
                com.bumptech.glide.Glide.with(this.context)
                        .load(HHResourceUtil.getUriByPath(hhPickFile.getFilePath()))
                        .diskCacheStrategy(this.privacyMode ? com.bumptech.glide.load.engine.DiskCacheStrategy.DATA : com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.hh_file_ic_video_disable)
                        .centerCrop()
                        .into(binding.itemFileImg);
            } else {
                // 文件选择一级展示加载
                binding.itemFileImg.setImageResource(hhPickFile.getIcon());
            }
            // Each bind makes a new StringBuilder and stores it as the duration view's tag. A
            // callback writes only if that tag is still its builder, so when a recycled view is
            // rebound to another video before an older duration arrives, the late result is
            // dropped instead of showing on the wrong row.
            final StringBuilder sb = new StringBuilder();
            binding.itemFileDuration.setTag(sb);
            binding.itemFileDuration.setText(sb);
            binding.itemFileDuration.setVisibility(View.VISIBLE);
            hhPickFile.getDuration(new HHMediaDurationCallback() {
                @Override
                public void onFailure(Throwable e) {
                    if (sb == binding.itemFileDuration.getTag()) {
                        // On failure the text becomes 00:00.
                        sb.append("00:00");
                        binding.itemFileDuration.setText(sb);
                    }
                }

                @Override
                public void onResponse(int code, String msg) {
                    if (sb == binding.itemFileDuration.getTag()) {
                        // msg is appended as given; the code argument is not checked.
                        sb.append(msg);
                        binding.itemFileDuration.setText(sb);
                    }
                }
            });
        }
    }

}
