/*
 * Wires concrete implementations into a module loader. init pairs each interface type with the
 * class that serves it, calling registerModule on the loader's shared instance once per pair, and
 * then starts the UEM tracker. The pairs fall into two groups of eleven: utility interfaces first,
 * then feature interfaces such as permission, network, account, push and watermark. The class
 * keeps no state of its own, since every mapping is handed to the loader. Anything that needs
 * these mappings through this class has to wait until init has returned.
 */
package com.huawei.it.wmadapter;

import androidx.annotation.Keep;

import com.huawei.it.wmadapter.modules.WmAccountImpl;
import com.huawei.it.wmadapter.modules.WmFileTransferImpl;
import com.huawei.it.wmadapter.modules.WmLogManagerImpl;
import com.huawei.it.wmadapter.modules.WmMediaManagerImpl;
import com.huawei.it.wmadapter.modules.WmNetworkImpl;
import com.huawei.it.wmadapter.modules.WmPermissionImpl;
import com.huawei.it.wmadapter.modules.WmPushImpl;
import com.huawei.it.wmadapter.modules.WmScanCodeImpl;
import com.huawei.it.wmadapter.modules.WmShareImpl;
import com.huawei.it.wmadapter.modules.WmWatermarkImpl;
import com.huawei.it.wmadapter.modules.uem.WmUemTrackerImpl;
import com.huawei.it.wmadapter.modules.utils.WmAegisAesGcmImpl;
import com.huawei.it.wmadapter.modules.utils.WmDeviceUtilImpl;
import com.huawei.it.wmadapter.modules.utils.WmDisplayUtilImpl;
import com.huawei.it.wmadapter.modules.utils.WmFileUtilImpl;
import com.huawei.it.wmadapter.modules.utils.WmMetaDataImpl;
import com.huawei.it.wmadapter.modules.utils.WmNetworkUtilImpl;
import com.huawei.it.wmadapter.modules.utils.WmSafeRandomImpl;
import com.huawei.it.wmadapter.modules.utils.WmSecurityFoundationImpl;
import com.huawei.it.wmadapter.modules.utils.WmSharedPreferencesImpl;
import com.huawei.it.wmadapter.modules.utils.WmThreadUtilImpl;
import com.huawei.it.wmadapter.modules.utils.WmTraceUtilImpl;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.adapter.IWmAccount;
import com.huawei.it.wmcore.modules.adapter.IWmFileTransfer;
import com.huawei.it.wmcore.modules.adapter.IWmLogManager;
import com.huawei.it.wmcore.modules.adapter.IWmMediaManager;
import com.huawei.it.wmcore.modules.adapter.IWmNetwork;
import com.huawei.it.wmcore.modules.adapter.IWmPermission;
import com.huawei.it.wmcore.modules.adapter.IWmPush;
import com.huawei.it.wmcore.modules.adapter.IWmScanCode;
import com.huawei.it.wmcore.modules.adapter.IWmShare;
import com.huawei.it.wmcore.modules.adapter.IWmUemTracker;
import com.huawei.it.wmcore.modules.adapter.IWmWatermark;
import com.huawei.it.wmcore.modules.utils.IWmAegisAesGcm;
import com.huawei.it.wmcore.modules.utils.IWmDeviceUtil;
import com.huawei.it.wmcore.modules.utils.IWmDisplayUtil;
import com.huawei.it.wmcore.modules.utils.IWmFileUtil;
import com.huawei.it.wmcore.modules.utils.IWmMetaData;
import com.huawei.it.wmcore.modules.utils.IWmNetworkUtil;
import com.huawei.it.wmcore.modules.utils.IWmSafeRandom;
import com.huawei.it.wmcore.modules.utils.IWmSecurityFoundation;
import com.huawei.it.wmcore.modules.utils.IWmSharedPreferences;
import com.huawei.it.wmcore.modules.utils.IWmThreadUtil;
import com.huawei.it.wmcore.modules.utils.IWmTraceUtil;
import com.huawei.it.wmcore.utils.WmUemTrackUtil;

/**
 * Keep tells code shrinking to retain this class and its name, so it is not removed or renamed in
 * a minified build.
 */
@Keep
public class WmAdapter {

  private static final String TAG = "wema:adapter:WmAdapter";

  /**
   * Passes Class objects, not instances, so whether and when each implementation is constructed is
   * up to the loader. Calling init twice repeats every registerModule call, and the loader alone
   * decides what a duplicate pair does.
   */
  public static void init() {
    // 工具类模块注册
    WmModuleLoader.getInstance().registerModule(IWmThreadUtil.class, WmThreadUtilImpl.class);
    // Each line calls getInstance again instead of holding the loader in a local; every call
    // passes the interface class first and the implementing class second.
    WmModuleLoader.getInstance().registerModule(IWmFileUtil.class, WmFileUtilImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmDeviceUtil.class, WmDeviceUtilImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmDisplayUtil.class, WmDisplayUtilImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmNetworkUtil.class, WmNetworkUtilImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmTraceUtil.class, WmTraceUtilImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmSharedPreferences.class, WmSharedPreferencesImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmAegisAesGcm.class, WmAegisAesGcmImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmSecurityFoundation.class, WmSecurityFoundationImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmSafeRandom.class, WmSafeRandomImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmMetaData.class, WmMetaDataImpl.class);

    // Feature group: eleven pairs, each mapping an interface to the Impl class with the matching
    // name, registered after all the utility pairs in the same call.
    WmModuleLoader.getInstance().registerModule(IWmPermission.class, WmPermissionImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmNetwork.class, WmNetworkImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmAccount.class, WmAccountImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmFileTransfer.class, WmFileTransferImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmMediaManager.class, WmMediaManagerImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmPush.class, WmPushImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmScanCode.class, WmScanCodeImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmShare.class, WmShareImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmLogManager.class, WmLogManagerImpl.class);
    // The tracker pair is registered before the initUemTracker call below, so if that call gets
    // the tracker through the loader, the mapping is already there.
    WmModuleLoader.getInstance().registerModule(IWmUemTracker.class, WmUemTrackerImpl.class);
    WmModuleLoader.getInstance().registerModule(IWmWatermark.class, WmWatermarkImpl.class);
    // Runs last, after all twenty-two pairs are registered.
    WmUemTrackUtil.initUemTracker();
  }
}
