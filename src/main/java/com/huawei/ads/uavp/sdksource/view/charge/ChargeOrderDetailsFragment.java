/*
 * Displays one charging order's details and lets the user copy its order number or delete it. Data
 * arrives as AvpChargeTaskInfoRes values from the view model's charge-task LiveData, and each
 * non-null value is stored in mInfoVo before the fragment rebinds every text and visibility. It
 * then loads the operator logo with Glide and places it inline in the carrier reminder text.
 * Deleting goes through a confirmation dialog and an asynchronous service call. A successful
 * delete sets a flag that makes onDestroy publish a LicenseState once the fragment leaves the
 * screen.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.ChargeFragmentOrderDetailsBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.sdksource.view.adpter.CommonOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.releaseadssdk.R;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;

import java.util.List;

public class ChargeOrderDetailsFragment extends BaseBindingFragment<ChargeFragmentOrderDetailsBinding> {
    private static final String TAG = "OrderDetailsFragment";

    /**
     * Latest non-null task info from the observer; null until the first update arrives, and read
     * by the view, logo and delete paths.
     */
    private AvpChargeTaskInfoRes mInfoVo;

    private BaseUAvpViewModel mViewModel;

    /**
     * Registry whose tasks are all disposed in onDestroy.
     */
    private final RxTaskRegistry taskRegistry = new RxTaskRegistry();

    /**
     * Set only when the service confirms a delete, so that onDestroy can tell a delete exit from
     * an ordinary back navigation.
     */
    private boolean isQuitByDeleteOrder = false;

    @Override
    public void initViewBinding() {
        LogUtil2.info(TAG, "OrderDetailsFragment initViewBinding");
        // Exposes this fragment to the layout binding as its v variable.
        mBinding.setV(this);
        // The view model is fetched only once, so a repeated binding call reuses the same instance
        // and observer source.
        if (mViewModel == null) {
            mViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        }
        initListeners();
        // Connects the embedded view to the shared refresh-token listener, passing this fragment
        // as the second argument.
        mBinding.flOrderDetailsDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    @Override
    public int initLayoutId() {
        return R.layout.charge_fragment_order_details;
    }

    @Override
    public void initDataBinding(List<BaseViewModel> list) {
        // Do nothing here
    }

    private void initListeners() {
        // Without a view model there is nothing to observe, and the screen keeps its layout
        // defaults.
        if (mViewModel == null) {
            return;
        }
        mViewModel
                .getChargeTaskInfoVo()
                .observe(
                        LifecycleOwnerUtils.compatibleOwner(this),
                        this::onTaskInfoUpdated);
    }

    /**
     * Null emissions are ignored, so a previously shown order stays on screen instead of being
     * cleared.
     */
    private void onTaskInfoUpdated(AvpChargeTaskInfoRes chargeTaskInfoVo) {
        if (chargeTaskInfoVo != null) {
            mInfoVo = chargeTaskInfoVo;
            initView();
            // The logo is loaded after initView because initView writes the plain carrier text
            // first, and the logo callback later overwrites it with the spanned version.
            handleLogo();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        if (mInfoVo == null) {
            return;
        }
        mBinding.tvStationName.setText(
                ValidationUtils.isEmpty(mInfoVo.getStationName())
                        ? ContextResources.getString(R.string.ads_charge_order_state_default_name)
                        : mInfoVo.getStationName());
        mBinding.tvChargeFee.setText(getFeeDisplayInfo(mInfoVo.getFee()));

        boolean hasPaid = AvpChargeTaskInfoRes.PAY_STATUS_PAYED.equals(mInfoVo.getPayStatus());
        mBinding.tvChargeStatus.setText(
                hasPaid
                        ? ContextResources.getString(R.string.ads_charge_order_state_completed)
                        : ContextResources.getString(R.string.ads_charge_order_state_active));

        mBinding.tvContentLicense.setText(mInfoVo.getLicensePlate());
        mBinding.tvContentIntime.setText(replaceShowTimeFormat(mInfoVo.getChargeStartTime()));
        mBinding.tvContentOuttime.setText(replaceShowTimeFormat(mInfoVo.getChargeEndTime()));
        // Duration uses the charge end time when present, otherwise the task end time, otherwise
        // the one-argument form with only the start time.
        if (ValidationUtils.isNotEmpty(mInfoVo.getChargeEndTime())) {
            mBinding.tvContentDuration.setText(
                    CommonOrderDto.calculateDuration(mInfoVo.getChargeStartTime(), mInfoVo.getChargeEndTime()));
        } else if (ValidationUtils.isNotEmpty(mInfoVo.getEndTime())) {
            mBinding.tvContentDuration.setText(
                    CommonOrderDto.calculateDuration(mInfoVo.getChargeStartTime(), mInfoVo.getEndTime()));
        } else {
            mBinding.tvContentDuration.setText(CommonOrderDto.calculateDuration(mInfoVo.getChargeStartTime()));
        }

        // The fee appears twice, in the header and in the detail row, both formatted by
        // getFeeDisplayInfo.
        mBinding.tvContentFee.setText(getFeeDisplayInfo(mInfoVo.getFee()));
        mBinding.tvContentCarrier.setText(mInfoVo.getOperatorName());
        mBinding.tvContentOrderTime.setText(mInfoVo.getPayTime());
        mBinding.tvContentOrderCode.setText(mInfoVo.getBookNo());
        mBinding.tvContentDescriptionTwo.setText(
                ContextResources.getString(
                        R.string.ads_charge_order_electronic_invoice_contact, mInfoVo.getOperatorName()));
        mBinding.tvCarrier.setText(
                ContextResources.getString(R.string.ads_charge_order_remind_carrier, mInfoVo.getOperatorName()));

        mBinding.chargeOperatorDisplayRl.setVisibility(
                ValidationUtils.isNotEmpty(mInfoVo.getOperatorName()) ? View.VISIBLE : View.GONE);
        mBinding.lyIntime.setVisibility(
                ValidationUtils.isNotEmpty(mInfoVo.getChargeStartTime()) ? View.VISIBLE : View.GONE);
        mBinding.lyOuttime.setVisibility(
                ValidationUtils.isNotEmpty(mInfoVo.getChargeEndTime()) ? View.VISIBLE : View.GONE);
        // Duration is shown whenever a start time exists, even without an end time, because the
        // fallback branch above still produces a value.
        mBinding.lyDuration.setVisibility(
                ValidationUtils.isNotEmpty(mInfoVo.getChargeStartTime()) ? View.VISIBLE : View.GONE);
        mBinding.lyTime.setVisibility(
                ValidationUtils.isNotEmpty(mInfoVo.getPayTime()) ? View.VISIBLE : View.GONE);
        mBinding.lyCode.setVisibility(
                ValidationUtils.isNotEmpty(mInfoVo.getBookNo()) ? View.VISIBLE : View.GONE);
        // The carrier reminder row is shown only while the order is not yet paid.
        mBinding.lyCarrier.setVisibility(hasPaid ? View.GONE : View.VISIBLE);

        boolean hasEndTime = ValidationUtils.isNotEmpty(mInfoVo.getEndTime());
        // The bottom button row, which hosts the delete action, is shown only once the task has an
        // end time.
        mBinding.orderBottomBtnLr.setVisibility(hasEndTime ? View.VISIBLE : View.GONE);
    }

    private void handleLogo() {
        final ImageView view = mBinding.tvSupportLotImg;
        // mInfoVo is non-null here because handleLogo is only called right after onTaskInfoUpdated
        // assigns it.
        RequestBuilder<Bitmap> requestBuilder =
                com.bumptech.glide.Glide.with(this).asBitmap().load(mInfoVo.getOperatorLogo());

        requestBuilder.into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // Scale the logo to a fixed height of 20dp, keeping its aspect ratio
                        float ratio = (float) resource.getWidth() / (float) resource.getHeight();
                        int height = DisplayUtils.dp2px(20F);
                        // Width follows the aspect ratio; for example, a 300x100 logo gives ratio
                        // 3, so if dp2px(20F) returns 60 the bitmap becomes 180x60.
                        int width = (int) (DisplayUtils.dp2px(20F) * ratio);
                        final Bitmap bitmap = Bitmap.createScaledBitmap(resource, width, height, true);
                        view.setImageBitmap(bitmap);
                        String serviceSources =
                                ContextResources.getString(R.string.ads_charge_order_remind_carrier, mInfoVo.getOperatorName());
                        String imageStr = mInfoVo.getOperatorName();
                        insertImageIntoText(serviceSources, imageStr, bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        String serviceSources =
                                ContextResources.getString(R.string.ads_charge_order_remind_carrier, mInfoVo.getOperatorName());
                        String imageStr = mInfoVo.getOperatorName();
                        insertImageIntoText(serviceSources, imageStr, null);
                    }
                });
    }

    /**
     * Builds the carrier reminder with the logo drawn inline and the operator name emphasised; a
     * null bitmap falls back to the unstyled text.
     */
    private void insertImageIntoText(String originText, String imageStr, Bitmap bitmap) {
        if (bitmap == null) {
            mBinding.tvCarrier.setText(originText);
            return;
        }
        Context context = mContext;

        SpannableString spanText = new SpannableString(originText);
        // The whole text first gets a muted base colour, and later spans for the operator name are
        // drawn over it.
        spanText.setSpan(
                new ForegroundColorSpan(ContextResources.getColor(R.color.sixty_percent_black)),
                0,
                originText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ImageSpan replaces the single character at index 6 with the bitmap, so originText
        // must be at least 7 characters long or setSpan throws.
        spanText.setSpan(
                new ImageSpan(context, bitmap),
                6,
                7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // end is computed before the -1 check but is only used inside the guarded block.
        int start = originText.indexOf(imageStr);
        int end = start + imageStr.length();
        if (start != -1) {
            // Fixed ARGB integer used for the operator name, overriding the muted colour on that
            // range only.
            int color = -16777216;
            spanText.setSpan(
                    new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvCarrier.setText(spanText);
    }

    /**
     * Empty or null input gives an empty string; otherwise every hyphen becomes a slash, so
     * "YYYY-MM-DD hh:mm" shows as "YYYY/MM/DD hh:mm".
     */
    private static String replaceShowTimeFormat(String time) {
        if (ValidationUtils.isEmpty(time)) {
            return "";
        }
        return time.replace("-", "/");
    }

    @NonNull
    private static String getFeeDisplayInfo(double fee) {
        return ContextResources.getString(
                R.string.parking_fee, DecimalMath.equalZero(fee) ? "0" : ParkingOrder.DECIMAL_FORMAT.format(fee));
    }

    public void onCopyOrderIdClick() {
        // Copies the text currently displayed in the order-code view, which initView fills from
        // the book number; when that text is empty, nothing is copied and no toast is shown.
        String orderId = mBinding.tvContentOrderCode.getText().toString();
        if (ValidationUtils.isNotEmpty(orderId)) {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("vpd_order_id_copy", orderId);
            cm.setPrimaryClip(mClipData);
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_copy_order_successfully));
        }
    }

    public void onDeleteOrder(View view) {
        // Without loaded info or a task id there is nothing to delete, so no dialog is opened.
        if (mInfoVo == null || ValidationUtils.isEmpty(mInfoVo.getTaskId())) {
            return;
        }

        final CustomDialog customDialog =
                new CustomDialog(
                        false,
                        ContextResources.getString(R.string.ads_pay_order_delete_order),
                        ContextResources.getString(R.string.dialog_cancel));
        customDialog.setContentLayout(
                new CustomDialogContent.NormalDialogContentView(
                        getContext(),
                        ContextResources.getString(R.string.ads_pay_order_confirm_delete_order),
                        ContextResources.getString(R.string.ads_pay_order_delete_confirm_tips)));

        // The right button only closes the dialog, and the left button triggers the delete.
        customDialog.onRightBtnClick(
                customDialog::dismiss);
        customDialog.onLeftBtnClick(
                () -> onConfirmDelete(customDialog));

        customDialog.show(getParentFragmentManager(), "onDeleteOrder");
    }

    /**
     * Relies on mInfoVo being set, which onDeleteOrder checks before showing the dialog; the
     * dialog closes immediately while the delete result arrives later through the callback.
     */
    public void onConfirmDelete(CustomDialog customDialog) {
        deleteOrder(mInfoVo.getTaskId());
        customDialog.dismiss();
    }

    private void deleteOrder(String taskId) {
        UAvpModule.serviceManagement()
                .deleteChargeTask(taskId, new StandardResponseCallback<Boolean>() {
                    @Override
                    public void handleResponseData(@NonNull Boolean result) {
                        // The service result is logged as JSON before it is handled.
                        LogUtil2.info(TAG, "deleteChargeTask => ", new Gson().toJson(result));
                        handleDeleteChargeTaskRes(result);
                    }

                    @Override
                    public void handleTransactionMsg(TransactionMsg msg) {
                        // Only failure messages are handled, and they are treated like a false
                        // result so the user sees the failure toast; other transaction messages
                        // are ignored.
                        if (msg.isFailure()) {
                            LogUtil2.info(TAG, "deleteChargeTask msg failed : ", msg);
                            handleDeleteChargeTaskRes(false);
                        }
                    }
                });
    }

    private void handleDeleteChargeTaskRes(Boolean result) {
        // The flag is set before the isAdded check, so onDestroy still publishes the state even
        // when the fragment is already detached and navigation is skipped.
        if (result) {
            isQuitByDeleteOrder = true;
            if (isAdded()) {
                // Leaving the screen leads to onDestroy, where the delete flag is acted on.
                onBackPressed();
            }
        } else {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_charge_order_delete_failed));
        }
    }

    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy: ");
        // Disposes every task in the registry before the fragment is torn down.
        taskRegistry.onDestroyAllTask();
        if (isQuitByDeleteOrder) {
            // After a confirmed delete, a LicenseState built with true is published through
            // CarStateTopicManager so that subscribers to that type receive it.
            LicenseState parkingOrder = new LicenseState(true);
            CarStateTopicManager.getInstance().publish(LicenseState.class, parkingOrder);
        }
        super.onDestroy();
    }

    /** The task info observer body for app.core.FragmentObserver. */
    public static void updateTaskInfo(ChargeOrderDetailsFragment fragment, AvpChargeTaskInfoRes chargeTaskInfoVo) {
        // Runs the same path as the LiveData observer, so a null value is ignored and a non-null
        // one rebinds the views and reloads the logo.
        fragment.onTaskInfoUpdated(chargeTaskInfoVo);
    }
}
