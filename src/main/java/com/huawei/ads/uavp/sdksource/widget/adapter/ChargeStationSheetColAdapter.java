/*
 * Binds a list of charge stations to recycled rows and turns row and button taps into listener
 * calls. For each row, onBindViewHolder runs a fixed series of init methods on the station at that
 * position. Those methods fill the labels, hours, discount, price, slot counts and wait counts,
 * then choose the button text, alpha and enabled state. Button state depends on two fields shared
 * across the adapter: the station recorded as appointed and a one-shot flag set by the last
 * direct-charge tap. Click handlers re-read mItemList at the position captured during the bind.
 * They check operating hours again before calling the charge listener.
 */
package com.huawei.ads.uavp.sdksource.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ChargeStationClickListener;
import com.huawei.ads.embed.ChargeStationClickListener2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeStationType;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeFeeInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.releaseadssdk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter for the charge station list; each row shows type labels, operating hours, fees, slot
 * counts, wait counts and an appoint or charge button. Rows are recycled, so each init method sets
 * the visibility of the views it controls on every bind.
 */
public class ChargeStationSheetColAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "ChargeStationSheetColAdapter";

    /**
     * Set by handleAppointClickInternal when the tapped button read "go charge". It is cleared by
     * the first later bind of an appointed station. It is shared by all rows, so only that one
     * bind shows the go-charge text instead of cancel-appoint.
     */
    private boolean mIsClickDirectCharge = false;

    private Context mContext;

    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear on the next
     * bind or count; RecyclerView still needs a notify call to rebind.
     */
    private List<AvpChargeStationRes> mItemList;

    private ChargeStationClickListener mToChargeListener;

    private ChargeStationClickListener2 mOnItemColClickListener;

    /**
     * When non-null, rows with a different station number get a disabled appoint button; a null
     * value leaves every appoint-enabled row clickable.
     */
    private AvpChargeStationRes mIsAppointedStation;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param mItemList 数据
     */
    public ChargeStationSheetColAdapter(Context context, List<AvpChargeStationRes> mItemList) {
        mContext = context;
        this.mItemList = mItemList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so layout params resolve.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_avp_charging_station, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        LogUtil2.info(TAG, "ChargeStationSheetColAdapter onBindViewHolder.");
        AvpChargeStationRes chargeStationResItem = mItemList.get(position);
        // 初始化充电类型标签View
        initChargeTypeLabelView(helper, chargeStationResItem);
        // 初始化运营时间View
        initChargeInfoView(helper, chargeStationResItem);
        // 初始化充电优惠金额View
        initChargeDiscountView(helper, chargeStationResItem);
        // 初始化充电电价View
        initChargeFeeView(helper, chargeStationResItem);
        // 初始化充电站点View
        initSpotNumView(helper, chargeStationResItem);
        // 初始化等待人数View
        initWaitNumView(helper, chargeStationResItem);
        // 初始化站点状态View
        initStationStateView(helper, chargeStationResItem);
        // 初始化预约View
        initAppointBtnView(helper, chargeStationResItem, position);
        // 初始化卡片点击事件
        initItemClickEvent(helper, position);
        // Name and distance are set after the init methods; the distance text comes from
        // GpsManager using the station's latitude and longitude.
        helper.setText(R.id.tv_charging_name, chargeStationResItem.getStationName());
        helper.setText(R.id.tv_charging_distance, GpsManager.getInstance()
            .calculateDistance(chargeStationResItem.getStationLat(), chargeStationResItem.getStationLng()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * 设置充电点击监听器
     *
     * @param listener 充电点击监听器
     */
    public void setChargeListener(ChargeStationClickListener listener) {
        mToChargeListener = listener;
    }

    /**
     * 设置Adapter的item点击监听器
     *
     * @param onItemClickListener 点击监听器
     */
    public void setOnItemColClickListener(ChargeStationClickListener2 onItemClickListener) {
        mOnItemColClickListener = onItemClickListener;
    }

    /**
     * 更新已预约的充电站
     *
     * @param isAppointedStation 已预约的充电站
     */
    public void updateIsAppointedStation(AvpChargeStationRes isAppointedStation) {
        // Only stores the station; rows already on screen keep their button state until they are
        // bound again.
        mIsAppointedStation = isAppointedStation;
    }

    /**
     * 初始化充电类型标签
     *
     * @param viewHolder viewholder
     * @param chargeStationResItem 充电数据
     */
    private void initChargeTypeLabelView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        // 充电类型标签
        LinearLayout autoTypeLl = (LinearLayout) viewHolder.getView(R.id.charge_station_auto_type_ll);
        LinearLayout artiTypeLl = (LinearLayout) viewHolder.getView(R.id.charge_station_arti_type_ll);
        autoTypeLl.setVisibility(View.GONE);
        artiTypeLl.setVisibility(View.GONE);
        // Both labels are hidden first, so NONE returns early with no label shown.
        if (chargeStationResItem.getChargeStationType() == ChargeStationType.NONE.getChargeStationType()) {
            return;
        }
        // A type value matching none of the four enum values also leaves both labels hidden.
        if (chargeStationResItem.getChargeStationType() == ChargeStationType.AUTO.getChargeStationType()) {
            autoTypeLl.setVisibility(View.VISIBLE);
        } else if (chargeStationResItem.getChargeStationType() == ChargeStationType.ARTI.getChargeStationType()) {
            artiTypeLl.setVisibility(View.VISIBLE);
        } else if (chargeStationResItem.getChargeStationType() == ChargeStationType.AUTO_AND_ARTI.getChargeStationType()) {
            autoTypeLl.setVisibility(View.VISIBLE);
            artiTypeLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化运营时间
     *
     * @param viewHolder viewHolder
     * @param chargeStationResItem 充电站数据
     */
    private void initChargeInfoView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        // 人工信息布局
        TextView artiInfoView = (TextView) viewHolder.getView(R.id.charge_station_arti_info_view);
        // 自助信息布局
        TextView autoInfoView = (TextView) viewHolder.getView(R.id.charge_station_auto_info_view);
        // Each info line is built from floor and operating time: "B2 | 08:00-22:00" when both are
        // set, one part alone when only one is set, and the view is hidden when both are empty.
        String artiInfo = "";
        // Example: floor "B2" with empty time gives "B2"; empty floor with time "08:00-22:00"
        // gives just the time.
        if (ValidationUtils.isNotEmpty(chargeStationResItem.getChargeArtiOperateTime()) &&
                ValidationUtils.isNotEmpty(chargeStationResItem.getArtiFloorStr())) {
            artiInfo = chargeStationResItem.getArtiFloorStr() + " | " + chargeStationResItem.getChargeArtiOperateTime();
        } else if (ValidationUtils.isEmpty(chargeStationResItem.getChargeArtiOperateTime()) &&
                ValidationUtils.isNotEmpty(chargeStationResItem.getArtiFloorStr())) {
            artiInfo = chargeStationResItem.getArtiFloorStr();
        } else if (ValidationUtils.isNotEmpty(chargeStationResItem.getChargeArtiOperateTime()) &&
                ValidationUtils.isEmpty(chargeStationResItem.getArtiFloorStr())) {
            artiInfo = chargeStationResItem.getChargeArtiOperateTime();
        }
        if (ValidationUtils.isNotEmpty(artiInfo)) {
            artiInfoView.setText(artiInfo);
            artiInfoView.setVisibility(View.VISIBLE);
        } else {
            artiInfoView.setVisibility(View.GONE);
        }

        String autoInfo = "";
        if (ValidationUtils.isNotEmpty(chargeStationResItem.getChargeAutoOperateTime()) &&
                ValidationUtils.isNotEmpty(chargeStationResItem.getAutoFloorStr())) {
            autoInfo = chargeStationResItem.getAutoFloorStr() + " | " + chargeStationResItem.getChargeAutoOperateTime();
        } else if (ValidationUtils.isEmpty(chargeStationResItem.getChargeAutoOperateTime()) &&
                ValidationUtils.isNotEmpty(chargeStationResItem.getAutoFloorStr())) {
            autoInfo = chargeStationResItem.getAutoFloorStr();
        } else if (ValidationUtils.isNotEmpty(chargeStationResItem.getChargeAutoOperateTime()) &&
                ValidationUtils.isEmpty(chargeStationResItem.getAutoFloorStr())) {
            autoInfo = chargeStationResItem.getChargeAutoOperateTime();
        }
        if (ValidationUtils.isNotEmpty(autoInfo)) {
            autoInfoView.setText(autoInfo);
            autoInfoView.setVisibility(View.VISIBLE);
        } else {
            autoInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化充电优惠View
     *
     * @param viewHolder           Item Viewholder
     * @param chargeStationResItem 充电站数据
     */
    private void initChargeDiscountView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        LinearLayout discountLl = (LinearLayout) viewHolder.getView(R.id.discount_info_ll);
        TextView discountTextView = (TextView) viewHolder.getView(R.id.discount_info_text);
        AppCompatImageView discountImageView = (AppCompatImageView) viewHolder.getView(R.id.discount_icon);
        // Both branches set background, text, color and icon, so a recycled row never keeps the
        // orange style from a previous station.
        if (ValidationUtils.isNotEmpty(chargeStationResItem.getParkFee())) {
            discountLl.setBackgroundResource(R.drawable.charge_station_fee_addition_orange_bg);
            discountTextView.setText(chargeStationResItem.getParkFee());
            discountTextView.setTextColor(ContextResources.getColor(R.color.orange));
            discountImageView.setBackgroundResource(R.drawable.png_ic_discount);
        } else {
            discountLl.setBackgroundResource(R.drawable.charge_station_fee_addition_normal_bg);
            discountTextView.setText(ContextResources.getString(R.string.charge_station_discount_default_text));
            discountTextView.setTextColor(ContextResources.getColor(R.color.black_60alpha));
            discountImageView.setBackgroundResource(R.drawable.png_ic_discount_default);
        }
    }

    /**
     * 初始化充电电价View
     *
     * @param viewHolder           Item Viewholder
     * @param chargeStationResItem 充电站数据
     */
    private void initChargeFeeView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        TextView feeView = (TextView) viewHolder.getView(R.id.tv_elecprice);
        LinearLayout feeLl = (LinearLayout) viewHolder.getView(R.id.tv_elecprice_ll);
        // Hidden up front so the label stays hidden unless a matching fee entry is found below.
        feeLl.setVisibility(View.GONE);
        if (ValidationUtils.isNotEmpty(chargeStationResItem.getChargingFeeInfo())) {
            for (AvpChargeFeeInfoRes chargeFeeInfoRes : chargeStationResItem.getChargingFeeInfo()) {
                // Null entries and entries outside the current fee range are skipped; the first
                // in-range entry with a positive price wins and ends the loop.
                if (chargeFeeInfoRes != null && chargeFeeInfoRes.getIsInChargeFeeRange()) {
                    double elecPrice = chargeFeeInfoRes.getElecPrice();
                    if (elecPrice > 0) {
                        // Locale.ROOT keeps a dot decimal separator whatever the device locale; a
                        // price of 1.2 shows as "1.20".
                        feeView.setText(String.format(Locale.ROOT, "%.2f", elecPrice));
                        feeLl.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 初始话充电站点View
     *
     * @param viewHolder           Item Viewholder
     * @param chargeStationResItem 充电站数据
     */
    private void initSpotNumView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        // The fast and slow blocks show only when the station has at least one slot of that kind.
        viewHolder.getView(R.id.fast_ll).setVisibility(
            chargeStationResItem.getFastParkingSlotNum() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.getView(R.id.slow_ll).setVisibility(
            chargeStationResItem.getSlowParkingSlotNum() > 0 ? View.VISIBLE : View.GONE);
        // The state label picks the first text when at least one fast slot is free and the second
        // when none is.
        viewHolder.setText(R.id.tv_fast_slot_state,
            chargeStationResItem.getFastParkingFreeSlotNum() > 0 ? "闲" : "忙");
        viewHolder.setText(R.id.tv_fast_free_slot_num,
            String.valueOf(chargeStationResItem.getFastParkingFreeSlotNum()));
        // Free count and total share a line, so 2 free of 3 slots reads "2" followed by "/3".
        viewHolder.setText(R.id.tv_fast_slot_num,
            "/" + chargeStationResItem.getFastParkingSlotNum());
        viewHolder.setText(R.id.tv_slow_slot_state,
            chargeStationResItem.getSlowParkingFreeSlotNum() > 0 ? "闲" : "忙");
        viewHolder.setText(R.id.tv_slow_free_slot_num,
            String.valueOf(chargeStationResItem.getSlowParkingFreeSlotNum()));
        viewHolder.setText(R.id.tv_slow_slot_num,
            "/" + chargeStationResItem.getSlowParkingSlotNum());
    }

    /**
     * 初始化充电站点等待人数View
     *
     * @param viewHolder           Item Viewholder
     * @param chargeStationResItem 充电站数据
     */
    private void initWaitNumView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        // 快充车位等待人数
        int fastParkingWaitNum = 0;
        // 慢充车位等待人数
        int slowParkingWaitNum = 0;
        // Queued appointments are summed over every slot entry by charging type; entries whose
        // type is neither "FAST" nor "SLOW", or whose wait list is null, add nothing.
        for (AvpChargeSlotInfoRes slotInfoRes : chargeStationResItem.getParkingSlotInfoList()) {
            if ("FAST".equals(slotInfoRes.getChargingType()) && slotInfoRes.getWaitAppointmentList() != null) {
                fastParkingWaitNum = fastParkingWaitNum + slotInfoRes.getWaitAppointmentList().size();
            }
            if ("SLOW".equals(slotInfoRes.getChargingType()) && slotInfoRes.getWaitAppointmentList() != null) {
                slowParkingWaitNum = slowParkingWaitNum + slotInfoRes.getWaitAppointmentList().size();
            }
        }
        // Slot count is subtracted from total queued appointments: 5 queued across FAST slots at a
        // station with 3 fast slots gives 2. That figure is shown only when no fast slot is free.
        int fastParkingWaitNumResult = fastParkingWaitNum - chargeStationResItem.getFastParkingSlotNum();
        int slowParkingWaitNumResult = slowParkingWaitNum - chargeStationResItem.getSlowParkingSlotNum();
        if (fastParkingWaitNumResult > 0 && chargeStationResItem.getFastParkingFreeSlotNum() == 0) {
            // This branch sets the text and shows the views again, since the else branch may have
            // hidden them on a recycled row.
            viewHolder.getView(R.id.tv_fast_wait_num_1).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_fast_wait_num_2).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_fast_wait_num_3).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_fast_wait_num_2, String.valueOf(fastParkingWaitNumResult));
        } else {
            viewHolder.getView(R.id.tv_fast_wait_num_1).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_fast_wait_num_2).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_fast_wait_num_3).setVisibility(View.GONE);
        }
        if (slowParkingWaitNumResult > 0 && chargeStationResItem.getSlowParkingFreeSlotNum() == 0) {
            viewHolder.getView(R.id.tv_slow_wait_num_1).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_slow_wait_num_2).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_slow_wait_num_3).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_slow_wait_num_2, String.valueOf(slowParkingWaitNumResult));
        } else {
            viewHolder.getView(R.id.tv_slow_wait_num_1).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_slow_wait_num_2).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_slow_wait_num_3).setVisibility(View.GONE);
        }
    }

    /**
     * 初始化充电站点状态View
     *
     * @param viewHolder           Item Viewholder
     * @param chargeStationResItem 充电站数据
     */
    private void initStationStateView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem) {
        // 站点图标
        AppCompatImageView stationIcon = (AppCompatImageView) viewHolder.getView(R.id.iv_charging_icon);
        // AUTO and AUTO_AND_ARTI stations get the auto icon; every other type, including NONE,
        // gets the manual icon.
        if (chargeStationResItem.getChargeStationType() == ChargeStationType.AUTO.getChargeStationType() ||
                chargeStationResItem.getChargeStationType() == ChargeStationType.AUTO_AND_ARTI.getChargeStationType()) {
            stationIcon.setImageResource(R.drawable.png_ic_auto_charge);
        } else {
            stationIcon.setImageResource(R.drawable.png_ic_arti_charge);
        }
    }

    /**
     * 初始化充电站预约按钮
     *
     * @param viewHolder           Item Viewholder
     * @param chargeStationResItem 充电站数据
     */
    private void initAppointBtnView(final BaseViewHolder viewHolder, final AvpChargeStationRes chargeStationResItem, final int itemNo) {
        // 预约按钮
        TextView appointButton = (TextView) viewHolder.getView(R.id.btn_to_charge);
        // The click lambda captures the bind-time position, which handleAppointClickInternal uses
        // to look the station up again.
        appointButton.setOnClickListener(view -> handleAppointClickInternal(itemNo, appointButton, view));
        // 显示是否已预约
        if (chargeStationResItem.isAppointed()) {
            // 如果点击的是“直接充电”，则显示“直接充电”
            if (mIsClickDirectCharge) {
                appointButton.setText(ContextResources.getString(R.string.charge_station_btn_text_go_charge));
                // Cleared right away so later binds of appointed stations show cancel-appoint
                // again.
                mIsClickDirectCharge = false;
            } else {
                appointButton.setText(ContextResources.getString(R.string.charge_station_btn_text_cancel_appoint));
            }
        } else {
            // 当没有空闲车位时显示“预约”，当有空闲车位时显示“直接充电”
            int freeSlotNum = chargeStationResItem.getSlowParkingFreeSlotNum() + chargeStationResItem.getFastParkingFreeSlotNum();
            // Free fast and slow slots are added together: 0 + 0 shows appoint, while 1 + 0 shows
            // go charge.
            if (freeSlotNum <= 0) {
                appointButton.setText(ContextResources.getString(R.string.charge_station_btn_text_appoint));
            } else {
                appointButton.setText(ContextResources.getString(R.string.charge_station_btn_text_go_charge));
            }
        }
        // 判断是否不在运营时间内
        if (isNotInOperateTime(chargeStationResItem)) {
            // The button stays enabled so a tap reaches handleAppointClickInternal, which shows
            // the out-of-hours toast instead of calling the listener.
            appointButton.setAlpha(0.5f);
            // 置灰不禁止点击
            appointButton.setEnabled(true);
        } else if (chargeStationResItem.isAppointEnable()) {
            // 有预约，并且预约不是此station时，不可以操作其它station的预约
            if (mIsAppointedStation != null && !Objects.equals(mIsAppointedStation.getStationNo(), chargeStationResItem.getStationNo())) {
                appointButton.setAlpha(0.5f);
                appointButton.setEnabled(false);
            } else {
                appointButton.setAlpha(1);
                appointButton.setEnabled(true);
            }
        } else {
            // When the station does not allow appointments, the button is dimmed and disabled
            // whatever the appointed station is.
            appointButton.setAlpha(0.5f);
            appointButton.setEnabled(false);
        }
    }

    /**
     * 初始化卡片的点击事件
     *
     * @param viewHolder Item Viewholder
     */
    private void initItemClickEvent(final BaseViewHolder viewHolder, final int itemNo) {
        // 卡片点击
        viewHolder.itemView.setOnClickListener(view -> handleItemClickInternal(itemNo, view));
    }

    /**
     * 获取当前时间是否处于运营时间内
     *
     * @param startTime 开始时间（HH:mm），为空时按00:00
     * @param endTime 结束时间（HH:mm），为空时按24:00
     * @return 是否处于运营时间内，时间解析失败时返回true
     */
    private boolean getIsInOperateTime(String startTime, String endTime) {
        try {
            // A new formatter is built on each call; Locale.ROOT makes the "HH:mm" digits
            // locale-independent so they parse back as integers.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ROOT);
            Date curDate = new Date(System.currentTimeMillis());
            String strCurTime = dateFormat.format(curDate);
            // An empty start means 00:00 (0 minutes) and an empty end means 24:00 (1440 minutes),
            // so a station with no times set is always open.
            String startOperateTime = !ValidationUtils.isNotEmpty(startTime) ? "00:00" : startTime;
            String endOperateTime = !ValidationUtils.isNotEmpty(endTime) ? "24:00" : endTime;
            int toCompareTime = timeToMinutes(strCurTime);
            int startTimeMinutes = timeToMinutes(startOperateTime);
            int endTimeMinutes = timeToMinutes(endOperateTime);
            // A range that crosses midnight, such as 22:00 to 06:00, is open at or after start or
            // before end.
            if (startTimeMinutes > endTimeMinutes) {
                return toCompareTime >= startTimeMinutes || toCompareTime < endTimeMinutes;
            }
            // With equal start and end, such as 08:00 to 08:00, both checks below fail at every
            // minute, so the station is never open.
            if (toCompareTime < startTimeMinutes) {
                return false;
            }
            return toCompareTime < endTimeMinutes;
        } catch (Exception exception) {
            LogUtil2.error(TAG, "getIsInOperateTime parse time error");
            // Any failure, such as a time without a colon or with non-digits, is logged and
            // treated as open, so a bad time never dims or blocks the button.
            return true;
        }
    }

    /**
     * Converts "HH:mm" to minutes after midnight: "08:30" gives 8 * 60 + 30 = 510. A string
     * without ':' throws, which getIsInOperateTime catches.
     */
    private int timeToMinutes(String time) {
        String[] split = time.split(":");
        return Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]);
    }

    /**
     * Stations that ChargeStationType.isSupportAutoCharge accepts are checked against the station
     * hours; all others use the operator hours.
     */
    private boolean isNotInOperateTime(AvpChargeStationRes item) {
        boolean isInOperateTime;
        if (ChargeStationType.isSupportAutoCharge(item)) {
            isInOperateTime = getIsInOperateTime(item.getStationStartTime(), item.getStationEndTime());
        } else {
            isInOperateTime = getIsInOperateTime(item.getOperatorStartTime(), item.getOperatorEndTime());
        }
        return !isInOperateTime;
    }

    private void handleItemClickInternal(int itemNo, View view) {
        LogUtil2.info(TAG, "initItemClickEvent itemNo: ", itemNo);
        // itemNo is the position captured at bind time, so the station is read fresh from
        // mItemList at click time.
        AvpChargeStationRes chargeStationResItem = mItemList.get(itemNo);
        if (chargeStationResItem == null) {
            LogUtil2.error(TAG, "AvpChargeStationResItem is null");
            return;
        }
        if (mOnItemColClickListener == null) {
            LogUtil2.error(TAG, "mOnItemColClickListener is null.");
            return;
        }
        mOnItemColClickListener.onItemColClick(chargeStationResItem);
    }

    /**
     * Static entry point that runs the same listener, operating-hours and flag steps as a tap on
     * the button.
     */
    public static void handleAppointClick(ChargeStationSheetColAdapter adapter, int itemNo, TextView appointButton, View view) {
        adapter.handleAppointClickInternal(itemNo, appointButton, view);
    }

    /**
     * Order matters: without a listener nothing happens; outside operating hours only a toast
     * appears. Otherwise the direct-charge flag is recorded before the listener runs, so a rebind
     * triggered from the listener already sees it.
     */
    private void handleAppointClickInternal(int itemNo, TextView appointButton, View view) {
        if (mToChargeListener == null) {
            LogUtil2.error(TAG, "mToChargeListener is null.");
            return;
        }
        AvpChargeStationRes chargeStationResItem = mItemList.get(itemNo);
        if (isNotInOperateTime(chargeStationResItem)) {
            LogUtil2.warn(TAG, "mToChargeListener click isArtiStationNotInOperateTime!");
            ToastUtil.showUiToast(ContextResources.getString(R.string.charge_station_out_of_operate_time_tip));
            return;
        }
        LogUtil2.info(TAG, "mToChargeListener click");
        // The flag is true only when the button's current text exactly matches the go-charge
        // string, as set by initAppointBtnView.
        mIsClickDirectCharge = ContextResources
            .getString(R.string.charge_station_btn_text_go_charge).contentEquals(appointButton.getText());
        mToChargeListener.onItemClick(chargeStationResItem);
    }
}
