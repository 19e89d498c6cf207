/*
 * Builds the disk health page. initView reads the current StorageHealth from the shared
 * ExploreViewModel and combines it with shop-link extras from the intent into a DiskHealthModel.
 * It then places a bound or an unbound fragment in the explore_disk_body container. The choice
 * depends only on whether the default-vehicle LiveData currently holds a value. The bound fragment
 * receives the model as a Parcelable argument under "data", and the unbound one receives no
 * arguments.
 */
package com.elvatra.qiankun.explore.disk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreDiskLayoutBinding;
import com.elvatra.qiankun.model.explore.ExploreViewModel;
import com.elvatra.qiankun.model.explore.StorageHealth;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;

import app.core.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.core.ExploreViewModelProvider;
import app.core.StringFormatter;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;
import kotlin.Lazy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ExploreDiskActivity extends BindingActivity<ExploreDiskLayoutBinding> {
  /**
   * The view model is created on the first getValue call and reused after that.
   */
  public final SynchronizedLazy viewModel$delegate = LazyFactory.lazy(ExploreViewModelProvider.INSTANCE);

  @Override
  public void initView(Bundle savedInstanceState, Intent intent) {
    Intrinsics.checkNotNullParameter(intent,"intent");
    super.initView(savedInstanceState, intent);
    ExploreDiskLayoutBinding viewBinding = getViewBinding();
    // Without a binding nothing is read or shown.
    if (viewBinding == null) {
      return;
    }
    String diskMallUrl = intent.getStringExtra("diskMallUrl");
    // If the extra is absent, the link type defaults to 1.
    int diskMallUrlType = intent.getIntExtra("diskMallUrlType", 1);
    String diskMallName = intent.getStringExtra("diskMallName");
    Gson gson = new Gson();
    Lazy viewModel = viewModel$delegate;
    Logger2.INSTANCE.info("ExploreDiskActivity", StringFormatter.concat("the health info is ", gson.toJson(((ExploreViewModel) viewModel.getValue()).getStorageHealth().getValue())));
    LiveData<StorageHealth> storageHealth = ((ExploreViewModel) viewModel.getValue()).getStorageHealth();
    StorageHealth health = storageHealth.getValue();
    // Only the type "MICRO_SD_CARD" maps to SDISK; any other type, or no health value at all,
    // becomes UDISK.
    DiskType diskType = Intrinsics.areEqual(health == null ? null : health.getType(), "MICRO_SD_CARD") ? DiskType.SDISK : DiskType.UDISK;
    health = storageHealth.getValue();
    String capacity = health == null ? null : health.getCapacity();
    // The GB text is used only when the raw capacity is a non-empty string; otherwise storage is
    // null even if a GB value exists.
    String storage = capacity == null || capacity.length() == 0 || (health = storageHealth.getValue()) == null ? null : health.getCapacityGB();
    health = storageHealth.getValue();
    capacity = health == null ? null : health.getCapacity();
    // Duration is gated on the raw capacity, not on the duration itself, so an empty capacity
    // hides both.
    String storageTime = capacity == null || capacity.length() == 0 || (health = storageHealth.getValue()) == null ? null : health.getDuration();
    health = storageHealth.getValue();
    boolean mountStatus = health == null ? false : health.getMount();
    health = storageHealth.getValue();
    String fileSystem = health == null ? null : health.getFormat();
    health = storageHealth.getValue();
    boolean fileSystemStatus = health == null ? false : health.getFormatStatus();
    Double writeSpeed = null;
    // If parseDouble throws, the assignment never happens, so writeSpeed stays null and the model
    // is still built.
    try {
      health = storageHealth.getValue();
      String rate = health == null ? null : health.getRate();
      writeSpeed = rate == null ? null : Double.parseDouble(rate);
      if (writeSpeed != null) {
        writeSpeed = Double.valueOf(writeSpeed.doubleValue() / 1024);
      }
    } catch (Exception e) {
      StorageHealth value = storageHealth.getValue();
      Logger2.INSTANCE.error("ExploreDiskActivity", StringFormatter.concat("write speed format error,value=", value != null ? value.getRate() : null));
    }
    health = storageHealth.getValue();
    boolean writeSpeedStatus = health == null ? false : health.getRateStatus();
    health = storageHealth.getValue();
    Long time = health == null ? null : health.getTime();
    Date date;
    // A missing timestamp falls back to the current time, so the page shows the moment it was
    // opened as the detection time.
    if (time == null) {
      long currentTimeMillis = System.currentTimeMillis();
      Logger2.INSTANCE.info("TimeUtils", "[formatTimestamp]timestamp:" + currentTimeMillis);
      date = new Date(currentTimeMillis);
    } else {
      Logger2.INSTANCE.info("TimeUtils", "[formatTimestamp]timestamp:" + time);
      date = new Date(time.longValue());
    }
    // standardSpeed is fixed at 10. The date is formatted as yyyy/MM/dd HH:mm in the device's
    // default locale, and the vehicle counts as bound whenever the default-vehicle LiveData value
    // is non-null.
    DiskHealthModel diskHealthModel = new DiskHealthModel(diskType, storage, storageTime, mountStatus, fileSystem, fileSystemStatus, writeSpeed, writeSpeedStatus, 10, new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date), CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue() != null, diskMallUrl, diskMallUrlType, diskMallName);

    Fragment fragment = null;
    if (diskHealthModel.isBindVehicle) {
      viewBinding.titleBar.setTitle(this.getString(R.string.explore_disk_title, diskHealthModel.diskType.getValue()));
      List<Fragment> fragments = getSupportFragmentManager().getFragments();
      Iterator<Fragment> iterator = fragments.iterator();
      // The fragment manager may already hold an instance, for example after the activity is
      // recreated; reusing it avoids stacking a second copy.
      while (iterator.hasNext()) {
        Fragment item = iterator.next();
        if (item instanceof ExploreDiskBindFragment) {
          fragment = item;
          break;
        }
      }
      // Arguments are set only on a newly created fragment; a reused fragment keeps the arguments
      // it was first created with.
      if (fragment == null) {
        fragment = new ExploreDiskBindFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("data", diskHealthModel);
        fragment.setArguments(arguments);
      }
    } else {
      viewBinding.titleBar.setTitle(R.string.explore_disk_health_label);
      List<Fragment> fragments = getSupportFragmentManager().getFragments();
      Iterator<Fragment> iterator = fragments.iterator();
      while (iterator.hasNext()) {
        Fragment item = iterator.next();
        if (item instanceof ExploreDiskUnbindFragment) {
          fragment = item;
          break;
        }
      }
      if (fragment == null) {
        fragment = new ExploreDiskUnbindFragment();
      }
    }

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
    // A fragment that is already added is shown instead of added again. commit schedules the
    // transaction rather than running it immediately.
    if (!fragment.isAdded()) {
      transaction.add(R.id.explore_disk_body, fragment);
    } else {
      transaction.show(fragment);
    }
    transaction.commit();
  }
}
