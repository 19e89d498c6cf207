/*
 * Shows a vehicle's safety-score report by hosting a detail fragment and feeding it the score that
 * the view model's live data delivers. The static currentCar is shared by every instance: launch
 * sets it, initViews and initViewBinding fall back to the "current_car" intent extra when it is
 * null, and onDestroy clears it. initViewBinding relies on initViews having already assigned
 * viewModel5, and it starts the score request only when a network is available. The score is
 * requested only for an owner with a non-empty vehicle ID. Sharing exports the fragment's
 * scroll-view bitmap, either to the gallery or as a PNG sent through a FileProvider URI to a fixed
 * external app.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.FileUtils;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.OwnerUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.SafetyScoreRequestListener;
import com.elvatra.ads.qiankun.userservice.SafetyScoreViewModel;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivitySafeScoreBinding;
import com.elvatra.ads.qiankun.userservice.model.SafetyScoreRespBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.SafeScoreViewModel;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 安全报告
 */
public class SafeScoreReportActivity extends BaseBindActivity<AdscVehicleActivitySafeScoreBinding>
         {
    public SafeScoreViewModel viewModel5;
    public SafeScoreDetailFragment detailFragment;
    public static CarBo currentCar;

    public final String TAG = "SafeScoreReportActivity";

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_vehicle_activity_safe_score);
    }

    @Override
    public final void initViews() {
        // Assigned here and then read by initViewBinding, which binds it into the layout, so this
        // must run before the binding is set up.
        viewModel5 = (SafeScoreViewModel) ViewModelHelper.getViewModel(this, SafeScoreViewModel.class);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // A fresh fragment is always created; if one with the same tag already exists it is
        // replaced, so detailFragment always refers to the fragment that is attached.
        this.detailFragment = new SafeScoreDetailFragment();
        if (manager.findFragmentByTag(this.TAG) == null) {
            fragmentTransaction.add(R.id.ll_content, this.detailFragment, this.TAG);
        } else {
            fragmentTransaction.replace(R.id.ll_content, this.detailFragment, this.TAG);
        }

        fragmentTransaction.commit();
        // Every score emission goes to bindSafeScore, which toggles the share button and forwards
        // the data to the fragment.
        viewModel5.model.safetyScoreLiveData.observe(OwnerUtils.getViewLifecycleOf(this),
                data -> bindSafeScore(data));
        // Only fills currentCar from the intent when launch has not already set it; a null extra
        // leaves it null.
        if (currentCar == null) {
            CarBo car = AppUtil.getParcelableFromIntent(getIntent(), "current_car", CarBo.class);
            if (car != null) {
                currentCar = car;
            }
        }
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setV(this);
        binding.setVm(viewModel5);
        // Sharing starts disabled and is enabled by bindSafeScore only once a positive score
        // arrives.
        binding.llShare.setEnabled(false);
        // Offline, the share row is hidden, the state is set to false and no request is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            binding.llShare.setVisibility(View.GONE);
            viewModel5.safeScoreState.setValue(false);
        } else {
            binding.llShare.setVisibility(View.VISIBLE);
            viewModel5.safeScoreState.setValue(true);
            if (currentCar == null) {
                CarBo car = AppUtil.getParcelableFromIntent(getIntent(), "current_car", CarBo.class);
                if (car != null) {
                    currentCar = car;
                }
            }
            loadSafeScore();
        }
    }

    /**
     * Completion callback of the request started in loadSafeScore; codes 1 and 2 both end the
     * fragment's loading indicator.
     */
    public final void onSafeScoreInfoResult(int resultCode, BaseException e) {
        Log.i(this.TAG, "reqSafeScoreInfo status:", resultCode);
        if (resultCode == 1 || resultCode == 2) {
            if (detailFragment != null) {
                detailFragment.stopLoading();
            }
            // 2: 请求失败
            if (resultCode == 2 && e != null && ResourceUtils.getString(R.string.adsc_common_net_error_msg).equals(e.message)) {
                Log.w(this.TAG, "reqSafeScoreInfo bad net work");
                viewModel5.safeScoreState.setValue(false);
            }
        }
    }

    public final void bindSafeScore(SafetyScoreRespBo dataPass) {
        Log.i(this.TAG, "setData",
                "safeScoreDetailFragment is null" + (detailFragment == null),
                "info is null" + (dataPass == null));
        //设置分享按钮是否可用
        binding.llShare.setEnabled(dataPass != null && dataPass.getSafetyScore() > 0);
        if (detailFragment != null) {
            detailFragment.setData(dataPass);
        }
    }

    public static void launch(Context context, CarBo currentCar) {
        Intent intent = new Intent(context, SafeScoreReportActivity.class);
        intent.putExtra("current_car", currentCar);
        context.startActivity(intent);
        // Set after startActivity so that the new instance's initViews finds it already filled.
        SafeScoreReportActivity.currentCar = currentCar;
    }

    /**
     * 分享报告
     */
    public final void shareReport() {
        // Rapid repeated taps return early without opening the dialog.
        if (ClickUtil.isClick500TooFrequently()) {
            Log.i(this.TAG, "share report frequently");
            return;
        }
        DialogHelper.showShareDialog(this, (AdsDialogViewHolder sender, View v, AdsDialog d) -> onShareOptionClick(sender, v, d)
        , (d) -> onDialogDismiss(d));
    }

    public static void onDialogDismiss(DialogInterface d) {
        // 关闭时无需处理
    }

    /**
     * Option 0 or 1 is passed to shareToWechat, or the bitmap is saved to the gallery; the dialog
     * is dismissed on every click, including an ID that matches none of these.
     */
    public final void onShareOptionClick(AdsDialogViewHolder owner, View v, AdsDialog d) {
        int id = v.getId();
        if (id == R.id.tv_wechat) {
            shareToWechat(0);
        } else if (id == R.id.tv_wechat_friend) {
            shareToWechat(1);
        } else if (id == R.id.tv_save_png) {
            Log.i(this.TAG, "android sdk version:" + Build.VERSION.SDK_INT);
            Bitmap bitmap = detailFragment.getScrollViewBitmap();
            if (bitmap != null) {
                FileUtils.saveBitmapToGallery(this, bitmap);
            }
        }
        d.dismiss();
    }

    // index 为 1 时分享到朋友圈, 否则分享给好友
    public final void shareToWechat(int index) {
        try {
            // When the package is not installed, getPackageInfo throws, so the catch below shows
            // the same not-installed toast as the null check.
            PackageInfo wechatApk = getPackageManager().getPackageInfo("com.tencent.mm", 0);
            if (wechatApk == null) {
                ToastUtils.postMessage(0, getString(R.string.adsc_vehicle_ads_report_wechat_not_installed));
                return;
            }
        } catch (Exception ex) {
            ToastUtils.postMessage(0, getString(R.string.adsc_vehicle_ads_report_wechat_not_installed));
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.postMessage(0, ResourceUtils.getString(R.string.adsc_common_network_error));
            return;
        }
        Uri uri = null;
        Bitmap bitmap = detailFragment.getScrollViewBitmap();
        if (bitmap != null) {
            // The file name is the current time in milliseconds, so each share writes a separate
            // file in the external cache directory.
            File shareFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(shareFile)) {
                // PNG is lossless, so the quality value of 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                // This authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                String authority = getPackageName() + ".ads.userservice.fileprovider";
                uri = FileProvider.getUriForFile(getApplicationContext(), authority, shareFile);
            } catch (IOException e) {
                Log.i(this.TAG, "saveViewAsImage error:" + e.getMessage());
            } finally {
                // The bitmap is recycled whether or not writing succeeded, so it must not be used
                // after this block.
                bitmap.recycle();
            }
        }
        // uri stays null if the fragment returned no bitmap or the write failed; in either case
        // nothing is shared and no message is shown.
        if (uri == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Index 1 targets the app's timeline activity; any other value targets its image-share
        // activity.
        if (index == 1) {
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        } else {
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.adsc_common_dialog_share)));
    }

    public final void loadSafeScore() {
        SafetyScoreViewModel model = viewModel5.model;
        // Reset to false before the owner check, so it is reset even when no request is sent.
        model.loadedLiveData.setValue(Boolean.FALSE);
        // 仅车主且有车辆 ID 时请求安全分
        if (currentCar != null && currentCar.isOwner() && !TextUtils.isEmpty(currentCar.getVehicleId())) {
            Observable<BaseDataPack<SafetyScoreRespBo>> observable = viewModel5.safeScoreService.querySafetyScoreInfo();
            // SafetyScoreRequestListener updates the shared model, and the lambda reports the
            // result code and error back to this activity.
            model.requester.execute(observable, new SafetyScoreRequestListener(model),
                    (result, e) -> onSafeScoreInfoResult(result, e));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the static field stops the next launch from inheriting this car unless launch
        // or the intent supplies it again.
        currentCar = null;
    }

    @Override
    public final boolean isErrorPage() {
        // Always reports true to the base class, whatever the load state.
        return true;
    }
}
