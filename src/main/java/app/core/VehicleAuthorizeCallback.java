/*
 * Takes the list of accounts authorized for a vehicle and shows it on the authorization-management
 * screen in three sections: effective, cancelled and expired. Accounts are first sorted into three
 * new lists. Then each section's adapter, title count and visibility are updated, but only when
 * its list changed. Both error paths log and end the loading state, and the network path also
 * shows a toast.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeManagerBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.AuthorizeType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.PreAuthorizeType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeManagerFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class VehicleAuthorizeCallback implements ICallback {
    public final VehicleAuthorizeManagerFragment fragment;

    public VehicleAuthorizeCallback(VehicleAuthorizeManagerFragment vehicleAuthorizeManagerFragment) {
        this.fragment = vehicleAuthorizeManagerFragment;
    }

    @Override // com.huawei.business.basebiz.net.callback.ICallback
    public void onSuccess(Object obj) {
        AuthorizedAccountsInfo authorizedAccountsInfo = (AuthorizedAccountsInfo) obj;
        VehicleAuthorizeManagerFragment vehicleAuthorizeManagerFragment;
        int value;
        int value2;
        int value3;
        // These hold the effective, cancelled and expired accounts, in that order.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // A null result or a null account list leaves all three lists empty, which hides every
        // section that currently holds items.
        if ((authorizedAccountsInfo == null ? null : authorizedAccountsInfo.getAuthAccounts()) != null) {
            Iterator<AuthorizedAccountsInfo.AuthorizedAccountInfo> it = authorizedAccountsInfo.getAuthAccounts().iterator();
            while (it.hasNext()) {
                AuthorizedAccountsInfo.AuthorizedAccountInfo next = it.next();
                int authStatus = next.getAuthStatus();
                AuthorizeType authorizeType = AuthorizeType.EFFECTIVE;
                // Top-level statuses are tried in a fixed order: effective, cancel, expired, then
                // pre-authorize. The first match decides the account's section.
                if (authStatus == authorizeType.getValue()) {
                    arrayList.add(next);
                } else {
                    AuthorizeType authorizeType2 = AuthorizeType.CANCEL;
                    if (authStatus == authorizeType2.getValue()) {
                        arrayList2.add(next);
                    } else {
                        AuthorizeType authorizeType3 = AuthorizeType.EXPIRED;
                        if (authStatus == authorizeType3.getValue()) {
                            arrayList3.add(next);
                        } else {
                            // A pre-authorized account is sorted by its second status, using the
                            // same three outcomes. For example, a PREAUTHORIZE account whose
                            // pre-status is EXPIRED joins the expired list. An account that
                            // matches none of the statuses at either level is dropped and appears
                            // in no section.
                            AuthorizeType authorizeType4 = AuthorizeType.PREAUTHORIZE;
                            if (authStatus == authorizeType4.getValue()) {
                                int preAuthStatus = next.getPreAuthStatus();
                                value = PreAuthorizeType.EFFECTIVE.getValue();
                                if (preAuthStatus == value) {
                                    arrayList.add(next);
                                } else {
                                    value2 = PreAuthorizeType.CANCEL.getValue();
                                    if (preAuthStatus == value2) {
                                        arrayList2.add(next);
                                    } else {
                                        value3 = PreAuthorizeType.EXPIRED.getValue();
                                        if (preAuthStatus == value3) {
                                            arrayList3.add(next);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        vehicleAuthorizeManagerFragment = this.fragment;
        // Loading ends before the binding check, so it ends even when the view is already gone.
        vehicleAuthorizeManagerFragment.hideLoading();
        // The adapters' current item lists are read before any replacement. The new lists are
        // compared against them element by element.
        ArrayList arrayList4 = vehicleAuthorizeManagerFragment.getListEffectiveAdapter().items;
        ArrayList arrayList5 = vehicleAuthorizeManagerFragment.getListInvalidAdapter().items;
        ArrayList arrayList6 = vehicleAuthorizeManagerFragment.getListExpiredAdapter().items;
        MineVehicleAuthorizeManagerBinding viewBinding = vehicleAuthorizeManagerFragment.getViewBinding();
        // With no view binding, the lists are still sorted but nothing on screen changes.
        if (viewBinding != null) {
            // Each section is touched only when its new accounts differ from the ones its adapter
            // already holds.
            if (!arrayList.equals(arrayList4)) {
                if (arrayList.size() > 0) {
                    // 0 is View.VISIBLE. With two effective accounts, the title reads "有效授权  (2)".
                    viewBinding.llEffectiveAuthorize.setVisibility(0);
                    viewBinding.tvEffective.setText("有效授权  (" + arrayList.size() + ")");
                    // The adapter is told that its whole data set changed right after its items
                    // are replaced.
                    vehicleAuthorizeManagerFragment.getListEffectiveAdapter().replaceItems(arrayList, false);
                    vehicleAuthorizeManagerFragment.getListEffectiveAdapter().notifyDataSetChanged();
                    // The effective section also records its accounts' phone numbers on the
                    // fragment, in list order.
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList7.add(((AuthorizedAccountsInfo.AuthorizedAccountInfo) it2.next()).getPhone());
                    }
                    // toList gives the fragment its own list, separate from the working list built
                    // here.
                    vehicleAuthorizeManagerFragment.setEffectivePhoneList(CollectionsKt.toList(arrayList7));
                } else {
                    // An empty effective list clears the adapter, drops the phone list and hides
                    // the section. 8 is View.GONE.
                    vehicleAuthorizeManagerFragment.getListEffectiveAdapter().clear();
                    vehicleAuthorizeManagerFragment.setEffectivePhoneList(null);
                    viewBinding.llEffectiveAuthorize.setVisibility(8);
                }
            }
            // The cancelled and expired sections follow the same pattern, without a phone list.
            if (!arrayList2.equals(arrayList5)) {
                if (arrayList2.size() > 0) {
                    viewBinding.llInvalidAuthorize.setVisibility(0);
                    viewBinding.tvInvalid.setText("取消授权  (" + arrayList2.size() + ")");
                    vehicleAuthorizeManagerFragment.getListInvalidAdapter().replaceItems(arrayList2, false);
                    vehicleAuthorizeManagerFragment.getListInvalidAdapter().notifyDataSetChanged();
                } else {
                    vehicleAuthorizeManagerFragment.getListInvalidAdapter().clear();
                    viewBinding.llInvalidAuthorize.setVisibility(8);
                }
            }
            if (!arrayList3.equals(arrayList6)) {
                if (arrayList3.size() > 0) {
                    viewBinding.llExpiredAuthorize.setVisibility(0);
                    viewBinding.tvExpired.setText("失效授权  (" + arrayList3.size() + ")");
                    vehicleAuthorizeManagerFragment.getListExpiredAdapter().replaceItems(arrayList3, false);
                    vehicleAuthorizeManagerFragment.getListExpiredAdapter().notifyDataSetChanged();
                } else {
                    vehicleAuthorizeManagerFragment.getListExpiredAdapter().clear();
                    viewBinding.llExpiredAuthorize.setVisibility(8);
                }
            }
        }
    }

    @Override // com.huawei.business.basebiz.net.callback.ICallback
    public void onBusinessError(BasicError basicError) {
        // The log line holds the error's code and message, or nulls when no error object is given.
        // Business errors show no toast.
        Logger2.INSTANCE.debugArgs("VehicleAuthorizeManagerFragment", new String[]{StringConcat.concat("getAuthorizedAccounts: ", basicError != null ? Integer.valueOf(basicError.getCode()) : null, " ", basicError != null ? basicError.getMsg() : null)});
        this.fragment.hideLoading();
    }

    @Override // com.huawei.business.basebiz.net.callback.ICallback
    public void onNetworkError(Throwable th) {
        Logger2.INSTANCE.debugArgs("VehicleAuthorizeManagerFragment", new String[]{"getAuthorizedAccounts onNetworkError"});
        VehicleAuthorizeManagerFragment vehicleAuthorizeManagerFragment = this.fragment;
        // Only the network path tells the user, using the shared network-error string.
        vehicleAuthorizeManagerFragment.toast(R.string.network_error, 0);
        vehicleAuthorizeManagerFragment.hideLoading();
    }
}
