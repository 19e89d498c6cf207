/*
 * Lets the user look up and claim a free parking right for the current vehicle. On start it checks
 * connectivity and queries the right's status by VIN, then shows either the error state or the
 * right's info with an editable eight-slot licence plate. Plate slots are filled through two
 * keyboard dialogs, a province keyboard for slot 0 and a letter keyboard for the rest; onText
 * moves the cursor mCurrentEditIndex, and validatePlate restyles the slots and recomputes
 * mEnableGetRights. Claiming goes through a confirm dialog that shows the masked phone, the plate
 * and the VIN, then through claimParkingRight. All request state lives in the model of a ViewModel
 * taken from ADSUserService's store, so initViews must run before initViewBinding uses it, and
 * queryParkingFreeInfo and onDestroy both reset that shared state.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.MainHandlerUtils;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityParkingBindingImpl;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightFreeInfoStatus;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightStatus;
import com.elvatra.ads.qiankun.userservice.BaseException;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.ParkingRightFreeInfoCallback;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.ParkingRightEnableCallback;
import com.elvatra.ads.qiankun.userservice.ParkingRightClaimCallback;
import com.elvatra.ads.qiankun.userservice.ParkingRightViewModel2;
import com.elvatra.ads.qiankun.userservice.FileNamePatterns;
import com.elvatra.ads.qiankun.userservice.model.CheckParkingRightFreeEnableReqBo;
import com.elvatra.ads.qiankun.userservice.model.CheckParkingRightFreeEnableRespBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightClaimReqBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightClaimRespBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeInfoReqBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo;
import com.elvatra.ads.qiankun.userservice.model.bo.UserBo;
import com.elvatra.ads.qiankun.userservice.ProviderHolder;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.FragmentHost;
import com.elvatra.ads.qiankun.userservice.LicensePlateRowsAdapter;
import com.elvatra.ads.qiankun.userservice.ui.listener.onLicensePlateInputKeyboardClickListener;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.utils.FragmentUtil$OnBackClickListener;
import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.DialogParams;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.DensityUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ContextProvider;

import app.core.ClickListenerLambda;
import app.core.DialogActionLambda;
import app.core.DialogCancelListener;
import app.core.DialogDismissLambda;
import io.reactivex.rxjava3.core.Observable;
import app.core.ParkingDialogListener;
import app.core.ParkingObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the keyboard-click listener so that both LicensePlateRowsAdapter instances can
 * deliver key presses to onText.
 */
public class ParkingActivity extends BaseBindActivity<AdscVehicleActivityParkingBindingImpl> implements
        FragmentUtil$OnBackClickListener, onLicensePlateInputKeyboardClickListener {
    private static final String TAG = "ParkingActivity";

    /**
     * Holds one entry per plate slot. Slots 0 to 6 are required and slot 7 is the optional eighth
     * character; an empty string marks an unfilled slot throughout onText and validatePlate.
     */
    public final String[] mLicensePlateNo = new String[] { "", "", "", "", "", "", "", "" };

    /**
     * Full phone number of the signed-in user. It stays null when ProviderHolder has no user, and
     * updateMaskedPhone then does nothing.
     */
    public String mUserPhoneNo;

    /**
     * Holds either the full number or its masked form, depending on mIsShowingFullPhoneNo. Both
     * the page and the confirm dialog show it.
     */
    public String mDisplayPhoneNo;

    /**
     * Set from the loaded right in initParkingRightInfoView. It is sent with the claim and shown
     * in the confirm dialog.
     */
    public String mVin;

    /**
     * Masked by default; only togglePhoneVisibility flips it.
     */
    public boolean mIsShowingFullPhoneNo = false;

    public String[] mCnLetterLists01;

    public String[] mEnLetterLists02;

    /**
     * Rows of the letter keyboard, one String[] per row, in the order added in initViewBinding;
     * mCnProvinceLists does the same for the province keyboard.
     */
    public final ArrayList<String[]> mLetterLists = new ArrayList<>();

    /**
     * Read by claimParkingRight for the request and by bindConfirmDialog for display.
     */
    public String mPlateNo;

    /**
     * Obtained in initViews from ADSUserService's ViewModelStore, so it and its model outlive this
     * activity.
     */
    public ParkingRightViewModel mParkingRightViewModel;

    /**
     * Both adapters report key presses to this activity through their listener field, which
     * initViewBinding sets.
     */
    public LicensePlateRowsAdapter mProvinceKeyboardAdapter;

    public LicensePlateRowsAdapter mLetterKeyboardAdapter;

    /**
     * Keyboard dialog references are kept so that selectPlateIndex and onText can tell whether a
     * keyboard is showing (getDialog() non-null) and dismiss it.
     */
    public AdsDialog mProvinceKeyboardDialog; // 省份键盘

    public AdsDialog mLetterKeyboardDialog; // 字母键盘

    /**
     * Kept so that onClaimingStateChanged can restore the confirm button and onClaimSucceeded can
     * dismiss the dialog.
     */
    public AdsDialog mClaimDialog; // 提交确认弹框

    /**
     * Result of the last validatePlate call. [0] means slots 0 to 6 are filled, [1] means no slot
     * from index 2 on matches DIGIT_PREFIX, and [2] means slot 1 matches DIGIT_PREFIX. All three
     * start false, so selectPlateIndex only lets the cursor move back until a plate is complete.
     */
    public boolean[] mEnableGetRights = {false, false, false};

    /**
     * Cursor over the plate slots. onText writes at this index, and validatePlate clamps it to at
     * most 7.
     */
    public int mCurrentEditIndex = 0;

    /**
     * Parallel to mLicensePlateNo: entry i displays slot i.
     */
    public final AppCompatTextView[] mLicensePlateNoTvs = new AppCompatTextView[8];

    public String[] mCnProvinceLists01;

    public String[] mCnProvinceLists02;

    public String[] mCnProvinceLists03;

    /**
     * Three province rows, filled in initViewBinding from the three province string arrays.
     */
    public final ArrayList<String[]> mCnProvinceLists = new ArrayList<>();

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_vehicle_activity_parking);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        Log.i(TAG, "initViewBinding");
        // Hands the layout this activity and the ViewModel. mParkingRightViewModel must already be
        // set by initViews, or the binding receives null.
        binding.setV(this); // 传递业务代码
        binding.setVm(mParkingRightViewModel); // 传递ViewModel

        Log.i(TAG, "set network layout padding start");
        int contentHeight = ScreenUtils.getContentHeight();
        // Bottom padding is two-thirds minus one half of the content height, about a sixth, which
        // lifts the error and loading views. For a 1200 px content height, 1200 * 0.667 = 800.4
        // minus 600 gives 200 after the int cast.
        int mBasePadding = (int) (contentHeight * 0.667f - contentHeight / 2);
        Log.i(TAG, "setEmptyViewPosition set bottompadding:", mBasePadding);

        // 设置load/error页面padding
        binding.networkError.setPadding(0, 0, 0, mBasePadding);
        binding.networkLoading.setPadding(0, 0, 0, mBasePadding);

        binding.networkError.setOnClickListener(new ClickListenerLambda(this, 1));

        // 权益相关法律条款链接
        String lawUrl = ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_service_law);
        String privacy = ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_privacy_policy);
        // Both names are inserted into the consent sentence, so indexOf finds the first occurrence
        // of each and places its color and click spans over exactly that name.
        String lawCheck = ResourceUtils
                .getFormattedString(R.string.adsc_vehicle_parking_right_law_check, lawUrl, privacy);
        int linkColor = ResourceUtils.getColor(R.color.common_blue_main);
        SpannableString spannableLawCheck = new SpannableString(lawCheck);
        int lawFirstStartIndex = lawCheck.indexOf(lawUrl);
        int lawFirstEndIndex = lawFirstStartIndex + lawUrl.length();
        // Each name gets a color span and a clickable span over the same range.
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the range take the span, but not
        // text inserted before it.
        spannableLawCheck.setSpan(new ForegroundColorSpan(linkColor), lawFirstStartIndex, lawFirstEndIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableLawCheck.setSpan(new ParkingActivity$1(this), lawFirstStartIndex, lawFirstEndIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        int secondStartIndex = lawCheck.indexOf(privacy);
        int secondEndIndex = secondStartIndex + privacy.length();
        spannableLawCheck.setSpan(new ForegroundColorSpan(linkColor), secondStartIndex, secondEndIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableLawCheck.setSpan(new ParkingActivity$2(this), secondStartIndex, secondEndIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.actParkingTvLawCheck.setText(spannableLawCheck);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would be
        // colored but inert. The transparent highlight hides the selection color shown on press.
        binding.actParkingTvLawCheck.setMovementMethod(LinkMovementMethod.getInstance());
        binding.actParkingTvLawCheck.setHighlightColor(Color.TRANSPARENT);

        // 手机号
        UserBo userBo = ProviderHolder.provider.userBo;
        // Without a user the phone number stays null and the masked display is never set.
        if (userBo != null) {
            mUserPhoneNo = userBo.getPhoneNum();
            updateMaskedPhone();
        }

        mCnProvinceLists01 = getResources().getStringArray(R.array.adsc_vehicle_province_list01);
        mCnProvinceLists02 = getResources().getStringArray(R.array.adsc_vehicle_province_list02);
        mCnProvinceLists03 = getResources().getStringArray(R.array.adsc_vehicle_province_list03);
        mCnLetterLists01 = getResources().getStringArray(R.array.adsc_vehicle_letter_list01);
        mEnLetterLists02 = getResources().getStringArray(R.array.adsc_vehicle_letter_list02);

        // Province rows and letter rows are added in array order, and each list backs one
        // LicensePlateRowsAdapter.
        mCnProvinceLists.add(mCnProvinceLists01);
        mCnProvinceLists.add(mCnProvinceLists02);
        mCnProvinceLists.add(mCnProvinceLists03);

        mLetterLists.add(mCnLetterLists01);
        mLetterLists.add(mEnLetterLists02);

        mProvinceKeyboardAdapter = new LicensePlateRowsAdapter(this, mCnProvinceLists);
        mLetterKeyboardAdapter = new LicensePlateRowsAdapter(this, mLetterLists);

        mProvinceKeyboardAdapter.listener = this;
        mLetterKeyboardAdapter.listener = this;

        // 车牌号各位对应的 TextView
        mLicensePlateNoTvs[0] = binding.vehicleParkingRightInputInfoTvLicensePlate01;
        mLicensePlateNoTvs[1] = binding.vehicleParkingRightInputInfoTvLicensePlate02;
        mLicensePlateNoTvs[2] = binding.vehicleParkingRightInputInfoTvLicensePlate03;
        mLicensePlateNoTvs[3] = binding.vehicleParkingRightInputInfoTvLicensePlate04;
        mLicensePlateNoTvs[4] = binding.vehicleParkingRightInputInfoTvLicensePlate05;
        mLicensePlateNoTvs[5] = binding.vehicleParkingRightInputInfoTvLicensePlate06;
        mLicensePlateNoTvs[6] = binding.vehicleParkingRightInputInfoTvLicensePlate07;
        mLicensePlateNoTvs[7] = binding.vehicleParkingRightInputInfoTvLicensePlate08;

        // Without connectivity the error state is shown at once instead of sending the query;
        // onNetworkErrorClick can retry later.
        if (!NetworkUtils.isNetworkAvailable()) {
            Log.i(TAG, "init NetworkUtil is not Connected");
            showNetworkError();
        } else {
            queryParkingFreeInfo();
        }
    }

    @Override
    public final boolean isErrorPage() {
        return true;
    }

    /**
     * Sizes a hint dialog to 126 dp high with no click view ids and hands str to a
     * ParkingDialogListener, the same listener type that showMakeCallDialog uses. The host is
     * changed in place and returned.
     */
    public final FragmentHost styleHintDialog(String str, FragmentHost host) {
        int height = DensityUtils.dpToPx(126.0f);
        DialogParams params = host.host;
        params.height = height;
        params.marginRatio = 0.015f;
        params.clickViewIds = new int[] {};
        params.viewClickListener = new ParkingDialogListener(this, str);
        return host;
    }

    /**
     * Observer of the model's errorMessage. It maps three known codes to short toasts. Any other
     * code is only logged, and so is null, which initViews, queryParkingFreeInfo and onDestroy
     * publish as a reset.
     */
    public static void showErrorMessage(String aMessage) {
        if (aMessage == null) {
            Log.i(TAG, "message == null");
        } else {
            Log.i(TAG, "getErrorMessage ->", aMessage);
            if (aMessage.equals("RIGHT_ALREADY_CLAIMED")) {
                ToastUtils.postMessage(Toast.LENGTH_SHORT,
                        ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_claimed_error));
            } else if (aMessage.equals("INTERNET_ERROR")) {
                ToastUtils.postMessage(Toast.LENGTH_SHORT,
                        ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_claim_internet_error));
            } else if (aMessage.equals("UNKNOW_ERROR")) {
                ToastUtils.postMessage(Toast.LENGTH_SHORT,
                        ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_claim_unknow_error));
            }
        }
    }

    /**
     * Called from onClaimSucceeded once a claim has returned an id.
     */
    public final void showClaimSuccessDialog() {
        DialogHelper.showDialog(this, R.layout.adsc_vehicle_dialog_parking_right_claim_success,
                new DialogCancelListener(8));
    }

    /**
     * Fixes the success dialog at 303 by 348 dp, centered, with an empty click-id list.
     */
    public static FragmentHost styleClaimSuccessDialog(FragmentHost host) {
        host.host.width = DensityUtils.dpToPx(303.0f);
        int height = DensityUtils.dpToPx(348.0f);
        DialogParams params = host.host;
        params.height = height;
        params.marginRatio = 0.015f;
        params.gravity = Gravity.CENTER;
        params.clickViewIds = new int[] {};
        params.viewClickListener = new DialogCancelListener(5);
        return host;
    }

    /**
     * Click handler for the four click ids that styleConfirmDialog registers. A tap on the phone
     * text or the eye icon toggles masking and then refreshes the dialog's own copy, because
     * togglePhoneVisibility only updates the page's views.
     */
    public final void onClaimDialogClick(AdsDialogViewHolder holder, View view, AdsDialog dialog) {
        if (view.getId() != R.id.vehicle_parking_right_input_info_tv_phone
                && view.getId() != R.id.vehicle_parking_right_input_info_iv_switch_phone_show) {
            // Cancel is ignored while a claim is loading, so the dialog cannot be closed with a
            // request in flight. Because dismissOnClick is false, this is the dialog's only close
            // path here.
            if (view.getId() == R.id.vehicle_tv_cancel) {
                boolean isClaim = mParkingRightViewModel.model.isLoading
                        .getValue();
                if (!isClaim) {
                    dialog.dismiss();
                }
            } else if (view.getId() == R.id.vehicle_tv_confirm) {
                ((AppCompatTextView) holder.findView(R.id.vehicle_tv_confirm)).setVisibility(View.GONE);
                ((ProgressBar) holder.findView(R.id.vehicle_pb_loading)).setVisibility(View.VISIBLE);
                ((AppCompatTextView) holder.findView(R.id.vehicle_tv_loading)).setVisibility(View.VISIBLE);
                // The confirm button is first swapped for a spinner and loading text, and a
                // runnable is posted to the main thread one second later. onClaimingStateChanged
                // swaps the button back once isLoading turns false.
                MainHandlerUtils.postDelayedToMain(new DispatchRunnable(this, 2), 1000L);
            }
        } else {
            togglePhoneVisibility();
            ((AppCompatTextView) holder.findView(R.id.vehicle_parking_right_input_info_tv_phone))
                    .setText(mDisplayPhoneNo);
            AppCompatImageView ivTogglePhone = (AppCompatImageView) holder
                    .findView(R.id.vehicle_parking_right_input_info_iv_switch_phone_show);
            if (mIsShowingFullPhoneNo) {
                ivTogglePhone.setImageResource((R.mipmap.adsc_vehicle_ic_show_full_phone_no));
            } else {
                ivTogglePhone.setImageResource((R.mipmap.adsc_vehicle_ic_hide_part_phone_no));
            }
        }
    }

    public final void showConfirmDialog() {
        Log.i(TAG, "onShowConfirmDialog");
        // The reference is kept in mClaimDialog for the loading and success handlers.
        mClaimDialog = DialogHelper.showDialog(this, R.layout.adsc_vehicle_dialog_parking_right_claim_submit,
                new DialogActionLambda(this, 0));
    }

    /**
     * The dialog is 336 by 188 dp and centered. dismissOnClick false keeps it open when its click
     * ids are tapped, leaving closing to onClaimDialogClick and onClaimSucceeded.
     */
    public final FragmentHost styleConfirmDialog(FragmentHost host) {
        host.host.width = DensityUtils.dpToPx(336.0f);
        int height = DensityUtils.dpToPx(188.0f);
        DialogParams params = host.host;
        params.height = height;
        params.marginRatio = 0.015f;
        params.gravity = Gravity.CENTER;
        params.dismissOnClick = false;
        params.clickViewIds = new int[] {R.id.vehicle_parking_right_input_info_tv_phone,
                R.id.vehicle_parking_right_input_info_iv_switch_phone_show, R.id.vehicle_tv_cancel, R.id.vehicle_tv_confirm};
        params.viewClickListener = new DialogActionLambda(this, 1);
        params.bindViewListener = new DialogActionLambda(this, 2);
        return host;
    }

    /**
     * Fills the confirm dialog when its view is bound, copying the current phone display and icon
     * state so that it matches the page.
     */
    public final void bindConfirmDialog(AdsDialogViewHolder holder, AdsDialog dialog) {
        ((AppCompatTextView) holder.findView(R.id.vehicle_parking_right_input_info_tv_phone))
                .setText(mDisplayPhoneNo);
        AppCompatImageView ivTogglePhone = (AppCompatImageView) holder
                .findView(R.id.vehicle_parking_right_input_info_iv_switch_phone_show);
        if (mIsShowingFullPhoneNo) {
            ivTogglePhone.setImageResource((R.mipmap.adsc_vehicle_ic_show_full_phone_no));
        } else {
            ivTogglePhone.setImageResource((R.mipmap.adsc_vehicle_ic_hide_part_phone_no));
        }
        // 车牌号前两位与其余部分之间插入分隔
        TextView tvPlate = (AppCompatTextView) holder.findView(R.id.vehicle_parking_right_input_info_tv_plate);
        String plateNo = mPlateNo;
        // mPlateNo must be non-null and at least two characters long, or substring(0, 2) throws.
        // The first two characters are set apart from the rest.
        tvPlate.setText(plateNo.substring(0, 2) + "" + plateNo.substring(2));
        ((AppCompatTextView) holder.findView(R.id.vehicle_parking_right_input_info_vin)).setText(mVin);
    }

    /**
     * Status callback of the free-info query. Status 2 means the request failed and shows the
     * error state. Otherwise work is done only when the model's canClaim is false and the status
     * is 1, so any other status is ignored. queryParkingFreeInfo sets canClaim true before
     * sending, so this branch runs only after canClaim has been cleared.
     */
    public final void onParkingFreeInfoStatus(int aStatus, BaseException aException) {
        Log.i(TAG, "createQueryParkingFreeInfoStatusListener is start status:", aStatus);
        // 2：请求失败
        if (aStatus == 2) {
            Log.w(TAG, "createQueryParkingFreeInfoStatusListener is fail");
            showNetworkError();
            return;
        }
        boolean mIsRequestParkingRightFreeInfo = mParkingRightViewModel.model
                .canClaim.getValue();
        if (!mIsRequestParkingRightFreeInfo) {
            Log.i(TAG, "createQueryParkingFreeInfoStatusListener getIsRequestParkingRightFreeInfo is false");
            // 1：请求成功
            if (aStatus == 1) {
                Log.i(TAG, "createQueryParkingFreeInfoStatusListener success");
                if (mParkingRightViewModel == null) {
                    Log.w(TAG, "createQueryParkingFreeInfoStatusListener mParkingRightViewModel is null");
                    showNetworkError();
                    return;
                }
                // A null freeInfo is treated like a failed request.
                ParkingRightFreeVo parkingRightFreeInfoRespBo = mParkingRightViewModel.model
                        .freeInfo.getValue();
                Integer rightStatus = mParkingRightViewModel.model
                        .rightStatus.getValue();
                if (parkingRightFreeInfoRespBo == null) {
                    Log.w(TAG, "createQueryParkingFreeInfoStatusListener parkingRightFreeInfoRespBo is null");
                    showNetworkError();
                } else {
                    // A positive free-info status shows the right directly. Otherwise rightStatus
                    // decides: AVAILABLE shows the view, INELIGIBLE and AVAILABLE_AFTER_VPD only
                    // log, and any other value is an error unless the free-info status is
                    // UN_APPLY.
                    if (parkingRightFreeInfoRespBo.getStatus() > 0) {
                        Log.i(TAG, "createQueryParkingFreeInfoStatusListener ACQUIRED");
                        initParkingRightInfoView(parkingRightFreeInfoRespBo);
                    } else {
                        if (rightStatus.intValue() == ParkingRightStatus.INELIGIBLE.intValue()) {
                            Log.i(TAG, "createQueryParkingFreeInfoStatusListener INELIGIBLE");
                        } else if (rightStatus.intValue() == ParkingRightStatus.AVAILABLE.intValue()) {
                            Log.i(TAG, "createQueryParkingFreeInfoStatusListener AVAILABLE");
                            initParkingRightInfoView(parkingRightFreeInfoRespBo);
                        } else if (rightStatus.intValue() == ParkingRightStatus.AVAILABLE_AFTER_VPD.intValue()) {
                            Log.i(TAG, "createQueryParkingFreeInfoStatusListener AVAILABLE_AFTER_VPD");
                        } else {
                            if (parkingRightFreeInfoRespBo.getStatus() == ParkingRightFreeInfoStatus.UN_APPLY) {
                                Log.i(TAG, "createQueryParkingFreeInfoStatusListener UN_APPLY");
                            } else {
                                Log.e(TAG, "createQueryParkingFreeInfoStatusListener else");
                                showNetworkError();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * freeInfoList is observed with this activity as owner. queryParkingFreeInfo publishes null
     * into it as a reset, and handleFreeInfoList ignores that value.
     */
    public final void observeFreeInfo() {
        mParkingRightViewModel.model.freeInfoList
                .observe(this, new ParkingObserver(this, 0));
    }

    /**
     * Decides from the first item only. An empty list, or a first item that is UN_APPLY or
     * EXPIRED, means there is no usable right, so a second request checks whether one can be
     * claimed for the current VIN. Any other first item stores UN_APPLY into rightStatus.
     */
    public final void handleFreeInfoList(List<ParkingRightFreeVo> vos) {
        if (vos == null) {
            return;
        }
        // 无权益
        if (vos.isEmpty() || vos.get(0).getStatus() == ParkingRightFreeInfoStatus.UN_APPLY
                || vos.get(0).getStatus() == ParkingRightFreeInfoStatus.EXPIRED) {
            // 检查权益是否可领取
            Log.i(TAG, "parkingRightFreeInfoRespBo isEmpty or EXPIRED, check right enable");
            // The enable check goes through the model's requester with a fresh transaction
            // listener, just as queryParkingFreeInfo does.
            String currentVin = ADSUserService.getInstance().getCurrentVin();
            TransactionStatusListener statusListener = createTransactionListener();
            Log.i("ParkingRightViewModel", "getCheckParkingRightFreeEnable");
            ParkingRightViewModel2 repository = mParkingRightViewModel.model;
            CheckParkingRightFreeEnableReqBo reqBo = new CheckParkingRightFreeEnableReqBo(currentVin);
            Observable<BaseDataPack<CheckParkingRightFreeEnableRespBo>> observable = mParkingRightViewModel.parkingRightService
                    .checkParkingFreeEnable("", reqBo);
            ParkingRightEnableCallback callback = new ParkingRightEnableCallback(repository, statusListener);
            repository.requester.request(observable, callback, statusListener);
        } else {
            if (mParkingRightViewModel == null) {
                Log.i(TAG, "parkingRightFreeInfoRespBo mParkingRightViewModel is null");
                showNetworkError();
            } else {
                // 有权益
                mParkingRightViewModel.model.rightStatus
                        .setValue(ParkingRightFreeInfoStatus.UN_APPLY);
            }
        }
    }

    /**
     * Retries only when the network is available; otherwise the tap leaves the error state as it
     * is.
     */
    public final void onNetworkErrorClick(View view) {
        // 判断网络状态
        if (NetworkUtils.isNetworkAvailable()) {
            Log.i(TAG, "networkError NetworkUtil.isConnected");
            queryParkingFreeInfo();
        }
    }

    public final void observePlateError() {
        mParkingRightViewModel.model.rightResult
                .observe(this, new ParkingObserver(this, 1));
    }

    /**
     * A method reference is enough here because showErrorMessage is static and needs no activity
     * state.
     */
    public final void observeClaimResult() {
        mParkingRightViewModel.model.errorMessage
                .observe(this, ParkingActivity::showErrorMessage);
    }

    public final void observeClaimState() {
        mParkingRightViewModel.model.isLoading
                .observe(this, new ParkingObserver(this, 2));
    }

    /**
     * Once loading ends, restores the confirm button and hides the spinner, but only while the
     * confirm dialog is still showing. getDialog() is null after dismissal, so its views are left
     * alone then.
     */
    public final void onClaimingStateChanged(Boolean isClaimingRight) {
        Log.i(TAG, "isClaimingRight: " + isClaimingRight);
        if (mClaimDialog != null && mClaimDialog.getDialog() != null && !isClaimingRight) {
            View dialogView = mClaimDialog.getView();
            ((AppCompatTextView) dialogView.findViewById(R.id.vehicle_tv_confirm)).setVisibility(View.VISIBLE);
            ((ProgressBar) dialogView.findViewById(R.id.vehicle_pb_loading)).setVisibility(View.GONE);
            ((AppCompatTextView) dialogView.findViewById(R.id.vehicle_tv_loading)).setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null id means no successful claim, so nothing happens. Otherwise the status is
     * queried again so the page shows the claimed right, the confirm dialog is closed if it is
     * open, and the success dialog is shown.
     */
    public final void onClaimSucceeded(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Log.i(TAG, "mID is not Empty");
        queryParkingFreeInfo();
        if (mClaimDialog != null && mClaimDialog.getDialog() != null) {
            mClaimDialog.dismiss();
        }
        showClaimSuccessDialog();
    }

    /**
     * Fills the page from one right. It picks the title by free-info status, keeps the VIN, copies
     * the plate characters into the slots, and revalidates so that styles and flags match the
     * loaded plate.
     */
    public final void initParkingRightInfoView(ParkingRightFreeVo info) {
        Log.i(TAG, " initParkingRightInfoView info != null");
        if (info.getStatus() == ParkingRightFreeInfoStatus.AVAILABLE) {
            binding.actParkingTvContentTitle.setText(R.string.adsc_vehicle_parking_right_enable_content_title);
        } else if (info.getStatus() == ParkingRightFreeInfoStatus.WAITING_AVAILABLE) {
            binding.actParkingTvContentTitle.setText(R.string.adsc_vehicle_parking_right_claim_content_title);
        } else {
            binding.actParkingTvContentTitle.setText(R.string.adsc_vehicle_parking_right_available_content_title);
        }
        mVin = info.getVin();
        String licensePlate = info.getLicensePlate();

        // The cursor goes after the last loaded character but never past slot 7. A five-character
        // plate puts it at 5, and seven or eight characters put it at 7. An empty plate leaves the
        // cursor where it was.
        if (!TextUtils.isEmpty(licensePlate)) { //非空校验
            Log.i(TAG, "licensePlate length: " + licensePlate.length());
            if (licensePlate.length() >= 7) {
                mCurrentEditIndex = 7;
            } else {
                mCurrentEditIndex = licensePlate.length();
            }
        }

        // Only slots 0 to 6 are filled here, each from the character at the same index, or blanked
        // when the plate is shorter. Slot 7 is handled separately, so only an eighth character
        // sets it.
        for (int i = 0; i < mLicensePlateNo.length - 1; i++) {
            if (!TextUtils.isEmpty(licensePlate) && licensePlate.length() > i) { //非空校验
                mLicensePlateNo[i] = String.valueOf(licensePlate.charAt(i));
            } else {
                mLicensePlateNo[i] = "";
            }
            mLicensePlateNoTvs[i].setText(mLicensePlateNo[i]);
        }
        // 设置新能源车牌最后一位
        if (!TextUtils.isEmpty(licensePlate) && licensePlate.length() >= 8) { //非空校验
            mLicensePlateNo[7] = String.valueOf(licensePlate.charAt(7));
        } else {
            mLicensePlateNo[7] = "";
        }
        mLicensePlateNoTvs[7].setText(mLicensePlateNo[7]);
        // validatePlate also resets every slot style, so no slot stays highlighted after loading.
        mEnableGetRights = validatePlate();
    }

    public final void showProvinceDialog() {
        // 通过自定义Adapter组织分行列表并显示
        mProvinceKeyboardDialog = DialogHelper
                .showDialog(ParkingActivity.this, R.layout.adsc_vehicle_dialog_keyboard, new DialogActionLambda(this, 4));
    }

    /**
     * Dismissing either keyboard revalidates. This also clears the selected highlight and may move
     * the cursor to an empty slot when the current one is filled.
     */
    public final void onProvinceDialogDismiss(DialogInterface dialog) {
        // 键盘关闭后重新校验车牌
        mEnableGetRights = validatePlate();
    }

    public final void onLetterDialogDismiss(DialogInterface dialog) {
        // 键盘关闭后重新校验车牌
        mEnableGetRights = validatePlate();
    }

    /**
     * Moves the cursor to a slot: it scrolls the plate section into view, updates
     * mCurrentEditIndex, highlights that slot and opens the matching keyboard.
     */
    public final void selectPlateIndex(int index) {
        binding.svParking.smoothScrollTo(0, binding.actParkingIvInfoTitle.getTop());
        // Once the plate is complete, any slot can be chosen; before that the cursor can only move
        // back. With the cursor at 3, choosing 5 keeps it at 3, while choosing 1 moves it to 1.
        if (mEnableGetRights[0]) {
            mCurrentEditIndex = index;
        } else {
            if (mCurrentEditIndex > index) {
                mCurrentEditIndex = index;
            }
        }

        AppCompatTextView currentTextView = mLicensePlateNoTvs[mCurrentEditIndex];

        // Set the selected background
        Drawable selectedBackground = getResources().getDrawable(
                R.drawable.adsc_vehicle_drawable_lience_plate_bg_selected, null);
        currentTextView.setBackground(selectedBackground);

        currentTextView.setTextColor(getResources().getColor(R.color.common_color_FF0A59F7, null));

        // Slot 0 takes the province keyboard and every other slot takes the letter keyboard. A
        // keyboard opens only when it has no reference yet or its getDialog() is null, so repeated
        // calls do not stack dialogs.
        if (mCurrentEditIndex == 0) {
            // 展示省份键盘
            if (mProvinceKeyboardDialog == null
                    || (mProvinceKeyboardDialog != null && mProvinceKeyboardDialog.getDialog() == null)) {
                showProvinceDialog();
            }
        } else {
            if (mLetterKeyboardDialog == null
                    || (mLetterKeyboardDialog != null && mLetterKeyboardDialog.getDialog() == null)) {
                showLetterDialog();
            }
        }
    }

    /**
     * Resets the style of the given TextView to default.
     *
     * @param currentTextView The TextView to reset style for
     */
    public final void resetPlateStyle(AppCompatTextView currentTextView) {
        Drawable normalBackground = getResources().getDrawable(
                R.drawable.adsc_vehicle_drawable_lience_plate_bg_normal, null);
        currentTextView.setBackground(normalBackground);
        currentTextView.setTextColor(getResources().getColor(R.color.common_black, null));
    }

    /**
     * Bind-time setup for the province keyboard. Both keyboards share the same dialog layout and
     * recycler id and differ only in the adapter set here and in setupLetterRecycler.
     */
    public final void setupProvinceRecycler(AdsDialogViewHolder holder, AdsDialog dialog) {
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.keyboard_line_recycle);
        // 设置布局管理器为线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(ParkingActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        recyclerView.setAdapter(mProvinceKeyboardAdapter);
    }

    public final void setupLetterRecycler(AdsDialogViewHolder holder, AdsDialog dialog) {
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.keyboard_line_recycle);
        // 设置布局管理器为线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(ParkingActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        recyclerView.setAdapter(mLetterKeyboardAdapter);

    }

    /**
     * Dismisses only when the view with id iv_content is clicked; other clicks are ignored.
     */
    public static void onImageCloseClick(AdsDialogViewHolder holder, View view, AdsDialog dialog) {
        if (view.getId() == R.id.iv_content) {
            dialog.dismiss();
        }
    }

    public final void showLetterDialog() {
        // 通过自定义Adapter组织分行列表并显示
        mLetterKeyboardDialog = DialogHelper
                .showDialog(ParkingActivity.this, R.layout.adsc_vehicle_dialog_keyboard, new DialogActionLambda(this, 3));
    }

    /**
     * Both keyboard close handlers dismiss only for keyboard_close, the single click id that their
     * style methods register.
     */
    public static void onProvinceCloseClick(AdsDialogViewHolder holder, View view, AdsDialog dialog) {
        if (view.getId() == R.id.keyboard_close) {
            dialog.dismiss();
        }
    }

    public static void onLetterCloseClick(AdsDialogViewHolder holder, View view, AdsDialog dialog) {
        if (view.getId() == R.id.keyboard_close) {
            dialog.dismiss();
        }
    }


    /**
     * The intent carries no extras; the page itself reads the VIN from ADSUserService and the
     * phone number from ProviderHolder.
     */
    public static void launch(Context aContext) {
        Intent intent = new Intent(aContext, ParkingActivity.class);
        aContext.startActivity(intent);
    }

    /**
     * Key press from either keyboard. An empty letter deletes: if the cursor slot is already
     * empty, the cursor first steps back one slot, and then the slot under it is cleared. Any
     * other letter fills the cursor slot and advances, except at slot 7, where the whole plate is
     * validated instead. Afterwards slot 1 is checked on its own.
     */
    @Override
    public final void onText(String aLetter) {
        if (aLetter.equals("") || aLetter.equals("") || aLetter.equals("")) {
            Log.i(TAG, "letter onText return");
            return;
        }
        // Deletion example: with the cursor at 3 and slot 3 empty, the cursor moves to 2 and
        // clears slot 2. With slot 3 filled, it clears slot 3 and stays.
        if (TextUtils.isEmpty(aLetter)) {
            Log.i(TAG, "letter isEmpty");
            // The cursor is normally at most 7, so this guard only logs.
            if (mCurrentEditIndex >= mLicensePlateNo.length) {
                Log.i(TAG, "mCurrentEditIndex >= mLicensePlateNo.length");
            } else {
                if (TextUtils.isEmpty(mLicensePlateNo[mCurrentEditIndex])) {
                    if (mCurrentEditIndex != 0) {
                        resetPlateStyle(mLicensePlateNoTvs[mCurrentEditIndex]);
                        mCurrentEditIndex = mCurrentEditIndex - 1;
                        AppCompatTextView currentTextView = mLicensePlateNoTvs[mCurrentEditIndex];
                        // Set the selected background
                        Drawable selectedBackground = getResources().getDrawable(
                                R.drawable.adsc_vehicle_drawable_lience_plate_bg_selected, null);
                        currentTextView.setBackground(selectedBackground);
                        currentTextView.setTextColor(getResources().getColor(R.color.common_color_FF0A59F7, null));
                    }
                }
                mLicensePlateNo[mCurrentEditIndex] = aLetter;
                mLicensePlateNoTvs[mCurrentEditIndex].setText(aLetter);
                // Clearing back to slot 0 swaps the letter keyboard for the province keyboard
                // through selectPlateIndex(0).
                if (mCurrentEditIndex == 0) {
                    if (mLetterKeyboardDialog != null && mLetterKeyboardDialog.getDialog() != null) {
                        mLetterKeyboardDialog.dismiss();
                    }
                    selectPlateIndex(0);
                }
            }
        } else {
            // Typing writes at the cursor and then moves the highlight one slot right while slots
            // remain.
            mLicensePlateNo[mCurrentEditIndex] = aLetter;
            mLicensePlateNoTvs[mCurrentEditIndex].setText(aLetter);
            if (mCurrentEditIndex < 7) {
                resetPlateStyle(mLicensePlateNoTvs[mCurrentEditIndex]);
                mCurrentEditIndex = mCurrentEditIndex + 1;
                AppCompatTextView currentTextView = mLicensePlateNoTvs[mCurrentEditIndex];
                // Set the selected background
                Drawable selectedBackground = getResources().getDrawable(
                        R.drawable.adsc_vehicle_drawable_lience_plate_bg_selected, null);
                currentTextView.setBackground(selectedBackground);
                currentTextView.setTextColor(getResources().getColor(R.color.common_color_FF0A59F7, null));
                // Reaching slot 1 means the province was just entered, so the province keyboard
                // closes and selectPlateIndex(1) opens the letter keyboard.
                if (mCurrentEditIndex == 1) {
                    if (mProvinceKeyboardDialog != null && mProvinceKeyboardDialog.getDialog() != null) {
                        mProvinceKeyboardDialog.dismiss();
                    }
                    selectPlateIndex(1);
                }
            } else {
                // At slot 7 the cursor stays put and the plate is validated. The letter keyboard
                // closes only when all required slots are filled, some slot from index 2 on
                // matches DIGIT_PREFIX, and slot 1 does not match. Each failure shows a toast and
                // returns before the slot 1 check.
                resetPlateStyle(mLicensePlateNoTvs[mCurrentEditIndex]);
                boolean[] booleans = validatePlate();
                mEnableGetRights = booleans;
                if (!mEnableGetRights[0]) {
                    ToastUtils.postMessage(Toast.LENGTH_SHORT,
                            ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_license_plate_complete_error));
                    return;
                } else if (mEnableGetRights[1] || mEnableGetRights[2]) {
                    ToastUtils.postMessage(Toast.LENGTH_SHORT,
                            ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_license_plate_error));
                    return;
                } else {
                    if (mLetterKeyboardDialog != null && mLetterKeyboardDialog.getDialog() != null) {
                        mLetterKeyboardDialog.dismiss();
                    }
                }
            }
        }
        // If slot 1 matches DIGIT_PREFIX, the second-position error is shown and slot 1 is styled
        // as an error, unless it is the slot being edited, which keeps its highlight. Otherwise
        // the message is hidden and slot 1 returns to normal unless the cursor is on it.
        if (!TextUtils.isEmpty(mLicensePlateNo[1])) {
            // 判断第二位是不是字母
            if (FileNamePatterns.DIGIT_PREFIX.matcher(mLicensePlateNo[1]).matches()) {
                binding.vehicleParkingRightInputInfoTvErrorMessage.setVisibility(View.VISIBLE);
                binding.vehicleParkingRightInputInfoTvErrorMessage
                        .setText(R.string.adsc_vehicle_parking_right_license_plate_second_letter_error);
                if (mCurrentEditIndex != 1) {
                    Drawable selectedBackground = getResources().getDrawable(
                            R.drawable.adsc_vehicle_drawable_lience_plate_bg_error, null);
                    mLicensePlateNoTvs[1].setBackground(selectedBackground);
                    mLicensePlateNoTvs[1].setTextColor(getResources().getColor(R.color.common_black, null));
                }
                return;
            }
        }
        binding.vehicleParkingRightInputInfoTvErrorMessage.setVisibility(View.GONE);
        if (mCurrentEditIndex != 1) {
            resetPlateStyle(mLicensePlateNoTvs[1]);
        }
    }

    /**
     * 在车牌输入前对已经输入的信息做判断
     */
    public final boolean[] validatePlate() {
        // Recomputes the three flags from all eight slots and restyles every slot. Each slot is
        // reset before any error style is applied, so only error styles remain afterwards. The
        // returned array is indexed as described for mEnableGetRights.
        boolean isProvinceInputDone = true;
        boolean isLetterAndDigitInputDone = true;
        boolean isSecondPositionLetter = false;
        // Clamping keeps the cursor a valid index into the eight-slot arrays.
        if (mCurrentEditIndex > 7) {
            mCurrentEditIndex = 7;
        }
        resetPlateStyle(mLicensePlateNoTvs[mCurrentEditIndex]);
        for (int i = 0; i < mLicensePlateNo.length; i++) {
            resetPlateStyle(mLicensePlateNoTvs[i]);
            String letter = mLicensePlateNo[i];
            // An empty required slot makes the plate incomplete. If the cursor sits on a filled
            // slot, it jumps to this empty one, and later gaps leave it there. For example, a
            // cursor at 6 with slots 2 and 4 empty ends at 2. An empty slot 7 never counts.
            if (TextUtils.isEmpty(letter) && i != 7) {
                if (!TextUtils.isEmpty(mLicensePlateNo[mCurrentEditIndex])) {
                    mCurrentEditIndex = i;
                }
                isLetterAndDigitInputDone = false;
            }
            if (i == 1) {
                if (FileNamePatterns.DIGIT_PREFIX.matcher(letter)
                        .matches()) {
                    isSecondPositionLetter = true;
                    Drawable selectedBackground = getResources().getDrawable(
                            R.drawable.adsc_vehicle_drawable_lience_plate_bg_error, null);
                    mLicensePlateNoTvs[i].setBackground(selectedBackground);
                    mLicensePlateNoTvs[i].setTextColor(getResources().getColor(R.color.common_black, null));
                }
            }

            // From slot 2 on, a single filled slot matching DIGIT_PREFIX clears
            // isProvinceInputDone, so the flag stays true only when none matches.
            if (i != 0 && i != 1 && !TextUtils.isEmpty(letter)
                    && FileNamePatterns.DIGIT_PREFIX.matcher(letter).matches()) {
                isProvinceInputDone = false;
            }
        }
        // 已输满但第三位起没有数字时，标记为错误
        if (isLetterAndDigitInputDone && isProvinceInputDone) {
            for (int i = 2; i < 7; i++) {
                Drawable selectedBackground = getResources().getDrawable(
                        R.drawable.adsc_vehicle_drawable_lience_plate_bg_error, null);
                mLicensePlateNoTvs[i].setBackground(selectedBackground);
                mLicensePlateNoTvs[i].setTextColor(getResources().getColor(R.color.common_black, null));
            }
            if (!TextUtils.isEmpty(mLicensePlateNo[7])) {
                Drawable selectedBackground = getResources().getDrawable(
                        R.drawable.adsc_vehicle_drawable_lience_plate_bg_error, null);
                mLicensePlateNoTvs[7].setBackground(selectedBackground);
                mLicensePlateNoTvs[7].setTextColor(getResources().getColor(R.color.common_black, null));
            }
            binding.vehicleParkingRightInputInfoTvErrorMessage.setVisibility(View.VISIBLE);
            binding.vehicleParkingRightInputInfoTvErrorMessage
                    .setText(R.string.adsc_vehicle_parking_right_license_plate_error);
        }
        boolean[] booleans = new boolean[3];
        booleans[0] = isLetterAndDigitInputDone;
        booleans[1] = isProvinceInputDone;
        booleans[2] = isSecondPositionLetter;
        // The get-right button takes the sbluemain background only for a complete plate that has a
        // match from slot 2 on and no match in slot 1. Every other case gets the _enable variant.
        if (isLetterAndDigitInputDone && !isProvinceInputDone && !isSecondPositionLetter) {
            binding.actParkingTvGetRight
                    .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.adsc_common_drawable_bg_c20_sbluemain,
                            null));
        } else {
            binding.actParkingTvGetRight
                    .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.adsc_common_drawable_bg_c20_sbluemain_enable,
                            null));
        }
        return booleans;
    }

    @Override
    public final void initViews() {
        // Obtains the ViewModel from ADSUserService's store, using ContextProvider's application
        // when AppUtil.app is unset, and then registers the four observers.
        Log.i(TAG, "initViewModel");
        Application app = AppUtil.app;
        Application application = app == null ? ContextProvider.getApplication() : app;
        mParkingRightViewModel = (ParkingRightViewModel) ViewModelHelper.obtainViewModel(
                ADSUserService.getInstance().getViewModelStore(), ViewModelHelper.createFactory(application),
                ParkingRightViewModel.class);
        // Clearing errorMessage before observing keeps a message left from an earlier visit from
        // reaching the new observer and being toasted again.
        mParkingRightViewModel.model.errorMessage.setValue(null);
        observeFreeInfo();
        observePlateError();
        observeClaimResult();
        observeClaimState();
    }

    /**
     * Restarts the page state and sends the free-info query for the current VIN. Every model value
     * is reset first, so observers see null or default values and rightStatus is LOADING before
     * any response arrives.
     */
    public final void queryParkingFreeInfo() {
        if (mParkingRightViewModel != null) {
            Log.i(TAG, "queryParkingFreeInfo");
            Log.i("ParkingRightViewModel", "setIsNetworkAvailable:" + Boolean.TRUE);
            // Marking the network available again undoes an earlier showNetworkError.
            mParkingRightViewModel.isNetworkAvailable.setValueSafely(Boolean.TRUE);
            // 重置领取及查询状态
            ParkingRightViewModel2 repository = mParkingRightViewModel.model;
            repository.rightResult.setValue(null);
            repository.errorMessage.setValue(null);
            repository.isLoading.setValue(Boolean.FALSE);
            repository.freeInfo.setValue(null);
            repository.freeInfoList.setValue(null);
            repository.rightStatus.setValue(ParkingRightStatus.LOADING);
            repository.hasMultipleRights.setValue(Boolean.FALSE);
            repository.isExpired.setValue(Boolean.FALSE);
            repository.canApply.setValue(Boolean.FALSE);
            repository.isIneligible.setValue(Boolean.FALSE);
            String vin = ADSUserService.getInstance().getCurrentVin();
            TransactionStatusListener statusListener = createTransactionListener();
            Log.i("ParkingRightViewModel", "queryParkingFreeInfo");
            ParkingRightFreeInfoReqBo reqBo = new ParkingRightFreeInfoReqBo(vin);
            Observable<BaseDataPack<ParkingRightFreeInfoRespBo>> observable = mParkingRightViewModel.parkingRightService
                    .queryParkingFreeInfo("", reqBo);
            // canClaim is set true just before sending; onParkingFreeInfoStatus acts only after it
            // turns false.
            repository.canClaim.setValue(Boolean.TRUE);
            ParkingRightFreeInfoCallback callback = new ParkingRightFreeInfoCallback(repository, statusListener);
            repository.requester.request(observable, callback, statusListener);
        } else {
            Log.w(TAG, "queryParkingFreeInfo mParkingRightViewModel is null");
            showNetworkError();
        }
    }

    /**
     * With a ViewModel, only the isNetworkAvailable flag is cleared and no view is changed here.
     * Without one, the views are switched to the error state directly.
     */
    public final void showNetworkError() {
        Log.i(TAG, "showNetworkErrorView start");
        if (mParkingRightViewModel != null) {
            Log.i(TAG, "showNetworkErrorView setIsNetworkAvailable false");
            Log.i("ParkingRightViewModel", "setIsNetworkAvailable:" + Boolean.FALSE);
            mParkingRightViewModel.isNetworkAvailable.setValueSafely(Boolean.FALSE);
        } else {
            Log.w(TAG, "showNetworkErrorView mParkingRightViewModel is null");
            binding.networkError.setVisibility(View.VISIBLE);
            binding.networkLoading.setVisibility(View.GONE);
            binding.svParking.setVisibility(View.GONE);
        }
    }

    public final void showMakeCallDialog(String str) {
        DialogHelper.showDialog(this, R.layout.adsc_vehicle_dialog_make_phone_call,
                new ParkingDialogListener(this, str));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     * Any other click id closes the dialog.
     */
    public final void makeCall(String str, AdsDialogViewHolder holder, View view, AdsDialog dialog) {
        if (view.getId() == R.id.tv_make_phone_call) {
            // 拨打电话动作
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + str));
            startActivity(intent);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Both keyboard dialogs span the screen width, register only keyboard_close as a click id, and
     * attach a dismiss listener. Only the indices passed to the listeners differ from
     * styleProvinceDialog.
     */
    public final FragmentHost styleLetterDialog(FragmentHost host) {
        int width = ScreenUtils.getScreenWidth();
        DialogParams params = host.host;
        params.width = width;
        params.marginRatio = 0.015f;
        params.clickViewIds = new int[] {R.id.keyboard_close};
        params.viewClickListener = new DialogCancelListener(7);
        params.bindViewListener = new DialogActionLambda(this, 6);
        params.dismissListener = new DialogDismissLambda(this, 1);
        return host;
    }

    public final FragmentHost styleProvinceDialog(FragmentHost host) {
        int width = ScreenUtils.getScreenWidth();
        DialogParams params = host.host;
        params.width = width;
        params.marginRatio = 0.015f;
        params.clickViewIds = new int[] {R.id.keyboard_close};
        params.viewClickListener = new DialogCancelListener(6);
        params.bindViewListener = new DialogActionLambda(this, 5);
        params.dismissListener = new DialogDismissLambda(this, 0);
        return host;
    }

    /**
     * Builds a new listener for each request.
     */
    public final TransactionStatusListener createTransactionListener() {
        return new DialogActionLambda(this, 7);
    }

    /**
     * Flips masking and updates the page's icon and phone text. The confirm dialog's copy is
     * refreshed by its own click handler.
     */
    public final void togglePhoneVisibility() {
        mIsShowingFullPhoneNo = !mIsShowingFullPhoneNo;
        if (mIsShowingFullPhoneNo) {
            binding.vehicleParkingRightInputInfoIvSwitchPhoneShow
                    .setImageResource((R.mipmap.adsc_vehicle_ic_show_full_phone_no));
        } else {
            binding.vehicleParkingRightInputInfoIvSwitchPhoneShow
                    .setImageResource((R.mipmap.adsc_vehicle_ic_hide_part_phone_no));
        }
        updateMaskedPhone();
    }

    /**
     * Masks exactly four characters after (len - 4) / 2 leading ones and keeps the rest. For 11
     * characters, hide is 3, so the first 3 characters, four asterisks and the last 4 characters
     * remain. The number needs at least four characters: with three, the suffix start lies past
     * the end and substring throws.
     */
    public final void updateMaskedPhone() {
        if (TextUtils.isEmpty(mUserPhoneNo)) {
            Log.i(TAG, "UserPhoneNo isEmpty");
            return;
        }
        if (mIsShowingFullPhoneNo) {
            Log.i(TAG, "mIsShowingFullPhoneNo true");
            mDisplayPhoneNo = mUserPhoneNo;
        } else {
            int len = mUserPhoneNo.length();
            int hide = (len - 4) / 2; // hide 4 digits total
            mDisplayPhoneNo = mUserPhoneNo.substring(0, hide) + "****" + mUserPhoneNo.substring(len - (len - 4 - hide), len);
        }
        binding.vehicleParkingRightInputInfoTvPhone.setText(mDisplayPhoneNo);
    }

    /**
     * Sends the claim with the phone, plate and VIN. isLoading is set true before sending so that
     * Cancel in the confirm dialog stays blocked, and no transaction status listener is passed.
     */
    public final void claimParkingRight() {
        ParkingRightViewModel2 repository = mParkingRightViewModel.model;
        ParkingRightClaimReqBo reqBo = new ParkingRightClaimReqBo("", "PARKING_FREE", mUserPhoneNo, mPlateNo, mVin);
        Observable<BaseDataPack<ParkingRightClaimRespBo>> observable = mParkingRightViewModel.parkingRightService
                .claimBenefit("", reqBo);
        repository.isLoading.setValue(Boolean.TRUE);
        ParkingRightClaimCallback callback = new ParkingRightClaimCallback(repository);
        repository.requester.request(observable, callback, null);
    }

    @Override
    public final void onDestroy() {
        // The model lives in ADSUserService's store and outlives this activity. The claim result,
        // error message and loading flag are therefore cleared so they do not carry into the next
        // visit.
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        ParkingRightViewModel2 repository = mParkingRightViewModel.model;
        repository.rightResult.setValue(null);
        repository.errorMessage.setValue(null);
        repository.isLoading.setValue(Boolean.FALSE);
    }

}
