/*
 * Drives a grid of picked photos and videos for a post, where each bound media cell starts its own
 * upload once. A trailing add cell appears while fewer than maxCount items are held. Binding moves
 * an item from DEFAULT to STARTED and hands the adapter and holder to a load callback.
 * markUploadSuccess and markUploadFailed record the outcome on the item, stop the cell's loading
 * animation and, when listener is set, report to it together with allUploaded(). appendItems and
 * insertItem keep the add cell's insert, removal and counter refresh in step with the list.
 * updateItemWidth must run before cells are created, since onCreateViewHolder copies itemWidth
 * into every cell.
 */
package com.elvatra.qiankun.community.publish;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPublishMediaAddBinding;
import com.elvatra.qiankun.community.databinding.CommunityPublishMediaItemBinding;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.file.FileApi;

import app.core.AppHelper;
import app.core.AppHolder;
import app.core.CommonUtils2;
import app.core.ImageLoader;
import app.core.ImageLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.ItemClickHandler;
import app.core.ListUtils;
import app.core.Logger2;
import app.core.StringFormatter;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.core.UploadUrlCallback;
import app.core.VideoUploadCallback;

import java.util.List;

public final class ImageAdapter extends BaseAdapter {
    public final String bizType;
    public final int maxCount;
    public final int spanCount;
    public final boolean showCover;
    /**
     * Cell width in pixels; it stays 0 until updateItemWidth sets it.
     */
    public int itemWidth;
    /**
     * Receives upload results; when null, results are only logged.
     */
    public ItemClickHandler listener;

    /**
     * i2 becomes maxCount and i3 becomes spanCount; bit 4 of i4 resets showCover to false and bit
     * 8 resets bizType to null, so i4 = 12 drops both passed values.
     */
    public ImageAdapter(String str, int i2, int i3, boolean z, int i4) {
        super(0);
        // Bits of i4 mark arguments left at their defaults.
        boolean z2 = (i4 & 4) != 0 ? false : z;
        String str2 = (i4 & 8) != 0 ? null : str;
        this.maxCount = i2;
        this.spanCount = i3;
        this.showCover = z2;
        this.bizType = str2;
    }

    /**
     * Records a failed upload for the item at the holder's current adapter position; if getItem
     * gives null there, nothing changes and listener is not called.
     */
    public static final void markUploadFailed(ImageAdapter adapter, BaseViewHolder baseViewHolder) {
        int position = baseViewHolder.getBindingAdapterPosition();
        Image item = (Image) adapter.getItem(position);
        if (item == null) {
            return;
        }

        item.setStatus(Image.Status.FAILED);
        // A failed item keeps no thumbnail URL.
        item.setThumbnail((String) null);
        CommunityPublishMediaItemBinding communityPublishMediaItemBinding = CommunityPublishMediaItemBinding.bind(baseViewHolder.itemView);
        AppCompatImageView appCompatImageView = communityPublishMediaItemBinding.loading;
        Drawable drawable = appCompatImageView.getDrawable();

        // The animation is stopped only while running, and the spinner is then hidden (8 is
        // View.GONE) so the cell shows the plain preview.
        if (drawable instanceof AnimationDrawable && ((AnimationDrawable) drawable).isRunning()) {
            ((AnimationDrawable) drawable).stop();
        }

        appCompatImageView.setVisibility(8);
        Logger2.instance.log("ImageAdapter", StringFormatter.format("上传失败", position));

        if (adapter.listener != null) {
            boolean allUploaded = adapter.allUploaded();
            // Both URLs are null on failure; allUploaded is computed after the status change, so
            // this item counts in its new state.
            adapter.listener.onUploadResult(baseViewHolder, null, null, allUploaded);
        }
    }

    /**
     * Records a successful upload: str becomes the item's thumbnail, str2 is passed on to
     * listener, and image, when given, supplies the measured width and height. i2 = 12 keeps only
     * str. Like markUploadFailed, it acts on the holder's current position and does nothing if no
     * item is there.
     */
    public static void markUploadSuccess(ImageAdapter adapter, BaseViewHolder baseViewHolder, String str, String str2, Image image, int i2) {
        // Bits of i2 mark arguments left at their defaults.
        if ((i2 & 4) != 0) {
            str2 = null;
        }
        if ((i2 & 8) != 0) {
            image = null;
        }

        int position = baseViewHolder.getBindingAdapterPosition();
        Image item = (Image) adapter.getItem(position);
        if (item == null) {
            return;
        }

        item.setStatus(Image.Status.SUCCESS);
        item.setThumbnail(str);

        if (image != null) {
            int i4 = image.width;
            int i5 = image.height;
            item.width = i4;
            item.height = i5;
        }

        CommunityPublishMediaItemBinding communityPublishMediaItemBinding = CommunityPublishMediaItemBinding.bind(baseViewHolder.itemView);

        AppCompatImageView appCompatImageView = communityPublishMediaItemBinding.loading;
        Drawable drawable = appCompatImageView.getDrawable();

        if (drawable instanceof AnimationDrawable && ((AnimationDrawable) drawable).isRunning()) {
            ((AnimationDrawable) drawable).stop();
        }

        appCompatImageView.setVisibility(8);

        Logger2 logger = Logger2.instance;
        // Logs the position and the item's size as width x height.
        logger.log("ImageAdapter", CommonUtils2.newBuilderMixed("上传成功", position, " ", item.width, "x").append(item.height).toString());

        if (adapter.listener != null) {
            boolean allUploaded = adapter.allUploaded();
            adapter.listener.onUploadResult(baseViewHolder, str, str2, allUploaded);
        }
    }

    @Override
    public final int getLayoutId(int i2) {
        // View type 1 (the add cell) gets the add layout; every other type gets the media layout.
        int i3 = i2 == 1 ? R.layout.community_publish_media_add : R.layout.community_publish_media_item;
        return i3;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(viewGroup, i2);
        View view = baseViewHolder.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Every cell, the add cell included, is forced to itemWidth pixels.
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
        return baseViewHolder;
    }

    @Override
    public final int getItemCount() {
        // One cell per item plus the add cell, capped at maxCount: with maxCount 9, three items
        // give 4 cells and nine items give 9, leaving no room for the add cell.
        int i2 = items.size() + 1 > maxCount ? maxCount : items.size() + 1;
        return i2;
    }

    @Override
    public final int getItemViewType(int i2) {
        // View type 1 is the trailing add button, shown while below maxCount.
        boolean z;
        // With 3 items and 4 cells, position 3 is the add cell; with 9 items and maxCount 9,
        // items.size() equals the count, so no position qualifies.
        if (i2 == getItemCount() - 1 && items.size() < getItemCount()) {
            z = true;
        } else {
            z = false;
        }
        int i3;
        if (z) {
            i3 = 1;
        } else {
            i3 = super.getItemViewType(i2);
        }
        return i3;
    }

    public final void appendItems(List<Image> images) {
        int size = items.size();
        // nt is true when the append fills the grid. The add cell's removal is notified before the
        // insert, while getItemCount()-1 still points at it. Example: maxCount 9, 7 items and 2
        // new ones: position 7 is removed, then the items land at 7 and 8.
        boolean nt = size + images.size() >= maxCount;
        if (nt) {
            notifyItemRemoved(getItemCount() - 1);
        }
        addItemsAt(size, images, true);
        if (!nt) {
            // Otherwise the add cell has moved to the new last position and is rebound to refresh
            // its counter.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * True when every item reports isFinished; an empty list gives true.
     */
    public final boolean allUploaded() {
        for (Object obj : items) {
            if (!((Image) obj).isFinished()) {
                return false;
            }
        }

        return true;
    }

    /**
     * True only when there is at least one item and every item reports isSuccess; unlike
     * allUploaded, an empty list gives false.
     */
    public final boolean hasPendingItem() {
        boolean z = false;
        if (items.size() > 0) {
            for (Object obj : items) {
                if (!((Image) obj).isSuccess()) {
                    return false;
                }
            }

            z = true;
        }
        return z;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        if (viewHolder.getItemViewType() == 1) {
            CommunityPublishMediaAddBinding communityPublishMediaAddBinding = CommunityPublishMediaAddBinding.bind(viewHolder.itemView);
            // i2 is the add cell's position, which equals the number of items, so the text shows
            // the picked count against maxCount, e.g. 3 and 9.
            communityPublishMediaAddBinding.text1.setText((CharSequence)viewHolder.getItemContext().getString(com.elvatra.qiankun.base.R.string.community_publish_length_percent,
                    i2, maxCount));

            // The holder itself is the click listener for the add cell.
            communityPublishMediaAddBinding.getRoot().setOnClickListener(viewHolder);

        } else {
            Image item = (Image) getItem(i2);

            if (item == null) {
                return;
            }

            CommunityPublishMediaItemBinding communityPublishMediaItemBinding = CommunityPublishMediaItemBinding.bind(viewHolder.itemView);
            ImageLoader.loadImageWithDefault(viewHolder.getItemContext(),
                    item.getContentUri().toString(),
                    communityPublishMediaItemBinding.icon, 0, 24);

            Logger2.instance.log("ImageAdapter", "position=" + i2 + " status=" + item.getStatus());
            String mimeType = item.mimeType;
            // Videos hide the cover label and show the badge with the duration. Images hide the
            // badge but keep its space (4 is INVISIBLE) and clear the duration text.
            if (StringsKt.startsWith(mimeType, "video", false)) {
                communityPublishMediaItemBinding.text1.setVisibility(8);
                communityPublishMediaItemBinding.icon2.setVisibility(0);
                AppCompatTextView appCompatTextView = communityPublishMediaItemBinding.text2;
                appCompatTextView.setText(item.formatDuration());
            } else {
                communityPublishMediaItemBinding.icon2.setVisibility(4);
                communityPublishMediaItemBinding.text2.setText("");
                // Only the image in the first cell carries the cover label, and only when
                // showCover is set.
                int i = showCover && i2 == 0 ? 1 : 0;
                communityPublishMediaItemBinding.text1.setVisibility(i != 0 ? View.VISIBLE : View.GONE);
                if (i != 0) {
                    communityPublishMediaItemBinding.text1.setText(R.string.community_cover);
                }
            }

            communityPublishMediaItemBinding.closeButton.setOnClickListener(viewHolder);
            communityPublishMediaItemBinding.icon.setOnClickListener(viewHolder);

            // Only a DEFAULT item starts an upload. It is switched to STARTED before the load
            // begins, so a later rebind of the same item, e.g. from notifyItemChanged, does not
            // start a second upload.
            if (item.getStatus() == Image.Status.DEFAULT) {
                Logger2.instance.log("ImageAdapter", StringFormatter.format("开始上传", viewHolder.getBindingAdapterPosition()));
                item.setStatus(Image.Status.STARTED);
                AppCompatImageView loading = CommunityPublishMediaItemBinding.bind(viewHolder.itemView).loading;
                loading.setVisibility(View.VISIBLE);
                Drawable drawable = loading.getDrawable();
                AnimationDrawable animationDrawable;
                if (drawable instanceof AnimationDrawable && !((AnimationDrawable) drawable).isRunning()) {
                    animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.start();
                }
                if (StringsKt.startsWith(mimeType, "video", false)) {
                    Logger2.instance.log("ImageAdapter", StringFormatter.format("上传中", viewHolder.getBindingAdapterPosition()));
                    // Videos load with no size array; the VideoUploadCallback receives the item,
                    // this adapter and the holder.
                    ImageLoader.loadBitmap(viewHolder.getItemContext(),
                            item.getContentUri().toString(), null, new VideoUploadCallback(item, this, viewHolder));
                } else {
                    // Images load with the size pair 2000 and 5000 and an ImageLoadCallback
                    // holding this adapter, the holder and the item.
                    Integer[] array = new Integer[2];
                    array[0] = Integer.valueOf(2000);
                    array[1] = Integer.valueOf(5000);
                    ImageLoader.loadBitmap(viewHolder.getItemContext(), item.getContentUri().toString(), array, new ImageLoadCallback(this, viewHolder, item));
                }
            } else if (item.isFinished()) {
                // A finished item bound into a cell gets its spinner stopped and hidden; an item
                // still STARTED leaves the spinner as it is.
                AppCompatImageView loading = CommunityPublishMediaItemBinding.bind(viewHolder.itemView).loading;
                Drawable drawable2b = loading.getDrawable();
                AnimationDrawable animationDrawable2;
                if (drawable2b instanceof AnimationDrawable && ((AnimationDrawable) drawable2b).isRunning()) {
                    animationDrawable2 = (AnimationDrawable) drawable2b;
                    animationDrawable2.stop();
                }
                loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes the item at position i2, then updates the add cell and the cover slot.
     */
    public final void insertItem(int i2) {
        boolean z;
        // z records whether the grid was full before the removal, meaning it had no add cell.
        if (items.size() >= maxCount) {
            z = true;
        } else {
            z = false;
        }
        removeItemAt(i2, true);
        int itemCount = getItemCount() - 1;
        if (z) {
            // A full grid gains its add cell back at the new last position: with maxCount 9 and 9
            // items, removing one leaves 8 items and inserts the add cell at 8. Otherwise the
            // existing add cell is rebound to update its counter.
            notifyItemInserted(itemCount);
        } else {
            notifyItemChanged(itemCount);
        }
        // When the first item is removed and cells remain, position 0 is rebound so its new
        // occupant gets the cover label.
        if (itemCount > 0 && i2 == 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Splits the screen width, less the spacing, across spanCount columns, capped at 176dp.
     */
    public final void updateItemWidth() {
        Context applicationContext = AppHolder.mApplication;
        Resources resources = applicationContext.getResources();
        int padding = resources.getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.content_padding) * 2;
        int spacing = resources.getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.content_spacing);
        int totalSpacing = ListUtils.getTotalSpacing(spanCount, 1, spacing, padding);
        int screenWidth = AppHelper.getScreenWidth(applicationContext);
        int maxWidth = AppHelper.dpToPx(applicationContext, 176.0f);
        // Example: a 1080px screen, 60px of total spacing and 3 columns give 340px, which stays
        // below the cap on a device where 176dp is 528px.
        int width = (screenWidth - totalSpacing) / spanCount;
        int i2 = width > maxWidth ? maxWidth : width;
        itemWidth = i2;
    }

    /**
     * Requests an upload URL for s3 under bizType, handing s2 and s to UploadUrlCallback; when s2
     * is null, no request is made and s fails at once with code "-1".
     */
    public final void fetchUploadUrl(Callback s, String s2, String s3) {
        Unit unit = null;
        if (s2 != null) {
            FileApi.Companion.getApi().getUploadUrl(s3, bizType, new UploadUrlCallback(s2, s));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            String s4 = "-1";
            s.onFailure(s4, "生成上传url失败");
        }
    }
}
