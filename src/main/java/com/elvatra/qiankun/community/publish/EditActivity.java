/*
 * Screen for composing a community post: a title, body text, topic chips, a location and a media
 * grid holding images or a single video. Everything the user enters collects in one shared
 * PostReq, and the grid's adapter items are the live media list. After each change to the grid,
 * updateMedia copies those items into the PostReq and enables the toolbar publish button only when
 * PostReq.ready says so. initData reads mediaType, which initView sets from the "type" extra, so
 * initView must run first. Items can be dragged to reorder them, and the first item is labelled as
 * the cover.
 */
package com.elvatra.qiankun.community.publish;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.databinding.ToolbarLayoutBinding;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.flow.FlowLayout;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.databinding.CommunityPublishMediaItemBinding;
import com.elvatra.qiankun.model.community.post.PostReq;
import com.elvatra.qiankun.model.community.topic.TopicVO;

import app.core.ActionClickListener;
import app.core.TopicAddClickHandler;
import app.core.AdapterSupplier;
import app.core.AlertDialogBuilder;
import app.core.AppHelper;
import app.core.ButtonClickListener;
import app.core.CancelClickListener;
import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import app.core.ImageUploadCoroutine;
import app.core.ItemClickHandler;
import app.core.CoroutineLauncher;
import app.core.LazyFactory;
import app.core.LimitFilter;
import app.core.PoiLocationPicker;
import app.core.Logger2;
import app.core.MainDispatcherHolder;
import app.core.MaxImageCountSupplier;
import app.core.MediaPickResultCallback;
import app.core.PublishClickListener;
import app.core.MessageFormatting;
import app.core.NavClickListener;
import kotlin.text.StringsKt;
import app.core.OverLimitListener;
import app.core.PublishTextWatcher;
import app.core.SynchronizedLazy;
import app.core.TopicRemoveListener;
import app.core.ValueSupplier3;
import app.core.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class EditActivity extends BindingActivity<CommunityPublishEditActivityBinding> {
  /**
   * Shared by topics, media and the publish button; haveInfo on it decides whether leaving needs a
   * confirmation dialog.
   */
  public final PostReq postReq = new PostReq();
  /**
   * Computed once on first use; it serves both as the initial list capacity in updateMedia and as
   * the limit passed to the media picker.
   */
  public final SynchronizedLazy maxImageCount = LazyFactory.lazy(new MaxImageCountSupplier(this));
  /**
   * Built by AdapterSupplier on first access through getAdapter, so the grid, the listeners and
   * updateMedia all share one adapter instance.
   */
  public final SynchronizedLazy adapter = LazyFactory.lazy(new AdapterSupplier(this));
  // Drag-to-reorder support for the media grid; the "add" cell (view type 1) cannot be moved.
  public final SynchronizedLazy touchCallback = LazyFactory.lazy(new ValueSupplier3() {
    @Override
    public final ItemTouchHelper.Callback invoke() {
      return new ItemTouchHelper.Callback() {
        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder source) {
          Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
          Intrinsics.checkNotNullParameter(source, "source");
          int bindingAdapterPosition = source.getBindingAdapterPosition();
          int defaultIndex = EditActivity.DEFAULT_INDEX;
          // Returning 0 gives the "add" cell no movement flags, so it can never be picked up.
          if (EditActivity.this.getAdapter().getItemViewType(bindingAdapterPosition) == 1) {
            return 0;
          }
          // 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8) as drag directions, and the swipe flags are 0, so
          // onSwiped below is never reached through a real swipe.
          return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder source, int position) {
          Intrinsics.checkNotNullParameter(source, "source");
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
          Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
          Intrinsics.checkNotNullParameter(source, "source");
          Intrinsics.checkNotNullParameter(target, "target");
          int bindingAdapterPosition = source.getBindingAdapterPosition();
          int defaultIndex = EditActivity.DEFAULT_INDEX;
          EditActivity activity = EditActivity.this;
          int itemViewType = activity.getAdapter().getItemViewType(bindingAdapterPosition);
          boolean z = true;
          if (itemViewType == 1) {
            return false;
          }
          int bindingAdapterPosition1 = target.getBindingAdapterPosition();
          if (activity.getAdapter().getItemViewType(bindingAdapterPosition1) == 1) {
            return false;
          }
          Logger2.instance.log("ItemTouchHelper", MessageFormatting.formatPair("fromPosition=", bindingAdapterPosition, " toPosition=", bindingAdapterPosition1));
          // The move is applied only while the adapter reports hasPendingItem and allUploaded;
          // otherwise false is returned and the dragged view stays in place.
          if (activity.getAdapter().hasPendingItem() && activity.getAdapter().allUploaded()) {
            ArrayList items = activity.getAdapter().items;
            // Removes the item first and then inserts it at the target index. Example: [A,B,C]
            // moved from 0 to 2 becomes [B,C] and then [B,C,A].
            items.add(bindingAdapterPosition1, items.remove(bindingAdapterPosition));
            activity.getAdapter().notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition1);
            // The item at position 0 carries the "cover" label
            if (bindingAdapterPosition == 0) {
              CommunityPublishMediaItemBinding binding = CommunityPublishMediaItemBinding.bind(source.itemView);
              binding.text1.setVisibility(8);
              RecyclerView.ViewHolder holder;
              // When the cover is dragged off position 0 onto position 0 or 1, the target is now
              // at 0 and takes the label. For targets further away, the holder now at position 0
              // is looked up, with the target as a fallback if it is not laid out.
              if (bindingAdapterPosition1 <= 1 || (holder = recyclerView.findViewHolderForAdapterPosition(0)) == null) {
                holder = target;
              }
              CommunityPublishMediaItemBinding binding2 = CommunityPublishMediaItemBinding.bind(holder.itemView);
              binding2.text1.setText(R.string.community_cover);
              binding2.text1.setVisibility(0);
            }
            // When an item is dropped on position 0, the item that was there loses the cover label
            // and the dragged item gains it.
            if (bindingAdapterPosition1 == 0) {
              CommunityPublishMediaItemBinding binding3 = CommunityPublishMediaItemBinding.bind(target.itemView);
              binding3.text1.setVisibility(8);
              CommunityPublishMediaItemBinding binding4 = CommunityPublishMediaItemBinding.bind(source.itemView);
              binding4.text1.setText(R.string.community_cover);
              binding4.text1.setVisibility(0);
            }
            // Re-syncs PostReq so the stored image list and its first-item dimensions follow the
            // new order.
            activity.updateMedia(null);
          } else {
            z = false;
          }
          return z;
        }
      };
    }
  });
  /**
   * 1 selects video mode and any other value selects image mode. Read from the "type" extra in
   * initView and defaulting to 0, so images are the default.
   */
  public int mediaType;
  public static final int DEFAULT_INDEX = 0;

  @Override
  public final void initData(Bundle bundle, Intent intent) {
    try {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.initData(bundle, intent);
      CommunityPublishEditActivityBinding viewBinding = getViewBinding();
      if (viewBinding != null) {
        TextView editTitle = viewBinding.editTitle;
        if (editTitle != null) {
          editTitle.setText(intent.getStringExtra("title"));
        }
      }
      CommunityPublishEditActivityBinding binding = getViewBinding();
      if (binding != null) {
        TextView editContent = binding.editContent;
        if (editContent != null) {
          editContent.setText(intent.getStringExtra("desc"));
        }
      }
      if (intent.hasExtra("topic")) {
        Iterable iterable;
        // From API 33 the typed overload is used, because the untyped one is deprecated there.
        if (Build.VERSION.SDK_INT >= 33) {
          iterable = intent.getParcelableArrayListExtra("topic", TopicVO.class);
        } else {
          iterable = intent.getParcelableArrayListExtra("topic");
        }
        if (iterable != null) {
          Iterator<TopicVO> iterator = iterable.iterator();
          while (iterator.hasNext()) {
            addTopicView(iterator.next());
          }
        }
      }
      if (intent.hasExtra("data")) {
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("data");
        if (stringArrayListExtra != null) {
          // In video mode only the first path is used and any further paths are ignored.
          if (this.mediaType == 1) {
            String videoPath = CollectionsKt.firstOrNull(stringArrayListExtra);
            if (videoPath != null) {
              File file = new File(videoPath);
              MediaMetadataRetriever retriever = new MediaMetadataRetriever();
              long duration;
              int width;
              int height;
              // The labelled blocks let the metadata extraction exit early. Breaking out of
              // extract skips the error toast, while breaking out of frame or catching e2 falls
              // through to it, and the finally block always releases the retriever.
              extract: {
                try {
                  duration = 0L;
                  width = 0;
                  height = 0;
                  frame: {
                    Bitmap frameAtTime;
                    try {
                      retriever.setDataSource(file.getPath());
                      // Key 9 is METADATA_KEY_DURATION, given in milliseconds. If it is missing or
                      // not a number, the duration is 0.
                      String durationText = retriever.extractMetadata(9);
                      Long parsedDuration;
                      if (durationText != null && (parsedDuration = StringsKt.toLongOrNull(durationText)) != null) {
                        duration = parsedDuration.longValue();
                      } else {
                        duration = 0L;
                      }
                      // The frame at time 0 supplies the video dimensions. A null frame leaves
                      // width and height at 0 and skips the toast.
                      frameAtTime = retriever.getFrameAtTime(0);
                      if (frameAtTime == null) {
                        width = 0;
                        height = 0;
                        break extract;
                      }
                      width = frameAtTime.getWidth();
                    } catch (IllegalArgumentException e) {
                      break frame;
                    }
                    try {
                      height = frameAtTime.getHeight();
                      // The bitmap is only needed for its size, so it is recycled right after it
                      // is measured.
                      frameAtTime.recycle();
                      break extract;
                    } catch (IllegalArgumentException e2) {
                    }
                  }
                  toast("视频文件路径不正确或文件不存在", 0);
                } finally {
                  retriever.release();
                }
              }
              String name = file.getName();
              Intrinsics.checkNotNullExpressionValue(name, "videoFile.name");
              String path = file.getPath();
              Intrinsics.checkNotNullExpressionValue(path, "videoFile.path");
              long length = file.length();
              long currentTimeMillis = System.currentTimeMillis();
              // The item is built even after an extraction error, with duration 0, so it still
              // passes the length check below. The MIME type is fixed to video/mp4 whatever the
              // file is.
              Image image = new Image(-1L, name, path, length, "video/mp4", duration, 0, width, height, currentTimeMillis);
              // 900000 ms is 15 minutes. A duration of 900000 is rejected with a toast, while
              // 899999 is appended to the grid with status FAILED.
              if (duration >= 900000) {
                toast("上传失败，请选择15分钟以内的视频", 0);
              } else {
                image.setStatus(Image.Status.FAILED);
                getAdapter().appendItems(CollectionsKt.listOf(image));
              }
            }
          } else {
            // Image paths are handed to ImageUploadCoroutine on the main dispatcher. Because the
            // coroutine is tied to this activity's lifecycle, it is cancelled when the activity is
            // destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.dispatcher, new ImageUploadCoroutine(stringArrayListExtra, this), 2);
          }
        }
      } else {
        showMediaPicker();
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public final void initListener(Bundle bundle, Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    CommunityPublishEditActivityBinding viewBinding = getViewBinding();
    if (viewBinding != null) {
      getOnBackPressedDispatcher().addCallback(getBind_2(), new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
          EditActivity.this.confirmExit();
        }
      });
      AppCompatImageView ivNavigation = viewBinding.toolbar.getBinding().ivNavigation;
      Intrinsics.checkNotNullExpressionValue(ivNavigation, "toolbar.binding.ivNavigation");
      ViewUtils2.setOnClick(ivNavigation, new NavClickListener(this));
      getAdapter().listener = new ItemClickHandler(this, 0);
      getAdapter().onItemClickListener = new ItemClickHandler(this, 3);
      AppCompatTextView btnTopicAdd = viewBinding.btnTopicAdd;
      Intrinsics.checkNotNullExpressionValue(btnTopicAdd, "btnTopicAdd");
      ViewUtils2.setOnClick(btnTopicAdd, new TopicAddClickHandler(this));
      SelectTextView tvLocation = viewBinding.tvLocation;
      Intrinsics.checkNotNullExpressionValue(tvLocation, "tvLocation");
      // Tapping the location text opens the POI picker, and its arrow gets a separate handler,
      // which receives the same binding.
      ViewUtils2.setOnClick(tvLocation, new PoiLocationPicker(this, viewBinding));
      viewBinding.tvLocation.setOnArrowClickListener(new ActionClickListener(3, this, viewBinding));
      AppCompatButton btnMenu = viewBinding.toolbar.getBinding().btnMenu;
      Intrinsics.checkNotNullExpressionValue(btnMenu, "toolbar.binding.btnMenu");
      // The toolbar menu button is the publish action. updateMedia toggles whether it is enabled.
      ViewUtils2.setOnClick(btnMenu, new PublishClickListener(this));
    }
  }

  @Override
  public final void initView(Bundle bundle, Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.initView(bundle, intent);
    Integer initialLength = 0;
    this.mediaType = intent.getIntExtra("type", 0);
    CommunityPublishEditActivityBinding viewBinding = getViewBinding();
    if (viewBinding != null) {
      viewBinding.toolbar.setTitle(this.mediaType == 1 ? com.elvatra.qiankun.base.R.string.community_publish_video : com.elvatra.qiankun.base.R.string.community_publish_dynamic);
      // The item width has to be computed before the adapter is attached, so the first layout uses
      // the right cell size.
      getAdapter().updateItemWidth();
      viewBinding.gridView.setAdapter(getAdapter());
      new ItemTouchHelper((ItemTouchHelper.Callback) this.touchCallback.getValue()).attachToRecyclerView(viewBinding.gridView);
      TextView editTitle = viewBinding.editTitle;
      InputFilter[] filters = editTitle.getFilters();
      Intrinsics.checkNotNullExpressionValue(filters, "titleFilters");
      int length = filters.length;
      int titleIndex = 0;
      InputFilter inputFilter;
      InputFilter filter;
      // Finds the first LengthFilter from the layout. The layout must give the title a maxLength;
      // otherwise inputFilter stays null, indexOf returns -1 and the assignment below throws.
      while (true) {
        filter = null;
        if (titleIndex >= length) {
          inputFilter = null;
          break;
        }
        inputFilter = filters[titleIndex];
        if (inputFilter instanceof InputFilter.LengthFilter) {
          break;
        }
        titleIndex++;
      }
      // Replace the layout's LengthFilter with one that reports when the limit is hit
      filters[ArraysKt.indexOf(filters, inputFilter)] = new LimitFilter(20, new OverLimitListener(this, 20, 0));
      editTitle.setFilters(filters);
      TextView titleEdit = viewBinding.editTitle;
      Intrinsics.checkNotNullExpressionValue(titleEdit, "editTitle");
      titleEdit.addTextChangedListener(new PublishTextWatcher(this, viewBinding, 20, 0));
      viewBinding.tvTitleLength.setText(String.format("%s/%s", Arrays.copyOf(new Object[]{initialLength, Integer.valueOf(20)}, 2)));
      // Example: in video mode the content counter starts as "0/300", and in image mode as
      // "0/1000".
      int maxLength = this.mediaType == 1 ? 300 : 1000;
      TextView editContent = viewBinding.editContent;
      InputFilter[] filters2 = editContent.getFilters();
      Intrinsics.checkNotNullExpressionValue(filters2, "contentFilters");
      int length2 = filters2.length;
      int contentIndex = 0;
      // Same search as for the title, run on the content field. filter is still null here because
      // the first loop resets it on every pass.
      while (true) {
        InputFilter inputFilter2 = null;
        if (contentIndex < length2) {
          InputFilter filter2 = filters2[contentIndex];
          if (filter2 instanceof InputFilter.LengthFilter) {
            inputFilter2 = filter2;
          }
          if (inputFilter2 != null) {
            filter = inputFilter2;
            break;
          } else {
            contentIndex++;
          }
        } else {
          break;
        }
      }
      // The content field's layout must also declare a maxLength, for the same indexOf reason as
      // the title.
      filters2[ArraysKt.indexOf(filters2, filter)] = new LimitFilter(maxLength, new OverLimitListener(this, maxLength, 1));
      editContent.setFilters(filters2);
      TextView contentEdit = viewBinding.editContent;
      Intrinsics.checkNotNullExpressionValue(contentEdit, "editContent");
      contentEdit.addTextChangedListener(new PublishTextWatcher(this, viewBinding, maxLength, 1));
      viewBinding.tvContentLength.setText(String.format("%s/%s", Arrays.copyOf(new Object[]{initialLength, Integer.valueOf(maxLength)}, 2)));
    }
  }

  @Override
  public final boolean launcherEnable() {
    return true;
  }

  /**
   * Inflates a "# name" chip only when PostReq.addTopic accepts the topic; if it returns false,
   * the flow layout is left unchanged. The chip is tagged with the topic id, and its close button
   * removes both the chip and the topic through TopicRemoveListener.
   */
  public final void addTopicView(final TopicVO vo) {
    CommunityPublishEditActivityBinding viewBinding = getViewBinding();
    if (viewBinding != null) {
      FlowLayout flowLayout = viewBinding.flowLayout;
      if (flowLayout != null && this.postReq.addTopic(vo)) {
        flowLayout.setVisibility(0);
        View itemView = getLayoutInflater().inflate(R.layout.community_publish_topic_grid_item, flowLayout, false);
        itemView.setTag(Integer.valueOf(vo.getTopicId()));
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(String.format("# %s", Arrays.copyOf(new Object[]{vo.getTopicName()}, 1)));
        View findViewById = itemView.findViewById(android.R.id.closeButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<Im…android.R.id.closeButton)");
        TopicRemoveListener topicRemoveListener = new TopicRemoveListener(this, vo, itemView);
        findViewById.setOnClickListener(new ClickListenerWrapper2(topicRemoveListener, 1));
        flowLayout.addView(itemView);
        Logger2 logger = Logger2.instance;
        String logTag = getLogTag();
        String[] args = new String[2];
        args[0] = "addTopic";
        Object topicName = vo.getTopicName();
        // The log entry falls back to the topic id when the topic has no name.
        args[1] = String.valueOf(topicName == null ? Integer.valueOf(vo.getTopicId()) : topicName);
        logger.log(logTag, args);
      }
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    CommunityPublishEditActivityBinding viewBinding = getViewBinding();
    if (viewBinding != null) {
      getAdapter().updateItemWidth();
      viewBinding.gridView.setAdapter(getAdapter());
    }
  }

  // Asks for confirmation before discarding unsaved input; closes directly when nothing was entered.
  public final void confirmExit() {
    // Input counts as entered when PostReq holds any info or the grid has at least one item. Only
    // the confirm button closes the screen.
    if (this.postReq.haveInfo() || getAdapter().items.size() > 0) {
      AlertDialogBuilder builder = new AlertDialogBuilder(getBind_2());
      builder.f("确定放弃本次编辑的内容？", 17);
      builder.d(-2, "取消", new CancelClickListener(14));
      builder.d(-1, "确定", new ButtonClickListener(this, 8));
      builder.e();
      // The dialog is not cancelable, so the user must pick one of its two buttons.
      builder.b().setCancelable(false);
      builder.h();
      return;
    }
    finish();
  }

  public final ImageAdapter getAdapter() {
    return (ImageAdapter) this.adapter.getValue();
  }

  /**
   * Copies the adapter's media into PostReq, then enables publish when PostReq.ready accepts it.
   * In video mode item 0 supplies thumbnail, size, duration and dimensions; its thumbnail and the
   * cover argument must both be non-null, or checkNotNull throws.
   */
  public final void updateMedia(String cover) {
    int type = this.mediaType;
    PostReq req = this.postReq;
    if (type == 1) {
      Image item = (Image) getAdapter().getItem(0);
      if (item != null) {
        String thumbnail = item.getThumbnail();
        Intrinsics.checkNotNull(thumbnail);
        Intrinsics.checkNotNull(cover);
        int width = item.width;
        int height = item.height;
        long size = item.size;
        long duration = item.duration;
        this.postReq.setVideo(thumbnail, size, duration, cover, width, height);
      } else {
        req.removeVideo();
      }
    } else {
      // Image mode collects the non-null thumbnails in grid order. Example: items A(thumb a), B(no
      // thumb), C(thumb c) give [a, c], with width and height taken from A.
      Iterable items = getAdapter().items;
      Number num = (Number) this.maxImageCount.getValue();
      ArrayList<String> list = new ArrayList<>(num.intValue());
      Iterator it = items.iterator();
      while (it.hasNext()) {
        String thumbnail2 = ((Image) it.next()).getThumbnail();
        if (thumbnail2 != null) {
          list.add(thumbnail2);
        }
      }
      if (!list.isEmpty()) {
        Object item2 = getAdapter().getItem(0);
        Intrinsics.checkNotNull(item2);
        Image image = (Image) item2;
        req.setImages(list, image.width, image.height);
      } else {
        req.removeImages();
      }
    }
    CommunityPublishEditActivityBinding viewBinding = getViewBinding();
    AppToolbar toolbar;
    ToolbarLayoutBinding binding;
    View btnMenu;
    if (viewBinding != null) {
      toolbar = viewBinding.toolbar;
    } else {
      toolbar = null;
    }
    // Each link in the view chain may be null, for instance after the binding is gone; then the
    // button state is simply left unchanged.
    if (toolbar != null) {
      binding = toolbar.getBinding();
    } else {
      binding = null;
    }
    if (binding != null) {
      btnMenu = binding.btnMenu;
    } else {
      btnMenu = null;
    }
    if (btnMenu != null) {
      btnMenu.setEnabled(req.ready(getAdapter().items.isEmpty()));
    }
  }

  public final void showMediaPicker() {
    // The current items are passed along with the type and maximum count, so the picker can take
    // the existing selection into account.
    AppHelper.openFilePicker(getBind_2(), new MediaPickResultCallback(this, 0), this.mediaType, ((Number) this.maxImageCount.getValue()).intValue(), getAdapter().items);
  }

  // Rethrows any throwable without wrapping it or declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    // The cast to T is erased at runtime, so the original throwable is rethrown as it is. The
    // declared return type only lets callers write "throw rethrow(th)".
    throw (T) exception;
  }
}
