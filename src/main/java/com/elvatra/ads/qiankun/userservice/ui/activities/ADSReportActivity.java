/*
 * Builds the driving-report screen: it loads a report for the current car and a chosen time range,
 * binds the mileage, duration, percentage and count figures into text views and circular charts,
 * and lets the user share or save the whole scrolled page as an image. initViews creates the view
 * models and observers, and initViewBinding then wires the views and makes the first request
 * through loadReportData. Each request goes through reportViewModel.requestReport with the shared
 * timeRange, selectedYear and selectedMonth fields. The observers on reportInfo and submitting
 * call updateReportData and onReportError with the results. The isLoading flag is set by a range
 * switch and cleared by updateReportData, and it blocks sharing while a reload is pending.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.ContextProvider;
import com.elvatra.ads.qiankun.userservice.DensityUtils;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.FileUtils;
import com.elvatra.ads.qiankun.userservice.NameValuePair;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.OwnerUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ReportViewModel;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ScoredItem;
import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityAdsReportBinding;
import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 行车报告页面
 */
public class ADSReportActivity extends BaseBindActivity<AdscVehicleActivityAdsReportBinding> {

    /**
     * Start margin in pixels given to the minutes view in setTimeDuration when an hour figure is
     * shown. It is converted from 2 dp once, when the class loads.
     */
    public static final int smallMarginPx = DensityUtils.dpToPx(2.0F);

    /**
     * Created in initViews and must exist before initViewBinding binds it as the layout's vm
     * variable.
     */
    public ADSReportViewModel reportViewModel;
    /**
     * The application-wide view model that holds the current car; both request paths read the car
     * from it.
     */
    public AppViewModel appViewModel;
    /**
     * The last error-tips dialog shown; showErrorTips keeps it to avoid stacking a second dialog
     * while this one is visible.
     */
    public AdsDialog tipsDialog;
    public final String logTag = "ADSReportActivity";
    /**
     * Scroll distance over which the header background image fades from fully opaque to invisible
     * in onScrollChanged.
     */
    public static final int titleThresholdPx = DensityUtils.dpToPx(30.0F);
    /**
     * Extra height added below the scroll content in captureScrollViewAsBitmap, so the shared
     * image has blank space at its bottom.
     */
    public static final int extraBottomHeight = DensityUtils.dpToPx(132.0F);
    /**
     * Upper bound for the scroll band in which the title bar uses the intermediate colour; the
     * band cannot grow past 200 dp even if clTotalBg is taller.
     */
    public static final int maxTitleHeightPx = DensityUtils.dpToPx(200.0F);
    /**
     * Screen width in dp, recomputed in initViewBinding and onConfigurationChanged; below 380 the
     * compact layout is applied.
     */
    public float screenWidthDp;

    /**
     * Starts this screen from any Context with a plain explicit intent that carries no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ADSReportActivity.class);
        context.startActivity(intent);
    }

    /**
     * Precondition: initViews has already assigned reportViewModel and appViewModel, because both
     * are read here before any request is made.
     */
    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        Log.i(logTag, "initViewBinding");
        binding.setV(this);
        binding.setVm(reportViewModel);
        // Prefers the context cached in ContextProvider and falls back to the application object
        // when that is null.
        Context cachedContext = ContextProvider.context;
        Context context = cachedContext == null ? AppUtil.app : cachedContext;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // widthPixels divided by density gives the width in dp, for example 1080 px at density 3.0
        // gives 360 dp, which is below 380 and triggers the compact layout.
        screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        Log.i(logTag, "initViewBinding getScreenWidthInDp==", screenWidthDp);
        if (screenWidthDp < 380) {
            adjustLayoutForSmallScreen();
        }
        initRadioGroup();

        // Pushes the error view up by about a sixth of the content height; for a content height of
        // 1800 px the bottom padding is (int)(1200.6 - 900) = 300 px.
        int contentHeight = ScreenUtils.getContentHeight();
        int offset = contentHeight / 2;
        binding.includeErrorView.getRoot().setPadding(0, 0, 0, (int) (contentHeight * 0.667f - offset));
        // The creation bundle is captured here and travels through onMonthSelectClick into
        // onMonthPicked.
        binding.tvMonth.setOnClickListener(v -> onMonthSelectClick(savedInstanceState, v));

        // The label month is taken in the Asia/Shanghai zone, whatever the device zone is.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDate = calendar.get(Calendar.DATE);
        // On the first day of a month the label shows the previous month: month index 0 wraps to
        // 11 and the year drops by one, and any other month index just drops by one.
        if (currentDate == 1) {
            if (currentMonth == Calendar.JANUARY) {
                currentYear = currentYear - 1;
                currentMonth = 11;
            } else {
                currentMonth = currentMonth - 1;
            }
        }
        // Calendar months are 0-based, so one is added for display. Only the label is set here;
        // selectedYear and selectedMonth stay at -1 until the user picks a month.
        binding.tvMonth.setText(String.format(getString(R.string.adsc_vehicle_ads_report_date_year_month), currentYear, currentMonth + 1));
        // tvMonth2 is the copy of the month label that is shown only inside the captured share
        // image.
        binding.tvMonth2.setText(binding.tvMonth.getText());
        // Scroll position drives the fading header and title colours in onScrollChanged.
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);

        if (savedInstanceState != null) {
            Log.i(logTag, "savedInstanceState != null");
        }

        // Tablets get the sw600dp variant of the header background, and onConfigurationChanged
        // repeats this choice.
        boolean isPad = ScreenUtils.isTablet(this);
        binding.ivReportBg.setImageResource(isPad ? R.drawable.adsc_vehicle_report_detail_bg_sw600dp : R.drawable.adsc_vehicle_report_detail_bg);

        // The first load uses the creation bundle, so a recreated activity does not request again
        // here.
        loadReportData(savedInstanceState);
    }

    /**
     * 加载行车报告数据
     */
    public final void loadReportData(Bundle bundle) {
        // Any non-null bundle suppresses the request. This is the creation bundle passed on
        // from initViewBinding.
        if (bundle != null) {
            Log.i(logTag, "loadADSReportData savedInstanceState not null");
            return;
        }
        Log.i(logTag, "loadADSReportData savedInstanceState null");
        // The car is read from the current LiveData value; timeRange and the selected year and
        // month start at 0, -1 and -1 until the user changes them.
        reportViewModel.requestReport(appViewModel.getAppCarBo().getCurrentCar().getValue(), timeRange, selectedYear, selectedMonth);
    }

    /**
     * Supplies the layout resource that the base class inflates for this binding.
     */
    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_vehicle_activity_ads_report);
    }

    /**
     * Always returns true, which opts this screen into the base class's error-page handling.
     */
    @Override
    public final boolean isErrorPage() {
        return true;
    }

    @Override
    public final void initViews() {
        Log.i(logTag, "initViewModel");
        // The observer below is registered with the view lifecycle owner, and LiveData delivers
        // the current car once that owner is active, so a car change always leads to a fresh
        // report request.
        appViewModel = ViewModelHelper.getAppViewModel(getApplication());
        appViewModel.getAppCarBo().getCurrentCar().observe(OwnerUtils.getViewLifecycleOf(this), this::requestReport);

        // The three observers below are the only places that report data, error codes and car
        // changes reach this screen.
        reportViewModel = (ADSReportViewModel) ViewModelHelper.getViewModel(this, ADSReportViewModel.class);
        // Every new report value, including null, goes to updateReportData, which also clears
        // isLoading.
        reportViewModel.model.reportInfo.observe(OwnerUtils.getViewLifecycleOf(this), this::updateReportData);
        // The submitting LiveData is treated as a String error code here and routed to
        // onReportError.
        reportViewModel.model.submitting.observe(OwnerUtils.getViewLifecycleOf(this), this::onReportError);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(logTag, "onConfigurationChanged");
        // Repeats the background and small-screen checks from initViewBinding using the new
        // configuration, because this activity handles the change without being recreated.
        boolean isPad = ScreenUtils.isTablet(newConfig);
        binding.ivReportBg.setImageResource(isPad ? R.drawable.adsc_vehicle_report_detail_bg_sw600dp : R.drawable.adsc_vehicle_report_detail_bg);
        Context cachedContext = ContextProvider.context;
        Context context = cachedContext == null ? AppUtil.app : cachedContext;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        Log.i(logTag, "onConfigurationChanged getScreenWidthInDp==", screenWidthDp);
        // The compact layout is only ever applied here, never undone, so a later wider
        // configuration keeps the adjusted constraints.
        if (screenWidthDp < 380) {
            adjustLayoutForSmallScreen();
        }
    }

    /**
     * Observer target for current-car changes; it passes the selected month fields unchanged, so a
     * car switch keeps the month the user picked.
     */
    public final void requestReport(CarBo carBo) {
        // A change of current car requests with the currently selected timeRange.
        reportViewModel.requestReport(carBo, timeRange, selectedYear, selectedMonth);
    }

    /**
     * 处理报告错误码
     */
    public final void onReportError(String errorCode) {
        // Maps known service error codes to UI reactions; any other code, including null, is only
        // logged.
        Log.i(logTag, "report errorCode: ", errorCode);
        // The first three codes each show the tips dialog with their own message resource.
        if ("adsapp.bizmgmt.service.041006".equals(errorCode)) {
            showErrorTips(R.string.adsc_vehicle_ads_report_error_tips_1);
        } else if ("adsapp.bizmgmt.service.041007".equals(errorCode)) {
            showErrorTips(R.string.adsc_vehicle_ads_report_error_tips_2);
        } else if ("adsapp.bizmgmt.service.041008".equals(errorCode)) {
            showErrorTips(R.string.adsc_vehicle_ads_report_error_tips_3);
        } else if ("adsapp.bizmgmt.service.041009".equals(errorCode)) {
            // For this code the not-owner panel is shown and both sharing and the range selector
            // are hidden; nothing here makes them visible again.
            binding.llNotOwner.setVisibility(View.VISIBLE);
            binding.actVocIvShare.setVisibility(View.GONE);
            binding.csRadioGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the report tips dialog with a fixed title and the given message resource.
     */
    public final void showErrorTips(int messageId) {
        // A second error while the previous dialog is still visible is dropped rather than shown
        // on top.
        if (tipsDialog != null && tipsDialog.isVisible()) {
            Log.i(logTag, "showTipsDialog show");
            return;
        }
        tipsDialog = DialogHelper.showReportTips(this,
                getString(R.string.adsc_vehicle_ads_report_error_tips_title),
                getString(messageId));
    }

    /**
     * Binds one report into every figure on the page. isLoading is cleared first, so sharing
     * becomes possible again after any response, including an empty one.
     */
    public final void updateReportData(ReportRespBo reportRespBo) {
        isLoading = false;
        // When reportRespBo is null or isDataValid() returns true, the share button is disabled
        // and every number, percentage and chart is reset to its zero or "-" state, then the
        // method returns.
        if (reportRespBo == null || reportRespBo.isDataValid()) {
            Log.i(logTag, "updateADSDate reportRespBo == null");
            binding.actVocIvShare.setEnabled(false);
            binding.tvTotalMiles.setText("0");
            binding.tvTotalCityNcaMiles.setText("0");
            binding.tvTotalHighNcaMiles.setText("0");
            binding.tvTotalLccMiles.setText("0");
            binding.tvTotalHumanMiles.setText("0");
            showExceededRate(-1);
            binding.tvNcaPercent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_report_city_nca_mileage_percent, "-"));
            binding.tvHighNcaPercent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_report_city_nca_mileage_percent, "-"));

            resetChart(binding.viewTotalMilesPercent);
            binding.ivNca.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_2D49801A));
            binding.ivHighNca.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_2D49801A));
            binding.ivLcc.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_2D49801A));
            binding.ivHuman.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_2D49801A));

            //图表
            resetChart(binding.report1);
            resetChart(binding.report2);
            resetChart(binding.report3);
            resetChart(binding.report4);
            binding.tvReport1Number.setText("0");
            setTimeDuration(binding.tvReport2NumberHour, binding.tvReport2HourUnit, binding.tvReport2NumberMin, binding.tvReport2MinUnit, 0);
            binding.tvReport3Number.setText("0");
            setTimeDuration(binding.tvReport4NumberHour, binding.tvReport4HourUnit, binding.tvReport4NumberMin, binding.tvReport4MinUnit, 0);
            binding.report1Percent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, "-"));
            binding.report2Percent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, "-"));
            binding.report3Percent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, "-"));
            binding.report4Percent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, "-"));

            //スマート運転行車状況
            setCountText(binding.tvAdsCrossing, 0, true);
            setCountText(binding.tvRampInOutCount, 0, true);
            setCountText(binding.tvLaneChangeCount, 0, true);
            setCountText(binding.tvMergeSplitCount, 0, true);
            setCountText(binding.tvItemAvpCount, 0, true);
            setCountText(binding.tvAvpCountVpd, 0, true);
            setCountText(binding.tvParkingInTime, 0, false);
            setCountText(binding.tvParkingOutTime, 0, false);
            return;
        }
        Log.i(logTag, "updateADSDate");
        binding.actVocIvShare.setEnabled(true);

        // Both display flags are compared with 1; any other value hides the urban NCA or VPD
        // group.
        long ncaUrbanDisplay = reportRespBo.getNcaUrbanDisplay();
        long vpdDisplay = reportRespBo.getVpdDisplay();
        binding.groupNca.setVisibility(ncaUrbanDisplay == 1 ? View.VISIBLE : View.GONE);
        binding.groupVpd.setVisibility(vpdDisplay == 1 ? View.VISIBLE : View.GONE);

        //显示超越用户比率
        showExceededRate(reportRespBo.getExceededUsersRateOfAdsMileage());

        //単位は m -> km
        long urbanNcaDistance = reportRespBo.getUrbanNcaMileage() / 1000;
        // Division by 1000 truncates, so 1999 m shows as 1 km.
        long highNcaDistance = reportRespBo.getHighwayNcaMileage() / 1000;
        long lccDistance = reportRespBo.getLccMileage() / 1000;
        long personDistance = reportRespBo.getManualMileage() / 1000;
        // The chart total is the sum of the shown categories in metres, then converted to km.
        // Urban NCA mileage is included only when its display flag is 1.
        long total2 = reportRespBo.getHighwayNcaMileage() + reportRespBo.getLccMileage() + reportRespBo.getManualMileage();
        if (reportRespBo.getNcaUrbanDisplay() == 1) {
            total2 += reportRespBo.getUrbanNcaMileage();
        }
        // Example: highway 50000 m, LCC 30000 m and manual 20000 m with urban hidden give 100000
        // m, which becomes total2 = 100 km.
        total2 /= 1000;
        binding.tvTotalMiles.setText(String.valueOf(reportRespBo.getMileage() / 1000));//走行距離合計
        binding.tvTotalCityNcaMiles.setText(String.valueOf(urbanNcaDistance));//城区NCA距離
        binding.ivNca.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_3399FF));
        {
            // Only a positive rate is coloured; zero or a negative rate shows "-" through the same
            // format string.
            int ncaExceedPercent = reportRespBo.getExceededUsersRateOfUrbanNcMileage();
            if (ncaExceedPercent > 0) {
                TextView textView = binding.tvNcaPercent;
                int color = Color.parseColor("#3399FF");
                String fullText = ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_report_city_nca_mileage_percent, ncaExceedPercent);
                SpannableString styledText = new SpannableString(fullText);
                // 精确计算分数范围
                int scoreValueStart = fullText.indexOf(String.valueOf(ncaExceedPercent));
                // The span starts at the first place the number's digits appear, and it only
                // applies when they are found; otherwise the view keeps its previous text.
                if (scoreValueStart >= 0) {
                    // The end index covers the digits plus one following character. For a rate of
                    // 35 found at index 4, the span covers indexes 4 to 7.
                    int scoreValueEnd = scoreValueStart + String.valueOf(ncaExceedPercent).length() + 1; // +1 含%
                    styledText.setSpan(
                            new ForegroundColorSpan(color),
                            scoreValueStart,
                            scoreValueEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    // 设置完整文本
                    textView.setText(styledText);
                }
            } else {
                binding.tvNcaPercent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_report_city_nca_mileage_percent, "-"));
            }
        }
        binding.tvTotalHighNcaMiles.setText(String.valueOf(highNcaDistance));//高速NCA距離
        binding.ivHighNca.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_0A59F7));
        {
            int ncaExceedPercent = reportRespBo.getExceededUsersRateOfHighwayNcaMileage();
            if (ncaExceedPercent > 0) {
                TextView textView = binding.tvHighNcaPercent;
                int color = Color.parseColor("#0A59F7");
                String fullText = ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_report_city_nca_mileage_percent, ncaExceedPercent);
                SpannableString styledText = new SpannableString(fullText);
                // 精确计算分数范围
                int scoreValueStart = fullText.indexOf(String.valueOf(ncaExceedPercent));
                if (scoreValueStart >= 0) {
                    int scoreValueEnd = scoreValueStart + String.valueOf(ncaExceedPercent).length() + 1; // +1 含%
                    styledText.setSpan(
                            new ForegroundColorSpan(color),
                            scoreValueStart,
                            scoreValueEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    // 设置完整文本
                    textView.setText(styledText);
                }
            } else {
                binding.tvHighNcaPercent.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_report_city_nca_mileage_percent, "-"));
            }
        }
        binding.tvTotalLccMiles.setText(String.valueOf(lccDistance));//LCC距離
        binding.ivLcc.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_6ACDFF));
        binding.tvTotalHumanMiles.setText(String.valueOf(personDistance));//人間距離
        binding.ivHuman.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.common_color_BDD5F1));

        // The order here is urban NCA, highway NCA, LCC, manual, and it matches chartColors and
        // chartColorsAlt index by index.
        long[] distances = new long[]{urbanNcaDistance, highNcaDistance, lccDistance, personDistance};
        ArrayList<ScoredItem> mileageData = new ArrayList<>();
        for (int i = 0; i < distances.length; i++) {
            // 显示条件：1. 距离>0 2. 城区NCA需要开关不为0
            boolean shouldShow = distances[i] > 0 && (i != 0 || reportRespBo.getNcaUrbanDisplay() != 0);
            if (shouldShow) {
                // 占比低于总距离的0.02时，按0.02显示并相应调整总距离
                float value = distances[i];
                float total = total2;
                // Slices under 2% of the total are enlarged so they stay visible. With total2 =
                // 100 and LCC = 1 km, the ratio 0.01 lifts the slice to 2, and total2 becomes 2 -
                // 1 + 100 = 101.
                if (value * 1.0f / total < 0.02) {
                    distances[i] = (long) (total2 * 0.02);
                    // total2 grows by the amount added, so later slices are compared against the
                    // enlarged total, while this iteration's float copy keeps the old one.
                    total2 = (long) (distances[i] - value + total);
                }
                String color1 = chartColors[i];
                String color2 = chartColorsAlt[i];
                mileageData.add(new ScoredItem(distances[i], new NameValuePair(color1, color2)));
            }
        }
        // The chart receives the adjusted slices and total, so the slice proportions may differ
        // slightly from the raw km figures shown in the text views.
        binding.viewTotalMilesPercent.applyData(mileageData, (float) total2);

        // Each of the four single-slice charts shows one percentage against a fixed total of 100.
        ArrayList<ScoredItem> sourceData1 = new ArrayList<>();
        sourceData1.add(new ScoredItem(reportRespBo.getNcaMileagePercent(), new NameValuePair("#0A59F7", "#1892FC")));
        binding.report1.applyData(sourceData1, 100f);

        ArrayList<ScoredItem> sourceData2 = new ArrayList<>();
        sourceData2.add(new ScoredItem(reportRespBo.getNcaDurationPercent(), new NameValuePair("#0A59F7", "#1892FC")));
        binding.report2.applyData(sourceData2, 100f);

        ArrayList<ScoredItem> sourceData3 = new ArrayList<>();
        sourceData3.add(new ScoredItem(reportRespBo.getAdsMileagePercent(), new NameValuePair("#46B1E3", "#7CD9F3")));
        binding.report3.applyData(sourceData3, 100f);

        ArrayList<ScoredItem> sourceData4 = new ArrayList<>();
        sourceData4.add(new ScoredItem(reportRespBo.getAdsDurationPercent(), new NameValuePair("#46B1E3", "#7CD9F3")));
        binding.report4.applyData(sourceData4, 100f);

        // NCA系
        {
            // Mileage in metres is shown as whole km, and zero or negative values show "0".
            final long ncaMileage = reportRespBo.getNcaMileage();
            binding.tvReport1Number.setText(ncaMileage > 0 ? String.valueOf(ncaMileage / 1000) : "0");
            setTimeDuration(binding.tvReport2NumberHour, binding.tvReport2HourUnit, binding.tvReport2NumberMin, binding.tvReport2MinUnit, reportRespBo.getNcaDuration());
            binding.report1Percent.setText(reportRespBo.getNcaMileagePercent() > 0 ? ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, reportRespBo.getNcaMileagePercent()) : "-%");
            binding.report2Percent.setText(reportRespBo.getNcaDurationPercent() > 0 ? ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, reportRespBo.getNcaDurationPercent()) : "-%");
        }
        // スマート運転系
        {
            final long adsMileage = reportRespBo.getAdsMileage();
            binding.tvReport3Number.setText(adsMileage > 0 ? String.valueOf(adsMileage / 1000) : "0");
            setTimeDuration(binding.tvReport4NumberHour, binding.tvReport4HourUnit, binding.tvReport4NumberMin, binding.tvReport4MinUnit, reportRespBo.getAdsDuration());
            binding.report3Percent.setText(reportRespBo.getAdsMileagePercent() > 0 ? ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, reportRespBo.getAdsMileagePercent()) : "-%");
            binding.report4Percent.setText(reportRespBo.getAdsDurationPercent() > 0 ? ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2, reportRespBo.getAdsDurationPercent()) : "-%");
        }

        //スマート運転状況
        setCountText(binding.tvAdsCrossing, reportRespBo.getIntersectionCount(), true);
        // The first six counts show "0" when zero or less, while the two average durations show
        // "-".
        setCountText(binding.tvLaneChangeCount, reportRespBo.getLaneChangeCount(), true);
        setCountText(binding.tvMergeSplitCount, reportRespBo.getMergeOrSplitCount(), true);
        setCountText(binding.tvRampInOutCount, reportRespBo.getRampInAndOutCount(), true);
        setCountText(binding.tvItemAvpCount, reportRespBo.getSmartParkingCount(), true);
        setCountText(binding.tvAvpCountVpd, reportRespBo.getVpdCount(), true);
        setCountText(binding.tvParkingInTime, reportRespBo.getAvgInDuration(), false);
        setCountText(binding.tvParkingOutTime, reportRespBo.getAvgOutDuration(), false);

        // VPD不显示时，交换入库/出库两项的显示位置
        if (reportRespBo.getVpdDisplay() == 0) {
            // With VPD hidden, the two parking rows swap icon, label and value, so the left row
            // shows the park-out average and the right row the park-in average.
            binding.ivParkIn.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.adsc_vehicle_ic_park_out_time));
            binding.tvParkIn.setText(ResourceUtils.getString2(R.string.adsc_vehicle_ads_report_average_park_out));
            setCountText(binding.tvParkingInTime, reportRespBo.getAvgOutDuration(), false);
            binding.ivParkOut.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.adsc_vehicle_ic_park_in_time));
            binding.tvParkOut.setText(ResourceUtils.getString2(R.string.adsc_vehicle_ads_report_average_park_in));
            setCountText(binding.tvParkingOutTime, reportRespBo.getAvgInDuration(), false);
        }
    }

    // 清空图表数据并重绘
    private static void resetChart(ADSCircularChartView chart) {
        // Clears the chart's data and total, marks its animation as finished, clears the selection
        // and redraws it empty.
        chart.data.clear();
        chart.total = 0.0F;
        chart.animationProgress = 1.0F;
        chart.selected = null;
        chart.invalidate();
    }

    /**
     * Sets the title line with the exceeded-users rate. Any value of zero or less, such as the -1
     * used by the empty state, shows "-".
     */
    public final void showExceededRate(int exceededPercent) {
        // The digits, or "-", plus the next character are enlarged to 1.2 times the normal size.
        final String percentText = exceededPercent > 0 ? String.valueOf(exceededPercent) : "-";
        final String fullText = ResourceUtils.getFormattedString(R.string.adsc_vehicle_exceeded_users_rate_of_adsmileage, percentText);
        final SpannableString styledText = new SpannableString(fullText);
        // 精确计算分数范围
        int scoreValueStart = fullText.indexOf(percentText);
        // If the text is not found in the formatted string, tvTotalTitle is left unchanged.
        if (scoreValueStart >= 0) {
            int scoreValueEnd = scoreValueStart + percentText.length() + 1; // +1 含%
            styledText.setSpan(
                    new RelativeSizeSpan(1.2f),
                    scoreValueStart,
                    scoreValueEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // 设置完整文本
            binding.tvTotalTitle.setText(styledText);
        }
    }

    /**
     * Writes a non-negative count. A count of zero or less becomes "0" when showZero is true and
     * "-" otherwise.
     */
    public static void setCountText(AppCompatTextView textView, long count, boolean showZero) {
        if (count <= 0) {
            String text;
            if (showZero) {
                text = "0";
            } else {
                text = "-";
            }
            textView.setText(text);
            return;
        }
        textView.setText(String.valueOf(count));
    }

    /**
     * 设置时长并处理单位隐藏逻辑
     *
     * @param hourView 小时数值TextView
     * @param hourUnit 小时单位TextView
     * @param minView  分钟数值TextView
     * @param minUnit  分钟单位TextView
     * @param second   特定秒数
     */
    public final void setTimeDuration(
            AppCompatTextView hourView,
            AppCompatTextView hourUnit,
            AppCompatTextView minView,
            AppCompatTextView minUnit,
            long second
    ) {

        // 1. 转换时间计算
        long totalMinutes = second / 60;
        // Seconds are truncated to whole minutes first. For 3725 s that gives 62 minutes, which is
        // 1 hour and 2 minutes, and 59 s gives 0 hours and 0 minutes.
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;

        // 获取分钟TextView的LayoutParams
        ViewGroup.LayoutParams layoutParams = minView.getLayoutParams();


        // 2. 处理小时部分显示
        if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            // If the minutes view is not inside a ConstraintLayout, nothing is updated, not even
            // the text.
            Log.i(logTag, "data not instanceof target obj");
            return;
        }
        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;

        // With zero hours the hour text and unit are blanked and the minutes view loses its start
        // gap; otherwise the hour value gets the unit string and a 2 dp gap.
        if (hours == 0) {
            // 隐藏小时相关 TextView
            hourView.setText("");
            hourUnit.setText("");
            constraintParams.leftMargin = 0;
        } else {
            // 显示小时数值和单位
            hourView.setText(String.valueOf(hours));
            hourUnit.setText(getString(R.string.adsc_vehicle_ads_report_unit_hour));
            constraintParams.leftMargin = smallMarginPx;
        }

        // 3. 处理分钟部分显示
        if (hours > 0 && minutes == 0) {
            // 隐藏分钟相关TextView
            minView.setVisibility(View.GONE);
            // Minutes are hidden only for whole hours, so 3600 s shows "1" and the hour unit
            // alone, while 0 s still shows "0" minutes.
            minUnit.setVisibility(View.GONE);
        } else {
            // 否则显示分钟相关TextView
            minView.setVisibility(View.VISIBLE);
            minUnit.setVisibility(View.VISIBLE);
        }
        // 应用修改后的布局参数
        minView.setLayoutParams(constraintParams);
        // The margin change takes effect only through setLayoutParams, which is called before the
        // text is set.
        minView.setText(String.valueOf(minutes));
    }

    /**
     * Year and 0-based month of the user's pick; both are -1 until the first pick and are passed
     * unchanged to the picker and to every request.
     */
    public int selectedYear = -1;
    public int selectedMonth = -1;

    /**
     * Opens the month picker with the current selection unless the previous click was under 500 ms
     * ago.
     */
    public final void onMonthSelectClick(Bundle savedInstanceState, View view) {
        if (ClickUtil.isClick500TooFrequently()) {
            Log.i(logTag, "month select frequently");
            return;
        }
        // The picker callback hands back boxed year and month values, which onMonthPicked
        // receives.
        DialogHelper.showDatePicker(this,
                getString(R.string.adsc_vehicle_ads_report_select_month),
                getString(R.string.adsc_vehicle_ads_report_select_month_tip),
                selectedYear,
                selectedMonth,
                (year, month) -> onMonthPicked(savedInstanceState, (Integer) year, (Integer) month));
    }

    /**
     * The picker's month is 1-based, so it is compared and stored as month - 1.
     */
    public final void onMonthPicked(Bundle savedInstanceState, Integer year, Integer month) {
        // The comparisons unbox the Integers. Picking the month already selected only logs, and
        // because the fields start at -1, the first pick always differs.
        if (selectedYear != year || selectedMonth != (month - 1)) {
            selectedYear = year;
            selectedMonth = month - 1;
            // Passing null bypasses the bundle check in loadReportData, so a request is always
            // made.
            loadReportData(null);
            binding.tvMonth.setText(String.format(getString(R.string.adsc_vehicle_ads_report_date_year_month), year, month));
            binding.tvMonth2.setText(String.format(getString(R.string.adsc_vehicle_ads_report_date_year_month), year, month));
            binding.scrollView.scrollTo(0, 0);
            return;
        }
        Log.i(logTag, "year: " + year + " month:" + month);
    }

    /**
     * Range code sent with every request: the three radio positions map to 0, 2 and 3 in
     * onRangeChanged, and captureScrollViewAsBitmap reads it to label the image.
     */
    public int timeRange = 0;
    /**
     * Labels for the shared image: index 0 is used for timeRange 0 and index 1 for timeRange 2.
     * Month mode uses tvMonth's text instead.
     */
    public final String[] monthLabels = new String[]{
            ResourceUtils.getString2(R.string.adsc_vehicle_report_total),
            ResourceUtils.getString2(R.string.adsc_vehicle_report_last_week),
            ResourceUtils.getString2(R.string.adsc_vehicle_report_month)
    };

    /**
     * Range changes are observed only from here; initViewBinding calls this before the first load.
     */
    public final void initRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener(this::onRangeChanged);
    }

    /**
     * Set by onRangeChanged and cleared only by updateReportData. While it is true, onShareClick
     * refuses.
     */
    public boolean isLoading = false;

    /**
     * Switches the report range, relabels the four percentage captions and reloads. The radio
     * button's position in the group, not its id, picks the range.
     */
    public final void onRangeChanged(RadioGroup radioGroup, int checkId) {
        isLoading = true;
        View checkedView = findViewById(checkId);
        // indexOfChild returns -1 when the checked view is not a direct child, and then timeRange
        // and the captions are left as they were.
        int index = radioGroup.indexOfChild(checkedView);
        // Position 0 maps to range code 0, position 1 to 2, and position 2 to 3; codes 1 and
        // others are never produced here.
        if (index == 0) {
            timeRange = 0;
            binding.tvPercent1.setText(getString(R.string.adsc_miles_percent));
            binding.tvPercent2.setText(getString(R.string.adsc_time_percent));
            binding.tvPercent3.setText(getString(R.string.adsc_miles_percent));
            binding.tvPercent4.setText(getString(R.string.adsc_time_percent));
        } else if (index == 1) {
            timeRange = 2;
            binding.tvPercent1.setText(getString(R.string.adsc_miles_percent_last_weeek));
            binding.tvPercent2.setText(getString(R.string.adsc_time_percent_last_weeek));
            binding.tvPercent3.setText(getString(R.string.adsc_miles_percent_last_weeek));
            binding.tvPercent4.setText(getString(R.string.adsc_time_percent_last_weeek));
        } else if (index == 2) {
            timeRange = 3;
            binding.tvPercent1.setText(getString(R.string.adsc_miles_percent_last_moth));
            binding.tvPercent2.setText(getString(R.string.adsc_time_percent_last_month));
            binding.tvPercent3.setText(getString(R.string.adsc_miles_percent_last_moth));
            binding.tvPercent4.setText(getString(R.string.adsc_time_percent_last_month));
        }
        // The month selector and its arrow are visible only for the third position, the only one
        // that uses the selected month.
        if (index == 2) {
            binding.tvMonth.setVisibility(View.VISIBLE);
            binding.tvMonthArrow.setVisibility(View.VISIBLE);
        } else {
            binding.tvMonth.setVisibility(View.GONE);
            binding.tvMonthArrow.setVisibility(View.GONE);
        }
        // Scrolls to the top before reloading so the page starts from the header after the new
        // data arrives.
        binding.scrollView.scrollTo(0, 0);
        // Null forces the request, and isLoading stays true until updateReportData runs.
        loadReportData(null);
    }


    /**
     * Main and secondary colour for each mileage category, in the same order as the distances
     * array in updateReportData.
     */
    public final String[] chartColors = new String[]{"#3399FF", "#0A59F7", "#6ACDFF", "#CCE3FF"};
    public final String[] chartColorsAlt = new String[]{"#4DA6FF", "#476BFF", "#80D4FF", "#CADEF6"};

    /**
     * Restacks the mileage section for screens narrower than 380 dp. The chart is pinned to the
     * top of the container, the urban NCA label goes below it, and the highway NCA label goes
     * below the urban percentage.
     */
    public final void adjustLayoutForSmallScreen() {
        // 1. 动态修改 view_total_miles_percent、tv_nca、tv_high_nca 的约束

        ConstraintLayout container = binding.vMilesDetail;
        // The set is cloned from the live container, so only the constraints changed below differ
        // from the inflated layout.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        constraintSet.connect(
                R.id.view_total_miles_percent,        // 目标 ViewID
                ConstraintSet.START,  // 目标锚点
                ConstraintSet.PARENT_ID,            // 约束源容器（Parent）
                ConstraintSet.START,                // 源容器的对应锚点
                DensityUtils.dpToPx(16.0F)   // 转换为像素的间距 16dp
        );
        constraintSet.connect(
                R.id.view_total_miles_percent,        // 目标 ViewID
                ConstraintSet.TOP,  // 目标锚点
                ConstraintSet.PARENT_ID,            // 约束源容器（Parent）
                ConstraintSet.TOP,                // 源容器的对应锚点
                DensityUtils.dpToPx(21.0F)   // 转换为像素的间距 21dp
        );

        constraintSet.connect(
                R.id.view_total_miles_percent,        // 目标 ViewID
                ConstraintSet.END,  // 目标锚点
                ConstraintSet.PARENT_ID,            // 约束源容器（Parent）
                ConstraintSet.END                // 源容器的对应锚点
        );
        // The chart's bottom constraint is removed so its height is no longer stretched by a
        // bottom anchor.
        constraintSet.clear(
                R.id.view_total_miles_percent,
                ConstraintSet.BOTTOM
        );
        constraintSet.connect(
                R.id.tv_nca,        // 目标 ViewID
                ConstraintSet.START,  // 目标锚点
                ConstraintSet.PARENT_ID,            // 约束源容器（Parent）
                ConstraintSet.START,                // 源容器的对应锚点
                DensityUtils.dpToPx(16.0F)   // 转换为像素的间距 16dp
        );

        constraintSet.connect(
                R.id.tv_nca,        // 目标 ViewID
                ConstraintSet.TOP,  // 目标锚点
                R.id.view_total_miles_percent,            // 约束源 View
                ConstraintSet.BOTTOM,                // 源 View 的对应锚点
                DensityUtils.dpToPx(24.0F)   // 转换为像素的间距 24dp
        );

        // The old top anchor of the highway NCA label is cleared before the new one below
        // tv_nca_percent is added.
        constraintSet.clear(
                R.id.tv_high_nca,
                ConstraintSet.TOP
        );
        constraintSet.connect(
                R.id.tv_high_nca,        // 目标 ViewID
                ConstraintSet.START,  // 目标锚点
                ConstraintSet.PARENT_ID,            // 约束源容器（Parent）
                ConstraintSet.START,                // 源容器的对应锚点
                DensityUtils.dpToPx(16.0F)   // 转换为像素的间距 16dp
        );
        constraintSet.connect(
                R.id.tv_high_nca,        // 目标 ViewID
                ConstraintSet.TOP,  // 目标锚点
                R.id.tv_nca_percent,            // 约束源 View
                ConstraintSet.BOTTOM,                // 源 View 的对应锚点
                DensityUtils.dpToPx(14.0F)   // 转换为像素的间距 14dp
        );
        // 应用修改
        constraintSet.applyTo(container);

        // 获取 RadioButton 的布局参数
        ViewGroup.LayoutParams layoutParams = binding.radioButton1.getLayoutParams();

        // 宽度设为 48dp
        layoutParams.width = DensityUtils.dpToPx(48.0F); // 将 48dp 转换为 px

        // 设置新的布局参数
        binding.radioButton1.setLayoutParams(layoutParams);
        // The three radio buttons share one params object, each 48 dp wide, so later changes to
        // one would affect all three.
        binding.radioButton2.setLayoutParams(layoutParams);
        binding.radioButton3.setLayoutParams(layoutParams);

        {
            // If the VPD icon is not in a ConstraintLayout, the method returns before the park-out
            // icon is adjusted; the constraint set and button widths are already applied.
            ViewGroup.LayoutParams data = binding.ivVpd.getLayoutParams();
            if (!(data instanceof ConstraintLayout.LayoutParams)) {
                return;
            }
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) data;
            // The VPD icon and the park-out icon each get the 50 dp start margin on their own
            // params.
            constraintParams.setMarginStart(DensityUtils.dpToPx(50.0F));
            binding.ivVpd.setLayoutParams(constraintParams);
            ViewGroup.LayoutParams parkOutData = binding.ivParkOut.getLayoutParams();
            if (parkOutData instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) parkOutData).setMarginStart(DensityUtils.dpToPx(50.0F));
                binding.ivParkOut.setLayoutParams(parkOutData);
            }
        }

    }

    /**
     * Opens the share dialog only when the click is not too fast, no load is pending, and the
     * current report would have been bound as real data.
     */
    public final void onShareClick() {
        // Clicks less than 500 ms after the previous one are ignored.
        if (ClickUtil.isClick500TooFrequently()) {
            Log.i(logTag, "share report frequently");
            return;
        }
        ReportViewModel model = reportViewModel.model;
        // Sharing is refused while pendingCount is 1 or a range switch is pending. isLoading is
        // cleared only when updateReportData runs.
        if ((model.pendingCount.getValue() != null && model.pendingCount.getValue() == 1) || isLoading) {
            Log.i(logTag, "report is loading data");
            return;
        }
        // The same null-or-isDataValid test as updateReportData. Whenever that method shows the
        // empty state, sharing is refused.
        ReportRespBo reportInfo = reportViewModel.model.reportInfo.getValue();
        if (reportInfo == null || reportInfo.isDataValid()) {
            Log.i(logTag, "report data isInValid");
            return;
        }
        // The cancel callback ignoreDialog does nothing, so dismissing the dialog has no side
        // effects.
        DialogHelper.showShareDialog(this, this::onShareDialogClick, ADSReportActivity::ignoreDialog);
    }

    /**
     * Dispatches the share dialog's buttons: the two share targets pass flags 0 and 1 to
     * shareToWechat, the save button stores a page capture in the gallery, and the dialog is
     * dismissed in every case.
     */
    public final void onShareDialogClick(AdsDialogViewHolder holder, View v, AdsDialog dialog) {
        int id = v.getId();
        if (id == R.id.tv_wechat) {
            shareToWechat(0);
        } else if (id == R.id.tv_wechat_friend) {
            shareToWechat(1);
        } else if (id == R.id.tv_save_png) {
            Log.i(logTag, "android sdk version:" + Build.VERSION.SDK_INT);
            FileUtils.saveBitmapToGallery(this,
                    captureScrollViewAsBitmap(binding.scrollView));
        }
        dialog.dismiss();
    }

    /**
     * Empty dismiss listener handed to the share dialog.
     */
    public static void ignoreDialog(DialogInterface dialog) {
    }

    /**
     * Shares a PNG of the whole report with the target app. Flag 1 opens its timeline activity and
     * any other value its image share activity.
     */
    public final void shareToWechat(int flag) {
        // getPackageInfo throws when the package is not installed, so the catch block is the usual
        // "not installed" path.
        try {
            final PackageInfo info = getPackageManager().getPackageInfo("com.tencent.mm", 0);
            if (info == null) {
                ToastUtils.postMessage(Toast.LENGTH_SHORT, getString(R.string.adsc_vehicle_ads_report_wechat_not_installed));
                return;
            }
        } catch (Exception e) {
            ToastUtils.postMessage(Toast.LENGTH_SHORT, getString(R.string.adsc_vehicle_ads_report_wechat_not_installed));
            return;
        }
        // The network check comes before the capture, so nothing is rendered or written when
        // offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.postMessage(Toast.LENGTH_SHORT, ResourceUtils.getString2(R.string.adsc_common_network_error));
            return;
        }
        // The capture toggles several views while it runs and restores them before returning.
        Bitmap bitmap = captureScrollViewAsBitmap(binding.scrollView);
        // A new file named by the current time in milliseconds is written to the external cache
        // each time.
        File imagePath = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".png");
        Uri imageUri = null;
        // Try-with-resources closes the stream. The bitmap is recycled in finally on success or
        // failure, because only the file is needed after this block.
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            // The authority has to match a FileProvider declared with this suffix, otherwise
            // getUriForFile throws.
            String authority = getPackageName() + ".ads.userservice.fileprovider";
            imageUri = FileProvider.getUriForFile(getApplicationContext(), authority, imagePath);
        } catch (IOException e) {
            Log.i(logTag, "saveViewAsImage error:" + e.getMessage());
        } finally {
            // 确保即使文件保存失败也能回收Bitmap
            bitmap.recycle();
        }

        // 创建分享意图
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // imageUri is still null when writing failed, and the intent is sent with that value.
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        if (flag == 1) {
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        } else {
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        // Wrapping the intent in a chooser shows the system picker titled with the share string.
        startActivity(Intent.createChooser(intent, getString(R.string.adsc_common_dialog_share)));
    }

    /**
     * 从View创建Bitmap
     *
     * @return Bitmap
     */
    public final Bitmap captureScrollViewAsBitmap(ScrollView scrollView) {
        // Before drawing, the second title and month label are shown, the data time is hidden and
        // the total card gets the background image; all of these are reverted after drawing.
        binding.tvTitle2.setVisibility(View.VISIBLE);
        binding.tvMonth2.setVisibility(View.VISIBLE);
        binding.tvDataTime.setVisibility(View.GONE);
        // timeRange 0 and 2 use fixed labels, while 3 or any other value copies the month shown in
        // tvMonth.
        if (this.timeRange == 0) {
            binding.tvMonth2.setText(monthLabels[0]);
        } else if (this.timeRange == 2) {
            binding.tvMonth2.setText(monthLabels[1]);
        } else {
            binding.tvMonth2.setText(binding.tvMonth.getText());
        }
        boolean isPad = ScreenUtils.isTablet(this);
        binding.clTotalBg.setBackgroundResource(isPad ? R.drawable.adsc_vehicle_report_detail_bg_sw600dp : R.drawable.adsc_vehicle_report_detail_bg);

        // Drawing caches are turned on for the view and its children and turned off again after
        // drawing.
        scrollView.setDrawingCacheEnabled(true);
        scrollView.buildDrawingCache();
        Bitmap bitmap = null;
        int height = 0;
        // The image height is the sum of the children's heights, so it covers the full scrolled
        // content rather than only the visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setDrawingCacheEnabled(true);
        }
        // Padding and the 132 dp extra area are added. For one 3000 px child, 40 px of padding and
        // an extra 396 px at density 3, the bitmap is 3436 px tall.
        height += scrollView.getPaddingTop() + scrollView.getPaddingBottom();
        // Re-measures and re-lays out the view at its current size and position so the children's
        // sizes reflect the visibility changes made above.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(scrollView.getHeight(), View.MeasureSpec.EXACTLY));
        scrollView.layout((int) scrollView.getX(), (int) scrollView.getY(), (int) scrollView.getX() + scrollView.getMeasuredWidth(), (int) scrollView.getY() + scrollView.getMeasuredHeight());
        height += extraBottomHeight;
        // ARGB_8888 uses four bytes per pixel, so a tall report can make a large bitmap.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(getColor(R.color.common_background));
        // The background colour is painted first, so the area below the content and any
        // transparent parts are filled.
        canvas.drawRect(0f, 0f, scrollView.getWidth(), height, paint);
        // Each child is drawn at its own left and top offset; save and restore keep these
        // translations from adding up.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
        scrollView.setDrawingCacheEnabled(false);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollView.getChildAt(i).setDrawingCacheEnabled(false);
        }
        scrollView.setDrawingCacheEnabled(false);
        // After the caches are released, the temporary view changes are undone so the live screen
        // looks as before.
        scrollView.destroyDrawingCache();

        // tvMonth2 is hidden again but keeps the label set for the capture until initViewBinding
        // or the next capture changes it.
        binding.tvTitle2.setVisibility(View.GONE);
        binding.tvMonth2.setVisibility(View.GONE);
        binding.tvDataTime.setVisibility(View.VISIBLE);
        binding.clTotalBg.setBackground(null);
        return bitmap;
    }


    /**
     * Runs the header effect in three scroll bands and updates the title colour, the solid
     * background view and the header image's alpha.
     */
    public final void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // In the first band the image fades in a straight line. At 15 dp of a 30 dp threshold the
        // alpha is 1 - 0.5 = 0.5, and it reaches 0 at the threshold.
        if (scrollY < titleThresholdPx) {
            binding.llTitle.setBackgroundColor(getColor(R.color.common_translucent));
            binding.ivReportBg.setAlpha(1 - scrollY * 1.0f / titleThresholdPx);
        } else if (scrollY < Math.min(Math.max(binding.clTotalBg.getHeight(), titleThresholdPx), maxTitleHeightPx)) {
            // The middle band lasts up to the total card's height, clamped between the 30 dp
            // threshold and 200 dp, and shows the light title colour over the solid background
            // view.
            binding.llTitle.setBackgroundColor(getColor(R.color.common_color_FFDBEDFF));
            binding.vReportBg.setVisibility(View.VISIBLE);
            binding.ivReportBg.setAlpha(0f);
        } else {
            // Beyond the middle band the title uses the page background colour and the solid
            // background view is hidden.
            binding.llTitle.setBackgroundColor(getColor(R.color.common_background));
            binding.vReportBg.setVisibility(View.GONE);
            binding.ivReportBg.setAlpha(0f);
        }
    }

}
