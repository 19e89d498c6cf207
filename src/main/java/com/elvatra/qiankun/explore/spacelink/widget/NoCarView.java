/*
 * Shows the panel for when no vehicle is found, with a research button and an info link. Unlike
 * the sibling panels, it wires its click handlers once in the constructor instead of on attach,
 * and its attach and detach callbacks only log. The view model is held lazily and can be reached
 * through the static viewModelOf.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.explore.databinding.ExploreSpaceSearchNocarBinding;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import app.core.ClickListenerWrapper2;
import app.core.LazyFactory;
import app.core.Logger;
import app.core.NoCarViewInflater;
import app.core.NoCarClickHandler;
import app.core.NoCarRefreshClickHandler;
import app.core.SpaceLinkViewModelProvider4;
import app.core.SynchronizedLazy;

public final class NoCarView extends ConstraintLayout {
   public final SynchronizedLazy viewModel$delegate = LazyFactory.lazy(SpaceLinkViewModelProvider4.INSTANCE);
   public boolean enabled;
   public final SynchronizedLazy binding$delegate;

   public NoCarView(Context context) {
      this(context, null, 6, 0);
   }

   public NoCarView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Default-argument bridge: bit 2 of the mask means attrs was omitted.
   public NoCarView(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public NoCarView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The lazy delegate must be assigned before getBinding is called on the next line, or
      // getValue would run on a null field.
      this.binding$delegate = LazyFactory.lazy(new NoCarViewInflater(context, this));
      // Calling getBinding here forces the lazy binding to be created during construction instead
      // of on first use.
      ExploreSpaceSearchNocarBinding binding = this.getBinding();
      View tvResearch = binding.tvResearch;
      // NoCarRefreshClickHandler gets only this view, while NoCarClickHandler also gets the
      // constructor's context. Each is wrapped in ClickListenerWrapper2 with the argument 1.
      tvResearch.setOnClickListener(new ClickListenerWrapper2(new NoCarRefreshClickHandler(this), 1));
      View tvInfo = binding.tvInfo;
      tvInfo.setOnClickListener(new ClickListenerWrapper2(new NoCarClickHandler(this, context), 1));
   }

   /**
    * Static accessor that gives outside code the private, lazily created view model.
    */
   public static final SpaceLinkViewModel viewModelOf(NoCarView view) {
      return view.getViewModel();
   }

   private final ExploreSpaceSearchNocarBinding getBinding() {
      return (ExploreSpaceSearchNocarBinding) this.binding$delegate.getValue();
   }

   private final SpaceLinkViewModel getViewModel() {
      return (SpaceLinkViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onAttachedToWindow() {
      // Nothing is rebound on attach, so the listeners set in the constructor stay in place across
      // detach and re-attach.
      super.onAttachedToWindow();
      Logger.logger.info("NoCarView", "onAttachedToWindow");
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Logger.logger.info("NoCarView", "onDetachedFromWindow");
   }
}
