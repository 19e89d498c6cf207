/*
 * Shows a grid of device images or videos for multi-selection, with a take-picture cell in front
 * of them. Selection lives in the static lists and LiveData of MediaSelectionState. Positions
 * posted to changeLiveData reach an observer that toggles the item within maxSelection, and the
 * adapter reads the same lists to mark and number the chosen cells. initView sets the limit,
 * clears the lists and attaches the observer, which onDestroy removes.
 */
package com.elvatra.qiankun.media;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.SelectAdapter;
import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.bean.CropConfig;
import com.elvatra.qiankun.media.contract.CropPicture;
import com.elvatra.qiankun.media.databinding.MediaAlbumActivityBinding;
import com.elvatra.qiankun.media.databinding.MediaAlbumGridItemBinding;
import com.elvatra.qiankun.media.databinding.MediaAlbumGridTakeBinding;

import app.core.AlbumClickListener;
import app.core.AlbumPermissionCallback;
import app.core.AlbumPermissionGrantedCallback;
import app.core.ClickListenerWrapper2;
import app.core.CropCallbackAdapter;
import app.core.CropContractFactory;
import app.core.CropResultHandler;
import app.core.AlbumToolbarClickHandler;
import app.core.ImageItemCallback;
import app.core.ImageLoader;
import app.core.IntentExtras;
import app.core.ItemClickHandler;
import app.core.LazyFactory;
import app.core.Logger;
import app.core.MediaHelper;
import app.core.MediaSelectionState;
import app.core.FinishOnClick2;
import kotlin.text.StringsKt;
import app.core.SwitchListener;
import app.core.SynchronizedLazy;
import app.core.TypeToken2;

import java.util.ArrayList;
import java.util.List;

/**
 * <Pre>
 *     desc    : 相册选择
 * </Pre>
 */
public final class AlbumActivity extends BindingActivity<MediaAlbumActivityBinding> {

    /**
     * 初始化的位置
     */
    public static final int initialPosition = 0;

    /**
     * Read from the "type" extra, defaulting to 0. A value of 1 picks the video wording of the
     * over-limit toast, and submit offers cropping only when it is 0.
     */
    public int selectType;
    /**
     * Null when the intent carries no crop config, which turns cropping off in submit,
     * cropPictureEnable and createCropPictureContract.
     */
    public CropConfig cropConfig;
    public final SynchronizedLazy cropContractLazy = LazyFactory.lazy(new CropContractFactory(this));

    /**
     * Created on first use through getSelectAdapter. Because of the take-picture cell, adapter
     * positions run one ahead of list indices: adapter position 3 shows items[2].
     */
    public final SynchronizedLazy selectAdapterLazy = LazyFactory.lazy(() -> new SelectAdapter(new ImageItemCallback(), 9) {

        /**
         * 返回布局id
         *
         * @param viewType 当前的类型
         */
        @Override
        public int getLayoutId(int viewType) {
            return viewType == 1 ?
                    R.layout.media_album_grid_take :
                    R.layout.media_album_grid_item;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            final Image item;

            // The take cell has no item, so only its icon click is wired.
            if (viewHolder.getItemViewType() == 1) {
                MediaAlbumGridTakeBinding binding = MediaAlbumGridTakeBinding.bind(viewHolder.itemView);
                binding.icon.setOnClickListener(viewHolder);
            } else if ((item = (Image) super.getItem(position - 1)) != null) {
                MediaAlbumGridItemBinding binding = MediaAlbumGridItemBinding.bind(viewHolder.itemView);
                ImageLoader.loadImageWithDefault(AlbumActivity.this.getBind(),
                        item.getContentUri().toString(),
                        binding.icon,
                        0,
                        24);

                // The badge shows the 1-based order in which items were selected. With selected
                // keys [a, b], the item whose path is b shows "2", and unselected cells get empty
                // text.
                boolean state = isSelected(position);
                binding.text1.setSelected(state);
                binding.text1.setText(state ?
                        String.valueOf(1 + getSelectedKeys().indexOf(item.path)) :
                        "");
                binding.text1.setOnClickListener(viewHolder);

                binding.icon.setOnClickListener(viewHolder);

                // The match is case-sensitive, so only MIME types containing lowercase "video" get
                // the duration badge. INVISIBLE keeps the badge's space in the layout.
                if (StringsKt.contains(item.mimeType, "video", false)) {
                    binding.icon2.setVisibility(View.VISIBLE);
                    binding.text2.setText(item.formatDuration());
                } else {
                    binding.icon2.setVisibility(View.INVISIBLE);
                    binding.text2.setText("");
                }
            }
        }

        // position 0 is the take-picture cell, the images follow it
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 1 :
                    super.getItemViewType(position);
        }

        // Both selection getters return the static lists in MediaSelectionState, so limits, badge
        // numbers and the submitted items all read one shared state.
        @Override
        public ArrayList<String> getSelectedKeys() {
            return MediaSelectionState.selectedKeys;
        }

        @Override
        public ArrayList<Image> getSelectedItems() {
            return MediaSelectionState.selectedItems;
        }

        @Override
        public int getItemCount() {
            // Adds one row for the take-picture cell, so an empty list still shows a single cell.
            return items.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Converts an adapter position to a list index, undoing the +1 in getItemCount.
            return super.getItem(position - 1);
        }
    });

    /**
     * Registered with observeForever, so the activity lifecycle does not pause it between initView
     * and onDestroy.
     */
    public final SynchronizedLazy selectChangeObserverLazy = LazyFactory.lazy(() -> new Observer<Integer>() {

        @Override
        public void onChanged(@NonNull Integer position) {
            // shifted by one for the take-picture cell
            int changed = position + 1;
            // Only posted values of 0 or more pass this check. See initView for the -1 it posts.
            if (changed > 0) {
                Logger.INSTANCE.debug("Selector", "AlbumActivity onChanged position=" + position);
                boolean state = !getSelectAdapter().isSelected(changed);

                // Only adding is capped, and deselecting always goes through. With maxSelection 6
                // and six keys chosen, a seventh tap shows the toast and changes nothing.
                if (state && getSelectAdapter().getSelectedKeys().size() >= getSelectAdapter().maxSelection) {
                    toast(selectType == 1 ?
                            R.string.media_select_video_count_over :
                            R.string.media_select_image_count_over, Toast.LENGTH_SHORT);
                } else {
                    getSelectAdapter().setSelected(changed, state, true);
                }
            }
        }
    });

    /**
     * A single image with a crop config goes to cropping, otherwise the selection is returned as JSON.
     */
    public static void submit(AlbumActivity activity) {
        // Cropping needs image mode, exactly one selected item and a crop config. Every other
        // case, an empty selection included, returns the list.
        ArrayList<Image> list = activity.getSelectAdapter().getSelectedItems();
        if (activity.selectType == 0 && list.size() == 1 && activity.cropConfig != null) {
            BaseActivity bind = activity.getBind();
            Uri uri = list.get(0).getContentUri();
            CropResultHandler handler = new CropResultHandler(activity, 0);
            // CropResultHandler deals with the crop outcome, and this branch does not finish the
            // activity.
            bind.cropPicture(uri, new CropCallbackAdapter(handler, 20));
        } else {
            // -1 is Activity.RESULT_OK. The caller gets the selected Image list, serialized by
            // Gson, under "data".
            Intent intent = new Intent().putExtra("data", new Gson().toJson(list));
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public ActivityResultContract createCropPictureContract() {
        CropConfig config = cropConfig;
        return config != null ? new CropPicture(config) : null;
    }

    @Override
    public boolean cropPictureEnable() {
        return cropConfig != null;
    }

    @Override
    public boolean launcherEnable() {
        return true;
    }

    @Override
    public boolean takePictureEnable() {
        return true;
    }

    @Override
    public boolean takeVideoEnable() {
        return true;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        // cropConfig is set before super.init, so it is already in place if cropPictureEnable or
        // createCropPictureContract run during that call. API 33 and later read it through
        // IntentExtras, and older versions read the "config" parcelable extra directly.
        cropConfig = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                (CropConfig) IntentExtras.getCropConfig(intent) :
                (CropConfig) intent.getParcelableExtra("config");
        super.init(savedInstanceState, intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.initData(savedInstanceState, intent);
        // Read before checkPermission because the requested permissions depend on the select type.
        selectType = intent.getIntExtra("type", 0);

        checkPermission(
                MediaHelper.requiredPermissions(selectType, false),
                getString(R.string.permission_storage),
                new AlbumPermissionGrantedCallback(this),
                new AlbumPermissionCallback(this)
        );
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        MediaAlbumActivityBinding binding = getViewBinding();
        if (binding != null) {
            //工具栏监听
            View iv = binding.toolbar.getBinding().ivNavigation;
            iv.setOnClickListener(new ClickListenerWrapper2(new FinishOnClick2(this), 1));

            View expand = binding.toolbar.getBinding().tvExpand;
            expand.setOnClickListener(new ClickListenerWrapper2(new AlbumToolbarClickHandler(this, binding), 1));

            getSelectAdapter().listener = new SwitchListener(0, this, binding);
            getSelectAdapter().onItemClickListener = new ItemClickHandler(this, 12);

            //底部按钮切换
            View submit = binding.btnSubmit;
            submit.setOnClickListener(new ClickListenerWrapper2(new AlbumClickListener(this), 1));
        }
    }

    /**
     * 控件的初始化
     *
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.initView(savedInstanceState, intent);
        // The "data" extra holds earlier chosen images as JSON. Malformed JSON is logged and
        // treated as no images.
        String data = intent.getStringExtra("data");
        List<Image> path = null;
        if (data != null) {
            try {
                TypeToken2 type = new TypeToken2();
                path = new Gson().fromJson(data, type);
            } catch (JsonSyntaxException e) {
                Logger.logException("MediaSelector", "getImageData()", e, false);
            }
        }

        // The remaining slots are the "size" extra (default 1) minus the earlier images. For
        // example, size 9 with 3 earlier images gives 6, which becomes the adapter's limit.
        MediaSelectionState.remainingCount = intent.getIntExtra("size", 1) - (path != null ? path.size() : 0);
        getSelectAdapter().maxSelection = MediaSelectionState.remainingCount;

        MediaAlbumActivityBinding binding = getViewBinding();
        if (binding != null) {
            // The lists are static, so they are cleared here in case a previous screen left a
            // selection in them.
            MediaSelectionState.selectedKeys.clear();
            MediaSelectionState.selectedItems.clear();

            binding.gridView.setAdapter(getSelectAdapter());

            binding.btnSubmit.setEnabled(false);
            // The button starts disabled with a counter such as "(0/6)", because the lists were
            // just cleared.
            binding.btnSubmit.setText(String.format(getString(R.string.media_select_done) + " (" + getSelectAdapter().getSelectedKeys().size() + "/" + getSelectAdapter().maxSelection + ")", new Object[0]));
        }

        // Posted as -1 before observing, so the value LiveData hands to the observer on
        // registration becomes 0 after the shift and selects nothing.
        MediaSelectionState.changeLiveData.setValue(initialPosition - 1);
        MediaSelectionState.changeLiveData.observeForever(((Observer<? super Integer>) selectChangeObserverLazy.getValue()));
    }

    @Override
    public int navigationBarColor() {
        return ContextCompat.getColor(getBind(), com.elvatra.qiankun.base.R.color.black_a90);
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MediaAlbumActivityBinding binding = getViewBinding();
        if (binding != null) {
            RecyclerView.LayoutManager manager = binding.gridView.getLayoutManager();
            if (manager != null && manager instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) manager;
                // The span count is read from a resource again so the grid follows the new
                // configuration, and the full rebind redraws every cell.
                layoutManager.setSpanCount(getResources().getInteger(R.integer.media_span_count));
            }

            getSelectAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // A forever observer is not removed automatically. Without this call it would keep this
        // activity reachable and go on handling changes after destruction.
        MediaSelectionState.changeLiveData.removeObserver(((Observer<? super Integer>) selectChangeObserverLazy.getValue()));
        super.onDestroy();
    }

    // 权限申请 ↓
    @Override
    public String[] permissions() {
        return MediaHelper.requiredPermissions(selectType, true);
    }

    public SelectAdapter getSelectAdapter() {
        // The first call creates the adapter, and later calls return that same instance.
        return (SelectAdapter) selectAdapterLazy.getValue();
    }
}
