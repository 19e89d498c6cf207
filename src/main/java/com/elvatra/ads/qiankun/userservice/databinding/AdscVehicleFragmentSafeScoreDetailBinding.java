/*
 * Gives the safe-score detail screen typed access to the views of the
 * adsc_vehicle_fragment_safe_score_detail layout and a slot for its SafeScoreDetailFragment. A
 * caller first gets an instance from one of the static inflate or bind methods, which hand the
 * layout id to the androidx data binding base class so it can build the concrete binding. The
 * constructor then stores every view reference into a final field, so the fields are fixed from
 * then on. After that the caller reads views through the fields and calls setV to hand over the
 * fragment. Until setV runs, getV returns null.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment;
import com.elvatra.ads.qiankun.userservice.ui.widgets.ADSCircularChartView;

/**
 * Abstract because setV has no body here; the instance returned by inflate or bind is a concrete
 * subclass. The fields are public and final, so code can reach any view directly without a
 * findViewById lookup.
 */
public abstract class AdscVehicleFragmentSafeScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actSafeScoreTvTitle;

  /**
   * A ConstraintLayout helper that draws nothing. Its position follows the outermost edge of the
   * views it references, so sibling constraints move when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Seven name stems repeat with the same shape: AEB, ELKA, Jjs, Jzw, LostCharge, OutHands and
   * Tired. Each has a ConstraintLayout and a Container ConstraintLayout, an icon and a Quarter
   * icon, a Laoding ProgressBar, and Content, Number, NumberUnit, Quarter and Title text views.
   * Tired also has a Closed text view. A change to one stem usually has to be mirrored in the
   * other six.
   */
  @NonNull
  public final ConstraintLayout clSafeScoreAEB;

  @NonNull
  public final ConstraintLayout clSafeScoreAEBContainer;

  @NonNull
  public final ConstraintLayout clSafeScoreELKA;

  @NonNull
  public final ConstraintLayout clSafeScoreELKAContainer;

  /**
   * clSafeScoreHasData, clSafeScoreNoAgree and clSafeScoreTip are separate containers, so each can
   * be shown or hidden on its own through its field.
   */
  @NonNull
  public final ConstraintLayout clSafeScoreHasData;

  @NonNull
  public final ConstraintLayout clSafeScoreJjs;

  @NonNull
  public final ConstraintLayout clSafeScoreJjsContainer;

  @NonNull
  public final ConstraintLayout clSafeScoreJzw;

  @NonNull
  public final ConstraintLayout clSafeScoreJzwContainer;

  @NonNull
  public final ConstraintLayout clSafeScoreLostCharge;

  @NonNull
  public final ConstraintLayout clSafeScoreLostChargeContainer;

  @NonNull
  public final ConstraintLayout clSafeScoreNoAgree;

  @NonNull
  public final ConstraintLayout clSafeScoreOutHands;

  @NonNull
  public final ConstraintLayout clSafeScoreOutHandsContainer;

  @NonNull
  public final ConstraintLayout clSafeScoreTip;

  @NonNull
  public final ConstraintLayout clSafeScoreTired;

  @NonNull
  public final ConstraintLayout clSafeScoreTiredContainer;

  /**
   * A FrameLayout stacks its children at the same spot, unlike the ConstraintLayout and
   * LinearLayout containers around it.
   */
  @NonNull
  public final FrameLayout flSafeScoreNumber;

  /**
   * Its type is ConstraintLayout, not FrameLayout, whatever its prefix suggests. Any code that
   * adjusts its layout params must use ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout frlNcaPercent;

  @NonNull
  public final AppCompatImageView ivNcaMore;

  /**
   * ivProgressAnimationLoading, ivProgressTipLarget and ivProgressTipMidddle are
   * AppCompatImageView fields. Their names are kept exactly as spelled, because the fields match
   * layout ids.
   */
  @NonNull
  public final AppCompatImageView ivProgressAnimationLoading;

  @NonNull
  public final AppCompatImageView ivProgressTipLarget;

  @NonNull
  public final AppCompatImageView ivProgressTipMidddle;

  @NonNull
  public final AppCompatImageView ivSafeScoreAEB;

  @NonNull
  public final AppCompatImageView ivSafeScoreAEBQuarter;

  @NonNull
  public final AppCompatImageView ivSafeScoreELKA;

  @NonNull
  public final AppCompatImageView ivSafeScoreELKAQuarter;

  @NonNull
  public final AppCompatImageView ivSafeScoreJjs;

  @NonNull
  public final AppCompatImageView ivSafeScoreJjsQuarter;

  @NonNull
  public final AppCompatImageView ivSafeScoreJzw;

  @NonNull
  public final AppCompatImageView ivSafeScoreJzwQuarter;

  @NonNull
  public final AppCompatImageView ivSafeScoreLostCharge;

  @NonNull
  public final AppCompatImageView ivSafeScoreLostChargeQuarter;

  @NonNull
  public final AppCompatImageView ivSafeScoreOutHands;

  @NonNull
  public final AppCompatImageView ivSafeScoreOutHandsQuarter;

  @NonNull
  public final AppCompatImageView ivSafeScoreTired;

  @NonNull
  public final AppCompatImageView ivSafeScoreTiredQuarter;

  /**
   * ivScrollViewBg is an image view held next to, not inside, the scrollView field.
   */
  @NonNull
  public final AppCompatImageView ivScrollViewBg;

  @NonNull
  public final LinearLayout llFatigueOff;

  @NonNull
  public final LinearLayout llSafeScoreHasDataContent;

  /**
   * Declared as a ConstraintLayout despite the ll prefix used by the real LinearLayout fields
   * llFatigueOff and llSafeScoreHasDataContent. Casting it to LinearLayout would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout llSafeScoreNumber;

  /**
   * There are seven Laoding progress bars, one for each stem listed above, and they share their
   * spelling with the layout ids.
   */
  @NonNull
  public final ProgressBar pbSafeScoreAEBLaoding;

  @NonNull
  public final ProgressBar pbSafeScoreELKALaoding;

  @NonNull
  public final ProgressBar pbSafeScoreJjsLaoding;

  @NonNull
  public final ProgressBar pbSafeScoreJzwLaoding;

  @NonNull
  public final ProgressBar pbSafeScoreLostChargeLaoding;

  @NonNull
  public final ProgressBar pbSafeScoreOutHandsLaoding;

  @NonNull
  public final ProgressBar pbSafeScoreTiredLaoding;

  /**
   * ADSCircularChartView is a custom widget type from this app's widgets package. Only its
   * reference is stored here, and nothing in this class configures it.
   */
  @NonNull
  public final ADSCircularChartView progressSafeScore;

  /**
   * ScrollView accepts only one direct child, so views added at runtime must go into that child
   * rather than into the ScrollView itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * title is a LinearLayout container, not text. Title strings go through actSafeScoreTvTitle,
   * tvSafeScoreTitle or tvSafeScoreTitleContent.
   */
  @NonNull
  public final LinearLayout title;

  /**
   * tvNcaPlusScrore, tvNcaRate, tvNcaRateDiff and tvNcaTitle, together with ivNcaMore, share the
   * Nca prefix with frlNcaPercent. The spelling of tvNcaPlusScrore must stay as it is to match its
   * id.
   */
  @NonNull
  public final AppCompatTextView tvNcaPlusScrore;

  @NonNull
  public final AppCompatTextView tvNcaRate;

  @NonNull
  public final AppCompatTextView tvNcaRateDiff;

  @NonNull
  public final AppCompatTextView tvNcaTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreAEBContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreAEBNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreAEBNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreAEBQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreAEBTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreELKAContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreELKANumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreELKANumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreELKAQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreELKATitle;

  /**
   * tvSafeScoreFirstEnterTip, tvSafeScoreNoDataIn30DaysTip and tvSafeScoreNoScore are separate
   * text views. Each one's visibility is controlled through its own field.
   */
  @NonNull
  public final AppCompatTextView tvSafeScoreFirstEnterTip;

  /**
   * The three HasDataContent text views and tvSafeScoreHasDataDate are stored separately, so each
   * can be updated without touching the others.
   */
  @NonNull
  public final AppCompatTextView tvSafeScoreHasDataContent1;

  @NonNull
  public final AppCompatTextView tvSafeScoreHasDataContent2;

  @NonNull
  public final AppCompatTextView tvSafeScoreHasDataContent3;

  @NonNull
  public final AppCompatTextView tvSafeScoreHasDataDate;

  @NonNull
  public final AppCompatTextView tvSafeScoreJjsContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreJjsNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreJjsNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreJjsQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreJjsTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreJzwContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreJzwNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreJzwNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreJzwQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreJzwTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreLostChargeContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreLostChargeNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreLostChargeNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreLostChargeQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreLostChargeTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreNoAgree1;

  @NonNull
  public final AppCompatTextView tvSafeScoreNoDataIn30DaysTip;

  @NonNull
  public final AppCompatTextView tvSafeScoreNoScore;

  @NonNull
  public final AppCompatTextView tvSafeScoreNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreOutHandsContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreOutHandsNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreOutHandsNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreOutHandsQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreOutHandsTitle;

  /**
   * tvSafeScoreTiredClosed has no counterpart in the other six stems. Loops or helpers that treat
   * all stems alike need a special case for it.
   */
  @NonNull
  public final AppCompatTextView tvSafeScoreTiredClosed;

  @NonNull
  public final AppCompatTextView tvSafeScoreTiredContent;

  @NonNull
  public final AppCompatTextView tvSafeScoreTiredNumber;

  @NonNull
  public final AppCompatTextView tvSafeScoreTiredNumberUnit;

  @NonNull
  public final AppCompatTextView tvSafeScoreTiredQuarter;

  @NonNull
  public final AppCompatTextView tvSafeScoreTiredTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreTitle;

  @NonNull
  public final AppCompatTextView tvSafeScoreTitleContent;

  /**
   * vProgress is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vProgress;

  @Bindable
  protected SafeScoreDetailFragment mV;

  /**
   * All arguments are positional, and many share a type, such as the dozens of AppCompatTextView
   * parameters. Swapping two of them would still compile but would wire each field to the wrong
   * view, so the argument order must match the field list exactly.
   */
  public AdscVehicleFragmentSafeScoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actSafeScoreTvTitle, Barrier barrier,
      ConstraintLayout clSafeScoreAEB, ConstraintLayout clSafeScoreAEBContainer,
      ConstraintLayout clSafeScoreELKA, ConstraintLayout clSafeScoreELKAContainer,
      ConstraintLayout clSafeScoreHasData, ConstraintLayout clSafeScoreJjs,
      ConstraintLayout clSafeScoreJjsContainer, ConstraintLayout clSafeScoreJzw,
      ConstraintLayout clSafeScoreJzwContainer, ConstraintLayout clSafeScoreLostCharge,
      ConstraintLayout clSafeScoreLostChargeContainer, ConstraintLayout clSafeScoreNoAgree,
      ConstraintLayout clSafeScoreOutHands, ConstraintLayout clSafeScoreOutHandsContainer,
      ConstraintLayout clSafeScoreTip, ConstraintLayout clSafeScoreTired,
      ConstraintLayout clSafeScoreTiredContainer, FrameLayout flSafeScoreNumber,
      ConstraintLayout frlNcaPercent, AppCompatImageView ivNcaMore,
      AppCompatImageView ivProgressAnimationLoading, AppCompatImageView ivProgressTipLarget,
      AppCompatImageView ivProgressTipMidddle, AppCompatImageView ivSafeScoreAEB,
      AppCompatImageView ivSafeScoreAEBQuarter, AppCompatImageView ivSafeScoreELKA,
      AppCompatImageView ivSafeScoreELKAQuarter, AppCompatImageView ivSafeScoreJjs,
      AppCompatImageView ivSafeScoreJjsQuarter, AppCompatImageView ivSafeScoreJzw,
      AppCompatImageView ivSafeScoreJzwQuarter, AppCompatImageView ivSafeScoreLostCharge,
      AppCompatImageView ivSafeScoreLostChargeQuarter, AppCompatImageView ivSafeScoreOutHands,
      AppCompatImageView ivSafeScoreOutHandsQuarter, AppCompatImageView ivSafeScoreTired,
      AppCompatImageView ivSafeScoreTiredQuarter, AppCompatImageView ivScrollViewBg,
      LinearLayout llFatigueOff, LinearLayout llSafeScoreHasDataContent,
      ConstraintLayout llSafeScoreNumber, ProgressBar pbSafeScoreAEBLaoding,
      ProgressBar pbSafeScoreELKALaoding, ProgressBar pbSafeScoreJjsLaoding,
      ProgressBar pbSafeScoreJzwLaoding, ProgressBar pbSafeScoreLostChargeLaoding,
      ProgressBar pbSafeScoreOutHandsLaoding, ProgressBar pbSafeScoreTiredLaoding,
      ADSCircularChartView progressSafeScore, ScrollView scrollView, LinearLayout title,
      AppCompatTextView tvNcaPlusScrore, AppCompatTextView tvNcaRate,
      AppCompatTextView tvNcaRateDiff, AppCompatTextView tvNcaTitle,
      AppCompatTextView tvSafeScoreAEBContent, AppCompatTextView tvSafeScoreAEBNumber,
      AppCompatTextView tvSafeScoreAEBNumberUnit, AppCompatTextView tvSafeScoreAEBQuarter,
      AppCompatTextView tvSafeScoreAEBTitle, AppCompatTextView tvSafeScoreELKAContent,
      AppCompatTextView tvSafeScoreELKANumber, AppCompatTextView tvSafeScoreELKANumberUnit,
      AppCompatTextView tvSafeScoreELKAQuarter, AppCompatTextView tvSafeScoreELKATitle,
      AppCompatTextView tvSafeScoreFirstEnterTip, AppCompatTextView tvSafeScoreHasDataContent1,
      AppCompatTextView tvSafeScoreHasDataContent2, AppCompatTextView tvSafeScoreHasDataContent3,
      AppCompatTextView tvSafeScoreHasDataDate, AppCompatTextView tvSafeScoreJjsContent,
      AppCompatTextView tvSafeScoreJjsNumber, AppCompatTextView tvSafeScoreJjsNumberUnit,
      AppCompatTextView tvSafeScoreJjsQuarter, AppCompatTextView tvSafeScoreJjsTitle,
      AppCompatTextView tvSafeScoreJzwContent, AppCompatTextView tvSafeScoreJzwNumber,
      AppCompatTextView tvSafeScoreJzwNumberUnit, AppCompatTextView tvSafeScoreJzwQuarter,
      AppCompatTextView tvSafeScoreJzwTitle, AppCompatTextView tvSafeScoreLostChargeContent,
      AppCompatTextView tvSafeScoreLostChargeNumber,
      AppCompatTextView tvSafeScoreLostChargeNumberUnit,
      AppCompatTextView tvSafeScoreLostChargeQuarter, AppCompatTextView tvSafeScoreLostChargeTitle,
      AppCompatTextView tvSafeScoreNoAgree1, AppCompatTextView tvSafeScoreNoDataIn30DaysTip,
      AppCompatTextView tvSafeScoreNoScore, AppCompatTextView tvSafeScoreNumber,
      AppCompatTextView tvSafeScoreNumberUnit, AppCompatTextView tvSafeScoreOutHandsContent,
      AppCompatTextView tvSafeScoreOutHandsNumber, AppCompatTextView tvSafeScoreOutHandsNumberUnit,
      AppCompatTextView tvSafeScoreOutHandsQuarter, AppCompatTextView tvSafeScoreOutHandsTitle,
      AppCompatTextView tvSafeScoreTiredClosed, AppCompatTextView tvSafeScoreTiredContent,
      AppCompatTextView tvSafeScoreTiredNumber, AppCompatTextView tvSafeScoreTiredNumberUnit,
      AppCompatTextView tvSafeScoreTiredQuarter, AppCompatTextView tvSafeScoreTiredTitle,
      AppCompatTextView tvSafeScoreTitle, AppCompatTextView tvSafeScoreTitleContent, View vProgress) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields. That count sizes its tracking of observed values, so it has to be set
    // before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference into a final field. After the constructor returns, a
    // field can never point to a different view.
    this.actSafeScoreTvTitle = actSafeScoreTvTitle;
    this.barrier = barrier;
    this.clSafeScoreAEB = clSafeScoreAEB;
    this.clSafeScoreAEBContainer = clSafeScoreAEBContainer;
    this.clSafeScoreELKA = clSafeScoreELKA;
    this.clSafeScoreELKAContainer = clSafeScoreELKAContainer;
    this.clSafeScoreHasData = clSafeScoreHasData;
    this.clSafeScoreJjs = clSafeScoreJjs;
    this.clSafeScoreJjsContainer = clSafeScoreJjsContainer;
    this.clSafeScoreJzw = clSafeScoreJzw;
    this.clSafeScoreJzwContainer = clSafeScoreJzwContainer;
    this.clSafeScoreLostCharge = clSafeScoreLostCharge;
    this.clSafeScoreLostChargeContainer = clSafeScoreLostChargeContainer;
    this.clSafeScoreNoAgree = clSafeScoreNoAgree;
    this.clSafeScoreOutHands = clSafeScoreOutHands;
    this.clSafeScoreOutHandsContainer = clSafeScoreOutHandsContainer;
    this.clSafeScoreTip = clSafeScoreTip;
    this.clSafeScoreTired = clSafeScoreTired;
    this.clSafeScoreTiredContainer = clSafeScoreTiredContainer;
    this.flSafeScoreNumber = flSafeScoreNumber;
    this.frlNcaPercent = frlNcaPercent;
    this.ivNcaMore = ivNcaMore;
    this.ivProgressAnimationLoading = ivProgressAnimationLoading;
    this.ivProgressTipLarget = ivProgressTipLarget;
    this.ivProgressTipMidddle = ivProgressTipMidddle;
    this.ivSafeScoreAEB = ivSafeScoreAEB;
    this.ivSafeScoreAEBQuarter = ivSafeScoreAEBQuarter;
    this.ivSafeScoreELKA = ivSafeScoreELKA;
    this.ivSafeScoreELKAQuarter = ivSafeScoreELKAQuarter;
    this.ivSafeScoreJjs = ivSafeScoreJjs;
    this.ivSafeScoreJjsQuarter = ivSafeScoreJjsQuarter;
    this.ivSafeScoreJzw = ivSafeScoreJzw;
    this.ivSafeScoreJzwQuarter = ivSafeScoreJzwQuarter;
    this.ivSafeScoreLostCharge = ivSafeScoreLostCharge;
    this.ivSafeScoreLostChargeQuarter = ivSafeScoreLostChargeQuarter;
    this.ivSafeScoreOutHands = ivSafeScoreOutHands;
    this.ivSafeScoreOutHandsQuarter = ivSafeScoreOutHandsQuarter;
    this.ivSafeScoreTired = ivSafeScoreTired;
    this.ivSafeScoreTiredQuarter = ivSafeScoreTiredQuarter;
    this.ivScrollViewBg = ivScrollViewBg;
    this.llFatigueOff = llFatigueOff;
    this.llSafeScoreHasDataContent = llSafeScoreHasDataContent;
    this.llSafeScoreNumber = llSafeScoreNumber;
    this.pbSafeScoreAEBLaoding = pbSafeScoreAEBLaoding;
    this.pbSafeScoreELKALaoding = pbSafeScoreELKALaoding;
    this.pbSafeScoreJjsLaoding = pbSafeScoreJjsLaoding;
    this.pbSafeScoreJzwLaoding = pbSafeScoreJzwLaoding;
    this.pbSafeScoreLostChargeLaoding = pbSafeScoreLostChargeLaoding;
    this.pbSafeScoreOutHandsLaoding = pbSafeScoreOutHandsLaoding;
    this.pbSafeScoreTiredLaoding = pbSafeScoreTiredLaoding;
    this.progressSafeScore = progressSafeScore;
    this.scrollView = scrollView;
    this.title = title;
    this.tvNcaPlusScrore = tvNcaPlusScrore;
    this.tvNcaRate = tvNcaRate;
    this.tvNcaRateDiff = tvNcaRateDiff;
    this.tvNcaTitle = tvNcaTitle;
    this.tvSafeScoreAEBContent = tvSafeScoreAEBContent;
    this.tvSafeScoreAEBNumber = tvSafeScoreAEBNumber;
    this.tvSafeScoreAEBNumberUnit = tvSafeScoreAEBNumberUnit;
    this.tvSafeScoreAEBQuarter = tvSafeScoreAEBQuarter;
    this.tvSafeScoreAEBTitle = tvSafeScoreAEBTitle;
    this.tvSafeScoreELKAContent = tvSafeScoreELKAContent;
    this.tvSafeScoreELKANumber = tvSafeScoreELKANumber;
    this.tvSafeScoreELKANumberUnit = tvSafeScoreELKANumberUnit;
    this.tvSafeScoreELKAQuarter = tvSafeScoreELKAQuarter;
    this.tvSafeScoreELKATitle = tvSafeScoreELKATitle;
    this.tvSafeScoreFirstEnterTip = tvSafeScoreFirstEnterTip;
    this.tvSafeScoreHasDataContent1 = tvSafeScoreHasDataContent1;
    this.tvSafeScoreHasDataContent2 = tvSafeScoreHasDataContent2;
    this.tvSafeScoreHasDataContent3 = tvSafeScoreHasDataContent3;
    this.tvSafeScoreHasDataDate = tvSafeScoreHasDataDate;
    this.tvSafeScoreJjsContent = tvSafeScoreJjsContent;
    this.tvSafeScoreJjsNumber = tvSafeScoreJjsNumber;
    this.tvSafeScoreJjsNumberUnit = tvSafeScoreJjsNumberUnit;
    this.tvSafeScoreJjsQuarter = tvSafeScoreJjsQuarter;
    this.tvSafeScoreJjsTitle = tvSafeScoreJjsTitle;
    this.tvSafeScoreJzwContent = tvSafeScoreJzwContent;
    this.tvSafeScoreJzwNumber = tvSafeScoreJzwNumber;
    this.tvSafeScoreJzwNumberUnit = tvSafeScoreJzwNumberUnit;
    this.tvSafeScoreJzwQuarter = tvSafeScoreJzwQuarter;
    this.tvSafeScoreJzwTitle = tvSafeScoreJzwTitle;
    this.tvSafeScoreLostChargeContent = tvSafeScoreLostChargeContent;
    this.tvSafeScoreLostChargeNumber = tvSafeScoreLostChargeNumber;
    this.tvSafeScoreLostChargeNumberUnit = tvSafeScoreLostChargeNumberUnit;
    this.tvSafeScoreLostChargeQuarter = tvSafeScoreLostChargeQuarter;
    this.tvSafeScoreLostChargeTitle = tvSafeScoreLostChargeTitle;
    this.tvSafeScoreNoAgree1 = tvSafeScoreNoAgree1;
    this.tvSafeScoreNoDataIn30DaysTip = tvSafeScoreNoDataIn30DaysTip;
    this.tvSafeScoreNoScore = tvSafeScoreNoScore;
    this.tvSafeScoreNumber = tvSafeScoreNumber;
    this.tvSafeScoreNumberUnit = tvSafeScoreNumberUnit;
    this.tvSafeScoreOutHandsContent = tvSafeScoreOutHandsContent;
    this.tvSafeScoreOutHandsNumber = tvSafeScoreOutHandsNumber;
    this.tvSafeScoreOutHandsNumberUnit = tvSafeScoreOutHandsNumberUnit;
    this.tvSafeScoreOutHandsQuarter = tvSafeScoreOutHandsQuarter;
    this.tvSafeScoreOutHandsTitle = tvSafeScoreOutHandsTitle;
    this.tvSafeScoreTiredClosed = tvSafeScoreTiredClosed;
    this.tvSafeScoreTiredContent = tvSafeScoreTiredContent;
    this.tvSafeScoreTiredNumber = tvSafeScoreTiredNumber;
    this.tvSafeScoreTiredNumberUnit = tvSafeScoreTiredNumberUnit;
    this.tvSafeScoreTiredQuarter = tvSafeScoreTiredQuarter;
    this.tvSafeScoreTiredTitle = tvSafeScoreTiredTitle;
    this.tvSafeScoreTitle = tvSafeScoreTitle;
    this.tvSafeScoreTitleContent = tvSafeScoreTitleContent;
    this.vProgress = vProgress;
  }

  /**
   * Returns whatever setV last stored, or null if setV has not been called yet or was called with
   * null.
   */
  @Nullable
  public SafeScoreDetailFragment getV() {
    return mV;
  }

  /**
   * The body lives in the concrete subclass, which decides how storing the fragment in mV triggers
   * a rebind. Passing null is allowed by the annotation.
   */
  public abstract void setV(@Nullable SafeScoreDetailFragment fragment);

  /**
   * Uses the default binding component from DataBindingUtil, which may be null when the app has
   * not set one. It then delegates to the four-argument overload.
   */
  @NonNull
  public static AdscVehicleFragmentSafeScoreDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With attachToRoot false and
    // root non-null, root only supplies the layout params and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static AdscVehicleFragmentSafeScoreDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which passes null for root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree that has already been inflated from this same layout. It uses the default
   * component, like the inflate overloads do.
   */
  public static AdscVehicleFragmentSafeScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated three-argument inflate still calls it. Removing it
   * would break that overload.
   */
  @Deprecated
  @NonNull
  public static AdscVehicleFragmentSafeScoreDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it. The explicit
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<AdscVehicleFragmentSafeScoreDetailBinding>inflateInternal(inflater, R.layout.adsc_vehicle_fragment_safe_score_detail, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null root and attachToRoot false, whatever component is
   * passed.
   */
  @Deprecated
  @NonNull
  public static AdscVehicleFragmentSafeScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means the root element's layout_ attributes have no parent to resolve
    // against until the view is attached.
    return ViewDataBinding.<AdscVehicleFragmentSafeScoreDetailBinding>inflateInternal(inflater, R.layout.adsc_vehicle_fragment_safe_score_detail, null, false, component);
  }

  /**
   * Builds the binding for an existing view under an explicit component. The layout id tells the
   * base class which binding to create.
   */
  @Deprecated
  public static AdscVehicleFragmentSafeScoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type. The cast holds only because the
    // layout id passed in is this binding's own layout.
    return (AdscVehicleFragmentSafeScoreDetailBinding)bind(component, view, R.layout.adsc_vehicle_fragment_safe_score_detail);
  }
}
