/*
 * Fills an order detail card from one OrderDetail: status text with an optional countdown, the
 * vehicle picture and configuration, an action button chosen by status, a four-step delivery
 * progress card and an advisor section. The binding is inflated lazily on first use. setData sets
 * the visibility of each section on every call, so calling it again with another order redraws the
 * card without a separate reset. buildCountdownText is static and turns an expiry time plus a
 * description template into coloured HTML text.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.StepProgressCardView;
import com.elvatra.qiankun.model.mine.order.OrderStatusEnum;
import com.elvatra.qiankun.model.vehicle.order.OrderDetail;
import com.elvatra.qiankun.model.vehicle.poster.AdvisorContent;
import com.elvatra.qiankun.model.vehicle.poster.PurchaseAdvisor;
import com.elvatra.qiankun.vehicle.databinding.VehicleOrderDetailViewBinding;

import app.core.AppHelper;
import app.core.ClickListenerWrapper2;
import app.core.CountdownTextListener;
import app.core.ImageLoader;
import app.core.InflateBindingLambda;
import app.core.LazyFactory;
import kotlin.collections.ArraysKt;
import app.core.OrderDetailClickAction;
import app.core.OrderDetailClickHandler;
import kotlin.text.StringsKt;
import app.core.SynchronizedLazy;

/**
 * 订单详情view
 */
public final class VehicleOrderDetailView extends ConstraintLayout {
    /**
     * Holds the view binding, created through InflateBindingLambda with this view passed in, and
     * read only through getBinding.
     */
    public final SynchronizedLazy bindingLazy;

    private VehicleOrderDetailViewBinding getBinding() {
        return (VehicleOrderDetailViewBinding) bindingLazy.getValue();
    }

    public VehicleOrderDetailView(Context context) {
        this(context, null);
    }

    public VehicleOrderDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleOrderDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nothing is inflated here; the layout is built on the first getBinding call, which is in
        // setData.
        bindingLazy = LazyFactory.lazy(new InflateBindingLambda(context, this));
    }

    public void setData(OrderDetail orderDetail) {
        // A null order leaves whatever the previous call drew untouched.
        if (orderDetail == null) {
            return;
        }
        VehicleOrderDetailViewBinding binding = getBinding();
        binding.tvStatus.setText(orderDetail.getStatusDesc());
        String descUnderOrderStatus = orderDetail.getDescUnderorderStatus();
        binding.tvStatusDescription.setVisibility(descUnderOrderStatus != null ? VISIBLE : GONE);
        if (descUnderOrderStatus != null) {
            // Called with 0 and no listener before the text is chosen, so a description without
            // the placeholder is set with this end time and listener rather than those of an
            // earlier order.
            binding.tvStatusDescription.setEndTime(0, null);
            CharSequence dec = descUnderOrderStatus;
            //含有倒计时， 显示倒计时
            if (StringsKt.contains(descUnderOrderStatus, getContext().getString(R.string.order_countdown), false)) {
                Number expireTime = orderDetail.getExpireTime();
                dec = "";
                if (expireTime != null) {
                    binding.tvStatusDescription.setEndTime(expireTime.longValue(),
                            new CountdownTextListener(this, descUnderOrderStatus, orderDetail));
                    //取绝对时间
                    Spanned countdown = buildCountdownText(getContext(), expireTime.longValue(), descUnderOrderStatus, orderDetail.getStatus());
                    // A null result (expired, or under one second left on a deposit-paid status)
                    // shows empty text instead of the raw template.
                    dec = null != countdown ? countdown : "";
                }
            }
            binding.tvStatusDescription.setText(dec);
        }
        //车型图标
        ImageLoader.loadImageWithDefault(getContext(), orderDetail.getVehiclePreviewPicture(), binding.ivModel, R.mipmap.download_car_default);
        binding.tvCarInfo.setText(orderDetail.getConfigDescription());
        // The click handler is attached whatever the status, even when the button ends up hidden.
        binding.btOrder.setOnClickListener(new ClickListenerWrapper2(new OrderDetailClickHandler(this, orderDetail), 1));
        //显示底部的按钮
        int status = orderDetail.getStatus();
        // INTENT_PAID shows the button only when confirmOrderAvailable is 1. The next three
        // statuses each get a fixed label, and any other status hides the button.
        if (status == OrderStatusEnum.INTENT_PAID.getStatus()) {
            binding.btOrder.setVisibility(VISIBLE);
            if (orderDetail.getConfirmOrderAvailable() == 1) {
                binding.btOrder.setText(this.getContext().getString(R.string.vehicle_order_turn));
                binding.btOrder.setVisibility(VISIBLE);
            } else {
                binding.btOrder.setVisibility(GONE);
            }
        } else if (status == OrderStatusEnum.INTENT_PENDING_PAYMENT.getStatus()) {
            binding.btOrder.setVisibility(VISIBLE);
            binding.btOrder.setText(this.getContext().getString(R.string.vehicle_order_pay_deposit));
        } else if (status == OrderStatusEnum.DEPOSIT_PENDING_PAYMENT.getStatus()) {
            binding.btOrder.setVisibility(VISIBLE);
            binding.btOrder.setText(this.getContext().getString(R.string.vehicle_order_pay_money));
        } else if (status == OrderStatusEnum.DEPOSIT_PAID.getStatus()) {
            binding.btOrder.setVisibility(VISIBLE);
            binding.btOrder.setText(this.getContext().getString(R.string.vehicle_order_pay_lock_now));
        } else {
            binding.btOrder.setVisibility(GONE);
        }
        //进度条
        StepProgressCardView mStepProgressCardView = binding.stvProgress;
        mStepProgressCardView.setTitle(mStepProgressCardView.getContext().getString(R.string.vehicle_order_delivery_journey));
        mStepProgressCardView.setSubtitle(mStepProgressCardView.getContext().getString(R.string.vehicle_order_delivery_journey_tips));
        // The four step labels are fixed. getStep picks which of them is current.
        String[] data = {mStepProgressCardView.getContext().getString(R.string.vehicle_order_delivery_journey_step0),
                mStepProgressCardView.getContext().getString(R.string.vehicle_order_delivery_journey_step1),
                mStepProgressCardView.getContext().getString(R.string.vehicle_order_delivery_journey_step2),
                mStepProgressCardView.getContext().getString(R.string.vehicle_order_delivery_journey_step3)
        };
        mStepProgressCardView.setSteps(ArraysKt.asList(data));
        // Progress and the detail link appear only for statuses where isNeedShowButton is false. A
        // step of -1 hides the progress card but leaves the detail link visible.
        if (!OrderStatusEnum.Companion.isNeedShowButton(orderDetail.getStatus())) {
            binding.tvDetail.setVisibility(VISIBLE);
            binding.tvDetail.setOnClickListener(new ClickListenerWrapper2(new OrderDetailClickAction(this, orderDetail), 1));
            int step = OrderStatusEnum.Companion.getStep(orderDetail.getStatus());
            if (step == -1) {
                binding.stvProgress.setVisibility(GONE);
            } else {
                binding.stvProgress.setCurrentStep(step);
                binding.stvProgress.setVisibility(VISIBLE);
            }
        } else {
            binding.stvProgress.setVisibility(GONE);
            binding.tvDetail.setVisibility(GONE);
        }
        if (orderDetail.isHaveAdvisor()) {
            binding.purchaseAdvisor.setVisibility(VISIBLE);
            // The advisor is built from the order's consultant fields with a null first argument,
            // and the consultant name is set on it afterwards.
            PurchaseAdvisor advisor = new PurchaseAdvisor(null, new AdvisorContent(orderDetail.getConsultantAvatarUrl(), orderDetail.getDescUnderConsultant(), orderDetail.getConsultantPhone(), orderDetail.getOnlineServiceEntry()));
            advisor.setName(orderDetail.getConsultantName());
            binding.purchaseAdvisor.setResource(advisor);
        } else {
            binding.purchaseAdvisor.setVisibility(GONE);
        }
    }


    /**
     * For deposit-paid statuses, time is an absolute end time in epoch milliseconds and the
     * remaining time is split into days, hours, minutes and seconds. Other statuses hand time to
     * AppHelper.formatRemainingTime. The result replaces the placeholder in the description and is
     * parsed as HTML. A null return means there is nothing to show.
     */
    public static Spanned buildCountdownText(Context context, long time, String descUnderOrderStatus, int status) {
        String countdownText = null;
        //取绝对时间
        if (OrderStatusEnum.Companion.depositPaid(status)) {
            long currentTime = System.currentTimeMillis();
            // An end time already passed, or less than 1000 ms away, leaves countdownText null, so
            // the method returns null.
            if (time > currentTime) {
                long remainingTime = time - currentTime;
                if (remainingTime >= 1000) {
                    long remainingSeconds = remainingTime / 1000;
                    // Example: 90061000 ms left gives 90061 s, which is 1 day, 1 hour, 1 minute
                    // and 1 second and formats as 1天01时01分01秒.
                    long days = remainingSeconds / (60 * 60 * 24);
                    long hours = (remainingSeconds % (60 * 60 * 24)) / (60 * 60);
                    long minutes = (remainingSeconds % (60 * 60)) / 60;
                    long seconds = remainingSeconds % 60;
                    if (days > 0) {
                        countdownText = String.format("%d天%02d时%02d分%02d秒", days, hours, minutes, seconds);
                    } else {
                        // Under a day the day field is dropped, so 3725 s formats as 01时02分05秒.
                        countdownText = String.format("%02d时%02d分%02d秒", hours, minutes, seconds);
                    }
                }
            }
        } else {
            countdownText = AppHelper.formatRemainingTime(time);
        }

        if (null == countdownText) {
            return null;
        }
        // Replace the countdown placeholder with the colored countdown text
        String countdownPlaceHolder = context.getString(R.string.order_countdown);
        // The countdown is wrapped by the html_string_color format resource with the colour
        // #0093FF, so the later fromHtml call renders it coloured.
        countdownText = context.getString(R.string.html_string_color, "#0093FF", countdownText);
        // Kotlin's replace swaps every case-sensitive occurrence of the placeholder, not just the
        // first one.
        String desc = StringsKt.replace(descUnderOrderStatus, countdownPlaceHolder, countdownText, false);
        CharSequence dec = desc;
        // Flag 0 selects the legacy HTML parsing mode.
        return Html.fromHtml(dec.toString(), 0);
    }


}
