/*
 * Binds accessory order rows: each row gets status, creation time, cover image, product name and
 * specs, price, quantity, order number with a copy button, and a total price whose label depends
 * on whether the order has been paid. Orders waiting for payment with a known expiry also get a
 * countdown, whose text comes from buildCountdownText and which is given an OrderCountdownListener
 * holding this adapter. The "more" button, the copy button and the whole row each get their own
 * click handler; the row's handler is the view holder itself.
 */
package com.elvatra.qiankun.mine.order;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.databinding.MineAccessoriesOrderItemBinding;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import com.elvatra.qiankun.model.mine.order.OrderAction;
import com.elvatra.qiankun.model.mine.order.OrderStatus;

import app.core.AppHelper;
import app.core.AppHolder;
import app.core.ClickAction;
import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import app.core.CopyIdClickListener;
import app.core.DownstreamObserver;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.core.OrderCountdownListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description: 配件订单列表 适配器
 */

public final class AccessoriesOrdersAdapter extends BaseAdapter<AccessoriesOrderInfo> {
    public DownstreamObserver orderCallback;
    public OrderMorePopWindow popupWindow;

    public AccessoriesOrdersAdapter() {
        super(0);
    }

    /**
     * Returns null when the remaining time cannot be formatted; otherwise it puts the time,
     * colored #FF7B00 through the html_string_color format resource, before the pay-countdown
     * label, separated by one space, and parses the result as HTML with flags 0 (legacy mode).
     */
    public static Spanned buildCountdownText(Context context, long expireTaime) {
        String formatRemainingTime = AppHelper.formatRemainingTime(expireTaime);
        return formatRemainingTime != null ? Html.fromHtml(String.format("%s %s", Arrays.copyOf(new Object[]{context.getString(R.string.html_string_color, "#FF7B00", formatRemainingTime), context.getString(R.string.order_status_pay_countdown)}, 2)), 0) : null;
    }

    @Override
    public final int getLayoutId(int i) {
        return com.elvatra.qiankun.mine.R.layout.mine_accessories_order_item;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<AccessoriesOrderInfo> viewHolder, int i) {
        CharSequence string;
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binding is taken before the null-item check so that the row click listener at the
        // end is set even for a position without an item.
        MineAccessoriesOrderItemBinding binding = MineAccessoriesOrderItemBinding.bind(holder.itemView);
        AccessoriesOrderInfo item = getItem(i);
        if (item != null) {
            binding.tvStatus.setText(item.getStatusShow());
            TextView textView = binding.tvTime;
            Date date = new Date(item.getCreateTime());
            String sdf = "yyyy/MM/dd HH:mm";
            Locale locale = Locale.ROOT;
            // A new formatter per bind with pattern yyyy/MM/dd HH:mm, Locale.ROOT and the device's
            // default time zone; Date reads getCreateTime as epoch milliseconds.
            String format = new SimpleDateFormat(sdf, locale).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(sdf, Locale.ROOT).format(date)");
            textView.setText(format);
            String productPicture = item.getProductPicture();
            AppCompatImageView appCompatImageView = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivCover");
            ImageLoader.loadImageWithDefault(holder.getItemContext(), productPicture, appCompatImageView, 0, 24);
            binding.tvMktName.setText(item.getProductName());
            TextView textView2 = binding.tvSpec;
            List<String> specValues = item.getSpecValues();
            // Joins with two spaces and no prefix, postfix or limit (-1), so specs ["Red", "XL"]
            // read "Red  XL"; a null list clears the text.
            textView2.setText(specValues != null ? CollectionsKt.joinToString(specValues, "  ", "", "", -1, "...", null) : null);
            View view = binding.tvSpec;
            List<String> specValues2 = item.getSpecValues();
            // Hidden for a null or empty spec list so a recycled row drops its old specs.
            view.setVisibility(specValues2 != null && !specValues2.isEmpty() ? View.VISIBLE : View.GONE);
            binding.tvPrice.setText(item.getPriceShow());
            binding.tvQuantity.setText(item.getQuantityStr());
            TextView textView4 = binding.tvQuantity;
            // Visibility compares getProductCountShow with the exact string "0" (8 is GONE, 0 is
            // VISIBLE), while the text comes from getQuantityStr.
            textView4.setVisibility(Intrinsics.areEqual(item.getProductCountShow(), "0") ? 8 : 0);
            binding.tvOrderNumber.setText(item.getId());
            View view2 = binding.ivCopyOrder;
            Intrinsics.checkNotNullExpressionValue(view2, "ivCopyOrder");
            view2.setOnClickListener(new ClickListenerWrapper2(new CopyIdClickListener(item), 1));
            // The countdown is shown only when the status equals WAIT_PAYMENT's status and an
            // expiry time exists; every other case hides it, which also hides a countdown left on
            // a recycled view.
            if (Intrinsics.areEqual(item.getStatus(), OrderStatus.WAIT_PAYMENT.getStatus())) {
                TextView textView5 = binding.tvCountdown;
                Number expireTime = item.getExpireTime();
                if (expireTime != null) {
                    long longValue = expireTime.longValue();
                    binding.tvCountdown.setText(buildCountdownText(holder.getItemContext(), longValue));
                    // The view is tagged with its holder before setEndTime receives the end time
                    // and a listener holding this adapter.
                    binding.tvCountdown.setTag(holder);
                    binding.tvCountdown.setEndTime(longValue, new OrderCountdownListener(this));
                    textView5.setVisibility(View.VISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            } else {
                TextView textView6 = binding.tvCountdown;
                textView6.setVisibility(View.GONE);
            }
            TextView textView7 = binding.tvMore;
            List<OrderAction> orderActions = item.getOrderActions();
            // Shown only when the order has at least one action; the click listener below is
            // attached either way.
            textView7.setVisibility(orderActions == null || orderActions.isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvMore.setOnClickListener(new ClickAction(this, 11, binding, holder));
            TextView textView8 = binding.tvTotalPriceTitle;
            // Paid orders are labeled with order_actual_payment, others with order_payables. Both
            // branches read the string from AppHolder.mApplication: a null application throws
            // UninitializedPropertyAccessException, and an application whose resources are null
            // yields an empty label.
            if (OrderStatus.Companion.hasPayed(item.getStatus())) {
                int actual_payment = R.string.order_actual_payment;
                if (AppHolder.mApplication != null) {
                    Context context = AppHolder.mApplication;
                    if (context != null) {
                        if (context.getResources() != null) {
                            Context context2 = AppHolder.mApplication;
                            if (context2 != null) {
                                string = context2.getString(actual_payment);
                                Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                throw null;
                            }
                        } else {
                            string = "";
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
            } else {
                int payables = R.string.order_payables;
                if (AppHolder.mApplication != null) {
                    Context context3 = AppHolder.mApplication;
                    if (context3 != null) {
                        if (context3.getResources() != null) {
                            Context context4 = AppHolder.mApplication;
                            if (context4 != null) {
                                string = context4.getString(payables);
                                Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                throw null;
                            }
                        } else {
                            string = "";
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
            }
            textView8.setText(string);
            binding.tvTotalPrice.setText(item.getTotalPriceShow());
        }
        // Runs for every position, so even a null item's row is clickable through its holder.
        binding.getRoot().setOnClickListener(holder);
    }

}
