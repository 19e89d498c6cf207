/*
 * Shows one feedback thread passed in as a VocBo: its status texts, report details and replies,
 * plus an input box for supplementary messages. initViews binds the VocViewModel from
 * ADSUserService's view model store and observes its result and error streams. initPage then fills
 * the views, wires the input listeners and, for an unread thread, sends a read-status update.
 * Read-status, supplement and comment requests all go through the VocCountViewModel requester with
 * a matching callback. updateReplyList and onCommentResult apply results only after onResume has
 * set resumed.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.KeyboardUtils;
import com.elvatra.ads.qiankun.userservice.OwnerUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.SatisfactionClickListener;
import com.elvatra.ads.qiankun.userservice.SupplementCallback;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.VocCountViewModel;
import com.elvatra.ads.qiankun.userservice.VocReadStatusCallback;
import com.elvatra.ads.qiankun.userservice.VocReplyViewBuilder;
import com.elvatra.ads.qiankun.userservice.VocUpdateCommentCallback;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel;
import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.model.VocCommentReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocFeedbackDetails;
import com.elvatra.ads.qiankun.userservice.model.VocReadStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocReadStatusRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;
import com.elvatra.ads.qiankun.userservice.model.VocSupplementBo;
import com.elvatra.ads.qiankun.userservice.model.VocSupplementReqBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.listener.IVocCommentListener;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel;

import app.core.ClickListenerLambda;
import io.reactivex.rxjava3.core.Observable;
import app.core.ReplyObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VocItemActivity extends BaseActivity implements IVocCommentListener {
   /**
    * Builds reply views into the replies layout and keeps their holders, which updateReplyList
    * walks by reply id.
    */
   public VocReplyViewBuilder replyAdapter;
   public AppViewModel appViewModel;
   public VocViewModel vocViewModel;
   /**
    * Key of the shown thread; it is sent with every request and used to update the cached thread
    * in the view model.
    */
   public String vocKey;
   public EditText messageEdit;
   public ScrollView scrollView;
   public TextView statusText;
   public TextView consolationText;
   public TextView descriptionCount;
   /**
    * Set in onResume and not cleared in this class; until it is set, incoming results are ignored.
    */
   public boolean resumed = false;

   @Override
   public final ViewParams getViewController() {
      return ViewParams.create(this, R.layout.adsc_vehicle_activity_voc_item);
   }

   @Override
   public final void initViews() {
      Log.i("VocItemActivity", "initViewModel");
      this.appViewModel = ViewModelHelper.getAppViewModel(this.getApplication());
      Application application = this.getApplication();
      // The view model comes from the store of ADSUserService rather than from this activity's own
      // store.
      this.vocViewModel = (VocViewModel) ViewModelHelper.obtainViewModel(ADSUserService.getInstance().getViewModelStore(),
              ViewModelHelper.createFactory(application), VocViewModel.class);
      // ReplyObserver index 0 handles lastResult, and index 1 handles lastError below.
      this.vocViewModel.model.lastResult.observe(OwnerUtils.getViewLifecycleOf(this), new ReplyObserver(this, 0));
      this.messageEdit = (EditText) this.findViewById(R.id.voc_edit_message);
      this.scrollView = (ScrollView) this.findViewById(R.id.sv_voc_item);
      this.descriptionCount = (TextView) this.findViewById(R.id.act_voc_tv_description_count);
      this.vocViewModel.model.lastError.observe(OwnerUtils.getViewLifecycleOf(this), new ReplyObserver(this, 1));
   }

   @Override
   public final void initPage(Bundle savedInstanceState) {
      Log.i("VocItemActivity", "init");
      VocBo vocBo = AppUtil.getParcelableFromIntent(this.getIntent(), "voc", VocBo.class);
      // Without a VocBo everything below is skipped, so replyAdapter, vocKey, the status views and
      // the input listeners are never set up.
      if (vocBo == null) {
         Log.w("VocItemActivity", "data not instanceof target obj");
         return;
      }
      this.replyAdapter = new VocReplyViewBuilder(this);
      this.findViewById(R.id.voc_item_iv_back).setOnClickListener(new ClickListenerLambda(this, 3));
      this.vocKey = vocBo.getKey();
      this.statusText = (TextView) this.findViewById(R.id.tv_status_title);
      this.statusText.setText(vocBo.getStatus());
      this.consolationText = (TextView) this.findViewById(R.id.tv_consolation);
      this.consolationText.setText(vocBo.getWords());
      ((TextView) this.findViewById(R.id.tv_report_content)).setText(vocBo.getReportContent());
      ((TextView) this.findViewById(R.id.tv_report_time)).setText(vocBo.getReportTime());
      ((TextView) this.findViewById(R.id.tv_status_explain)).setText(vocBo.getExplain());
      ((ConstraintLayout) this.findViewById(R.id.voc_item_cl_input)).addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
         if (scrollView != null) {
            scrollView.fullScroll(130);
         }

      });
      List<VocReplyBo> replyList = vocBo.getReplyList();
      // A null reply list adds no reply views and skips the initial scroll.
      if (replyList != null) {
         LinearLayout repliesLayout = (LinearLayout) this.findViewById(R.id.ll_voc_replies);
         for (VocReplyBo reply : replyList) {
            this.replyAdapter.addReplyView(reply, repliesLayout);
         }

         if (this.scrollView != null) {
            this.scrollView.fullScroll(130);
         }
      }

      // This call also installs the editor-action and text listeners, so it must run only once per
      // page; a second call would add another watcher.
      this.updateDescriptionCount();
      // Read status 0 triggers a request that sets it to 1, and the callback receives the same
      // request object.
      if (vocBo.getReadStatus() == 0) {
         VocReadStatusReqBo readStatusReq = new VocReadStatusReqBo(this.vocKey, 1);
         VocViewModel viewModel = this.vocViewModel;
         VocCountViewModel countModel = viewModel.model;
         Observable<BaseDataPack<VocReadStatusRespBo>> observable = viewModel.vocService.updateReadStatus("", readStatusReq);
         countModel.requester.request(observable, new VocReadStatusCallback(countModel, readStatusReq), null);
      }
   }

   public final void updateReplyList(VocReplyBo replyBo) {
      // Results that arrive before onResume are dropped.
      if (!this.resumed) {
         return;
      }
      if (replyBo != null) {
         // Finds the holder with the same reply id, copies the new comment value into it and
         // redraws its icons; only the first match is updated.
         for (SatisfactionClickListener holder : (ArrayList<SatisfactionClickListener>) this.replyAdapter.holders) {
            if (holder.reply.getReplyId().equals(replyBo.getReplyId())) {
               holder.reply.setReplyComment(replyBo.getReplyComment());
               holder.refreshIcons();
               break;
            }
         }

         // The view model is updated even when no holder matched.
         this.vocViewModel.updateReply(this.vocKey, replyBo);
         // A comment value of 0 updates silently, while any other value shows the success toast.
         if (replyBo.getReplyComment() != 0) {
            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_ads_voc_comment_succ));
         }
         return;
      }
      // A null reply means the comment change failed, so every holder redraws its icons and a
      // failure toast is shown.
      for (SatisfactionClickListener holder : (ArrayList<SatisfactionClickListener>) this.replyAdapter.holders) {
         holder.refreshIcons();
      }

      ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_ads_voc_comment_fail));
   }

   public final void onCommentResult(VocReplyBo vocReplyBo) {
      if (!this.resumed) {
         return;
      }
      // A null reply skips the update and only scrolls.
      if (vocReplyBo != null) {
         // On success the input is cleared, the reply is cached in the view model and appended as
         // a view, and the status texts switch to processing.
         messageEdit.setText("");
         scrollView.fullScroll(View.FOCUS_DOWN);
         vocViewModel.updateReply(vocKey, vocReplyBo);
         replyAdapter.addReplyView(vocReplyBo,
                 (LinearLayout) findViewById(R.id.ll_voc_replies));
         statusText.setText(getString(R.string.adsc_vehicle_voc_status_processing));
         consolationText.setText(getString(R.string.adsc_vehicle_voc_consolation_info));
      }
      // Scrolls again after the new reply view has been added; for a null reply this is the only
      // step.
      if (scrollView != null) {
         scrollView.fullScroll(View.FOCUS_DOWN);
      }
   }

   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      // Only the send action is handled; other actions return false so the default editor behavior
      // runs.
      if (actionId == EditorInfo.IME_ACTION_SEND) {
         final String vocMessage = messageEdit.getText().toString();
         // Whitespace-only text is refused with a toast, and focus and keyboard stay in place; the
         // event is still consumed.
         if (TextUtils.isEmpty(vocMessage.trim())) {
            ToastUtils.postMessage(Toast.LENGTH_SHORT,
                    getString(R.string.adsc_vehicle_can_not_send_empty_message));
            return true;
         }
         // Text over 200 characters is refused silently, matching the red counter, while exactly
         // 200 characters is sent. The message is sent untrimmed, so "  hi " goes out with its
         // spaces.
         if (vocMessage.length() > 200) {
            return true;
         }
         if (!TextUtils.isEmpty(vocMessage)) {
            // The request carries the current car's VIN, the thread key, this timestamp, the
            // message and a fresh random UUID for each send.
            long timestamp = System.currentTimeMillis();
            CarBo carBo = appViewModel.getAppCarBo().getCurrentCar().getValue();
            assert carBo != null;
            new VocSupplementBo(timestamp, vocMessage);
            VocSupplementReqBo req = new VocSupplementReqBo(carBo.getVehicleIdentificationNumber(),
                    vocKey, timestamp, vocMessage, UUID.randomUUID().toString());
            Log.i("VocItemActivity", "onSendSupplementMessage ", req);
            VocViewModel viewModel = this.vocViewModel;
            VocCountViewModel countModel = viewModel.model;
            Log.i("VocViewModel", "getSupplementRequester ", req);
            Observable<BaseDataPack<VocReplyBo>> observable = viewModel.vocService.addSupplement("", req);
            // SupplementCallback handles the response, and this method does not wait for it.
            countModel.requester.request(observable, new SupplementCallback(countModel), null);
         }
         // After any send attempt that passes the checks, the input loses focus and the keyboard
         // is hidden.
         messageEdit.clearFocus();
         KeyboardUtils.hideKeyboard(textView);
         return true;
      }
      return false;
   }

   @Override
   public final boolean isErrorPage() {
      return true;
   }

   /**
    * Puts the VocBo under the key "voc", which initPage reads back.
    */
   public static void launch(Context context, @NonNull VocBo vocBo) {
      Intent intent = new Intent(context, VocItemActivity.class);
      intent.putExtra("voc", vocBo);
      context.startActivity(intent);
   }

   /**
    * The counter uses the same rules as VocItemActivity$1, so the initial state matches later
    * edits.
    */
   public final void updateDescriptionCount() {
      messageEdit.setOnEditorActionListener(this::onEditorAction);
      messageEdit.addTextChangedListener(new VocItemActivity$1(this));
      String message = messageEdit.getText().toString();
      String formattedString =
              ResourceUtils.getFormattedString(R.string.adsc_vehicle_voc_description_voc_count, message.length());
      SpannableString spannableString = new SpannableString(formattedString);

      // 创建一个设置了颜色的 ForegroundColorSpan
      ForegroundColorSpan colorSpan =
              new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_red));
      int length = message.length();
      if (length > 200) {
         // For 250 characters String.valueOf(250).length() is 3, so the first three characters of
         // the formatted text turn red.
         spannableString.setSpan(colorSpan, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      } else {
         spannableString.removeSpan(colorSpan);
      }
      descriptionCount.setText(spannableString);
   }

   @Override
   public final void onCommentChanged(String comment, int commentType, VocFeedbackDetails details) {
      // A current car is required; its VIN and account role identify the sender.
      CarBo carBo = this.appViewModel.getAppCarBo().getCurrentCar().getValue();
      assert carBo != null;

      VocCommentReqBo req;
      // Without details the request sends 0 and null for the aboutReply and other-feedback fields.
      // Otherwise those values come from details, whose reason is 1-based as built in
      // VocFeedbackDetailsActivity.onBackPressed.
      if (details == null) {
         req = new VocCommentReqBo(carBo.getVehicleIdentificationNumber(), carBo.getAccountRole(), this.vocKey, comment, commentType, 0, null);
      } else {
         req = new VocCommentReqBo(carBo.getVehicleIdentificationNumber(), carBo.getAccountRole(), this.vocKey, comment, commentType, details.getAboutReply(), details.getOtherFeedbackContent());
      }

      Log.i("VocItemActivity", "onCommentChanged ", req);
      VocViewModel viewModel = this.vocViewModel;
      VocCountViewModel countModel = viewModel.model;
      Log.i("VocViewModel", "getCommentRequester ", req);
      Observable<BaseDataPack<VocReplyBo>> observable = viewModel.vocService.updateComment("", req);
      countModel.requester.request(observable, new VocUpdateCommentCallback(countModel), null);
   }

   @Override
   public final void onResume() {
      Log.i("VocItemActivity", "onResume");
      super.onResume();
      // Set after super.onResume, so from this point updateReplyList and onCommentResult start
      // applying results.
      this.resumed = true;
   }
}
