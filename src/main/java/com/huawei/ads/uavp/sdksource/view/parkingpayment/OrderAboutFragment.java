/*
 * Shows the vehicle plate and the supported parking operators for a payment order, and links to
 * plate editing and to the user agreement page. The plate first comes from the fragment arguments
 * and is then refreshed from the host view model's payment info. The operator list comes from a
 * car-state topic subscription that builds a new list adapter on each emission. Subscriptions are
 * held in rxTaskRegistry and cancelled on back press and when the view is destroyed.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;
import android.view.View;

import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.SafeClickListener;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderAboutBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils3;
import app.core.AndroidSchedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrderAboutFragment extends BaseBindingFragment<FragmentOrderAboutBinding> {
    private static final String TAG = "OrderAboutFragment";

    /**
     * Holds the operator subscription under its tag, so onDestroyAllTask can cancel it.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    private BaseUAvpViewModel mHostViewModel;

    /**
     * The plate currently shown, where empty means none. This is the value passed to the edit
     * page.
     */
    private String mLicensePlate;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_order_about;
    }

    @Override
    public void initViewBinding() {
        LogUtil2.info(TAG, "OrderAboutFragment initViewBinding");
        // Exposes this fragment to the layout's data binding variable.
        mBinding.setV(this);
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        // Without a host view model the plate is never refreshed from payment info, but the rest
        // of setup still runs.
        if (mHostViewModel != null) {
            mHostViewModel.getParkingPaymentSupportedInfo().observe(
                    LifecycleOwnerUtils.compatibleOwner(this), parkingPayment -> onOrderInfoChanged(this, parkingPayment));
        }
        Bundle bundle = getArguments();
        // With no arguments, setup stops here, so neither the plate click listener nor the
        // operator subscription is set up.
        if (bundle == null) {
            LogUtil2.info(TAG, ContextResources.getString(R.string.ads_pay_order_source_not_required));
            return;
        }
        // A missing key falls back to "", which shows the add-plate prompt.
        updateShowLicensePlate(bundle.getString("licenseplate", ""));

        mBinding.tvLicensePlate.setOnClickListener(new SafeClickListener() {
            @SuppressWarnings("checkstyle:anoninnerlength")
            @Override
            public void filterRepeatClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("licenseplate", mLicensePlate);
                MainFragmentPageManager.getInstance().gotoLicensePlateEditingPage(getParentFragmentManager(), bundle);
            }
        });

        // Each ParkingPaymentInfo3 emission is routed to handlePaymentInfo with this fragment,
        // which rebuilds the operator list.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.ParkingPayment.SUPPORT_OPERATORS,
                CarStateTopicManager.getInstance().subscribe(ParkingPaymentInfo3.class, true)
                        .buffer(AndroidSchedulers.mainThread())
                        .subscribeWith(topic -> handlePaymentInfo(this, (ParkingPaymentInfo3) topic),
                                CommonUtils3.userIdKey));
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModels) {

    }

    private static String findUrl(String content) {
        if (ValidationUtils.isEmpty(content)) {
            return "";
        }
        // Matches the first anchor tag whose href is double-quoted, ignoring case. For example,
        // `<A class="x" HREF=" terms.html ">Terms</A>` yields "terms.html" after trimming, while a
        // single-quoted href or no anchor at all yields "".
        String REGEX = "<a\\s+[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>";
        Pattern p = Pattern.compile(REGEX, Pattern.CASE_INSENSITIVE);

        Matcher matcher = p.matcher(content);
        if (matcher.find()) {
            return matcher.group(1).trim();
        }
        return "";
    }
    private void updateShowLicensePlate(String newLicensePlate) {
        mLicensePlate = newLicensePlate;
        // An empty plate shows the add-plate prompt instead of blank text.
        if (ValidationUtils.isEmpty(mLicensePlate)) {
            mBinding.tvLicensePlate.setText(ContextResources.getString(R.string.ads_pay_order_add_plate));
        } else {
            mBinding.tvLicensePlate.setText(mLicensePlate);
        }
    }

    public void gotoAgreementContent(View view) {
        AgreementContentInfo agreementContentInfo = mHostViewModel.getAgreementContentInfo().getValue();
        // If no agreement has been loaded yet, the user gets a toast and stays on this page.
        // Otherwise the page opens even when no URL was found and the string is empty.
        if(agreementContentInfo == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_not_get_user_agreement_info));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", OrderAboutFragment.findUrl(agreementContentInfo.getContent()));
        MainFragmentPageManager.getInstance().gotoPayPrivacyWebPage(getParentFragmentManager(), bundle);
    }

    @Override
    public void onBackPressed() {
        // The subscriptions are cancelled on back press and also when the view is destroyed.
        rxTaskRegistry.onDestroyAllTask();
        super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        rxTaskRegistry.onDestroyAllTask();
        super.onDestroyView();
    }

    /** The payment-info observer body (also app.core.FragmentObserver2's). */
    public static void onOrderInfoChanged(OrderAboutFragment fragment, com.huawei.ads.embed.ParkingPaymentInfo2 parkingPayment) {
        // Null payment info leaves the current plate untouched.
        if(parkingPayment != null) {
            fragment.updateShowLicensePlate(parkingPayment.getLicensePlate());
        }
    }

    /** The supported-operators subscription body (also app.core.FragmentCallback2's). */
    public static void handlePaymentInfo(OrderAboutFragment fragment, ParkingPaymentInfo3 operatorInfo) {
        // A null info or null operator list keeps whatever adapter is already set. Otherwise a new
        // adapter replaces it on every emission.
        if (operatorInfo != null
                && operatorInfo.getOperatorInfoVos() != null) {
            OperatorAdapter adapter =
                    new OperatorAdapter(fragment.getContext(), fragment.getParentFragmentManager(),
                            operatorInfo.getOperatorInfoVos());
            fragment.mBinding.adsVpdSupportOperators.setAdapter(adapter);
            // The wait-for-more-operators tip shows for three or fewer operators and hides above
            // three: 0 or 3 operators show it, and 4 hide it.
            fragment.mBinding.tvTipWaitMoreOperator.setVisibility(
                    operatorInfo.getOperatorInfoVos().size() > 3 ? View.GONE : View.VISIBLE);
        }
    }
}
