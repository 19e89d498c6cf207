/*
 * Screen that shows the signed-in account's avatar and offers a camera action and a picture action
 * for replacing it. The overrides switch on the base activity's crop, take-picture and launcher
 * support, and supply a CropPicture contract built on one shared CropConfig. initData loads the
 * current avatar, initView recolours the toolbar title, and initListener attaches the three click
 * handlers. permissions() builds the runtime permission list from the device's API level.
 */
package com.elvatra.qiankun.community.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.community.databinding.CommunityEditPortraitActivityBinding;
import com.elvatra.qiankun.media.bean.CropConfig;
import com.elvatra.qiankun.media.contract.CropPicture;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;

import app.core.ClickListenerWrapper2;
import app.core.EditPortraitClickHandler;
import app.core.EditPortraitCloseAction;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.core.StoragePermissionClick;

import java.util.ArrayList;
import java.util.List;

/**
 * <h3>编辑头像</h3>
 */
public final class EditPortraitActivity extends BindingActivity<CommunityEditPortraitActivityBinding> {

    /**
     * Passed to toArray as a zero-length array, so the list allocates a result array of its own
     * exact size.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * One config object per activity; every contract that createCropPictureContract returns wraps
     * this same instance.
     */
    public final CropConfig cropConfig = new CropConfig();

    @Override
    public ActivityResultContract createCropPictureContract() {
        return new CropPicture(cropConfig);
    }

    @Override
    public boolean cropPictureEnable() {
        return true;
    }

    @Override
    public void initData(final Bundle savedInstanceState, final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initData(savedInstanceState, intent);
        CommunityEditPortraitActivityBinding viewBinding = getViewBinding();
        // getViewBinding can return null; each init method skips all of its view work in that
        // case.
        if (null != viewBinding) {
            // Stays null when there is no account info; the load call below is still made, with
            // ic_portrait passed to it as well.
            String portraitPath = null;
            AccountInfo info = AccountApi.INSTANCE.getAccountInfo();
            if (null != info) {
                portraitPath = info.getAvatarUrl();
            }
            AppCompatImageView avatar = viewBinding.userPortrait;
            ImageLoader.loadBigImageWithDefault(getBind(), portraitPath, avatar, R.drawable.ic_portrait, false, 16);
        }
    }

    @Override
    public void initListener(final Bundle savedInstanceState, final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        CommunityEditPortraitActivityBinding viewBinding = getViewBinding();
        if (null != viewBinding) {
            // Each click target gets its own ClickListenerWrapper2 with the same argument 1. The
            // navigation icon gets the close action, llTake the storage-permission click, and
            // llPicture the portrait click handler.
            viewBinding.toolbar.getBinding().ivNavigation.setOnClickListener(
                    new ClickListenerWrapper2(new EditPortraitCloseAction(this), 1));
            viewBinding.llTake.setOnClickListener(new ClickListenerWrapper2(new StoragePermissionClick(this), 1));
            viewBinding.llPicture.setOnClickListener(new ClickListenerWrapper2(new EditPortraitClickHandler(this), 1));
        }
    }

    @Override
    public void initView(final Bundle savedInstanceState, final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(savedInstanceState, intent);
        CommunityEditPortraitActivityBinding viewBinding = getViewBinding();
        if (null != viewBinding) {
            // Sets the title to white to match the black_a90 navigation bar colour and the
            // non-light status bar that this class returns.
            viewBinding.toolbar.getBinding().title.setTextColor(ContextCompat.getColor(getBind(), R.color.white));
        }
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean launcherEnable() {
        return true;
    }

    @Override
    public int navigationBarColor() {
        return ContextCompat.getColor(getBind(), R.color.black_a90);
    }

    @Override
    public String[] permissions() {
        final List<String> permissions = new ArrayList<>();
        // WRITE_EXTERNAL_STORAGE is only requested below Android 10 (Q). On API 28 the result is
        // [WRITE_EXTERNAL_STORAGE, CAMERA]; on API 30 it is just [CAMERA].
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // CAMERA is added on every API level, so the array is never empty.
        permissions.add("android.permission.CAMERA");
        return permissions.toArray(new String[DEFAULT_VALUE]);
    }

    @Override
    public boolean takePictureEnable() {
        return true;
    }
}
