/*
 * Routes the SDK's screens through one shared instance: most methods build a fresh fragment,
 * attach the caller's Bundle as its arguments and hand it to FragmentUtil for the full-screen
 * container, while the "show...OnBottom" methods replace what sits in the bottom sheet container.
 * A few fragments (home bottom sheet, charging detail, charging settings, introduction) are kept
 * in fields and reused by their getters. Callers first locate the SDK's root fragment with
 * getRootFragment and then pass it, or one of its fragment managers, into the goto methods. The AR
 * path chains GPS start-up, location start-up and a camera permission check before it opens the AR
 * user location page. That page is pushed only after any AR navigation page has been popped.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PermissionRequestUtil;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.mobile.util.IntentUtils;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeLicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportCityFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayOrderWebFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayPrivacyContentFragment;
import com.huawei.ads.uavp.sdksource.view.privacy.AdsStatementWebViewFragment;
import com.huawei.ads.uavp.sdksource.view.report.AnnualReportActivity;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class MainFragmentPageManager {
    private static final String TAG = "FragmentManager";

    /**
     * Lazily created and reused by getChargeSettingFragment; showChargingSettingsOnBottom builds
     * its own instance and does not touch this field.
     */
    private ChargingSettingsFragment mChargingsettingsfragment;

    /**
     * Non-null from the moment the introduction page is opened until onDestroyIntroductionFragment
     * clears it, and gotoIntroductionPage does nothing while it is set; volatile so a clear made
     * on another thread is seen by the next check.
     */
    private volatile IntroductionFragment mIntroFunctionFragment;

    /**
     * Cached so that every showHomePageOnBottom call puts the same home fragment instance back
     * into the bottom sheet.
     */
    private HomePageBottomSheetFragment mHomePageBottomSheetFragment;

    /**
     * Set only by getChargingDetailFragment; hideChargingFragment and judgeHideChargingFragment do
     * nothing while it is still null.
     */
    private ChargingDetailFragment mChargingDetailFragment;

    /**
     * Returns without navigating when the root fragment reports the user has not agreed or
     * registered; otherwise it opens order details with OrderFrom set to "wait_pay_order" in the
     * root fragment's child manager.
     */
    public void gotoOrderDetailsPage(SourceSdkBaseUAvpActivity activity) {
        if (activity.checkIsNotAgreedOrRegistered()) {
            return;
        }
        Fragment fragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OrderFrom", "wait_pay_order");
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(activity.getChildFragmentManager(), fragment, R.id.fragment_container_view_tag);
    }

    /**
     * Unlike gotoOrderDetailsPage, this overload makes no agreement or registration check before
     * pushing the orders page.
     */
    public void gotoOrdersPage(SourceSdkBaseUAvpActivity activity) {
        OrdersParentFragment fragment = new OrdersParentFragment();
        FragmentUtil.customGoto(activity.getChildFragmentManager(), fragment, R.id.fragment_container_view_tag);
    }

    /**
     * Private so that SingletonHolder creates the only instance.
     */
    private MainFragmentPageManager() {
    }

    public void gotoOrdersPage(FragmentManager fragmentManager) {
        FragmentUtil.customGoto(fragmentManager, new OrdersParentFragment(), R.id.fragment_container_view_tag);
    }

    /**
     * The bundle is attached as is, so the order details fragment sees exactly what the caller put
     * in it.
     */
    public void gotoOrderDetailsPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new OrderDetailsFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    private HomePageBottomSheetFragment getHomePageBottomSheetFragment() {
        if (mHomePageBottomSheetFragment == null) {
            mHomePageBottomSheetFragment = new HomePageBottomSheetFragment();
        }
        return mHomePageBottomSheetFragment;
    }

    /**
     * Holder idiom: the JVM initializes SingletonHolder on the first call here, so the instance is
     * built once and lazily without explicit locking.
     */
    public static MainFragmentPageManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns the first SourceSdkBaseUAvpActivity found in list order, or null. When
     * VpdUtils.isQKAPP is true only the children of each top-level fragment are searched and the
     * top-level fragments themselves are never matched; otherwise only top-level fragments are
     * checked.
     */
    public static SourceSdkBaseUAvpActivity getRootFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

        for (Fragment fm : fragments) {
            if (VpdUtils.isQKAPP) {
                for (Fragment innerFm : fm.getChildFragmentManager().getFragments()) {
                    if (innerFm instanceof SourceSdkBaseUAvpActivity) {
                        return (SourceSdkBaseUAvpActivity) innerFm;
                    }
                }
            } else {
                if (fm instanceof SourceSdkBaseUAvpActivity) {
                    return (SourceSdkBaseUAvpActivity) fm;
                }
            }
        }

        return null;
    }

    /**
     * The "ArNaviFragment" tag is both the duplicate guard here and the key exitArNaviPage
     * searches for, so the two strings must stay equal; a second call while the page exists only
     * logs a warning.
     */
    private void gotoArNaviFragment(Fragment fragment) {
        Fragment innerFragment = fragment.getChildFragmentManager().findFragmentByTag("ArNaviFragment");
        if (innerFragment == null) {
            LogUtil2.i(TAG, "ARNavi show");
            FragmentUtil.add(fragment.getChildFragmentManager(), new ArNaviFragment(), R.id.fragment_container_view_tag, "ArNaviFragment",
                    true, 0, 0, 0, 0);
        } else {
            LogUtil2.w(TAG, "ARNavi gotoArNaviFragment failed, already exist.");
        }
    }

    private void gotoArUserLocFragment(Fragment fragment) {
        // Popping AR navigation first keeps the user location page from being stacked on top of
        // it.
        getInstance().exitArNaviPage(fragment);
        FragmentUtil.customGoto(fragment.getChildFragmentManager(), new ArUserLocFragment(), R.id.fragment_container_view_tag);
    }

    private void runGotoArNaviFragment(Fragment fragment) {
        gotoArNaviFragment(fragment);
    }

    public void runGotoArUserLocFragment(Fragment fragment) {
        gotoArUserLocFragment(fragment);
    }

    /**
     * Starts the location manager in SD_MAP_SOURCE mode only when it has no strategy yet, so
     * repeat calls do not restart it. The permission helper receives the page-opening step as a
     * callback.
     */
    public void ensureLocationAndCamera(Fragment fragment) {
        if (SDLocationManager.getInstance().getStrategy() == null) {
            SDLocationManager.getInstance().startUp(AppContextHolder.getApp(), SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
        }

        PermissionRequestUtil.checkCameraPermissionAndGotoTargetPage(fragment, () -> {
            runGotoArUserLocFragment(fragment);
        });
    }

    /**
     * popBackStack() removes the most recent entry of the child back stack, not the tagged
     * fragment by name. The pop therefore lands on the AR navigation page only when its
     * transaction is the latest one.
     */
    public void exitArNaviPage(Fragment fragment) {
        Fragment innerFragment = fragment.getChildFragmentManager().findFragmentByTag("ArNaviFragment");
        if (innerFragment != null) {
            fragment.getChildFragmentManager().popBackStack();
            LogUtil2.i(TAG, "ARNavi exit");
        } else {
            LogUtil2.i(TAG, "ARNavi exitArNaviFragment failed");
        }
    }

    public void gotoArNaviPage(Fragment fragment) {
    }

    /**
     * Starts GPS, then makes sure location is running and the camera permission is granted
     * before opening the AR user location page.
     */
    public void gotoArUserLocPage(Fragment fragment) {
        // Does nothing when the fragment is detached and has no activity. The second callback is
        // empty, so if GPS does not start no page is opened and nothing is reported.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            GpsManager.getInstance().startGps(activity, () -> {
                ensureLocationAndCamera(fragment);
            }, () -> {
            });
        }
    }

    public ChargingSettingsFragment getChargeSettingFragment() {
        if (mChargingsettingsfragment == null) {
            mChargingsettingsfragment = new ChargingSettingsFragment();
        }
        return mChargingsettingsfragment;
    }

    /**
     * Lazily creates the shared charging detail fragment, which the bottom sheet methods and the
     * hide logic all work on.
     */
    public ChargingDetailFragment getChargingDetailFragment() {
        if (mChargingDetailFragment == null) {
            mChargingDetailFragment = new ChargingDetailFragment();
        }
        return mChargingDetailFragment;
    }

    /**
     * The URL is handed to the fragment through setWebView instead of through its arguments
     * Bundle.
     */
    public void gotoAdsStatementWebViewPage(FragmentManager fragmentManager, String url) {
        AdsStatementWebViewFragment fragment = new AdsStatementWebViewFragment();
        fragment.setWebView(url);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }


    /**
     * An empty Bundle is attached so the fragment always has non-null arguments.
     */
    public void gotoChargeLicensePlateEditingPage(FragmentManager fragmentManager) {
        Fragment fragment = new ChargeLicensePlateEditingFragment();
        fragment.setArguments(new Bundle());
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    public void gotoChargeOrderDetailsPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new ChargeOrderDetailsFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    /**
     * Opens the page only when no introduction fragment is tracked, so quick repeat calls cannot
     * stack two copies; after the page is destroyed, onDestroyIntroductionFragment must be called
     * or the page can never open again.
     */
    public void gotoIntroductionPage(FragmentManager fragmentManager) {
        if (mIntroFunctionFragment == null) {
            mIntroFunctionFragment = new IntroductionFragment();
            FragmentUtil.customGoto(fragmentManager, mIntroFunctionFragment, R.id.fragment_container_view_tag);
        }
    }

    public void gotoLicensePlateEditingPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new LicensePlateEditingFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    /**
     * Uses FragmentUtil.add with a null tag instead of customGoto. The favourite info goes in
     * through a setter, while the bundle becomes the fragment's arguments.
     */
    public void gotoLocationEditPage(FragmentManager fragmentManager, Bundle bundle, UAvpFavoriteInfo info) {
        LocationEditFragment fragment = new LocationEditFragment();
        fragment.setFavoriteInfo(info);
        fragment.setArguments(bundle);
        FragmentUtil.add(fragmentManager, fragment, R.id.fragment_container_view_tag, null,
                true, 0, 0, 0, 0);
    }

    public void gotoNearByParkFinishPage(FragmentManager fragmentManager) {
        FragmentUtil.customGoto(fragmentManager, new NearByParkFinishFragment(), R.id.fragment_container_view_tag);
    }

    public void gotoOrderAboutPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new OrderAboutFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    public void gotoParkingCitySearchPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new ParkingCitySearchFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    public void gotoPayOrderWebPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new PayOrderWebFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    public void gotoPayPrivacyWebPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new PayPrivacyContentFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    public void gotoSupportCityPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new SupportCityFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    /**
     * Clicks that come too quickly are dropped, keyed by the view id, with a null view counted as
     * id 0. Navigation goes ahead only when the given fragment is the SDK root type, whose light
     * resources are reset for the chosen mode before the parking list is pushed.
     */
    public void gotoSupportParkingPage(Fragment fragment, View view, boolean isServiceMode) {
        if (ViewClickUtils.isClickTooQuick(view == null ? 0 : view.getId())) {
            return;
        }
        if (fragment instanceof SourceSdkBaseUAvpActivity) {
            LogUtil2.i(TAG, "UAction --- ParkList");
            SourceSdkBaseUAvpActivity activity = (SourceSdkBaseUAvpActivity) fragment;
            activity.clearAndSetLightsResources(isServiceMode);
            FragmentUtil.customGoto(fragment.getChildFragmentManager(), new SupportParkingFragment(), R.id.fragment_container_view_tag);
        } else {
            LogUtil2.e(TAG, "rootFragment is not SourceSdkBaseUAvpActivity");
        }
    }

    public void gotoUAvpSearchPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new UAvpSearchFragment();
        fragment.setArguments(bundle);
        FragmentUtil.customGoto(fragmentManager, fragment, R.id.fragment_container_view_tag);
    }

    /**
     * Delegates to the cached charging detail fragment's own back handling and is a no-op before
     * that fragment has been created.
     */
    public void hideChargingFragment() {
        LogUtil2.d(TAG,"hideChargingFragment");
        if (mChargingDetailFragment != null) {
            mChargingDetailFragment.onBackPressed();
        }
    }

    /**
     * Swaps the bottom sheet back to the home page, with the back stack flag true, only when
     * charge detail is visible but should not be. For example, visible true with
     * isShowChargeDetail false gives the home page, while isShowChargeDetail true or an invisible
     * detail leaves the sheet as it is.
     */
    public void judgeHideChargingFragment(Fragment fragment, boolean isShowChargeDetail) {
        if(mChargingDetailFragment == null){
            LogUtil2.i(TAG, "judgeHideChargingFragment has null");
            return;
        }

        LogUtil2.i(TAG, "chargingDetailFragment isVisible: ", mChargingDetailFragment.isVisible(), " isShowChargeDetail: ",
                isShowChargeDetail);

        if (!isShowChargeDetail && mChargingDetailFragment.isVisible()) {
            LogUtil2.d(TAG,"judge need hide ChargingFragment and gotoHomeFragment");
            getInstance().showHomePageOnBottom(fragment.getChildFragmentManager(), true);
        }
    }

    /**
     * Must be called when the introduction fragment is destroyed so that gotoIntroductionPage can
     * open it again.
     */
    public void onDestroyIntroductionFragment() {
        mIntroFunctionFragment = null;
    }

    /**
     * Writes JUMP_FROM_TAG=true into the caller's own Bundle, so the caller sees the change and a
     * null bundle throws NullPointerException. A replace is used here instead of the customGoto
     * the other order detail methods use.
     */
    public void replaceByOrderDetailsPage(FragmentManager fragmentManager, Bundle bundle) {
        Fragment fragment = new OrderDetailsFragment();
        bundle.putBoolean("JUMP_FROM_TAG", true);
        fragment.setArguments(bundle);
        FragmentUtil.replace(fragmentManager, fragment, new FragmentUtil.Args(R.id.fragment_container_view_tag,
                null, false, true));
    }

    /**
     * A null root fragment is ignored. The sheet is expanded before the cached charging detail
     * fragment replaces the bottom sheet content through the root fragment's child manager.
     */
    public void showChargingDetailOnBottom(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
        if (sourceSdkBaseUAvpActivity == null) {
            return;
        }

        BottomSheetBehavior behavior = sourceSdkBaseUAvpActivity.getBottomSheetBehavior();
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        FragmentUtil.replace(sourceSdkBaseUAvpActivity.getChildFragmentManager(), getChargingDetailFragment(),
                new FragmentUtil.Args(R.id.bottom_sheet_container, null, false, true));
    }

    /**
     * Unlike showChargingDetailOnBottom, this replaces through the root fragment's parent fragment
     * manager and uses a new settings fragment each time rather than the cached one.
     */
    public void showChargingSettingsOnBottom(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
        if (sourceSdkBaseUAvpActivity == null) {
            return;
        }

        BottomSheetBehavior behavior = sourceSdkBaseUAvpActivity.getBottomSheetBehavior();
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        FragmentUtil.replace(sourceSdkBaseUAvpActivity.getParentFragmentManager(), new ChargingSettingsFragment(),
                new FragmentUtil.Args(R.id.bottom_sheet_container, null, false, true));
    }

    /**
     * enableBackStack is passed through as the last Args value, which the other bottom sheet
     * replacements always set to true.
     */
    public void showHomePageOnBottom(FragmentManager fm, boolean enableBackStack) {
        FragmentUtil.replace(fm, getHomePageBottomSheetFragment(),
                new FragmentUtil.Args(R.id.bottom_sheet_container, null, false, enableBackStack));
    }

    /**
     * A new park finish fragment is built on every call, so each carries only the bundle passed in
     * that time.
     */
    public void showParkFinishOnBottom(FragmentManager fm, Bundle bundle) {
        Fragment fragment = new ParkFinishFragment();
        fragment.setArguments(bundle);
        FragmentUtil.replace(fm, fragment,
                new FragmentUtil.Args(R.id.bottom_sheet_container, null, false, true));
    }

    /**
     * Quick repeat clicks are dropped by view id, with a null view counted as 0. The annual report
     * opens as a separate activity started with the fragment's context, not as a fragment.
     */
    public void showReportPage(Fragment fragment, View view) {
        if (ViewClickUtils.isClickTooQuick(view == null ? 0 : view.getId())) {
            return;
        }
        LogUtil2.i(TAG, "UAction --- ANNUAL_REPORT");

        Intent intent = new Intent(fragment.getContext(), AnnualReportActivity.class);
        IntentUtils.startActivity(fragment.getContext(), intent);
    }

    /**
     * Nested holder whose class initialization creates the single instance on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static final MainFragmentPageManager INSTANCE = new MainFragmentPageManager();

        private SingletonHolder() {
        }
    }
}
