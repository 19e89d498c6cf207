/*
 * Routes a dialog button press to one of several handlers chosen by kind, so one listener type
 * serves many dialogs. The constructor captures a target and two extra arguments whose meaning
 * depends on kind. onClick casts them to the types that branch expects and passes on the dialog
 * and the pressed button. Kinds 2 and 4 run inline, and every other branch forwards to a static
 * handler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.basic.WMBasic;
import com.huawei.it.wmbridge.jsobject.basic.WMBasicJSBridge;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.dialog.ShareType;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.friends.RelationshipView;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.media.databinding.MediaImageViewBinding;
import com.elvatra.qiankun.media.image.ImageFragment;
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment;
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.community.post.PostApi;
import com.elvatra.qiankun.model.friends.interaction.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickDispatcher2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments are stored untyped, so a kind paired with objects of the wrong types fails with
     * ClassCastException only when the button is pressed.
     */
    public ClickDispatcher2(Object target, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                WMBasicJSBridge.onOpenBrowserConfirmed((WMBasicJSBridge) target, (WMBasic.OpenBrowserOption) arg1, (IWmBridgeCallback) arg2, dialog, which);
                return;
            }
            case 1: {
                FollowToggleClick.onFollowConfirmed((RelationshipView) target, (String) arg1, (Observer) arg2, dialog, which);
                return;
            }
            // Handles a choice from a share sheet: target is the listed ShareType array and which
            // indexes the chosen entry, so which must lie within that array.
            case 2: {
                ShareType[] data = (ShareType[]) target;
                WebActivity activity = (WebActivity) arg1;
                String postContentId = (String) arg2;
                int defaultFlag = WebActivity.DEFAULT_FLAG;
                // Each check throws NullPointerException for a null captured value, before the
                // dialog is dismissed.
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(postContentId, "$postContentId");
                dialog.dismiss();
                ShareType backAsync = data[which];
                switch (backAsync) {
                    // Both social-share choices show a loading state, then fetch the post's
                    // details and hand the chosen ShareType to WebShareCallback.
                    case WECHAT:
                    case CIRCLE:
                        backAsync = data[which];
                        LoadingHelper.showLoadingWithState(activity, null, "", 29);
                        PostApi.Companion.getApi().getDetails(postContentId, new WebShareCallback(activity, backAsync));
                        break;
                    case COPY_LINK:
                        // A toast appears only when copying the page's current URL succeeds; a
                        // failed copy does nothing.
                        if (AppHelper.copyToClipboard(activity.currentUrl)) {
                            activity.toast(R.string.copy_success, 0);
                            break;
                        }
                        break;
                    case DELETE:
                        // Opens a second confirmation dialog: its negative button gets a
                        // CancelClickListener, and its positive button a DeleteClickListener
                        // holding the activity and post id.
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity.getBind());
                        alertDialogBuilder.f("\u786e\u5b9a\u8981\u5220\u9664\u60a8\u7684\u5e16\u5b50\uff1f", 17);
                        alertDialogBuilder.d(-2, "\u53d6\u6d88", new CancelClickListener(24));
                        alertDialogBuilder.d(-1, "\u786e\u5b9a", new DeleteClickListener(6, activity, postContentId));
                        alertDialogBuilder.e();
                        // Not cancelable, so a back press or an outside touch cannot dismiss it.
                        alertDialogBuilder.b().setCancelable(false);
                        alertDialogBuilder.h();
                        break;
                    case REPORT:
                        Router router = Router.INSTANCE;
                        BaseSupportActivity bind = activity.getBind();
                        String postUrl;
                        // The report payload is a one-field JSON object, {"postURL": <current page
                        // URL>}; a JSONException is rethrown unchanged through sneakyThrow.
                        try {
                            postUrl = new JSONObject().put("postURL", activity.currentUrl).toString();
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                        Intrinsics.checkNotNullExpressionValue(postUrl, "JSONObject().put(\"postUR\u2026, getWebUrl()).toString()");
                        router.complain(bind, "3", "9", postUrl);
                        break;
                    // Any other ShareType only gets a generic toast.
                    default:
                        activity.toast("\u656c\u8bf7\u671f\u5f85", 0);
                        break;
                }
                return;
            }
            case 3: {
                ImageFragment.onSaveConfirmed((MediaImageViewBinding) target, (String) arg1, (ImageFragment) arg2, dialog, which);
                return;
            }
            case 4: {
                // Dismisses first, then unblocks the user by id at the row position the holder
                // reports when the button is pressed.
                BlacklistFragment fragment = (BlacklistFragment) target;
                UserInfo item = (UserInfo) arg1;
                BaseViewHolder holder = (BaseViewHolder) arg2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                dialog.dismiss();
                fragment.unblock(item.getUserId(), holder.getBindingAdapterPosition());
                return;
            }
            case 5: {
                ExpirationTimePickerClickListener.onConfirmClick((AddAuthorizeActivity) target, (AuthorizeTimePickerDialog) arg1, (MineVehicleAddAuthorizeBinding) arg2, dialog, which);
                return;
            }
            // Reached for every kind other than 0 to 5, so an unknown kind is not rejected but
            // handled as the authorize-duration confirm.
            default: {
                AuthorizeDurationClickListener.onConfirmClicked((AuthorizeModel) target, (AddAuthorizeActivity) arg1, (MineVehicleAddAuthorizeBinding) arg2, dialog, which);
                return;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
