/*
 * Shows one row per video position, with a label, a selected state, an emergency overlay and a
 * thumbnail taken from the first frame of the item's video file. setDataList supplies the items,
 * and getItemCount reports 0 until it does. Each bind of a row with a video file attaches a click
 * listener and schedules work on ThreadPool. loadThumbnailAsync decodes the frame and posts the
 * result with its holder through runOnUiThread. handleItemClick ignores taps until
 * setItemClickable(true), then marks the tapped item selected, rebinds every row and notifies the
 * listener.
 */
package com.elvatra.ivcs.sentryvideo.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.velleria.sdk.R;
import com.elvatra.ivcs.sentryvideo.adapter.listener.OnItemClickListener;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;
import com.elvatra.ivcs.sentryvideo.config.SentryVideoConfigManager;

import app.core.DispatchRunnable;
import app.core.SwitchClickListener;
import app.core.TaskConsumer;
import app.core.ActionRunnable2;

import java.io.IOException;
import java.util.List;

public class VideoPosAdapter extends RecyclerView.Adapter<VideoPosAdapter.VideoPosViewHolder>{
    private static final String TAG = "VideoPosAdapter";
    /**
     * Stored exactly as passed to setDataList and returned as-is by getDataList, so the selection
     * flags written by handleItemClick land in the caller's own objects.
     */
    private List<VideoPosInfo> dataList;

    private OnItemClickListener<VideoPosInfo> onItemClickListener;
    /**
     * False by default, so taps do nothing until setItemClickable(true) is called.
     */
    private boolean isClickable;
    private Activity activity;
    private boolean isFullScreen;

    public VideoPosAdapter(Activity activity, boolean isFullScreen) {
        this.activity = activity;
        this.isFullScreen = isFullScreen;
    }

    @NonNull
    @Override
    public VideoPosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(
                isFullScreen ? R.layout.sv_layout_item_video_pos_landscape : R.layout.sv_layout_item_video_pos,
                parent, false);
        // In full screen, when ScreenUtil.isFold reports false, the row is sized to a quarter of
        // the window height with a 16:9 width. A 1080-pixel-high window gives 270 by 480. Integer
        // division truncates, so a height of 1000 gives 250 by 444.
        if (isFullScreen) {
            Size wSize = ScreenUtil.getWindowSize(activity);
            if (!ScreenUtil.isFold(activity, wSize)) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = wSize.getHeight() / 4;
                layoutParams.width = layoutParams.height * 16 / 9;
            }
        }

        VideoPosViewHolder viewHolder = new VideoPosViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoPosViewHolder holder, int position) {
        // Would fail on a null list, but getItemCount returns 0 in that case, so no bind happens
        // before setDataList.
        VideoPosInfo posInfo = dataList.get(position);
        holder.tvPos.setText(posInfo.posName);
        holder.layoutContainer.setSelected(posInfo.isSelected);
        // Every type sets the mask explicitly so a recycled holder never keeps the previous row's
        // overlay; an item made with no type (the two-argument constructor) counts as COMMON.
        switch (posInfo.emergencyType == null ? VideoPosInfo.EmergencyType.COMMON : posInfo.emergencyType) {
            case COMMON:
                holder.viewMask.setVisibility(View.GONE);
                break;
            case ALERT:
                holder.viewMask.setVisibility(View.VISIBLE);
                holder.viewMask.setBackground(AppCompatResources.getDrawable(activity, R.drawable.sv_ic_gradient_shape_alert));
                break;
            case ALARM:
                holder.viewMask.setVisibility(View.VISIBLE);
                holder.viewMask.setBackground(AppCompatResources.getDrawable(activity, R.drawable.sv_ic_gradient_shape));
                break;
        }
        // Rows without a video file get no click listener and no thumbnail.
        if (!TextUtils.isEmpty(posInfo.videoFile)) {
            // Every bind schedules a fresh first-frame decode. Nothing is cached, so a row that is
            // rebound decodes its file again.
            holder.layoutContainer.setOnClickListener(new SwitchClickListener(29, this, posInfo));
            ThreadPool.getInstance().execute(new ActionRunnable2(this, 6, posInfo, holder));
        } else {
            // Clearing both the listener and the image stops a recycled holder from showing, or
            // reacting with, the previous row's video.
            holder.layoutContainer.setOnClickListener(null);
            holder.imgThumb.setImageDrawable(null);
        }
    }

    public static void clearSelection(VideoPosInfo posInfo) {
        unselect(posInfo);
    }

    public static void dispatchItemClick(VideoPosAdapter adapter, VideoPosInfo posInfo, View view) {
        adapter.handleItemClick(posInfo, view);
    }

    /**
     * Returns early while clicking is disabled or when the tapped item is already selected, so
     * repeated taps on one row never re-notify the listener.
     */
    private void handleItemClick(VideoPosInfo posInfo, View view) {
        if (!isClickable) {
            return;
        }
        if (posInfo.isSelected) {
            return;
        }
        // notifyDataSetChanged below rebinds every row, which also schedules a new thumbnail
        // decode for each row that has a video file.
        dataList.forEach(new TaskConsumer(7));
        posInfo.isSelected = true;
        notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onClick(posInfo);
        }
    }

    private static void unselect(VideoPosInfo posInfo) {
        posInfo.isSelected = false;
    }

    public static void setThumbnail(VideoPosViewHolder holder, Bitmap bitmap) {
        applyThumbnail(holder, bitmap);
    }

    public static void loadThumbnail(VideoPosAdapter adapter, VideoPosInfo posInfo, VideoPosViewHolder holder) {
        adapter.loadThumbnailAsync(posInfo, holder);
    }

    public static final class VideoPosViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout layoutContainer;
        ImageView imgThumb;
        View viewMask;
        TextView tvPos;

        public VideoPosViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutContainer = itemView.findViewById(R.id.layout_container);
            // The highlight drawable is read from the theme config once per holder at creation, so
            // a theme change reaches only holders created afterwards.
            layoutContainer.setForeground(AppCompatResources.getDrawable(itemView.getContext(),
                    SentryVideoConfigManager.getInstance().getUiThemeConfig().getSelectedVideoPosDrawable()));
            imgThumb = itemView.findViewById(R.id.img_thumb);
            viewMask = itemView.findViewById(R.id.view_mask);
            tvPos = itemView.findViewById(R.id.tv_pos);
        }
    }

    /**
     * 根据文件路径获取视频的第一帧图片
     */
    private Bitmap getFirstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(path);
            // OPTION_CLOSEST asks for the frame nearest time 0 rather than the nearest sync frame.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
            // A missing or non-numeric rotation value makes parseInt throw. The catch logs it, and
            // the frame already decoded is still returned, unrotated.
            int videoRotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            if (videoRotation != 0) {
                bitmap = rotateBitmap(bitmap, videoRotation);
            }
        } catch (Exception e) {
            Logger.e(TAG, "[getFrame] exception : " + e);
        } finally {
            // Release runs on every path, including after setDataSource fails. Its own IOException
            // is only logged. The method returns null when no frame was decoded.
            try {
                retriever.release();
            } catch (IOException e) {
                Logger.e(TAG, "[release] exception : " + e);
            }
        }
        return bitmap;
    }

    private static void applyThumbnail(VideoPosViewHolder holder, Bitmap bitmap) {
        holder.imgThumb.setImageBitmap(bitmap);
    }

    /**
     * getFirstFrame blocks while it reads the file, so this method is not meant for the UI thread.
     * The bitmap, which may be null, is posted with its holder through runOnUiThread. If activity
     * is null, the bitmap is dropped.
     */
    private void loadThumbnailAsync(VideoPosInfo posInfo, VideoPosViewHolder holder) {
        Bitmap bitmap = getFirstFrame(posInfo.videoFile);
        if (activity != null) {
            activity.runOnUiThread(new DispatchRunnable(18, holder, bitmap));
        }
    }

    /**
     * Returns the input unchanged for 0 degrees or a null bitmap. Otherwise it builds a new,
     * filtered bitmap through a rotation matrix, so a 1920x1080 frame rotated by 90 comes back as
     * 1080x1920.
     */
    private Bitmap rotateBitmap(Bitmap bitmap,int degress){
        if (degress != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(degress);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    m, true);
        }
        return bitmap;
    }

    public List<VideoPosInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDataList is
        // called.
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<VideoPosInfo> dataList) {
        this.dataList = dataList;
        // Every replacement triggers a full refresh, with no diff between the old and new items.
        notifyDataSetChanged();
    }

    public void setItemClickable(boolean clickable) {
        isClickable = clickable;
    }

    public void setOnItemClickListener(OnItemClickListener<VideoPosInfo> listener) {
        onItemClickListener = listener;
    }
}
