/*
 * Builds a full-screen mask menu once and attaches it on demand to a root ViewGroup supplied by
 * the caller, with a blurred image of a chosen view behind it. setRootLayout adds the mask. A tap
 * on the background, a long press or a menu button removes it again through hideMaskLayout. Each
 * button gets a MaskClickListener built with this helper and its own index. The static on…Click
 * handlers take the helper as a parameter. Apart from onMaskClick, each one hides the mask and
 * calls the registered ItemMaskClickListener, but only when a listener has been set. Setters show
 * or hide single buttons and switch between the vertical and horizontal button groups.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.core.base.utils.BitmapUtil;
import com.velleria.sdk.R;

import app.core.MaskClickListener;

/**
 * 在根布局上显示带模糊背景的遮罩菜单，竖着和横着切换时分别显示对应的菜单图标，
 * 点击菜单图标时隐藏遮罩并回调ItemMaskClickListener对应的事件
 */
public class ItemClickMaskHelper {
    /**
     * setVerticalBtnVisible shows exactly one of this group and moreHorizontalLl.
     */
    private final LinearLayout moreVerticalLl;

    private final LinearLayout moreHorizontalLl;

    private final ImageView btnDownload;

    private final ImageView btnShare;

    private final ImageView btnHorizontalDownload;

    private final TextView btnSaveGalley;

    private final TextView btnDelete;

    /**
     * A single instance is added and removed repeatedly, so button state and listeners carry over
     * between showings.
     */
    private ItemMaskLayout mMaskItemLayout;

    /**
     * Parent that the mask was last added to; null until setRootLayout is called.
     */
    private ViewGroup mRootLayout;

    private ImageView ivMask;

    /**
     * Null until setMaskItemListener is called. While it is null, the button handlers neither call
     * back nor dismiss the mask.
     */
    private ItemMaskClickListener mItemMaskClickListener;

    /**
     * ItemClickMaskHelper
     *
     * @param context context
     */
    public ItemClickMaskHelper(Context context) {
        // All the lookups below rely on ItemMaskLayout inflating its menu layout inside its
        // constructor.
        mMaskItemLayout = new ItemMaskLayout(context);

        // 全屏遮罩图
        ivMask = mMaskItemLayout.findViewById(R.id.iv_mask);

        // 竖着切换时，全屏菜单图标
        btnSaveGalley = mMaskItemLayout.findViewById(R.id.tv_save_galley);
        btnDownload = mMaskItemLayout.findViewById(R.id.iv_download);

        // Declared as a TextView so that setDeleteText can change its label.
        btnDelete = mMaskItemLayout.findViewById(R.id.iv_delete);
        // 默认非选中状态，下载按钮样式
        btnDownload.setSelected(false);
        btnShare = mMaskItemLayout.findViewById(R.id.iv_share);

        // 横着切换时，全屏菜单图标
        btnHorizontalDownload = mMaskItemLayout.findViewById(R.id.iv_download_horizontal);

        // 默认非选中状态，下载按钮样式
        btnHorizontalDownload.setSelected(false);

        // 竖着和横着切换时，全屏菜单显示图标集合
        moreVerticalLl = mMaskItemLayout.findViewById(R.id.ll_more_vertical);
        moreHorizontalLl = mMaskItemLayout.findViewById(R.id.ll_more_horizontal);
        initListener();
    }

    private void hideMaskLayout() {
        // mRootLayout is kept after removal, so dismissing again later targets the same parent.
        if (mRootLayout != null) {
            mRootLayout.removeView(mMaskItemLayout);
        }
    }

    private void initListener() {
        mMaskItemLayout.setOnClickListener(new MaskClickListener(this, 0));
        // Returning true consumes the long press, so no click is delivered after it.
        mMaskItemLayout.setOnLongClickListener(view -> {
            hideMaskLayout();
            return true;
        });
        btnSaveGalley.setOnClickListener(new MaskClickListener(this, 1));

        btnDownload.setOnClickListener(new MaskClickListener(this, 2));

        btnShare.setOnClickListener(new MaskClickListener(this, 3));

        btnDelete.setOnClickListener(new MaskClickListener(this, 4));

        btnHorizontalDownload.setOnClickListener(new MaskClickListener(this, 5));

        // The horizontal delete view is not kept in a field, so no setter here can change its
        // visibility.
        mMaskItemLayout.findViewById(R.id.iv_delete_horizontal).setOnClickListener(new MaskClickListener(this, 6));
    }

    /**
     * Unlike the other handlers, this one dismisses whether or not a listener is set.
     */
    public static void onMaskClick(ItemClickMaskHelper helper, View view) {
        helper.hideMaskLayout();
    }

    /**
     * Without a listener, the mask stays on screen.
     */
    public static void onSaveGalleryClick(ItemClickMaskHelper helper, View view) {
        if (helper.mItemMaskClickListener != null) {
            helper.hideMaskLayout();
            helper.mItemMaskClickListener.saveGallery();
        }
    }

    public static void onDownloadClick(ItemClickMaskHelper helper, View view) {
        if (helper.mItemMaskClickListener != null) {
            helper.hideMaskLayout();
            helper.mItemMaskClickListener.download();
        }
    }

    public static void onShareClick(ItemClickMaskHelper helper, View view) {
        if (helper.mItemMaskClickListener != null) {
            helper.hideMaskLayout();
            helper.mItemMaskClickListener.share();
        }
    }

    public static void onDeleteClick(ItemClickMaskHelper helper, View view) {
        if (helper.mItemMaskClickListener != null) {
            helper.hideMaskLayout();
            helper.mItemMaskClickListener.delete();
        }
    }

    /**
     * Reports the same download() callback as onDownloadClick, so the listener cannot tell which
     * orientation's button was tapped.
     */
    public static void onMoreDownloadClick(ItemClickMaskHelper helper, View view) {
        if (helper.mItemMaskClickListener != null) {
            helper.hideMaskLayout();
            helper.mItemMaskClickListener.download();
        }
    }

    /**
     * Likewise reports delete(), the same callback as onDeleteClick.
     */
    public static void onMoreDeleteClick(ItemClickMaskHelper helper, View view) {
        if (helper.mItemMaskClickListener != null) {
            helper.hideMaskLayout();
            helper.mItemMaskClickListener.delete();
        }
    }

    /**
     * dismiss Mask Layout
     */
    public void dismissMaskLayout() {
        hideMaskLayout();
    }

    /**
     * getRootLayout
     *
     * @return ViewGroup
     */
    public ViewGroup getRootLayout() {
        // Returns null before the first setRootLayout call.
        return mRootLayout;
    }

    /**
     * setDeleteText
     *
     * @param deleteText deleteText
     */
    public void setDeleteText(String deleteText) {
        btnDelete.setText(deleteText);
    }

    /**
     * set the delete btn visible or not
     *
     * @param visible boolean
     */
    public void setDeleteVisible(boolean visible) {
        if (visible) {
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * set the download btn visible or not
     *
     * @param visible boolean
     */
    public void setDownloadVisible(boolean visible) {
        if (visible) {
            btnDownload.setVisibility(View.VISIBLE);
        } else {
            btnDownload.setVisibility(View.GONE);
        }
    }

    /**
     * setItemMaskClickListener
     *
     * @param itemMaskClickListener itemMaskClickListener
     */
    public void setMaskItemListener(ItemMaskClickListener itemMaskClickListener) {
        this.mItemMaskClickListener = itemMaskClickListener;
    }

    /**
     * set root layout
     *
     * @param rootLayout rootLayout
     * @param mRelativeLayout view to blur as mask background, rootLayout is used when null
     */
    public void setRootLayout(ViewGroup rootLayout, View mRelativeLayout) {
        // The mask is detached from any earlier root first. Adding a view that still has a parent
        // throws, and this also holds when the same root is passed again.
        if (this.mRootLayout != null) {
            this.mRootLayout.removeView(mMaskItemLayout);
        }
        this.mRootLayout = rootLayout;
        // When no blur source is given, the root itself is blurred.
        if (mRelativeLayout == null) {
            mRelativeLayout = rootLayout;
        }
        // A width of 0 means the source has not been laid out yet. The blur is skipped, and ivMask
        // keeps whatever bitmap it had before.
        if (mRelativeLayout.getWidth() != 0) {
            Bitmap blurBitmap = BitmapUtil.gaussianBlur(mRelativeLayout,
                    mRootLayout.getResources().getColor(R.color.baseui_shade_color), 25.0F);
            ivMask.setImageBitmap(blurBitmap);
        }
        // Appended as the last child of the root.
        this.mRootLayout.addView(mMaskItemLayout);
    }

    /**
     * set the save galley visible or not
     *
     * @param visible boolean
     */
    public void setSaveGalleyVisible(boolean visible, Drawable drawable, String saveGalleyText) {
        // The drawable goes at the start of the text. Hiding the button leaves its previous
        // drawable and text in place.
        if (visible) {
            btnSaveGalley.setVisibility(View.VISIBLE);
            btnSaveGalley.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            btnSaveGalley.setText(saveGalleyText);
        } else {
            btnSaveGalley.setVisibility(View.GONE);
        }
    }

    /**
     * set the share btn visible or not
     *
     * @param visible boolean
     */
    public void setShareVisible(boolean visible) {
        if (visible) {
            btnShare.setVisibility(View.VISIBLE);
        } else {
            btnShare.setVisibility(View.GONE);
        }
    }

    /**
     * show the vertical or the horizontal menu
     */
    public void setVerticalBtnVisible(boolean vertical) {
        if (vertical) {
            moreVerticalLl.setVisibility(View.VISIBLE);
            moreHorizontalLl.setVisibility(View.GONE);
        } else {
            moreVerticalLl.setVisibility(View.GONE);
            moreHorizontalLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * update Download Btn
     *
     * @param selected select state
     */
    public void updateDownloadBtn(boolean selected) {
        // Affects only the vertical download button; the horizontal one has its own method below.
        btnDownload.setSelected(selected);
    }

    /**
     * update Horizontal Download Btn
     *
     * @param selected select state
     */
    public void updateHorizontalDownloadBtn(boolean selected) {
        btnHorizontalDownload.setSelected(selected);
    }

    /**
     * ItemMaskClickListener
     *
     */
    public interface ItemMaskClickListener {
        /**
         * All callbacks default to doing nothing, so an implementer overrides only the ones it
         * needs.
         */
        default void download() {
        }

        default void share() {
        }

        default void delete() {
        }

        default void saveGallery() {
        }
    }
}
