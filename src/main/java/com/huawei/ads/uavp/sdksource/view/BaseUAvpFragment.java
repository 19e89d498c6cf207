/*
 * Chooses which child page to show for the current vehicle. It observes VpdUtils.vehicleInfo while
 * its view exists; on each change it clears all child fragments, then adds either the
 * advertisement page or a BaseUAvpFragmentInner into R.id.fragment_container. A vehicle type goes
 * straight to the main page when it appears in a JSON list cached in shared preferences under
 * "validVehicleTypeForQK". Otherwise PageJumpCallback has retryManagement check it and, when the
 * code is not marked invalid, adds the configured type to that cache. onResume and onPause keep
 * the shared flag VpdUtils.isFragmentRunning in step with this fragment being in the foreground.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.embed.ErrorCodeUtils;
import com.huawei.ads.embed.GsonUtil;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.VehicleInfo2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.sdk.epa.databinding.FragmentBaseUavpFragmentBinding;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面fragment
 */


public class BaseUAvpFragment extends BaseBindingFragment<FragmentBaseUavpFragmentBinding> {

    private final String TAG = "BaseUAvpFragment";

    /**
     * Registered in initViewBinding and removed in onDestroyView. Each emitted value rebuilds the
     * child pages through showContent.
     */
    public class VehicleObserver implements Observer<VehicleInfo2> {
        private VehicleObserver() {
        }

        @Override
        public void onChanged(VehicleInfo2 vehicleInfo) {
            LogUtil2.i(TAG, "vehicleInfo onchange " + vehicleInfo);
            showContent(vehicleInfo);
        }
    }

    private final VehicleObserver mVehicleObserver;

    /**
     * The observer is created once per fragment instance and reused across view recreations, so
     * the same object can be removed in onDestroyView.
     */
    public BaseUAvpFragment() {
        mNeedJudgeInit = false;
        mVehicleObserver = new VehicleObserver();
    }



    @Override
    public int initLayoutId() {
        return R.layout.fragment_base_uavp_fragment;
    }

    @Override
    public void initViewBinding() {
        LogUtil2.i(TAG, "[AndroidLifecycle] initViewBinding");

        // Observing with the view's lifecycle owner ties updates to the view rather than to the
        // fragment, which can outlive its view.
        VpdUtils.vehicleInfo.observe(getViewLifecycleOwner(), mVehicleObserver);
    }


    @Override
    public void onResume() {
        LogUtil2.i(TAG, "[AndroidLifecycle] onResume begin");
        // The flag is set before super.onResume and cleared before super.onPause, so it is true
        // only between those two calls.
        VpdUtils.isFragmentRunning.set(true);
            super.onResume();
        LogUtil2.i(TAG, "[AndroidLifecycle] onResume end");
    }

    @Override
    public void onPause() {
        LogUtil2.i(TAG, "[AndroidLifecycle] onPause begin");
        VpdUtils.isFragmentRunning.set(false);
            super.onPause();
        LogUtil2.i(TAG, "[AndroidLifecycle] onPause end");
    }


    @Override
    public void onDestroyView() {
        LogUtil2.i(TAG, "[AndroidLifecycle] onDestroyView");

            // Removing the observer explicitly means no further change reaches showContent, and so
            // the child fragment manager, once the view is gone.
            VpdUtils.vehicleInfo.removeObserver(mVehicleObserver);

            super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtil2.i(TAG, "[AndroidLifecycle] onViewCreated begin");
        super.onViewCreated(view, savedInstanceState);

        LogUtil2.i(TAG, "[AndroidLifecycle] onViewCreated end");
    }

    @Override
    public void onDestroy() {
        LogUtil2.i(TAG, "[AndroidLifecycle] onDestroy end");

            super.onDestroy();

    }

    /**
     * Every child fragment is removed first, so each vehicle change starts from an empty
     * container. Example: with a cached list ["A","B"], type "B" opens the main page at once and
     * type "C" goes to the remote check. A null info, type or id shows the advertisement page with
     * no check.
     */
    private void showContent(VehicleInfo2 vehicleInfo) {
        LogUtil2.i(TAG, "BaseUAvpFragment showContent");
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment childFragment : fm.getFragments()) {
            ft.remove(childFragment);
        }
        // commitNow applies the removal before the findFragmentByTag lookups in the jump methods,
        // so they do not find the removed pages. Allowing state loss lets this run even after the
        // state has been saved.
        ft.commitNowAllowingStateLoss();

        if (vehicleInfo == null || vehicleInfo.getVehicleType() == null
                || vehicleInfo.getVehicleId() == null) {

            LogUtil2.e(TAG, "BaseUAvpFragment vehicleType or vehicleId is null");
            jumpToAdvertisementPage();

            return;
        }

        String vehicleType = vehicleInfo.getVehicleType();
        String validVehicleTypes = SharedPreferencesUtil.getString("validVehicleTypeForQK");
        LogUtil2.i(TAG, "BaseUAvpFragment originalValue" + validVehicleTypes);

        // If parsing yields null, the type is treated as unknown and is checked remotely.
        ArrayList<String> validVehicleTypeList = (ArrayList<String>) GsonUtil.parseStringToObject(validVehicleTypes,
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (validVehicleTypeList != null && validVehicleTypeList.contains(vehicleType)) {
            LogUtil2.i(TAG, "BaseUAvpFragment valid vehicleType");
            jumpToMainPage();
            return;
        }

        LogUtil2.i(TAG, "BaseUAvpFragment vehicleType need to check");

        // The answer arrives in PageJumpCallback, which posts to the main thread before touching
        // fragments.
        UAvpModule.retryManagement().checkVehicleTypeValid(new PageJumpCallback());
    }

    /**
     * Does nothing once the fragment is detached or being removed, since the remote answer can
     * arrive late. The page is added only when its tag is absent, so repeat calls do not stack
     * copies.
     */
    final void jumpToAdvertisementPage() {
        if (!isAdded() || isRemoving()) {
            LogUtil2.i(TAG, "jumpToAdvertisementPage fragment is not-added or is removing");
            return;
        }
        LogUtil2.i(TAG, "jumpToAdvertisementPage add fragment");
        FragmentManager fm = getChildFragmentManager();
        Fragment advertisementFragment = fm.findFragmentByTag("qiankunAdvertisementFragment");
        if (advertisementFragment == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, new QiankunAdvertisementFragment(),
                    "qiankunAdvertisementFragment");
            ft.commitNowAllowingStateLoss();
        }
    }

    /**
     * Same guards and tag check as jumpToAdvertisementPage, using the tag "BaseUAvpFragmentInner".
     */
    final void jumpToMainPage() {
        if (!isAdded() || isRemoving()) {
            LogUtil2.i(TAG, "jumpToMainPage fragment is not-added or is removing");
            return;
        }
        LogUtil2.i(TAG, "jumpToMainPage add fragment");
        FragmentManager fm = getChildFragmentManager();
        Fragment baseUAvpFragmentInner = fm.findFragmentByTag("BaseUAvpFragmentInner");
        if (baseUAvpFragmentInner == null) {
            FragmentTransaction ft = fm.beginTransaction();
            baseUAvpFragmentInner = new BaseUAvpFragmentInner();
            ft.add(R.id.fragment_container, baseUAvpFragmentInner, "BaseUAvpFragmentInner");
            ft.commitNowAllowingStateLoss();
        }
    }

    /**
     * Only the last child fragment is asked. If it is the inner page, its answer decides whether
     * the press was consumed; any other child, or none, returns false so the activity handles it.
     */
    public boolean onADSSDKBackPressed() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return false;
        }
        Fragment fragment = fragments.get(fragments.size() - 1);
        if (fragment instanceof BaseUAvpFragmentInner) {
            return ((BaseUAvpFragmentInner) fragment).onADSSDKBackPressed();
        }
        return false;
    }

    /**
     * Opens the advertisement page for a vehicle type the cloud marks invalid, otherwise the main
     * page.
     */
    public class PageJumpCallback extends LogSingleObserver<StandardResponse<VTokenDto>> {
        PageJumpCallback() {
            super("checkVehicleTypeValid");
        }

        /**
         * Each static helper takes a callback and runs one jump on that callback's enclosing
         * fragment through owner().
         */
        static void runAdvertisementJump(PageJumpCallback callback) {
            callback.owner().jumpToAdvertisementPage();
        }

        static void runMainPageJump(PageJumpCallback callback) {
            callback.owner().jumpToMainPage();
        }

        static void runMainPageJumpOnError(PageJumpCallback callback) {
            callback.owner().jumpToMainPage();
        }

        private BaseUAvpFragment owner() {
            return BaseUAvpFragment.this;
        }

        @Override
        public void onSuccessImpl(StandardResponse<VTokenDto> vTokenDtoStandardResponse) {
            // Only a code that ErrorCodeUtils marks as invalid takes this branch; every other
            // response code counts as valid.
            if (ErrorCodeUtils.isVehicleTypeInValid(vTokenDtoStandardResponse.getCode())) {
                LogUtil2.e(TAG, "checkVehicleTypeValid failed, invalid vehicleType");
                ThreadUtils.runOnMain(new FragmentActionRunnable(this, 0));
            } else {
                LogUtil2.i(TAG, "checkVehicleTypeValid success");
                // An empty configured type is not cached, but the page jump below still runs.
                String vehicleType = UAvpConfig.getInstance().getVehicleType();
                if (!TextUtils.isEmpty(vehicleType)) {
                    try {
                        ArrayList<String> validVehicleTypeList = (ArrayList<String>) GsonUtil.parseStringToObject(SharedPreferencesUtil.getString("validVehicleTypeForQK"),
                                new TypeToken<ArrayList<String>>() {
                                }.getType());
                        // reset the cached list once it grows past 50 entries
                        if (validVehicleTypeList == null || validVehicleTypeList.size() > 50) {
                            // Example: a cached list of 51 types is replaced by an empty one and
                            // then gets only the current type, so the stored JSON holds one entry.
                            validVehicleTypeList = new ArrayList<>();
                        }
                        // The preference is written only when the type is new, so a type already
                        // in the cache causes no write.
                        if (!validVehicleTypeList.contains(vehicleType)) {
                            validVehicleTypeList.add(vehicleType);
                            SharedPreferencesUtil.put("validVehicleTypeForQK", new Gson().toJson(validVehicleTypeList));
                        }
                    } catch (JsonSyntaxException | JsonIOException e) {
                        // Bad cached JSON is logged and skipped, and the page jump that follows
                        // still runs.
                        LogUtil2.e(TAG, "save valid vehicleType failed " + e.getMessage());
                    }
                }
                // Fragment changes must run on the main thread, so a runnable carrying this
                // callback and action code 1 is posted there.
                ThreadUtils.runOnMain(new FragmentActionRunnable(this, 1));
            }
        }

        @Override
        public void onErrorImpl(Throwable throwable) {
            // A failed check is not retried here; a runnable with action code 2 is posted to the
            // main thread instead.
            ThreadUtils.runOnMain(new FragmentActionRunnable(this, 2));
        }
    }
}
