/*
 * Shows a parking fee card that reacts to three LiveData sources on a view model: payment support
 * info, the parking payment permission flag and the pending order. Each observer first decides
 * visibility through showPayFeeCard and updateVisible. Only when the card ends up visible does it
 * call updateParkCarDetail, which picks a ParkFeeGuideEnum state. setTextParkFeeCar then applies
 * that state's visibility and text to the inflated child views. The isVisible field is shared
 * state: updateVisible writes it, and each observer reads it straight away to decide whether to
 * refresh the details.
 */
package com.huawei.ads.uavp.sdksource.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.constants.parkfee.ParkFeeGuideEnum;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.releaseadssdk.R;

public class ParkingFeeCard extends LinearLayout {
    private static final String TAG = "ParkingFeeCard";
    private final TextView parkTimeTv;
    private final TextView parkFeeTv;
    private final TextView parkFeeWarnMsg;
    private final TextView cardTitle;
    private final TextView cardSubTitle;
    private final AppCompatButton mMainButton;
    private final AppCompatButton mSecondaryButton;
    private final View parkTimeDetail;
    private final View parkFeeDetail;
    /**
     * Mirrors the card's own visibility so that observers can skip detail updates while the card
     * is hidden.
     */
    private boolean isVisible = false;

    public ParkingFeeCard(@NonNull Context context) {
        this(context, null);
    }

    public ParkingFeeCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParkingFeeCard(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this LinearLayout itself, so every findViewById below looks
        // up children of this card.
        LayoutInflater.from(context).inflate(R.layout.ads_vpd_parkpay_layout, this);
        cardTitle = findViewById(R.id.ads_vpd_park_fee_title);
        cardSubTitle = findViewById(R.id.ads_vpd_park_fee_subtitle);
        mMainButton = findViewById(R.id.ads_vpd_park_fee_card_main_btn);
        mSecondaryButton = findViewById(R.id.ads_vpd_park_fee_card_secondary_btn);
        parkTimeDetail = findViewById(R.id.ads_vpd_park_time_detail);
        parkFeeDetail = findViewById(R.id.ads_vpd_park_fee_money_detail);
        parkFeeTv = findViewById(R.id.ads_vpd_park_fee);
        parkTimeTv = findViewById(R.id.ads_vpd_park_time);
        parkFeeWarnMsg = findViewById(R.id.ads_vpd_park_fee_warning_msg);
    }

    /**
     * A null text is ignored, so the view keeps whatever it showed before.
     */
    private void handleTextView(TextView textView, String substitute) {
        if (textView != null && substitute != null) {
            textView.setText(substitute);
        }
    }

    /**
     * The int is a string resource id, and -1 means "no text", so the view is left unchanged. For
     * example, getWarn() returning -1 leaves parkFeeWarnMsg as it was.
     */
    private void handleTextView(TextView textView, int substitute) {
        if (textView != null && substitute != -1) {
            textView.setText(substitute);
        }
    }

    /**
     * Applies one guide state: the time and money rows follow the enum flags, and the subtitle is
     * shown only when both rows are hidden. The warning line is shown only when a warning resource
     * exists, and exactly one of the two buttons is shown.
     */
    private void setTextParkFeeCar(ParkFeeGuideEnum parkFeeGuideEnum) {
        LogUtil2.info(TAG, "current ParkFee Status: ", parkFeeGuideEnum);
        parkTimeDetail.setVisibility(parkFeeGuideEnum.isTimeVisible()
                ? View.VISIBLE
                : View.GONE);
        parkFeeDetail.setVisibility(parkFeeGuideEnum.isMoneyVisible()
                ? View.VISIBLE
                : View.GONE);
        // For example, a state with the time row visible and the money row hidden gives subtitle
        // GONE; with both rows hidden the subtitle becomes VISIBLE and gets getMsg().
        cardSubTitle.setVisibility(parkFeeGuideEnum.isMoneyVisible() || parkFeeGuideEnum.isTimeVisible()
                ? View.GONE
                : View.VISIBLE);
        parkFeeWarnMsg.setVisibility(-1 == parkFeeGuideEnum.getWarn()
                ? View.GONE
                : View.VISIBLE);
        // The guide text goes only to the button that is visible; the hidden button keeps its old
        // label.
        if (parkFeeGuideEnum.isPrimaryUi()) {
            mMainButton.setVisibility(View.VISIBLE);
            mSecondaryButton.setVisibility(View.GONE);
            handleTextView((TextView) mMainButton, parkFeeGuideEnum.getGuide());
        } else {
            mMainButton.setVisibility(View.GONE);
            mSecondaryButton.setVisibility(View.VISIBLE);
            handleTextView((TextView) mSecondaryButton, parkFeeGuideEnum.getGuide());
        }
        handleTextView(cardTitle, parkFeeGuideEnum.getTitle());
        handleTextView(cardSubTitle, parkFeeGuideEnum.getMsg());
        // Guarded again here because handleTextView would skip -1 anyway; the warning view was
        // already hidden above for that case.
        if (-1 != parkFeeGuideEnum.getWarn()) {
            handleTextView(parkFeeWarnMsg, parkFeeGuideEnum.getWarn());
        }
    }

    /**
     * The card is shown only when all three inputs are non-null and the account is bound,
     * permission is granted and the payment info reports init; any null gives false. Example: bind
     * true, permission true, isInit false gives false.
     */
    private boolean showPayFeeCard(Boolean isTspAccountBind, Boolean permission,
                                   ParkingPaymentInfo2 paymentInfo) {
        boolean isShow = false;
        if (isTspAccountBind != null
                && permission != null
                && paymentInfo != null) {
            LogUtil2.info(TAG, "isTspAccountBind:", isTspAccountBind, ", permission:", permission,
                    ", isInit:", paymentInfo.isInit());
            isShow = isTspAccountBind && permission && paymentInfo.isInit();
        }
        return isShow;
    }

    /**
     * The checks run in a fixed order: terms agreed, then registered, then an order exists, then
     * the order state. The first failing check decides the guide state and stops.
     */
    private void updateParkCarDetail(ParkingPaymentInfo2 paymentInfo, ParkingOrder unpaidParkingOrder) {
        if (paymentInfo == null) {
            return;
        }
        if (!paymentInfo.isAgreed()) {
            setTextParkFeeCar(ParkFeeGuideEnum.TRY_NOW);
            return;
        }
        if (!paymentInfo.isRegistered()) {
            setTextParkFeeCar(ParkFeeGuideEnum.ADD_PLANET);
            return;
        }
        if (unpaidParkingOrder == null) {
            setTextParkFeeCar(ParkFeeGuideEnum.NO_ORDER_OTHER_REASONS);
            return;
        }

        // An order in progress shows fee and time, with the need-pay or free state chosen by
        // isUnpaid. The order values are written after setTextParkFeeCar so they replace the enum
        // defaults.
        if (unpaidParkingOrder.isInProgress()) {
            setTextParkFeeCar(unpaidParkingOrder.isUnpaid() ? ParkFeeGuideEnum.PARK_FEE_NEED_PAY
                    : ParkFeeGuideEnum.PARK_FEE_ORDER_FREE);
            handleTextView(parkFeeTv, unpaidParkingOrder.getParkFee());
            handleTextView(parkTimeTv, unpaidParkingOrder.getParkingTime());
        } else if (unpaidParkingOrder.isPaidButNotLeft()) {
            setTextParkFeeCar(ParkFeeGuideEnum.PAID_BUT_NOT_LEAVE);
            handleTextView(parkTimeTv, unpaidParkingOrder.getParkingTime());
            handleTextView(parkFeeWarnMsg, unpaidParkingOrder.getOrderWarnMsg());
        }
    }

    private void updateVisible(boolean paymentFeeCard) {
        // The field is set before setVisibility so that the caller's following isVisible check
        // sees the new value.
        isVisible = paymentFeeCard;
        LogUtil2.info(TAG, "update its visible to ", isVisible);
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * parking data init
     * <p>
     * 初始化订阅
     *
     * @param viewModel view model holding the parking payment data
     * @param owner     lifecycle's owner
     *                  <br>生命周期持有者
     */
    public void initPaymentBinding(final BaseUAvpViewModel viewModel, LifecycleOwner owner) {
        // Without both an owner and a view model, no observers are registered and the card never
        // changes visibility by itself.
        if (owner == null || viewModel == null) {
            return;
        }
        // Each observer combines its new value with the current values of the other sources, so
        // the result does not depend on which LiveData emits first. getBindTsp is read but not
        // observed, so its value is taken as it stands whenever one of these three sources
        // changes.
        viewModel.getParkingPaymentSupportedInfo().observe(owner, new Observer<ParkingPaymentInfo2>() {
            @Override
            public void onChanged(final ParkingPaymentInfo2 parkingPaymentInfo) {
                updateVisible(showPayFeeCard(viewModel.getBindTsp().getValue(),
                        viewModel.getIsParkingPayment().getValue(), parkingPaymentInfo));
                // Details are refreshed only while visible; a hidden card keeps its previous text
                // until it becomes visible again.
                if (!isVisible) {
                    return;
                }
                updateParkCarDetail(parkingPaymentInfo, viewModel.getWaitPayOrder().getValue());
            }
        });
        viewModel.getIsParkingPayment().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                LogUtil2.info(TAG, "mIsParkingPayment:", flag);
                // This observer toggles visibility and refreshes the details when the card is shown.
                updateVisible(showPayFeeCard(viewModel.getBindTsp().getValue(), flag,
                        viewModel.getParkingPaymentSupportedInfo().getValue()));
                if (!isVisible) {
                    return;
                }
                updateParkCarDetail(viewModel.getParkingPaymentSupportedInfo().getValue(),
                        viewModel.getWaitPayOrder().getValue());
            }
        });
        // A new pending order, null included, is passed straight to updateParkCarDetail, where
        // null selects NO_ORDER_OTHER_REASONS if the earlier checks pass.
        viewModel.getWaitPayOrder().observe(owner, new Observer<ParkingOrder>() {
            @Override
            public void onChanged(ParkingOrder unpaidParkingOrder) {
                updateVisible(showPayFeeCard(viewModel.getBindTsp().getValue(),
                        viewModel.getIsParkingPayment().getValue(),
                        viewModel.getParkingPaymentSupportedInfo().getValue()));
                if (!isVisible) {
                    return;
                }
                updateParkCarDetail(viewModel.getParkingPaymentSupportedInfo().getValue(), unpaidParkingOrder);
            }
        });
    }

    /**
     * set on click listener
     * <p>
     * 给主按钮和次按钮设置点击监听事件
     *
     * @param listener on click listener
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is attached to both buttons rather than to the card, so the same handler
        // runs whichever of the two is currently shown.
        mMainButton.setOnClickListener(listener);
        mSecondaryButton.setOnClickListener(listener);
    }
}
