/*
 * Holds one process-wide image picker session: configuration flags and limits, the currently
 * selected media, listeners told about selection changes, a per-folder media cache and a lazily
 * built gallery loader. Screens configure it through the setters, change the selection through
 * addSelectedImageItem so that every registered listener hears of it, and read state back through
 * the getters. clear() ends a session by dropping listeners, selection and loader, while the
 * folder cache and most settings keep their values. saveInstanceState and restoreInstanceState
 * round-trip only the camera file, image loader, multi-select flag, camera flag and select limit
 * through a Bundle.
 */
package com.huawei.hh.imagepicker.manager;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.hh.imagepicker.interfaces.IHHImageLoader;
import com.huawei.hh.imagepicker.loader.HHGalleryLoader;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.tools.common.utils.HHIntentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片管理类 单例，
 */
public class HHImagePickerManager {
    private static final String TAG = "hh:imagepicker:HHImagePickerHolder";

    /**
     * Defaults to 9; nothing in this class checks the selection count against it.
     */
    private int selectLimit = 9; // 可以同时选图片的最多数量

    private boolean showCamera = true; // 是否显示拍照

    private boolean isNeedPress = true;

    private int showModel = 0; // 处于哪个模块

    private boolean multiMode = true;

    private boolean showOriginButton = true;

    /**
     * One of the five values written by saveInstanceState, so it survives a Bundle round trip.
     */
    private File takeImageFile; // 拍照图片文件

    private IHHImageLoader imageLoader; // 载入本地图片加载器

    /**
     * Null until the first getGalleryLoader call, and null again after clear().
     */
    private HHGalleryLoader galleryLoader; // 本地图片索引器

    // 当前选中的图片数据
    private final List<HHMediaItem> mSelectedImages = new ArrayList<>();

    /**
     * Media lists keyed by folder name; each entry is the caller's own list, nothing here removes
     * entries, and clear() leaves them in place.
     */
    private final Map<String, List<HHMediaItem>> folderCache = new HashMap<>();

    /**
     * Null until the first listener is added and again after clear(), which is why every use
     * checks for null first.
     */
    private List<OnImageSelectedListener> mImageSelectedListeners;

    private List<String> availableFileTypes;

    /**
     * Zero until setLimitSize is called, and not written to the saved instance state.
     */
    private long limitSize;

    private HHImagePickerManager() {

    }

    /**
     * SingletonHolder
     */
    public static class SingletonHolder {
        /**
         * Built the first time SingletonHolder is touched, which the JVM does once under its
         * class-initialisation lock, so getInstance needs no synchronisation.
         */
        private static final HHImagePickerManager INSTANCE = new HHImagePickerManager();

        private SingletonHolder() {}
    }

    /**
     * 获取单例
     *
     * @return HHImagePickerManager
     */
    public static HHImagePickerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 图片选择通知
     *
     * @param position 图片索引位置
     * @param item     图片数据
     * @param selected 是否选中
     */
    private void notifyImageSelectedChanged(int position, HHMediaItem item, boolean selected) {
        // With no listener ever registered, or after clear(), the notification is simply dropped.
        if (mImageSelectedListeners == null) {
            return;
        }
        // Iterates the live list, so a listener that adds or removes listeners from inside
        // onImageSelected makes the ArrayList iterator throw ConcurrentModificationException.
        for (OnImageSelectedListener l : mImageSelectedListeners) {
            l.onImageSelected(position, item, selected);
        }
    }


    /**
     * 依赖注入listener
     *
     * @param l 待注入对象
     */
    public void addOnImageSelectedListener(OnImageSelectedListener l) {
        if (mImageSelectedListeners == null) {
            mImageSelectedListeners = new ArrayList<>();
        }
        mImageSelectedListeners.add(l);
    }

    /**
     * 图片选中添加数据并通知
     *
     * @param position 图片索引
     * @param item     图片数据
     * @param selected 是否选中
     */
    public void addSelectedImageItem(int position, HHMediaItem item, boolean selected) {
        // Neither selectLimit nor existing entries are checked: selecting the same item twice
        // stores it twice, and deselecting removes only the first equal entry, as List.remove
        // does.
        if (selected) {
            mSelectedImages.add(item);
        } else {
            mSelectedImages.remove(item);
        }
        // Listeners are told after the list changes, so getSelectImageCount inside a callback
        // already counts this change; with 2 selected, selecting a third reports 3.
        notifyImageSelectedChanged(position, item, selected);
    }

    /**
     * 清除图片配置数据
     */
    public void clear() {
        // Emptied and then nulled, so a later addOnImageSelectedListener starts a fresh list.
        if (mImageSelectedListeners != null) {
            mImageSelectedListeners.clear();
            mImageSelectedListeners = null;
        }
        if (!mSelectedImages.isEmpty()) {
            mSelectedImages.clear();
        }
        // 释放资源
        galleryLoader = null;
        // With the loader dropped, the next getGalleryLoader builds a new one for its caller's
        // listener; of the settings only showOriginButton is reset, while selectLimit, showCamera,
        // multiMode, limitSize and file types keep their values.
        showOriginButton = true;
    }

    /**
     * 清空已存在图片选中数据
     */
    public void clearSelectedImages() {
        // Unlike clear(), this keeps listeners, loader and settings, and no listener is told about
        // the removed items.
        if (!mSelectedImages.isEmpty()) {
            mSelectedImages.clear();
        }
    }

    /**
     * 获取文件类型限制
     *
     * @return List<String>
     */
    public List<String> getAvailableFileTypes() {
        return availableFileTypes;
    }

    /**
     * 获取图库加载器
     *
     * @param loader 加载完成监听
     * @return HHGalleryLoader
     */
    public HHGalleryLoader getGalleryLoader(@NonNull HHGalleryLoader.OnLoadedListener loader) {
        // The listener argument is used only when the loader is built; while one exists, later
        // calls get it back and their listener is ignored until clear() nulls it.
        if (galleryLoader == null) {
            galleryLoader = new HHGalleryLoader(loader);
        }
        return galleryLoader;
    }

    /**
     * 获取图片加载器
     *
     * @return IHHImageLoader
     */
    public IHHImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * 获取限制大小
     *
     * @return long
     */
    public long getLimitSize() {
        return limitSize;
    }

    /**
     * 获取选取的数量
     *
     * @return int
     */
    public int getSelectImageCount() {
        return mSelectedImages.size();
    }

    /**
     * 获取最大选择数量
     *
     * @return int
     */
    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * 获取选中的图片数据
     *
     * @return List<HHMediaItem>
     */
    public List<HHMediaItem> getSelectedImages() {
        // Returns the live list, so changes made through it skip the notifications that
        // addSelectedImageItem sends.
        return mSelectedImages;
    }

    public int getShowModel() {
        return showModel;
    }

    /**
     * 获取TakeImage文件
     *
     * @return File
     */
    public File getTakeImageFile() {
        return takeImageFile;
    }

    /**
     * 是否是多选
     *
     * @return boolean
     */
    public boolean isMultiMode() {
        return multiMode;
    }

    /**
     * @return boolean isNeedPress
     */
    public boolean isNeedPress() {
        return isNeedPress;
    }

    /**
     * 是否选中参数media
     *
     * @param media 待判断的图片
     * @return boolean
     */
    public boolean isSelect(HHMediaItem media) {
        // Membership follows HHMediaItem.equals, which List.contains uses.
        return mSelectedImages.contains(media);
    }

    /**
     * 是否显示照相
     *
     * @return boolean
     */
    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * 是否显示原图
     *
     * @return boolean isShowOriginButton
     */
    public boolean isShowOriginButton() {
        return showOriginButton;
    }

    /**
     * 移除OnImageSelectedListener数据
     *
     * @param l 待移除的监听
     */
    public void removeOnImageSelectedListener(OnImageSelectedListener l) {
        // Removing before any listener was added, or after clear(), does nothing.
        if (mImageSelectedListeners == null) {
            return;
        }
        mImageSelectedListeners.remove(l);
    }

    /**
     * 恢复数据
     *
     * @param savedInstanceState 缓存
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Reads back the same keys that saveInstanceState writes, and the casts assume the Bundle
        // came from that method.
        takeImageFile = (File) HHIntentUtils.getSerializable(savedInstanceState, "takeImageFile");
        imageLoader = (IHHImageLoader) HHIntentUtils.getSerializable(savedInstanceState, "imageLoader");
        multiMode = HHIntentUtils.getBoolean(savedInstanceState, "multiMode");
        showCamera = HHIntentUtils.getBoolean(savedInstanceState, "showCamera");
        selectLimit = HHIntentUtils.getInt(savedInstanceState, "selectLimit");
    }

    public List<HHMediaItem> retrieveFolder(String folder) {

        // Returns null for a folder name that was never saved.
        return folderCache.get(folder);
    }

    public void saveCurrentFolder(String folderName, List<HHMediaItem> medias) {

        // Saving under an existing name replaces the earlier list.
        folderCache.put(folderName, medias);
    }

    /**
     * 保存数据
     *
     * @param savedInstanceState 缓存
     */
    public void saveInstanceState(Bundle savedInstanceState) {
        // Only these five values are written; showModel, isNeedPress, showOriginButton, limitSize,
        // file types and the current selection are not kept in the Bundle.
        savedInstanceState.putBoolean("multiMode", multiMode);
        savedInstanceState.putBoolean("showCamera", showCamera);
        savedInstanceState.putInt("selectLimit", selectLimit);
        savedInstanceState.putSerializable("imageLoader", imageLoader);
        savedInstanceState.putSerializable("takeImageFile", takeImageFile);
    }

    public void setAvailableFileTypes(List<String> availableFileTypes) {
        this.availableFileTypes = availableFileTypes;
    }

    /**
     * 设置图片加载器
     *
     * @param loader 待设置控件
     */
    public void setImageLoader(IHHImageLoader loader) {
        imageLoader = loader;
    }

    public void setLimitSize(long limitSize) {
        this.limitSize = limitSize;
    }

    public void setMultiMode(boolean isMultiMode) {
        this.multiMode = isMultiMode;
    }

    public void setNeedPress(boolean needPress) {
        isNeedPress = needPress;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowCamera(boolean shown) {
        this.showCamera = shown;
    }

    public void setShowModel(int showModel) {
        this.showModel = showModel;
    }

    public void setShowOriginButton(boolean showOriginButton) {
        this.showOriginButton = showOriginButton;
    }

    public void setTakeImageFile(File takeImageFile) {
        this.takeImageFile = takeImageFile;
    }

    /**
     * OnImageSelectedListener
     */
    public interface OnImageSelectedListener {
        /**
         * 图片选中回调函数
         *
         * @param position 图片索引
         * @param item     图片数据
         * @param selected 是否选中
         */
        void onImageSelected(int position, HHMediaItem item, boolean selected);
    }
}
