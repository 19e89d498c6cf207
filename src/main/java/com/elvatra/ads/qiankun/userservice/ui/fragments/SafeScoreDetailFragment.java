/*
 * Shows a driving safety-score detail screen for one SafetyScoreRespBo held in info. setData
 * stores the response and calls stopLoading, which hides the loading indicators and picks one of
 * four header states from the abnormal flag. In the has-score state, showHasData fills the score
 * ring, rank text and update date, then setProgress and initSafeScoreColumn fill the NCA bar and
 * the seven per-item scores with their quarter differences. getScrollViewBitmap changes some views
 * for a full-length snapshot of the scroll content, then puts them back. onResume picks text sizes
 * from the display density.
 */
package com.elvatra.ads.qiankun.userservice.ui.fragments;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindFragment;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleFragmentSafeScoreDetailBinding;
import com.elvatra.ads.qiankun.userservice.ScoredItem;
import com.elvatra.ads.qiankun.userservice.NameValuePair;
import com.elvatra.ads.qiankun.userservice.model.SafetyScoreRespBo;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.DensityUtils;

import app.core.StringConcat;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every view changed below is reached through the binding mBinding taken from BaseBindFragment, so
 * these methods only work while that binding exists.
 */
public class SafeScoreDetailFragment extends BaseBindFragment<AdscVehicleFragmentSafeScoreDetailBinding> {
    private static final float ZERO = 0f;
    private static final float TEXTSIZE_SP_14 = 14.0f;
    private static final float TEXTSIZE_SP_13 = 13.0f;
    private static final float TEXTSIZE_SP_12 = 12.0f;
    private static final float TEXTSIZE_SP_11 = 11.0f;
    private static final int fatigueSwitchOn = 0;
    /**
     * A fatigue switch flag equal to this value hides the fatigue score row and shows the
     * closed-state views; any other value shows the row.
     */
    private static final int fatigueSwitchOff = 1;
    private final String TAG = "SafeScoreDetailFragment";
    /**
     * Start and end colors of the score ring, passed together as one NameValuePair in showHasData.
     */
    private final String mProgressStartColor = "#5ED7FF";
    private final String mProgressEndColor = "#0A59F7";
    /**
     * Last response passed to setData; it is null before the first call and after onDestroy. The
     * per-item diff methods and setProgress read it without a null check, so they may only run
     * after setData.
     */
    private SafetyScoreRespBo info;

    /**
     * Sets all sizes in sp: the first value goes to the seven item titles, and the second goes to
     * their content, score and quarter-difference texts. onResume calls it with 14/12 or 13/11.
     */
    private void changeTextSize(
        float aFloatTextSize,
        float cFloatTextSize
    ) {
        //疲劳标题
        mBinding.tvSafeScoreTiredTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //脱手标题
        mBinding.tvSafeScoreOutHandsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //丢失控制标题
        mBinding.tvSafeScoreLostChargeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //AEB标题
        mBinding.tvSafeScoreAEBTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //ELKA标题
        mBinding.tvSafeScoreELKATitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //急转标题
        mBinding.tvSafeScoreJzwTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //急减速标题
        mBinding.tvSafeScoreJjsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, aFloatTextSize);
        //疲劳内容
        mBinding.tvSafeScoreTiredContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //脱手内容
        mBinding.tvSafeScoreOutHandsContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //丢失控制内容
        mBinding.tvSafeScoreLostChargeContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //AEB内容
        mBinding.tvSafeScoreAEBContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //ELKA内容
        mBinding.tvSafeScoreELKAContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //急转内容
        mBinding.tvSafeScoreJzwContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //急减速内容
        mBinding.tvSafeScoreJjsContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //疲劳数值
        mBinding.tvSafeScoreTiredNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //脱手数值
        mBinding.tvSafeScoreOutHandsNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //丢失控制 数值
        mBinding.tvSafeScoreLostChargeNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //AEB数值
        mBinding.tvSafeScoreAEBNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //ELKA数值
        mBinding.tvSafeScoreELKANumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //急转数值
        mBinding.tvSafeScoreJzwNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //急减速数值
        mBinding.tvSafeScoreJjsNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //疲劳得分差值
        mBinding.tvSafeScoreTiredQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //脱手得分差值
        mBinding.tvSafeScoreOutHandsQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //丢失控制得分差值
        mBinding.tvSafeScoreLostChargeQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //AEB得分差值
        mBinding.tvSafeScoreAEBQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //ELKA得分差值
        mBinding.tvSafeScoreELKAQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        //急转得分差值
        mBinding.tvSafeScoreJzwQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
        // 急减速得分差值
        mBinding.tvSafeScoreJjsQuarter.setTextSize(TypedValue.COMPLEX_UNIT_SP, cFloatTextSize);
    }

    /**
     * Colors part of the agreement tip from character offset 8 up to 4 characters before the end,
     * e.g. a 20-character string gets offsets 8 to 16 colored. A string shorter than 12 characters
     * gives an end before the start, which SpannableString.setSpan rejects with an exception.
     * EXCLUSIVE_INCLUSIVE means text inserted at the span's end would also take the color.
     */
    @NonNull
    public static SpannableString getNoAgreeSpannableString() {
        String text = ResourceUtils.getString2(R.string.adsc_vehicle_ads_safe_score_no_agree_tip_1);

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
            new ForegroundColorSpan(Color.parseColor("#0F295D")),
            8,
            text.length() - 4,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Undoes showProgressBar: hides the seven per-item loading bars and the shared loading
     * animation.
     */
    private void hideProgressBar() {
        mBinding.pbSafeScoreTiredLaoding.setVisibility(View.GONE);
        mBinding.pbSafeScoreOutHandsLaoding.setVisibility(View.GONE);
        mBinding.pbSafeScoreLostChargeLaoding.setVisibility(View.GONE);
        mBinding.pbSafeScoreAEBLaoding.setVisibility(View.GONE);
        mBinding.pbSafeScoreELKALaoding.setVisibility(View.GONE);
        mBinding.pbSafeScoreJzwLaoding.setVisibility(View.GONE);
        mBinding.pbSafeScoreJjsLaoding.setVisibility(View.GONE);
        mBinding.ivProgressAnimationLoading.setVisibility(View.GONE);
    }

    /**
     * 描 述：隐藏增减数据
     */
    private void hideRateData(AppCompatTextView textView, AppCompatImageView imageView) {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    /**
     * All seven diff methods follow this pattern: a positive difference shows the increase arrow
     * and the number, a negative one shows the decrease arrow and its absolute value, and zero
     * hides both. For example, -3 shows the decrease arrow and the text 3.
     */
    private void initAbruptTurnScoreDiff() {
        if (info.getAbruptTurnScoreDiff() > 0) {
            setIncreaseData(
                mBinding.tvSafeScoreJzwQuarter,
                info.getAbruptTurnScoreDiff(),
                mBinding.ivSafeScoreJzwQuarter);
        } else if (info.getAbruptTurnScoreDiff() < 0) {
            setDecreaseData(
                mBinding.tvSafeScoreJzwQuarter,
                info.getAbruptTurnScoreDiff(),
                mBinding.ivSafeScoreJzwQuarter);
        } else if (info.getAbruptTurnScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreJzwQuarter, mBinding.ivSafeScoreJzwQuarter);
        }
    }

    /**
     * 初始化AEB季度得分差值
     */
    private void initAebScoreDiff() {
        if (info.getAebScoreDiff() > 0) {
            setIncreaseData(mBinding.tvSafeScoreAEBQuarter, info.getAebScoreDiff(), mBinding.ivSafeScoreAEBQuarter);
        } else if (info.getAebScoreDiff() < 0) {
            setDecreaseData(mBinding.tvSafeScoreAEBQuarter, info.getAebScoreDiff(), mBinding.ivSafeScoreAEBQuarter);
        } else if (info.getAebScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreAEBQuarter, mBinding.ivSafeScoreAEBQuarter);
        }
    }

    /**
     * 初始化ELKA季度得分差值
     */
    private void initElkaScoreDiff() {
        // Positive, negative and zero differences map to the increase arrow, the decrease arrow,
        // or hidden views for the ELKA row.
        if (info.getElkaScoreDiff() > 0) {
            setIncreaseData(
                mBinding.tvSafeScoreELKAQuarter,
                info.getElkaScoreDiff(),
                mBinding.ivSafeScoreELKAQuarter
            );
        } else if (info.getElkaScoreDiff() < 0) {
            setDecreaseData(
                mBinding.tvSafeScoreELKAQuarter,
                info.getElkaScoreDiff(),
                mBinding.ivSafeScoreELKAQuarter
            );
        } else if (info.getElkaScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreELKAQuarter, mBinding.ivSafeScoreELKAQuarter);
        }
    }

    /**
     * 初始化fatigue季度得分差值
     */
    private void initFatigueScoreDiff() {
        // The fatigue row's difference is set even when the fatigue switch flag hides that row, so
        // the views are ready if the row is shown again.
        if (info.getFatigueScoreDiff() > 0) {
            setIncreaseData(
                mBinding.tvSafeScoreTiredQuarter,
                info.getFatigueScoreDiff(),
                mBinding.ivSafeScoreTiredQuarter);
        } else if (info.getFatigueScoreDiff() < 0) {
            setDecreaseData(
                mBinding.tvSafeScoreTiredQuarter,
                info.getFatigueScoreDiff(),
                mBinding.ivSafeScoreTiredQuarter);
        } else if (info.getFatigueScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreTiredQuarter, mBinding.ivSafeScoreTiredQuarter);
        }
    }

    /**
     * 初始化脱手季度得分差值
     */
    private void initHandsOffScoreDiff() {
        // Three-way split on the hands-off difference, shown in the OutHands views.
        if (info.getHandsOffScoreDiff() > 0) {
            setIncreaseData(
                mBinding.tvSafeScoreOutHandsQuarter,
                info.getHandsOffScoreDiff(),
                mBinding.ivSafeScoreOutHandsQuarter
            );
        } else if (info.getHandsOffScoreDiff() < 0) {
            setDecreaseData(
                mBinding.tvSafeScoreOutHandsQuarter,
                info.getHandsOffScoreDiff(),
                mBinding.ivSafeScoreOutHandsQuarter
            );
        } else if (info.getHandsOffScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreOutHandsQuarter, mBinding.ivSafeScoreOutHandsQuarter);
        }
    }

    /**
     * 初始化急减速季度得分差值
     */
    private void initRapidDecelerationScoreDiff() {
        // Three-way split on the rapid-deceleration difference, shown in the Jjs views.
        if (info.getRapidDecelerationScoreDiff() > 0) {
            setIncreaseData(
                mBinding.tvSafeScoreJjsQuarter,
                info.getRapidDecelerationScoreDiff(),
                mBinding.ivSafeScoreJjsQuarter
            );
        } else if (info.getRapidDecelerationScoreDiff() < 0) {
            setDecreaseData(
                mBinding.tvSafeScoreJjsQuarter,
                info.getRapidDecelerationScoreDiff(),
                mBinding.ivSafeScoreJjsQuarter
            );
        } else if (info.getRapidDecelerationScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreJjsQuarter, mBinding.ivSafeScoreJjsQuarter);
        }
    }

    /**
     * 描 述：初始化安全数据列
     */
    private void initSafeScoreColumn() {
        // Guards every step below, including initSafeScoreDiff, so a null info leaves the score
        // rows as they were.
        if (info != null) {
            // The fatigue score text is written before the switch check, so it is filled even when
            // the row ends up hidden.
            mBinding.tvSafeScoreTiredNumber.setText(String.valueOf(info.getFatigueScore()));
            if (info.getFatigueSwitchFlag() == fatigueSwitchOff) {
                mBinding.clSafeScoreTiredContainer.setVisibility(View.GONE);
                mBinding.llFatigueOff.setVisibility(View.VISIBLE);
                mBinding.tvSafeScoreTiredClosed.setVisibility(View.VISIBLE);
            } else {
                mBinding.clSafeScoreTiredContainer.setVisibility(View.VISIBLE);
                mBinding.llFatigueOff.setVisibility(View.GONE);
                mBinding.tvSafeScoreTiredClosed.setVisibility(View.GONE);
            }
            // The other six rows have no switch flag and are always made visible here, each with
            // its score written as plain integer text.
            mBinding.clSafeScoreOutHandsContainer.setVisibility(View.VISIBLE);
            mBinding.tvSafeScoreOutHandsNumber.setText(String.valueOf(info.getHandsOffScore()));
            mBinding.clSafeScoreLostChargeContainer.setVisibility(View.VISIBLE);
            mBinding.tvSafeScoreLostChargeNumber.setText(String.valueOf(info.getTakeoverTimeoutScore()));
            mBinding.clSafeScoreAEBContainer.setVisibility(View.VISIBLE);
            mBinding.tvSafeScoreAEBNumber.setText(String.valueOf(info.getAebScore()));
            mBinding.clSafeScoreELKAContainer.setVisibility(View.VISIBLE);
            mBinding.tvSafeScoreELKANumber.setText(String.valueOf(info.getElkaScore()));
            mBinding.clSafeScoreJzwContainer.setVisibility(View.VISIBLE);
            mBinding.tvSafeScoreJzwNumber.setText(String.valueOf(info.getAbruptTurnScore()));
            mBinding.clSafeScoreJjsContainer.setVisibility(View.VISIBLE);
            mBinding.tvSafeScoreJjsNumber.setText(String.valueOf(info.getRapidDecelerationScore()));

            // Differences are applied last, after every row container has its visibility set.
            initSafeScoreDiff();
        }
    }

    /**
     * 描 述：初始化安全季度分数差值
     */
    private void initSafeScoreDiff() {
        //疲劳季度得分差值
        initFatigueScoreDiff();
        //脱手季度得分差值
        initHandsOffScoreDiff();
        //丢失控制季度得分差值
        initTakeoverTimeoutScoreDiff();
        //AEB季度得分差值
        initAebScoreDiff();
        //ELKA季度得分差值
        initElkaScoreDiff();
        //急转季度得分差值
        initAbruptTurnScoreDiff();
        //急减速季度得分差值
        initRapidDecelerationScoreDiff();

    }

    /**
     * 初始化takeoverTimeout季度得分差值
     */
    private void initTakeoverTimeoutScoreDiff() {
        // The take-over timeout difference is shown in the LostCharge row's views, using the same
        // three-way split as the other items.
        if (info.getTakeoverTimeoutScoreDiff() > 0) {
            setIncreaseData(
                mBinding.tvSafeScoreLostChargeQuarter,
                info.getTakeoverTimeoutScoreDiff(),
                mBinding.ivSafeScoreLostChargeQuarter);
        } else if (info.getTakeoverTimeoutScoreDiff() < 0) {
            setDecreaseData(
                mBinding.tvSafeScoreLostChargeQuarter,
                info.getTakeoverTimeoutScoreDiff(),
                mBinding.ivSafeScoreLostChargeQuarter);
        } else if (info.getTakeoverTimeoutScoreDiff() == 0) {
            hideRateData(mBinding.tvSafeScoreLostChargeQuarter, mBinding.ivSafeScoreLostChargeQuarter);
        }
    }

    /// <summary>
    /// 数值*100
    /// </summary>
    private String mul100(double mul) {
        // Only negative inputs are replaced, by their negation, so the result never carries a
        // minus sign.
        double number = mul;
        if (mul < 0) {
            BigDecimal negative = new BigDecimal(String.valueOf(mul));
            BigDecimal multi = new BigDecimal(String.valueOf(-1.0));
            number = negative.multiply(multi).doubleValue();
        }
        BigDecimal update = new BigDecimal(String.valueOf(number));
        BigDecimal multi = new BigDecimal(String.valueOf(100.0));
        double result = update.multiply(multi).doubleValue();
        String resultString = Double.valueOf(result).toString();

        // A result with no dot is returned unchanged. A trailing ".0" is removed by cutting at the
        // dot, and any other result ending in "0" is passed to StringConcat.truncate.
        int index = resultString.indexOf(".");
        if (index != -1) {
            if (resultString.endsWith(".0")) {
                resultString = resultString.substring(0, index);
            } else if (resultString.endsWith("0")) {
                resultString = StringConcat.truncate(resultString, 1, 0);
            }
        }
        return resultString;
    }

    /**
     * 描 述：设置减少状态
     */
    private void setDecreaseData(AppCompatTextView textView, int data, AppCompatImageView imageView) {
        imageView.setImageResource(R.drawable.adsc_vehicle_svg_safe_score_decrease);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(Math.abs(data)));
    }

    /**
     * 描 述：设置增加状态
     */
    private void setIncreaseData(AppCompatTextView textView, int data, AppCompatImageView imageView) {
        imageView.setImageResource(R.drawable.adsc_vehicle_svg_safe_score_increase);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(Math.abs(data)));
    }

    /**
     * The NCA rate sets the bar's layout weight. A rate of 3 is raised to 5 so a small share still
     * shows, a rate of 40 gives 40, and zero or less gives weight 0 with the hint text instead of
     * a rate.
     */
    private void setProgress() {
        int withWeight = 0;
        if (info.getNcaRate() > 0) {
            mBinding.tvNcaRate.setText(ResourceUtils.getFormattedString(R.string.adsc_vehicle_ads_safe_score_nca_rate, info.getNcaRate()));
            if (info.getNcaRate() < 5) {
                withWeight = 5;
            } else {
                withWeight = info.getNcaRate();
            }
        } else {
            mBinding.tvNcaRate.setText(ResourceUtils.getString2(R.string.adsc_vehicle_ads_safe_score_hint));
        }
        ViewGroup.LayoutParams layoutParams = mBinding.vProgress.getLayoutParams();
        // The weight is only applied when the bar sits in a LinearLayout; with other parent params
        // the bar keeps its current weight.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).weight = withWeight;
            // Setting the params again is what makes the changed weight trigger a new layout pass.
            mBinding.vProgress.setLayoutParams(layoutParams);
        }
        // The rate-difference and plus-score texts appear only for positive values.
        // getScrollViewBitmap uses the same rule when it restores them.
        if (info.getNcaDiffRate() > 0) {
            mBinding.tvNcaRateDiff.setVisibility(View.VISIBLE);
            mBinding.tvNcaRateDiff.setText(ResourceUtils.getFormattedString(
                R.string.adsc_vehicle_ads_safe_score_nca_rate_diff,
                info.getNcaDiffRate()));
        } else {
            mBinding.tvNcaRateDiff.setVisibility(View.GONE);
        }

        if (info.getNcaPlusScore() > 0) {
            mBinding.tvNcaPlusScrore.setVisibility(View.VISIBLE);
            mBinding.tvNcaPlusScrore.setText(ResourceUtils.getFormattedString(
                R.string.adsc_vehicle_ads_safe_score_plus, info.getNcaPlusScore()));
        } else {
            mBinding.tvNcaPlusScrore.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the has-score state. Its header visibility calls match those of the three other show
     * methods, so moving between states leaves no views from the old state visible.
     */
    private void showHasData() {
        mBinding.tvSafeScoreNoScore.setVisibility(View.GONE);
        mBinding.llSafeScoreNumber.setVisibility(View.VISIBLE);
        mBinding.progressSafeScore.setVisibility(View.VISIBLE);

        // Reads the number now shown in order to tell the first display from a later refresh. The
        // shown text must parse as an int, or parseInt throws NumberFormatException.
        int score = Integer.parseInt(mBinding.tvSafeScoreNumber.getText().toString());

        // 仅在尚未显示分数时播放环形进度
        if (score == 0 && info.getSafetyScore() > 0) {
            List<ScoredItem> data = new ArrayList<>();
            data.add(new ScoredItem(info.getSafetyScore(), new NameValuePair(mProgressStartColor, mProgressEndColor)));
            // 100 is the full-scale value of the ring, so a score of 85 fills 85 percent of it.
            mBinding.progressSafeScore.applyData(data, 100.0F);
        }
        mBinding.tvSafeScoreNumber.setText(ResourceUtils.getFormattedString(
            R.string.adsc_vehicle_ads_safe_score, info.getSafetyScore()));
        mBinding.ivProgressTipLarget.setVisibility(View.GONE);
        mBinding.ivProgressTipMidddle.setVisibility(View.GONE);
        mBinding.frlNcaPercent.setVisibility(View.VISIBLE);
        mBinding.tvSafeScoreFirstEnterTip.setVisibility(View.GONE);
        mBinding.tvSafeScoreNoDataIn30DaysTip.setVisibility(View.GONE);
        mBinding.clSafeScoreNoAgree.setVisibility(View.GONE);
        // A zero or negative rank rate shows the hint text. A positive one is turned into a
        // percent, e.g. 0.85 becomes "85".
        if (info.getRankRate() <= 0D) {
            mBinding.tvSafeScoreHasDataContent2.setText(
                ResourceUtils.getString2(R.string.adsc_vehicle_ads_safe_score_hint));
        } else {
            mBinding.tvSafeScoreHasDataContent2.setText(ResourceUtils.getFormattedString(
                R.string.adsc_vehicle_ads_safe_score_has_data_tip_content2,
                mul100(info.getRankRate())));
        }
        // The Date constructor reads updateTime as milliseconds since the epoch. The format
        // pattern comes from resources and is applied in the device's default locale.
        Date date = new Date(info.getUpdateTime());
        String fmt = ResourceUtils.getString2(R.string.adsc_vehicle_ads_safe_score_date_format);
        String dateFmt = new SimpleDateFormat(fmt, Locale.getDefault()).format(date);
        mBinding.tvSafeScoreHasDataDate.setText(ResourceUtils.getFormattedString(
            R.string.adsc_vehicle_ads_safe_score_has_data_tip_date, dateFmt));
        // setProgress runs before initSafeScoreColumn; both read info, which stopLoading has
        // already checked is non-null.
        setProgress();
        initSafeScoreColumn();
    }

    /**
     * Used for a new car, and also as the fallback for a null info, a null flag or an unknown
     * flag. It shows the middle tip image and the first-entry tip.
     */
    private void showNewCarData() {
        mBinding.tvSafeScoreNoScore.setVisibility(View.VISIBLE);
        mBinding.llSafeScoreNumber.setVisibility(View.GONE);
        mBinding.ivProgressTipLarget.setVisibility(View.GONE);
        mBinding.ivProgressTipMidddle.setVisibility(View.VISIBLE);
        mBinding.tvSafeScoreFirstEnterTip.setVisibility(View.VISIBLE);
        mBinding.tvSafeScoreNoDataIn30DaysTip.setVisibility(View.GONE);
        mBinding.frlNcaPercent.setVisibility(View.GONE);
        mBinding.clSafeScoreNoAgree.setVisibility(View.GONE);
    }

    /**
     * Shows the large tip image and the agreement panel with its partly colored text.
     */
    private void showNoAgreeStatus() {
        mBinding.tvSafeScoreNoScore.setVisibility(View.VISIBLE);
        mBinding.llSafeScoreNumber.setVisibility(View.GONE);
        mBinding.ivProgressTipLarget.setVisibility(View.VISIBLE);
        mBinding.ivProgressTipMidddle.setVisibility(View.GONE);
        mBinding.clSafeScoreNoAgree.setVisibility(View.VISIBLE);
        mBinding.tvSafeScoreNoAgree1.setText(getNoAgreeSpannableString());
        mBinding.frlNcaPercent.setVisibility(View.GONE);
        mBinding.tvSafeScoreFirstEnterTip.setVisibility(View.GONE);
        mBinding.tvSafeScoreNoDataIn30DaysTip.setVisibility(View.GONE);
    }

    /**
     * Looks like the new-car state, but shows the no-data-in-30-days tip instead of the
     * first-entry tip.
     */
    private void showNoDataIn30Days() {
        mBinding.tvSafeScoreNoScore.setVisibility(View.VISIBLE);
        mBinding.llSafeScoreNumber.setVisibility(View.GONE);
        mBinding.ivProgressTipLarget.setVisibility(View.GONE);
        mBinding.ivProgressTipMidddle.setVisibility(View.VISIBLE);
        mBinding.tvSafeScoreNoDataIn30DaysTip.setVisibility(View.VISIBLE);
        mBinding.tvSafeScoreFirstEnterTip.setVisibility(View.GONE);
        mBinding.frlNcaPercent.setVisibility(View.GONE);
        mBinding.clSafeScoreNoAgree.setVisibility(View.GONE);
    }

    /**
     * Shows a loading bar on each of the seven item rows plus the shared animation. stopLoading
     * hides them again.
     */
    private void showProgressBar() {
        mBinding.pbSafeScoreTiredLaoding.setVisibility(View.VISIBLE);
        mBinding.pbSafeScoreOutHandsLaoding.setVisibility(View.VISIBLE);
        mBinding.pbSafeScoreLostChargeLaoding.setVisibility(View.VISIBLE);
        mBinding.pbSafeScoreAEBLaoding.setVisibility(View.VISIBLE);
        mBinding.pbSafeScoreELKALaoding.setVisibility(View.VISIBLE);
        mBinding.pbSafeScoreJzwLaoding.setVisibility(View.VISIBLE);
        mBinding.pbSafeScoreJjsLaoding.setVisibility(View.VISIBLE);
        mBinding.ivProgressAnimationLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when there is no data or no positive score. Otherwise it hides the differences
     * and NCA extras, shows the title and background, and draws every ScrollView child at full
     * length onto a bitmap. It then restores those views. The returned bitmap belongs to the
     * caller.
     */
    public Bitmap getScrollViewBitmap() {
        if (info == null || info.getSafetyScore() <= 0) {
            return null;
        }
        setQuartersVisible(false);
        mBinding.title.setVisibility(View.VISIBLE);
        mBinding.ivScrollViewBg.setVisibility(View.VISIBLE);
        mBinding.tvNcaPlusScrore.setVisibility(View.GONE);
        mBinding.ivNcaMore.setVisibility(View.GONE);
        mBinding.tvNcaRateDiff.setVisibility(View.GONE);
        // A disabled fatigue switch removes the whole fatigue item from the image, not only its
        // inner container.
        if (info.getFatigueSwitchFlag() == fatigueSwitchOff) {
            mBinding.clSafeScoreTired.setVisibility(View.GONE);
        }
        ScrollView scrollView = mBinding.scrollView;
        scrollView.setDrawingCacheEnabled(true);
        scrollView.buildDrawingCache();

        // Adds up the children's heights to get the full content height rather than the visible
        // viewport height.
        int h = 0;
        // Get the height of the ScrollView
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setDrawingCacheEnabled(true);
        }

        // For example, top and bottom padding of 16 px around a 2400 px child give 2432 px. The
        // bitmap adds 100 dp converted to pixels below that.
        int heightNoMask = scrollView.getPaddingTop() + h + scrollView.getPaddingBottom();
        // Re-measures and lays out the ScrollView at its current size, so the views changed above
        // are placed before they are drawn.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(scrollView.getHeight(), View.MeasureSpec.EXACTLY));
        scrollView.layout((int) scrollView.getX(), (int) scrollView.getY(),
            (int) scrollView.getX() + scrollView.getMeasuredWidth(),
            (int) scrollView.getY() + scrollView.getMeasuredHeight());

        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 3000 image needs about 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(
            scrollView.getWidth(),
            heightNoMask + DensityUtils.dpToPx(100.0F),
            Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(ResourceUtils.getColor(R.color.common_background));
        // Fills the whole bitmap, including the extra 100 dp strip, with the common background
        // color, so areas the children do not cover are not transparent.
        canvas.drawRect(
            0,
            0,
            scrollView.getWidth(),
            heightNoMask + DensityUtils.dpToPx(100.0F),
            paint);

        // Each child is drawn at its own place, so the scroll view's viewport clip and scroll
        // offset do not cut the content.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }

        // Turns off the drawing caches enabled earlier on the ScrollView and each child, then
        // frees the ScrollView's cache.
        scrollView.setDrawingCacheEnabled(false);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View childAt = scrollView.getChildAt(i);
            childAt.setDrawingCacheEnabled(false);
        }
        scrollView.setDrawingCacheEnabled(false);
        scrollView.destroyDrawingCache();
        // The views are restored. The NCA plus-score and diff texts come back only for positive
        // values, matching setProgress.
        mBinding.title.setVisibility(View.GONE);
        mBinding.ivScrollViewBg.setVisibility(View.GONE);
        mBinding.tvNcaPlusScrore.setVisibility(info.getNcaPlusScore() > 0 ? View.VISIBLE : View.GONE);
        mBinding.ivNcaMore.setVisibility(View.VISIBLE);
        mBinding.tvNcaRateDiff.setVisibility(info.getNcaDiffRate() > 0 ? View.VISIBLE : View.GONE);
        // The fatigue item is always shown again here. The visibility of its inner container still
        // follows the switch flag set in initSafeScoreColumn.
        mBinding.clSafeScoreTired.setVisibility(View.VISIBLE);
        // Restores the differences from info instead of calling setQuartersVisible(true), so items
        // with a zero difference stay hidden.
        initSafeScoreDiff();
        return bitmap;
    }

    @Override
    public ViewParams getViewController() {
        // Hands the base class the layout resource this fragment's binding is built from.
        return standardController(R.layout.adsc_vehicle_fragment_safe_score_detail);
    }

    @Override
    public void initViewBinding(
        @Nullable Bundle savedInstanceState
    ) {
        // Exposes this fragment to the layout's binding variable, so the layout can call its
        // public methods.
        mBinding.setV(this);
        // Turns on the ring's animation, so the applyData call in showHasData animates.
        mBinding.progressSafeScore.setAnimationEnabled(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    /**
     * Opens the ADS report screen from the fragment's current context.
     */
    public void jumpAdsReport() {
        ADSReportActivity.launch(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the response. A later stopLoading then takes the new-car branch.
        info = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the system display metrics, not the fragment's own resources. A density of 3.5
        // picks 13/11 sp; exactly 3.0 picks 14/12 sp. The sizes are applied again on every resume.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.density;
        Log.i(TAG, "density:", density, "density > 3.0:", density > 3.0F);
        if (density > 3.0F) {
            // 重新设置字体大小
            changeTextSize(TEXTSIZE_SP_13, TEXTSIZE_SP_11);
        } else {
            // 重新设置字体大小
            changeTextSize(TEXTSIZE_SP_14, TEXTSIZE_SP_12);
        }
    }

    /**
     * Stores the response and refreshes the screen at once through stopLoading. It changes views,
     * so it must be called on the main thread.
     */
    public void setData(SafetyScoreRespBo info) {
        Log.i(TAG, "setData");
        this.info = info;
        stopLoading();
    }

    /**
     * Changes all fourteen difference views together, without regard to their values. Use
     * initSafeScoreDiff to bring back the value-based visibility.
     */
    public void setQuartersVisible(boolean visible) {
        mBinding.tvSafeScoreTiredQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreTiredQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.tvSafeScoreOutHandsQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreOutHandsQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreLostChargeQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.tvSafeScoreLostChargeQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.tvSafeScoreAEBQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreAEBQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.tvSafeScoreELKAQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreELKAQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.tvSafeScoreJzwQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreJzwQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.tvSafeScoreJjsQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivSafeScoreJjsQuarter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only shows the loading indicators; the data is left as it is until setData or stopLoading.
     */
    public void startLoading() {
        showProgressBar();
    }

    /**
     * Picks the header state. A null info, a null flag, or any flag other than -1, 0 or 2 (such as
     * 1) shows the new-car state.
     */
    public void stopLoading() {
        Log.i(TAG, "stopLoading");
        hideProgressBar();
        if (info != null) {
            if (info.getAbnormalFlag() == null) {
                showNewCarData();
                return;
            }
            // The null check above must come first, because unboxing a null flag would throw
            // NullPointerException.
            int abnormalFalg = info.getAbnormalFlag();
            switch (abnormalFalg) {
                case -1:// 用户协议未签署
                    showNoAgreeStatus();
                    break;
                case 0:// 有分数
                    showHasData();
                    break;
                case 2:// 30天内无数据
                    showNoDataIn30Days();
                    break;
                default:
                    showNewCarData();
                    break;
            }
        } else {
            showNewCarData();
        }
    }
}
