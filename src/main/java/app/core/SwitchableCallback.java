/*
 * One CallbackAdapter whose behavior depends on kind, with target cast to a different owner for
 * each kind. The owners are: 0 UserDetailsActivity, 1 WebJsBridge, 2 AggregateMsgActivity, 3
 * HPushService, 4 MessageActivity, 5 MineFragment and 6 FriendsListFragment. Each of onComplete,
 * onFailure and onSuccess handles only its own listed kinds and passes every other kind to the
 * CallbackAdapter implementation. Callers must pair kind with a target of the matching class,
 * since a mismatch throws ClassCastException at the cast.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.databinding.CommunityUserDetailsActivityBinding;
import com.elvatra.qiankun.community.user.UserCornerAdapter;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.message.AggregateMsgActivity;
import com.elvatra.qiankun.message.HPushService;
import com.elvatra.qiankun.message.MessageActivity;
import com.elvatra.qiankun.mine.MineFragment;
import com.elvatra.qiankun.mine.databinding.MineFriendsListBinding;
import com.elvatra.qiankun.mine.friendslist.FriendsListFragment;
import com.elvatra.qiankun.model.account.AccountBaseInfo;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.account.cmp.UserInfo;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.mine.resp.QueryPrivacySettingsResp;
import com.elvatra.qiankun.model.sqlite.entity.Message;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SwitchableCallback extends CallbackAdapter {
    /**
     * Selects the branch in each callback; a value without a case in a callback falls back to the
     * superclass there.
     */
    public final int kind;
    public final Object target;

    public SwitchableCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(String resultCode, String str, Object obj) {
        switch (this.kind) {
            case 1:
                // Kind 1 first runs the inherited completion handling. It then has the WebView of
                // the WebActivity held by the bridge run tokenUpdated(). Nothing is run when that
                // activity has no WebView.
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, str, result);
                WebView webView = ((WebActivity) ((WebJsBridge) this.target).target).getWebView();
                if (webView != null) {
                    webView.evaluateJavascript("javascript:tokenUpdated()", null);
                }
                return;
            default:
                super.onComplete(resultCode, str, obj);
                return;
        }
    }

    @Override
    public final void onFailure(String resultCode, String str) {
        switch (this.kind) {
            // Kind 3 only logs the failed token upload and skips the superclass, so no default
            // failure handling runs for it.
            case 3:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                Logger.INSTANCE.debug(((HPushService) this.target).getLogTag(), "sending token to server fail.");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                // Kind 4 shows the network error toast only when no network is available. Other
                // failures end silently, without the superclass handler.
                if (!NetworkUtils2.isNetworkAvailable(((MessageActivity) this.target).getBoundActivity())) {
                    ((MessageActivity) this.target).toast(R.string.network_error, 0);
                    return;
                }
                return;
            default:
                super.onFailure(resultCode, str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                AccountBaseInfo accountBaseInfo = (AccountBaseInfo) obj;
                // Kind 0 fills the user details header from the account info. A null result or a
                // null view binding leaves the screen untouched.
                if (accountBaseInfo != null) {
                    UserDetailsActivity userDetailsActivity = (UserDetailsActivity) this.target;
                    CommunityUserDetailsActivityBinding binding = userDetailsActivity.getViewBinding();
                    if (binding != null) {
                        binding.toolbarLayout.setTitle(accountBaseInfo.getNickname());
                        binding.tvTitle.setText(accountBaseInfo.getNickname());
                        String signature = accountBaseInfo.getSignature();
                        // A null or empty signature hides its row with View.GONE (8); otherwise
                        // the row is made View.VISIBLE (0) and filled.
                        if (signature != null && signature.length() != 0) {
                            binding.tvSignature.setVisibility(0);
                            binding.tvSignature.setText(accountBaseInfo.getSignature());
                        } else {
                            binding.tvSignature.setVisibility(8);
                        }
                        String ipLocation = accountBaseInfo.getIpLocation();
                        // A null or empty IP location is replaced by a fixed fallback string
                        // inside the user_ip format.
                        binding.tvIp.setText(userDetailsActivity.getString(R.string.user_ip,
                                ipLocation != null && ipLocation.length() != 0 ? accountBaseInfo.getIpLocation() : "\u672a\u77e5"));
                        BaseSupportActivity boundActivity = userDetailsActivity.getBoundActivity();
                        String avatarUrl = accountBaseInfo.getAvatarUrl();
                        AppCompatImageView userPortrait = binding.userPortrait;
                        Intrinsics.checkNotNullExpressionValue(userPortrait, "userPortrait");
                        ImageLoader.loadImage(boundActivity, avatarUrl, userPortrait, R.drawable.ic_portrait, false);
                        List<String> markUrls = accountBaseInfo.getMarkUrls();
                        // The binding is fetched again for the mark badge. A null or empty
                        // markUrls hides the badge; otherwise the corner adapter gets the list
                        // through replaceItems(markUrls, true).
                        CommunityUserDetailsActivityBinding markBinding = userDetailsActivity.getViewBinding();
                        if (markBinding != null) {
                            if (markUrls != null && !markUrls.isEmpty()) {
                                markBinding.ivMark.setVisibility(0);
                                userDetailsActivity.getCornerAdapter().replaceItems(markUrls, true);
                            } else {
                                markBinding.ivMark.setVisibility(8);
                            }
                        }
                        TextView tvTitle = binding.tvTitle;
                        // The cap is the nickname row's current width minus 30dp, rounded to
                        // pixels. For example, a 1000px row at density 3.0 gives 1000 -
                        // (int)(90.5) = 910px. Without an activity or resources, nothing is
                        // subtracted.
                        int width = binding.llNickname.getWidth();
                        AppCompatActivity activity = userDetailsActivity.getBoundActivity();
                        // leave 30dp beside the nickname
                        tvTitle.setMaxWidth(width - (activity != null && activity.getResources() != null
                                ? (int) (30.0F * activity.getResources().getDisplayMetrics().density + 0.5F) : 0));
                        Integer mute = accountBaseInfo.getMute();
                        // Only a mute value of 1 shows the silence label; null and every other
                        // value hide it.
                        binding.tvSilence.setVisibility(mute != null && mute.intValue() == 1 ? 0 : 8);
                    }
                }
                return;
            case 2:
                // Kind 2 stores each returned user in the adapter's user map, keyed by user id. It
                // then notifies every message row whose sender equals that id, so the row rebinds
                // with the new info. A null list is only logged.
                List<UserInfo> resultData = (List) obj;
                Logger.INSTANCE.debug("MessageApi", "queryUserInfoList resultData.size=" + (resultData != null ? Integer.valueOf(resultData.size()) : null));
                if (resultData != null) {
                    AggregateMsgActivity aggregateMsgActivity = (AggregateMsgActivity) this.target;
                    // The rows are scanned once per user, so the work grows with users times
                    // messages. A user id that repeats in the result notifies its rows again.
                    for (UserInfo userInfo : resultData) {
                        aggregateMsgActivity.getAdapter().getUserInfoMap().put(userInfo.getUserId(), userInfo);
                        int index = 0;
                        for (Object obj2 : aggregateMsgActivity.getAdapter().items) {
                            int i = index + 1;
                            // The running index is checked for int overflow, and the loop throws
                            // instead of wrapping to a negative position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            if (Intrinsics.areEqual(((Message) obj2).getFrom(), userInfo.getUserId())) {
                                aggregateMsgActivity.getAdapter().notifyItemChanged(index);
                            }
                            index = i;
                        }
                    }
                    return;
                }
                return;
            case 3:
                // Kind 3 ignores the Unit payload and only logs a successful token upload.
                Unit unit = (Unit) obj;
                Logger.INSTANCE.debug(((HPushService) this.target).getLogTag(), "sending token to server success.");
                return;
            case 5:
                // Kind 5 ignores the returned AccountInfo and has MineFragment reload its home
                // page data.
                AccountInfo resultData2 = (AccountInfo) obj;
                ((MineFragment) this.target).refreshMineHomePageInfo();
                return;
            case 6:
                QueryPrivacySettingsResp queryPrivacySettingsResp = (QueryPrivacySettingsResp) obj;
                MineFriendsListBinding mineFriendsListBinding = ((FriendsListFragment) this.target).getViewBinding();
                if (mineFriendsListBinding != null) {
                    // Kind 6 sets the switch from hideFollowsFansList: 0 unchecks it, 1 checks it,
                    // and null or any other value leaves it unchanged. A null binding skips this
                    // entirely.
                    Integer valueOf = queryPrivacySettingsResp != null ? queryPrivacySettingsResp.getHideFollowsFansList() : null;
                    if (valueOf != null && valueOf.intValue() == 0) {
                        mineFriendsListBinding.switchComp.setChecked(false);
                        return;
                    } else if (valueOf != null && valueOf.intValue() == 1) {
                        mineFriendsListBinding.switchComp.setChecked(true);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                super.onSuccess(obj);
                return;
        }
    }
}
